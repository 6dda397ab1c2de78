/*
 * A weak reference that also carries one mutable boolean flag.
 */
package app.reflect2;

import java.lang.ref.WeakReference;

public final class FlaggedWeakReference extends WeakReference {

    public boolean flag;

    public FlaggedWeakReference(Object referent) {
        super(referent);
    }
}
