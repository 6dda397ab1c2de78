/*
 * Two private static methods each build a fixed-size char array from an int key by chained XOR.
 * One slot is seeded from the key and a constant, and every later statement writes one slot as an
 * earlier slot XOR a small constant. Since each statement reads a slot already written above it,
 * the statement order is also the dependency order. The class declares no fields and the methods
 * share no state, so each call allocates a new array and the same key always yields the same
 * contents. Every slot ends up as the seed XOR a fixed constant, so changing the key XORs all
 * slots by the same mask.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzck;

// Private helpers that each fill and return a char table derived from a numeric key.
public final class EncodedStrings extends zzck {
    /**
     * Builds a 103-slot array. Slot 10 is the root of the chain, and every other slot is derived
     * from it. Returns the array to the caller with no copy kept here.
     */
    private static char[] decodeFirstTable(int key) {
        // The length 103 bounds every index used below, which runs up to 102. Any slot no
        // statement wrote would keep Java's default char value of zero.
        char[] table = new char[103];
        // The cast to char keeps only the low 16 bits of the XOR, so two keys that differ only
        // above bit 15 give identical tables. The hex constant fixes which key value maps to which
        // seed.
        table[10] = (char) (0x4ec5 ^ key);
        // Each derived slot is computed as an int XOR and cast back to char. Both operands fit in
        // 16 bits, so the cast never truncates here. Every constant in the chain is below 128, so
        // each slot differs from slot 10 only in its low 7 bits and shares its upper 9 bits.
        table[91] = (char) (table[10] ^ 49);
        table[66] = (char) (table[10] ^ 42);
        // Trace: slot 66 is slot 10 XOR 42, so XOR 42 again cancels out and slot 89 equals slot 10
        // for any key.
        table[89] = (char) (table[66] ^ 42);
        table[76] = (char) (table[10] ^ 39);
        // Trace: slot 91 is slot 10 XOR 49, so slot 6 is slot 10 XOR (49 XOR 66), which is slot 10
        // XOR 115.
        table[6] = (char) (table[91] ^ 66);
        table[60] = (char) (table[10] ^ 51);
        table[78] = (char) (table[66] ^ 25);
        table[79] = (char) (table[66] ^ 20);
        table[14] = (char) (table[6] ^ 88);
        // XOR with 0 copies slot 91 unchanged. The same zero-constant pattern recurs below, for
        // example slots 70, 53 and 19, and it makes two slots hold equal values.
        table[85] = (char) (table[91] ^ 0);
        table[97] = (char) (table[78] ^ 9);
        // Slot 60 is slot 10 XOR 51, so XOR 51 again makes slot 71, and slot 51 on the next line,
        // equal to slot 10.
        table[71] = (char) (table[60] ^ 51);
        table[51] = (char) (table[60] ^ 51);
        table[32] = (char) (table[76] ^ 28);
        table[26] = (char) (table[32] ^ 59);
        table[57] = (char) (table[6] ^ 95);
        table[41] = (char) (table[91] ^ 12);
        table[40] = (char) (table[97] ^ 4);
        // Slot 51 equals slot 10, so slot 77 is slot 10 XOR 115, the same value as slot 6 traced
        // above. Moving this line above the write of slot 51 would read zero instead of the seed
        // and shift the result.
        table[77] = (char) (table[51] ^ 115);
        table[75] = (char) (table[51] ^ 58);
        table[34] = (char) (table[76] ^ 10);
        table[16] = (char) (table[40] ^ 15);
        // Slot 71 must already hold slot 10's value here, which holds because it is written
        // earlier. Slots 36, 94 and later entries chain off slot 102 in turn.
        table[102] = (char) (table[71] ^ 47);
        table[69] = (char) (table[77] ^ 64);
        table[87] = (char) (table[85] ^ 2);
        table[56] = (char) (table[89] ^ 62);
        table[36] = (char) (table[102] ^ 3);
        table[67] = (char) (table[40] ^ 15);
        table[94] = (char) (table[36] ^ 7);
        table[28] = (char) (table[51] ^ 47);
        table[39] = (char) (table[75] ^ 17);
        table[17] = (char) (table[66] ^ 22);
        table[55] = (char) (table[85] ^ 6);
        table[68] = (char) (table[6] ^ 72);
        table[61] = (char) (table[10] ^ 62);
        table[98] = (char) (table[40] ^ 18);
        table[20] = (char) (table[55] ^ 1);
        table[100] = (char) (table[41] ^ 3);
        table[30] = (char) (table[79] ^ 62);
        table[84] = (char) (table[68] ^ 17);
        table[35] = (char) (table[17] ^ 6);
        table[2] = (char) (table[14] ^ 4);
        table[74] = (char) (table[30] ^ 59);
        table[25] = (char) (table[75] ^ 21);
        table[72] = (char) (table[61] ^ 8);
        table[81] = (char) (table[25] ^ 4);
        table[88] = (char) (table[78] ^ 9);
        table[48] = (char) (table[89] ^ 54);
        table[12] = (char) (table[36] ^ 29);
        // Slot 28 is slot 51 XOR 47, that is slot 10 XOR 47, so slot 7 is slot 10 XOR 62. This has
        // the same value as slot 61, written directly from slot 10 on an earlier line.
        table[7] = (char) (table[28] ^ 17);
        table[86] = (char) (table[84] ^ 17);
        table[11] = (char) (table[98] ^ 26);
        table[24] = (char) (table[6] ^ 65);
        table[33] = (char) (table[74] ^ 72);
        table[52] = (char) (table[60] ^ 5);
        table[22] = (char) (table[88] ^ 73);
        table[82] = (char) (table[16] ^ 49);
        table[99] = (char) (table[87] ^ 24);
        table[59] = (char) (table[85] ^ 66);
        table[62] = (char) (table[85] ^ 29);
        table[49] = (char) (table[100] ^ 2);
        table[44] = (char) (table[35] ^ 58);
        table[29] = (char) (table[10] ^ 47);
        table[23] = (char) (table[91] ^ 9);
        table[46] = (char) (table[77] ^ 73);
        table[92] = (char) (table[67] ^ 10);
        table[21] = (char) (table[56] ^ 5);
        table[65] = (char) (table[87] ^ 14);
        table[80] = (char) (table[76] ^ 11);
        table[70] = (char) (table[97] ^ 0);
        table[15] = (char) (table[74] ^ 5);
        table[73] = (char) (table[48] ^ 7);
        table[64] = (char) (table[17] ^ 60);
        table[38] = (char) (table[40] ^ 21);
        table[96] = (char) (table[89] ^ 50);
        table[93] = (char) (table[75] ^ 58);
        table[47] = (char) (table[12] ^ 24);
        table[31] = (char) (table[28] ^ 25);
        table[63] = (char) (table[21] ^ 16);
        table[13] = (char) (table[65] ^ 17);
        table[43] = (char) (table[60] ^ 9);
        table[95] = (char) (table[26] ^ 54);
        table[1] = (char) (table[65] ^ 18);
        table[42] = (char) (table[17] ^ 15);
        table[27] = (char) (table[49] ^ 2);
        table[0] = (char) (table[20] ^ 8);
        table[53] = (char) (table[92] ^ 0);
        // Slot 19 is a plain copy of slot 10, so it always equals the seed.
        table[19] = (char) (table[10] ^ 0);
        table[5] = (char) (table[2] ^ 20);
        table[3] = (char) (table[46] ^ 58);
        table[54] = (char) (table[96] ^ 50);
        table[18] = (char) (table[31] ^ 12);
        table[37] = (char) (table[54] ^ 58);
        table[90] = (char) (table[41] ^ 7);
        table[45] = (char) (table[60] ^ 8);
        table[4] = (char) (table[62] ^ 26);
        table[83] = (char) (table[16] ^ 12);
        table[50] = (char) (table[53] ^ 1);
        table[101] = (char) (table[33] ^ 65);
        table[9] = (char) (table[20] ^ 25);
        table[8] = (char) (table[36] ^ 3);
        table[58] = (char) (table[33] ^ 68);
        // The returned array is only read by the caller. A repeat call rebuilds every slot from
        // scratch rather than reusing this one.
        return table;
    }

    /**
     * Builds a 251-slot array in the same single pass, rooted at slot 114 instead of slot 10. The
     * chains are longer but follow the same rule: a slot is read only after the line that writes
     * it.
     */
    private static char[] decodeSecondTable(int key) {
        // Indices run from 0 through 250, so the length 251 is the smallest size that holds them
        // all.
        char[] table = new char[251];
        // The constant has its upper 16 bits set, which makes it negative as an int. Those bits
        // are dropped by the cast to char, so only the low 16 bits of the constant and key decide
        // the seed.
        table[114] = (char) (0xffff8e48 ^ key);
        // As in the first table, every constant is below 128. All slots therefore share the seed's
        // upper 9 bits and differ from slot 114 by an XOR mask of at most 127.
        table[163] = (char) (table[114] ^ 47);
        // Trace: slot 163 is slot 114 XOR 47, so slot 5 is slot 114 XOR (47 XOR 36), which is slot
        // 114 XOR 11.
        table[5] = (char) (table[163] ^ 36);
        table[13] = (char) (table[114] ^ 7);
        table[249] = (char) (table[5] ^ 108);
        table[22] = (char) (table[163] ^ 40);
        table[156] = (char) (table[114] ^ 43);
        table[226] = (char) (table[13] ^ 58);
        // Slot 75 is slot 114 XOR 26. Slot 78, written further down from slot 114 with the same
        // constant, and slot 108, a zero-XOR copy of slot 75, both end up equal to it.
        table[75] = (char) (table[114] ^ 26);
        table[126] = (char) (table[13] ^ 22);
        table[243] = (char) (table[114] ^ 110);
        table[36] = (char) (table[13] ^ 44);
        table[227] = (char) (table[156] ^ 17);
        table[141] = (char) (table[13] ^ 6);
        table[218] = (char) (table[227] ^ 29);
        // XOR with 0 makes slot 74 equal to slot 243. Slots 83 and 119 later copy slot 74 the same
        // way, so all four hold slot 114 XOR 110.
        table[74] = (char) (table[243] ^ 0);
        table[181] = (char) (table[74] ^ 12);
        table[145] = (char) (table[218] ^ 60);
        table[108] = (char) (table[75] ^ 0);
        table[187] = (char) (table[243] ^ 89);
        table[147] = (char) (table[126] ^ 19);
        table[105] = (char) (table[145] ^ 1);
        table[40] = (char) (table[126] ^ 119);
        table[239] = (char) (table[75] ^ 116);
        table[24] = (char) (table[22] ^ 29);
        table[77] = (char) (table[181] ^ 116);
        table[83] = (char) (table[74] ^ 0);
        table[96] = (char) (table[40] ^ 119);
        table[70] = (char) (table[108] ^ 11);
        table[158] = (char) (table[249] ^ 76);
        table[93] = (char) (table[126] ^ 48);
        table[142] = (char) (table[243] ^ 116);
        table[9] = (char) (table[126] ^ 29);
        table[152] = (char) (table[147] ^ 45);
        table[132] = (char) (table[13] ^ 0);
        table[33] = (char) (table[9] ^ 29);
        table[223] = (char) (table[9] ^ 43);
        table[111] = (char) (table[243] ^ 111);
        table[133] = (char) (table[156] ^ 43);
        table[244] = (char) (table[158] ^ 43);
        table[0] = (char) (table[163] ^ 34);
        table[86] = (char) (table[142] ^ 24);
        // Slot 163 is slot 114 XOR 47, so XOR 47 again makes slot 203 equal to the seed in slot
        // 114.
        table[203] = (char) (table[163] ^ 47);
        table[16] = (char) (table[96] ^ 17);
        table[171] = (char) (table[187] ^ 59);
        table[78] = (char) (table[114] ^ 26);
        table[191] = (char) (table[132] ^ 60);
        table[52] = (char) (table[33] ^ 11);
        table[195] = (char) (table[249] ^ 96);
        table[85] = (char) (table[171] ^ 23);
        table[27] = (char) (table[187] ^ 12);
        table[107] = (char) (table[27] ^ 45);
        table[119] = (char) (table[74] ^ 0);
        table[15] = (char) (table[16] ^ 110);
        table[95] = (char) (table[107] ^ 60);
        table[174] = (char) (table[105] ^ 27);
        table[161] = (char) (table[119] ^ 127);
        table[73] = (char) (table[171] ^ 43);
        table[242] = (char) (table[70] ^ 11);
        table[28] = (char) (table[86] ^ 60);
        table[26] = (char) (table[249] ^ 9);
        table[58] = (char) (table[226] ^ 61);
        table[38] = (char) (table[74] ^ 69);
        table[54] = (char) (table[191] ^ 59);
        table[236] = (char) (table[242] ^ 19);
        table[172] = (char) (table[86] ^ 108);
        table[84] = (char) (table[142] ^ 26);
        table[110] = (char) (table[74] ^ 110);
        table[228] = (char) (table[9] ^ 35);
        table[35] = (char) (table[156] ^ 16);
        table[46] = (char) (table[9] ^ 43);
        table[67] = (char) (table[133] ^ 33);
        table[215] = (char) (table[242] ^ 49);
        table[212] = (char) (table[191] ^ 85);
        table[131] = (char) (table[24] ^ 116);
        table[196] = (char) (table[133] ^ 0);
        table[88] = (char) (table[141] ^ 99);
        table[102] = (char) (table[203] ^ 60);
        table[106] = (char) (table[58] ^ 11);
        table[222] = (char) (table[95] ^ 16);
        table[216] = (char) (table[174] ^ 46);
        table[205] = (char) (table[147] ^ 24);
        table[6] = (char) (table[174] ^ 111);
        table[241] = (char) (table[222] ^ 59);
        table[165] = (char) (table[241] ^ 44);
        table[56] = (char) (table[171] ^ 22);
        table[245] = (char) (table[163] ^ 52);
        table[139] = (char) (table[95] ^ 68);
        table[3] = (char) (table[95] ^ 37);
        table[214] = (char) (table[228] ^ 19);
        table[31] = (char) (table[212] ^ 65);
        table[53] = (char) (table[58] ^ 110);
        table[37] = (char) (table[227] ^ 1);
        table[235] = (char) (table[73] ^ 44);
        table[69] = (char) (table[58] ^ 42);
        table[61] = (char) (table[40] ^ 100);
        table[169] = (char) (table[145] ^ 25);
        table[89] = (char) (table[37] ^ 85);
        table[202] = (char) (table[106] ^ 101);
        // Slot 79 copies slot 202, which depends on slot 106 and through it on slot 58. Those
        // writes must stay above this line.
        table[79] = (char) (table[202] ^ 0);
        table[4] = (char) (table[54] ^ 26);
        table[90] = (char) (table[228] ^ 20);
        table[230] = (char) (table[223] ^ 25);
        table[217] = (char) (table[203] ^ 58);
        table[97] = (char) (table[203] ^ 38);
        table[82] = (char) (table[174] ^ 27);
        table[91] = (char) (table[215] ^ 21);
        table[64] = (char) (table[212] ^ 85);
        table[180] = (char) (table[61] ^ 0);
        table[232] = (char) (table[187] ^ 48);
        table[47] = (char) (table[79] ^ 68);
        table[186] = (char) (table[38] ^ 23);
        table[20] = (char) (table[119] ^ 101);
        table[109] = (char) (table[69] ^ 68);
        table[250] = (char) (table[83] ^ 27);
        table[160] = (char) (table[245] ^ 33);
        table[71] = (char) (table[83] ^ 85);
        table[197] = (char) (table[16] ^ 26);
        table[137] = (char) (table[78] ^ 17);
        table[10] = (char) (table[79] ^ 108);
        // Writing slot 114 XOR 110 again gives slot 176 the same value as slot 243 and the copies
        // traced from it.
        table[176] = (char) (table[114] ^ 110);
        table[153] = (char) (table[227] ^ 7);
        table[177] = (char) (table[90] ^ 59);
        table[112] = (char) (table[235] ^ 17);
        table[167] = (char) (table[0] ^ 99);
        table[100] = (char) (table[212] ^ 68);
        table[103] = (char) (table[22] ^ 58);
        table[164] = (char) (table[70] ^ 43);
        table[80] = (char) (table[222] ^ 58);
        table[101] = (char) (table[27] ^ 16);
        table[220] = (char) (table[180] ^ 34);
        table[32] = (char) (table[169] ^ 40);
        table[42] = (char) (table[84] ^ 47);
        table[66] = (char) (table[40] ^ 68);
        table[136] = (char) (table[191] ^ 50);
        table[140] = (char) (table[214] ^ 60);
        table[224] = (char) (table[176] ^ 77);
        table[21] = (char) (table[78] ^ 12);
        table[229] = (char) (table[202] ^ 77);
        table[29] = (char) (table[235] ^ 41);
        table[231] = (char) (table[61] ^ 108);
        table[210] = (char) (table[196] ^ 2);
        table[39] = (char) (table[24] ^ 116);
        table[63] = (char) (table[197] ^ 116);
        table[234] = (char) (table[58] ^ 26);
        table[175] = (char) (table[102] ^ 38);
        table[157] = (char) (table[172] ^ 77);
        table[182] = (char) (table[36] ^ 69);
        table[94] = (char) (table[102] ^ 19);
        // Slot 221 is a zero-XOR copy of slot 33. Slot 33 is itself slot 9 XOR 29, and slot 9 is
        // slot 126 XOR 29, so slot 221 equals slot 126, which is slot 114 XOR 22.
        table[221] = (char) (table[33] ^ 0);
        table[115] = (char) (table[103] ^ 38);
        table[248] = (char) (table[80] ^ 110);
        table[65] = (char) (table[84] ^ 62);
        table[238] = (char) (table[236] ^ 21);
        table[189] = (char) (table[80] ^ 45);
        table[146] = (char) (table[90] ^ 57);
        table[43] = (char) (table[169] ^ 60);
        table[129] = (char) (table[115] ^ 37);
        table[233] = (char) (table[70] ^ 17);
        table[193] = (char) (table[231] ^ 84);
        table[123] = (char) (table[220] ^ 1);
        table[121] = (char) (table[153] ^ 3);
        table[122] = (char) (table[95] ^ 8);
        table[7] = (char) (table[15] ^ 116);
        table[166] = (char) (table[91] ^ 24);
        table[188] = (char) (table[241] ^ 16);
        table[25] = (char) (table[42] ^ 50);
        table[120] = (char) (table[9] ^ 55);
        table[179] = (char) (table[182] ^ 108);
        table[168] = (char) (table[236] ^ 5);
        table[194] = (char) (table[80] ^ 110);
        table[198] = (char) (table[71] ^ 48);
        table[51] = (char) (table[96] ^ 7);
        table[162] = (char) (table[52] ^ 54);
        table[23] = (char) (table[38] ^ 54);
        table[185] = (char) (table[230] ^ 4);
        table[130] = (char) (table[141] ^ 42);
        table[45] = (char) (table[145] ^ 10);
        table[34] = (char) (table[162] ^ 19);
        table[92] = (char) (table[64] ^ 25);
        table[154] = (char) (table[32] ^ 17);
        table[117] = (char) (table[40] ^ 100);
        table[204] = (char) (table[229] ^ 34);
        table[98] = (char) (table[88] ^ 73);
        table[207] = (char) (table[248] ^ 110);
        table[134] = (char) (table[197] ^ 0);
        table[48] = (char) (table[230] ^ 80);
        table[150] = (char) (table[9] ^ 47);
        table[237] = (char) (table[176] ^ 101);
        table[59] = (char) (table[33] ^ 10);
        table[68] = (char) (table[204] ^ 46);
        table[55] = (char) (table[186] ^ 61);
        table[211] = (char) (table[193] ^ 88);
        table[81] = (char) (table[238] ^ 29);
        table[127] = (char) (table[142] ^ 32);
        table[151] = (char) (table[22] ^ 44);
        table[246] = (char) (table[226] ^ 63);
        table[183] = (char) (table[187] ^ 11);
        table[208] = (char) (table[191] ^ 32);
        table[50] = (char) (table[6] ^ 101);
        table[143] = (char) (table[39] ^ 0);
        table[57] = (char) (table[40] ^ 8);
        table[219] = (char) (table[32] ^ 11);
        table[124] = (char) (table[194] ^ 65);
        table[155] = (char) (table[58] ^ 60);
        table[60] = (char) (table[141] ^ 3);
        table[99] = (char) (table[249] ^ 72);
        // Slot 1 depends on slot 59, written a few lines above from slot 33. Chains this deep are
        // why a reordered statement can change many values at once.
        table[1] = (char) (table[59] ^ 7);
        table[14] = (char) (table[98] ^ 35);
        table[178] = (char) (table[39] ^ 117);
        table[247] = (char) (table[95] ^ 40);
        table[138] = (char) (table[155] ^ 32);
        table[225] = (char) (table[244] ^ 43);
        table[209] = (char) (table[27] ^ 57);
        table[213] = (char) (table[16] ^ 45);
        table[116] = (char) (table[112] ^ 24);
        table[87] = (char) (table[47] ^ 40);
        table[170] = (char) (table[207] ^ 1);
        table[148] = (char) (table[176] ^ 12);
        table[41] = (char) (table[197] ^ 116);
        table[125] = (char) (table[166] ^ 12);
        table[199] = (char) (table[150] ^ 42);
        table[173] = (char) (table[140] ^ 0);
        table[62] = (char) (table[174] ^ 99);
        table[18] = (char) (table[161] ^ 11);
        table[200] = (char) (table[151] ^ 32);
        table[190] = (char) (table[13] ^ 38);
        table[240] = (char) (table[47] ^ 42);
        table[17] = (char) (table[74] ^ 111);
        table[128] = (char) (table[54] ^ 55);
        table[113] = (char) (table[229] ^ 77);
        table[44] = (char) (table[26] ^ 80);
        table[184] = (char) (table[40] ^ 77);
        table[104] = (char) (table[147] ^ 108);
        // Slot 44 is slot 26 XOR 80, so XOR 80 again makes slot 12 equal to slot 26, which is slot
        // 249 XOR 9.
        table[12] = (char) (table[44] ^ 80);
        table[135] = (char) (table[231] ^ 101);
        table[30] = (char) (table[93] ^ 0);
        table[206] = (char) (table[220] ^ 78);
        table[159] = (char) (table[218] ^ 7);
        table[76] = (char) (table[158] ^ 32);
        table[144] = (char) (table[83] ^ 110);
        table[49] = (char) (table[94] ^ 53);
        table[19] = (char) (table[61] ^ 108);
        table[11] = (char) (table[198] ^ 0);
        table[118] = (char) (table[133] ^ 98);
        table[192] = (char) (table[200] ^ 43);
        table[8] = (char) (table[9] ^ 3);
        table[149] = (char) (table[117] ^ 108);
        table[2] = (char) (table[212] ^ 101);
        table[201] = (char) (table[236] ^ 21);
        // The last write reads slot 173, which copies slot 140, itself derived from slot 214.
        // Every source on this chain is written above this line.
        table[72] = (char) (table[173] ^ 60);
        // The completed 251-slot array goes back to the caller. As with the first method, nothing
        // is cached between calls.
        return table;
    }
}
