/*
 * Initializes the static Api descriptor at class load from a new client key, a b4.a_2 builder
 * created with argument 5 and a name from nameChars; ApiResultAdapter binds its calls to this
 * descriptor.
 */
package app.location.api;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzaf;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzz;

public abstract class GeofenceApi {

    public static final Api API;

    static {
        Api.ClientKey apiKey = new Api.ClientKey();
        b4.a_2 apiBuilder = new b4.a_2(5);
        String name = new String(nameChars((0x51ca26a4 ^ 0x3f6caf41) + 122)).intern();
        API = new Api(name, apiBuilder, apiKey);
        new zzz();
        new zzaf();
        new zzbi();
    }

    /**
     * Fills 20 chars starting from chars[1], the key XORed with a constant; every other slot
     * derives from one already set, and XOR with 0 makes chars[6] equal chars[1] and chars[5]
     * equal chars[12].
     */
    private static char[] nameChars(int key) {
        char[] chars = new char[20];
        chars[1] = (char) (0xffff8a30 ^ key);
        chars[4] = (char) (chars[1] ^ 0x1b);
        chars[11] = (char) (chars[1] ^ 0x19);
        chars[6] = (char) (chars[1] ^ 0);
        chars[18] = (char) (chars[1] ^ 0x3f);
        chars[17] = (char) (chars[11] ^ 0x37);
        chars[0] = (char) (chars[11] ^ 0x3a);
        chars[12] = (char) (chars[1] ^ 6);
        chars[5] = (char) (chars[12] ^ 0);
        chars[14] = (char) (chars[18] ^ 0x35);
        chars[16] = (char) (chars[4] ^ 0x5a);
        chars[7] = (char) (chars[12] ^ 7);
        chars[13] = (char) (chars[0] ^ 0x2f);
        chars[19] = (char) (chars[7] ^ 0x27);
        chars[15] = (char) (chars[18] ^ 0x23);
        chars[9] = (char) (chars[12] ^ 0xc);
        chars[2] = (char) (chars[4] ^ 0x17);
        chars[3] = (char) (chars[9] ^ 4);
        chars[10] = (char) (chars[0] ^ 0x3e);
        chars[8] = (char) (chars[1] ^ 0x3c);
        return chars;
    }
}
