package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * An event as the measurement rule engine sees it: name, time (milliseconds) and parameters.
 */
public final class zzad {
    private String name;
    private final long time;
    private final Map<String, Object> params;

    public zzad(String name, long time, Map params) {
        this.name = name;
        this.time = time;
        this.params = new HashMap<>();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    public final long zza() {
        return this.time;
    }

    public final String zzb() {
        return this.name;
    }

    public final Map<String, Object> zzc() {
        return this.params;
    }

    public final void zzd(String newName) {
        this.name = newName;
    }
}
