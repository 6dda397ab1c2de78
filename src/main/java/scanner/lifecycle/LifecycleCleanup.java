/*
 * Ties one lifecycle owner to the shared v_2 registry. Start and stop events are passed straight
 * to the registry's F and G with the source owner. On destroy, while holding the registry's a
 * object as a monitor, it finds the entry for the source owner, drops that entry's keys from map b
 * and the entry itself from map c, and then removes the entry from its owner's lifecycle. The two
 * HashMaps are changed only while that monitor is held.
 */
package scanner.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.firebase.messaging.v_2;

import java.util.HashMap;
import java.util.Set;

public final class LifecycleCleanup implements LifecycleObserver {
    public final LifecycleOwner owner;
    public final v_2 registry;

    public LifecycleCleanup(LifecycleOwner lifecycleOwner, v_2 lifecycleCameraRepository) {
        this.owner = lifecycleOwner;
        this.registry = lifecycleCameraRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner source) {
        v_2 registry = this.registry;
        synchronized (registry.a) {
            LifecycleCleanup cleaner = registry.p(source);
            // If p gives null for the source, destruction changes nothing.
            if (cleaner != null) {
                registry.G(source);
                // Map c holds, for each cleanup object, the set of LifecycleKeys it owns. Each of
                // those keys is removed from b before the set itself is dropped from c, so b keeps
                // no key whose set is gone.
                for (LifecycleKey key : (Set<LifecycleKey>) ((HashMap) registry.c).get(cleaner)) {
                    ((HashMap) registry.b).remove(key);
                }
                ((HashMap) registry.c).remove(cleaner);
                cleaner.owner.getLifecycle().b(cleaner);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner source) {
        this.registry.F(source);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner source) {
        this.registry.G(source);
    }
}
