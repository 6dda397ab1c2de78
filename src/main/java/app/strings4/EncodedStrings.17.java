/*
 * Two private static routines each rebuild a fixed-length char array from one int seed. Each one
 * XORs the seed with a constant to get an anchor character, then fills every other slot by XORing
 * an already filled slot with a constant, so the order of assignments matters. The two share no
 * state, and each call allocates and returns a new array.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzck;

public final class EncodedStrings extends zzck {
    // Rebuilds an 81-char table from a seed; each entry is derived by XOR from an earlier one.
    private static char[] decodeLongTable(int i) {
        // Every entry comes from cArr[38] through a chain of XORs, so each entry equals that
        // anchor XOR a fixed per-slot constant. Seeds that differ by 1 therefore give tables in
        // which every character differs in bit 0.
        char[] cArr = new char[81];
        // The anchor must be written first because every later line reads it directly or
        // indirectly. The char cast keeps only the low 16 bits, so seeds that differ by a multiple
        // of 65536 build the same table.
        cArr[38] = (char) (i ^ 2072);
        cArr[35] = (char) (cArr[38] ^ 84);
        cArr[78] = (char) (cArr[38] ^ 56);
        cArr[62] = (char) (cArr[38] ^ 26);
        // XOR with 0 copies the anchor unchanged.
        cArr[18] = (char) (cArr[38] ^ 0);
        cArr[60] = (char) (cArr[38] ^ 84);
        cArr[40] = (char) (cArr[78] ^ 60);
        cArr[66] = (char) (cArr[40] ^ 80);
        cArr[21] = (char) (cArr[35] ^ 88);
        cArr[20] = (char) (cArr[35] ^ 69);
        cArr[26] = (char) (cArr[62] ^ 78);
        cArr[10] = (char) (cArr[40] ^ 28);
        cArr[77] = (char) (cArr[38] ^ 33);
        cArr[17] = (char) (cArr[18] ^ 27);
        cArr[73] = (char) (cArr[78] ^ 3);
        cArr[59] = (char) (cArr[77] ^ 121);
        cArr[3] = (char) (cArr[26] ^ 65);
        cArr[36] = (char) (cArr[3] ^ 73);
        cArr[19] = (char) (cArr[17] ^ 79);
        cArr[45] = (char) (cArr[77] ^ 1);
        cArr[24] = (char) (cArr[21] ^ 12);
        cArr[49] = (char) (cArr[66] ^ 114);
        cArr[42] = (char) (cArr[77] ^ 117);
        cArr[28] = (char) (cArr[59] ^ 73);
        cArr[1] = (char) (cArr[10] ^ 30);
        cArr[68] = (char) (cArr[77] ^ 25);
        cArr[15] = (char) (cArr[1] ^ 82);
        cArr[50] = (char) (cArr[36] ^ 8);
        cArr[72] = (char) (cArr[19] ^ 110);
        cArr[70] = (char) (cArr[26] ^ 98);
        cArr[46] = (char) (cArr[19] ^ 101);
        cArr[7] = (char) (cArr[1] ^ 6);
        cArr[63] = (char) (cArr[78] ^ 56);
        cArr[44] = (char) (cArr[77] ^ 27);
        cArr[65] = (char) (cArr[72] ^ 55);
        cArr[67] = (char) (cArr[78] ^ 14);
        cArr[22] = (char) (cArr[3] ^ 8);
        cArr[53] = (char) (cArr[49] ^ 6);
        cArr[9] = (char) (cArr[60] ^ 66);
        cArr[47] = (char) (cArr[73] ^ 8);
        cArr[64] = (char) (cArr[42] ^ 82);
        cArr[12] = (char) (cArr[46] ^ 101);
        cArr[41] = (char) (cArr[53] ^ 49);
        cArr[33] = (char) (cArr[42] ^ 69);
        cArr[4] = (char) (cArr[10] ^ 24);
        cArr[43] = (char) (cArr[38] ^ 61);
        cArr[71] = (char) (cArr[59] ^ 12);
        cArr[16] = (char) (cArr[22] ^ 7);
        cArr[55] = (char) (cArr[67] ^ 12);
        cArr[75] = (char) (cArr[40] ^ 80);
        cArr[0] = (char) (cArr[7] ^ 23);
        cArr[27] = (char) (cArr[7] ^ 25);
        cArr[58] = (char) (cArr[41] ^ 41);
        cArr[74] = (char) (cArr[55] ^ 26);
        cArr[34] = (char) (cArr[41] ^ 22);
        cArr[2] = (char) (cArr[33] ^ 0);
        cArr[79] = (char) (cArr[36] ^ 100);
        cArr[25] = (char) (cArr[0] ^ 16);
        cArr[51] = (char) (cArr[21] ^ 54);
        cArr[54] = (char) (cArr[12] ^ 0);
        cArr[80] = (char) (cArr[40] ^ 89);
        cArr[29] = (char) (cArr[60] ^ 83);
        cArr[57] = (char) (cArr[50] ^ 108);
        cArr[31] = (char) (cArr[45] ^ 53);
        cArr[6] = (char) (cArr[17] ^ 79);
        cArr[56] = (char) (cArr[71] ^ 117);
        cArr[14] = (char) (cArr[77] ^ 51);
        cArr[11] = (char) (cArr[18] ^ 17);
        cArr[37] = (char) (cArr[22] ^ 73);
        cArr[61] = (char) (cArr[44] ^ 43);
        cArr[76] = (char) (cArr[22] ^ 39);
        cArr[5] = (char) (cArr[58] ^ 41);
        cArr[48] = (char) (cArr[37] ^ 101);
        cArr[13] = (char) (cArr[68] ^ 37);
        cArr[52] = (char) (cArr[72] ^ 1);
        cArr[69] = (char) (cArr[78] ^ 3);
        cArr[39] = (char) (cArr[10] ^ 21);
        cArr[32] = (char) (cArr[80] ^ 78);
        cArr[23] = (char) (cArr[11] ^ 22);
        cArr[30] = (char) (cArr[42] ^ 83);
        cArr[8] = (char) (cArr[63] ^ 21);
        // All 81 slots have been written by this point, so the returned array has no leftover
        // default characters.
        return cArr;
    }

    // Rebuilds a 25-char table from a seed; each entry is derived by XOR from an earlier one.
    private static char[] decodeShortTable(int i) {
        // The 25-slot table follows the same scheme as the 81-slot one, with cArr[13] as its
        // anchor.
        char[] cArr = new char[25];
        // The XOR happens in int and the cast then drops the upper 16 bits. The high bits set by
        // the negative constant are discarded, and only its low 16 bits affect the anchor.
        cArr[13] = (char) (i ^ -17857);
        cArr[3] = (char) (cArr[13] ^ 6);
        cArr[9] = (char) (cArr[3] ^ 23);
        cArr[8] = (char) (cArr[3] ^ 23);
        cArr[11] = (char) (cArr[3] ^ 10);
        cArr[23] = (char) (cArr[3] ^ 3);
        cArr[19] = (char) (cArr[9] ^ 21);
        cArr[10] = (char) (cArr[23] ^ 59);
        cArr[18] = (char) (cArr[3] ^ 10);
        cArr[22] = (char) (cArr[9] ^ 94);
        cArr[14] = (char) (cArr[13] ^ 18);
        cArr[1] = (char) (cArr[13] ^ 14);
        cArr[21] = (char) (cArr[19] ^ 17);
        cArr[16] = (char) (cArr[22] ^ 92);
        // XOR with 0 makes slot 0 a copy of slot 3.
        cArr[0] = (char) (cArr[3] ^ 0);
        cArr[6] = (char) (cArr[13] ^ 62);
        cArr[7] = (char) (cArr[13] ^ 0);
        cArr[15] = (char) (cArr[8] ^ 5);
        cArr[17] = (char) (cArr[14] ^ 22);
        cArr[12] = (char) (cArr[6] ^ 58);
        cArr[20] = (char) (cArr[15] ^ 27);
        cArr[5] = (char) (cArr[13] ^ 4);
        cArr[2] = (char) (cArr[11] ^ 2);
        cArr[24] = (char) (cArr[9] ^ 18);
        cArr[4] = (char) (cArr[17] ^ 9);
        // Every one of the 25 slots has been assigned, and the caller gets its own new array on
        // each call.
        return cArr;
    }
}
