/*
 * Builds character tables from an integer key using chained XOR. One entry is seeded from the key,
 * and every other entry is the XOR of an entry already filled in with a small fixed constant. The
 * two static builders share no state and allocate a new array on each call, so they can be called
 * in any order and any number of times. The class also extends zzck, holds a final int, and
 * declares a private method that takes a SQLiteDatabase with old and new version numbers.
 */
package app.strings4;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.measurement.zzck;

public final class EncodedStrings extends zzck {
    public final int variant;

    // Builds a 169-entry character table derived from the given key.
    private static char[] buildPrimaryCharTable(int key) {
        // A new array is allocated on every call, so each caller owns its copy and can modify it
        // without affecting later calls.
        char[] array = new char[169];
        // This is the seed for the whole table. The XOR result is cast to char, which keeps only
        // its low 16 bits, so key bits above bit 15 never reach the table and keys that differ
        // only there give identical tables.
        array[85] = (char)(key ^ 0xffffeacf);
        // Every later entry comes from array[85] through a chain of XORs, so each equals array[85]
        // XOR a fixed constant. XORing the key with some d therefore XORs every entry with the low
        // 16 bits of d. For example, array[98] = array[124] ^ 0x20 = array[85] ^ 0x17 ^ 0x20 =
        // array[85] ^ 0x37.
        array[160] = (char)((int)array[85] ^ 0x2a);
        array[124] = (char)((int)array[85] ^ 0x17);
        array[98] = (char)((int)array[124] ^ 0x20);
        array[14] = (char)((int)array[160] ^ 0x9);
        array[102] = (char)((int)array[124] ^ 0x26);
        array[32] = (char)((int)array[102] ^ 0x22);
        array[92] = (char)((int)array[124] ^ 0x3b);
        array[105] = (char)((int)array[102] ^ 0x1);
        array[19] = (char)((int)array[102] ^ 0x74);
        array[156] = (char)((int)array[14] ^ 0x9);
        array[28] = (char)((int)array[156] ^ 0x2e);
        array[138] = (char)((int)array[32] ^ 0x56);
        array[1] = (char)((int)array[160] ^ 0x1d);
        array[63] = (char)((int)array[98] ^ 0x33);
        array[121] = (char)((int)array[102] ^ 0x3a);
        array[71] = (char)((int)array[32] ^ 0x56);
        array[48] = (char)((int)array[121] ^ 0x2b);
        array[149] = (char)((int)array[71] ^ 0x44);
        array[116] = (char)((int)array[19] ^ 0x54);
        array[152] = (char)((int)array[19] ^ 0x41);
        array[17] = (char)((int)array[92] ^ 0x6);
        array[79] = (char)((int)array[124] ^ 0x3e);
        array[114] = (char)((int)array[105] ^ 0x31);
        array[135] = (char)((int)array[102] ^ 0x13);
        array[110] = (char)((int)array[116] ^ 0x19);
        array[69] = (char)((int)array[110] ^ 0x35);
        array[127] = (char)((int)array[116] ^ 0x1d);
        array[84] = (char)((int)array[71] ^ 0x4d);
        array[26] = (char)((int)array[48] ^ 0x65);
        array[100] = (char)((int)array[149] ^ 0x2a);
        array[96] = (char)((int)array[124] ^ 0x35);
        array[141] = (char)((int)array[110] ^ 0x39);
        // array[19] and this entry are both array[102] ^ 0x74, so they hold the same char, as does
        // array[103] below.
        array[76] = (char)((int)array[19] ^ 0x6e);
        array[139] = (char)((int)array[127] ^ 0x27);
        array[93] = (char)((int)array[71] ^ 0x6e);
        // XOR with 0x0 leaves the value unchanged, so array[55] is a copy of array[138]. The same
        // happens for array[130] from array[26] and array[140] from array[101].
        array[55] = (char)((int)array[138] ^ 0x0);
        array[150] = (char)((int)array[100] ^ 0x2f);
        array[29] = (char)((int)array[63] ^ 0x16);
        array[164] = (char)((int)array[150] ^ 0x34);
        array[13] = (char)((int)array[156] ^ 0x6);
        array[87] = (char)((int)array[19] ^ 0x54);
        array[44] = (char)((int)array[1] ^ 0x3b);
        array[155] = (char)((int)array[100] ^ 0x2);
        array[3] = (char)((int)array[69] ^ 0x19);
        array[67] = (char)((int)array[105] ^ 0x1);
        array[130] = (char)((int)array[26] ^ 0x0);
        array[166] = (char)((int)array[32] ^ 0x3a);
        array[157] = (char)((int)array[63] ^ 0x23);
        array[158] = (char)((int)array[63] ^ 0x41);
        array[49] = (char)((int)array[156] ^ 0x17);
        array[11] = (char)((int)array[85] ^ 0x20);
        array[62] = (char)((int)array[138] ^ 0x4e);
        array[36] = (char)((int)array[49] ^ 0x2b);
        array[56] = (char)((int)array[155] ^ 0x2);
        array[57] = (char)((int)array[36] ^ 0x26);
        array[133] = (char)((int)array[36] ^ 0x27);
        array[42] = (char)((int)array[13] ^ 0x39);
        array[145] = (char)((int)array[138] ^ 0x6c);
        array[122] = (char)((int)array[69] ^ 0x3f);
        array[33] = (char)((int)array[29] ^ 0x12);
        array[24] = (char)((int)array[149] ^ 0x30);
        array[43] = (char)((int)array[98] ^ 0xd);
        array[5] = (char)((int)array[121] ^ 0x2b);
        array[23] = (char)((int)array[155] ^ 0x1f);
        array[46] = (char)((int)array[102] ^ 0x74);
        array[65] = (char)((int)array[43] ^ 0x3a);
        array[103] = (char)((int)array[102] ^ 0x74);
        array[146] = (char)((int)array[13] ^ 0x5);
        array[86] = (char)((int)array[28] ^ 0x12);
        array[113] = (char)((int)array[17] ^ 0x2e);
        // array[163] and array[104] are both array[13] ^ 0x7, so the two slots are always equal.
        // array[89] then builds on array[104].
        array[163] = (char)((int)array[13] ^ 0x7);
        array[104] = (char)((int)array[13] ^ 0x7);
        array[154] = (char)((int)array[139] ^ 0xc);
        array[53] = (char)((int)array[92] ^ 0x6);
        array[16] = (char)((int)array[85] ^ 0x2b);
        array[12] = (char)((int)array[156] ^ 0x6f);
        array[21] = (char)((int)array[122] ^ 0x3f);
        array[58] = (char)((int)array[124] ^ 0x3e);
        array[0] = (char)((int)array[32] ^ 0x35);
        array[54] = (char)((int)array[36] ^ 0x27);
        array[60] = (char)((int)array[5] ^ 0x69);
        array[15] = (char)((int)array[24] ^ 0x74);
        array[27] = (char)((int)array[49] ^ 0x2a);
        array[108] = (char)((int)array[138] ^ 0xc);
        array[30] = (char)((int)array[113] ^ 0x3e);
        array[147] = (char)((int)array[43] ^ 0x73);
        array[81] = (char)((int)array[121] ^ 0x4e);
        array[80] = (char)((int)array[21] ^ 0x74);
        array[77] = (char)((int)array[1] ^ 0x7);
        array[50] = (char)((int)array[147] ^ 0x78);
        array[9] = (char)((int)array[67] ^ 0x16);
        array[52] = (char)((int)array[124] ^ 0x3c);
        // array[162] is array[84] ^ 0x4d, and array[84] is array[71] ^ 0x4d. The two XORs cancel,
        // so array[162] equals array[71].
        array[162] = (char)((int)array[84] ^ 0x4d);
        array[59] = (char)((int)array[116] ^ 0x38);
        array[120] = (char)((int)array[9] ^ 0x2b);
        array[18] = (char)((int)array[124] ^ 0x26);
        array[99] = (char)((int)array[1] ^ 0x72);
        array[109] = (char)((int)array[5] ^ 0x65);
        array[136] = (char)((int)array[50] ^ 0x11);
        array[90] = (char)((int)array[15] ^ 0x50);
        array[70] = (char)((int)array[138] ^ 0x74);
        array[117] = (char)((int)array[44] ^ 0x8);
        array[97] = (char)((int)array[46] ^ 0x65);
        array[134] = (char)((int)array[90] ^ 0x35);
        array[142] = (char)((int)array[152] ^ 0x41);
        array[64] = (char)((int)array[133] ^ 0x39);
        array[101] = (char)((int)array[13] ^ 0x6);
        array[89] = (char)((int)array[104] ^ 0x23);
        array[66] = (char)((int)array[67] ^ 0x74);
        array[83] = (char)((int)array[77] ^ 0x3c);
        array[35] = (char)((int)array[13] ^ 0x3d);
        array[20] = (char)((int)array[85] ^ 0x20);
        array[31] = (char)((int)array[46] ^ 0x45);
        array[2] = (char)((int)array[130] ^ 0x65);
        array[82] = (char)((int)array[65] ^ 0x11);
        array[74] = (char)((int)array[146] ^ 0x18);
        array[115] = (char)((int)array[30] ^ 0x3e);
        array[165] = (char)((int)array[127] ^ 0x25);
        array[106] = (char)((int)array[86] ^ 0x3f);
        array[6] = (char)((int)array[69] ^ 0x78);
        array[41] = (char)((int)array[13] ^ 0x39);
        array[125] = (char)((int)array[87] ^ 0x4);
        array[73] = (char)((int)array[162] ^ 0x6f);
        array[168] = (char)((int)array[67] ^ 0x6f);
        array[47] = (char)((int)array[147] ^ 0x78);
        array[61] = (char)((int)array[54] ^ 0x74);
        array[119] = (char)((int)array[85] ^ 0x3);
        array[132] = (char)((int)array[115] ^ 0x2f);
        array[107] = (char)((int)array[13] ^ 0x5);
        array[137] = (char)((int)array[47] ^ 0x6);
        array[143] = (char)((int)array[156] ^ 0x1);
        array[25] = (char)((int)array[32] ^ 0x25);
        array[111] = (char)((int)array[102] ^ 0x31);
        array[4] = (char)((int)array[65] ^ 0x31);
        array[78] = (char)((int)array[110] ^ 0x21);
        array[128] = (char)((int)array[35] ^ 0x1a);
        array[34] = (char)((int)array[15] ^ 0x4e);
        array[88] = (char)((int)array[25] ^ 0x32);
        array[91] = (char)((int)array[24] ^ 0x74);
        array[167] = (char)((int)array[150] ^ 0x48);
        array[10] = (char)((int)array[89] ^ 0x21);
        array[94] = (char)((int)array[162] ^ 0x74);
        array[126] = (char)((int)array[110] ^ 0x1f);
        array[40] = (char)((int)array[25] ^ 0x32);
        array[153] = (char)((int)array[160] ^ 0x6f);
        array[95] = (char)((int)array[25] ^ 0x16);
        array[140] = (char)((int)array[101] ^ 0x0);
        array[118] = (char)((int)array[31] ^ 0x3a);
        array[8] = (char)((int)array[62] ^ 0x2f);
        array[144] = (char)((int)array[24] ^ 0x1);
        array[131] = (char)((int)array[28] ^ 0x28);
        array[159] = (char)((int)array[168] ^ 0x75);
        array[45] = (char)((int)array[28] ^ 0x5);
        array[7] = (char)((int)array[0] ^ 0x17);
        array[39] = (char)((int)array[1] ^ 0x72);
        array[129] = (char)((int)array[34] ^ 0x1a);
        array[75] = (char)((int)array[133] ^ 0x74);
        array[148] = (char)((int)array[98] ^ 0x72);
        array[123] = (char)((int)array[11] ^ 0x20);
        array[38] = (char)((int)array[108] ^ 0x4);
        array[161] = (char)((int)array[10] ^ 0x18);
        array[51] = (char)((int)array[44] ^ 0x49);
        array[68] = (char)((int)array[70] ^ 0x11);
        array[72] = (char)((int)array[154] ^ 0xc);
        array[22] = (char)((int)array[58] ^ 0x5);
        array[151] = (char)((int)array[19] ^ 0x54);
        array[112] = (char)((int)array[28] ^ 0x15);
        array[37] = (char)((int)array[73] ^ 0x6f);
        // The raw 16-bit results are returned as computed, with no check that they are printable
        // or form valid UTF-16.
        return array;
    }

    // Builds a 15-entry character table derived from the given key.
    private static char[] buildSecondaryCharTable(int key) {
        // Same construction as the larger table, with its own seed constant and a new array per
        // call.
        char[] array = new char[15];
        // Index 11 holds the seed, and every other entry here is array[11] XOR a fixed value.
        array[11] = (char)(key ^ 0xffffea2d);
        // XOR with 0x0 makes array[7] equal to array[11].
        array[7] = (char)((int)array[11] ^ 0x0);
        array[13] = (char)((int)array[11] ^ 0x1c);
        array[4] = (char)((int)array[11] ^ 0x7);
        array[9] = (char)((int)array[11] ^ 0x12);
        array[1] = (char)((int)array[11] ^ 0x5);
        array[12] = (char)((int)array[11] ^ 0x1b);
        // array[3] and array[8] both come from array[12] ^ 0x6. Each therefore equals array[11] ^
        // 0x1b ^ 0x6 = array[11] ^ 0x1d.
        array[3] = (char)((int)array[12] ^ 0x6);
        array[14] = (char)((int)array[13] ^ 0x1b);
        array[8] = (char)((int)array[12] ^ 0x6);
        array[10] = (char)((int)array[11] ^ 0x3);
        // This traces to array[11] ^ 0x1c ^ 0x1b ^ 0x11. Since 0x1c ^ 0x1b = 0x07 and 0x07 ^ 0x11
        // = 0x16, array[0] is array[11] ^ 0x16.
        array[0] = (char)((int)array[14] ^ 0x11);
        // array[10] is array[11] ^ 0x3, and XORing 0x3 again cancels it. So array[5] equals
        // array[11], and array[7] too.
        array[5] = (char)((int)array[10] ^ 0x3);
        array[2] = (char)((int)array[9] ^ 0x4);
        // array[8] is array[11] ^ 0x1d, and 0x1d ^ 0x31 = 0x2c, so array[6] is array[11] ^ 0x2c.
        // Every entry read by this line was filled before it.
        array[6] = (char)((int)array[8] ^ 0x31);
        return array;
    }

    private final void upgradeSchema(SQLiteDatabase db, int oldV, int newV) {
    }

}
