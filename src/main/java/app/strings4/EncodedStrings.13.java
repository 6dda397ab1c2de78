/*
 * Computes a 417-slot char table from one int seed using only XOR with small constants. The single
 * private static builder starts from one root slot derived from the seed. It fills the other slots
 * by XORing an already-stored slot with a constant, so each written value is the seed's low 16
 * bits XOR a per-slot constant. No state is kept between calls: every call allocates and returns a
 * fresh array. The only ordering the code relies on is the sequence of its statements, since a
 * source slot must be stored before it is read.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzck;

/**
 * Declared final, and its shown body is only the static table builder; nothing here reads or
 * overrides anything from the superclass.
 */
public final class EncodedStrings extends zzck {

    // Builds a 417-char table from the seed; each entry is derived from an earlier one by XOR.
    private static char[] decodeTable(int seed) {
        char[] table = new char[417];
        // Root of every chain: the int XOR keeps all 32 bits of seed, then the char cast keeps
        // only the low 16. Seeds differing only above bit 15, say 0x5 and 0x10005, therefore build
        // identical tables. Negative seeds work the same way; for example, -1 yields 0xFFFF ^
        // 0x9EE = 0xF611 here.
        table[9] = (char) (0x9ee ^ seed);
        // char ^ int promotes to int, but table[9] already fits in 16 bits and every constant
        // below is under 0x80, so from here on the casts never drop bits and only satisfy the
        // assignment to char. Traced: table[217] = seed ^ 0x9EE ^ 0x2F = seed ^ 0x9C1 in the low
        // 16 bits.
        table[217] = (char) (table[9] ^ 0x2f);
        table[229] = (char) (table[9] ^ 0x2e);
        table[335] = (char) (table[229] ^ 0x1e);
        // Chains stack: table[29] = table[217] ^ 8 = seed ^ 0x9C1 ^ 0x8 = seed ^ 0x9C9. Changing
        // any constant upstream shifts every slot derived from it downstream, not just this one.
        table[29] = (char) (table[217] ^ 8);
        table[259] = (char) (table[29] ^ 0x3a);
        table[56] = (char) (table[29] ^ 0x45);
        table[369] = (char) (table[335] ^ 0x1b);
        table[152] = (char) (table[369] ^ 0x49);
        table[287] = (char) (table[369] ^ 0x3d);
        table[40] = (char) (table[229] ^ 3);
        // This 0x20 step is undone later by table[94] = table[290] ^ 0x20, which works out to
        // table[29] ^ 0x20 ^ 0x20, so table[94] always equals table[29].
        table[290] = (char) (table[29] ^ 0x20);
        table[338] = (char) (table[335] ^ 0x2d);
        table[37] = (char) (table[287] ^ 0x24);
        table[282] = (char) (table[29] ^ 0xc);
        table[295] = (char) (table[369] ^ 8);
        table[402] = (char) (table[40] ^ 0x1f);
        table[22] = (char) (table[229] ^ 0x25);
        table[281] = (char) (table[229] ^ 0x33);
        table[391] = (char) (table[29] ^ 0x28);
        table[374] = (char) (table[9] ^ 0x2d);
        table[169] = (char) (table[295] ^ 0x15);
        table[158] = (char) (table[282] ^ 0x49);
        table[263] = (char) (table[374] ^ 0x1f);
        table[113] = (char) (table[40] ^ 0x4f);
        table[319] = (char) (table[281] ^ 0xd);
        table[106] = (char) (table[37] ^ 0x37);
        table[363] = (char) (table[259] ^ 0x2b);
        table[91] = (char) (table[281] ^ 0x2b);
        // Because the two 0x20 steps cancel, table[94], table[278] (copied from it with ^ 0) and
        // table[29] hold the same char. Slots built from table[94], such as table[13], depend on
        // table[29] exactly as if read from it directly.
        table[94] = (char) (table[290] ^ 0x20);
        table[69] = (char) (table[40] ^ 2);
        table[136] = (char) (table[369] ^ 6);
        table[80] = (char) (table[374] ^ 0x4f);
        // XOR with 0 is a plain copy, so table[228] equals table[80]. Several slots below are
        // filled the same way, so editing a source slot changes all of its copies together.
        table[228] = (char) (table[80] ^ 0);
        table[103] = (char) (table[295] ^ 0x2f);
        table[254] = (char) (table[103] ^ 0x6e);
        table[189] = (char) (table[282] ^ 0x3d);
        table[146] = (char) (table[40] ^ 0x2a);
        table[148] = (char) (table[402] ^ 0x50);
        table[413] = (char) (table[29] ^ 0x4c);
        table[5] = (char) (table[374] ^ 0x2a);
        table[292] = (char) (table[37] ^ 0x5c);
        table[38] = (char) (table[263] ^ 3);
        table[82] = (char) (table[40] ^ 0x3a);
        table[264] = (char) (table[369] ^ 5);
        table[216] = (char) (table[319] ^ 0x33);
        table[114] = (char) (table[29] ^ 0x2b);
        table[153] = (char) (table[146] ^ 0xb);
        table[133] = (char) (table[69] ^ 8);
        table[328] = (char) (table[80] ^ 0x58);
        table[249] = (char) (table[282] ^ 0x2c);
        // table[134] shares its formula with table[209] and table[127], so these three slots
        // always hold the same char. The later table[68] = table[127] ^ 0x3E cancels back to
        // table[295].
        table[134] = (char) (table[295] ^ 0x3e);
        table[352] = (char) (table[249] ^ 2);
        table[383] = (char) (table[259] ^ 0x18);
        table[353] = (char) (table[363] ^ 0x31);
        table[224] = (char) (table[383] ^ 0);
        table[262] = (char) (table[40] ^ 2);
        table[279] = (char) (table[22] ^ 0x27);
        table[163] = (char) (table[319] ^ 0xd);
        table[414] = (char) (table[114] ^ 0x67);
        table[373] = (char) (table[56] ^ 0x43);
        // Same formula as table[163] just above, so table[48] and table[163] are always equal.
        table[48] = (char) (table[319] ^ 0xd);
        table[311] = (char) (table[169] ^ 0x11);
        table[49] = (char) (table[287] ^ 0x3d);
        table[116] = (char) (table[103] ^ 2);
        table[102] = (char) (table[254] ^ 0x69);
        table[375] = (char) (table[146] ^ 0x30);
        table[162] = (char) (table[169] ^ 0);
        table[34] = (char) (table[282] ^ 0x1a);
        table[111] = (char) (table[136] ^ 0x20);
        table[25] = (char) (table[383] ^ 0x14);
        table[270] = (char) (table[319] ^ 0x3f);
        table[355] = (char) (table[116] ^ 0x60);
        table[101] = (char) (table[355] ^ 0xc);
        table[386] = (char) (table[311] ^ 0x49);
        table[202] = (char) (table[106] ^ 0x25);
        table[196] = (char) (table[311] ^ 0x45);
        table[394] = (char) (table[169] ^ 0x2d);
        table[278] = (char) (table[94] ^ 0);
        table[186] = (char) (table[292] ^ 0xc);
        table[173] = (char) (table[328] ^ 0xb);
        table[302] = (char) (table[355] ^ 0x5c);
        table[221] = (char) (table[103] ^ 0);
        table[24] = (char) (table[319] ^ 6);
        table[81] = (char) (table[373] ^ 0x2d);
        table[120] = (char) (table[319] ^ 0x31);
        table[313] = (char) (table[29] ^ 0x2c);
        table[13] = (char) (table[94] ^ 0x2c);
        table[21] = (char) (table[69] ^ 0x35);
        table[78] = (char) (table[282] ^ 0x26);
        table[98] = (char) (table[262] ^ 0x18);
        // table[320] and table[118] use the same formula and so always match; likewise table[245]
        // and table[321], both table[202] ^ 0x42.
        table[320] = (char) (table[319] ^ 0x7e);
        table[245] = (char) (table[202] ^ 0x42);
        table[4] = (char) (table[9] ^ 0x16);
        table[326] = (char) (table[22] ^ 0x16);
        table[412] = (char) (table[80] ^ 0x45);
        table[8] = (char) (table[94] ^ 0x24);
        table[368] = (char) (table[162] ^ 7);
        table[289] = (char) (table[386] ^ 0x6b);
        table[125] = (char) (table[292] ^ 0x42);
        table[187] = (char) (table[81] ^ 0);
        table[301] = (char) (table[363] ^ 0x19);
        table[346] = (char) (table[295] ^ 6);
        table[296] = (char) (table[24] ^ 0x27);
        table[209] = (char) (table[295] ^ 0x3e);
        table[197] = (char) (table[69] ^ 1);
        table[168] = (char) (table[224] ^ 0x18);
        table[220] = (char) (table[34] ^ 0x3a);
        table[76] = (char) (table[374] ^ 0x4f);
        table[105] = (char) (table[106] ^ 2);
        table[41] = (char) (table[163] ^ 0x2b);
        table[322] = (char) (table[162] ^ 0x18);
        table[340] = (char) (table[102] ^ 0x28);
        table[14] = (char) (table[228] ^ 0x66);
        table[305] = (char) (table[98] ^ 0x1b);
        table[315] = (char) (table[34] ^ 0x27);
        table[74] = (char) (table[29] ^ 0x3d);
        table[92] = (char) (table[125] ^ 7);
        table[130] = (char) (table[412] ^ 0xb);
        table[376] = (char) (table[41] ^ 0x1a);
        table[318] = (char) (table[368] ^ 0x36);
        table[219] = (char) (table[319] ^ 0x72);
        table[28] = (char) (table[355] ^ 0x5a);
        table[349] = (char) (table[338] ^ 0x11);
        table[176] = (char) (table[217] ^ 0);
        // table[104] and table[248] share the formula table[158] ^ 0x74, so they hold equal
        // values.
        table[104] = (char) (table[158] ^ 0x74);
        table[172] = (char) (table[102] ^ 0x2c);
        table[294] = (char) (table[338] ^ 0x33);
        table[244] = (char) (table[106] ^ 0x3e);
        table[27] = (char) (table[338] ^ 0x3a);
        table[199] = (char) (table[281] ^ 0x2c);
        table[321] = (char) (table[202] ^ 0x42);
        table[166] = (char) (table[287] ^ 0x26);
        table[97] = (char) (table[106] ^ 0x28);
        table[59] = (char) (table[56] ^ 0x74);
        table[312] = (char) (table[186] ^ 0);
        table[171] = (char) (table[56] ^ 0x4d);
        table[77] = (char) (table[263] ^ 0x3e);
        // table[350] matches table[112], which is also table[102] ^ 0x1D. Slots derived from
        // either one, table[269] from this one and table[342] and table[415] from the other, thus
        // share a common base.
        table[350] = (char) (table[102] ^ 0x1d);
        table[309] = (char) (table[318] ^ 0x24);
        table[392] = (char) (table[254] ^ 0x61);
        table[273] = (char) (table[196] ^ 0x45);
        table[265] = (char) (table[9] ^ 0x27);
        table[6] = (char) (table[4] ^ 0x74);
        table[110] = (char) (table[412] ^ 0x2b);
        table[127] = (char) (table[295] ^ 0x3e);
        table[126] = (char) (table[81] ^ 0x3a);
        table[371] = (char) (table[104] ^ 0x3a);
        table[354] = (char) (table[158] ^ 0x72);
        table[239] = (char) (table[374] ^ 0xa);
        table[408] = (char) (table[278] ^ 0x45);
        table[283] = (char) (table[296] ^ 0x17);
        table[218] = (char) (table[245] ^ 0x50);
        table[71] = (char) (table[186] ^ 0);
        table[378] = (char) (table[6] ^ 0);
        table[343] = (char) (table[391] ^ 0x21);
        table[329] = (char) (table[326] ^ 0x3a);
        // table[201] is table[101] ^ 0x7F. The later table[347] = table[201] ^ 0x7F applies the
        // same constant again, so table[347] ends up equal to table[101].
        table[201] = (char) (table[101] ^ 0x7f);
        table[60] = (char) (table[244] ^ 0x59);
        table[135] = (char) (table[14] ^ 0x25);
        table[208] = (char) (table[104] ^ 0x30);
        table[185] = (char) (table[354] ^ 0);
        table[15] = (char) (table[5] ^ 0x65);
        table[149] = (char) (table[81] ^ 0);
        table[11] = (char) (table[312] ^ 0x65);
        table[46] = (char) (table[94] ^ 0x15);
        table[51] = (char) (table[133] ^ 0x45);
        table[256] = (char) (table[94] ^ 4);
        table[241] = (char) (table[6] ^ 0x7f);
        table[123] = (char) (table[130] ^ 0x1c);
        table[231] = (char) (table[69] ^ 0x1e);
        table[68] = (char) (table[127] ^ 0x3e);
        table[117] = (char) (table[149] ^ 2);
        table[380] = (char) (table[259] ^ 0x11);
        table[88] = (char) (table[369] ^ 0);
        table[72] = (char) (table[312] ^ 0x74);
        table[280] = (char) (table[14] ^ 0x32);
        table[306] = (char) (table[25] ^ 0x34);
        table[362] = (char) (table[21] ^ 0x36);
        table[19] = (char) (table[329] ^ 0x45);
        table[285] = (char) (table[294] ^ 0x25);
        table[73] = (char) (table[38] ^ 0x36);
        table[377] = (char) (table[202] ^ 0x16);
        table[248] = (char) (table[158] ^ 0x74);
        table[268] = (char) (table[72] ^ 0x37);
        table[62] = (char) (table[259] ^ 0xa);
        table[150] = (char) (table[318] ^ 0xa);
        table[272] = (char) (table[120] ^ 0xf);
        table[357] = (char) (table[338] ^ 0x3c);
        table[159] = (char) (table[216] ^ 0xd);
        table[210] = (char) (table[374] ^ 0x1b);
        table[247] = (char) (table[9] ^ 0xc);
        table[314] = (char) (table[102] ^ 7);
        table[300] = (char) (table[378] ^ 0x41);
        table[31] = (char) (table[338] ^ 0x2b);
        table[115] = (char) (table[290] ^ 0x10);
        table[225] = (char) (table[38] ^ 0x36);
        table[63] = (char) (table[97] ^ 0x23);
        table[57] = (char) (table[353] ^ 0xb);
        table[238] = (char) (table[201] ^ 0x33);
        table[286] = (char) (table[287] ^ 0x1a);
        table[10] = (char) (table[340] ^ 0x2d);
        table[310] = (char) (table[289] ^ 0x33);
        table[236] = (char) (table[68] ^ 0xf);
        table[207] = (char) (table[217] ^ 8);
        table[39] = (char) (table[369] ^ 1);
        // Two ^ 0x17 steps in a row cancel: table[283] = table[296] ^ 0x17, so table[32] equals
        // table[296].
        table[32] = (char) (table[283] ^ 0x17);
        table[194] = (char) (table[57] ^ 2);
        table[84] = (char) (table[287] ^ 0x18);
        table[35] = (char) (table[245] ^ 0x4e);
        table[258] = (char) (table[301] ^ 0x19);
        table[3] = (char) (table[353] ^ 4);
        table[399] = (char) (table[247] ^ 0x6e);
        table[161] = (char) (table[173] ^ 0);
        table[316] = (char) (table[377] ^ 0x31);
        table[341] = (char) (table[376] ^ 3);
        table[246] = (char) (table[202] ^ 0x2b);
        table[366] = (char) (table[322] ^ 9);
        table[54] = (char) (table[285] ^ 0x11);
        table[325] = (char) (table[354] ^ 0x26);
        table[359] = (char) (table[312] ^ 0x52);
        table[139] = (char) (table[289] ^ 0x33);
        table[181] = (char) (table[413] ^ 0x7d);
        table[381] = (char) (table[300] ^ 0x35);
        table[390] = (char) (table[353] ^ 0xc);
        table[47] = (char) (table[25] ^ 0x23);
        // Index 416 is the highest written and the last valid index of the 417-length array.
        table[416] = (char) (table[149] ^ 0x75);
        table[370] = (char) (table[130] ^ 1);
        table[45] = (char) (table[46] ^ 0x11);
        table[361] = (char) (table[166] ^ 0x17);
        table[334] = (char) (table[340] ^ 7);
        table[188] = (char) (table[62] ^ 0x1a);
        table[44] = (char) (table[123] ^ 0x52);
        table[147] = (char) (table[159] ^ 0x3e);
        table[138] = (char) (table[189] ^ 0x3a);
        table[83] = (char) (table[11] ^ 9);
        table[379] = (char) (table[148] ^ 0x69);
        table[389] = (char) (table[172] ^ 0x37);
        table[367] = (char) (table[310] ^ 7);
        // Slot 0 is not filled first: index order and statement order are unrelated, so a source
        // slot's position in the sequence, not its index, decides whether it is ready.
        table[0] = (char) (table[346] ^ 0x24);
        table[406] = (char) (table[249] ^ 0x21);
        table[112] = (char) (table[102] ^ 0x1d);
        table[53] = (char) (table[28] ^ 0x33);
        table[226] = (char) (table[169] ^ 0x26);
        table[336] = (char) (table[56] ^ 0x4f);
        table[129] = (char) (table[91] ^ 1);
        table[237] = (char) (table[169] ^ 0x10);
        table[251] = (char) (table[130] ^ 0x2b);
        table[407] = (char) (table[254] ^ 0xc);
        table[388] = (char) (table[38] ^ 0x23);
        table[67] = (char) (table[91] ^ 0x1a);
        table[87] = (char) (table[374] ^ 3);
        table[178] = (char) (table[270] ^ 0x4d);
        table[260] = (char) (table[21] ^ 0x2b);
        table[140] = (char) (table[402] ^ 0x50);
        table[182] = (char) (table[326] ^ 0x1a);
        table[23] = (char) (table[402] ^ 0x23);
        table[409] = (char) (table[368] ^ 0x1d);
        table[165] = (char) (table[8] ^ 0x28);
        table[131] = (char) (table[318] ^ 0x21);
        table[144] = (char) (table[134] ^ 0x1a);
        table[323] = (char) (table[120] ^ 2);
        table[203] = (char) (table[386] ^ 0x59);
        table[50] = (char) (table[113] ^ 0x44);
        table[234] = (char) (table[389] ^ 0x30);
        table[18] = (char) (table[35] ^ 0x3a);
        table[240] = (char) (table[15] ^ 0x44);
        table[183] = (char) (table[386] ^ 0x6b);
        table[330] = (char) (table[268] ^ 0xe);
        table[121] = (char) (table[199] ^ 6);
        table[180] = (char) (table[315] ^ 0x1a);
        table[128] = (char) (table[50] ^ 6);
        table[30] = (char) (table[47] ^ 0x1e);
        table[385] = (char) (table[178] ^ 0x72);
        // table[236] = table[68] ^ 0xF, so this second ^ 0xF makes table[261] equal table[68],
        // which in turn equals table[295].
        table[261] = (char) (table[236] ^ 0xf);
        table[55] = (char) (table[45] ^ 0x35);
        table[277] = (char) (table[408] ^ 0x56);
        table[70] = (char) (table[414] ^ 0x4c);
        table[324] = (char) (table[62] ^ 0x26);
        table[415] = (char) (table[112] ^ 0x74);
        table[190] = (char) (table[28] ^ 0x56);
        table[307] = (char) (table[377] ^ 0x2b);
        table[204] = (char) (table[415] ^ 0x4e);
        table[52] = (char) (table[31] ^ 0x20);
        table[179] = (char) (table[225] ^ 0xc);
        table[365] = (char) (table[316] ^ 0x36);
        table[255] = (char) (table[224] ^ 0x2b);
        table[16] = (char) (table[111] ^ 1);
        table[364] = (char) (table[161] ^ 0x2c);
        table[164] = (char) (table[221] ^ 0x28);
        table[17] = (char) (table[131] ^ 0x2b);
        table[348] = (char) (table[153] ^ 7);
        table[393] = (char) (table[369] ^ 0x3b);
        table[213] = (char) (table[388] ^ 0x35);
        table[12] = (char) (table[13] ^ 0x69);
        table[137] = (char) (table[81] ^ 0x3b);
        table[89] = (char) (table[68] ^ 7);
        table[411] = (char) (table[313] ^ 0x24);
        table[266] = (char) (table[164] ^ 2);
        table[215] = (char) (table[16] ^ 0x3a);
        table[206] = (char) (table[381] ^ 0x38);
        table[100] = (char) (table[376] ^ 0x1a);
        table[42] = (char) (table[134] ^ 0x7f);
        table[396] = (char) (table[103] ^ 5);
        table[271] = (char) (table[31] ^ 4);
        table[298] = (char) (table[111] ^ 0x10);
        // table[3] was set to table[353] ^ 4, so XORing 4 again gives table[2] the same char as
        // table[353].
        table[2] = (char) (table[3] ^ 4);
        table[90] = (char) (table[123] ^ 0x17);
        table[372] = (char) (table[152] ^ 0x7f);
        table[223] = (char) (table[164] ^ 0x23);
        table[96] = (char) (table[128] ^ 1);
        table[384] = (char) (table[265] ^ 0x20);
        table[95] = (char) (table[15] ^ 0x7f);
        table[235] = (char) (table[166] ^ 7);
        table[143] = (char) (table[21] ^ 0xc);
        table[33] = (char) (table[202] ^ 0x3d);
        table[118] = (char) (table[319] ^ 0x7e);
        table[184] = (char) (table[27] ^ 0x20);
        table[253] = (char) (table[37] ^ 0x5c);
        table[405] = (char) (table[16] ^ 0x27);
        table[26] = (char) (table[51] ^ 0);
        table[174] = (char) (table[31] ^ 0);
        table[332] = (char) (table[217] ^ 0x19);
        table[293] = (char) (table[396] ^ 0x6b);
        table[382] = (char) (table[380] ^ 0xb);
        table[317] = (char) (table[13] ^ 0xe);
        table[410] = (char) (table[368] ^ 0x12);
        table[222] = (char) (table[22] ^ 0x1d);
        table[401] = (char) (table[133] ^ 4);
        table[200] = (char) (table[152] ^ 0x54);
        table[177] = (char) (table[69] ^ 0x1d);
        table[198] = (char) (table[332] ^ 0x15);
        table[142] = (char) (table[393] ^ 0x1c);
        // table[361] is table[166] ^ 0x17, so table[360] comes out equal to table[166].
        table[360] = (char) (table[361] ^ 0x17);
        table[192] = (char) (table[57] ^ 0x1b);
        table[403] = (char) (table[220] ^ 0x39);
        table[79] = (char) (table[222] ^ 0);
        table[7] = (char) (table[310] ^ 0x20);
        table[299] = (char) (table[289] ^ 0x34);
        table[212] = (char) (table[125] ^ 3);
        table[303] = (char) (table[328] ^ 0x14);
        table[291] = (char) (table[368] ^ 0x21);
        table[297] = (char) (table[24] ^ 0x20);
        table[86] = (char) (table[55] ^ 0x74);
        table[154] = (char) (table[226] ^ 7);
        table[339] = (char) (table[413] ^ 0x5a);
        table[195] = (char) (table[96] ^ 0x4f);
        table[387] = (char) (table[73] ^ 0x65);
        table[170] = (char) (table[346] ^ 0xe);
        table[191] = (char) (table[334] ^ 0x28);
        table[342] = (char) (table[112] ^ 0x24);
        table[398] = (char) (table[201] ^ 6);
        table[175] = (char) (table[286] ^ 0x2f);
        table[327] = (char) (table[177] ^ 0x15);
        // table[253] is table[37] ^ 0x5C, so XORing 0x5C again makes table[331] equal table[37].
        // table[337], built from this slot shortly after, therefore rests on table[37] too.
        table[331] = (char) (table[253] ^ 0x5c);
        table[64] = (char) (table[386] ^ 0x60);
        table[109] = (char) (table[128] ^ 0x42);
        table[257] = (char) (table[416] ^ 0x48);
        table[145] = (char) (table[414] ^ 0x6e);
        table[333] = (char) (table[309] ^ 0x3e);
        table[43] = (char) (table[315] ^ 0x7c);
        table[58] = (char) (table[30] ^ 0x21);
        table[304] = (char) (table[235] ^ 0x1c);
        table[284] = (char) (table[19] ^ 0);
        table[351] = (char) (table[185] ^ 0x17);
        table[345] = (char) (table[168] ^ 0x31);
        table[99] = (char) (table[112] ^ 0x3a);
        table[141] = (char) (table[102] ^ 0);
        table[276] = (char) (table[253] ^ 0x49);
        table[20] = (char) (table[393] ^ 0x17);
        table[157] = (char) (table[377] ^ 0x58);
        table[344] = (char) (table[396] ^ 0x22);
        table[151] = (char) (table[44] ^ 0x74);
        table[61] = (char) (table[34] ^ 0x3d);
        table[193] = (char) (table[133] ^ 0x29);
        table[274] = (char) (table[159] ^ 0x14);
        table[250] = (char) (table[328] ^ 0x3f);
        table[132] = (char) (table[38] ^ 0x1f);
        table[65] = (char) (table[0] ^ 0x6f);
        table[66] = (char) (table[388] ^ 0x70);
        table[242] = (char) (table[218] ^ 0x14);
        table[395] = (char) (table[261] ^ 0x41);
        table[122] = (char) (table[70] ^ 0x17);
        table[308] = (char) (table[130] ^ 0x1c);
        table[1] = (char) (table[16] ^ 0x1c);
        table[75] = (char) (table[388] ^ 4);
        table[358] = (char) (table[320] ^ 0x59);
        table[400] = (char) (table[412] ^ 0x4d);
        table[124] = (char) (table[273] ^ 0);
        table[337] = (char) (table[331] ^ 0x1d);
        table[155] = (char) (table[31] ^ 0x38);
        table[275] = (char) (table[286] ^ 0x11);
        table[347] = (char) (table[201] ^ 0x7f);
        table[167] = (char) (table[330] ^ 8);
        table[93] = (char) (table[411] ^ 0);
        table[214] = (char) (table[236] ^ 0x1d);
        table[205] = (char) (table[413] ^ 0x4d);
        table[156] = (char) (table[171] ^ 0x21);
        table[404] = (char) (table[157] ^ 0x73);
        table[233] = (char) (table[270] ^ 0x32);
        table[356] = (char) (table[68] ^ 0x41);
        table[85] = (char) (table[248] ^ 0x78);
        table[107] = (char) (table[377] ^ 0x31);
        table[243] = (char) (table[145] ^ 0x26);
        table[119] = (char) (table[279] ^ 0x4e);
        table[36] = (char) (table[316] ^ 0x24);
        table[397] = (char) (table[63] ^ 9);
        table[227] = (char) (table[44] ^ 0xc);
        table[252] = (char) (table[147] ^ 0);
        table[160] = (char) (table[25] ^ 0x32);
        table[267] = (char) (table[408] ^ 0x7f);
        table[108] = (char) (table[167] ^ 0x37);
        // table[150] = table[318] ^ 0xA, so repeating ^ 0xA here makes table[288] equal
        // table[318].
        table[288] = (char) (table[150] ^ 0xa);
        table[211] = (char) (table[79] ^ 0x3d);
        table[230] = (char) (table[167] ^ 4);
        table[232] = (char) (table[268] ^ 0x17);
        // The final stores still read slots set well above, here table[350], so the ordering rule
        // holds to the very last statement.
        table[269] = (char) (table[350] ^ 0x3b);
        // Returned as is; the caller owns the new array and can change it without affecting any
        // other call's result.
        return table;
    }
}
