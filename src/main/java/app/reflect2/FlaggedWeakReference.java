/*
 * A weak reference that also carries one mutable boolean flag.
 */
package app.reflect2;

import java.lang.ref.WeakReference;

public final class FlaggedWeakReference<T> extends WeakReference<T> {

    public boolean flagged;

    public FlaggedWeakReference(T referent) {
        super(referent);
    }
}
