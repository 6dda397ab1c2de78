/*
 * Builds the static Api descriptor once, at class initialization, from a fresh client key, a
 * b4.a_2 builder created with argument 4 and a name produced by nameChars.
 */
package app.location.api;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzg;

public abstract class ActivityApi {
  public static final Api API;

  static {
    Api.ClientKey apiKey = new Api.ClientKey();
    b4.a_2 apiBuilder = new b4.a_2(4);
    String name = new String(nameChars(-56 - 1298938770 ^ 0xec83518a)).intern();
    API = new Api(name, apiBuilder, apiKey);
    new zzg();
  }

  /**
   * Produces the 23-char name: chars[12] is the key XORed with a constant, and every other slot is
   * derived from one already filled, so a different key changes every character and reordering the
   * statements breaks the chain.
   */
  private static char[] nameChars(int key) {
    char[] chars = new char[23];
    chars[12] = (char) (0xffff95db ^ key);
    chars[15] = (char) (chars[12] ^ 0x13);
    chars[14] = (char) (chars[15] ^ 0x1d);
    chars[13] = (char) (chars[14] ^ 7);
    chars[16] = (char) (chars[13] ^ 7);
    chars[17] = (char) (chars[15] ^ 0x1b);
    chars[4] = (char) (chars[13] ^ 0x18);
    chars[0] = (char) (chars[16] ^ 0x28);
    chars[6] = (char) (chars[0] ^ 0x35);
    chars[5] = (char) (chars[13] ^ 7);
    chars[9] = (char) (chars[6] ^ 0x11);
    chars[2] = (char) (chars[12] ^ 0x13);
    chars[8] = (char) (chars[12] ^ 0x35);
    chars[20] = (char) (chars[13] ^ 0x2f);
    chars[21] = (char) (chars[4] ^ 0x26);
    chars[11] = (char) (chars[6] ^ 0x1b);
    chars[1] = (char) (chars[12] ^ 4);
    chars[18] = (char) (chars[13] ^ 0);
    chars[19] = (char) (chars[4] ^ 0x58);
    chars[22] = (char) (chars[15] ^ 0x3d);
    chars[7] = (char) (chars[5] ^ 0x10);
    chars[3] = (char) (chars[22] ^ 0x20);
    chars[10] = (char) (chars[7] ^ 0x1a);
    return chars;
  }
}
