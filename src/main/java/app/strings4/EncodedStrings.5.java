/*
 * Holds four private static builders that each turn an int key into a new char array of fixed
 * length (46, 22, 22 or 236 slots). Each builder seeds one root slot with a constant XOR the key.
 * It then fills every other slot by XORing a slot that is already set with a small constant. As a
 * result, every slot ends up as the low 16 bits of key XOR a fixed per-slot constant. The builders
 * share no state, so a given key always yields the same contents, and keys that differ only above
 * bit 15 yield identical arrays.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzck;

// Each method rebuilds a char table from a key by chained XOR steps.
public final class EncodedStrings extends zzck {

    /**
     * Builds a 46-char table whose root is slot 12; every other slot descends from it through a
     * chain of XORs, so all 46 values move together when the low 16 bits of key change.
     */
    private static char[] decodeTable46(int key) {
        // A fresh array on each call, so a caller may change the result without affecting later
        // calls; slots never written would stay '\0', but the 46 assignments below write indexes 0
        // to 45 once each.
        char[] cs = new char[46];
        // The char cast keeps only the low 16 bits of 25860 ^ key, so bits of key above bit 15 are
        // dropped here and never reach any slot.
        cs[12] = (char) (25860 ^ key);
        // From here on each step reads a slot that an earlier line has already set; moving a line
        // above its source would read the default '\0' and make that slot, and every slot built
        // from it, independent of key.
        cs[22] = (char) (cs[12] ^ 58);
        // Applying mask 58 twice cancels out, so slot 3 always equals slot 12: for low key bits k,
        // slot 12 is 25860 ^ k and slot 3 is 25860 ^ k ^ 58 ^ 58.
        cs[3] = (char) (cs[22] ^ 58);
        // Slot 7 applies the same mask to the same source as slot 22, so the two are always equal.
        cs[7] = (char) (cs[12] ^ 58);
        cs[39] = (char) (cs[7] ^ 11);
        cs[0] = (char) (cs[22] ^ 4);
        cs[16] = (char) (cs[39] ^ 13);
        cs[18] = (char) (cs[12] ^ 54);
        cs[15] = (char) (cs[3] ^ 115);
        cs[36] = (char) (cs[12] ^ 50);
        cs[24] = (char) (cs[39] ^ 49);
        cs[31] = (char) (cs[12] ^ 60);
        cs[5] = (char) (cs[16] ^ 7);
        cs[32] = (char) (cs[39] ^ 11);
        cs[34] = (char) (cs[7] ^ 22);
        cs[43] = (char) (cs[18] ^ 12);
        // Masks accumulate along a chain: slot 11 is slot 12 ^ 54 ^ 12 ^ 17, which works out to
        // slot 12 ^ 43.
        cs[11] = (char) (cs[43] ^ 17);
        cs[44] = (char) (cs[32] ^ 11);
        cs[28] = (char) (cs[43] ^ 21);
        cs[2] = (char) (cs[32] ^ 21);
        cs[19] = (char) (cs[11] ^ 24);
        cs[23] = (char) (cs[24] ^ 49);
        cs[17] = (char) (cs[0] ^ 9);
        cs[13] = (char) (cs[0] ^ 8);
        cs[20] = (char) (cs[28] ^ 20);
        cs[27] = (char) (cs[11] ^ 43);
        cs[26] = (char) (cs[28] ^ 31);
        cs[45] = (char) (cs[0] ^ 21);
        cs[33] = (char) (cs[19] ^ 31);
        cs[21] = (char) (cs[17] ^ 26);
        cs[4] = (char) (cs[34] ^ 26);
        cs[42] = (char) (cs[4] ^ 31);
        cs[38] = (char) (cs[43] ^ 12);
        cs[1] = (char) (cs[3] ^ 47);
        cs[8] = (char) (cs[21] ^ 4);
        cs[29] = (char) (cs[1] ^ 2);
        cs[6] = (char) (cs[2] ^ 92);
        cs[37] = (char) (cs[23] ^ 15);
        cs[41] = (char) (cs[36] ^ 8);
        cs[9] = (char) (cs[6] ^ 73);
        cs[40] = (char) (cs[29] ^ 45);
        cs[35] = (char) (cs[45] ^ 88);
        cs[14] = (char) (cs[24] ^ 59);
        cs[10] = (char) (cs[12] ^ 49);
        cs[30] = (char) (cs[12] ^ 48);
        // Slot 25 comes last because its source, slot 8, is set only a few lines earlier from slot
        // 21, which in turn reads slot 17.
        cs[25] = (char) (cs[8] ^ 2);
        return cs;
    }

    /**
     * Builds a 22-char table rooted at slot 0; every index from 0 to 21 is written exactly once,
     * and each chain leads back to slot 0.
     */
    private static char[] decodeTable22A(int key) {
        char[] cs = new char[22];
        // The seed is negative, but after the char cast only the low 16 bits of the XOR survive,
        // so the sign has no separate effect on the table.
        cs[0] = (char) (-1718 ^ key);
        cs[7] = (char) (cs[0] ^ 12);
        cs[18] = (char) (cs[7] ^ 27);
        cs[8] = (char) (cs[7] ^ 1);
        cs[13] = (char) (cs[7] ^ 29);
        cs[21] = (char) (cs[0] ^ 16);
        cs[11] = (char) (cs[8] ^ 49);
        cs[12] = (char) (cs[0] ^ 19);
        cs[6] = (char) (cs[7] ^ 6);
        cs[10] = (char) (cs[0] ^ 15);
        cs[15] = (char) (cs[13] ^ 2);
        cs[17] = (char) (cs[15] ^ 2);
        // Along the path 7 → 8 → 11 → 1 the masks 1, 49 and 48 XOR to zero, so slot 1 always
        // equals slot 7.
        cs[1] = (char) (cs[11] ^ 48);
        cs[9] = (char) (cs[12] ^ 17);
        cs[20] = (char) (cs[1] ^ 10);
        // A mask of 0 copies, so slot 14 always equals slot 1 and therefore slot 7.
        cs[14] = (char) (cs[1] ^ 0);
        cs[2] = (char) (cs[18] ^ 26);
        cs[3] = (char) (cs[9] ^ 5);
        cs[5] = (char) (cs[21] ^ 7);
        // Another plain copy: slot 16 mirrors slot 20, which is slot 1 ^ 10.
        cs[16] = (char) (cs[20] ^ 0);
        cs[4] = (char) (cs[10] ^ 5);
        cs[19] = (char) (cs[0] ^ 10);
        return cs;
    }

    /**
     * Builds another 22-char table with a different root slot (7) and seed from decodeTable22A;
     * here too each index from 0 to 21 is written once.
     */
    private static char[] decodeTable22B(int key) {
        char[] cs = new char[22];
        cs[7] = (char) (-25397 ^ key);
        cs[8] = (char) (cs[7] ^ 58);
        cs[5] = (char) (cs[8] ^ 49);
        cs[14] = (char) (cs[5] ^ 28);
        cs[18] = (char) (cs[5] ^ 2);
        // Slot 4, set further down, applies the same mask 9 to slot 18, so slots 13 and 4 are
        // always equal.
        cs[13] = (char) (cs[18] ^ 9);
        // Slots 12, 15, 21 and 17 read slot 19 directly, and slots 9, 20 and 2 read it through
        // them, so a change to this mask shifts all seven.
        cs[19] = (char) (cs[13] ^ 16);
        cs[12] = (char) (cs[19] ^ 1);
        cs[15] = (char) (cs[19] ^ 42);
        cs[11] = (char) (cs[14] ^ 30);
        cs[21] = (char) (cs[19] ^ 6);
        cs[1] = (char) (cs[14] ^ 7);
        cs[10] = (char) (cs[13] ^ 12);
        cs[4] = (char) (cs[18] ^ 9);
        cs[17] = (char) (cs[19] ^ 20);
        cs[9] = (char) (cs[12] ^ 18);
        cs[20] = (char) (cs[15] ^ 58);
        cs[3] = (char) (cs[5] ^ 7);
        // Slot 0 reads slot 3, which must already hold slot 5 ^ 7, and slot 6 later reads slot 0,
        // so these steps must keep this relative order.
        cs[0] = (char) (cs[3] ^ 8);
        // Slot 16 reads the root slot 7 directly, so it is one XOR away from the seeded value.
        cs[16] = (char) (cs[7] ^ 19);
        cs[2] = (char) (cs[17] ^ 5);
        cs[6] = (char) (cs[0] ^ 2);
        return cs;
    }

    /**
     * Builds the 236-char table from a single root, slot 134; the 236 assignments below each read
     * only slots set above them.
     */
    private static char[] decodeTable236(int key) {
        char[] cs = new char[236];
        // The seed fits in 16 bits, so slot 134 is simply 30275 XOR the low 16 bits of key.
        cs[134] = (char) (30275 ^ key);
        cs[193] = (char) (cs[134] ^ 59);
        cs[119] = (char) (cs[134] ^ 127);
        cs[11] = (char) (cs[134] ^ 26);
        cs[37] = (char) (cs[11] ^ 44);
        cs[113] = (char) (cs[193] ^ 33);
        cs[218] = (char) (cs[119] ^ 69);
        cs[129] = (char) (cs[37] ^ 25);
        // Slot 154 applies the same mask 127 to slot 134 as slot 119 does, so the two are always
        // equal.
        cs[154] = (char) (cs[134] ^ 127);
        cs[190] = (char) (cs[218] ^ 21);
        // Slot 199 repeats slot 129's step from slot 37 (mask 25), making the two equal.
        cs[199] = (char) (cs[37] ^ 25);
        cs[25] = (char) (cs[154] ^ 115);
        cs[80] = (char) (cs[190] ^ 57);
        cs[227] = (char) (cs[193] ^ 16);
        // Slot 45 undoes the 115 applied for slot 25, so it equals slot 154 and hence slot 119.
        cs[45] = (char) (cs[25] ^ 115);
        cs[111] = (char) (cs[37] ^ 44);
        cs[148] = (char) (cs[193] ^ 68);
        cs[213] = (char) (cs[227] ^ 16);
        cs[180] = (char) (cs[134] ^ 13);
        cs[77] = (char) (cs[213] ^ 13);
        cs[127] = (char) (cs[37] ^ 27);
        cs[44] = (char) (cs[77] ^ 65);
        // Masks of 0 copy a slot unchanged, so slot 187 always equals slot 44; similar copies
        // recur throughout this method.
        cs[187] = (char) (cs[44] ^ 0);
        cs[144] = (char) (cs[11] ^ 101);
        cs[156] = (char) (cs[80] ^ 40);
        cs[54] = (char) (cs[129] ^ 53);
        cs[31] = (char) (cs[45] ^ 69);
        cs[89] = (char) (cs[193] ^ 43);
        cs[128] = (char) (cs[80] ^ 38);
        // Slot 126 applies mask 21 to slot 218, exactly as slot 190 does, so the two match.
        cs[126] = (char) (cs[218] ^ 21);
        cs[112] = (char) (cs[11] ^ 2);
        cs[186] = (char) (cs[119] ^ 0);
        cs[178] = (char) (cs[148] ^ 109);
        cs[165] = (char) (cs[129] ^ 62);
        cs[163] = (char) (cs[154] ^ 98);
        cs[209] = (char) (cs[128] ^ 67);
        cs[99] = (char) (cs[111] ^ 44);
        cs[90] = (char) (cs[119] ^ 116);
        cs[114] = (char) (cs[154] ^ 114);
        cs[235] = (char) (cs[148] ^ 27);
        cs[30] = (char) (cs[45] ^ 80);
        cs[72] = (char) (cs[30] ^ 21);
        cs[168] = (char) (cs[45] ^ 0);
        cs[49] = (char) (cs[178] ^ 18);
        cs[106] = (char) (cs[54] ^ 33);
        cs[21] = (char) (cs[30] ^ 40);
        cs[71] = (char) (cs[168] ^ 73);
        cs[172] = (char) (cs[71] ^ 37);
        cs[231] = (char) (cs[154] ^ 73);
        cs[104] = (char) (cs[21] ^ 7);
        cs[93] = (char) (cs[106] ^ 49);
        cs[194] = (char) (cs[165] ^ 98);
        cs[0] = (char) (cs[190] ^ 51);
        cs[159] = (char) (cs[168] ^ 0);
        cs[96] = (char) (cs[44] ^ 4);
        cs[110] = (char) (cs[11] ^ 17);
        cs[232] = (char) (cs[37] ^ 13);
        // Slot 115 copies slot 159, which copies slot 168, which copies slot 45, so it equals slot
        // 154; slots 52 and 61 below extend the same chain.
        cs[115] = (char) (cs[159] ^ 0);
        cs[176] = (char) (cs[199] ^ 34);
        cs[121] = (char) (cs[163] ^ 23);
        cs[8] = (char) (cs[113] ^ 4);
        cs[52] = (char) (cs[115] ^ 0);
        cs[117] = (char) (cs[129] ^ 63);
        cs[13] = (char) (cs[154] ^ 105);
        cs[108] = (char) (cs[126] ^ 57);
        cs[1] = (char) (cs[187] ^ 122);
        cs[9] = (char) (cs[128] ^ 45);
        cs[214] = (char) (cs[119] ^ 73);
        cs[177] = (char) (cs[134] ^ 22);
        cs[29] = (char) (cs[232] ^ 11);
        cs[87] = (char) (cs[129] ^ 80);
        cs[48] = (char) (cs[227] ^ 4);
        cs[33] = (char) (cs[129] ^ 4);
        cs[135] = (char) (cs[218] ^ 11);
        cs[137] = (char) (cs[213] ^ 9);
        cs[185] = (char) (cs[214] ^ 48);
        cs[175] = (char) (cs[159] ^ 112);
        cs[26] = (char) (cs[96] ^ 12);
        cs[27] = (char) (cs[0] ^ 51);
        cs[57] = (char) (cs[21] ^ 120);
        cs[132] = (char) (cs[144] ^ 84);
        cs[208] = (char) (cs[44] ^ 77);
        cs[133] = (char) (cs[9] ^ 59);
        cs[101] = (char) (cs[27] ^ 4);
        cs[23] = (char) (cs[127] ^ 33);
        cs[234] = (char) (cs[180] ^ 123);
        cs[24] = (char) (cs[1] ^ 6);
        cs[170] = (char) (cs[193] ^ 49);
        cs[28] = (char) (cs[24] ^ 38);
        cs[146] = (char) (cs[163] ^ 13);
        cs[212] = (char) (cs[127] ^ 7);
        cs[224] = (char) (cs[137] ^ 11);
        cs[84] = (char) (cs[106] ^ 35);
        cs[22] = (char) (cs[110] ^ 29);
        cs[6] = (char) (cs[80] ^ 105);
        cs[203] = (char) (cs[144] ^ 89);
        cs[223] = (char) (cs[23] ^ 115);
        cs[91] = (char) (cs[45] ^ 0);
        cs[201] = (char) (cs[156] ^ 19);
        cs[19] = (char) (cs[133] ^ 89);
        cs[3] = (char) (cs[23] ^ 18);
        cs[35] = (char) (cs[185] ^ 6);
        cs[183] = (char) (cs[71] ^ 34);
        cs[182] = (char) (cs[26] ^ 0);
        cs[225] = (char) (cs[48] ^ 25);
        cs[78] = (char) (cs[96] ^ 72);
        cs[122] = (char) (cs[172] ^ 0);
        cs[41] = (char) (cs[31] ^ 23);
        cs[123] = (char) (cs[225] ^ 37);
        cs[197] = (char) (cs[154] ^ 82);
        cs[40] = (char) (cs[208] ^ 0);
        cs[58] = (char) (cs[37] ^ 39);
        cs[191] = (char) (cs[197] ^ 45);
        cs[15] = (char) (cs[11] ^ 101);
        cs[5] = (char) (cs[19] ^ 101);
        cs[86] = (char) (cs[9] ^ 16);
        cs[81] = (char) (cs[172] ^ 2);
        cs[189] = (char) (cs[48] ^ 0);
        cs[139] = (char) (cs[13] ^ 105);
        cs[82] = (char) (cs[185] ^ 13);
        cs[46] = (char) (cs[122] ^ 45);
        cs[7] = (char) (cs[41] ^ 38);
        cs[130] = (char) (cs[235] ^ 94);
        cs[73] = (char) (cs[135] ^ 0);
        // Reapplying mask 101 undoes slot 5's step, so slot 210 equals slot 19.
        cs[210] = (char) (cs[5] ^ 101);
        cs[38] = (char) (cs[19] ^ 76);
        cs[166] = (char) (cs[77] ^ 38);
        cs[10] = (char) (cs[194] ^ 96);
        cs[140] = (char) (cs[182] ^ 116);
        cs[65] = (char) (cs[90] ^ 24);
        cs[221] = (char) (cs[41] ^ 22);
        cs[174] = (char) (cs[224] ^ 70);
        cs[69] = (char) (cs[87] ^ 85);
        cs[75] = (char) (cs[223] ^ 69);
        cs[43] = (char) (cs[235] ^ 27);
        cs[149] = (char) (cs[148] ^ 110);
        cs[83] = (char) (cs[148] ^ 101);
        cs[60] = (char) (cs[87] ^ 116);
        cs[56] = (char) (cs[49] ^ 11);
        cs[59] = (char) (cs[24] ^ 27);
        cs[76] = (char) (cs[38] ^ 51);
        // The third use of mask 101 along this chain makes slot 2 equal to slot 5.
        cs[2] = (char) (cs[210] ^ 101);
        cs[63] = (char) (cs[172] ^ 25);
        cs[116] = (char) (cs[8] ^ 15);
        cs[141] = (char) (cs[49] ^ 26);
        cs[202] = (char) (cs[3] ^ 53);
        cs[216] = (char) (cs[1] ^ 60);
        cs[95] = (char) (cs[218] ^ 41);
        cs[61] = (char) (cs[115] ^ 0);
        cs[198] = (char) (cs[201] ^ 29);
        cs[32] = (char) (cs[235] ^ 73);
        cs[229] = (char) (cs[77] ^ 27);
        cs[204] = (char) (cs[218] ^ 58);
        cs[36] = (char) (cs[95] ^ 42);
        cs[181] = (char) (cs[83] ^ 28);
        cs[228] = (char) (cs[87] ^ 69);
        cs[64] = (char) (cs[166] ^ 3);
        cs[153] = (char) (cs[189] ^ 92);
        cs[226] = (char) (cs[57] ^ 76);
        cs[94] = (char) (cs[24] ^ 24);
        cs[50] = (char) (cs[115] ^ 73);
        cs[53] = (char) (cs[126] ^ 36);
        cs[118] = (char) (cs[1] ^ 6);
        cs[151] = (char) (cs[25] ^ 31);
        cs[107] = (char) (cs[227] ^ 84);
        cs[207] = (char) (cs[182] ^ 77);
        cs[195] = (char) (cs[13] ^ 105);
        cs[97] = (char) (cs[223] ^ 0);
        cs[34] = (char) (cs[221] ^ 29);
        cs[109] = (char) (cs[48] ^ 62);
        cs[66] = (char) (cs[94] ^ 96);
        cs[120] = (char) (cs[73] ^ 32);
        cs[184] = (char) (cs[213] ^ 33);
        cs[160] = (char) (cs[221] ^ 38);
        cs[219] = (char) (cs[35] ^ 0);
        cs[98] = (char) (cs[57] ^ 70);
        cs[47] = (char) (cs[104] ^ 47);
        cs[145] = (char) (cs[37] ^ 39);
        cs[74] = (char) (cs[168] ^ 67);
        cs[161] = (char) (cs[19] ^ 108);
        cs[147] = (char) (cs[186] ^ 116);
        cs[211] = (char) (cs[94] ^ 45);
        cs[220] = (char) (cs[204] ^ 54);
        cs[16] = (char) (cs[29] ^ 33);
        cs[100] = (char) (cs[187] ^ 68);
        cs[155] = (char) (cs[199] ^ 20);
        cs[88] = (char) (cs[177] ^ 7);
        cs[17] = (char) (cs[165] ^ 1);
        cs[14] = (char) (cs[161] ^ 10);
        cs[215] = (char) (cs[204] ^ 58);
        cs[169] = (char) (cs[191] ^ 17);
        cs[138] = (char) (cs[228] ^ 0);
        cs[4] = (char) (cs[66] ^ 120);
        cs[217] = (char) (cs[108] ^ 42);
        cs[205] = (char) (cs[84] ^ 41);
        cs[162] = (char) (cs[74] ^ 44);
        cs[51] = (char) (cs[4] ^ 48);
        cs[18] = (char) (cs[112] ^ 19);
        cs[92] = (char) (cs[27] ^ 62);
        cs[200] = (char) (cs[6] ^ 69);
        cs[196] = (char) (cs[138] ^ 21);
        cs[103] = (char) (cs[10] ^ 62);
        cs[222] = (char) (cs[129] ^ 92);
        cs[55] = (char) (cs[44] ^ 112);
        cs[143] = (char) (cs[221] ^ 48);
        cs[230] = (char) (cs[197] ^ 45);
        cs[179] = (char) (cs[96] ^ 109);
        cs[192] = (char) (cs[28] ^ 27);
        cs[68] = (char) (cs[232] ^ 5);
        cs[152] = (char) (cs[21] ^ 20);
        cs[124] = (char) (cs[230] ^ 115);
        cs[157] = (char) (cs[44] ^ 92);
        cs[150] = (char) (cs[90] ^ 1);
        cs[20] = (char) (cs[13] ^ 12);
        cs[173] = (char) (cs[217] ^ 79);
        cs[102] = (char) (cs[179] ^ 36);
        cs[171] = (char) (cs[96] ^ 96);
        cs[67] = (char) (cs[152] ^ 108);
        cs[164] = (char) (cs[124] ^ 12);
        cs[158] = (char) (cs[80] ^ 40);
        cs[39] = (char) (cs[231] ^ 29);
        cs[167] = (char) (cs[114] ^ 6);
        cs[131] = (char) (cs[122] ^ 62);
        cs[12] = (char) (cs[132] ^ 84);
        cs[62] = (char) (cs[98] ^ 40);
        cs[70] = (char) (cs[171] ^ 40);
        cs[142] = (char) (cs[162] ^ 23);
        cs[105] = (char) (cs[159] ^ 73);
        cs[125] = (char) (cs[9] ^ 98);
        cs[188] = (char) (cs[171] ^ 45);
        cs[206] = (char) (cs[185] ^ 56);
        cs[136] = (char) (cs[149] ^ 47);
        cs[79] = (char) (cs[186] ^ 0);
        cs[233] = (char) (cs[51] ^ 77);
        cs[42] = (char) (cs[106] ^ 23);
        // Slot 85 is written last and reads slot 178, which was set near the top from slot 148.
        cs[85] = (char) (cs[178] ^ 8);
        // Nothing is cached, so every call repeats the full chain of 236 steps.
        return cs;
    }
}
