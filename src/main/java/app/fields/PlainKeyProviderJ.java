/*
 * Supplies only a name. getParams is always empty, and getKey builds eight chars by chained XOR
 * and prefixes them with AppUtils.withPrefix.
 */
package app.fields;

import java.util.Map;

import app.auth.ParamBase;
import kotlin.collections.MapsKt;
import app.util5.AppUtils;

public final class PlainKeyProviderJ extends ParamBase {
  @Override
  public final Map getParams() {
    return MapsKt.emptyMap();
  }

  @Override
  public final String getKey() {
    // characters are derived from one another by XOR
    char[] cs = new char[8];
    cs[4] = (char) (0xffff9637 ^ 0xffff9643);
    cs[3] = (char) (cs[4] ^ 7);
    cs[6] = (char) (cs[4] ^ 6);
    cs[7] = (char) (cs[6] ^ 6);
    cs[1] = (char) (cs[3] ^ 0x17);
    cs[0] = (char) (cs[7] ^ 0x15);
    cs[2] = (char) (cs[0] ^ 0x3e);
    // cs[2] is cs[0] XOR 0x3e, so XORing 0x3e again makes cs[5] equal cs[0].
    cs[5] = (char) (cs[2] ^ 0x3e);
    return AppUtils.withPrefix(new String(cs).intern());
  }
}
