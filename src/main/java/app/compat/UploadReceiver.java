package app.compat;

/**
 * A component of the upload controller; it has no state of its own here.
 */
public final class UploadReceiver extends ControllerComponent {
    public UploadReceiver(Preconditions owner) {
        super(owner);
    }
}
