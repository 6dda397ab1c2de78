package com.google.android.gms.internal.measurement;

/**
 * Looks up a config value by key; null when there is none.
 */
public interface zzo {
    String zza(String key);
}
