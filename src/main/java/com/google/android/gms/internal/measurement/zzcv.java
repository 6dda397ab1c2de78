package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Opens the measurement code's network connections; label names the traffic for the log.
 */
public final class zzcv {
    private static final zzcv INSTANCE = new zzcv();

    public static zzcv zza() {
        return INSTANCE;
    }

    public final URLConnection zza(URL url, String label) throws IOException {
        return url.openConnection();
    }
}
