package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Holds one state that is swapped atomically (app.util.TaggedWrapper reads it through
 * stateUpdater and swaps it with compareAndSet; a stored null is symbol.NullMarker.NULL).
 */
public final class BannerDialog {
    public static final AtomicReferenceFieldUpdater<BannerDialog, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(BannerDialog.class, Object.class, "state");

    private volatile Object state;

    public BannerDialog(Object initialState) {
        this.state = initialState;
    }

    /** Sets the state to update only when it is (by reference) expect. */
    public boolean compareAndSet(Object expect, Object update) {
        return stateUpdater.compareAndSet(this, expect, update);
    }
}
