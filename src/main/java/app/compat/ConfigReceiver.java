package app.compat;

/**
 * A component of the upload controller; it has no state of its own here.
 */
public final class ConfigReceiver extends ControllerComponent {
    public ConfigReceiver(Preconditions owner) {
        super(owner);
    }
}
