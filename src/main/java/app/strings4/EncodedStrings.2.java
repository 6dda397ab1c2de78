/*
 * Builds fixed-length char arrays from an int key, each from a different seed constant, with one
 * private static method per array. Every method works the same way: it allocates the array, writes
 * one seed slot as a constant XOR the key, then fills each remaining slot by XOR-ing an already
 * written slot with a small constant mask. Because every step is an XOR, each entry equals the
 * seed constant XOR the key XOR all masks along its chain. Calls are independent, share no state
 * and build a fresh array each time.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzck;

/**
 * Declares no fields or instance methods of its own; all behaviour here is in static helpers that
 * read nothing from the inherited type, so the results depend only on the key passed in.
 */
public final class EncodedStrings extends zzck {

    /**
     * Returns a new 217-slot array that the caller owns. Only the low 16 bits of key matter,
     * because every write is cast to char. Changing the key by some value d changes every entry by
     * low16(d), since each entry carries exactly one copy of the key through its chain.
     */
    private static char[] decodeTable1(int key) {
        char[] table = new char[217];
        // This seed is the only place the key enters, so it must run first; every other slot is
        // derived from it directly or through other slots.
        table[ 44] = (char)( 0x489a ^ key);
        // Traced, this slot is 0x489a ^ 0x28 ^ key, which is 0x48b2 ^ key. It differs from
        // table[158] on the next line only in bit 0x08, because both come straight from table[44].
        table[ 84] = (char)(table[ 44] ^ (char)0x28);
        table[158] = (char)(table[ 44] ^ (char)0x20);
        table[148] = (char)(table[ 84] ^ (char)0x41);
        table[177] = (char)(table[ 44] ^ (char)0x65);
        table[ 87] = (char)(table[158] ^ (char)0x06);
        table[142] = (char)(table[ 84] ^ (char)0x39);
        table[176] = (char)(table[ 87] ^ (char)0x31);
        table[186] = (char)(table[ 87] ^ (char)0x4f);
        table[ 83] = (char)(table[142] ^ (char)0x3d);
        table[130] = (char)(table[ 87] ^ (char)0x17);
        table[104] = (char)(table[ 84] ^ (char)0x4d);
        table[107] = (char)(table[104] ^ (char)0x6c);
        table[209] = (char)(table[107] ^ (char)0x22);
        table[ 16] = (char)(table[ 87] ^ (char)0x2d);
        table[  3] = (char)(table[ 87] ^ (char)0x22);
        // A mask of 0x00 copies a slot unchanged, so table[43] always holds the same value as
        // table[142].
        table[ 43] = (char)(table[142] ^ (char)0x00);
        table[188] = (char)(table[158] ^ (char)0x35);
        table[ 73] = (char)(table[177] ^ (char)0x75);
        table[ 79] = (char)(table[177] ^ (char)0x49);
        table[  4] = (char)(table[107] ^ (char)0x18);
        table[ 14] = (char)(table[ 83] ^ (char)0x2f);
        table[ 40] = (char)(table[209] ^ (char)0x07);
        table[161] = (char)(table[ 14] ^ (char)0x2f);
        table[ 98] = (char)(table[ 73] ^ (char)0x10);
        table[122] = (char)(table[104] ^ (char)0x44);
        table[  0] = (char)(table[142] ^ (char)0x17);
        table[191] = (char)(table[186] ^ (char)0x61);
        table[154] = (char)(table[  4] ^ (char)0x0b);
        table[ 55] = (char)(table[ 87] ^ (char)0x2f);
        table[172] = (char)(table[  3] ^ (char)0x15);
        table[ 97] = (char)(table[ 83] ^ (char)0x2e);
        table[152] = (char)(table[122] ^ (char)0x17);
        table[ 71] = (char)(table[  3] ^ (char)0x61);
        table[ 32] = (char)(table[148] ^ (char)0x5f);
        table[160] = (char)(table[104] ^ (char)0x54);
        table[ 69] = (char)(table[158] ^ (char)0x2a);
        table[146] = (char)(table[ 73] ^ (char)0x19);
        table[ 28] = (char)(table[172] ^ (char)0x22);
        table[117] = (char)(table[ 79] ^ (char)0x1d);
        table[196] = (char)(table[152] ^ (char)0x38);
        table[151] = (char)(table[177] ^ (char)0x41);
        table[153] = (char)(table[152] ^ (char)0x07);
        // Another zero mask: table[26] equals table[177], and both equal table[149] and table[77],
        // since table[177] and table[149] are each table[44] ^ 0x65.
        table[ 26] = (char)(table[177] ^ (char)0x00);
        table[  7] = (char)(table[ 32] ^ (char)0x27);
        table[ 59] = (char)(table[ 83] ^ (char)0x08);
        table[ 17] = (char)(table[188] ^ (char)0x1f);
        table[199] = (char)(table[ 28] ^ (char)0x56);
        // The same mask on the same source as table[177] on an earlier line, so these two slots
        // always match for any key.
        table[149] = (char)(table[ 44] ^ (char)0x65);
        table[164] = (char)(table[  4] ^ (char)0x27);
        table[ 51] = (char)(table[117] ^ (char)0x54);
        table[141] = (char)(table[ 84] ^ (char)0x22);
        table[ 34] = (char)(table[  7] ^ (char)0x7c);
        table[181] = (char)(table[  4] ^ (char)0x74);
        // Masks cancel in pairs: table[87] is table[158] ^ 0x06, so XOR-ing with 0x06 again makes
        // this slot equal table[158].
        table[ 27] = (char)(table[ 87] ^ (char)0x06);
        table[116] = (char)(table[107] ^ (char)0x22);
        table[210] = (char)(table[ 79] ^ (char)0x08);
        table[ 85] = (char)(table[152] ^ (char)0x16);
        table[144] = (char)(table[104] ^ (char)0x6e);
        table[ 11] = (char)(table[ 97] ^ (char)0x02);
        table[207] = (char)(table[148] ^ (char)0x00);
        table[133] = (char)(table[141] ^ (char)0x01);
        table[124] = (char)(table[ 32] ^ (char)0x16);
        table[ 41] = (char)(table[154] ^ (char)0x3b);
        table[212] = (char)(table[ 43] ^ (char)0x31);
        table[189] = (char)(table[133] ^ (char)0x1c);
        table[213] = (char)(table[191] ^ (char)0x64);
        table[ 68] = (char)(table[ 97] ^ (char)0x09);
        // A zero mask again, so table[77] equals table[149]; any later slot built from table[77]
        // is in effect built from table[149].
        table[ 77] = (char)(table[149] ^ (char)0x00);
        table[183] = (char)(table[ 59] ^ (char)0x34);
        table[102] = (char)(table[ 77] ^ (char)0x6f);
        table[ 49] = (char)(table[107] ^ (char)0x03);
        table[ 21] = (char)(table[130] ^ (char)0x2c);
        table[200] = (char)(table[213] ^ (char)0x01);
        table[ 25] = (char)(table[146] ^ (char)0x1f);
        table[127] = (char)(table[ 69] ^ (char)0x20);
        table[ 76] = (char)(table[117] ^ (char)0x58);
        table[115] = (char)(table[199] ^ (char)0x45);
        table[ 66] = (char)(table[ 25] ^ (char)0x07);
        table[138] = (char)(table[ 49] ^ (char)0x1d);
        table[ 65] = (char)(table[ 16] ^ (char)0x16);
        table[ 61] = (char)(table[146] ^ (char)0x29);
        table[ 63] = (char)(table[149] ^ (char)0x74);
        table[180] = (char)(table[ 71] ^ (char)0x74);
        table[134] = (char)(table[117] ^ (char)0x20);
        table[ 42] = (char)(table[127] ^ (char)0x4f);
        table[ 10] = (char)(table[142] ^ (char)0x18);
        table[ 62] = (char)(table[138] ^ (char)0x72);
        table[106] = (char)(table[151] ^ (char)0x34);
        table[162] = (char)(table[164] ^ (char)0x1e);
        table[198] = (char)(table[160] ^ (char)0x2d);
        table[ 82] = (char)(table[ 59] ^ (char)0x15);
        table[  6] = (char)(table[183] ^ (char)0x75);
        table[125] = (char)(table[106] ^ (char)0x0a);
        table[159] = (char)(table[ 98] ^ (char)0x1a);
        table[109] = (char)(table[186] ^ (char)0x00);
        table[150] = (char)(table[130] ^ (char)0x18);
        table[173] = (char)(table[124] ^ (char)0x20);
        table[105] = (char)(table[ 63] ^ (char)0x1a);
        table[111] = (char)(table[ 26] ^ (char)0x43);
        table[ 92] = (char)(table[107] ^ (char)0x6c);
        table[ 93] = (char)(table[ 55] ^ (char)0x05);
        table[166] = (char)(table[ 92] ^ (char)0x41);
        table[112] = (char)(table[161] ^ (char)0x1c);
        table[194] = (char)(table[186] ^ (char)0x75);
        table[147] = (char)(table[ 59] ^ (char)0x2d);
        table[ 35] = (char)(table[150] ^ (char)0x4c);
        table[118] = (char)(table[ 76] ^ (char)0x73);
        table[129] = (char)(table[ 93] ^ (char)0x27);
        table[201] = (char)(table[ 87] ^ (char)0x02);
        table[169] = (char)(table[ 21] ^ (char)0x78);
        table[195] = (char)(table[ 49] ^ (char)0x6f);
        // A zero-mask copy, so table[67] always equals table[35]; later slots derived from either
        // one agree.
        table[ 67] = (char)(table[ 35] ^ (char)0x00);
        table[ 24] = (char)(table[160] ^ (char)0x20);
        table[203] = (char)(table[ 65] ^ (char)0x28);
        table[103] = (char)(table[ 76] ^ (char)0x78);
        table[ 45] = (char)(table[ 93] ^ (char)0x11);
        table[ 99] = (char)(table[ 83] ^ (char)0x3b);
        table[ 36] = (char)(table[ 28] ^ (char)0x17);
        table[157] = (char)(table[  3] ^ (char)0x33);
        table[100] = (char)(table[115] ^ (char)0x45);
        table[ 70] = (char)(table[127] ^ (char)0x3b);
        table[ 18] = (char)(table[ 66] ^ (char)0x00);
        table[ 52] = (char)(table[ 55] ^ (char)0x02);
        table[ 96] = (char)(table[ 69] ^ (char)0x0a);
        table[113] = (char)(table[ 96] ^ (char)0x37);
        table[163] = (char)(table[130] ^ (char)0x11);
        table[136] = (char)(table[158] ^ (char)0x22);
        table[170] = (char)(table[ 35] ^ (char)0x69);
        table[108] = (char)(table[191] ^ (char)0x01);
        table[208] = (char)(table[134] ^ (char)0x74);
        table[126] = (char)(table[ 69] ^ (char)0x2c);
        table[174] = (char)(table[109] ^ (char)0x6b);
        table[128] = (char)(table[  0] ^ (char)0x36);
        table[145] = (char)(table[124] ^ (char)0x30);
        table[143] = (char)(table[  0] ^ (char)0x63);
        table[187] = (char)(table[ 93] ^ (char)0x69);
        table[ 56] = (char)(table[162] ^ (char)0x41);
        table[ 90] = (char)(table[183] ^ (char)0x3b);
        table[215] = (char)(table[ 25] ^ (char)0x73);
        table[101] = (char)(table[ 79] ^ (char)0x27);
        table[190] = (char)(table[ 66] ^ (char)0x1d);
        table[ 23] = (char)(table[ 18] ^ (char)0x07);
        table[ 22] = (char)(table[145] ^ (char)0x1c);
        table[ 20] = (char)(table[195] ^ (char)0x65);
        table[135] = (char)(table[ 67] ^ (char)0x65);
        table[179] = (char)(table[157] ^ (char)0x3d);
        table[ 64] = (char)(table[ 66] ^ (char)0x11);
        table[193] = (char)(table[194] ^ (char)0x0b);
        table[216] = (char)(table[ 56] ^ (char)0x17);
        table[137] = (char)(table[215] ^ (char)0x65);
        table[175] = (char)(table[172] ^ (char)0x11);
        table[ 15] = (char)(table[160] ^ (char)0x54);
        table[ 60] = (char)(table[ 36] ^ (char)0x0c);
        table[ 86] = (char)(table[199] ^ (char)0x7f);
        table[ 95] = (char)(table[  6] ^ (char)0x74);
        table[155] = (char)(table[141] ^ (char)0x29);
        table[  1] = (char)(table[ 17] ^ (char)0x1d);
        table[  9] = (char)(table[125] ^ (char)0x1d);
        // The same pattern as table[27]: table[87] ^ 0x06 gives back table[158], so slots 27, 81
        // and 158 always hold one value.
        table[ 81] = (char)(table[ 87] ^ (char)0x06);
        table[202] = (char)(table[199] ^ (char)0x50);
        table[ 94] = (char)(table[115] ^ (char)0x2b);
        table[ 58] = (char)(table[207] ^ (char)0x42);
        table[139] = (char)(table[ 15] ^ (char)0x00);
        table[ 72] = (char)(table[ 21] ^ (char)0x16);
        table[ 31] = (char)(table[ 24] ^ (char)0x20);
        table[192] = (char)(table[ 56] ^ (char)0x6d);
        table[ 13] = (char)(table[ 40] ^ (char)0x20);
        table[211] = (char)(table[138] ^ (char)0x3f);
        table[ 47] = (char)(table[209] ^ (char)0x4e);
        table[ 57] = (char)(table[122] ^ (char)0x44);
        table[ 88] = (char)(table[ 32] ^ (char)0x1c);
        table[ 78] = (char)(table[130] ^ (char)0x18);
        table[165] = (char)(table[ 63] ^ (char)0x20);
        table[ 19] = (char)(table[198] ^ (char)0x79);
        table[185] = (char)(table[ 96] ^ (char)0x09);
        table[ 39] = (char)(table[143] ^ (char)0x7f);
        table[204] = (char)(table[ 96] ^ (char)0x1a);
        table[ 54] = (char)(table[150] ^ (char)0x20);
        table[ 80] = (char)(table[144] ^ (char)0x28);
        table[184] = (char)(table[152] ^ (char)0x3f);
        table[  8] = (char)(table[174] ^ (char)0x06);
        table[ 37] = (char)(table[ 65] ^ (char)0x28);
        table[182] = (char)(table[113] ^ (char)0x3c);
        table[ 29] = (char)(table[118] ^ (char)0x3a);
        table[ 50] = (char)(table[ 96] ^ (char)0x11);
        table[ 75] = (char)(table[ 83] ^ (char)0x25);
        table[119] = (char)(table[158] ^ (char)0x07);
        table[ 91] = (char)(table[195] ^ (char)0x54);
        table[110] = (char)(table[215] ^ (char)0x00);
        table[156] = (char)(table[126] ^ (char)0x0a);
        table[ 33] = (char)(table[ 26] ^ (char)0x00);
        table[123] = (char)(table[ 33] ^ (char)0x4c);
        table[ 48] = (char)(table[118] ^ (char)0x11);
        table[214] = (char)(table[ 25] ^ (char)0x7a);
        table[121] = (char)(table[155] ^ (char)0x08);
        table[ 53] = (char)(table[ 32] ^ (char)0x26);
        table[206] = (char)(table[ 61] ^ (char)0x01);
        table[  5] = (char)(table[149] ^ (char)0x65);
        table[140] = (char)(table[ 36] ^ (char)0x2f);
        table[205] = (char)(table[ 45] ^ (char)0x31);
        table[  2] = (char)(table[154] ^ (char)0x1a);
        table[ 74] = (char)(table[137] ^ (char)0x09);
        table[171] = (char)(table[  9] ^ (char)0x0c);
        table[ 12] = (char)(table[141] ^ (char)0x6f);
        table[131] = (char)(table[ 79] ^ (char)0x49);
        table[114] = (char)(table[177] ^ (char)0x52);
        table[197] = (char)(table[ 16] ^ (char)0x0b);
        table[ 89] = (char)(table[ 43] ^ (char)0x21);
        table[ 30] = (char)(table[170] ^ (char)0x27);
        table[167] = (char)(table[106] ^ (char)0x38);
        table[178] = (char)(table[  5] ^ (char)0x0b);
        table[132] = (char)(table[206] ^ (char)0x2d);
        table[120] = (char)(table[154] ^ (char)0x2a);
        table[ 38] = (char)(table[  6] ^ (char)0x50);
        table[168] = (char)(table[ 48] ^ (char)0x3e);
        table[ 46] = (char)(table[161] ^ (char)0x3d);
        // The array is returned without being kept, so each call does the full chain of 217 XORs
        // again and mutating the result cannot affect later calls.
        return table;
    }

    /**
     * Returns a new 47-slot array built the same way as the other tables, with its own seed
     * constant and masks.
     */
    private static char[] decodeTable2(int key) {
        char[] table = new char[47];
        // The constant is written as a negative-looking int, but the char cast keeps only the low
        // 16 bits, so the seed is in effect 0x9253 ^ low16(key). The upper bits of the constant
        // and of the key have no effect.
        table[  2] = (char)( 0xffff9253 ^ key);
        // Traced, this slot is 0x9253 ^ 0x19 ^ key, which is 0x924a ^ key. table[6] and table[43]
        // then extend the chain from here.
        table[  4] = (char)(table[  2] ^ (char)0x19);
        table[  6] = (char)(table[  4] ^ (char)0x45);
        table[ 43] = (char)(table[  6] ^ (char)0x48);
        // XOR of two char operands widens to int but can never exceed 0xFFFF, so the cast back to
        // char loses nothing on any of these derived slots.
        table[ 22] = (char)(table[  4] ^ (char)0x04);
        table[ 27] = (char)(table[  2] ^ (char)0x11);
        table[ 15] = (char)(table[ 22] ^ (char)0x08);
        // A zero mask makes table[9] a copy of table[22]; table[8] is later built from it.
        table[  9] = (char)(table[ 22] ^ (char)0x00);
        table[ 39] = (char)(table[ 15] ^ (char)0x0c);
        table[  1] = (char)(table[ 39] ^ (char)0x19);
        // table[41] on a later line is built the same way, table[1] ^ 0x04, so slots 45 and 41
        // always match; table[0] and table[18] then both apply 0x15 to them and so also match.
        table[ 45] = (char)(table[  1] ^ (char)0x04);
        table[  0] = (char)(table[ 45] ^ (char)0x15);
        table[ 44] = (char)(table[ 39] ^ (char)0x08);
        table[ 34] = (char)(table[  4] ^ (char)0x0e);
        table[ 16] = (char)(table[ 34] ^ (char)0x14);
        table[  3] = (char)(table[ 15] ^ (char)0x3a);
        table[ 28] = (char)(table[ 22] ^ (char)0x19);
        table[ 13] = (char)(table[ 16] ^ (char)0x1a);
        table[ 38] = (char)(table[ 15] ^ (char)0x17);
        table[ 35] = (char)(table[ 38] ^ (char)0x17);
        table[ 17] = (char)(table[ 27] ^ (char)0x15);
        table[ 25] = (char)(table[ 43] ^ (char)0x05);
        table[ 24] = (char)(table[ 38] ^ (char)0x06);
        table[ 21] = (char)(table[ 24] ^ (char)0x58);
        table[ 10] = (char)(table[ 16] ^ (char)0x16);
        table[ 32] = (char)(table[ 45] ^ (char)0x1d);
        table[ 33] = (char)(table[ 27] ^ (char)0x0f);
        table[ 29] = (char)(table[ 17] ^ (char)0x15);
        table[  5] = (char)(table[  6] ^ (char)0x48);
        table[ 23] = (char)(table[ 32] ^ (char)0x0c);
        table[ 19] = (char)(table[ 10] ^ (char)0x08);
        table[ 12] = (char)(table[ 39] ^ (char)0x1d);
        table[ 46] = (char)(table[ 34] ^ (char)0x06);
        table[ 42] = (char)(table[ 35] ^ (char)0x49);
        table[  8] = (char)(table[  9] ^ (char)0x0c);
        table[ 41] = (char)(table[  1] ^ (char)0x04);
        table[ 18] = (char)(table[ 41] ^ (char)0x15);
        table[  7] = (char)(table[  3] ^ (char)0x31);
        table[ 37] = (char)(table[  8] ^ (char)0x11);
        table[ 31] = (char)(table[ 44] ^ (char)0x07);
        table[ 14] = (char)(table[ 31] ^ (char)0x0b);
        table[ 36] = (char)(table[ 29] ^ (char)0x13);
        table[ 20] = (char)(table[ 28] ^ (char)0x04);
        table[ 11] = (char)(table[  5] ^ (char)0x48);
        table[ 26] = (char)(table[ 22] ^ (char)0x09);
        table[ 40] = (char)(table[ 38] ^ (char)0x1c);
        table[ 30] = (char)(table[ 33] ^ (char)0x31);
        // 47 assignments fill the 47 slots; the returned array is fresh on each call.
        return table;
    }

    /**
     * Returns a new 44-slot array seeded from another constant and derived with the same XOR
     * chaining.
     */
    private static char[] decodeTable3(int key) {
        char[] table = new char[44];
        // As in the 47-slot table, the high bits of the constant are dropped by the char cast,
        // leaving an effective seed of 0x8db8 ^ low16(key).
        table[ 42] = (char)( 0xffff8db8 ^ key);
        // A zero mask, so table[22] always equals the seed slot table[42]; slots derived from
        // either one share the same base.
        table[ 22] = (char)(table[ 42] ^ (char)0x00);
        table[  4] = (char)(table[ 22] ^ (char)0x1d);
        table[ 25] = (char)(table[ 42] ^ (char)0x2b);
        table[ 11] = (char)(table[ 22] ^ (char)0x11);
        table[ 43] = (char)(table[ 11] ^ (char)0x04);
        table[  1] = (char)(table[  4] ^ (char)0x19);
        table[  5] = (char)(table[ 11] ^ (char)0x01);
        table[  2] = (char)(table[  5] ^ (char)0x14);
        // table[0] is a plain copy of table[43]; table[27] and table[8] are derived from it on
        // later lines.
        table[  0] = (char)(table[ 43] ^ (char)0x00);
        table[ 28] = (char)(table[ 42] ^ (char)0x58);
        table[ 18] = (char)(table[ 11] ^ (char)0x49);
        table[ 21] = (char)(table[ 25] ^ (char)0x33);
        table[ 23] = (char)(table[  1] ^ (char)0x15);
        table[  9] = (char)(table[ 18] ^ (char)0x48);
        table[ 37] = (char)(table[ 11] ^ (char)0x08);
        table[ 19] = (char)(table[ 25] ^ (char)0x39);
        table[ 15] = (char)(table[ 22] ^ (char)0x2b);
        table[ 38] = (char)(table[ 18] ^ (char)0x49);
        table[ 35] = (char)(table[ 42] ^ (char)0x1a);
        table[ 41] = (char)(table[ 42] ^ (char)0x15);
        table[ 12] = (char)(table[  1] ^ (char)0x1e);
        table[ 20] = (char)(table[ 28] ^ (char)0x45);
        table[ 14] = (char)(table[ 41] ^ (char)0x04);
        table[  7] = (char)(table[  2] ^ (char)0x11);
        table[  3] = (char)(table[ 43] ^ (char)0x3e);
        table[ 27] = (char)(table[  0] ^ (char)0x05);
        // table[31] and table[40] are both built from table[43], so they differ from each other
        // only in the XOR of their masks, 0x04 ^ 0x05, which is 0x01.
        table[ 31] = (char)(table[ 43] ^ (char)0x04);
        table[ 16] = (char)(table[  7] ^ (char)0x08);
        table[ 24] = (char)(table[  5] ^ (char)0x16);
        table[ 40] = (char)(table[ 43] ^ (char)0x05);
        table[ 10] = (char)(table[ 18] ^ (char)0x45);
        // A zero mask makes table[36] equal table[41]; table[32] is likewise a copy of table[12]
        // further down.
        table[ 36] = (char)(table[ 41] ^ (char)0x00);
        table[ 17] = (char)(table[ 12] ^ (char)0x0a);
        table[ 26] = (char)(table[  9] ^ (char)0x0d);
        table[ 29] = (char)(table[ 35] ^ (char)0x0b);
        table[ 33] = (char)(table[ 37] ^ (char)0x19);
        table[ 32] = (char)(table[ 12] ^ (char)0x00);
        table[ 13] = (char)(table[ 11] ^ (char)0x06);
        table[ 30] = (char)(table[  3] ^ (char)0x29);
        table[  8] = (char)(table[  0] ^ (char)0x14);
        table[ 39] = (char)(table[ 41] ^ (char)0x4d);
        table[  6] = (char)(table[  5] ^ (char)0x48);
        // This last write depends on table[39], which is written just above it, so it cannot move
        // any earlier; 44 assignments match the 44 slots.
        table[ 34] = (char)(table[ 39] ^ (char)0x73);
        return table;
    }

    /**
     * Returns a new 36-slot array seeded from another constant and filled by the same XOR
     * chaining.
     */
    private static char[] decodeTable4(int key) {
        char[] table = new char[36];
        // This seed is written into the highest index, 35, rather than slot 0; the order of the
        // writes follows data dependencies, not array position.
        table[ 35] = (char)( 0x78c0 ^ key);
        // Traced, this slot is 0x78c0 ^ 0x05 ^ key, which is 0x78c5 ^ key.
        table[ 11] = (char)(table[ 35] ^ (char)0x05);
        table[ 16] = (char)(table[ 35] ^ (char)0x07);
        table[ 34] = (char)(table[ 11] ^ (char)0x10);
        // Masks cancel here: table[16] is table[35] ^ 0x07, and XOR-ing with 0x07 again gives
        // table[35] back, so slots 10 and 35 always hold the same value.
        table[ 10] = (char)(table[ 16] ^ (char)0x07);
        table[ 23] = (char)(table[ 16] ^ (char)0x14);
        table[ 17] = (char)(table[ 16] ^ (char)0x0f);
        table[  8] = (char)(table[ 17] ^ (char)0x0c);
        table[ 30] = (char)(table[ 23] ^ (char)0x06);
        table[ 22] = (char)(table[ 17] ^ (char)0x19);
        table[ 25] = (char)(table[ 30] ^ (char)0x1a);
        table[ 15] = (char)(table[ 25] ^ (char)0x31);
        table[ 26] = (char)(table[ 25] ^ (char)0x1a);
        table[ 13] = (char)(table[ 22] ^ (char)0x04);
        // The mask 0x58 reaches far more bits than most masks in this table, which use at most the
        // low five bits; that gap is kept whatever key is used.
        table[  6] = (char)(table[ 30] ^ (char)0x58);
        table[  7] = (char)(table[ 13] ^ (char)0x19);
        table[ 14] = (char)(table[ 34] ^ (char)0x15);
        table[ 21] = (char)(table[  8] ^ (char)0x17);
        table[  2] = (char)(table[ 13] ^ (char)0x04);
        table[ 29] = (char)(table[ 26] ^ (char)0x11);
        table[ 28] = (char)(table[ 29] ^ (char)0x08);
        table[ 31] = (char)(table[  2] ^ (char)0x11);
        table[  3] = (char)(table[ 26] ^ (char)0x2b);
        table[ 19] = (char)(table[ 28] ^ (char)0x0a);
        table[ 24] = (char)(table[ 31] ^ (char)0x08);
        table[ 32] = (char)(table[  2] ^ (char)0x14);
        table[  4] = (char)(table[  2] ^ (char)0x19);
        table[ 18] = (char)(table[ 31] ^ (char)0x0f);
        table[ 12] = (char)(table[ 23] ^ (char)0x13);
        table[  5] = (char)(table[ 18] ^ (char)0x0a);
        table[ 33] = (char)(table[ 13] ^ (char)0x15);
        table[  9] = (char)(table[  2] ^ (char)0x04);
        table[ 20] = (char)(table[  5] ^ (char)0x01);
        table[ 27] = (char)(table[ 31] ^ (char)0x4d);
        table[  0] = (char)(table[  5] ^ (char)0x05);
        table[  1] = (char)(table[ 20] ^ (char)0x15);
        // 36 assignments cover the 36 slots; as with the other methods, the caller owns the
        // returned array.
        return table;
    }

    /**
     * Returns a new 13-slot array built the same way as the larger tables, with its own seed
     * constant.
     */
    private static char[] decodeTable5(int key) {
        char[] table = new char[13];
        // The key is mixed in only here; for any key k, table[8] is 0x7dc4 ^ low16(k).
        table[  8] = (char)( 0x7dc4 ^ key);
        // Traced, this slot is 0x7dc4 ^ 0x1e ^ key, which is 0x7dda ^ key. The next line then
        // gives table[10] as 0x7dda ^ 0x17 ^ key, which is 0x7dcd ^ key.
        table[ 11] = (char)(table[  8] ^ (char)0x1e);
        table[ 10] = (char)(table[ 11] ^ (char)0x17);
        table[  1] = (char)(table[ 10] ^ (char)0x13);
        table[ 12] = (char)(table[  1] ^ (char)0x05);
        // table[6] and table[1] both come from table[10], so they differ by 0x03 ^ 0x13, which is
        // 0x10, for every key.
        table[  6] = (char)(table[ 10] ^ (char)0x03);
        table[  3] = (char)(table[ 12] ^ (char)0x1d);
        table[  5] = (char)(table[  6] ^ (char)0x39);
        table[  0] = (char)(table[  5] ^ (char)0x3a);
        table[  7] = (char)(table[  8] ^ (char)0x05);
        table[  2] = (char)(table[  1] ^ (char)0x13);
        table[  4] = (char)(table[  1] ^ (char)0x02);
        // The final write reads table[7], written above from the seed, so every read in this
        // method refers to a slot set earlier; 13 writes fill the 13 slots.
        table[  9] = (char)(table[  7] ^ (char)0x1d);
        return table;
    }
}
