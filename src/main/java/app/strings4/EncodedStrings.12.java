/*
 * Builds a character table whose every entry follows from a single int key through a fixed
 * sequence of XOR steps. One root entry is computed from the key, and each later assignment reads
 * an entry set earlier in the same method, so the whole table depends only on the key's low 16
 * bits. Nothing is kept between calls, and each call allocates a fresh array.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzck;

/**
 * Declared final, so it cannot be subclassed; its one member is private and static, so no instance
 * or inherited state takes part in building the table.
 */
public final class EncodedStrings extends zzck {

    // Derives a 164-char table from the key, each entry XOR-chained from an earlier one.
    private static char[] buildCharTable8(int key) {
        // A new array per call means a caller may change the result without affecting later calls.
        // Entries start as '\0', so a read placed above its write would silently use zero instead
        // of failing.
        char[] chars = new char[164];
        // Every other entry descends from this one. The cast keeps only the low 16 bits of key ^
        // 0x23ee, so two keys that differ only above bit 15 produce identical tables.
        chars[107] = (char) (key ^ 0x23ee);
        // Each entry from here on is the root XORed with one constant: the XOR of all constants
        // along its chain. For example, index 20 is root ^ 4, and index 154 is index 20 ^ 8,
        // giving root ^ 12.
        chars[55] = (char) (chars[107] ^ 2);
        // The cast back to char loses nothing here, because both operands fit in 16 bits and XOR
        // never sets a higher bit; it is needed only because ^ yields an int.
        chars[20] = (char) (chars[107] ^ 4);
        chars[119] = (char) (chars[55] ^ 21);
        chars[154] = (char) (chars[20] ^ 8);
        // XOR with 0 copies a value, so index 53 equals index 154, which is root ^ 12. Index 147
        // reaches the same value directly as root ^ 12.
        chars[53] = (char) (chars[154] ^ 0);
        chars[36] = (char) (chars[119] ^ 21);
        chars[50] = (char) (chars[20] ^ 77);
        chars[148] = (char) (chars[55] ^ 17);
        chars[9] = (char) (chars[154] ^ 0);
        chars[40] = (char) (chars[20] ^ 4);
        chars[54] = (char) (chars[40] ^ 2);
        chars[62] = (char) (chars[40] ^ 0);
        chars[80] = (char) (chars[119] ^ 1);
        chars[12] = (char) (chars[55] ^ 9);
        chars[81] = (char) (chars[62] ^ 17);
        chars[109] = (char) (chars[12] ^ 11);
        chars[105] = (char) (chars[62] ^ 2);
        chars[113] = (char) (chars[55] ^ 17);
        chars[85] = (char) (chars[36] ^ 75);
        chars[125] = (char) (chars[148] ^ 19);
        chars[75] = (char) (chars[53] ^ 54);
        chars[111] = (char) (chars[105] ^ 56);
        chars[95] = (char) (chars[75] ^ 0);
        chars[99] = (char) (chars[109] ^ 11);
        chars[147] = (char) (chars[107] ^ 12);
        chars[31] = (char) (chars[113] ^ 90);
        chars[145] = (char) (chars[53] ^ 54);
        chars[33] = (char) (chars[81] ^ 6);
        chars[156] = (char) (chars[99] ^ 11);
        chars[141] = (char) (chars[119] ^ 23);
        chars[58] = (char) (chars[99] ^ 49);
        chars[91] = (char) (chars[80] ^ 44);
        chars[102] = (char) (chars[109] ^ 17);
        chars[152] = (char) (chars[111] ^ 39);
        chars[88] = (char) (chars[12] ^ 3);
        chars[122] = (char) (chars[53] ^ 14);
        chars[6] = (char) (chars[50] ^ 0);
        chars[23] = (char) (chars[81] ^ 17);
        chars[42] = (char) (chars[62] ^ 0);
        chars[5] = (char) (chars[53] ^ 13);
        chars[138] = (char) (chars[53] ^ 29);
        // Chains can cancel. Index 85 is index 36 ^ 75, so a second ^ 75 gives back index 36.
        // Index 36 is index 55 after two XORs with 21, so index 121 ends as root ^ 2, the same as
        // index 55.
        chars[121] = (char) (chars[85] ^ 75);
        chars[101] = (char) (chars[141] ^ 73);
        chars[89] = (char) (chars[121] ^ 2);
        chars[83] = (char) (chars[121] ^ 10);
        chars[71] = (char) (chars[83] ^ 25);
        chars[90] = (char) (chars[95] ^ 59);
        chars[108] = (char) (chars[5] ^ 22);
        chars[77] = (char) (chars[54] ^ 14);
        chars[63] = (char) (chars[40] ^ 10);
        chars[74] = (char) (chars[141] ^ 11);
        chars[93] = (char) (chars[85] ^ 89);
        chars[45] = (char) (chars[36] ^ 56);
        chars[67] = (char) (chars[111] ^ 60);
        chars[163] = (char) (chars[50] ^ 88);
        chars[139] = (char) (chars[36] ^ 14);
        chars[69] = (char) (chars[85] ^ 73);
        chars[39] = (char) (chars[36] ^ 56);
        chars[135] = (char) (chars[119] ^ 31);
        chars[143] = (char) (chars[147] ^ 29);
        chars[124] = (char) (chars[152] ^ 10);
        chars[106] = (char) (chars[93] ^ 18);
        chars[60] = (char) (chars[143] ^ 29);
        chars[130] = (char) (chars[93] ^ 24);
        chars[51] = (char) (chars[124] ^ 6);
        chars[98] = (char) (chars[102] ^ 17);
        chars[65] = (char) (chars[60] ^ 29);
        chars[144] = (char) (chars[141] ^ 10);
        chars[14] = (char) (chars[55] ^ 9);
        chars[150] = (char) (chars[45] ^ 115);
        chars[41] = (char) (chars[125] ^ 19);
        chars[84] = (char) (chars[69] ^ 21);
        chars[3] = (char) (chars[135] ^ 50);
        chars[64] = (char) (chars[40] ^ 16);
        chars[136] = (char) (chars[91] ^ 47);
        chars[129] = (char) (chars[50] ^ 69);
        chars[112] = (char) (chars[60] ^ 12);
        chars[120] = (char) (chars[119] ^ 27);
        chars[7] = (char) (chars[12] ^ 1);
        chars[38] = (char) (chars[141] ^ 23);
        chars[149] = (char) (chars[125] ^ 0);
        chars[158] = (char) (chars[58] ^ 0);
        chars[97] = (char) (chars[33] ^ 4);
        chars[68] = (char) (chars[152] ^ 10);
        chars[70] = (char) (chars[38] ^ 19);
        chars[103] = (char) (chars[90] ^ 22);
        chars[52] = (char) (chars[158] ^ 45);
        chars[123] = (char) (chars[74] ^ 11);
        chars[48] = (char) (chars[50] ^ 65);
        chars[126] = (char) (chars[41] ^ 18);
        chars[161] = (char) (chars[123] ^ 0);
        chars[13] = (char) (chars[23] ^ 73);
        chars[146] = (char) (chars[40] ^ 9);
        chars[155] = (char) (chars[125] ^ 23);
        chars[35] = (char) (chars[135] ^ 10);
        chars[24] = (char) (chars[65] ^ 88);
        chars[28] = (char) (chars[64] ^ 28);
        chars[127] = (char) (chars[135] ^ 50);
        chars[78] = (char) (chars[93] ^ 24);
        chars[46] = (char) (chars[139] ^ 7);
        chars[87] = (char) (chars[41] ^ 31);
        chars[37] = (char) (chars[123] ^ 0);
        // Index 141 is index 55 ^ 21 ^ 23, and 2 ^ 21 ^ 23 is 0, so it equals the root. The two ^
        // 11 steps through 74 and 123 cancel, and the ^ 0 into 37 copies, so index 0 is root ^ 4,
        // the same as index 20.
        chars[0] = (char) (chars[37] ^ 4);
        chars[159] = (char) (chars[50] ^ 73);
        chars[1] = (char) (chars[55] ^ 23);
        chars[49] = (char) (chars[84] ^ 21);
        chars[114] = (char) (chars[99] ^ 11);
        chars[162] = (char) (chars[123] ^ 11);
        chars[19] = (char) (chars[1] ^ 6);
        chars[133] = (char) (chars[42] ^ 17);
        chars[57] = (char) (chars[40] ^ 23);
        chars[142] = (char) (chars[152] ^ 39);
        chars[8] = (char) (chars[122] ^ 21);
        chars[47] = (char) (chars[162] ^ 15);
        chars[34] = (char) (chars[106] ^ 14);
        chars[153] = (char) (chars[106] ^ 23);
        chars[22] = (char) (chars[103] ^ 7);
        chars[44] = (char) (chars[53] ^ 29);
        chars[140] = (char) (chars[139] ^ 4);
        chars[25] = (char) (chars[123] ^ 4);
        chars[79] = (char) (chars[122] ^ 2);
        chars[116] = (char) (chars[112] ^ 17);
        chars[18] = (char) (chars[36] ^ 75);
        chars[56] = (char) (chars[12] ^ 11);
        chars[110] = (char) (chars[90] ^ 0);
        chars[94] = (char) (chars[130] ^ 25);
        chars[32] = (char) (chars[49] ^ 17);
        chars[73] = (char) (chars[91] ^ 48);
        chars[2] = (char) (chars[114] ^ 21);
        chars[115] = (char) (chars[13] ^ 66);
        chars[92] = (char) (chars[52] ^ 29);
        chars[132] = (char) (chars[95] ^ 44);
        chars[117] = (char) (chars[50] ^ 0);
        chars[86] = (char) (chars[34] ^ 29);
        chars[72] = (char) (chars[115] ^ 7);
        chars[59] = (char) (chars[163] ^ 0);
        chars[30] = (char) (chars[93] ^ 16);
        chars[157] = (char) (chars[115] ^ 10);
        chars[4] = (char) (chars[88] ^ 4);
        chars[16] = (char) (chars[71] ^ 25);
        chars[29] = (char) (chars[162] ^ 24);
        chars[21] = (char) (chars[0] ^ 13);
        chars[100] = (char) (chars[14] ^ 26);
        chars[137] = (char) (chars[162] ^ 66);
        chars[10] = (char) (chars[39] ^ 56);
        chars[160] = (char) (chars[8] ^ 4);
        chars[11] = (char) (chars[150] ^ 69);
        chars[43] = (char) (chars[20] ^ 15);
        chars[17] = (char) (chars[136] ^ 21);
        chars[118] = (char) (chars[72] ^ 29);
        chars[27] = (char) (chars[94] ^ 0);
        chars[131] = (char) (chars[51] ^ 17);
        chars[82] = (char) (chars[10] ^ 6);
        chars[76] = (char) (chars[72] ^ 29);
        chars[134] = (char) (chars[48] ^ 12);
        chars[61] = (char) (chars[20] ^ 12);
        chars[26] = (char) (chars[7] ^ 12);
        // Reads the root directly, so index 96 holds exactly the truncated key ^ 0x23ee.
        chars[96] = (char) (chars[107] ^ 0);
        chars[15] = (char) (chars[112] ^ 4);
        chars[104] = (char) (chars[154] ^ 0);
        chars[128] = (char) (chars[43] ^ 26);
        chars[66] = (char) (chars[91] ^ 115);
        // Index 12 is root ^ 11, index 88 adds 3 for root ^ 8, and index 4 adds 4 for root ^ 12.
        // The final ^ 12 therefore leaves index 151 equal to the root.
        chars[151] = (char) (chars[4] ^ 12);
        // The array is not stored in a field, so repeating a key rebuilds an equal but distinct
        // table.
        return chars;
    }
}
