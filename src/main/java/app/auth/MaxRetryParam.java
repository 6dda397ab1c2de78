/*
 * Wraps one optional Integer as a parameter: toMap turns it into a map holding at most one entry,
 * and getKey returns a fixed string. Both methods assemble their strings at run time from char
 * arrays, where one seed character is computed from two constants and every other character is
 * XORed from a character set earlier. Nothing is cached, so each call rebuilds the strings, and
 * intern() makes repeated calls hand back the same pooled String instance.
 */
package app.auth;

import java.util.HashMap;
import java.util.Map;

public final class MaxRetryParam extends ParamBase {
    /**
     * Public and mutable; null means the parameter is absent, and toMap then returns an empty map
     * rather than mapping a key to null.
     */
    public Integer value;

    @Override
    public final Map toMap() {
        // A fresh HashMap on each call, so a caller may change the returned map without touching
        // this object.
        Map result = new HashMap();
        if (this.value != null) {
            Integer val = this.value;
            char[] data = new char[15];
            // Seed character; the assignments after it are ordered so that each reads a slot
            // already written, since reading an unwritten slot would give the default zero char
            // and change the key.
            data[7] = (char) (0x31e6 ^ 0x3193);
            data[9] = (char) (data[7] ^ 17);
            data[11] = (char) (data[7] ^ 27);
            data[12] = (char) (data[9] ^ 0);
            data[13] = (char) (data[12] ^ 1);
            data[0] = (char) (data[7] ^ 19);
            data[6] = (char) (data[11] ^ 1);
            data[10] = (char) (data[0] ^ 47);
            data[14] = (char) (data[10] ^ 49);
            data[1] = (char) (data[13] ^ 10);
            data[5] = (char) (data[6] ^ 29);
            data[3] = (char) (data[5] ^ 23);
            data[2] = (char) (data[14] ^ 10);
            data[8] = (char) (data[11] ^ 0);
            data[4] = (char) (data[6] ^ 8);
            // The key text never changes; only the boxed Integer varies, so two instances holding
            // equal values produce equal maps.
            result.put(new String(data).intern(), val);
        }
        return result;
    }

    @Override
    public final String getKey() {
        // Seventy-five characters, derived with the same seed-and-XOR scheme as the key in toMap
        // but from a different seed and chain.
        char[] data = new char[75];
        data[9] = (char) (0x1857 ^ 0x1824);
        data[63] = (char) (data[9] ^ 0);
        data[25] = (char) (data[9] ^ 0);
        data[65] = (char) (data[25] ^ 27);
        data[32] = (char) (data[65] ^ 4);
        data[11] = (char) (data[65] ^ 7);
        data[18] = (char) (data[65] ^ 6);
        data[15] = (char) (data[25] ^ 28);
        data[22] = (char) (data[15] ^ 27);
        data[10] = (char) (data[63] ^ 29);
        data[42] = (char) (data[25] ^ 18);
        data[17] = (char) (data[18] ^ 15);
        data[27] = (char) (data[18] ^ 29);
        data[71] = (char) (data[27] ^ 94);
        data[47] = (char) (data[9] ^ 44);
        data[69] = (char) (data[47] ^ 112);
        data[56] = (char) (data[27] ^ 29);
        data[58] = (char) (data[22] ^ 91);
        data[8] = (char) (data[27] ^ 93);
        data[33] = (char) (data[11] ^ 0);
        data[54] = (char) (data[56] ^ 1);
        data[70] = (char) (data[56] ^ 95);
        data[62] = (char) (data[22] ^ 26);
        data[51] = (char) (data[25] ^ 22);
        data[66] = (char) (data[27] ^ 22);
        data[61] = (char) (data[71] ^ 66);
        data[73] = (char) (data[11] ^ 66);
        data[21] = (char) (data[15] ^ 22);
        data[7] = (char) (data[11] ^ 2);
        data[29] = (char) (data[33] ^ 0);
        data[20] = (char) (data[8] ^ 66);
        data[68] = (char) (data[10] ^ 15);
        data[53] = (char) (data[66] ^ 23);
        data[57] = (char) (data[27] ^ 23);
        data[67] = (char) (data[21] ^ 20);
        data[48] = (char) (data[11] ^ 9);
        data[6] = (char) (data[20] ^ 3);
        data[34] = (char) (data[69] ^ 88);
        data[28] = (char) (data[10] ^ 0);
        data[5] = (char) (data[29] ^ 12);
        data[31] = (char) (data[53] ^ 2);
        data[37] = (char) (data[22] ^ 4);
        data[2] = (char) (data[67] ^ 1);
        data[72] = (char) (data[58] ^ 31);
        data[19] = (char) (data[65] ^ 9);
        data[49] = (char) (data[73] ^ 66);
        data[41] = (char) (data[56] ^ 13);
        data[35] = (char) (data[9] ^ 92);
        data[13] = (char) (data[28] ^ 30);
        data[14] = (char) (data[57] ^ 8);
        data[38] = (char) (data[37] ^ 0);
        data[23] = (char) (data[18] ^ 7);
        data[4] = (char) (data[70] ^ 11);
        data[64] = (char) (data[42] ^ 2);
        data[60] = (char) (data[21] ^ 10);
        data[45] = (char) (data[60] ^ 28);
        data[55] = (char) (data[35] ^ 90);
        data[74] = (char) (data[20] ^ 92);
        data[24] = (char) (data[63] ^ 16);
        data[3] = (char) (data[4] ^ 79);
        data[59] = (char) (data[35] ^ 69);
        data[44] = (char) (data[69] ^ 70);
        data[30] = (char) (data[49] ^ 24);
        data[43] = (char) (data[69] ^ 91);
        data[0] = (char) (data[42] ^ 8);
        data[1] = (char) (data[13] ^ 23);
        data[46] = (char) (data[0] ^ 7);
        data[36] = (char) (data[49] ^ 14);
        data[50] = (char) (data[43] ^ 6);
        data[40] = (char) (data[67] ^ 4);
        data[52] = (char) (data[44] ^ 14);
        data[12] = (char) (data[15] ^ 24);
        data[16] = (char) (data[35] ^ 88);
        data[26] = (char) (data[33] ^ 65);
        data[39] = (char) (data[13] ^ 28);
        // No field is read, so the result is the same on every call and does not depend on value.
        return new String(data).intern();
    }
}
