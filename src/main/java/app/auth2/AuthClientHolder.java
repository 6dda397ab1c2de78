/*
 * Builds a single Api descriptor when the class loads, using a new ClientKey, ClientSettings(9)
 * and an interned name produced by a char helper, then creates a zzbt instance. AuthApi reads
 * client to force this initialisation first.
 */
package app.auth2;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzbt;

import app.client.ClientSettings;

public abstract class AuthClientHolder {
   public static final Api client;

   static {
      Api.ClientKey key = new Api.ClientKey();
      ClientSettings settings = new ClientSettings(9);
      char[] text = clientChars(2084043169 - 1890289806 + 9);
      String value = new String(text).intern();
      client = new Api(value, settings, key);
      new zzbt();
   }

   /**
    * cs[12] is the only slot taken from the seed, and each remaining slot XORs an earlier-filled
    * one, so the order of assignment matters.
    */
   private static char[] clientChars(int seed) {
      char[] cs = new char[14];
      cs[12] = (char) (0x714c ^ seed);
      cs[1] = (char) (cs[12] ^ 0x25);
      cs[3] = (char) (cs[1] ^ 0x1d);
      cs[0] = (char) (cs[1] ^ 0x34);
      cs[8] = (char) (cs[3] ^ 0x30);
      cs[6] = (char) (cs[0] ^ 0x13);
      cs[4] = (char) (cs[8] ^ 0x76);
      cs[7] = (char) (cs[1] ^ 0x3a);
      cs[9] = (char) (cs[1] ^ 0x2c);
      cs[11] = (char) (cs[0] ^ 0);
      cs[10] = (char) (cs[0] ^ 0x1e);
      cs[13] = (char) (cs[7] ^ 6);
      cs[2] = (char) (cs[9] ^ 0x2d);
      cs[5] = (char) (cs[11] ^ 0x11);
      return cs;
   }
}
