/*
 * Holds two untyped slots, a and b, whose contents depend on which constructor ran, and each
 * method casts them to the types it expects. When a and b hold two j_2 cipher objects, h and f
 * form an encrypt-then-MAC scheme. h encrypts with a's cipher, then appends a 16-byte HmacUtil tag
 * computed over the layout that m builds, using a 32-byte key taken from b's cipher for the given
 * iv, and f checks that tag before it decrypts. When b holds an AppCompatDelegateImpl, s and d
 * register and unregister a broadcast receiver kept in a, using the filter the subclass returns
 * from e. n runs one HTTPS exchange described by the subclass's l, and the remaining methods keep
 * widget class names in two concurrent sets or cache menu item wrappers.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.camera2.CameraManager;
import android.view.MenuItem;

import androidx.datastore.preferences.protobuf.j_2;

import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import app.compat.PluginContext;
import androidx.appcompat.view.menu.MenuItemWrapperICS;

import io.sentry.android.core.z0_2;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.zip.GZIPInputStream;

import javax.crypto.AEADBadTagException;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import k8.HmacUtil;
import app.helpshift.bridge.HelpshiftBaseDecoder;
import m4.RequestData;
import app.device.NetworkRequest;
import app.util.CameraAccessFailure;
import y.HttpMethods;
import messaging.error.ClientException;
import messaging.error.ErrorCode;

public abstract class f0_2 {
    /**
     * a and b are cast to different types by different methods, so only the methods that match the
     * constructor that filled them may be called, or a ClassCastException follows.
     */
    public Object a;
    public Object b;

    /**
     * kind 3 prepares a list in a for g and leaves b null; every other kind creates the two name
     * sets used by c, q and r.
     */
    public f0_2(int kind) {
        switch (kind) {
            case 3:
                a = new ArrayList<>();
                return;
            default:
                a = new CopyOnWriteArraySet<>();
                b = new CopyOnWriteArraySet<>();
                return;
        }
    }

    public f0_2(Context context) {
        this.a = context;
    }

    public f0_2(Context context, HmacUtil hmacUtil) {
        a = (CameraManager) context.getSystemService("camera");
        b = hmacUtil;
    }

    /**
     * a stays null until s creates the receiver; b supplies the context used to register it.
     */
    public f0_2(AppCompatDelegateImpl delegate) {
        b = delegate;
    }

    public f0_2() {}

    /**
     * Builds the MAC input: aad zero-padded to a multiple of 16, then the ciphertext's remaining
     * bytes padded the same way, then both unpadded lengths as little-endian longs. For 5 bytes of
     * aad and 20 of ciphertext, aadPadded is 16, ctPadded is 32, total is 48, and the 64-byte
     * array holds 5 at offset 48 and 20 at offset 56. Reading advances the ciphertext's position
     * to its limit.
     */
    public static byte[] m(byte[] aad, ByteBuffer ciphertext) {
        int aadPadded = aad.length % 16 == 0 ? aad.length : aad.length + 16 - aad.length % 16;
        int remaining = ciphertext.remaining();
        int ctPadded = remaining % 16 == 0
                ? remaining
                : remaining + 16 - remaining % 16;
        int total = aadPadded + ctPadded;
        // The extra 16 bytes hold the two 8-byte lengths; allocate zero-fills, which supplies the
        // padding bytes.
        ByteBuffer macBuf = ByteBuffer.allocate(total + 16).order(ByteOrder.LITTLE_ENDIAN);

        macBuf.put(aad);
        ((Buffer) macBuf).position(aadPadded);
        macBuf.put(ciphertext);
        ((Buffer) macBuf).position(total);

        macBuf.putLong(aad.length);
        macBuf.putLong(remaining);

        return macBuf.array();
    }

    /**
     * After the call the name is in a and not in b; q and r apply the same move to fixed names.
     */
    public void c(String widgetName) {
        ((CopyOnWriteArraySet) a).add(widgetName);
        ((CopyOnWriteArraySet) b).remove(widgetName);
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, which is
     * ignored so d may run before s ever registered anything.
     */
    public void d() {
        e0_2 receiver = (e0_2) this.a;
        if (receiver != null) {
            try {
                ((AppCompatDelegateImpl) b).mContext.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // the receiver was not registered
            }
            // Clearing a makes the next s build a fresh receiver.
            this.a = null;
        }
    }

    /**
     * Verifies before decrypting. The last 16 bytes are the tag, the limit is lowered to exclude
     * them, and the MAC over aad and the rest must match. Any GeneralSecurityException from the
     * MAC step, a mismatch included, surfaces as AEADBadTagException. The lowered limit is not
     * restored.
     */
    public byte[] f(ByteBuffer ciphertext, byte[] iv, byte[] aad) throws GeneralSecurityException {
        // Fewer than 16 bytes cannot even hold the tag.
        if (ciphertext.remaining() < 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        // Saved because reading the tag at the end moves the position.
        int startPos = ciphertext.position();
        byte[] tag = new byte[16];
        ((Buffer) ciphertext).position(ciphertext.limit() - 16);
        ciphertext.get(tag);
        ((Buffer) ciphertext).position(startPos);
        ((Buffer) ciphertext).limit(ciphertext.limit() - 16);

        if (aad == null) {
            aad = new byte[0];
        }

        try {
            j_2 macCipher = (j_2) this.b;
            // The first 32 bytes of the block that b's cipher returns for this iv and 0 become the
            // MAC key; h derives it the same way, so both sides agree.
            ByteBuffer block = macCipher.a(iv, 0);
            byte[] macKey = new byte[32];
            block.get(macKey);

            byte[] macInput = m(aad, ciphertext);
            byte[] expectedTag = HmacUtil.computeMac(macKey, macInput);
            // isEqual compares whole arrays without stopping at the first differing byte.
            if (!MessageDigest.isEqual(expectedTag, tag)) {
                throw new GeneralSecurityException("invalid MAC");
            }
        } catch (GeneralSecurityException e) {
            throw new AEADBadTagException(e.toString());
        }

        ((Buffer) ciphertext).position(startPos);
        j_2 aesCipher = (j_2) this.a;
        ByteBuffer result = ByteBuffer.allocate(ciphertext.remaining());
        aesCipher.k(iv, result, ciphertext);
        return result.array();
    }

    /**
     * With an empty list in a, stores value in b; otherwise it scans the list and throws
     * ClassCastException at the first non-null element.
     */
    public void g(Object value) {
        ArrayList list = (ArrayList) this.a;
        if (list.isEmpty()) {
            b = value;
            return;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
        }
    }

    /**
     * Writes ciphertext, then tag, at the output's position. It encrypts with a's cipher, rewinds,
     * and lowers the limit by 16 so m reads the ciphertext. It then computes the MAC as f does,
     * raises the limit again and puts the tag where m stopped. The output needs plaintext.length +
     * 16 bytes remaining: 100 bytes of plaintext need 116.
     */
    public void h(ByteBuffer ciphertextOut, byte[] iv, byte[] plaintext, byte[] aad)
            throws GeneralSecurityException {
        if (ciphertextOut.remaining() < plaintext.length + 16) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        int origPos = ciphertextOut.position();

        j_2 aesCipher = (j_2) this.a;
        if (ciphertextOut.remaining() < plaintext.length) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        ByteBuffer ptBuf = ByteBuffer.wrap(plaintext);
        aesCipher.k(iv, ciphertextOut, ptBuf);

        ((Buffer) ciphertextOut).position(origPos);
        ((Buffer) ciphertextOut).limit(ciphertextOut.limit() - 16);

        if (aad == null) {
            aad = new byte[0];
        }

        j_2 macCipher = (j_2) this.b;
        ByteBuffer block = macCipher.a(iv, 0);
        byte[] macKey = new byte[32];
        block.get(macKey);

        byte[] macInput = m(aad, ciphertextOut);
        byte[] tag = HmacUtil.computeMac(macKey, macInput);

        ((Buffer) ciphertextOut).limit(ciphertextOut.limit() + 16);
        ciphertextOut.put(tag);
    }

    public Set j() throws CameraAccessFailure {
        return Collections.EMPTY_SET;
    }

    /**
     * Wraps SupportMenuItem instances in MenuItemWrapperICS built with the context in a. Wrappers
     * are cached in a SimpleArrayMap in b, created on first use, so a given compat item yields the
     * same wrapper each time; other items pass through unchanged.
     */
    public MenuItem k(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem compatItem = (SupportMenuItem) item;
            if (b == null) {
                b = new SimpleArrayMap(0);
            }
            MenuItem wrapped = (MenuItem) ((SimpleArrayMap) b).get(compatItem);
            if (wrapped == null) {
                wrapped = new MenuItemWrapperICS((Context) a, compatItem);
                ((SimpleArrayMap) b).put(compatItem, wrapped);
            }
            return wrapped;
        }
        return item;
    }

    /**
     * Takes url, method code, headers and body from l and connects with a 5-second connect
     * timeout. A 2xx status returns the input stream's body, gunzipped when Content-Encoding is
     * gzip. Any other status returns the error stream's body with that status. Network exceptions
     * become ClientException with a code chosen by exception type.
     */
    public z0_2 n(NetworkRequest request) {
        try {
            RequestData data = l(request);
            String url = (String) data.url;
            int method = data.method;
            InputStream errorStream = null;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            HttpsURLConnection connection = null;
            try {
                connection = (HttpsURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(HttpMethods.toVerb(method));
                connection.setConnectTimeout(5000);

                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) data.headers).entrySet()) {
                    connection.setRequestProperty(
                            (String) entry.getKey(), (String) entry.getValue());
                }

                // method 1 sends the request body
                if (method == 1) {
                    // Output must be enabled before getOutputStream; the body is written as UTF-8.
                    connection.setDoOutput(true);
                    outputStream = connection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));

                    writer.write((String) data.body);
                    writer.flush();
                    writer.close();
                    outputStream.flush();
                }

                // Blocks until the status line arrives, sending the request first if it has not
                // been sent.
                int statusCode = connection.getResponseCode();
                connection.getHeaderFields();
                String encoding = connection.getContentEncoding();

                if (statusCode >= 200 && statusCode < 300) {
                    inputStream = connection.getInputStream();
                    if ("gzip".equalsIgnoreCase(encoding)) {
                        inputStream = new GZIPInputStream(inputStream);
                    }
                    inputStream = new BufferedInputStream(inputStream);

                    String responseBody = PluginContext.readStream(inputStream);
                    HelpshiftBaseDecoder.logMessage("HttpTransprt",
                            "Response Success for network request - Url:"
                                    + url + " \n method:"
                                    + HttpMethods.describe(method) + " status:" + statusCode
                                    + " encoding:" + encoding, null);
                    return new z0_2(statusCode, responseBody);
                }

                HelpshiftBaseDecoder.logWarning("HttpTransprt",
                        "Response Error for network request - Url:" + url
                                + " \n method:" + HttpMethods.describe(method)
                                + " status:" + statusCode + " encoding:" + encoding, null);
                errorStream = connection.getErrorStream();
                String responseBody = PluginContext.readStream(errorStream);
                return new z0_2(statusCode, responseBody);
            } catch (UnknownHostException e) {
                throw ClientException.wrap(e, ErrorCode.UNKNOWN_HOST,
                        "Network error: " + e.getMessage());
            } catch (SocketException | SecurityException e) {
                throw ClientException.wrap(e, ErrorCode.NO_CONNECTION,
                        "Network error : " + e.getMessage());
            } catch (SSLPeerUnverifiedException e) {
                throw ClientException.wrap(e, ErrorCode.SSL_PEER_UNVERIFIED,
                        "Network error : " + e.getMessage());
            } catch (SSLHandshakeException e) {
                throw ClientException.wrap(e, ErrorCode.SSL_HANDSHAKE,
                        "Network error : " + e.getMessage());
            } catch (IOException e) {
                throw ClientException.wrap(e, ErrorCode.GENERIC,
                        "Network error : " + e.getMessage());
            } finally {
                // Runs on success and on failure alike; any of these streams may still be null
                // here.
                com.android.billingclient.api.l0_2.j(inputStream);
                com.android.billingclient.api.l0_2.j(errorStream);
                com.android.billingclient.api.l0_2.j(outputStream);
                if (connection != null) {
                    try {
                        connection.disconnect();
                    } catch (Exception e) {
                        HelpshiftBaseDecoder.logWarning("Network",
                                "Error in finally closing resources", e);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Everything caught, ClientException included, propagates as the same object; the
            // throw keyword only means no return statement is needed after it, since
            // rethrowUnchecked never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Enabling puts the ImageView class name in a and removes it from b; disabling does the
     * reverse.
     */
    public void q(boolean enabled) {
        CopyOnWriteArraySet excluded = (CopyOnWriteArraySet) b;
        CopyOnWriteArraySet included = (CopyOnWriteArraySet) this.a;
        if (enabled) {
            included.add("android.widget.ImageView");
            excluded.remove("android.widget.ImageView");
            return;
        }
        excluded.add("android.widget.ImageView");
        included.remove("android.widget.ImageView");
    }

    /**
     * Same as q, for the TextView class name.
     */
    public void r(boolean enabled) {
        CopyOnWriteArraySet excluded = (CopyOnWriteArraySet) b;
        CopyOnWriteArraySet included = (CopyOnWriteArraySet) this.a;
        if (enabled) {
            included.add("android.widget.TextView");
            excluded.remove("android.widget.TextView");
            return;
        }
        excluded.add("android.widget.TextView");
        included.remove("android.widget.TextView");
    }

    /**
     * Re-registers from scratch. d drops any earlier receiver first; if the filter has no actions,
     * nothing is registered and a stays null. Otherwise a receiver bound to this is registered
     * with the delegate's context.
     */
    public void s() {
        d();

        IntentFilter filter = e();
        if (filter.countActions() == 0) {
            return;
        }

        if (a == null) {
            a = new e0_2(this, 0);
        }

        ((AppCompatDelegateImpl) b).mContext.registerReceiver((e0_2) a, filter);
    }

    /**
     * Supplies the actions s listens for; a filter with no actions leaves no receiver registered.
     */
    public abstract IntentFilter e();

    public abstract int i();

    /**
     * Given the casts in n, the result needs a String url, an int method code, a HashMap of String
     * headers and, for method 1, a String body.
     */
    public abstract RequestData l(NetworkRequest request);

    public abstract j_2 o(byte[] keyData, int purpose) throws InvalidKeyException;

    public abstract void p();

    public abstract void t();

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and any throwable, checked or
        // not, is thrown as is.
        throw (T) thrown;
    }
}
