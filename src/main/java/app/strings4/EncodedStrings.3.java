/*
 * Turns an integer seed into a fixed 419-entry char table through a long chain of XOR steps, so
 * the same seed always yields the same table. Only index 268 is taken directly from the seed.
 * Every other entry is computed from an entry written above it. The result depends on the seed
 * alone, with no shared state and no call order to respect.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzck;

/**
 * Final, and the only member shown is the private static builder. The builder reads no instance
 * fields and writes none, so it relies on nothing inherited from zzck.
 */
public final class EncodedStrings extends zzck {

    // Builds a character table from the seed; each entry is derived from an earlier one by XOR.
    private static char[] buildTable(int seed) {
        // Valid indexes are 0 through 418. Java fills a new char array with zero chars, so an
        // index read before any line writes it would add zero to the XOR. That would quietly
        // change every entry chained from it.
        char[] chars = new char[419];
        // Only the low 16 bits of seed survive the char cast. For example, seed 0x10000 and seed 0
        // both store 21946 here and so build identical tables. A negative seed likewise keeps just
        // its low 16 bits.
        chars[268] = (char) (21946 ^ seed);
        // XOR with a constant below 128 flips only bits 0 to 6, and no constant in the chain
        // exceeds 127. So every entry keeps bits 7 to 15 of the seed-derived value at index 268.
        chars[106] = (char) (chars[268] ^ 43);
        // Chained XORs collapse into one constant against index 268. This entry is chars[268] ^ 43
        // ^ 32, and 43 ^ 32 = 11, so chars[35] is always chars[268] ^ 11 whatever the seed is.
        chars[35] = (char) (chars[106] ^ 32);
        chars[352] = (char) (chars[106] ^ 7);
        chars[41] = (char) (chars[35] ^ 1);
        // XORing any two entries cancels the seed term, so the distance between two entries never
        // depends on seed. Changing the seed moves the whole table by one common XOR mask.
        chars[99] = (char) (chars[352] ^ 44);
        chars[295] = (char) (chars[268] ^ 39);
        chars[33] = (char) (chars[99] ^ 12);
        chars[195] = (char) (chars[35] ^ 34);
        chars[186] = (char) (chars[352] ^ 12);
        chars[237] = (char) (chars[186] ^ 48);
        chars[181] = (char) (chars[268] ^ 44);
        chars[249] = (char) (chars[295] ^ 13);
        chars[151] = (char) (chars[195] ^ 56);
        chars[97] = (char) (chars[41] ^ 14);
        chars[189] = (char) (chars[99] ^ 43);
        chars[270] = (char) (chars[41] ^ 10);
        // Tracing back through indexes 99, 352 and 106 gives 69 ^ 44 ^ 7 ^ 43 = 69. So chars[247]
        // is chars[268] ^ 69, and several later indexes copy it.
        chars[247] = (char) (chars[99] ^ 69);
        // XOR with 0 copies the value, so chars[73] equals chars[247]. Indexes 115, 130, 332, 223
        // and 67 reach the same value through further zero steps below.
        chars[73] = (char) (chars[247] ^ 0);
        chars[322] = (char) (chars[247] ^ 110);
        chars[235] = (char) (chars[237] ^ 16);
        chars[416] = (char) (chars[189] ^ 103);
        chars[115] = (char) (chars[73] ^ 0);
        chars[288] = (char) (chars[99] ^ 58);
        chars[243] = (char) (chars[97] ^ 36);
        chars[103] = (char) (chars[189] ^ 22);
        // Since 69 ^ 82 = 23, chars[44] is chars[268] ^ 23. Indexes 225 and 280 use the same
        // source and constant, so they always equal it.
        chars[44] = (char) (chars[247] ^ 82);
        chars[14] = (char) (chars[44] ^ 52);
        chars[219] = (char) (chars[106] ^ 11);
        chars[370] = (char) (chars[44] ^ 23);
        chars[254] = (char) (chars[268] ^ 41);
        chars[92] = (char) (chars[247] ^ 108);
        chars[334] = (char) (chars[270] ^ 48);
        chars[66] = (char) (chars[73] ^ 116);
        chars[277] = (char) (chars[103] ^ 26);
        chars[9] = (char) (chars[41] ^ 45);
        chars[170] = (char) (chars[295] ^ 14);
        chars[40] = (char) (chars[254] ^ 62);
        chars[55] = (char) (chars[243] ^ 26);
        chars[411] = (char) (chars[66] ^ 58);
        chars[2] = (char) (chars[40] ^ 55);
        chars[323] = (char) (chars[73] ^ 116);
        chars[355] = (char) (chars[115] ^ 101);
        chars[228] = (char) (chars[219] ^ 34);
        chars[215] = (char) (chars[322] ^ 35);
        chars[203] = (char) (chars[44] ^ 21);
        chars[341] = (char) (chars[247] ^ 77);
        chars[4] = (char) (chars[219] ^ 17);
        chars[82] = (char) (chars[181] ^ 12);
        chars[296] = (char) (chars[99] ^ 41);
        chars[58] = (char) (chars[97] ^ 65);
        chars[166] = (char) (chars[41] ^ 59);
        chars[146] = (char) (chars[203] ^ 19);
        chars[124] = (char) (chars[277] ^ 13);
        chars[283] = (char) (chars[288] ^ 56);
        chars[325] = (char) (chars[40] ^ 53);
        chars[157] = (char) (chars[411] ^ 32);
        chars[324] = (char) (chars[288] ^ 26);
        chars[12] = (char) (chars[189] ^ 110);
        chars[79] = (char) (chars[411] ^ 0);
        chars[342] = (char) (chars[277] ^ 39);
        chars[345] = (char) (chars[243] ^ 42);
        chars[318] = (char) (chars[295] ^ 47);
        chars[245] = (char) (chars[195] ^ 9);
        chars[88] = (char) (chars[228] ^ 51);
        chars[262] = (char) (chars[151] ^ 16);
        chars[220] = (char) (chars[151] ^ 44);
        chars[248] = (char) (chars[295] ^ 12);
        chars[291] = (char) (chars[341] ^ 8);
        chars[294] = (char) (chars[237] ^ 85);
        chars[143] = (char) (chars[295] ^ 45);
        chars[266] = (char) (chars[12] ^ 84);
        chars[232] = (char) (chars[334] ^ 33);
        chars[260] = (char) (chars[416] ^ 68);
        // Same source and constant as index 259 further down, so chars[233] and chars[259] always
        // hold equal values.
        chars[233] = (char) (chars[146] ^ 29);
        chars[225] = (char) (chars[247] ^ 82);
        chars[78] = (char) (chars[82] ^ 44);
        chars[393] = (char) (chars[40] ^ 63);
        chars[396] = (char) (chars[143] ^ 54);
        chars[316] = (char) (chars[146] ^ 0);
        // Applying 82 a second time undoes it. chars[225] is chars[247] ^ 82, so chars[359]
        // returns to exactly chars[247].
        chars[359] = (char) (chars[225] ^ 82);
        chars[381] = (char) (chars[181] ^ 39);
        chars[279] = (char) (chars[146] ^ 0);
        chars[17] = (char) (chars[268] ^ 42);
        chars[395] = (char) (chars[82] ^ 23);
        chars[49] = (char) (chars[220] ^ 120);
        chars[207] = (char) (chars[393] ^ 40);
        chars[303] = (char) (chars[334] ^ 60);
        // Each right-hand index already holds its final value when read. Moving a line above the
        // one that writes its source would read the zero default instead, which would change this
        // entry and all that depend on it.
        chars[147] = (char) (chars[33] ^ 0);
        chars[176] = (char) (chars[14] ^ 50);
        chars[238] = (char) (chars[186] ^ 49);
        chars[50] = (char) (chars[58] ^ 8);
        chars[202] = (char) (chars[220] ^ 63);
        chars[353] = (char) (chars[215] ^ 35);
        chars[389] = (char) (chars[41] ^ 79);
        chars[56] = (char) (chars[396] ^ 48);
        chars[102] = (char) (chars[147] ^ 44);
        chars[118] = (char) (chars[17] ^ 35);
        chars[332] = (char) (chars[73] ^ 0);
        chars[65] = (char) (chars[166] ^ 27);
        chars[70] = (char) (chars[332] ^ 108);
        chars[120] = (char) (chars[65] ^ 42);
        chars[224] = (char) (chars[103] ^ 44);
        chars[53] = (char) (chars[41] ^ 31);
        chars[110] = (char) (chars[345] ^ 33);
        chars[259] = (char) (chars[146] ^ 29);
        chars[36] = (char) (chars[41] ^ 14);
        chars[403] = (char) (chars[266] ^ 21);
        chars[239] = (char) (chars[248] ^ 110);
        chars[108] = (char) (chars[88] ^ 0);
        chars[387] = (char) (chars[49] ^ 98);
        chars[398] = (char) (chars[332] ^ 107);
        chars[30] = (char) (chars[332] ^ 68);
        chars[134] = (char) (chars[324] ^ 9);
        chars[199] = (char) (chars[56] ^ 29);
        chars[51] = (char) (chars[396] ^ 121);
        chars[31] = (char) (chars[157] ^ 39);
        chars[150] = (char) (chars[262] ^ 23);
        chars[74] = (char) (chars[31] ^ 6);
        chars[71] = (char) (chars[295] ^ 14);
        chars[280] = (char) (chars[247] ^ 82);
        chars[236] = (char) (chars[2] ^ 42);
        chars[104] = (char) (chars[99] ^ 49);
        // Same source and constant as index 39, so chars[54] and chars[39] always match.
        chars[54] = (char) (chars[151] ^ 4);
        chars[299] = (char) (chars[324] ^ 105);
        chars[22] = (char) (chars[247] ^ 105);
        chars[371] = (char) (chars[393] ^ 53);
        chars[212] = (char) (chars[294] ^ 127);
        chars[16] = (char) (chars[323] ^ 26);
        chars[264] = (char) (chars[371] ^ 23);
        chars[337] = (char) (chars[288] ^ 115);
        chars[290] = (char) (chars[147] ^ 31);
        chars[95] = (char) (chars[2] ^ 101);
        chars[255] = (char) (chars[199] ^ 56);
        chars[242] = (char) (chars[53] ^ 36);
        chars[152] = (char) (chars[4] ^ 53);
        chars[57] = (char) (chars[280] ^ 22);
        chars[34] = (char) (chars[416] ^ 70);
        chars[408] = (char) (chars[277] ^ 38);
        chars[47] = (char) (chars[220] ^ 61);
        chars[136] = (char) (chars[294] ^ 0);
        chars[317] = (char) (chars[207] ^ 4);
        chars[346] = (char) (chars[31] ^ 54);
        chars[362] = (char) (chars[147] ^ 61);
        chars[333] = (char) (chars[389] ^ 110);
        // A zero step makes chars[139] an exact copy of the starting value. XORing it with 21946
        // gives back the low 16 bits of seed.
        chars[139] = (char) (chars[268] ^ 0);
        chars[312] = (char) (chars[40] ^ 27);
        chars[21] = (char) (chars[58] ^ 120);
        chars[363] = (char) (chars[318] ^ 77);
        chars[204] = (char) (chars[50] ^ 77);
        chars[38] = (char) (chars[40] ^ 45);
        chars[121] = (char) (chars[416] ^ 9);
        chars[158] = (char) (chars[245] ^ 17);
        chars[42] = (char) (chars[186] ^ 53);
        chars[320] = (char) (chars[207] ^ 69);
        chars[335] = (char) (chars[2] ^ 9);
        chars[338] = (char) (chars[299] ^ 12);
        chars[196] = (char) (chars[299] ^ 96);
        chars[61] = (char) (chars[320] ^ 120);
        chars[357] = (char) (chars[92] ^ 9);
        chars[281] = (char) (chars[71] ^ 37);
        chars[375] = (char) (chars[232] ^ 17);
        chars[226] = (char) (chars[21] ^ 49);
        chars[415] = (char) (chars[53] ^ 89);
        chars[39] = (char) (chars[151] ^ 4);
        chars[263] = (char) (chars[403] ^ 62);
        chars[173] = (char) (chars[294] ^ 0);
        chars[211] = (char) (chars[102] ^ 49);
        chars[201] = (char) (chars[263] ^ 54);
        chars[400] = (char) (chars[260] ^ 52);
        chars[315] = (char) (chars[82] ^ 54);
        chars[213] = (char) (chars[296] ^ 34);
        chars[287] = (char) (chars[99] ^ 1);
        // Index 245 is built from the same source and constant, and index 11 copies this entry by
        // a zero step, so all three stay equal.
        chars[184] = (char) (chars[195] ^ 9);
        chars[301] = (char) (chars[299] ^ 88);
        chars[304] = (char) (chars[332] ^ 71);
        chars[198] = (char) (chars[42] ^ 80);
        chars[138] = (char) (chars[264] ^ 29);
        chars[7] = (char) (chars[36] ^ 53);
        chars[365] = (char) (chars[30] ^ 49);
        chars[340] = (char) (chars[416] ^ 64);
        chars[81] = (char) (chars[138] ^ 38);
        chars[13] = (char) (chars[39] ^ 57);
        chars[135] = (char) (chars[12] ^ 12);
        chars[336] = (char) (chars[81] ^ 24);
        chars[87] = (char) (chars[249] ^ 0);
        chars[274] = (char) (chars[150] ^ 49);
        chars[179] = (char) (chars[57] ^ 1);
        chars[194] = (char) (chars[279] ^ 33);
        chars[133] = (char) (chars[49] ^ 108);
        chars[200] = (char) (chars[290] ^ 4);
        chars[125] = (char) (chars[264] ^ 45);
        chars[265] = (char) (chars[226] ^ 28);
        chars[159] = (char) (chars[71] ^ 9);
        chars[85] = (char) (chars[263] ^ 127);
        chars[406] = (char) (chars[357] ^ 26);
        chars[98] = (char) (chars[103] ^ 53);
        chars[114] = (char) (chars[65] ^ 99);
        chars[129] = (char) (chars[304] ^ 51);
        chars[358] = (char) (chars[220] ^ 10);
        chars[217] = (char) (chars[157] ^ 110);
        chars[223] = (char) (chars[332] ^ 0);
        chars[137] = (char) (chars[173] ^ 67);
        chars[101] = (char) (chars[265] ^ 33);
        chars[197] = (char) (chars[340] ^ 69);
        chars[321] = (char) (chars[55] ^ 22);
        chars[149] = (char) (chars[36] ^ 4);
        chars[391] = (char) (chars[157] ^ 28);
        chars[154] = (char) (chars[304] ^ 23);
        chars[89] = (char) (chars[301] ^ 84);
        chars[366] = (char) (chars[106] ^ 2);
        chars[382] = (char) (chars[150] ^ 7);
        chars[278] = (char) (chars[279] ^ 88);
        chars[275] = (char) (chars[179] ^ 41);
        chars[185] = (char) (chars[403] ^ 38);
        chars[229] = (char) (chars[359] ^ 69);
        chars[305] = (char) (chars[120] ^ 2);
        chars[162] = (char) (chars[186] ^ 23);
        chars[168] = (char) (chars[338] ^ 110);
        chars[319] = (char) (chars[57] ^ 20);
        chars[383] = (char) (chars[353] ^ 110);
        // chars[20] is built the same way, so it always equals chars[60]. The later step chars[60]
        // ^ 101 then returns exactly to chars[85].
        chars[60] = (char) (chars[85] ^ 101);
        chars[384] = (char) (chars[39] ^ 50);
        chars[72] = (char) (chars[162] ^ 126);
        chars[163] = (char) (chars[185] ^ 103);
        chars[64] = (char) (chars[195] ^ 2);
        chars[20] = (char) (chars[85] ^ 101);
        chars[46] = (char) (chars[296] ^ 37);
        chars[169] = (char) (chars[55] ^ 10);
        chars[128] = (char) (chars[219] ^ 10);
        chars[96] = (char) (chars[312] ^ 7);
        chars[328] = (char) (chars[264] ^ 79);
        chars[0] = (char) (chars[200] ^ 49);
        chars[116] = (char) (chars[110] ^ 56);
        chars[160] = (char) (chars[170] ^ 11);
        chars[258] = (char) (chars[318] ^ 25);
        chars[192] = (char) (chars[335] ^ 108);
        chars[91] = (char) (chars[242] ^ 1);
        chars[11] = (char) (chars[184] ^ 0);
        chars[209] = (char) (chars[223] ^ 69);
        chars[378] = (char) (chars[42] ^ 21);
        chars[397] = (char) (chars[17] ^ 111);
        chars[367] = (char) (chars[71] ^ 0);
        chars[251] = (char) (chars[384] ^ 98);
        chars[361] = (char) (chars[239] ^ 111);
        chars[75] = (char) (chars[136] ^ 82);
        chars[52] = (char) (chars[215] ^ 12);
        chars[392] = (char) (chars[38] ^ 22);
        chars[284] = (char) (chars[51] ^ 69);
        chars[171] = (char) (chars[125] ^ 14);
        chars[76] = (char) (chars[92] ^ 37);
        chars[293] = (char) (chars[295] ^ 54);
        chars[253] = (char) (chars[370] ^ 48);
        chars[80] = (char) (chars[363] ^ 0);
        chars[351] = (char) (chars[146] ^ 84);
        chars[410] = (char) (chars[363] ^ 0);
        chars[404] = (char) (chars[366] ^ 60);
        // chars[110] is also chars[345] ^ 33, so chars[90] and chars[110] always hold the same
        // value.
        chars[90] = (char) (chars[345] ^ 33);
        chars[117] = (char) (chars[110] ^ 47);
        chars[83] = (char) (chars[319] ^ 40);
        chars[45] = (char) (chars[102] ^ 49);
        // chars[299] is also chars[324] ^ 105, so chars[222] equals it, and index 409 copies it
        // with a zero step.
        chars[222] = (char) (chars[324] ^ 105);
        chars[390] = (char) (chars[40] ^ 34);
        chars[292] = (char) (chars[98] ^ 3);
        chars[257] = (char) (chars[35] ^ 78);
        chars[241] = (char) (chars[166] ^ 26);
        chars[32] = (char) (chars[353] ^ 58);
        chars[286] = (char) (chars[378] ^ 0);
        chars[394] = (char) (chars[139] ^ 36);
        chars[188] = (char) (chars[403] ^ 65);
        chars[344] = (char) (chars[160] ^ 51);
        chars[172] = (char) (chars[115] ^ 12);
        chars[327] = (char) (chars[50] ^ 122);
        chars[145] = (char) (chars[336] ^ 19);
        chars[385] = (char) (chars[64] ^ 2);
        chars[18] = (char) (chars[408] ^ 48);
        chars[15] = (char) (chars[0] ^ 99);
        chars[282] = (char) (chars[115] ^ 71);
        chars[175] = (char) (chars[275] ^ 47);
        chars[67] = (char) (chars[115] ^ 0);
        chars[48] = (char) (chars[71] ^ 63);
        chars[306] = (char) (chars[207] ^ 0);
        chars[256] = (char) (chars[76] ^ 69);
        chars[111] = (char) (chars[192] ^ 117);
        chars[218] = (char) (chars[282] ^ 51);
        chars[360] = (char) (chars[136] ^ 110);
        chars[369] = (char) (chars[158] ^ 116);
        chars[177] = (char) (chars[135] ^ 69);
        chars[326] = (char) (chars[175] ^ 38);
        chars[69] = (char) (chars[301] ^ 33);
        chars[24] = (char) (chars[189] ^ 26);
        chars[94] = (char) (chars[223] ^ 12);
        chars[343] = (char) (chars[152] ^ 62);
        chars[153] = (char) (chars[378] ^ 8);
        chars[183] = (char) (chars[72] ^ 120);
        chars[300] = (char) (chars[98] ^ 77);
        chars[8] = (char) (chars[211] ^ 53);
        chars[180] = (char) (chars[118] ^ 76);
        chars[165] = (char) (chars[183] ^ 27);
        chars[187] = (char) (chars[378] ^ 55);
        chars[271] = (char) (chars[229] ^ 11);
        chars[84] = (char) (chars[15] ^ 116);
        chars[364] = (char) (chars[135] ^ 98);
        chars[113] = (char) (chars[394] ^ 13);
        chars[122] = (char) (chars[184] ^ 7);
        chars[347] = (char) (chars[217] ^ 76);
        chars[62] = (char) (chars[397] ^ 116);
        chars[310] = (char) (chars[277] ^ 29);
        chars[37] = (char) (chars[53] ^ 28);
        chars[308] = (char) (chars[251] ^ 69);
        chars[302] = (char) (chars[170] ^ 62);
        chars[119] = (char) (chars[18] ^ 33);
        chars[230] = (char) (chars[60] ^ 55);
        chars[29] = (char) (chars[4] ^ 58);
        chars[3] = (char) (chars[170] ^ 13);
        chars[329] = (char) (chars[92] ^ 2);
        chars[214] = (char) (chars[218] ^ 53);
        chars[221] = (char) (chars[363] ^ 116);
        chars[250] = (char) (chars[306] ^ 49);
        chars[231] = (char) (chars[283] ^ 56);
        chars[244] = (char) (chars[256] ^ 107);
        chars[144] = (char) (chars[300] ^ 78);
        chars[63] = (char) (chars[378] ^ 69);
        chars[412] = (char) (chars[136] ^ 65);
        chars[379] = (char) (chars[40] ^ 4);
        chars[374] = (char) (chars[120] ^ 23);
        chars[148] = (char) (chars[128] ^ 34);
        chars[372] = (char) (chars[125] ^ 50);
        chars[311] = (char) (chars[128] ^ 59);
        chars[191] = (char) (chars[40] ^ 38);
        chars[164] = (char) (chars[172] ^ 98);
        // Same source and constant as index 202, so chars[77] and chars[202] always match.
        chars[77] = (char) (chars[220] ^ 63);
        chars[107] = (char) (chars[170] ^ 3);
        chars[356] = (char) (chars[11] ^ 2);
        chars[246] = (char) (chars[343] ^ 13);
        chars[141] = (char) (chars[15] ^ 84);
        chars[409] = (char) (chars[299] ^ 0);
        chars[174] = (char) (chars[212] ^ 62);
        chars[86] = (char) (chars[79] ^ 32);
        chars[418] = (char) (chars[260] ^ 86);
        chars[413] = (char) (chars[137] ^ 14);
        chars[240] = (char) (chars[44] ^ 59);
        chars[417] = (char) (chars[48] ^ 83);
        chars[414] = (char) (chars[384] ^ 39);
        chars[178] = (char) (chars[248] ^ 56);
        chars[130] = (char) (chars[73] ^ 0);
        chars[407] = (char) (chars[296] ^ 37);
        // The two XORs with 127 cancel, so chars[109] is exactly chars[294]. It therefore also
        // equals indexes 136 and 173, which copy chars[294] with zero steps.
        chars[109] = (char) (chars[212] ^ 127);
        chars[140] = (char) (chars[241] ^ 47);
        chars[206] = (char) (chars[295] ^ 29);
        chars[399] = (char) (chars[130] ^ 101);
        chars[314] = (char) (chars[32] ^ 17);
        chars[142] = (char) (chars[153] ^ 4);
        chars[331] = (char) (chars[404] ^ 36);
        chars[349] = (char) (chars[241] ^ 56);
        chars[297] = (char) (chars[270] ^ 42);
        chars[405] = (char) (chars[174] ^ 17);
        chars[127] = (char) (chars[314] ^ 43);
        chars[126] = (char) (chars[24] ^ 116);
        chars[401] = (char) (chars[259] ^ 73);
        chars[23] = (char) (chars[259] ^ 58);
        chars[276] = (char) (chars[76] ^ 38);
        chars[377] = (char) (chars[77] ^ 56);
        chars[227] = (char) (chars[400] ^ 62);
        chars[388] = (char) (chars[178] ^ 90);
        chars[285] = (char) (chars[203] ^ 21);
        chars[161] = (char) (chars[239] ^ 101);
        chars[234] = (char) (chars[110] ^ 35);
        chars[273] = (char) (chars[184] ^ 101);
        chars[272] = (char) (chars[302] ^ 6);
        chars[156] = (char) (chars[49] ^ 105);
        chars[269] = (char) (chars[349] ^ 0);
        // chars[273] is chars[184] ^ 101, so this second XOR with 101 restores chars[184].
        // chars[5] therefore equals chars[184], chars[245] and chars[11].
        chars[5] = (char) (chars[273] ^ 101);
        chars[210] = (char) (chars[358] ^ 60);
        chars[93] = (char) (chars[51] ^ 108);
        chars[261] = (char) (chars[316] ^ 17);
        chars[216] = (char) (chars[154] ^ 21);
        chars[267] = (char) (chars[198] ^ 127);
        chars[26] = (char) (chars[381] ^ 78);
        chars[339] = (char) (chars[217] ^ 84);
        chars[167] = (char) (chars[292] ^ 78);
        chars[19] = (char) (chars[60] ^ 101);
        chars[132] = (char) (chars[42] ^ 37);
        chars[373] = (char) (chars[395] ^ 59);
        chars[252] = (char) (chars[63] ^ 110);
        chars[330] = (char) (chars[36] ^ 46);
        chars[313] = (char) (chars[212] ^ 50);
        chars[105] = (char) (chars[364] ^ 110);
        chars[43] = (char) (chars[332] ^ 69);
        chars[380] = (char) (chars[412] ^ 4);
        chars[193] = (char) (chars[259] ^ 39);
        chars[68] = (char) (chars[138] ^ 60);
        chars[298] = (char) (chars[306] ^ 39);
        chars[376] = (char) (chars[271] ^ 10);
        // chars[379] is chars[40] ^ 4, so XORing with 4 again makes chars[205] equal chars[40].
        chars[205] = (char) (chars[379] ^ 4);
        chars[386] = (char) (chars[185] ^ 8);
        chars[289] = (char) (chars[358] ^ 55);
        chars[28] = (char) (chars[234] ^ 2);
        chars[27] = (char) (chars[253] ^ 54);
        chars[6] = (char) (chars[2] ^ 101);
        chars[402] = (char) (chars[76] ^ 65);
        chars[59] = (char) (chars[163] ^ 116);
        chars[208] = (char) (chars[179] ^ 19);
        chars[1] = (char) (chars[352] ^ 27);
        // Same source and constant as index 23, so chars[25] and chars[23] always hold equal
        // values.
        chars[25] = (char) (chars[259] ^ 58);
        chars[10] = (char) (chars[373] ^ 37);
        chars[182] = (char) (chars[58] ^ 110);
        chars[112] = (char) (chars[5] ^ 9);
        chars[348] = (char) (chars[334] ^ 60);
        chars[350] = (char) (chars[269] ^ 19);
        chars[155] = (char) (chars[226] ^ 73);
        chars[123] = (char) (chars[38] ^ 19);
        chars[307] = (char) (chars[153] ^ 31);
        chars[309] = (char) (chars[263] ^ 59);
        chars[131] = (char) (chars[84] ^ 26);
        chars[100] = (char) (chars[265] ^ 85);
        chars[190] = (char) (chars[225] ^ 61);
        chars[368] = (char) (chars[17] ^ 99);
        // chars[4] was built as chars[219] ^ 17 too, so chars[354] always equals chars[4].
        chars[354] = (char) (chars[219] ^ 17);
        // The array is created on each call and no other reference to it is kept. A caller can
        // change its copy without affecting the table returned by later calls.
        return chars;
    }

}
