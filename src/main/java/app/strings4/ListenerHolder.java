package app.strings4;

import android.util.LruCache;

import com.google.android.gms.internal.measurement.zzb;

/** The config store's rule engines by app id (the most recently used 20 are kept). */
public final class ListenerHolder extends LruCache<String, zzb> {
    public final MeasurementConfigStore store;

    public ListenerHolder(MeasurementConfigStore store) {
        super(20);
        this.store = store;
    }
}
