package com.google.android.gms.internal.measurement;

/**
 * A failure of the measurement rule engine while it evaluates an event.
 */
public final class zzc extends Exception {
    public zzc(String message) {
        super(message);
    }

    public zzc(String message, Throwable cause) {
        super(message, cause);
    }
}
