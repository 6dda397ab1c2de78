package com.google.android.gms.internal.measurement;

import java.io.IOException;

/** A measurement message could not be read from its bytes (truncated or malformed wire data). */
public class zzlk extends IOException {
    public zzlk(String message) {
        super(message);
    }
}
