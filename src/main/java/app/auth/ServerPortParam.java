/*
 * Holds an optional Integer parameter and exposes it two ways: toMap yields an empty map or a
 * single-entry map under a 15-character key, and getKey yields a fixed 75-character string. Every
 * string is produced at call time by filling a char array from one seed character, each further
 * slot being an XOR of a slot filled before it, and is then interned so equal results share one
 * pooled instance. The two methods share no state besides value, so they may be called in any
 * order.
 */
package app.auth;

import java.util.HashMap;
import java.util.Map;

public final class ServerPortParam extends ParamBase {
    /**
     * Public field set directly by callers; leaving it null drops the entry from toMap entirely.
     */
    public Integer value;

    @Override
    public final Map toMap() {
        Map result = new HashMap();
        // Checking for null instead of storing it means consumers of the map never find a null
        // value under this key.
        if (this.value != null) {
            Integer val = this.value;
            char[] data = new char[15];
            // The seed sets slot 14 first; the chain below depends on this order, because an XOR
            // with a slot not yet written would read the default zero char.
            data[14] = (char) (0x462c ^ 0x4654);
            data[2] = (char) (data[14] ^ 27);
            data[9] = (char) (data[14] ^ 28);
            data[12] = (char) (data[9] ^ 0);
            data[0] = (char) (data[12] ^ 6);
            data[10] = (char) (data[12] ^ 45);
            data[7] = (char) (data[2] ^ 22);
            data[8] = (char) (data[10] ^ 39);
            data[4] = (char) (data[2] ^ 4);
            data[6] = (char) (data[0] ^ 13);
            data[5] = (char) (data[9] ^ 22);
            data[3] = (char) (data[5] ^ 25);
            data[13] = (char) (data[2] ^ 6);
            data[11] = (char) (data[9] ^ 10);
            data[1] = (char) (data[0] ^ 3);
            // Only one put happens, so the returned map's size is 0 or 1.
            result.put(new String(data).intern(), val);
        }
        return result;
    }

    @Override
    public final String getKey() {
        char[] data = new char[75];
        // The operands carry sign-extended high bits, but the char cast keeps only the low 16 bits
        // of the XOR, which is all the seed uses.
        data[11] = (char) (0xffff82aa ^ 0xffff82c5);
        data[56] = (char) (data[11] ^ 1);
        data[58] = (char) (data[56] ^ 65);
        data[20] = (char) (data[58] ^ 67);
        data[18] = (char) (data[58] ^ 65);
        data[25] = (char) (data[56] ^ 29);
        data[26] = (char) (data[58] ^ 1);
        data[65] = (char) (data[20] ^ 4);
        data[14] = (char) (data[25] ^ 31);
        data[32] = (char) (data[20] ^ 0);
        data[71] = (char) (data[11] ^ 66);
        data[70] = (char) (data[26] ^ 31);
        data[6] = (char) (data[20] ^ 3);
        data[48] = (char) (data[25] ^ 17);
        data[2] = (char) (data[11] ^ 3);
        data[43] = (char) (data[32] ^ 24);
        data[36] = (char) (data[32] ^ 13);
        data[24] = (char) (data[58] ^ 76);
        data[23] = (char) (data[58] ^ 70);
        data[74] = (char) (data[14] ^ 92);
        data[68] = (char) (data[65] ^ 9);
        data[35] = (char) (data[68] ^ 78);
        data[13] = (char) (data[32] ^ 28);
        data[37] = (char) (data[70] ^ 65);
        data[73] = (char) (data[25] ^ 94);
        data[15] = (char) (data[74] ^ 95);
        data[66] = (char) (data[70] ^ 84);
        data[49] = (char) (data[23] ^ 8);
        data[3] = (char) (data[23] ^ 28);
        data[52] = (char) (data[15] ^ 8);
        data[60] = (char) (data[65] ^ 27);
        data[29] = (char) (data[14] ^ 3);
        data[9] = (char) (data[13] ^ 3);
        data[61] = (char) (data[2] ^ 3);
        data[62] = (char) (data[66] ^ 11);
        data[16] = (char) (data[35] ^ 88);
        data[50] = (char) (data[26] ^ 77);
        data[22] = (char) (data[65] ^ 28);
        data[46] = (char) (data[20] ^ 2);
        data[42] = (char) (data[22] ^ 21);
        data[30] = (char) (data[15] ^ 24);
        data[5] = (char) (data[65] ^ 11);
        data[55] = (char) (data[15] ^ 26);
        data[7] = (char) (data[70] ^ 92);
        data[64] = (char) (data[18] ^ 13);
        data[17] = (char) (data[60] ^ 18);
        data[69] = (char) (data[9] ^ 92);
        data[67] = (char) (data[46] ^ 3);
        data[31] = (char) (data[3] ^ 5);
        data[40] = (char) (data[73] ^ 68);
        data[57] = (char) (data[11] ^ 11);
        data[8] = (char) (data[61] ^ 65);
        data[21] = (char) (data[32] ^ 21);
        data[34] = (char) (data[29] ^ 24);
        data[41] = (char) (data[6] ^ 12);
        data[4] = (char) (data[42] ^ 91);
        data[19] = (char) (data[57] ^ 5);
        data[45] = (char) (data[68] ^ 14);
        data[51] = (char) (data[26] ^ 69);
        data[59] = (char) (data[6] ^ 5);
        data[39] = (char) (data[9] ^ 31);
        data[1] = (char) (data[9] ^ 20);
        data[0] = (char) (data[2] ^ 5);
        data[53] = (char) (data[22] ^ 6);
        data[10] = (char) (data[59] ^ 4);
        data[54] = (char) (data[52] ^ 8);
        data[72] = (char) (data[55] ^ 69);
        data[47] = (char) (data[50] ^ 60);
        data[27] = (char) (data[53] ^ 1);
        data[44] = (char) (data[58] ^ 70);
        data[28] = (char) (data[66] ^ 11);
        data[63] = (char) (data[57] ^ 23);
        data[33] = (char) (data[74] ^ 95);
        data[38] = (char) (data[26] ^ 94);
        data[12] = (char) (data[48] ^ 21);
        // The result depends on no field, so every call returns an equal string, whatever value
        // holds.
        return new String(data).intern();
    }
}
