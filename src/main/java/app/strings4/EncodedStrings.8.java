/*
 * Builds three fixed-size char arrays from an int key, using only XOR and narrowing casts. Each
 * builder seeds one slot by XORing the key with a constant. It then fills the remaining slots one
 * at a time, each from a slot already written and a small constant. The builders are static, share
 * no state and read nothing from the instance. Each call allocates and returns a new array, so the
 * same key always yields the same contents.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzck;

/**
 * Instances carry only the variant field declared here. The three table builders are private
 * static methods, independent of any instance and of one another.
 */
public final class EncodedStrings extends zzck {
  /**
   * Final, and never read or written by the three static builders below, so it has no effect on
   * the arrays they produce.
   */
  public final int variant;

  // Each table entry is derived by XOR from the key-seeded entry or from earlier entries.
  private static char[] buildTable(final int key) {
    final char[] table = new char[204];
    // The cast to char keeps only the low 16 bits, so key bits above bit 15 and the 0xffff upper
    // half of the constant are dropped. For key 0x1234: 0x1234 ^ 0xffffe6b8 = 0xfffff48c, which
    // narrows to 0xf48c.
    table[77] = (char) (key ^ 0xffffe6b8);
    // Continuing with key 0x1234, this gives 0xf48c ^ 13 = 0xf481. Because XOR composes, every
    // slot ends up as table[77] XOR some fixed constant. Changing the key therefore flips the same
    // bits in every slot.
    table[158] = (char) (table[77] ^ 13);
    table[129] = (char) (table[158] ^ 4);
    table[159] = (char) (table[77] ^ 31);
    // XOR with 0 copies the source slot unchanged, so table[62] holds the same value as
    // table[159], which is table[77] ^ 31.
    table[62] = (char) (table[159] ^ 0);
    table[78] = (char) (table[158] ^ 4);
    table[165] = (char) (table[77] ^ 1);
    table[94] = (char) (table[77] ^ 24);
    table[147] = (char) (table[158] ^ 13);
    table[179] = (char) (table[159] ^ 26);
    table[91] = (char) (table[179] ^ 5);
    table[61] = (char) (table[165] ^ 8);
    table[167] = (char) (table[94] ^ 0);
    table[197] = (char) (table[94] ^ 26);
    table[32] = (char) (table[197] ^ 0);
    table[38] = (char) (table[167] ^ 16);
    table[1] = (char) (table[91] ^ 28);
    table[143] = (char) (table[165] ^ 30);
    table[188] = (char) (table[32] ^ 0);
    table[102] = (char) (table[62] ^ 23);
    table[125] = (char) (table[167] ^ 24);
    table[66] = (char) (table[102] ^ 20);
    table[201] = (char) (table[102] ^ 17);
    table[74] = (char) (table[78] ^ 16);
    table[85] = (char) (table[201] ^ 6);
    table[10] = (char) (table[61] ^ 0);
    table[124] = (char) (table[165] ^ 29);
    table[148] = (char) (table[201] ^ 28);
    table[138] = (char) (table[61] ^ 9);
    table[131] = (char) (table[148] ^ 12);
    table[195] = (char) (table[131] ^ 12);
    // Larger constants such as 49 still only flip bits of a value already derived from table[77].
    // The key's influence reaches this slot through table[188], table[32] and table[197] in turn.
    table[20] = (char) (table[188] ^ 49);
    table[120] = (char) (table[32] ^ 49);
    table[24] = (char) (table[143] ^ 29);
    table[106] = (char) (table[195] ^ 16);
    table[162] = (char) (table[138] ^ 9);
    table[174] = (char) (table[78] ^ 22);
    table[23] = (char) (table[62] ^ 6);
    table[73] = (char) (table[131] ^ 7);
    table[116] = (char) (table[77] ^ 28);
    table[121] = (char) (table[23] ^ 22);
    table[178] = (char) (table[66] ^ 28);
    table[141] = (char) (table[178] ^ 24);
    table[190] = (char) (table[32] ^ 49);
    table[60] = (char) (table[62] ^ 30);
    // Composed back to the seed, this is table[77] ^ 13 ^ 77, which is table[77] ^ 64, since 13
    // and 77 share the bits 0b0001101.
    table[107] = (char) (table[158] ^ 77);
    table[48] = (char) (table[91] ^ 0);
    table[156] = (char) (table[195] ^ 69);
    table[42] = (char) (table[131] ^ 6);
    table[64] = (char) (table[32] ^ 15);
    table[163] = (char) (table[125] ^ 20);
    table[152] = (char) (table[158] ^ 19);
    table[54] = (char) (table[121] ^ 10);
    table[83] = (char) (table[141] ^ 25);
    table[82] = (char) (table[148] ^ 0);
    table[122] = (char) (table[62] ^ 28);
    table[17] = (char) (table[163] ^ 17);
    table[200] = (char) (table[124] ^ 31);
    table[59] = (char) (table[121] ^ 10);
    table[80] = (char) (table[197] ^ 49);
    table[185] = (char) (table[165] ^ 31);
    table[18] = (char) (table[156] ^ 65);
    table[123] = (char) (table[122] ^ 2);
    table[69] = (char) (table[152] ^ 19);
    table[67] = (char) (table[162] ^ 73);
    table[132] = (char) (table[24] ^ 0);
    table[151] = (char) (table[121] ^ 60);
    table[182] = (char) (table[20] ^ 115);
    table[86] = (char) (table[23] ^ 1);
    table[192] = (char) (table[190] ^ 58);
    table[137] = (char) (table[69] ^ 77);
    table[139] = (char) (table[197] ^ 15);
    table[11] = (char) (table[192] ^ 73);
    table[58] = (char) (table[124] ^ 4);
    table[13] = (char) (table[94] ^ 29);
    table[191] = (char) (table[147] ^ 31);
    table[166] = (char) (table[125] ^ 28);
    table[127] = (char) (table[190] ^ 39);
    table[177] = (char) (table[106] ^ 9);
    table[110] = (char) (table[91] ^ 31);
    table[101] = (char) (table[143] ^ 22);
    table[7] = (char) (table[124] ^ 30);
    table[2] = (char) (table[32] ^ 30);
    table[51] = (char) (table[148] ^ 29);
    table[134] = (char) (table[137] ^ 115);
    table[203] = (char) (table[131] ^ 17);
    table[202] = (char) (table[127] ^ 22);
    table[22] = (char) (table[60] ^ 2);
    // XORing again with 77 cancels the earlier 77, so table[109] equals table[77] ^ 13, the same
    // value as table[158]. For key 0x1234 both slots hold 0xf481.
    table[109] = (char) (table[107] ^ 77);
    table[164] = (char) (table[64] ^ 4);
    table[118] = (char) (table[124] ^ 21);
    table[31] = (char) (table[192] ^ 0);
    table[19] = (char) (table[192] ^ 0);
    table[176] = (char) (table[24] ^ 3);
    table[136] = (char) (table[158] ^ 5);
    table[81] = (char) (table[162] ^ 17);
    table[57] = (char) (table[121] ^ 60);
    table[63] = (char) (table[190] ^ 43);
    table[135] = (char) (table[202] ^ 7);
    table[21] = (char) (table[110] ^ 16);
    table[183] = (char) (table[188] ^ 13);
    table[114] = (char) (table[51] ^ 21);
    table[193] = (char) (table[174] ^ 0);
    table[68] = (char) (table[102] ^ 8);
    table[25] = (char) (table[54] ^ 29);
    table[130] = (char) (table[179] ^ 31);
    table[9] = (char) (table[20] ^ 50);
    table[4] = (char) (table[10] ^ 12);
    table[196] = (char) (table[183] ^ 12);
    table[14] = (char) (table[19] ^ 3);
    table[47] = (char) (table[48] ^ 64);
    table[160] = (char) (table[78] ^ 17);
    table[111] = (char) (table[77] ^ 24);
    table[41] = (char) (table[83] ^ 50);
    table[97] = (char) (table[83] ^ 24);
    table[84] = (char) (table[42] ^ 6);
    table[199] = (char) (table[178] ^ 15);
    table[173] = (char) (table[116] ^ 47);
    table[12] = (char) (table[138] ^ 0);
    table[29] = (char) (table[38] ^ 22);
    table[33] = (char) (table[147] ^ 24);
    // This depends on table[7], written a few lines earlier from table[124]. Chains like this one
    // are why the write order matters more than the index order.
    table[49] = (char) (table[7] ^ 15);
    table[153] = (char) (table[102] ^ 5);
    table[187] = (char) (table[195] ^ 12);
    table[105] = (char) (table[123] ^ 12);
    table[79] = (char) (table[122] ^ 11);
    table[126] = (char) (table[191] ^ 22);
    table[171] = (char) (table[111] ^ 27);
    table[5] = (char) (table[47] ^ 72);
    table[170] = (char) (table[58] ^ 6);
    table[16] = (char) (table[163] ^ 12);
    table[169] = (char) (table[202] ^ 8);
    table[46] = (char) (table[165] ^ 25);
    table[145] = (char) (table[190] ^ 50);
    table[36] = (char) (table[114] ^ 20);
    table[115] = (char) (table[199] ^ 14);
    table[146] = (char) (table[160] ^ 4);
    table[26] = (char) (table[127] ^ 84);
    table[35] = (char) (table[134] ^ 61);
    table[172] = (char) (table[179] ^ 4);
    table[103] = (char) (table[79] ^ 59);
    table[45] = (char) (table[69] ^ 15);
    table[175] = (char) (table[192] ^ 4);
    table[108] = (char) (table[107] ^ 64);
    table[52] = (char) (table[138] ^ 51);
    table[0] = (char) (table[166] ^ 17);
    table[100] = (char) (table[148] ^ 5);
    table[8] = (char) (table[59] ^ 8);
    table[149] = (char) (table[132] ^ 0);
    table[53] = (char) (table[60] ^ 11);
    table[39] = (char) (table[68] ^ 0);
    table[96] = (char) (table[195] ^ 11);
    table[75] = (char) (table[64] ^ 15);
    table[15] = (char) (table[53] ^ 3);
    table[95] = (char) (table[134] ^ 0);
    table[88] = (char) (table[49] ^ 12);
    table[154] = (char) (table[31] ^ 17);
    table[43] = (char) (table[143] ^ 28);
    table[34] = (char) (table[77] ^ 51);
    table[65] = (char) (table[36] ^ 24);
    table[186] = (char) (table[39] ^ 30);
    table[150] = (char) (table[139] ^ 6);
    table[142] = (char) (table[120] ^ 0);
    table[87] = (char) (table[138] ^ 13);
    table[90] = (char) (table[80] ^ 115);
    table[198] = (char) (table[82] ^ 54);
    table[28] = (char) (table[46] ^ 1);
    table[168] = (char) (table[11] ^ 115);
    table[180] = (char) (table[45] ^ 0);
    table[76] = (char) (table[16] ^ 16);
    table[71] = (char) (table[100] ^ 24);
    table[157] = (char) (table[197] ^ 2);
    table[189] = (char) (table[86] ^ 0);
    table[50] = (char) (table[83] ^ 30);
    // The result is still within 16 bits. The narrowing cast changes nothing here, because both
    // operands are already char values or constants below 0x10000.
    table[6] = (char) (table[186] ^ 94);
    table[104] = (char) (table[118] ^ 1);
    table[140] = (char) (table[46] ^ 7);
    table[144] = (char) (table[131] ^ 4);
    table[98] = (char) (table[126] ^ 11);
    table[30] = (char) (table[170] ^ 0);
    table[133] = (char) (table[17] ^ 29);
    table[99] = (char) (table[23] ^ 17);
    table[117] = (char) (table[197] ^ 2);
    table[155] = (char) (table[97] ^ 16);
    table[70] = (char) (table[158] ^ 18);
    table[72] = (char) (table[126] ^ 58);
    table[93] = (char) (table[15] ^ 22);
    table[194] = (char) (table[182] ^ 95);
    table[40] = (char) (table[110] ^ 22);
    table[27] = (char) (table[36] ^ 22);
    table[113] = (char) (table[167] ^ 7);
    table[56] = (char) (table[194] ^ 22);
    table[181] = (char) (table[110] ^ 20);
    table[128] = (char) (table[165] ^ 50);
    table[119] = (char) (table[192] ^ 1);
    table[3] = (char) (table[91] ^ 51);
    table[184] = (char) (table[201] ^ 0);
    table[55] = (char) (table[146] ^ 2);
    table[89] = (char) (table[68] ^ 28);
    table[44] = (char) (table[90] ^ 89);
    table[161] = (char) (table[6] ^ 115);
    table[92] = (char) (table[59] ^ 8);
    table[37] = (char) (table[13] ^ 7);
    // This is the last assignment, and it reads table[109] from the step that equals table[158].
    // Working back through the chain, it comes to table[77] ^ 13 ^ 62, which is table[77] ^ 51,
    // the same value as table[34].
    table[112] = (char) (table[109] ^ 62);
    // The caller receives the only reference to this freshly allocated array. Changes made by the
    // caller cannot affect later calls, which rebuild the array from the key.
    return table;
  }

  /**
   * This follows the same scheme on four slots. The key seeds slot 2, and slots 1, 3 and 0 are
   * derived in that order, so every index is written exactly once.
   */
  private static char[] buildShortTable(final int key) {
    final char[] table = new char[4];
    // For key 0x1234: 0x1234 ^ 0x4aac = 0x5898. Only the low 16 bits of the key matter.
    table[2] = (char) (key ^ 0x4aac);
    // XOR with 0 makes slot 1 a copy of slot 2. With key 0x1234, both hold 0x5898.
    table[1] = (char) (table[2] ^ 0);
    // This reads slot 1, so it must follow the previous line. With key 0x1234 it gives 0x5898 ^ 3
    // = 0x589b.
    table[3] = (char) (table[1] ^ 3);
    // Slot 0 is written last and comes out as 0x5898 ^ 17 = 0x5889 for key 0x1234.
    table[0] = (char) (table[1] ^ 17);
    return table;
  }

  /**
   * The construction is the same as the 204-slot builder, scaled to 161 slots. The key seeds slot
   * 124, and the other slots follow as an order-dependent chain of XORs, one assignment per slot.
   */
  private static char[] buildLongTable(final int key) {
    final char[] table = new char[161];
    // With key 0x1234 the seed is 0x1234 ^ 0x23b2 = 0x3186, after the char cast drops the high
    // bits.
    table[124] = (char) (key ^ 0x23b2);
    // Continuing the example, 0x3186 ^ 111 gives 0x31e9. The next line then gives table[123] =
    // 0x31e8.
    table[0] = (char) (table[124] ^ 111);
    table[123] = (char) (table[0] ^ 1);
    table[49] = (char) (table[0] ^ 99);
    table[97] = (char) (table[124] ^ 12);
    table[9] = (char) (table[97] ^ 98);
    table[77] = (char) (table[9] ^ 43);
    table[131] = (char) (table[49] ^ 114);
    table[152] = (char) (table[123] ^ 44);
    table[55] = (char) (table[123] ^ 29);
    table[146] = (char) (table[152] ^ 78);
    table[36] = (char) (table[131] ^ 52);
    table[104] = (char) (table[55] ^ 60);
    table[84] = (char) (table[77] ^ 13);
    table[4] = (char) (table[36] ^ 50);
    table[62] = (char) (table[0] ^ 23);
    table[115] = (char) (table[131] ^ 39);
    table[56] = (char) (table[0] ^ 42);
    table[125] = (char) (table[123] ^ 98);
    table[155] = (char) (table[104] ^ 60);
    table[18] = (char) (table[104] ^ 55);
    table[7] = (char) (table[56] ^ 61);
    table[48] = (char) (table[77] ^ 26);
    // Slot 6 is table[62] ^ 116. Two later lines XOR it with 116 again, and those results undo
    // this step.
    table[6] = (char) (table[62] ^ 116);
    table[5] = (char) (table[77] ^ 44);
    table[139] = (char) (table[152] ^ 15);
    table[145] = (char) (table[152] ^ 66);
    table[28] = (char) (table[56] ^ 28);
    table[105] = (char) (table[145] ^ 89);
    table[83] = (char) (table[5] ^ 44);
    table[112] = (char) (table[123] ^ 48);
    table[144] = (char) (table[155] ^ 59);
    table[34] = (char) (table[49] ^ 69);
    table[142] = (char) (table[84] ^ 59);
    table[154] = (char) (table[5] ^ 32);
    table[25] = (char) (table[49] ^ 115);
    table[30] = (char) (table[55] ^ 54);
    table[17] = (char) (table[34] ^ 42);
    table[143] = (char) (table[36] ^ 15);
    table[78] = (char) (table[36] ^ 3);
    table[16] = (char) (table[5] ^ 11);
    table[93] = (char) (table[0] ^ 99);
    table[102] = (char) (table[142] ^ 115);
    table[42] = (char) (table[4] ^ 11);
    // Here table[102] is table[142] ^ 115, so XORing with 115 again makes table[35] equal to
    // table[142].
    table[35] = (char) (table[102] ^ 115);
    table[138] = (char) (table[55] ^ 119);
    table[116] = (char) (table[0] ^ 47);
    table[79] = (char) (table[83] ^ 7);
    table[43] = (char) (table[48] ^ 5);
    // Since table[6] is table[62] ^ 116, this cancels back to table[62], which is table[0] ^ 23.
    table[59] = (char) (table[6] ^ 116);
    table[65] = (char) (table[77] ^ 38);
    table[22] = (char) (table[116] ^ 37);
    table[70] = (char) (table[9] ^ 14);
    table[38] = (char) (table[145] ^ 64);
    table[76] = (char) (table[25] ^ 55);
    table[40] = (char) (table[49] ^ 69);
    table[50] = (char) (table[78] ^ 77);
    table[15] = (char) (table[36] ^ 70);
    table[90] = (char) (table[34] ^ 34);
    table[68] = (char) (table[22] ^ 7);
    table[47] = (char) (table[112] ^ 23);
    table[82] = (char) (table[139] ^ 62);
    table[137] = (char) (table[143] ^ 73);
    table[32] = (char) (table[68] ^ 32);
    table[85] = (char) (table[138] ^ 8);
    table[103] = (char) (table[152] ^ 78);
    table[81] = (char) (table[62] ^ 49);
    table[117] = (char) (table[36] ^ 18);
    table[67] = (char) (table[154] ^ 69);
    table[98] = (char) (table[102] ^ 98);
    table[53] = (char) (table[30] ^ 25);
    table[100] = (char) (table[98] ^ 2);
    table[92] = (char) (table[62] ^ 6);
    table[46] = (char) (table[103] ^ 85);
    table[96] = (char) (table[34] ^ 49);
    table[86] = (char) (table[70] ^ 5);
    table[19] = (char) (table[82] ^ 127);
    table[64] = (char) (table[90] ^ 9);
    table[94] = (char) (table[47] ^ 43);
    table[23] = (char) (table[0] ^ 16);
    table[72] = (char) (table[48] ^ 95);
    table[121] = (char) (table[65] ^ 3);
    table[160] = (char) (table[18] ^ 111);
    table[10] = (char) (table[70] ^ 0);
    table[150] = (char) (table[83] ^ 0);
    table[95] = (char) (table[144] ^ 43);
    table[39] = (char) (table[155] ^ 43);
    table[108] = (char) (table[104] ^ 6);
    table[26] = (char) (table[48] ^ 83);
    table[127] = (char) (table[86] ^ 27);
    table[20] = (char) (table[70] ^ 9);
    // Since table[160] is table[18] ^ 111, the repeated 111 cancels and table[88] ends up equal to
    // table[18].
    table[88] = (char) (table[160] ^ 111);
    table[153] = (char) (table[78] ^ 6);
    table[51] = (char) (table[145] ^ 12);
    table[66] = (char) (table[100] ^ 24);
    table[132] = (char) (table[125] ^ 121);
    table[63] = (char) (table[138] ^ 8);
    table[148] = (char) (table[55] ^ 42);
    table[133] = (char) (table[56] ^ 73);
    table[113] = (char) (table[152] ^ 11);
    table[101] = (char) (table[38] ^ 32);
    table[57] = (char) (table[68] ^ 42);
    table[159] = (char) (table[25] ^ 122);
    table[61] = (char) (table[23] ^ 11);
    table[122] = (char) (table[86] ^ 6);
    table[156] = (char) (table[81] ^ 12);
    table[119] = (char) (table[145] ^ 12);
    table[69] = (char) (table[61] ^ 13);
    table[141] = (char) (table[83] ^ 25);
    table[60] = (char) (table[117] ^ 49);
    table[110] = (char) (table[67] ^ 84);
    table[13] = (char) (table[123] ^ 11);
    table[109] = (char) (table[19] ^ 78);
    table[52] = (char) (table[69] ^ 52);
    table[14] = (char) (table[97] ^ 102);
    table[75] = (char) (table[144] ^ 17);
    table[41] = (char) (table[115] ^ 7);
    table[147] = (char) (table[38] ^ 13);
    table[130] = (char) (table[61] ^ 25);
    table[106] = (char) (table[95] ^ 61);
    table[157] = (char) (table[56] ^ 13);
    table[2] = (char) (table[139] ^ 36);
    table[87] = (char) (table[119] ^ 110);
    table[158] = (char) (table[139] ^ 72);
    table[135] = (char) (table[6] ^ 101);
    table[80] = (char) (table[145] ^ 79);
    table[54] = (char) (table[144] ^ 20);
    table[136] = (char) (table[113] ^ 60);
    // This reads table[153], written earlier from table[78] and ultimately from table[36] and
    // table[131]. Every slot still resolves to the seed XOR one fixed constant.
    table[31] = (char) (table[153] ^ 6);
    table[140] = (char) (table[15] ^ 80);
    table[8] = (char) (table[10] ^ 13);
    table[111] = (char) (table[88] ^ 11);
    table[99] = (char) (table[61] ^ 13);
    table[44] = (char) (table[110] ^ 21);
    table[27] = (char) (table[10] ^ 45);
    table[149] = (char) (table[40] ^ 1);
    table[37] = (char) (table[19] ^ 73);
    table[3] = (char) (table[137] ^ 97);
    table[71] = (char) (table[98] ^ 2);
    table[128] = (char) (table[97] ^ 105);
    table[74] = (char) (table[14] ^ 39);
    table[118] = (char) (table[123] ^ 49);
    table[126] = (char) (table[138] ^ 120);
    table[134] = (char) (table[27] ^ 42);
    table[129] = (char) (table[109] ^ 35);
    table[114] = (char) (table[111] ^ 44);
    table[29] = (char) (table[66] ^ 48);
    table[107] = (char) (table[18] ^ 38);
    table[1] = (char) (table[86] ^ 27);
    // The same cancellation as for table[59] applies here: table[24] equals table[62].
    table[24] = (char) (table[6] ^ 116);
    table[120] = (char) (table[113] ^ 39);
    table[33] = (char) (table[110] ^ 23);
    table[11] = (char) (table[121] ^ 9);
    table[21] = (char) (table[61] ^ 0);
    table[89] = (char) (table[67] ^ 101);
    table[58] = (char) (table[61] ^ 120);
    table[151] = (char) (table[82] ^ 58);
    table[45] = (char) (table[113] ^ 9);
    table[91] = (char) (table[122] ^ 10);
    table[73] = (char) (table[13] ^ 105);
    // This is the last write, and it reads table[17], which was set from table[34] much earlier in
    // the chain.
    table[12] = (char) (table[17] ^ 111);
    // The array returned is new on every call. Its contents depend only on the low 16 bits of the
    // key.
    return table;
  }
}
