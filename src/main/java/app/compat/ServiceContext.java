package app.compat;

/**
 * A component of the upload controller; kind tells which of its roles it plays.
 */
public final class ServiceContext extends ControllerComponent {
    public final int kind;

    public ServiceContext(Preconditions owner, int kind) {
        super(owner);
        this.kind = kind;
    }
}
