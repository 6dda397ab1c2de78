/*
 * Keeps one TransportBackend per backend name and creates it the first time that name is
 * requested. The factory is looked up through backendFactories. It is given a
 * BackendCreationContext built from the shared BackendConfig plus the name. Lookup, creation and
 * caching all run inside one synchronized block, so concurrent callers asking for the same name
 * get the same instance.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import io.sentry.internal.debugmeta.c_2;

import java.util.HashMap;

public final class BackendRegistry {
    
    /**
     * Maps a backend name to its created TransportBackend. It is read and written only while
     * holding this object's lock.
     */
    public final HashMap backends;

    
    public final BackendConfig config;

    
    public final c_2 backendFactories;

    public BackendRegistry(Context context, BackendConfig backendConfig) {
        c_2 factoryLoader = new c_2(context, 5);
        this.backends = new HashMap();
        this.backendFactories = factoryLoader;
        this.config = backendConfig;
    }

    public final TransportBackend getOrCreateBackend(String name) {
        TransportBackend create;
        synchronized (this) {
            if (!this.backends.containsKey(name)) {
                // When no factory exists for the name, null is returned and nothing is cached, so
                // a later call for that name repeats the lookup.
                CctBackendFactory loadBackendFactory = this.backendFactories.m(name);
                if (loadBackendFactory == null) {
                    return null;
                }
                BackendConfig backendConfig = this.config;
                create = loadBackendFactory.create(new BackendCreationContext(backendConfig.context, backendConfig.clock, backendConfig.secondClock, name));
                this.backends.put(name, create);
            } else {
                create = (TransportBackend) this.backends.get(name);
            }
        }
        return create;
    }
}
