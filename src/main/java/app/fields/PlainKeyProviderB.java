/*
 * Supplies only a name. getParams always returns an empty map, and getKey assembles fourteen chars
 * by chained XOR from one seed and passes them to AppUtils.withPrefix.
 */
package app.fields;

import java.util.Map;

import app.auth.ParamBase;
import kotlin.collections.MapsKt;
import app.util5.AppUtils;

public final class PlainKeyProviderB extends ParamBase {
  @Override
  public final Map getParams() {
    return MapsKt.emptyMap();
  }

  @Override
  public final String getKey() {
    // characters are derived from one another by XOR
    char[] cs = new char[14];
    cs[9] = (char) (0x2aa2 ^ 0x2ad1);
    cs[4] = (char) (cs[9] ^ 1);
    cs[0] = (char) (cs[9] ^ 0x12);
    cs[8] = (char) (cs[9] ^ 0x2c);
    cs[10] = (char) (cs[9] ^ 7);
    // A copy of cs[0], because XOR with 0 leaves the char unchanged. cs[13] later reads this slot.
    cs[6] = (char) (cs[0] ^ 0);
    cs[2] = (char) (cs[0] ^ 0x3e);
    cs[11] = (char) (cs[4] ^ 0x13);
    cs[7] = (char) (cs[10] ^ 0x1f);
    cs[3] = (char) (cs[9] ^ 0x11);
    cs[13] = (char) (cs[6] ^ 0x15);
    cs[1] = (char) (cs[3] ^ 6);
    cs[12] = (char) (cs[11] ^ 0x13);
    cs[5] = (char) (cs[7] ^ 0xe);
    return AppUtils.withPrefix(new String(cs).intern());
  }
}
