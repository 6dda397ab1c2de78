/*
 * Provides only a parameter name. getParams returns an empty map on every call, while getKey
 * builds a twelve-char string by chained XOR and returns it after AppUtils.withPrefix.
 */
package app.fields;

import java.util.Map;

import app.auth.ParamBase;
import kotlin.collections.MapsKt;
import app.util5.AppUtils;

public final class PlainKeyProviderA extends ParamBase {
  @Override
  public final Map getParams() {
    return MapsKt.emptyMap();
  }

  @Override
  public final String getKey() {
    // characters are derived from one another by XOR
    char[] cs = new char[12];
    cs[4] = (char) (0xffffe5b7 ^ 0xffffe5c5);
    cs[11] = (char) (cs[4] ^ 0x16);
    cs[8] = (char) (cs[4] ^ 0x2d);
    cs[1] = (char) (cs[8] ^ 0x3b);
    cs[0] = (char) (cs[8] ^ 0x3e);
    // XOR with 0 copies cs[0] into cs[6], so cs[0] must be assigned first.
    cs[6] = (char) (cs[0] ^ 0);
    cs[9] = (char) (cs[1] ^ 1);
    cs[5] = (char) (cs[11] ^ 1);
    cs[3] = (char) (cs[11] ^ 6);
    cs[7] = (char) (cs[11] ^ 0xf);
    cs[10] = (char) (cs[7] ^ 5);
    cs[2] = (char) (cs[5] ^ 0x3a);
    return AppUtils.withPrefix(new String(cs).intern());
  }
}
