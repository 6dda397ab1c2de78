/*
 * Supplies a parameter name through getKey and, through getParams, a fixed single-entry map
 * pairing an XOR-built fifteen-char key with the constant 75. With a non-null literal value there
 * is no filtering, and the map always has that one entry.
 */
package app.fields;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import app.auth.ParamBase;
import app.util5.AppUtils;

public final class PairKeyProviderK extends ParamBase {
  @Override
  public final Map getParams() {
    Integer value = 75;
    // characters are derived from one another by XOR
    char[] cs = new char[15];
    cs[3] = (char) (0xffffc2b7 ^ 0xffffc2d4);
    cs[14] = (char) (cs[3] ^ 0x10);
    // cs[4] below is also cs[3] XOR 6, so cs[4] and cs[12] hold the same char.
    cs[12] = (char) (cs[3] ^ 6);
    cs[9] = (char) (cs[12] ^ 0xa);
    cs[0] = (char) (cs[14] ^ 3);
    cs[4] = (char) (cs[3] ^ 6);
    cs[5] = (char) (cs[4] ^ 0xb);
    cs[7] = (char) (cs[12] ^ 0x35);
    cs[11] = (char) (cs[12] ^ 0x17);
    cs[13] = (char) (cs[11] ^ 1);
    // This matches cs[11], which is also cs[12] XOR 0x17, so the two slots are equal.
    cs[8] = (char) (cs[12] ^ 0x17);
    cs[1] = (char) (cs[9] ^ 0xa);
    cs[2] = (char) (cs[5] ^ 0x1c);
    cs[10] = (char) (cs[8] ^ 0x15);
    cs[6] = (char) (cs[10] ^ 0x13);
    String key = new String(cs).intern();
    return MapsKt.mapOf(new Pair<>(key, value));
  }

  @Override
  public final String getKey() {
    char[] cs = new char[11];
    cs[1] = (char) (0x59fa ^ 0x599e);
    cs[9] = (char) (cs[1] ^ 8);
    cs[7] = (char) (cs[1] ^ 0x10);
    cs[0] = (char) (cs[1] ^ 5);
    cs[2] = (char) (cs[7] ^ 0x2b);
    cs[6] = (char) (cs[7] ^ 6);
    cs[3] = (char) (cs[7] ^ 5);
    cs[4] = (char) (cs[1] ^ 0x11);
    cs[5] = (char) (cs[4] ^ 0x14);
    cs[10] = (char) (cs[4] ^ 0x10);
    cs[8] = (char) (cs[10] ^ 0xc);
    return AppUtils.withPrefix(new String(cs).intern());
  }
}
