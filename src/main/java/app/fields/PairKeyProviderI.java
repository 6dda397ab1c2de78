/*
 * Gives a parameter name via getKey and a parameter map via getParams, both keyed by text
 * assembled with chained XOR. The map value comes from defaultValue at the moment of the call.
 * Entries with a null value are left out, so the returned LinkedHashMap holds at most one entry.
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

public final class PairKeyProviderI extends ParamBase {
  /**
   * Public and unset by default, so getParams returns an empty map until a value is assigned here.
   */
  public Integer defaultValue;

  @Override
  public final Map getParams() {
    // characters are derived from one another by XOR
    char[] cs = new char[15];
    cs[7] = (char) (0xfffffdab ^ 0xfffffdfb);
    cs[6] = (char) (cs[7] ^ 0x24);
    cs[14] = (char) (cs[6] ^ 7);
    cs[0] = (char) (cs[6] ^ 4);
    cs[5] = (char) (cs[7] ^ 0x3e);
    cs[13] = (char) (cs[7] ^ 0x23);
    cs[12] = (char) (cs[14] ^ 0x16);
    cs[1] = (char) (cs[6] ^ 0x11);
    cs[11] = (char) (cs[13] ^ 1);
    cs[2] = (char) (cs[0] ^ 2);
    cs[3] = (char) (cs[13] ^ 0x10);
    // cs[4] is a plain copy of cs[1] via XOR with 0. cs[10] and cs[8] read cs[4] afterwards, so
    // the order matters.
    cs[4] = (char) (cs[1] ^ 0);
    cs[9] = (char) (cs[13] ^ 0x1c);
    cs[10] = (char) (cs[4] ^ 2);
    cs[8] = (char) (cs[4] ^ 0x17);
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
    // Seven chars seeded from cs[6]. Each other slot is XORed from cs[6] or cs[1], and cs[1] is
    // set right after.
    char[] cs = new char[7];
    cs[6] = (char) (0xffffa070 ^ 0xffffa000);
    cs[1] = (char) (cs[6] ^ 0x14);
    cs[0] = (char) (cs[1] ^ 5);
    cs[4] = (char) (cs[1] ^ 0xf);
    cs[3] = (char) (cs[6] ^ 3);
    cs[2] = (char) (cs[6] ^ 0x2f);
    cs[5] = (char) (cs[6] ^ 0x19);
    return AppUtils.withPrefix(new String(cs).intern());
  }
}
