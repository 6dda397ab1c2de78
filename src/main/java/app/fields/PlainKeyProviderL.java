/*
 * Supplies only a parameter name. getParams returns an empty map, and getKey builds ten chars by
 * chained XOR and passes them through AppUtils.withPrefix.
 */
package app.fields;

import java.util.Map;

import app.auth.ParamBase;
import kotlin.collections.MapsKt;
import app.util5.AppUtils;

public final class PlainKeyProviderL extends ParamBase {
  @Override
  public final Map getParams() {
    return MapsKt.emptyMap();
  }

  @Override
  public final String getKey() {
    // characters are derived from one another by XOR
    char[] cs = new char[10];
    // Seed slot. The upper bits of both operands cancel, and the other nine chars all chain back
    // to cs[5].
    cs[5] = (char) (0xfffff413 ^ 0xfffff461);
    cs[6] = (char) (cs[5] ^ 0x2d);
    cs[9] = (char) (cs[6] ^ 0x3b);
    cs[0] = (char) (cs[9] ^ 6);
    cs[4] = (char) (cs[5] ^ 0x17);
    cs[3] = (char) (cs[6] ^ 0x39);
    cs[2] = (char) (cs[0] ^ 4);
    cs[7] = (char) (cs[6] ^ 0x3a);
    cs[8] = (char) (cs[0] ^ 0xc);
    cs[1] = (char) (cs[5] ^ 7);
    return AppUtils.withPrefix(new String(cs).intern());
  }
}
