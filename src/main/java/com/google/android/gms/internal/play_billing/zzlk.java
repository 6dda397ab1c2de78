package com.google.android.gms.internal.play_billing;

/**
 * A billing value that io.sentry.hints.i_2 (as a Transformer) maps to what zzh() gives.
 */
public interface zzlk {
    Object zzh();
}
