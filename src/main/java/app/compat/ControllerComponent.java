package app.compat;

/**
 * A component of the upload controller (Preconditions): each one counts itself when created and
 * again when initialized, so the controller can tell whether all of them were initialized.
 */
public abstract class ControllerComponent extends MeasurementContext {
    public final Preconditions owner;

    public ControllerComponent(Preconditions owner) {
        super(owner.sdk);
        this.owner = owner;
        owner.componentCount++;
    }

    @Override
    public void initialize() {
        if (!this.initialized) {
            super.initialize();
            this.owner.initializedCount++;
        }
    }
}
