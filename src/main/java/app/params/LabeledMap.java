/*
 * Value type that pairs a name with a map. It compares, hashes and prints by both fields, and the
 * of method gives an instance with an empty map.
 */
package app.params;

import java.util.Collections;
import java.util.Map;

/**
 * A name with an associated map of values.
 */
public final class LabeledMap {
    public final String name;
    public final Map headers;

    public LabeledMap(String name, Map headers) {
        this.name = name;
        this.headers = headers;
    }

    /**
     * Uses an immutable empty map, so writes through headers on the result throw
     * UnsupportedOperationException.
     */
    public static LabeledMap of(String name) {
        return new LabeledMap(name, Collections.emptyMap());
    }

    /**
     * Two instances are equal only when both the names and the maps are equal. A null name or null
     * map here throws NullPointerException.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LabeledMap)) return false;
        LabeledMap castedOther = (LabeledMap) other;
        return this.name.equals(castedOther.name) &&
                headers.equals(castedOther.headers);
    }

    /**
     * Uses the same fields as equals, so equal objects hash the same. For example, from of, an
     * empty map hashes to 0, so the result is 31 times the name's hash.
     */
    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = 31 * result + headers.hashCode();
        return result;
    }

    /**
     * Output is a fixed prefix, the name, a fixed separator, the map's values only (keys are left
     * out), and one closing character. Each fixed part is built one character at a time before
     * use.
     */
    @Override
    public final String toString() {
        char[] cs = new char[21];
        cs[7] = (char) (0xffffa03b ^ 0xffffa048);
        cs[18] = (char) (cs[7] ^ 0x1e);
        cs[15] = (char) (cs[7] ^ 8);
        cs[6] = (char) (cs[15] ^ 0x1e);
        cs[4] = (char) (cs[7] ^ 0x17);
        cs[20] = (char) (cs[6] ^ 0x58);
        cs[3] = (char) (cs[18] ^ 1);
        cs[11] = (char) (cs[20] ^ 0x4d);
        cs[16] = (char) (cs[4] ^ 0xa);
        cs[2] = (char) (cs[4] ^ 1);
        cs[5] = (char) (cs[16] ^ 0x2a);
        cs[12] = (char) (cs[20] ^ 0x49);
        cs[17] = (char) (cs[16] ^ 0xf);
        cs[10] = (char) (cs[20] ^ 0x54);
        cs[0] = (char) (cs[3] ^ 0x2a);
        cs[13] = (char) (cs[2] ^ 0xa);
        cs[14] = (char) (cs[10] ^ 0x1b);
        cs[9] = (char) (cs[12] ^ 6);
        cs[8] = (char) (cs[20] ^ 0x5e);
        cs[19] = (char) (cs[14] ^ 0x17);
        cs[1] = (char) (cs[17] ^ 8);
        char[] cs1 = new char[13];
        cs1[2] = (char) (0xffff8184 ^ 0xffff81f4);
        cs1[4] = (char) (cs1[2] ^ 0x1f);
        cs1[1] = (char) (cs1[4] ^ 0x4f);
        cs1[10] = (char) (cs1[4] ^ 0xa);
        cs1[11] = (char) (cs1[4] ^ 0x1c);
        cs1[8] = (char) (cs1[2] ^ 4);
        cs1[3] = (char) (cs1[1] ^ 0x52);
        cs1[12] = (char) (cs1[11] ^ 0x4e);
        cs1[5] = (char) (cs1[1] ^ 0x50);
        cs1[6] = (char) (cs1[12] ^ 0x58);
        cs1[9] = (char) (cs1[10] ^ 0xc);
        cs1[7] = (char) (cs1[1] ^ 0x52);
        cs1[0] = (char) (cs1[6] ^ 0x49);
        char[] cs2 = {(char) (0x64ae ^ 0x64d3)};
        return new StringBuilder(new String(cs).intern()).append(name).append(new String(cs1).intern()).append(headers.values()).append(new String(cs2).intern()).toString();
    }
}
