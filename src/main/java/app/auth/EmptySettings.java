/*
 * Supplies a settings object with no parameters. toMap always returns a fresh empty HashMap, and
 * getKey rebuilds a fixed 61-character string on every call. The two methods share no state, so
 * they can be called in any order and any number of times.
 */
package app.auth;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares no fields, so every instance behaves the same.
 */
public final class EmptySettings extends ParamBase {
    @Override
    public final Map toMap() {
        // A new map is created on each call, so a caller that adds entries to one result does not
        // affect later calls.
        Map map = new HashMap();
        return map;
    }

    @Override
    public final String getKey() {
        // Slot 16 is seeded from an XOR of two constants, and later slots are derived by XOR from
        // slots set on earlier lines, so the order of these assignments matters. Moving a line
        // above the one that fills its source slot would read the default zero char and change the
        // key.
        char[] cs = new char[61];
        cs[16] = (char) (0x1cd ^ 0x1ba);
        cs[28] = (char) (cs[16] ^ 0x18);
        cs[40] = (char) (cs[16] ^ 0x28);
        cs[3] = (char) (cs[40] ^ 0x2a);
        cs[0] = (char) (cs[28] ^ 6);
        cs[21] = (char) (cs[40] ^ 0x26);
        cs[12] = (char) (cs[3] ^ 2);
        cs[19] = (char) (cs[0] ^ 8);
        cs[37] = (char) (cs[19] ^ 4);
        cs[53] = (char) (cs[12] ^ 0x1a);
        cs[30] = (char) (cs[28] ^ 6);
        cs[57] = (char) (cs[12] ^ 0x5a);
        cs[47] = (char) (cs[3] ^ 0x1a);
        cs[4] = (char) (cs[19] ^ 0x5b);
        cs[49] = (char) (cs[53] ^ 0x1e);
        cs[33] = (char) (cs[21] ^ 0x56);
        cs[24] = (char) (cs[37] ^ 6);
        cs[18] = (char) (cs[24] ^ 0xd);
        cs[15] = (char) (cs[57] ^ 0x42);
        cs[32] = (char) (cs[37] ^ 0);
        cs[45] = (char) (cs[33] ^ 0x45);
        cs[39] = (char) (cs[49] ^ 0x1d);
        cs[41] = (char) (cs[40] ^ 0x3a);
        cs[25] = (char) (cs[18] ^ 0x1d);
        cs[34] = (char) (cs[57] ^ 0x5e);
        cs[59] = (char) (cs[15] ^ 0x42);
        cs[22] = (char) (cs[53] ^ 0x19);
        cs[35] = (char) (cs[57] ^ 0x4e);
        cs[9] = (char) (cs[19] ^ 0x12);
        cs[55] = (char) (cs[0] ^ 0x46);
        cs[52] = (char) (cs[25] ^ 0x16);
        cs[17] = (char) (cs[30] ^ 8);
        cs[58] = (char) (cs[12] ^ 0x47);
        cs[36] = (char) (cs[57] ^ 0x5f);
        cs[56] = (char) (cs[55] ^ 0x1e);
        cs[54] = (char) (cs[55] ^ 0x4e);
        cs[5] = (char) (cs[47] ^ 0xc);
        cs[6] = (char) (cs[12] ^ 0x18);
        cs[8] = (char) (cs[25] ^ 0x5d);
        cs[46] = (char) (cs[52] ^ 0x16);
        cs[29] = (char) (cs[19] ^ 3);
        cs[23] = (char) (cs[57] ^ 0x44);
        cs[2] = (char) (cs[32] ^ 9);
        cs[38] = (char) (cs[34] ^ 0x16);
        cs[51] = (char) (cs[4] ^ 0x52);
        cs[1] = (char) (cs[40] ^ 0x38);
        cs[44] = (char) (cs[8] ^ 1);
        cs[50] = (char) (cs[38] ^ 6);
        cs[14] = (char) (cs[18] ^ 2);
        cs[43] = (char) (cs[52] ^ 1);
        cs[31] = (char) (cs[51] ^ 4);
        cs[27] = (char) (cs[9] ^ 0x1e);
        cs[42] = (char) (cs[8] ^ 0x40);
        cs[26] = (char) (cs[9] ^ 0x5d);
        cs[60] = (char) (cs[53] ^ 0x5d);
        cs[48] = (char) (cs[60] ^ 0x5e);
        cs[7] = (char) (cs[38] ^ 8);
        cs[11] = (char) (cs[47] ^ 0);
        cs[20] = (char) (cs[11] ^ 3);
        cs[13] = (char) (cs[59] ^ 0x5d);
        cs[10] = (char) (cs[30] ^ 7);
        // intern returns the pooled instance, so repeated calls yield the same String reference,
        // even though a new array and String are built each time.
        return new String(cs).intern();
    }
}
