/*
 * Builds a table of 230 characters from a single integer key, using a fixed chain of XOR steps.
 * One entry is seeded from the key, and every later entry is the XOR of an already-filled entry
 * with a constant. This makes each character equal to the key combined with a fixed per-index
 * mask. The class holds no fields and shares no state, so every call works only from its argument
 * and returns a new array.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzck;

/**
 * Adds only a private static helper to the inherited type. Nothing here reads or changes inherited
 * members.
 */
public final class EncodedStrings extends zzck
{
    // Builds the character table from the key: each entry is derived by XOR from an earlier one.
    private static char[] decodeChars(int key)
    {
        // The size 230 bounds every index used below, from 0 up to 229; writing any larger index
        // would throw ArrayIndexOutOfBoundsException.
        char[] chars = new char[230];
        // This is the only place the key enters. Every other entry is reached from this one
        // through a chain of XORs, so each entry works out to key XOR a fixed constant: chars[206]
        // is (0x60 ^ key) ^ 0x41, which is key ^ 0x21.
        chars[220] = (char) (0x60 ^ key);

        // From here on, order matters: each line reads an entry assigned on an earlier line.
        // Moving a line above the one that fills its source would read the default character zero,
        // and the result would no longer depend on the key.
        chars[206] = (char) (chars[220] ^ 0x41);
        // XOR with 0x0 copies the source, so chars[26] equals chars[206]. The same holds for
        // chars[15] on the next line and for the other 0x0 steps further down.
        chars[26] = (char) (chars[206] ^ 0x0);
        chars[15] = (char) (chars[26] ^ 0x0);
        // chars[145] and chars[189] are both chars[15] ^ 0x69, so they always hold the same
        // character.
        chars[145] = (char) (chars[15] ^ 0x69);
        chars[78] = (char) (chars[26] ^ 0x47);
        chars[61] = (char) (chars[206] ^ 0x4e);
        chars[48] = (char) (chars[15] ^ 0x74);
        chars[204] = (char) (chars[78] ^ 0x2b);
        // chars[205] and chars[93] are both chars[61] ^ 0x42, so changing one derivation without
        // the other would make them differ.
        chars[205] = (char) (chars[61] ^ 0x42);
        chars[1] = (char) (chars[220] ^ 0x33);
        chars[93] = (char) (chars[61] ^ 0x42);
        chars[28] = (char) (chars[78] ^ 0x17);
        chars[18] = (char) (chars[28] ^ 0x24);
        chars[2] = (char) (chars[220] ^ 0x24);
        // chars[228] and chars[196] are both chars[61] ^ 0x4e and hold equal values.
        chars[228] = (char) (chars[61] ^ 0x4e);
        chars[59] = (char) (chars[228] ^ 0x7f);
        // chars[124] and chars[75] are both chars[228] ^ 0x74, so they match.
        chars[124] = (char) (chars[228] ^ 0x74);
        // chars[140] and chars[65] are both chars[204] ^ 0x22.
        chars[140] = (char) (chars[204] ^ 0x22);
        chars[108] = (char) (chars[1] ^ 0x24);
        chars[188] = (char) (chars[2] ^ 0x65);
        chars[86] = (char) (chars[59] ^ 0x36);
        chars[63] = (char) (chars[2] ^ 0x31);
        chars[142] = (char) (chars[2] ^ 0x20);
        chars[182] = (char) (chars[61] ^ 0xb);
        chars[54] = (char) (chars[78] ^ 0x4b);
        chars[12] = (char) (chars[48] ^ 0x74);
        chars[158] = (char) (chars[63] ^ 0x21);
        chars[193] = (char) (chars[204] ^ 0xb);
        chars[121] = (char) (chars[1] ^ 0x6);
        chars[157] = (char) (chars[2] ^ 0xb);
        chars[222] = (char) (chars[63] ^ 0x4);
        chars[223] = (char) (chars[28] ^ 0x2f);
        chars[131] = (char) (chars[206] ^ 0x7f);
        chars[185] = (char) (chars[220] ^ 0x0);
        chars[177] = (char) (chars[222] ^ 0x14);
        // chars[64] and chars[164] are both chars[204] ^ 0x2d, so they always hold the same
        // character.
        chars[64] = (char) (chars[204] ^ 0x2d);
        chars[22] = (char) (chars[222] ^ 0x39);
        chars[75] = (char) (chars[228] ^ 0x74);
        chars[136] = (char) (chars[93] ^ 0x40);
        chars[139] = (char) (chars[205] ^ 0x45);
        chars[51] = (char) (chars[61] ^ 0x3b);
        chars[43] = (char) (chars[15] ^ 0x78);
        chars[14] = (char) (chars[93] ^ 0x6a);
        chars[32] = (char) (chars[204] ^ 0x64);
        chars[209] = (char) (chars[188] ^ 0x69);
        chars[106] = (char) (chars[131] ^ 0x3b);
        chars[130] = (char) (chars[43] ^ 0x2c);
        chars[38] = (char) (chars[63] ^ 0x1d);
        // chars[114] and chars[225] are both chars[14] ^ 0x22 and hold equal values.
        chars[114] = (char) (chars[14] ^ 0x22);
        chars[156] = (char) (chars[182] ^ 0x45);
        chars[87] = (char) (chars[157] ^ 0x2a);
        chars[161] = (char) (chars[130] ^ 0x58);
        chars[144] = (char) (chars[223] ^ 0x7f);
        chars[170] = (char) (chars[209] ^ 0x27);
        chars[70] = (char) (chars[209] ^ 0x2d);
        chars[120] = (char) (chars[170] ^ 0x4e);
        chars[143] = (char) (chars[64] ^ 0x19);
        // chars[24] and chars[41] are both chars[142] ^ 0x31; chars[89] also copies chars[24]
        // through a 0x0 step, so all three match.
        chars[24] = (char) (chars[142] ^ 0x31);
        chars[162] = (char) (chars[12] ^ 0x0);
        chars[30] = (char) (chars[28] ^ 0x3);
        chars[95] = (char) (chars[124] ^ 0x26);
        chars[4] = (char) (chars[144] ^ 0x74);
        chars[154] = (char) (chars[32] ^ 0x67);
        chars[91] = (char) (chars[30] ^ 0x2b);
        chars[57] = (char) (chars[177] ^ 0x14);
        chars[31] = (char) (chars[86] ^ 0x49);
        chars[60] = (char) (chars[209] ^ 0x20);
        chars[83] = (char) (chars[170] ^ 0x1e);
        chars[116] = (char) (chars[121] ^ 0x3c);
        chars[178] = (char) (chars[106] ^ 0x3b);
        chars[179] = (char) (chars[15] ^ 0x54);
        chars[180] = (char) (chars[93] ^ 0x45);
        chars[118] = (char) (chars[54] ^ 0x5f);
        chars[90] = (char) (chars[130] ^ 0x31);
        chars[138] = (char) (chars[91] ^ 0x7);
        chars[119] = (char) (chars[228] ^ 0x48);
        chars[172] = (char) (chars[144] ^ 0x4c);
        chars[82] = (char) (chars[59] ^ 0x3e);
        chars[184] = (char) (chars[180] ^ 0x1d);
        chars[174] = (char) (chars[119] ^ 0x37);
        chars[42] = (char) (chars[108] ^ 0x33);
        chars[164] = (char) (chars[204] ^ 0x2d);
        // The source chars[70] was filled on an earlier line, so this copy sees the key-dependent
        // value and not zero.
        chars[39] = (char) (chars[70] ^ 0x0);
        chars[141] = (char) (chars[158] ^ 0x31);
        chars[126] = (char) (chars[108] ^ 0x56);
        chars[150] = (char) (chars[60] ^ 0x2c);
        chars[107] = (char) (chars[144] ^ 0x45);
        chars[73] = (char) (chars[95] ^ 0x37);
        chars[101] = (char) (chars[145] ^ 0x28);
        chars[97] = (char) (chars[4] ^ 0x27);
        chars[125] = (char) (chars[121] ^ 0x78);
        chars[149] = (char) (chars[78] ^ 0x20);
        chars[219] = (char) (chars[126] ^ 0x8);
        chars[23] = (char) (chars[179] ^ 0x27);
        chars[74] = (char) (chars[90] ^ 0x1d);
        chars[122] = (char) (chars[61] ^ 0x2b);
        chars[94] = (char) (chars[26] ^ 0x0);
        chars[133] = (char) (chars[73] ^ 0x30);
        chars[169] = (char) (chars[28] ^ 0x5);
        chars[197] = (char) (chars[97] ^ 0x3d);
        chars[34] = (char) (chars[154] ^ 0x2e);
        chars[187] = (char) (chars[205] ^ 0x5c);
        chars[200] = (char) (chars[179] ^ 0x54);
        chars[165] = (char) (chars[51] ^ 0x26);
        chars[137] = (char) (chars[30] ^ 0x16);
        chars[5] = (char) (chars[91] ^ 0x1d);
        chars[189] = (char) (chars[15] ^ 0x69);
        chars[52] = (char) (chars[4] ^ 0x18);
        chars[191] = (char) (chars[75] ^ 0x0);
        chars[214] = (char) (chars[23] ^ 0x73);
        chars[67] = (char) (chars[187] ^ 0x15);
        chars[50] = (char) (chars[131] ^ 0x11);
        chars[29] = (char) (chars[86] ^ 0x19);
        chars[53] = (char) (chars[180] ^ 0x25);
        chars[229] = (char) (chars[73] ^ 0x7e);
        chars[146] = (char) (chars[189] ^ 0x7);
        // Index 0 is filled this late, only after chars[54], which it depends on, has been set.
        chars[0] = (char) (chars[54] ^ 0x6f);
        chars[103] = (char) (chars[97] ^ 0x1f);
        chars[55] = (char) (chars[14] ^ 0x66);
        chars[117] = (char) (chars[74] ^ 0x39);
        chars[45] = (char) (chars[157] ^ 0x6e);
        chars[65] = (char) (chars[204] ^ 0x22);
        chars[47] = (char) (chars[86] ^ 0x26);
        chars[99] = (char) (chars[61] ^ 0x1a);
        chars[11] = (char) (chars[63] ^ 0x31);
        chars[132] = (char) (chars[99] ^ 0x16);
        chars[109] = (char) (chars[149] ^ 0x2e);
        chars[81] = (char) (chars[0] ^ 0x1c);
        chars[10] = (char) (chars[209] ^ 0x5);
        chars[202] = (char) (chars[187] ^ 0x25);
        chars[192] = (char) (chars[124] ^ 0x11);
        chars[102] = (char) (chars[90] ^ 0x27);
        // chars[96] depends on chars[192], which was assigned just above, a short chain inside the
        // larger one.
        chars[96] = (char) (chars[192] ^ 0x20);
        chars[13] = (char) (chars[120] ^ 0x69);
        chars[84] = (char) (chars[10] ^ 0x3c);
        chars[171] = (char) (chars[23] ^ 0x37);
        chars[77] = (char) (chars[31] ^ 0x0);
        chars[212] = (char) (chars[114] ^ 0x36);
        chars[183] = (char) (chars[124] ^ 0x27);
        chars[98] = (char) (chars[107] ^ 0x0);
        chars[8] = (char) (chars[164] ^ 0x20);
        chars[194] = (char) (chars[24] ^ 0x11);
        chars[134] = (char) (chars[31] ^ 0x4e);
        chars[129] = (char) (chars[206] ^ 0x53);
        chars[163] = (char) (chars[184] ^ 0x18);
        chars[226] = (char) (chars[106] ^ 0x4d);
        chars[113] = (char) (chars[154] ^ 0x26);
        chars[190] = (char) (chars[70] ^ 0x2a);
        chars[166] = (char) (chars[141] ^ 0x10);
        chars[213] = (char) (chars[158] ^ 0xc);
        chars[20] = (char) (chars[43] ^ 0x1d);
        chars[33] = (char) (chars[139] ^ 0x49);
        chars[69] = (char) (chars[0] ^ 0x2a);
        chars[160] = (char) (chars[23] ^ 0x1f);
        chars[46] = (char) (chars[95] ^ 0x3c);
        chars[25] = (char) (chars[54] ^ 0x7f);
        chars[152] = (char) (chars[60] ^ 0x49);
        chars[56] = (char) (chars[190] ^ 0x2f);
        chars[115] = (char) (chars[53] ^ 0x13);
        chars[198] = (char) (chars[145] ^ 0x6);
        chars[104] = (char) (chars[125] ^ 0x49);
        chars[44] = (char) (chars[61] ^ 0x3a);
        chars[127] = (char) (chars[96] ^ 0x9);
        chars[221] = (char) (chars[160] ^ 0x3c);
        // chars[148] copies chars[192], and chars[128] is later derived from it, so the chain
        // through 192 feeds three entries.
        chars[148] = (char) (chars[192] ^ 0x0);
        chars[203] = (char) (chars[133] ^ 0x39);
        chars[49] = (char) (chars[56] ^ 0x41);
        chars[225] = (char) (chars[14] ^ 0x22);
        chars[37] = (char) (chars[87] ^ 0x3b);
        chars[112] = (char) (chars[99] ^ 0x2b);
        chars[79] = (char) (chars[204] ^ 0x21);
        chars[3] = (char) (chars[86] ^ 0x28);
        chars[62] = (char) (chars[142] ^ 0x16);
        chars[123] = (char) (chars[219] ^ 0x70);
        chars[9] = (char) (chars[82] ^ 0x23);
        chars[196] = (char) (chars[61] ^ 0x4e);
        chars[7] = (char) (chars[149] ^ 0x13);
        // chars[224] comes at the end of a chain that runs through chars[180], chars[184] and
        // chars[163], so a change to any of those shifts chars[224] and chars[76] below.
        chars[224] = (char) (chars[163] ^ 0x5);
        chars[88] = (char) (chars[78] ^ 0x47);
        chars[71] = (char) (chars[65] ^ 0x4e);
        chars[111] = (char) (chars[116] ^ 0xd);
        chars[176] = (char) (chars[49] ^ 0x4e);
        chars[92] = (char) (chars[130] ^ 0x20);
        chars[201] = (char) (chars[112] ^ 0x11);
        chars[175] = (char) (chars[18] ^ 0x31);
        chars[216] = (char) (chars[203] ^ 0x9);
        chars[227] = (char) (chars[124] ^ 0x7d);
        chars[17] = (char) (chars[166] ^ 0x3b);
        // chars[208] rests on chars[216], which rests on chars[203]. An edit at any link changes
        // all entries after it.
        chars[208] = (char) (chars[216] ^ 0x17);
        chars[207] = (char) (chars[13] ^ 0x19);
        chars[89] = (char) (chars[24] ^ 0x0);
        chars[199] = (char) (chars[136] ^ 0x38);
        chars[19] = (char) (chars[51] ^ 0x75);
        chars[211] = (char) (chars[45] ^ 0x61);
        chars[85] = (char) (chars[209] ^ 0x16);
        chars[168] = (char) (chars[33] ^ 0x42);
        chars[110] = (char) (chars[189] ^ 0x2a);
        chars[21] = (char) (chars[131] ^ 0x7);
        chars[135] = (char) (chars[91] ^ 0x3c);
        chars[35] = (char) (chars[220] ^ 0x11);
        chars[68] = (char) (chars[201] ^ 0x11);
        chars[215] = (char) (chars[192] ^ 0xe);
        chars[195] = (char) (chars[196] ^ 0x72);
        chars[153] = (char) (chars[35] ^ 0x3e);
        chars[186] = (char) (chars[138] ^ 0x32);
        // chars[76] reads chars[224], which was set earlier. Swapping these two lines would use an
        // unset zero there.
        chars[76] = (char) (chars[224] ^ 0x45);
        chars[151] = (char) (chars[153] ^ 0x1c);
        chars[16] = (char) (chars[115] ^ 0x11);
        chars[181] = (char) (chars[187] ^ 0x1d);
        chars[66] = (char) (chars[121] ^ 0x37);
        chars[40] = (char) (chars[49] ^ 0x0);
        chars[173] = (char) (chars[106] ^ 0x1);
        chars[80] = (char) (chars[2] ^ 0x35);
        // chars[167] is filled before chars[36] reads it; keep this order when adding entries.
        chars[167] = (char) (chars[215] ^ 0x14);
        chars[147] = (char) (chars[138] ^ 0xb);
        chars[217] = (char) (chars[62] ^ 0x2a);
        chars[218] = (char) (chars[120] ^ 0x0);
        chars[100] = (char) (chars[202] ^ 0x21);
        chars[58] = (char) (chars[28] ^ 0x0);
        chars[128] = (char) (chars[148] ^ 0x24);
        chars[41] = (char) (chars[142] ^ 0x31);
        chars[155] = (char) (chars[67] ^ 0x31);
        chars[210] = (char) (chars[116] ^ 0x25);
        chars[72] = (char) (chars[48] ^ 0x0);
        chars[27] = (char) (chars[139] ^ 0x8);
        chars[105] = (char) (chars[97] ^ 0x2c);
        // chars[6] depends on chars[132], which was assigned much earlier from chars[99].
        chars[6] = (char) (chars[132] ^ 0x42);
        chars[36] = (char) (chars[167] ^ 0x2f);
        // chars[159] and chars[65] share the source chars[204] through two 0x22 steps, so
        // chars[159] comes back to chars[204] itself.
        chars[159] = (char) (chars[65] ^ 0x22);

        // The caller gets the whole array; the shown code neither caches nor clears it afterward.
        return chars;
    }

}
