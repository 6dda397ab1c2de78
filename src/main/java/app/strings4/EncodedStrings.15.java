/*
 * Four private static helpers each turn an int seed into a fixed-length char array, mixing the
 * seed into one anchor slot and deriving every other slot by XOR with a constant from a slot set
 * earlier. Because each step is a plain XOR, every slot equals the anchor XOR a fixed constant, so
 * only the low 16 bits of the seed matter and slots keep fixed differences from one another
 * whatever the seed. The helpers share no state: each call allocates and returns a new array, so
 * callers may keep or change the result freely. Statement order within a helper is significant, as
 * each line reads a slot filled above it.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzck;

// Each helper builds a char table from an integer key: the first entry comes from the key,
// every other entry is XOR-ed from one filled in before it.
public final class EncodedStrings extends zzck {

    private static char[] buildShortXorTable(final int seed) {
        final char[] tbl = new char[67];
        // The char cast keeps only the low 16 bits of the XOR, so seeds that differ only above bit
        // 15 give identical tables.
        tbl[42] = (char) ((0x69b) ^ seed);
        tbl[29] = (char) (tbl[42] ^ 17);
        tbl[16] = (char) (tbl[29] ^ 6);
        tbl[12] = (char) (tbl[42] ^ 15);
        tbl[38] = (char) (tbl[12] ^ 8);
        tbl[41] = (char) (tbl[29] ^ 45);
        tbl[60] = (char) (tbl[41] ^ 50);
        tbl[63] = (char) (tbl[29] ^ 6);
        // XOR with 0 copies slot 41, so slots 52 and 41 always hold the same char; likewise 27 and
        // 21 track 42, and 33 tracks 63.
        tbl[52] = (char) (tbl[41] ^ 0);
        // Slot 5 is reached through two steps, 42 to 29 to 16, so slot 5 equals slot 42 XOR (17 ^
        // 6 ^ 16), which is slot 42 XOR 7.
        tbl[5] = (char) (tbl[16] ^ 16);
        tbl[66] = (char) (tbl[5] ^ 20);
        tbl[65] = (char) (tbl[42] ^ 14);
        tbl[46] = (char) (tbl[65] ^ 25);
        tbl[54] = (char) (tbl[60] ^ 4);
        tbl[56] = (char) (tbl[41] ^ 58);
        tbl[13] = (char) (tbl[60] ^ 4);
        tbl[27] = (char) (tbl[42] ^ 0);
        tbl[6] = (char) (tbl[5] ^ 72);
        tbl[58] = (char) (tbl[54] ^ 29);
        tbl[47] = (char) (tbl[16] ^ 88);
        tbl[1] = (char) (tbl[56] ^ 21);
        tbl[57] = (char) (tbl[66] ^ 47);
        tbl[28] = (char) (tbl[65] ^ 24);
        tbl[35] = (char) (tbl[5] ^ 6);
        tbl[17] = (char) (tbl[58] ^ 29);
        tbl[10] = (char) (tbl[35] ^ 7);
        tbl[33] = (char) (tbl[63] ^ 0);
        tbl[39] = (char) (tbl[38] ^ 8);
        tbl[20] = (char) (tbl[63] ^ 43);
        tbl[15] = (char) (tbl[52] ^ 58);
        tbl[48] = (char) (tbl[56] ^ 9);
        tbl[18] = (char) (tbl[58] ^ 25);
        tbl[45] = (char) (tbl[56] ^ 11);
        tbl[44] = (char) (tbl[29] ^ 7);
        tbl[22] = (char) (tbl[45] ^ 1);
        tbl[43] = (char) (tbl[60] ^ 2);
        tbl[37] = (char) (tbl[48] ^ 2);
        tbl[4] = (char) (tbl[22] ^ 6);
        tbl[30] = (char) (tbl[1] ^ 2);
        tbl[26] = (char) (tbl[58] ^ 88);
        tbl[61] = (char) (tbl[16] ^ 17);
        tbl[62] = (char) (tbl[22] ^ 28);
        tbl[51] = (char) (tbl[65] ^ 25);
        tbl[64] = (char) (tbl[1] ^ 17);
        tbl[40] = (char) (tbl[10] ^ 0);
        tbl[59] = (char) (tbl[15] ^ 12);
        tbl[9] = (char) (tbl[15] ^ 8);
        tbl[14] = (char) (tbl[5] ^ 2);
        tbl[32] = (char) (tbl[51] ^ 26);
        tbl[36] = (char) (tbl[5] ^ 17);
        tbl[53] = (char) (tbl[13] ^ 15);
        tbl[21] = (char) (tbl[27] ^ 0);
        tbl[50] = (char) (tbl[36] ^ 6);
        tbl[11] = (char) (tbl[9] ^ 65);
        tbl[3] = (char) (tbl[30] ^ 45);
        tbl[31] = (char) (tbl[59] ^ 12);
        tbl[24] = (char) (tbl[35] ^ 12);
        tbl[34] = (char) (tbl[9] ^ 50);
        tbl[7] = (char) (tbl[36] ^ 27);
        tbl[23] = (char) (tbl[30] ^ 7);
        tbl[55] = (char) (tbl[36] ^ 7);
        // Slot 0 sits deep in the chain (42, 29, 41, 56, 45, 0), so it depends on five earlier
        // lines being correct and in order.
        tbl[0] = (char) (tbl[45] ^ 15);
        tbl[19] = (char) (tbl[47] ^ 73);
        tbl[25] = (char) (tbl[1] ^ 4);
        tbl[49] = (char) (tbl[47] ^ 77);
        tbl[2] = (char) (tbl[52] ^ 47);
        tbl[8] = (char) (tbl[16] ^ 21);
        return tbl;
    }

    /**
     * Returns a new 178-char array anchored at slot 95, built the same way as the 67-slot helper
     * but with longer dependency chains. Because every derived slot reads only slots assigned on
     * earlier lines, reordering any two lines where one reads the other changes the output.
     */
    private static char[] buildLongXorTable(final int seed) {
        final char[] tbl = new char[178];
        // Only the low 16 bits of the seed survive the char cast, so the table depends on seed &
        // 0xFFFF.
        tbl[95] = (char) ((0x1659) ^ seed);
        tbl[132] = (char) (tbl[95] ^ 105);
        // Slots 162 and 28 both come from slot 132 XOR 77, so they always hold equal chars; 22 and
        // 13 are another such pair.
        tbl[162] = (char) (tbl[132] ^ 77);
        tbl[22] = (char) (tbl[132] ^ 101);
        // Slot 153 is slot 22 XOR 101, and slot 22 is slot 132 XOR 101, so the two constants
        // cancel and slot 153 always equals slot 132.
        tbl[153] = (char) (tbl[22] ^ 101);
        tbl[172] = (char) (tbl[162] ^ 8);
        tbl[28] = (char) (tbl[132] ^ 77);
        tbl[159] = (char) (tbl[95] ^ 33);
        tbl[47] = (char) (tbl[159] ^ 76);
        tbl[112] = (char) (tbl[95] ^ 49);
        tbl[104] = (char) (tbl[112] ^ 58);
        tbl[130] = (char) (tbl[132] ^ 96);
        tbl[36] = (char) (tbl[132] ^ 95);
        tbl[150] = (char) (tbl[112] ^ 43);
        tbl[102] = (char) (tbl[95] ^ 17);
        tbl[140] = (char) (tbl[28] ^ 56);
        tbl[139] = (char) (tbl[112] ^ 38);
        tbl[56] = (char) (tbl[140] ^ 13);
        tbl[31] = (char) (tbl[132] ^ 73);
        tbl[111] = (char) (tbl[104] ^ 43);
        tbl[92] = (char) (tbl[95] ^ 12);
        tbl[97] = (char) (tbl[92] ^ 12);
        tbl[61] = (char) (tbl[132] ^ 98);
        tbl[144] = (char) (tbl[95] ^ 28);
        tbl[15] = (char) (tbl[92] ^ 105);
        tbl[108] = (char) (tbl[47] ^ 4);
        tbl[138] = (char) (tbl[144] ^ 24);
        tbl[131] = (char) (tbl[56] ^ 24);
        tbl[98] = (char) (tbl[56] ^ 6);
        tbl[141] = (char) (tbl[56] ^ 116);
        tbl[10] = (char) (tbl[159] ^ 40);
        tbl[5] = (char) (tbl[102] ^ 17);
        tbl[165] = (char) (tbl[162] ^ 8);
        tbl[126] = (char) (tbl[162] ^ 53);
        tbl[58] = (char) (tbl[102] ^ 12);
        tbl[50] = (char) (tbl[31] ^ 21);
        tbl[29] = (char) (tbl[50] ^ 7);
        tbl[175] = (char) (tbl[31] ^ 76);
        tbl[101] = (char) (tbl[144] ^ 22);
        tbl[93] = (char) (tbl[130] ^ 2);
        tbl[152] = (char) (tbl[131] ^ 40);
        tbl[169] = (char) (tbl[5] ^ 55);
        tbl[54] = (char) (tbl[141] ^ 68);
        tbl[90] = (char) (tbl[152] ^ 16);
        tbl[73] = (char) (tbl[153] ^ 88);
        tbl[84] = (char) (tbl[92] ^ 44);
        tbl[14] = (char) (tbl[50] ^ 54);
        tbl[72] = (char) (tbl[139] ^ 55);
        tbl[82] = (char) (tbl[172] ^ 7);
        tbl[163] = (char) (tbl[50] ^ 47);
        tbl[80] = (char) (tbl[84] ^ 3);
        tbl[65] = (char) (tbl[98] ^ 28);
        tbl[13] = (char) (tbl[132] ^ 101);
        tbl[176] = (char) (tbl[98] ^ 123);
        tbl[57] = (char) (tbl[175] ^ 108);
        tbl[41] = (char) (tbl[54] ^ 5);
        tbl[109] = (char) (tbl[13] ^ 105);
        tbl[6] = (char) (tbl[92] ^ 105);
        tbl[177] = (char) (tbl[163] ^ 100);
        tbl[166] = (char) (tbl[131] ^ 34);
        tbl[128] = (char) (tbl[14] ^ 8);
        tbl[164] = (char) (tbl[130] ^ 42);
        tbl[174] = (char) (tbl[29] ^ 3);
        tbl[11] = (char) (tbl[82] ^ 43);
        tbl[170] = (char) (tbl[104] ^ 62);
        tbl[32] = (char) (tbl[174] ^ 2);
        tbl[134] = (char) (tbl[130] ^ 28);
        tbl[149] = (char) (tbl[97] ^ 53);
        tbl[46] = (char) (tbl[164] ^ 70);
        tbl[78] = (char) (tbl[166] ^ 15);
        tbl[12] = (char) (tbl[104] ^ 110);
        tbl[27] = (char) (tbl[112] ^ 6);
        tbl[42] = (char) (tbl[140] ^ 61);
        tbl[16] = (char) (tbl[138] ^ 15);
        tbl[105] = (char) (tbl[92] ^ 28);
        tbl[76] = (char) (tbl[11] ^ 36);
        tbl[34] = (char) (tbl[12] ^ 78);
        tbl[19] = (char) (tbl[131] ^ 108);
        tbl[40] = (char) (tbl[98] ^ 38);
        tbl[44] = (char) (tbl[153] ^ 88);
        tbl[146] = (char) (tbl[95] ^ 109);
        tbl[136] = (char) (tbl[170] ^ 57);
        tbl[155] = (char) (tbl[128] ^ 35);
        tbl[87] = (char) (tbl[146] ^ 90);
        tbl[53] = (char) (tbl[109] ^ 73);
        tbl[59] = (char) (tbl[164] ^ 50);
        tbl[62] = (char) (tbl[136] ^ 6);
        tbl[157] = (char) (tbl[58] ^ 44);
        tbl[85] = (char) (tbl[11] ^ 55);
        tbl[9] = (char) (tbl[140] ^ 27);
        tbl[3] = (char) (tbl[139] ^ 19);
        tbl[133] = (char) (tbl[104] ^ 110);
        tbl[123] = (char) (tbl[104] ^ 110);
        tbl[161] = (char) (tbl[12] ^ 84);
        tbl[17] = (char) (tbl[5] ^ 10);
        tbl[117] = (char) (tbl[36] ^ 18);
        // XOR with 0 makes slot 75 a copy of slot 54; slots 64, 118, 86, 129, 158 and 154 are
        // copies of their sources in the same way.
        tbl[75] = (char) (tbl[54] ^ 0);
        tbl[135] = (char) (tbl[28] ^ 51);
        tbl[67] = (char) (tbl[42] ^ 40);
        tbl[81] = (char) (tbl[67] ^ 37);
        tbl[147] = (char) (tbl[85] ^ 19);
        tbl[99] = (char) (tbl[162] ^ 65);
        tbl[37] = (char) (tbl[157] ^ 43);
        tbl[74] = (char) (tbl[136] ^ 40);
        tbl[137] = (char) (tbl[93] ^ 3);
        tbl[171] = (char) (tbl[54] ^ 22);
        tbl[51] = (char) (tbl[95] ^ 53);
        tbl[100] = (char) (tbl[54] ^ 42);
        tbl[71] = (char) (tbl[6] ^ 77);
        tbl[26] = (char) (tbl[130] ^ 108);
        tbl[116] = (char) (tbl[27] ^ 6);
        tbl[94] = (char) (tbl[92] ^ 29);
        tbl[21] = (char) (tbl[93] ^ 22);
        tbl[0] = (char) (tbl[3] ^ 2);
        tbl[66] = (char) (tbl[50] ^ 37);
        tbl[145] = (char) (tbl[44] ^ 84);
        tbl[8] = (char) (tbl[128] ^ 15);
        tbl[114] = (char) (tbl[94] ^ 48);
        tbl[88] = (char) (tbl[133] ^ 73);
        tbl[173] = (char) (tbl[133] ^ 78);
        tbl[68] = (char) (tbl[14] ^ 10);
        tbl[167] = (char) (tbl[131] ^ 43);
        tbl[77] = (char) (tbl[15] ^ 84);
        tbl[25] = (char) (tbl[58] ^ 11);
        tbl[168] = (char) (tbl[117] ^ 4);
        tbl[148] = (char) (tbl[10] ^ 60);
        tbl[33] = (char) (tbl[26] ^ 69);
        tbl[38] = (char) (tbl[165] ^ 4);
        tbl[121] = (char) (tbl[81] ^ 38);
        tbl[120] = (char) (tbl[50] ^ 60);
        tbl[119] = (char) (tbl[53] ^ 43);
        tbl[143] = (char) (tbl[112] ^ 49);
        tbl[64] = (char) (tbl[99] ^ 0);
        tbl[115] = (char) (tbl[54] ^ 5);
        tbl[63] = (char) (tbl[13] ^ 29);
        tbl[83] = (char) (tbl[76] ^ 6);
        tbl[151] = (char) (tbl[51] ^ 25);
        tbl[69] = (char) (tbl[151] ^ 69);
        tbl[107] = (char) (tbl[150] ^ 19);
        tbl[48] = (char) (tbl[83] ^ 71);
        tbl[23] = (char) (tbl[38] ^ 62);
        tbl[24] = (char) (tbl[175] ^ 125);
        tbl[1] = (char) (tbl[13] ^ 27);
        tbl[60] = (char) (tbl[1] ^ 114);
        tbl[79] = (char) (tbl[101] ^ 16);
        tbl[124] = (char) (tbl[23] ^ 29);
        tbl[4] = (char) (tbl[116] ^ 32);
        tbl[2] = (char) (tbl[32] ^ 51);
        tbl[156] = (char) (tbl[153] ^ 73);
        tbl[45] = (char) (tbl[29] ^ 22);
        tbl[127] = (char) (tbl[3] ^ 97);
        tbl[30] = (char) (tbl[171] ^ 45);
        tbl[43] = (char) (tbl[11] ^ 36);
        tbl[103] = (char) (tbl[50] ^ 80);
        tbl[96] = (char) (tbl[165] ^ 46);
        tbl[86] = (char) (tbl[148] ^ 0);
        tbl[55] = (char) (tbl[67] ^ 108);
        tbl[49] = (char) (tbl[109] ^ 65);
        tbl[106] = (char) (tbl[96] ^ 11);
        tbl[89] = (char) (tbl[161] ^ 26);
        tbl[70] = (char) (tbl[115] ^ 65);
        tbl[110] = (char) (tbl[84] ^ 8);
        tbl[91] = (char) (tbl[76] ^ 65);
        tbl[118] = (char) (tbl[99] ^ 0);
        tbl[158] = (char) (tbl[49] ^ 0);
        tbl[160] = (char) (tbl[116] ^ 21);
        tbl[35] = (char) (tbl[150] ^ 43);
        tbl[129] = (char) (tbl[105] ^ 0);
        tbl[39] = (char) (tbl[62] ^ 42);
        tbl[7] = (char) (tbl[48] ^ 116);
        tbl[142] = (char) (tbl[129] ^ 30);
        tbl[122] = (char) (tbl[72] ^ 39);
        tbl[20] = (char) (tbl[119] ^ 7);
        tbl[52] = (char) (tbl[112] ^ 43);
        tbl[113] = (char) (tbl[139] ^ 51);
        tbl[18] = (char) (tbl[49] ^ 53);
        tbl[125] = (char) (tbl[126] ^ 27);
        // Slot 154 is read from slot 55, which was set only a few lines above from slot 67, so
        // this must remain after both of those.
        tbl[154] = (char) (tbl[55] ^ 0);
        return tbl;
    }

    /**
     * Returns a new 31-char array anchored at slot 28; all 31 slots are assigned once each.
     * Several slots are straight copies (XOR 0), so the result has fixed repeated positions: 18
     * equals 9, 15 equals 3, 6 and 25 equal 11, 21 equals 14, and 22 equals 8.
     */
    private static char[] buildMediumXorTable(final int seed) {
        final char[] tbl = new char[31];
        // The constant is a negative int literal, but the char cast discards the upper 16 bits, so
        // only its low half 0x9fd8 combines with the seed's low 16 bits.
        tbl[28] = (char) ((0xffff9fd8) ^ seed);
        tbl[9] = (char) (tbl[28] ^ 1);
        tbl[18] = (char) (tbl[9] ^ 0);
        tbl[1] = (char) (tbl[9] ^ 29);
        // Slot 8 becomes the hub for later slots; it equals slot 28 XOR (1 ^ 29 ^ 17), which is
        // slot 28 XOR 13.
        tbl[8] = (char) (tbl[1] ^ 17);
        tbl[14] = (char) (tbl[8] ^ 21);
        tbl[3] = (char) (tbl[28] ^ 51);
        tbl[15] = (char) (tbl[3] ^ 0);
        tbl[10] = (char) (tbl[8] ^ 4);
        tbl[11] = (char) (tbl[8] ^ 77);
        tbl[13] = (char) (tbl[18] ^ 8);
        tbl[29] = (char) (tbl[8] ^ 20);
        tbl[6] = (char) (tbl[11] ^ 0);
        tbl[21] = (char) (tbl[14] ^ 0);
        tbl[4] = (char) (tbl[14] ^ 29);
        tbl[22] = (char) (tbl[8] ^ 0);
        tbl[26] = (char) (tbl[29] ^ 3);
        tbl[17] = (char) (tbl[15] ^ 54);
        tbl[24] = (char) (tbl[21] ^ 4);
        tbl[25] = (char) (tbl[11] ^ 0);
        tbl[20] = (char) (tbl[18] ^ 30);
        tbl[27] = (char) (tbl[10] ^ 4);
        tbl[0] = (char) (tbl[20] ^ 18);
        tbl[16] = (char) (tbl[6] ^ 88);
        tbl[7] = (char) (tbl[25] ^ 66);
        tbl[19] = (char) (tbl[21] ^ 17);
        tbl[30] = (char) (tbl[25] ^ 73);
        tbl[2] = (char) (tbl[6] ^ 92);
        tbl[12] = (char) (tbl[27] ^ 18);
        tbl[23] = (char) (tbl[27] ^ 12);
        // The final slot follows a three-step chain (8, 10, 27, 23, 5), so it must stay after slot
        // 23 is written.
        tbl[5] = (char) (tbl[23] ^ 9);
        return tbl;
    }

    /**
     * Returns a new 8-char array anchored at slot 6, with all eight slots assigned once each. Slot
     * 1 is a copy of the anchor, and each remaining slot is the anchor XOR a small fixed value,
     * for example slot 4 is slot 6 XOR (2 ^ 6), which is slot 6 XOR 4.
     */
    private static char[] buildTinyXorTable(final int seed) {
        final char[] tbl = new char[8];
        // As in the other helpers, the cast to char keeps only the low 16 bits of the seed XOR the
        // constant.
        tbl[6] = (char) ((0x231d) ^ seed);
        tbl[1] = (char) (tbl[6] ^ 0);
        tbl[5] = (char) (tbl[1] ^ 2);
        tbl[4] = (char) (tbl[5] ^ 6);
        tbl[2] = (char) (tbl[1] ^ 22);
        tbl[3] = (char) (tbl[5] ^ 20);
        // Slot 0 is slot 5 XOR 10, which is the anchor XOR 8; slot 7 then adds 30, giving the
        // anchor XOR 22, so slots 7 and 2 always hold the same char.
        tbl[0] = (char) (tbl[5] ^ 10);
        tbl[7] = (char) (tbl[0] ^ 30);
        return tbl;
    }

}
