/*
 * Supplies a parameter name through getKey and a parameter map through getParams, both keyed by
 * text assembled from XOR-chained characters. The map's value comes from the public defaultValue
 * field. getParams drops the entry when that field is null, so callers get either one entry or an
 * empty, insertion-ordered LinkedHashMap.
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

public final class PairKeyProviderC extends ParamBase {
  /**
   * Unset by default, so getParams yields an empty map until something assigns a value here.
   */
  public Integer defaultValue;

  @Override
  public final Map getParams() {
    // characters are derived from one another by XOR
    char[] cs = new char[15];
    cs[8] = (char) (0xffffef64 ^ 0xffffef16);
    cs[11] = (char) (cs[8] ^ 0);
    cs[10] = (char) (cs[8] ^ 0x15);
    cs[7] = (char) (cs[8] ^ 0x22);
    cs[13] = (char) (cs[8] ^ 1);
    cs[12] = (char) (cs[13] ^ 0x16);
    cs[2] = (char) (cs[12] ^ 0x17);
    cs[14] = (char) (cs[7] ^ 0x23);
    cs[3] = (char) (cs[2] ^ 0x11);
    cs[5] = (char) (cs[10] ^ 9);
    cs[6] = (char) (cs[8] ^ 6);
    cs[0] = (char) (cs[6] ^ 4);
    cs[1] = (char) (cs[0] ^ 0x15);
    cs[4] = (char) (cs[12] ^ 0);
    cs[9] = (char) (cs[7] ^ 0x3f);
    // intern returns the pooled instance, so repeated calls hand back the same String object.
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
    char[] cs = new char[8];
    cs[3] = (char) (0x563d ^ 0x565e);
    cs[4] = (char) (cs[3] ^ 0xf);
    cs[0] = (char) (cs[4] ^ 0xd);
    cs[5] = (char) (cs[0] ^ 8);
    cs[6] = (char) (cs[4] ^ 0xf);
    cs[1] = (char) (cs[0] ^ 5);
    cs[2] = (char) (cs[0] ^ 0x3e);
    cs[7] = (char) (cs[0] ^ 0xa);
    return AppUtils.withPrefix(new String(cs).intern());
  }
}
