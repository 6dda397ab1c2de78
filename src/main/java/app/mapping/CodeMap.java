/*
 * Supplies a ParamBase whose map has exactly one entry: a fixed 15-character name mapped to the
 * Integer code. Its key is a separate 16-character name passed through AppUtils.withPrefix. Both
 * strings are rebuilt on every call from char tables, each entry XORed from one assigned earlier.
 */
package app.mapping;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.util5.AppUtils;

import app.auth.ParamBase;

public final class CodeMap extends ParamBase
{
    /**
     * Stored as given and placed as the map value with no null check here.
     */
    public final Integer code;

    public CodeMap(final Integer code) {
        this.code = code;
    }

    @Override
    public final Map toMap() {
        final char[] cs = new char[15];
        // Seed entry; every later entry reads an entry already assigned, so the order of these
        // assignments must be kept.
        cs[6] = (char) (0x2af4 ^ 0x2a80);
        cs[5] = (char) (cs[6] ^ 0x1a);
        cs[14] = (char) (cs[5] ^ 0x1d);
        cs[9] = (char) (cs[5] ^ 1);
        cs[7] = (char) (cs[9] ^ 0x3f);
        cs[11] = (char) (cs[6] ^ 6);
        cs[3] = (char) (cs[14] ^ 0x10);
        cs[0] = (char) (cs[5] ^ 0x1e);
        cs[10] = (char) (cs[14] ^ 0x14);
        cs[12] = (char) (cs[10] ^ 2);
        cs[13] = (char) (cs[5] ^ 0x1d);
        cs[8] = (char) (cs[5] ^ 0x1c);
        cs[4] = (char) (cs[3] ^ 6);
        cs[2] = (char) (cs[6] ^ 6);
        cs[1] = (char) (cs[0] ^ 0x15);
        final String intern = new String(cs).intern();
        // A new single-entry read-only map is built on each call; the entry name carries no
        // prefix.
        return MapsKt.mapOf(new Pair<>(intern, code));
    }

    @Override
    public final String getKey() {
        final char[] cs = new char[16];
        // Seed entry for the key; each later character derives from one set above it.
        cs[14] = (char) (0xffff9584 ^ 0xffff95f7);
        cs[2] = (char) (cs[14] ^ 1);
        cs[3] = (char) (cs[14] ^ 0x10);
        cs[12] = (char) (cs[14] ^ 1);
        cs[1] = (char) (cs[3] ^ 6);
        cs[6] = (char) (cs[3] ^ 0x17);
        cs[9] = (char) (cs[2] ^ 0);
        cs[15] = (char) (cs[14] ^ 0);
        cs[4] = (char) (cs[3] ^ 6);
        cs[10] = (char) (cs[14] ^ 0x1c);
        cs[0] = (char) (cs[12] ^ 2);
        cs[13] = (char) (cs[14] ^ 0x16);
        cs[5] = (char) (cs[2] ^ 0x1c);
        cs[7] = (char) (cs[14] ^ 0x2c);
        cs[11] = (char) (cs[1] ^ 2);
        cs[8] = (char) (cs[13] ^ 0x15);
        final String intern = new String(cs).intern();
        // Only the key, not the map entry name, receives the prefix.
        return AppUtils.withPrefix(intern);
    }
}
