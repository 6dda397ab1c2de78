/*
 * Builds two Play services Api descriptors and a zbl instance once, when the class loads, and
 * exposes them as static finals. Each descriptor gets its own new ClientKey, a ClientSettings made
 * from a different integer, and an interned name assembled at runtime from a char array. The
 * static block reads AuthClientHolder.client before anything else, so that class finishes
 * initialising before these fields are built.
 */
package app.auth2;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth_api.zbl;

import app.client.ClientSettings;

public abstract class AuthApi {
   public static final Api firstClient;
   public static final zbl pendingApi;
   public static final Api secondClient;

   static {
      Api.ClientKey firstKey = new Api.ClientKey();
      Api.ClientKey secondKey = new Api.ClientKey();
      ClientSettings firstSettings = new ClientSettings(7);
      ClientSettings secondSettings = new ClientSettings(8);
      // reading this field makes sure AuthClientHolder is initialised first
      Api holderClient = AuthClientHolder.client;
      // The name comes from a seed expression passed to the helper, so changing any operand
      // changes every character of the resulting name.
      char[] firstText = firstChars(87 - 926202676 ^ 0xa27e8e78);
      String first = new String(firstText).intern();
      firstClient = new Api(first, firstSettings, firstKey);
      // Same scheme as the first name, but using the other helper and seed, and a ClientSettings
      // built from 8 instead of 7.
      char[] secondText = secondChars(1924012888 - 304809022 - 18);
      String second = new String(secondText).intern();
      secondClient = new Api(second, secondSettings, secondKey);
      pendingApi = new zbl();
   }

   /**
    * Only cs[8] is derived from the seed, and every other slot is an XOR of a slot already filled,
    * so these assignments must keep their order.
    */
   private static char[] secondChars(int seed) {
      char[] cs = new char[23];
      cs[8] = (char) (0x174f ^ seed);
      cs[4] = (char) (cs[8] ^ 0x69);
      cs[12] = (char) (cs[8] ^ 0x14);
      cs[19] = (char) (cs[8] ^ 0x18);
      cs[5] = (char) (cs[12] ^ 0x14);
      cs[16] = (char) (cs[12] ^ 0xc);
      cs[7] = (char) (cs[19] ^ 0x10);
      cs[10] = (char) (cs[16] ^ 0x1a);
      cs[18] = (char) (cs[8] ^ 9);
      cs[2] = (char) (cs[5] ^ 0x33);
      cs[0] = (char) (cs[4] ^ 0x6f);
      cs[11] = (char) (cs[12] ^ 0xc);
      cs[21] = (char) (cs[5] ^ 0x17);
      cs[15] = (char) (cs[0] ^ 0xf);
      cs[14] = (char) (cs[10] ^ 2);
      cs[1] = (char) (cs[19] ^ 0x2a);
      cs[22] = (char) (cs[18] ^ 7);
      cs[6] = (char) (cs[5] ^ 8);
      cs[17] = (char) (cs[5] ^ 0xe);
      cs[20] = (char) (cs[17] ^ 8);
      cs[13] = (char) (cs[14] ^ 0xe);
      cs[3] = (char) (cs[4] ^ 0x46);
      cs[9] = (char) (cs[2] ^ 0x38);
      return cs;
   }

   /**
    * Only cs[4] is derived from the seed, and each later slot reads one written earlier, so
    * reordering these lines changes the result.
    */
   private static char[] firstChars(int seed) {
      char[] cs = new char[20];
      cs[4] = (char) (0xffffcb75 ^ seed);
      cs[6] = (char) (cs[4] ^ 0x7c);
      cs[10] = (char) (cs[4] ^ 0x60);
      cs[16] = (char) (cs[10] ^ 0x11);
      cs[14] = (char) (cs[10] ^ 2);
      cs[17] = (char) (cs[6] ^ 0x13);
      cs[18] = (char) (cs[17] ^ 0x11);
      cs[7] = (char) (cs[17] ^ 4);
      cs[13] = (char) (cs[16] ^ 0x1e);
      cs[5] = (char) (cs[14] ^ 0xf);
      cs[12] = (char) (cs[14] ^ 5);
      cs[3] = (char) (cs[13] ^ 0x29);
      cs[15] = (char) (cs[14] ^ 0x1f);
      cs[8] = (char) (cs[3] ^ 0x2c);
      cs[2] = (char) (cs[18] ^ 0x24);
      cs[0] = (char) (cs[2] ^ 0x35);
      cs[9] = (char) (cs[5] ^ 6);
      cs[19] = (char) (cs[4] ^ 0x67);
      cs[1] = (char) (cs[13] ^ 0x34);
      cs[11] = (char) (cs[19] ^ 0x1d);
      return cs;
   }
}
