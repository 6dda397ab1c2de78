/*
 * Builds a parameter name in getKey and a parameter map in getParams from XOR-chained char arrays.
 * The map's value is read from defaultValue each call, and getParams copies only non-null entries
 * into a LinkedHashMap. A null field therefore gives an empty map, and a set field gives one
 * entry.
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

public final class PairKeyProviderG extends ParamBase {
  /**
   * Public and null by default, so getParams returns nothing until a caller assigns it.
   */
  public Integer defaultValue;

  @Override
  public final Map getParams() {
    // characters are derived from one another by XOR
    char[] cs = new char[15];
    cs[1] = (char) (0xf32 ^ 0xf57);
    cs[0] = (char) (cs[1] ^ 0x15);
    cs[2] = (char) (cs[0] ^ 2);
    cs[4] = (char) (cs[0] ^ 0x15);
    cs[8] = (char) (cs[1] ^ 0x17);
    cs[13] = (char) (cs[2] ^ 1);
    cs[11] = (char) (cs[0] ^ 2);
    cs[6] = (char) (cs[13] ^ 7);
    cs[14] = (char) (cs[6] ^ 7);
    // XOR with 0 copies cs[1] into cs[12]. cs[10] and cs[7] then derive from cs[12], so it must be
    // set first.
    cs[12] = (char) (cs[1] ^ 0);
    cs[9] = (char) (cs[13] ^ 0x1c);
    cs[5] = (char) (cs[2] ^ 0x1c);
    cs[10] = (char) (cs[12] ^ 2);
    cs[3] = (char) (cs[14] ^ 0x10);
    cs[7] = (char) (cs[12] ^ 0x35);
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
    // Seed for the eight-char key. The upper bits of both operands cancel, and every other slot
    // traces back to cs[0].
    cs[0] = (char) (0xfffffd6f ^ 0xfffffd0e);
    cs[3] = (char) (cs[0] ^ 0x11);
    cs[6] = (char) (cs[3] ^ 3);
    cs[7] = (char) (cs[0] ^ 4);
    cs[1] = (char) (cs[0] ^ 5);
    cs[5] = (char) (cs[6] ^ 6);
    cs[4] = (char) (cs[0] ^ 0);
    cs[2] = (char) (cs[4] ^ 0x3e);
    return AppUtils.withPrefix(new String(cs).intern());
  }
}
