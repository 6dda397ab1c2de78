/*
 * Produces a parameter name through getKey and an optional one-entry parameter map through
 * getParams, with keys built by chained XOR over char arrays. The map value is the public
 * defaultValue field, read at call time. The filtering loop turns a null value into an empty map
 * rather than a map holding null.
 */
package app.fields;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import app.auth.ParamBase;
import app.util5.AppUtils;

public final class PairKeyProviderH extends ParamBase {
  /**
   * Null until assigned, in which case getParams returns an empty map.
   */
  public Integer defaultValue;

  @Override
  public final Map getParams() {
    // characters are derived from one another by XOR
    char[] cs = new char[15];
    cs[13] = (char) (0xffffcdc0 ^ 0xffffcdb3);
    cs[5] = (char) (cs[13] ^ 0x1d);
    cs[7] = (char) (cs[5] ^ 0x3e);
    cs[12] = (char) (cs[7] ^ 0x35);
    cs[4] = (char) (cs[5] ^ 0xb);
    cs[0] = (char) (cs[4] ^ 0x15);
    cs[8] = (char) (cs[5] ^ 0x1c);
    cs[14] = (char) (cs[7] ^ 0x23);
    cs[3] = (char) (cs[5] ^ 0xd);
    cs[11] = (char) (cs[0] ^ 2);
    cs[10] = (char) (cs[4] ^ 2);
    cs[6] = (char) (cs[4] ^ 0x11);
    // XOR with 0 makes cs[2] a copy of cs[8]. Like every slot here, cs[8] is only valid once its
    // own source line has run.
    cs[2] = (char) (cs[8] ^ 0);
    cs[1] = (char) (cs[7] ^ 0x35);
    cs[9] = (char) (cs[5] ^ 1);
    String key = new String(cs).intern();
    Integer value = this.defaultValue;
    Map map = MapsKt.mapOf(new Pair<>(key, value));
    // keep only entries that have a value
    AbstractMap result = new LinkedHashMap<>();
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      if (entry.getValue() != null) {
        result.put(entry.getKey(), entry.getValue());
      }
    }
    return result;
  }

  @Override
  public final String getKey() {
    // A nine-char key is seeded from cs[8]. The remaining slots are XORed from it or from slots
    // derived from it.
    char[] cs = new char[9];
    cs[8] = (char) (0x2de0 ^ 0x2d85);
    cs[6] = (char) (cs[8] ^ 0x10);
    cs[0] = (char) (cs[8] ^ 4);
    cs[3] = (char) (cs[6] ^ 7);
    cs[7] = (char) (cs[0] ^ 0xc);
    cs[2] = (char) (cs[0] ^ 0x3e);
    cs[1] = (char) (cs[7] ^ 9);
    cs[5] = (char) (cs[7] ^ 0x1e);
    cs[4] = (char) (cs[6] ^ 0x10);
    return AppUtils.withPrefix(new String(cs).intern());
  }
}
