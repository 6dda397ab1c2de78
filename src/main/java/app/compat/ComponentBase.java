package app.compat;

/**
 * Base of the measurement components of one e1_2: each holds its owner in a and is usable once
 * the owner has initialized it. n() checks that the caller is on the owner's worker thread, o()
 * that the component was initialized.
 */
public abstract class ComponentBase {
    public final e1_2 a;
    public boolean initialized;

    public ComponentBase(e1_2 owner) {
        this.a = owner;
    }

    /** Called by the owner once its components exist. */
    public void initialize() {
        this.initialized = true;
    }

    public void n() {
        this.a.i.n();
    }

    public void o() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
