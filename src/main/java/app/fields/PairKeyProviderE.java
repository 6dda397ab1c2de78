/*
 * Provides a parameter name via getKey and, via getParams, a fixed one-entry map pairing an
 * XOR-built key with the boxed constant 25. The value can never be null, so unlike the
 * defaultValue variants no filtering is needed and the map always holds that single entry.
 */
package app.fields;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import app.auth.ParamBase;
import app.util5.AppUtils;

public final class PairKeyProviderE extends ParamBase {
  @Override
  public final Map getParams() {
    Integer value = 25;
    // characters are derived from one another by XOR
    char[] cs = new char[15];
    // The seed comes from cancelling upper bits. Each following slot is XORed from one already
    // assigned, so this order must be kept.
    cs[13] = (char) (0x2d79 ^ 0x2d0a);
    cs[7] = (char) (cs[13] ^ 0x23);
    cs[8] = (char) (cs[7] ^ 0x22);
    cs[14] = (char) (cs[13] ^ 0);
    cs[3] = (char) (cs[8] ^ 0x11);
    cs[0] = (char) (cs[3] ^ 0x13);
    cs[1] = (char) (cs[0] ^ 0x15);
    cs[10] = (char) (cs[8] ^ 0x15);
    cs[5] = (char) (cs[1] ^ 0xb);
    cs[9] = (char) (cs[5] ^ 1);
    cs[2] = (char) (cs[8] ^ 0);
    cs[6] = (char) (cs[0] ^ 4);
    cs[4] = (char) (cs[10] ^ 2);
    cs[12] = (char) (cs[6] ^ 0x11);
    cs[11] = (char) (cs[6] ^ 6);
    String key = new String(cs).intern();
    return MapsKt.mapOf(new Pair<>(key, value));
  }

  @Override
  public final String getKey() {
    char[] cs = new char[11];
    cs[4] = (char) (0x42c1 ^ 0x42b4);
    cs[8] = (char) (cs[4] ^ 0x1c);
    cs[7] = (char) (cs[4] ^ 1);
    cs[9] = (char) (cs[8] ^ 5);
    cs[2] = (char) (cs[8] ^ 0x36);
    cs[1] = (char) (cs[8] ^ 0xd);
    cs[0] = (char) (cs[2] ^ 0x3e);
    cs[5] = (char) (cs[9] ^ 0xd);
    cs[6] = (char) (cs[8] ^ 0x1b);
    cs[3] = (char) (cs[9] ^ 0x1d);
    cs[10] = (char) (cs[8] ^ 0xc);
    // The eleven chars go through AppUtils.withPrefix, and its result is what callers receive.
    return AppUtils.withPrefix(new String(cs).intern());
  }
}
