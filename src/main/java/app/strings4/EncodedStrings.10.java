/*
 * Builds fixed-length char arrays from an int seed, with one private static helper for each of the
 * lengths 227, 25 and 42. Each helper allocates a fresh array and writes one entry directly from
 * the seed. It then fills the other entries by XOR-ing entries already written with small
 * constants, so every entry comes down to the seed's low 16 bits XOR a fixed constant for that
 * index. The helpers share no state and need no call order, and each call returns a new array that
 * only the caller holds.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzck;

// Each helper builds a character table of fixed length from a seed value: the first entry is
// the seed XOR a constant, and the other entries follow by XOR from entries set before them.

public final class EncodedStrings extends zzck {

    /**
     * Returns a 227-entry table for seed i. Each entry equals (char) (i ^ K), where K is a fixed
     * constant for that index, built up along the chain of XORs below. Two seeds that differ by d
     * therefore give tables that differ by d in every entry they set. Seeds that agree in their
     * low 16 bits give identical tables, so i and i + 65536 produce the same result.
     */
    private static char[] decodeTable227(int i) {
        // The new array starts as all zero chars, so an entry read before its own assignment would
        // contribute 0, and the derived value would be just its constant.
        char[] chars = new char[227];
        // The cast keeps only the low 16 bits of -16505 ^ i, so the high bits of i and the sign
        // bits of the constant never reach the table.
        chars[174] = (char) (-16505 ^ i);
        // Every later line reads only entries that were assigned above it. For example, this entry
        // is (char) (-16505 ^ i ^ 23). Moving a line above the one that sets its source would make
        // it read 0 and change the result.
        chars[178] = (char) (chars[174] ^ 23);
        chars[226] = (char) (chars[174] ^ 105);
        chars[118] = (char) (chars[178] ^ 16);
        chars[96] = (char) (chars[174] ^ 59);
        chars[76] = (char) (chars[174] ^ 114);
        chars[183] = (char) (chars[76] ^ 80);
        chars[14] = (char) (chars[174] ^ 20);
        chars[148] = (char) (chars[183] ^ 80);
        chars[162] = (char) (chars[178] ^ 101);
        chars[52] = (char) (chars[162] ^ 120);
        chars[207] = (char) (chars[174] ^ 60);
        chars[5] = (char) (chars[226] ^ 126);
        chars[4] = (char) (chars[5] ^ 17);
        chars[117] = (char) (chars[148] ^ 110);
        chars[77] = (char) (chars[52] ^ 17);
        // All XOR constants in the chain are below 128, so any combination of them is also below
        // 128. Every entry therefore shares the seed entry's upper 9 bits and differs from it only
        // in the low 7.
        chars[180] = (char) (chars[52] ^ 120);
        chars[86] = (char) (chars[226] ^ 116);
        chars[144] = (char) (chars[226] ^ 110);
        chars[190] = (char) (chars[148] ^ 69);
        // XOR with 0 copies the source, so chars[26] always equals chars[76].
        chars[26] = (char) (chars[76] ^ 0);
        chars[48] = (char) (chars[117] ^ 42);
        chars[201] = (char) (chars[14] ^ 102);
        chars[156] = (char) (chars[144] ^ 26);
        chars[219] = (char) (chars[52] ^ 61);
        chars[27] = (char) (chars[226] ^ 94);
        chars[67] = (char) (chars[77] ^ 45);
        chars[33] = (char) (chars[4] ^ 50);
        chars[205] = (char) (chars[4] ^ 61);
        chars[126] = (char) (chars[5] ^ 43);
        chars[119] = (char) (chars[226] ^ 119);
        chars[74] = (char) (chars[67] ^ 13);
        chars[212] = (char) (chars[226] ^ 95);
        chars[8] = (char) (chars[96] ^ 40);
        chars[2] = (char) (chars[27] ^ 32);
        chars[58] = (char) (chars[205] ^ 73);
        chars[68] = (char) (chars[26] ^ 73);
        chars[109] = (char) (chars[2] ^ 2);
        // This uses the same source and constant as chars[180], so the two entries are always
        // equal.
        chars[104] = (char) (chars[52] ^ 120);
        chars[184] = (char) (chars[205] ^ 25);
        chars[36] = (char) (chars[180] ^ 84);
        chars[159] = (char) (chars[119] ^ 2);
        chars[69] = (char) (chars[77] ^ 44);
        // chars[123] and chars[69] are both chars[77] ^ 44, so they always hold the same value.
        // That equal pair is why chars[51] and chars[108], both chars[123] ^ 32, also match.
        chars[123] = (char) (chars[77] ^ 44);
        chars[129] = (char) (chars[109] ^ 41);
        chars[57] = (char) (chars[52] ^ 12);
        chars[35] = (char) (chars[33] ^ 10);
        chars[78] = (char) (chars[86] ^ 1);
        chars[124] = (char) (chars[126] ^ 24);
        chars[140] = (char) (chars[162] ^ 111);
        chars[10] = (char) (chars[4] ^ 24);
        chars[130] = (char) (chars[117] ^ 47);
        chars[215] = (char) (chars[130] ^ 7);
        chars[101] = (char) (chars[68] ^ 54);
        chars[75] = (char) (chars[148] ^ 68);
        chars[125] = (char) (chars[205] ^ 12);
        chars[108] = (char) (chars[123] ^ 32);
        chars[9] = (char) (chars[58] ^ 98);
        chars[203] = (char) (chars[108] ^ 48);
        chars[112] = (char) (chars[10] ^ 108);
        chars[40] = (char) (chars[33] ^ 70);
        chars[152] = (char) (chars[219] ^ 4);
        chars[116] = (char) (chars[86] ^ 111);
        chars[53] = (char) (chars[48] ^ 48);
        chars[92] = (char) (chars[125] ^ 41);
        chars[163] = (char) (chars[129] ^ 32);
        chars[191] = (char) (chars[152] ^ 23);
        chars[21] = (char) (chars[156] ^ 23);
        chars[114] = (char) (chars[207] ^ 33);
        chars[16] = (char) (chars[68] ^ 39);
        chars[172] = (char) (chars[4] ^ 25);
        chars[157] = (char) (chars[4] ^ 22);
        chars[138] = (char) (chars[67] ^ 68);
        chars[42] = (char) (chars[9] ^ 98);
        chars[160] = (char) (chars[8] ^ 14);
        // chars[52] ^ 61 is the value already stored in chars[219], so these two slots match.
        chars[29] = (char) (chars[52] ^ 61);
        chars[170] = (char) (chars[2] ^ 23);
        chars[30] = (char) (chars[162] ^ 78);
        chars[43] = (char) (chars[77] ^ 40);
        chars[217] = (char) (chars[180] ^ 76);
        chars[106] = (char) (chars[76] ^ 110);
        chars[18] = (char) (chars[144] ^ 1);
        chars[133] = (char) (chars[124] ^ 86);
        chars[224] = (char) (chars[130] ^ 72);
        chars[168] = (char) (chars[77] ^ 105);
        chars[54] = (char) (chars[48] ^ 68);
        chars[100] = (char) (chars[217] ^ 30);
        chars[51] = (char) (chars[123] ^ 32);
        chars[187] = (char) (chars[116] ^ 68);
        chars[213] = (char) (chars[100] ^ 94);
        chars[61] = (char) (chars[96] ^ 37);
        chars[214] = (char) (chars[21] ^ 120);
        chars[91] = (char) (chars[36] ^ 56);
        chars[31] = (char) (chars[148] ^ 84);
        chars[202] = (char) (chars[86] ^ 46);
        chars[73] = (char) (chars[21] ^ 7);
        chars[220] = (char) (chars[190] ^ 23);
        chars[222] = (char) (chars[58] ^ 73);
        chars[171] = (char) (chars[180] ^ 105);
        chars[155] = (char) (chars[68] ^ 37);
        chars[206] = (char) (chars[67] ^ 1);
        chars[128] = (char) (chars[119] ^ 19);
        chars[167] = (char) (chars[54] ^ 12);
        chars[121] = (char) (chars[214] ^ 12);
        chars[102] = (char) (chars[74] ^ 0);
        chars[204] = (char) (chars[206] ^ 1);
        chars[185] = (char) (chars[4] ^ 11);
        chars[70] = (char) (chars[172] ^ 35);
        chars[197] = (char) (chars[27] ^ 4);
        chars[83] = (char) (chars[187] ^ 54);
        chars[99] = (char) (chars[130] ^ 4);
        chars[50] = (char) (chars[36] ^ 32);
        chars[32] = (char) (chars[140] ^ 16);
        chars[94] = (char) (chars[203] ^ 85);
        chars[223] = (char) (chars[91] ^ 40);
        chars[195] = (char) (chars[178] ^ 26);
        chars[107] = (char) (chars[76] ^ 116);
        chars[181] = (char) (chars[104] ^ 8);
        chars[80] = (char) (chars[124] ^ 51);
        chars[110] = (char) (chars[155] ^ 9);
        chars[55] = (char) (chars[222] ^ 39);
        chars[177] = (char) (chars[184] ^ 59);
        chars[47] = (char) (chars[181] ^ 65);
        chars[193] = (char) (chars[125] ^ 11);
        chars[211] = (char) (chars[181] ^ 65);
        chars[56] = (char) (chars[58] ^ 111);
        chars[225] = (char) (chars[213] ^ 5);
        chars[97] = (char) (chars[187] ^ 8);
        chars[210] = (char) (chars[5] ^ 26);
        chars[169] = (char) (chars[47] ^ 57);
        chars[198] = (char) (chars[178] ^ 40);
        // XOR undoes itself. chars[198] is chars[178] ^ 40, so XOR-ing with 40 again makes
        // chars[135] equal chars[178].
        chars[135] = (char) (chars[198] ^ 40);
        chars[72] = (char) (chars[40] ^ 69);
        // chars[9] is chars[58] ^ 98, so this entry equals chars[58], as chars[42] does.
        chars[122] = (char) (chars[9] ^ 98);
        chars[173] = (char) (chars[4] ^ 21);
        chars[37] = (char) (chars[123] ^ 0);
        chars[59] = (char) (chars[76] ^ 110);
        chars[131] = (char) (chars[104] ^ 77);
        chars[17] = (char) (chars[112] ^ 111);
        chars[103] = (char) (chars[73] ^ 59);
        chars[66] = (char) (chars[40] ^ 85);
        chars[25] = (char) (chars[109] ^ 20);
        chars[166] = (char) (chars[112] ^ 108);
        chars[87] = (char) (chars[167] ^ 120);
        chars[136] = (char) (chars[133] ^ 120);
        chars[179] = (char) (chars[116] ^ 121);
        chars[89] = (char) (chars[214] ^ 110);
        chars[153] = (char) (chars[117] ^ 110);
        chars[145] = (char) (chars[17] ^ 3);
        chars[143] = (char) (chars[187] ^ 42);
        // This repeats the step used for chars[94], so chars[19] and chars[94] always hold the
        // same value.
        chars[19] = (char) (chars[203] ^ 85);
        chars[88] = (char) (chars[89] ^ 110);
        chars[0] = (char) (chars[91] ^ 15);
        chars[24] = (char) (chars[50] ^ 0);
        chars[221] = (char) (chars[55] ^ 17);
        chars[208] = (char) (chars[159] ^ 45);
        chars[6] = (char) (chars[86] ^ 111);
        chars[151] = (char) (chars[32] ^ 43);
        chars[28] = (char) (chars[128] ^ 41);
        chars[65] = (char) (chars[162] ^ 65);
        chars[161] = (char) (chars[96] ^ 61);
        chars[63] = (char) (chars[222] ^ 69);
        chars[120] = (char) (chars[14] ^ 10);
        chars[137] = (char) (chars[32] ^ 11);
        chars[150] = (char) (chars[19] ^ 65);
        chars[182] = (char) (chars[80] ^ 36);
        chars[209] = (char) (chars[96] ^ 12);
        chars[93] = (char) (chars[133] ^ 12);
        chars[41] = (char) (chars[135] ^ 109);
        chars[141] = (char) (chars[2] ^ 17);
        chars[81] = (char) (chars[19] ^ 103);
        chars[164] = (char) (chars[214] ^ 117);
        chars[34] = (char) (chars[203] ^ 28);
        chars[46] = (char) (chars[101] ^ 0);
        chars[71] = (char) (chars[78] ^ 45);
        chars[23] = (char) (chars[74] ^ 58);
        chars[200] = (char) (chars[164] ^ 121);
        chars[98] = (char) (chars[214] ^ 84);
        chars[84] = (char) (chars[65] ^ 65);
        chars[192] = (char) (chars[50] ^ 49);
        chars[142] = (char) (chars[74] ^ 73);
        chars[199] = (char) (chars[172] ^ 40);
        chars[12] = (char) (chars[92] ^ 108);
        chars[194] = (char) (chars[215] ^ 18);
        chars[113] = (char) (chars[27] ^ 43);
        chars[85] = (char) (chars[34] ^ 39);
        chars[39] = (char) (chars[32] ^ 44);
        chars[186] = (char) (chars[40] ^ 73);
        // chars[41] is chars[135] ^ 109, so this XOR cancels it. chars[11] then equals chars[135],
        // which is itself chars[178].
        chars[11] = (char) (chars[41] ^ 109);
        chars[1] = (char) (chars[85] ^ 28);
        chars[176] = (char) (chars[58] ^ 0);
        chars[216] = (char) (chars[2] ^ 44);
        chars[146] = (char) (chars[211] ^ 37);
        chars[90] = (char) (chars[48] ^ 49);
        chars[60] = (char) (chars[220] ^ 39);
        chars[105] = (char) (chars[181] ^ 97);
        chars[154] = (char) (chars[92] ^ 14);
        chars[218] = (char) (chars[181] ^ 92);
        // chars[198] ^ 40 again returns chars[178], so chars[82], chars[135] and chars[178] all
        // hold one value.
        chars[82] = (char) (chars[198] ^ 40);
        chars[149] = (char) (chars[221] ^ 59);
        chars[20] = (char) (chars[107] ^ 17);
        chars[158] = (char) (chars[221] ^ 127);
        chars[79] = (char) (chars[184] ^ 36);
        chars[49] = (char) (chars[114] ^ 111);
        chars[38] = (char) (chars[104] ^ 82);
        chars[134] = (char) (chars[33] ^ 50);
        chars[115] = (char) (chars[41] ^ 124);
        chars[62] = (char) (chars[46] ^ 19);
        chars[175] = (char) (chars[224] ^ 112);
        chars[44] = (char) (chars[54] ^ 80);
        chars[7] = (char) (chars[51] ^ 17);
        chars[95] = (char) (chars[162] ^ 70);
        chars[64] = (char) (chars[4] ^ 116);
        chars[196] = (char) (chars[163] ^ 32);
        chars[111] = (char) (chars[209] ^ 55);
        chars[22] = (char) (chars[46] ^ 22);
        chars[13] = (char) (chars[146] ^ 5);
        chars[45] = (char) (chars[178] ^ 53);
        chars[132] = (char) (chars[38] ^ 23);
        chars[15] = (char) (chars[121] ^ 12);
        chars[188] = (char) (chars[145] ^ 96);
        chars[189] = (char) (chars[67] ^ 68);
        chars[147] = (char) (chars[77] ^ 101);
        chars[127] = (char) (chars[83] ^ 38);
        chars[165] = (char) (chars[109] ^ 11);
        chars[139] = (char) (chars[52] ^ 22);
        // The last assignments still read only slots written earlier, so the table is complete
        // once this line runs.
        chars[3] = (char) (chars[184] ^ 49);
        return chars;
    }

    /**
     * Returns a 25-entry table for seed i. All 25 indices are assigned exactly once, so no slot is
     * left at the default zero. As in the larger helper, each entry is (char) (i ^ K) for a
     * constant K per index, and only the low 16 bits of i matter.
     */
    private static char[] decodeTable25(int i) {
        // The default zero fill cannot show through here, because every index from 0 to 24 gets an
        // assignment below.
        char[] chars = new char[25];
        // The seed goes to index 6, not 0. Every other entry is reached from this one through the
        // XOR chain, so it has to come first.
        chars[6] = (char) (8487 ^ i);
        chars[5] = (char) (chars[6] ^ 58);
        chars[20] = (char) (chars[6] ^ 49);
        // The chain folds into one constant. chars[20] is chars[6] ^ 49, so chars[0] is chars[6] ^
        // 49 ^ 9, which is chars[6] ^ 56.
        chars[0] = (char) (chars[20] ^ 9);
        // chars[5] is already set two lines above. Reordering these lines would make this read 0.
        chars[2] = (char) (chars[5] ^ 10);
        chars[9] = (char) (chars[2] ^ 31);
        chars[14] = (char) (chars[0] ^ 20);
        chars[8] = (char) (chars[20] ^ 30);
        chars[15] = (char) (chars[2] ^ 26);
        chars[23] = (char) (chars[6] ^ 59);
        chars[10] = (char) (chars[2] ^ 48);
        chars[4] = (char) (chars[23] ^ 8);
        chars[7] = (char) (chars[15] ^ 20);
        chars[1] = (char) (chars[14] ^ 28);
        chars[19] = (char) (chars[14] ^ 22);
        chars[24] = (char) (chars[7] ^ 3);
        chars[11] = (char) (chars[5] ^ 8);
        chars[16] = (char) (chars[14] ^ 1);
        chars[22] = (char) (chars[24] ^ 76);
        chars[13] = (char) (chars[8] ^ 17);
        chars[21] = (char) (chars[24] ^ 22);
        // This is a three-step chain: chars[18] derives from chars[21], which derives from
        // chars[24], which derives from chars[7]. All of them are written above this line.
        chars[18] = (char) (chars[21] ^ 25);
        chars[3] = (char) (chars[5] ^ 2);
        chars[12] = (char) (chars[11] ^ 8);
        chars[17] = (char) (chars[23] ^ 1);
        // The caller gets a new array on every call, so changing it cannot affect later calls.
        return chars;
    }

    /**
     * Returns a 42-entry table for seed i. All indices from 0 to 41 are assigned exactly once,
     * starting from index 26, and each entry equals the seed's low 16 bits XOR a constant fixed
     * for that index.
     */
    private static char[] decodeTable42(int i) {
        char[] chars = new char[42];
        // The constant is larger than any char, but the cast still keeps only 16 bits, so the
        // seed's high bits and the constant's bit 16 are dropped.
        chars[26] = (char) (33632 ^ i);
        chars[6] = (char) (chars[26] ^ 88);
        // XOR with 0 makes chars[7] a copy of the seed entry chars[26].
        chars[7] = (char) (chars[26] ^ 0);
        chars[36] = (char) (chars[7] ^ 25);
        chars[1] = (char) (chars[26] ^ 4);
        // chars[36] is chars[7] ^ 25, so this XOR cancels it and chars[31] equals chars[26]. The
        // next line then makes chars[33] equal chars[36].
        chars[31] = (char) (chars[36] ^ 25);
        chars[33] = (char) (chars[31] ^ 25);
        chars[8] = (char) (chars[1] ^ 2);
        chars[27] = (char) (chars[36] ^ 4);
        chars[39] = (char) (chars[6] ^ 64);
        chars[12] = (char) (chars[26] ^ 17);
        chars[2] = (char) (chars[6] ^ 92);
        chars[3] = (char) (chars[33] ^ 50);
        chars[37] = (char) (chars[36] ^ 4);
        chars[10] = (char) (chars[36] ^ 10);
        chars[13] = (char) (chars[37] ^ 27);
        chars[29] = (char) (chars[3] ^ 58);
        chars[24] = (char) (chars[7] ^ 17);
        chars[14] = (char) (chars[39] ^ 51);
        chars[34] = (char) (chars[7] ^ 4);
        chars[21] = (char) (chars[8] ^ 7);
        chars[40] = (char) (chars[1] ^ 25);
        // chars[8] is also chars[1] ^ 2, so chars[16] and chars[8] always match.
        chars[16] = (char) (chars[1] ^ 2);
        chars[22] = (char) (chars[14] ^ 45);
        chars[20] = (char) (chars[29] ^ 10);
        // XOR with 0 copies chars[10] into chars[11].
        chars[11] = (char) (chars[10] ^ 0);
        chars[17] = (char) (chars[16] ^ 27);
        chars[28] = (char) (chars[11] ^ 10);
        chars[25] = (char) (chars[20] ^ 67);
        chars[23] = (char) (chars[16] ^ 17);
        // XOR with 0 copies chars[39] into chars[38], so later entries derived from chars[38] are
        // offsets of chars[39] as well.
        chars[38] = (char) (chars[39] ^ 0);
        chars[35] = (char) (chars[13] ^ 45);
        chars[15] = (char) (chars[28] ^ 24);
        chars[9] = (char) (chars[12] ^ 12);
        chars[0] = (char) (chars[24] ^ 4);
        chars[41] = (char) (chars[9] ^ 26);
        chars[5] = (char) (chars[13] ^ 22);
        chars[18] = (char) (chars[38] ^ 64);
        chars[4] = (char) (chars[38] ^ 5);
        chars[19] = (char) (chars[4] ^ 26);
        chars[32] = (char) (chars[25] ^ 77);
        chars[30] = (char) (chars[10] ^ 20);
        // Like the other helpers, this returns a freshly built array and keeps no reference to it.
        return chars;
    }
}
