/*
 * Provides a parameter name via getKey and, via getParams, a single-entry map that pairs an
 * XOR-built fifteen-char key with the constant 50. Because the value is a non-null literal, the
 * map always contains exactly that entry and no null filtering is done.
 */
package app.fields;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import app.auth.ParamBase;
import app.util5.AppUtils;

public final class PairKeyProviderF extends ParamBase {
  @Override
  public final Map getParams() {
    Integer value = 50;
    // characters are derived from one another by XOR
    char[] cs = new char[15];
    // Seed slot. XOR with 0 copies a slot, so cs[2] repeats cs[8] and cs[4] repeats cs[1]. Both
    // source slots must already be set when those lines run.
    cs[14] = (char) (0xffff9cf0 ^ 0xffff9c83);
    cs[3] = (char) (cs[14] ^ 0x10);
    cs[1] = (char) (cs[14] ^ 0x16);
    cs[7] = (char) (cs[3] ^ 0x33);
    cs[13] = (char) (cs[7] ^ 0x23);
    cs[12] = (char) (cs[14] ^ 0x16);
    cs[8] = (char) (cs[12] ^ 0x17);
    cs[11] = (char) (cs[13] ^ 1);
    cs[2] = (char) (cs[8] ^ 0);
    cs[10] = (char) (cs[8] ^ 0x15);
    cs[9] = (char) (cs[1] ^ 0xa);
    cs[0] = (char) (cs[2] ^ 2);
    cs[4] = (char) (cs[1] ^ 0);
    cs[6] = (char) (cs[14] ^ 7);
    cs[5] = (char) (cs[4] ^ 0xb);
    String key = new String(cs).intern();
    return MapsKt.mapOf(new Pair<>(key, value));
  }

  @Override
  public final String getKey() {
    char[] cs = new char[11];
    cs[3] = (char) (0x2592 ^ 0x25e3);
    cs[1] = (char) (cs[3] ^ 0x15);
    cs[10] = (char) (cs[1] ^ 1);
    cs[8] = (char) (cs[3] ^ 0x18);
    cs[0] = (char) (cs[3] ^ 0x10);
    cs[5] = (char) (cs[1] ^ 5);
    cs[7] = (char) (cs[5] ^ 0x15);
    cs[6] = (char) (cs[10] ^ 0x17);
    cs[2] = (char) (cs[0] ^ 0x3e);
    cs[9] = (char) (cs[10] ^ 9);
    cs[4] = (char) (cs[5] ^ 0x14);
    // The eleven assembled chars are handed to AppUtils.withPrefix, whose result is returned.
    return AppUtils.withPrefix(new String(cs).intern());
  }
}
