/*
 * Checks connectivity through the platform connectivity service and reads whole HTTP response
 * bodies. isNetworkConnected requires finish() to have run, while readBytes is static and needs no
 * session.
 */
package app.strings4;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class NetworkRequest2 extends LifecycleSession {

    public NetworkRequest2(StringDecoder service) {
        super(service);
    }

    @Override
    public final boolean canFinish() {
        return false;
    }

    /**
     * Returns whether the active network is connected; a
     * {@link SecurityException} from the connectivity service counts as
     * no network.
     */
    public final boolean isNetworkConnected() {
        // Throws IllegalStateException unless finish() has run.
        throwIfFinished();

        Context context = ((AppMeasurementImpl) this.host).context;
        char[] cs = new char[12];
        cs[2] = (char) (0xffffbb2c ^ 0xffffbb42);
        cs[9] = (char) (cs[2] ^ 7);
        cs[5] = (char) (cs[9] ^ 0xa);
        cs[7] = (char) (cs[2] ^ 7);
        cs[10] = (char) (cs[5] ^ 0x17);
        cs[8] = (char) (cs[7] ^ 0x1f);
        cs[1] = (char) (cs[8] ^ 0x19);
        cs[4] = (char) (cs[5] ^ 6);
        cs[11] = (char) (cs[10] ^ 0xd);
        cs[6] = (char) (cs[5] ^ 0x17);
        cs[0] = (char) (cs[10] ^ 0x17);
        cs[3] = (char) (cs[10] ^ 0x1a);
        android.net.ConnectivityManager cm =
                (android.net.ConnectivityManager) context.getSystemService(new String(cs).intern());
        android.net.NetworkInfo net = null;
        // A missing connectivity service gives false, as does a missing active network.
        if (cm != null) {
            try { net = cm.getActiveNetworkInfo(); }
            catch (SecurityException e) { /* treated as no network */ }
        }
        return net != null && net.isConnected();
    }

    /**
     * Reads the whole response body of {@code conn} into a byte array and
     * closes its input stream.
     */
    public static byte[] readBytes(HttpURLConnection conn) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        InputStream in = null;
        try {
            in = conn.getInputStream();
            byte[] chunk = new byte[1024];
            int n;
            // InputStream.read returns 0 only for an empty buffer, so with a 1024-byte chunk the
            // loop ends at end of stream (-1). A 2500-byte body arrives in pieces of whatever size
            // read returns.
            while ((n = in.read(chunk)) > 0) {
                buf.write(chunk, 0, n);
            }
            return buf.toByteArray();
        } finally {
            // The stream is closed even when reading throws. An IOException from getInputStream
            // propagates with nothing to close, and the connection is not disconnected here.
            if (in != null) in.close();
        }
    }
}
