/*
 * Keeps a copy of a parameter map and writes it as one string in a fixed key order, and that
 * string also drives equality, hashing and toString. Only entries whose key is in KEYS are
 * written, in array order. Each is written as key, a one-character separator, then the value, with
 * a different single character between pairs. Equality compares these strings ignoring case, and
 * the hash folds case the same way. readIntParam reads one entry as an int and returns -1 on
 * failure.
 */
package app.strings4;

import android.text.TextUtils;

import java.util.HashMap;

public final class HitParams
{
    /**
     * This is a raw map, so values are cast to String when read, and a value of another type
     * throws ClassCastException in encode or readIntParam.
     */
    public final HashMap params = new HashMap<>();
    /**
     * The order of this array fixes the order of pairs in encode, and with it the equality and
     * hash of every instance.
     */
    public static final String[] KEYS;

    /**
     * Each key is built one character at a time, and each character is an XOR of a constant with a
     * character computed earlier in the same block. The first two strings built are held back and
     * become the last two entries.
     */
    static
    {
        String[] keys = new String[6];
        char[] cs = new char[15];
        cs[5] = (char) (0xffffc107 ^ 0xffffc174);
        cs[8] = (char) (cs[5] ^ 0x1c);
        cs[3] = (char) (cs[5] ^ 3);
        cs[11] = (char) (cs[3] ^ 0x15);
        cs[12] = (char) (cs[8] ^ 1);
        cs[13] = (char) (cs[8] ^ 0x1b);
        cs[1] = (char) (cs[8] ^ 0x1a);
        cs[14] = (char) (cs[8] ^ 0x1c);
        cs[6] = (char) (cs[14] ^ 0x16);
        cs[9] = (char) (cs[12] ^ 0);
        cs[0] = (char) (cs[14] ^ 0x23);
        cs[2] = (char) (cs[9] ^ 0x1c);
        cs[4] = (char) (cs[0] ^ 0x3f);
        cs[7] = (char) (cs[14] ^ 0x30);
        cs[10] = (char) (cs[11] ^ 0x16);
        String fifthKey = new String(cs).intern();
        char[] cs1 = new char[8];
        cs1[6] = (char) (0xffffecda ^ 0xffffec93);
        cs1[7] = (char) (cs1[6] ^ 0xd);
        cs1[2] = (char) (cs1[6] ^ 0x39);
        cs1[0] = (char) (cs1[6] ^ 0xa);
        cs1[3] = (char) (cs1[6] ^ 0x1a);
        cs1[5] = (char) (cs1[0] ^ 0x28);
        cs1[4] = (char) (cs1[5] ^ 0xf);
        cs1[1] = (char) (cs1[7] ^ 0x29);
        String sixthKey = new String(cs1).intern();
        char[] cs2 = new char[13];
        cs2[10] = (char) (0xffffed00 ^ 0xffffed65);
        cs2[7] = (char) (cs2[10] ^ 0xa);
        cs2[1] = (char) (cs2[7] ^ 0);
        cs2[2] = (char) (cs2[10] ^ 0xa);
        cs2[8] = (char) (cs2[1] ^ 1);
        cs2[0] = (char) (cs2[1] ^ 0x28);
        cs2[11] = (char) (cs2[8] ^ 0);
        cs2[3] = (char) (cs2[0] ^ 0x20);
        cs2[4] = (char) (cs2[11] ^ 2);
        cs2[5] = (char) (cs2[2] ^ 0xa);
        cs2[9] = (char) (cs2[8] ^ 0x1d);
        cs2[6] = (char) (cs2[9] ^ 0x30);
        cs2[12] = (char) (cs2[10] ^ 0x11);
        // keys[0] is built third, after the two strings that end up at index 4 and 5.
        keys[0] = new String(cs2).intern();
        char[] cs3 = new char[11];
        cs3[0] = (char) (0x7d88 ^ 0x7def);
        cs3[8] = (char) (cs3[0] ^ 0xe);
        cs3[6] = (char) (cs3[0] ^ 0x17);
        cs3[3] = (char) (cs3[8] ^ 0x1b);
        cs3[10] = (char) (cs3[0] ^ 0x14);
        cs3[5] = (char) (cs3[8] ^ 0x19);
        cs3[1] = (char) (cs3[3] ^ 0x16);
        cs3[4] = (char) (cs3[0] ^ 0x26);
        cs3[2] = (char) (cs3[4] ^ 0x31);
        cs3[9] = (char) (cs3[3] ^ 0x17);
        cs3[7] = (char) (cs3[5] ^ 0x1c);
        keys[1] = new String(cs3).intern();
        char[] cs4 = new char[27];
        cs4[2] = (char) (0x16bd ^ 0x16dc);
        cs4[24] = (char) (cs4[2] ^ 0xe);
        cs4[10] = (char) (cs4[2] ^ 0x13);
        cs4[9] = (char) (cs4[2] ^ 4);
        cs4[22] = (char) (cs4[9] ^ 0x11);
        cs4[20] = (char) (cs4[22] ^ 0x11);
        cs4[18] = (char) (cs4[2] ^ 0xf);
        cs4[6] = (char) (cs4[20] ^ 0x24);
        cs4[25] = (char) (cs4[6] ^ 0x25);
        cs4[0] = (char) (cs4[9] ^ 0x20);
        cs4[14] = (char) (cs4[22] ^ 0x11);
        cs4[3] = (char) (cs4[18] ^ 0xc);
        cs4[7] = (char) (cs4[20] ^ 1);
        cs4[11] = (char) (cs4[0] ^ 0x31);
        cs4[26] = (char) (cs4[14] ^ 0);
        cs4[19] = (char) (cs4[20] ^ 0x16);
        cs4[1] = (char) (cs4[26] ^ 0xb);
        cs4[21] = (char) (cs4[26] ^ 0xb);
        cs4[17] = (char) (cs4[21] ^ 1);
        cs4[8] = (char) (cs4[6] ^ 0x37);
        cs4[12] = (char) (cs4[21] ^ 7);
        cs4[4] = (char) (cs4[19] ^ 0x1f);
        cs4[16] = (char) (cs4[18] ^ 0x2d);
        cs4[23] = (char) (cs4[6] ^ 0xc);
        cs4[5] = (char) (cs4[9] ^ 0);
        cs4[15] = (char) (cs4[17] ^ 0x1d);
        cs4[13] = (char) (cs4[17] ^ 0x1c);
        keys[2] = new String(cs4).intern();
        char[] cs5 = new char[13];
        cs5[2] = (char) (0x6e05 ^ 0x6e69);
        cs5[3] = (char) (cs5[2] ^ 5);
        cs5[10] = (char) (cs5[2] ^ 5);
        cs5[5] = (char) (cs5[3] ^ 0x10);
        cs5[12] = (char) (cs5[2] ^ 2);
        cs5[11] = (char) (cs5[10] ^ 6);
        cs5[9] = (char) (cs5[2] ^ 0x1f);
        cs5[6] = (char) (cs5[2] ^ 0x3a);
        cs5[0] = (char) (cs5[2] ^ 0x3c);
        cs5[8] = (char) (cs5[11] ^ 0x1d);
        cs5[1] = (char) (cs5[6] ^ 0x39);
        cs5[4] = (char) (cs5[9] ^ 0x10);
        cs5[7] = (char) (cs5[3] ^ 0xc);
        keys[3] = new String(cs5).intern();
        // fifthKey and sixthKey fill the last two slots, so their pairs come last in the encoding.
        keys[4] = fifthKey;
        keys[5] = sixthKey;
        KEYS = keys;
    }

    public HitParams(HashMap params)
    {
        // Entries are copied when the object is built, so later changes to the caller's map do not
        // reach it, but the value objects are shared.
        this.params.putAll(params);
    }

    public final String encode()
    {
        final StringBuilder sb = new StringBuilder();
        // Keys missing from the map are skipped and leave no empty pair or stray separator behind.
        for (final String s : HitParams.KEYS)
        {
            if (this.params.containsKey(s))
            {
                // The pair separator goes only before the second and later pairs. With two keys
                // present the result is key1, sep, value1, pairsep, key2, sep, value2.
                if (sb.length() > 0)
                {
                    char[] s2 = new char[] {(char) (0x1212 ^ 0x1229)};
                    sb.append(new String(s2).intern());
                }
                sb.append(s);
                char[] s3 = new char[] {(char) (0x18ad ^ 0x1890)};
                sb.append(new String(s3).intern());
                // A key mapped to null appends the text "null", because StringBuilder.append does
                // that with a null String.
                sb.append((String) this.params.get(s));
            }
        }
        return sb.toString();
    }

    public final int readIntParam()
    {
        // -1 is returned when the entry is missing, empty or not a valid int.
        int n = -1;
        try
        {
            char[] key = new char[13];
            key[6] = (char) (0xffffb07a ^ 0xffffb02c);
            key[8] = (char) (key[6] ^ 0x24);
            key[9] = (char) (key[6] ^ 0x25);
            key[7] = (char) (key[6] ^ 0x33);
            key[4] = (char) (key[8] ^ 0x11);
            key[11] = (char) (key[6] ^ 0x39);
            key[2] = (char) (key[4] ^ 0xf);
            key[12] = (char) (key[6] ^ 0x38);
            key[10] = (char) (key[6] ^ 0x3f);
            key[1] = (char) (key[7] ^ 0xa);
            key[0] = (char) (key[9] ^ 0x23);
            key[5] = (char) (key[10] ^ 0x10);
            key[3] = (char) (key[1] ^ 6);
            final String s = (String) this.params.get(new String(key).intern());
            // TextUtils.isEmpty treats null and "" alike, so both keep -1 and no parse is tried.
            if (!TextUtils.isEmpty((CharSequence)s)) {
                n = Integer.parseInt(s);
            }
            return n;
        }
        catch (NumberFormatException ex) {
            // A value such as "12a", or one beyond int range, throws NumberFormatException and
            // falls back to -1.
            return n;
        }
    }

    public final boolean equals(final Object o)
    {
        // Values that differ only in letter case compare equal. A null or a different type gives
        // false.
        return o instanceof HitParams && this.encode().equalsIgnoreCase(((HitParams)o).encode());
    }

    public final int hashCode()
    {
        // Hashes the same encoding with case folded, so objects that equalsIgnoreCase treats as
        // equal get the same hash.
        return HitParams.caseFoldHash(this.encode());
    }

    private static int caseFoldHash(final String s)
    {
        // An empty encoding, when no key in KEYS is present, hashes to 0.
        int h = 0;
        for (int i = 0; i < s.length(); i++)
        {
            // Applying upper case and then lower case matches how equalsIgnoreCase compares each
            // character. For example, "ab" gives 31*97+98 = 3105, and overflow wraps silently.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }

    public final String toString()
    {
        // The text form is exactly the encoded parameter string.
        return this.encode();
    }
}
