package app.client2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.j_2;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.common.api.m_2;

/**
 * All instances share one api descriptor, built once when the class loads, from clientBuilder and
 * clientKey.
 */
public abstract class ApiClient extends m_2 {
    private static final j_2 api;
    private static final i_2 clientKey = new i_2();
    private static final a_2 clientBuilder = new builders.ClientSettings(12);

    static {
        // clientKey and clientBuilder are declared above this block, so their initializers have
        // already run. Moving either below it would pass null here.
        api = new j_2(
                new String(make(1201499784 + 639794765 - 123)).intern()
                , clientBuilder, clientKey);
    }

    /**
     * The activity is passed both as the context and as the second argument. The Context
     * constructor passes null there instead.
     */
    public ApiClient(Activity activity) {
        super(activity, activity, api, f_2.n, l_2.c);
    }

    public ApiClient(Context context) {
        super(context, null, api, f_2.n, l_2.c);
    }

    // Builds the characters of an obfuscated string from the given seed.
    private static char[] make(int seed) {
        char[] chars = new char[16];
        // Only chars[8] takes the seed directly. Every other character is chained from it by XOR,
        // so a different seed changes them all.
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
