/*
 * Base class for Google Play services API clients that all share one static Api descriptor. The
 * static block builds that descriptor once, from a name string produced by make, the
 * ClientSettings builder and a fresh ClientKey. Both constructors then hand it to GoogleApi with
 * no options and default settings, and they differ only in whether an Activity or a plain Context
 * is passed.
 */
package app.client2;

import android.app.Activity;
import android.content.Context;

import app.client.ClientSettings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public abstract class ApiClient extends GoogleApi {
    private static final Api api;
    /**
     * Must stay declared above the static block, because static initializers run in textual order;
     * moved below it, this field and clientBuilder would still be null when the Api is built.
     */
    private static final Api.ClientKey clientKey = new Api.ClientKey();
    /**
     * The ClientSettings instance, built with argument 12, serves as the Api.AbstractClientBuilder
     * that the descriptor uses to create clients.
     */
    private static final Api.AbstractClientBuilder clientBuilder = new ClientSettings(12);

    static {
        api = new Api(
                new String(make(1201499784 + 639794765 - 123)).intern()
                , clientBuilder, clientKey);
    }

    public ApiClient(Activity activity) {
        super(activity, api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public ApiClient(Context context) {
        super(context, api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    // Builds the characters of an obfuscated string from the given seed.
    private static char[] make(int seed) {
        char[] chars = new char[16];
        // Only this entry depends on seed. Every other entry is a fixed XOR of an earlier one, so
        // the whole result follows from this single value.
        chars[8] = (char) (0xffffec3f ^ seed);
        chars[11] = (char) (chars[8] ^ 0x17);
        chars[7] = (char) (chars[11] ^ 0x1b);
        chars[15] = (char) (chars[7] ^ 0x20);
        chars[2] = (char) (chars[7] ^ 0x1a);
        chars[3] = (char) (chars[7] ^ 0x3b);
        chars[0] = (char) (chars[15] ^ 0x1a);
        chars[1] = (char) (chars[7] ^ 4);
        chars[4] = (char) (chars[11] ^ 0x17);
        chars[13] = (char) (chars[4] ^ 0x24);
        chars[14] = (char) (chars[1] ^ 0x3d);
        chars[6] = (char) (chars[14] ^ 0x22);
        chars[5] = (char) (chars[0] ^ 0x27);
        chars[12] = (char) (chars[15] ^ 0x67);
        chars[9] = (char) (chars[14] ^ 0x26);
        chars[10] = (char) (chars[14] ^ 0x35);
        return chars;
    }
}
