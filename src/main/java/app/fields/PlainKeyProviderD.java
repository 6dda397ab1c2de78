/*
 * Supplies only a parameter name. getParams returns an empty map, and getKey XOR-chains eleven
 * chars from one seed and returns the AppUtils.withPrefix result.
 */
package app.fields;

import java.util.Map;

import app.auth.ParamBase;
import kotlin.collections.MapsKt;
import app.util5.AppUtils;

public final class PlainKeyProviderD extends ParamBase {
  @Override
  public final Map getParams() {
    return MapsKt.emptyMap();
  }

  @Override
  public final String getKey() {
    // characters are derived from one another by XOR
    char[] cs = new char[11];
    // The upper bits cancel to form the seed, and every later slot reads a slot assigned above it.
    cs[4] = (char) (0xffffc524 ^ 0xffffc54b);
    cs[10] = (char) (cs[4] ^ 0xa);
    cs[0] = (char) (cs[10] ^ 4);
    cs[5] = (char) (cs[0] ^ 0xc);
    cs[1] = (char) (cs[0] ^ 5);
    cs[9] = (char) (cs[1] ^ 0x10);
    cs[2] = (char) (cs[1] ^ 0x3b);
    cs[7] = (char) (cs[5] ^ 1);
    cs[6] = (char) (cs[7] ^ 0x1c);
    cs[8] = (char) (cs[1] ^ 1);
    cs[3] = (char) (cs[10] ^ 6);
    return AppUtils.withPrefix(new String(cs).intern());
  }
}
