/*
 * Supplies only a name. getParams always returns an empty map, and getKey assembles twelve chars
 * through chained XOR and returns them via AppUtils.withPrefix.
 */
package app.fields;

import java.util.Map;

import app.auth.ParamBase;
import kotlin.collections.MapsKt;
import app.util5.AppUtils;

public final class PlainKeyProviderM extends ParamBase {
  @Override
  public final Map getParams() {
    return MapsKt.emptyMap();
  }

  @Override
  public final String getKey() {
    // characters are derived from one another by XOR
    char[] cs = new char[12];
    // Seed for the chain. cs[1] is derived next and then feeds six more slots, so it must stay
    // ahead of them.
    cs[3] = (char) (0xffff989c ^ 0xffff98fa);
    cs[7] = (char) (cs[3] ^ 0x15);
    cs[4] = (char) (cs[3] ^ 3);
    cs[10] = (char) (cs[3] ^ 0x14);
    cs[1] = (char) (cs[3] ^ 0x13);
    cs[0] = (char) (cs[1] ^ 0x17);
    cs[6] = (char) (cs[1] ^ 0x2a);
    cs[5] = (char) (cs[1] ^ 7);
    cs[2] = (char) (cs[1] ^ 0x13);
    cs[11] = (char) (cs[1] ^ 1);
    cs[9] = (char) (cs[0] ^ 3);
    cs[8] = (char) (cs[3] ^ 0x12);
    return AppUtils.withPrefix(new String(cs).intern());
  }
}
