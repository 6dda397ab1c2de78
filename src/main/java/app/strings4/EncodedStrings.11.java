/*
 * Builds fixed-length char arrays from an int seed: each private method writes one start slot from
 * the seed, then fills every other slot by XORing a constant onto a slot already written above it.
 * The five methods share no fields and each returns a new local array, so they may be called in
 * any order without affecting one another. Because every entry traces back through a chain of XORs
 * to the start slot, each entry equals the seed's low 16 bits XOR a constant fixed by the code. A
 * change to the seed therefore flips the same bits in every character of the table.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzck;

/**
 * Character tables, each derived from a seed by a chain of XOR steps.
 */
public final class EncodedStrings extends zzck {

    /**
     * Returns a new 16-char array whose content depends only on seed; no field or earlier call
     * affects it.
     */
    private static char[] buildTable16(int seed) {
        char[] chars = new char[16];
        // The XOR is computed on 32-bit ints, but the (char) cast keeps only the low 16 bits, so
        // the start value is 0xCF3E ^ (seed & 0xFFFF); a seed of 0x12345 gives the same table as
        // 0x2345.
        chars[7] = (char) (0xFFFFCF3E^seed);
        // Each later step reads a slot written above it; moving a step above the one that writes
        // its source would make it read the array's default zero and produce a different value.
        chars[11] = (char) (chars[7] ^  0x0015);
        chars[14] = (char) (chars[11] ^  0x001e);
        chars[12] = (char) (chars[14] ^  0x0006);
        chars[3] = (char) (chars[12] ^  0x0004);
        chars[0] = (char) (chars[11] ^  0x001c);
        // A zero mask copies the source, so chars[5] always equals chars[14].
        chars[5] = (char) (chars[14] ^  0x0000);
        chars[1] = (char) (chars[3] ^  0x0002);
        chars[10] = (char) (chars[1] ^  0x001b);
        chars[13] = (char) (chars[3] ^  0x0015);
        chars[6] = (char) (chars[3] ^  0x0004);
        chars[4] = (char) (chars[0] ^  0x0015);
        chars[8] = (char) (chars[5] ^  0x002d);
        chars[2] = (char) (chars[1] ^  0x001d);
        chars[15] = (char) (chars[12] ^  0x0007);
        // After this step all sixteen slots from 0 to 15 have been written; the write order is not
        // index order, so the array is complete only once every step has run.
        chars[9] = (char) (chars[11] ^  0x000a);

        return chars;
    }

    /**
     * Builds a 31-char array by the same scheme, with its own start constant, start slot and XOR
     * steps; the result depends on nothing but seed.
     */
    private static char[] buildTable31(int seed) {
        char[] chars = new char[31];
        // As in the 16-char table, only seed & 0xFFFF matters after the cast; the start slot here
        // is 23, and every other entry is chars[23] XOR a fixed constant.
        chars[23] = (char) (0xFFFFBCE5^seed);
        chars[10] = (char) (chars[23] ^  0x0033);
        // Zero masks chain here: chars[4] copies chars[23], and chars[27] later copies chars[4],
        // so all three slots hold the same character.
        chars[4] = (char) (chars[23] ^  0x0000);
        chars[16] = (char) (chars[4] ^  0x001e);
        chars[15] = (char) (chars[16] ^  0x0007);
        chars[0] = (char) (chars[4] ^  0x000b);
        // chars[3] copies chars[0] because the mask is zero; in the same way chars[2] later equals
        // chars[1].
        chars[3] = (char) (chars[0] ^  0x0000);
        chars[30] = (char) (chars[3] ^  0x0005);
        chars[7] = (char) (chars[0] ^  0x0006);
        chars[20] = (char) (chars[23] ^  0x0002);
        chars[12] = (char) (chars[0] ^  0x0002);
        chars[27] = (char) (chars[4] ^  0x0000);
        chars[19] = (char) (chars[0] ^  0x0002);
        // Masks combine along the chain: chars[8] is chars[12] ^ 0x15 and chars[12] is chars[0] ^
        // 0x02, so chars[8] equals chars[0] ^ 0x17, and chars[9] later copies it.
        chars[8] = (char) (chars[12] ^  0x0015);
        chars[14] = (char) (chars[7] ^  0x0012);
        chars[1] = (char) (chars[0] ^  0x0008);
        chars[2] = (char) (chars[1] ^  0x0000);
        chars[21] = (char) (chars[15] ^  0x0001);
        chars[18] = (char) (chars[2] ^  0x0002);
        chars[5] = (char) (chars[18] ^  0x0008);
        chars[25] = (char) (chars[15] ^  0x0016);
        chars[13] = (char) (chars[12] ^  0x0004);
        chars[24] = (char) (chars[25] ^  0x000c);
        chars[29] = (char) (chars[14] ^  0x0017);
        chars[11] = (char) (chars[30] ^  0x000f);
        // chars[17] uses the same source and mask as chars[12] and chars[19], so those three slots
        // always hold the same character.
        chars[17] = (char) (chars[0] ^  0x0002);
        chars[9] = (char) (chars[8] ^  0x0000);
        chars[6] = (char) (chars[0] ^  0x0038);
        chars[26] = (char) (chars[18] ^  0x000c);
        chars[22] = (char) (chars[2] ^  0x0030);
        // The last step reads chars[15], which is set near the top, so its value does not depend
        // on any of the steps in between.
        chars[28] = (char) (chars[15] ^  0x005b);

        return chars;
    }

    /**
     * Builds a 47-char array the same way, starting from slot 16; every step reads only slots
     * written above it.
     */
    private static char[] buildTable47(int seed) {
        char[] chars = new char[47];
        // After the cast the start value is 0xD63F ^ (seed & 0xFFFF); bits 16 and up of seed have
        // no effect on the table.
        chars[16] = (char) (0xFFFFD63F^seed);
        chars[1] = (char) (chars[16] ^  0x0019);
        chars[13] = (char) (chars[16] ^  0x000a);
        chars[25] = (char) (chars[13] ^  0x003c);
        chars[6] = (char) (chars[13] ^  0x004f);
        chars[43] = (char) (chars[25] ^  0x003b);
        // chars[33] and chars[14] both take chars[16] ^ 0x0c, so they are always equal, and
        // chars[41], a zero-mask copy of chars[14], matches them too.
        chars[33] = (char) (chars[16] ^  0x000c);
        chars[44] = (char) (chars[25] ^  0x003e);
        chars[14] = (char) (chars[16] ^  0x000c);
        chars[32] = (char) (chars[6] ^  0x005c);
        chars[21] = (char) (chars[16] ^  0x0005);
        chars[3] = (char) (chars[16] ^  0x0036);
        chars[23] = (char) (chars[44] ^  0x0004);
        chars[18] = (char) (chars[1] ^  0x005c);
        chars[40] = (char) (chars[16] ^  0x0004);
        chars[4] = (char) (chars[32] ^  0x0019);
        chars[30] = (char) (chars[1] ^  0x0002);
        chars[38] = (char) (chars[44] ^  0x000f);
        chars[45] = (char) (chars[21] ^  0x0018);
        chars[39] = (char) (chars[14] ^  0x0004);
        chars[29] = (char) (chars[3] ^  0x002f);
        chars[19] = (char) (chars[30] ^  0x0014);
        chars[34] = (char) (chars[29] ^  0x0002);
        chars[2] = (char) (chars[33] ^  0x0015);
        // Masks compose: chars[43] is chars[25] ^ 0x3b and this step XORs 0x3b back, so chars[15]
        // equals chars[25], which is chars[13] ^ 0x3c.
        chars[15] = (char) (chars[43] ^  0x003b);
        chars[36] = (char) (chars[15] ^  0x0026);
        chars[41] = (char) (chars[14] ^  0x0000);
        chars[28] = (char) (chars[15] ^  0x0073);
        chars[5] = (char) (chars[30] ^  0x0016);
        chars[7] = (char) (chars[21] ^  0x000d);
        chars[17] = (char) (chars[7] ^  0x0005);
        chars[24] = (char) (chars[43] ^  0x0016);
        chars[31] = (char) (chars[40] ^  0x0002);
        chars[42] = (char) (chars[2] ^  0x005c);
        chars[37] = (char) (chars[4] ^  0x0036);
        chars[26] = (char) (chars[32] ^  0x0019);
        chars[10] = (char) (chars[42] ^  0x0045);
        chars[11] = (char) (chars[6] ^  0x0049);
        chars[0] = (char) (chars[41] ^  0x0004);
        chars[22] = (char) (chars[13] ^  0x0017);
        chars[35] = (char) (chars[4] ^  0x001d);
        chars[12] = (char) (chars[2] ^  0x001e);
        chars[27] = (char) (chars[28] ^  0x0048);
        chars[20] = (char) (chars[31] ^  0x0006);
        chars[46] = (char) (chars[33] ^  0x0004);
        chars[8] = (char) (chars[19] ^  0x0013);
        // The final step reads chars[38], which is written much earlier, so the array is fully
        // populated when it is returned.
        chars[9] = (char) (chars[38] ^  0x000a);

        return chars;
    }

    /**
     * Builds the 119-char table; its start constant has zero upper bits, unlike the other four,
     * but the cast drops those bits anyway, so this makes no difference to the result.
     */
    private static char[] buildTable119(int seed) {
        char[] chars = new char[119];
        // The start slot is 112 and holds 0x1BD3 ^ (seed & 0xFFFF) once cast; every later entry is
        // this value XOR a constant.
        chars[112] = (char) (0x00001BD3^seed);
        chars[116] = (char) (chars[112] ^  0x0059);
        // chars[73] and chars[32] use the same source and mask, so they are always equal.
        chars[73] = (char) (chars[116] ^  0x0047);
        chars[32] = (char) (chars[116] ^  0x0047);
        chars[9] = (char) (chars[32] ^  0x002c);
        chars[64] = (char) (chars[9] ^  0x000e);
        chars[34] = (char) (chars[9] ^  0x001d);
        chars[110] = (char) (chars[9] ^  0x0023);
        chars[31] = (char) (chars[32] ^  0x000b);
        chars[106] = (char) (chars[31] ^  0x0020);
        chars[33] = (char) (chars[110] ^  0x0015);
        chars[47] = (char) (chars[9] ^  0x0032);
        // A zero mask makes chars[79] a plain copy of chars[33].
        chars[79] = (char) (chars[33] ^  0x0000);
        chars[117] = (char) (chars[33] ^  0x005d);
        chars[115] = (char) (chars[64] ^  0x0028);
        chars[102] = (char) (chars[116] ^  0x007b);
        chars[54] = (char) (chars[33] ^  0x0031);
        chars[95] = (char) (chars[64] ^  0x0060);
        chars[18] = (char) (chars[9] ^  0x0016);
        chars[69] = (char) (chars[54] ^  0x002a);
        chars[78] = (char) (chars[102] ^  0x0033);
        chars[2] = (char) (chars[64] ^  0x0009);
        chars[104] = (char) (chars[64] ^  0x006c);
        chars[24] = (char) (chars[106] ^  0x0011);
        chars[91] = (char) (chars[112] ^  0x003e);
        chars[59] = (char) (chars[64] ^  0x0003);
        chars[113] = (char) (chars[110] ^  0x003e);
        chars[29] = (char) (chars[112] ^  0x001e);
        chars[45] = (char) (chars[47] ^  0x0050);
        chars[20] = (char) (chars[113] ^  0x001a);
        chars[40] = (char) (chars[29] ^  0x0000);
        chars[77] = (char) (chars[34] ^  0x002b);
        chars[61] = (char) (chars[78] ^  0x0041);
        chars[88] = (char) (chars[31] ^  0x002a);
        chars[89] = (char) (chars[61] ^  0x0074);
        chars[43] = (char) (chars[34] ^  0x007f);
        chars[99] = (char) (chars[9] ^  0x000b);
        // chars[88] is chars[31] ^ 0x2a and this step XORs 0x2a again, so the masks cancel and
        // chars[80] equals chars[31].
        chars[80] = (char) (chars[88] ^  0x002a);
        chars[44] = (char) (chars[69] ^  0x0047);
        chars[1] = (char) (chars[64] ^  0x001e);
        chars[21] = (char) (chars[80] ^  0x003d);
        chars[62] = (char) (chars[95] ^  0x0062);
        chars[48] = (char) (chars[102] ^  0x0022);
        chars[17] = (char) (chars[112] ^  0x003f);
        chars[52] = (char) (chars[115] ^  0x0044);
        chars[38] = (char) (chars[40] ^  0x001a);
        chars[101] = (char) (chars[21] ^  0x0019);
        chars[72] = (char) (chars[104] ^  0x0045);
        chars[15] = (char) (chars[101] ^  0x0061);
        chars[8] = (char) (chars[69] ^  0x002e);
        chars[108] = (char) (chars[24] ^  0x0074);
        chars[3] = (char) (chars[72] ^  0x0024);
        chars[74] = (char) (chars[54] ^  0x0031);
        chars[68] = (char) (chars[95] ^  0x004f);
        chars[28] = (char) (chars[8] ^  0x002e);
        chars[11] = (char) (chars[38] ^  0x0031);
        chars[37] = (char) (chars[78] ^  0x0015);
        chars[58] = (char) (chars[91] ^  0x0000);
        chars[63] = (char) (chars[112] ^  0x0025);
        chars[98] = (char) (chars[72] ^  0x0037);
        // chars[26] and chars[86] both apply 0x78 to chars[21], so they always match, and anything
        // built from one equals the same thing built from the other.
        chars[26] = (char) (chars[21] ^  0x0078);
        chars[111] = (char) (chars[61] ^  0x0050);
        chars[56] = (char) (chars[117] ^  0x007d);
        chars[109] = (char) (chars[62] ^  0x0066);
        chars[82] = (char) (chars[18] ^  0x0000);
        chars[22] = (char) (chars[91] ^  0x0007);
        chars[118] = (char) (chars[99] ^  0x0072);
        chars[36] = (char) (chars[98] ^  0x0037);
        chars[57] = (char) (chars[72] ^  0x0045);
        chars[50] = (char) (chars[99] ^  0x0020);
        chars[27] = (char) (chars[21] ^  0x003b);
        chars[65] = (char) (chars[26] ^  0x006c);
        chars[70] = (char) (chars[26] ^  0x004e);
        chars[13] = (char) (chars[61] ^  0x0069);
        chars[16] = (char) (chars[116] ^  0x0067);
        chars[67] = (char) (chars[70] ^  0x004e);
        chars[114] = (char) (chars[64] ^  0x0025);
        chars[49] = (char) (chars[21] ^  0x0007);
        chars[90] = (char) (chars[8] ^  0x0061);
        chars[100] = (char) (chars[2] ^  0x0008);
        chars[0] = (char) (chars[26] ^  0x0063);
        chars[86] = (char) (chars[21] ^  0x0078);
        chars[81] = (char) (chars[18] ^  0x0074);
        chars[7] = (char) (chars[89] ^  0x0000);
        chars[12] = (char) (chars[73] ^  0x004e);
        chars[97] = (char) (chars[31] ^  0x0035);
        chars[83] = (char) (chars[100] ^  0x0008);
        chars[10] = (char) (chars[38] ^  0x0038);
        chars[103] = (char) (chars[61] ^  0x0079);
        chars[75] = (char) (chars[100] ^  0x0012);
        chars[51] = (char) (chars[113] ^  0x003b);
        chars[55] = (char) (chars[116] ^  0x0071);
        chars[14] = (char) (chars[27] ^  0x0025);
        chars[30] = (char) (chars[75] ^  0x002c);
        chars[19] = (char) (chars[9] ^  0x0062);
        chars[42] = (char) (chars[114] ^  0x001a);
        chars[85] = (char) (chars[104] ^  0x0074);
        // This step undoes the mask chars[85] applied to chars[104], so chars[96] equals
        // chars[104].
        chars[96] = (char) (chars[85] ^  0x0074);
        chars[25] = (char) (chars[47] ^  0x0023);
        chars[84] = (char) (chars[38] ^  0x002c);
        chars[76] = (char) (chars[9] ^  0x0031);
        chars[41] = (char) (chars[101] ^  0x0026);
        chars[71] = (char) (chars[1] ^  0x0021);
        chars[5] = (char) (chars[116] ^  0x006c);
        chars[39] = (char) (chars[111] ^  0x0019);
        chars[87] = (char) (chars[26] ^  0x006e);
        chars[94] = (char) (chars[62] ^  0x0002);
        chars[92] = (char) (chars[25] ^  0x0006);
        chars[66] = (char) (chars[21] ^  0x0074);
        chars[93] = (char) (chars[94] ^  0x0000);
        chars[107] = (char) (chars[61] ^  0x0079);
        chars[105] = (char) (chars[114] ^  0x0022);
        chars[4] = (char) (chars[57] ^  0x0074);
        chars[23] = (char) (chars[99] ^  0x001a);
        chars[60] = (char) (chars[67] ^  0x0074);
        chars[46] = (char) (chars[24] ^  0x0035);
        chars[6] = (char) (chars[32] ^  0x004e);
        chars[35] = (char) (chars[12] ^  0x0053);
        // The final write reads chars[86], set earlier, so by return every slot of the array
        // traces back to chars[112].
        chars[53] = (char) (chars[86] ^  0x0074);

        return chars;
    }

    /**
     * Builds the 93-char table from slot 83 by the same rule; it shares no state with the other
     * builders, so a given seed always yields the same table.
     */
    private static char[] buildTable93(int seed) {
        char[] chars = new char[93];
        // Only the low 16 bits survive the cast, so chars[83] starts as 0x8F39 ^ (seed & 0xFFFF).
        chars[83] = (char) (0xFFFF8F39^seed);
        chars[75] = (char) (chars[83] ^  0x003c);
        // chars[53] and chars[64] both take chars[83] ^ 0x3a, so they hold the same character.
        chars[53] = (char) (chars[83] ^  0x003a);
        chars[48] = (char) (chars[53] ^  0x0016);
        chars[4] = (char) (chars[48] ^  0x001a);
        chars[8] = (char) (chars[75] ^  0x0013);
        chars[64] = (char) (chars[83] ^  0x003a);
        chars[43] = (char) (chars[53] ^  0x0000);
        chars[50] = (char) (chars[8] ^  0x0002);
        chars[51] = (char) (chars[8] ^  0x0015);
        chars[40] = (char) (chars[83] ^  0x002b);
        chars[33] = (char) (chars[4] ^  0x001c);
        chars[0] = (char) (chars[43] ^  0x0004);
        chars[21] = (char) (chars[40] ^  0x001b);
        chars[60] = (char) (chars[51] ^  0x0006);
        chars[62] = (char) (chars[33] ^  0x0059);
        // A zero mask makes chars[39] a plain copy of the start slot chars[83].
        chars[39] = (char) (chars[83] ^  0x0000);
        chars[11] = (char) (chars[43] ^  0x0004);
        chars[36] = (char) (chars[75] ^  0x000c);
        chars[91] = (char) (chars[50] ^  0x001f);
        chars[14] = (char) (chars[53] ^  0x0010);
        chars[63] = (char) (chars[64] ^  0x0017);
        chars[85] = (char) (chars[64] ^  0x000c);
        chars[88] = (char) (chars[63] ^  0x0001);
        chars[16] = (char) (chars[64] ^  0x000c);
        chars[31] = (char) (chars[51] ^  0x0016);
        chars[7] = (char) (chars[33] ^  0x0000);
        chars[87] = (char) (chars[21] ^  0x000a);
        chars[29] = (char) (chars[51] ^  0x0000);
        chars[52] = (char) (chars[39] ^  0x0032);
        chars[66] = (char) (chars[87] ^  0x0017);
        chars[70] = (char) (chars[31] ^  0x001c);
        chars[58] = (char) (chars[29] ^  0x0004);
        chars[10] = (char) (chars[63] ^  0x001d);
        chars[5] = (char) (chars[88] ^  0x0017);
        chars[65] = (char) (chars[43] ^  0x0011);
        chars[57] = (char) (chars[63] ^  0x0010);
        chars[81] = (char) (chars[11] ^  0x000e);
        chars[92] = (char) (chars[40] ^  0x0004);
        chars[54] = (char) (chars[87] ^  0x000b);
        // A zero mask makes chars[73] a copy of chars[65], which is chars[43] ^ 0x11.
        chars[73] = (char) (chars[65] ^  0x0000);
        chars[56] = (char) (chars[48] ^  0x002c);
        chars[90] = (char) (chars[48] ^  0x0012);
        chars[61] = (char) (chars[91] ^  0x0005);
        chars[28] = (char) (chars[54] ^  0x000a);
        chars[1] = (char) (chars[60] ^  0x0013);
        chars[89] = (char) (chars[83] ^  0x002b);
        chars[2] = (char) (chars[7] ^  0x0005);
        chars[86] = (char) (chars[62] ^  0x0041);
        chars[25] = (char) (chars[65] ^  0x001c);
        chars[18] = (char) (chars[0] ^  0x0014);
        chars[12] = (char) (chars[86] ^  0x0009);
        chars[3] = (char) (chars[29] ^  0x003a);
        chars[78] = (char) (chars[39] ^  0x003e);
        chars[46] = (char) (chars[2] ^  0x0015);
        chars[17] = (char) (chars[52] ^  0x0041);
        chars[32] = (char) (chars[25] ^  0x0044);
        chars[80] = (char) (chars[40] ^  0x001d);
        chars[68] = (char) (chars[5] ^  0x003b);
        chars[44] = (char) (chars[33] ^  0x0059);
        chars[45] = (char) (chars[51] ^  0x0008);
        chars[55] = (char) (chars[4] ^  0x001d);
        chars[35] = (char) (chars[86] ^  0x0001);
        chars[67] = (char) (chars[80] ^  0x0010);
        chars[22] = (char) (chars[48] ^  0x0012);
        chars[72] = (char) (chars[43] ^  0x000b);
        chars[6] = (char) (chars[72] ^  0x0042);
        chars[76] = (char) (chars[50] ^  0x0000);
        chars[82] = (char) (chars[31] ^  0x001d);
        chars[26] = (char) (chars[63] ^  0x0017);
        chars[69] = (char) (chars[45] ^  0x000e);
        chars[19] = (char) (chars[62] ^  0x005c);
        chars[74] = (char) (chars[35] ^  0x0040);
        chars[23] = (char) (chars[39] ^  0x003b);
        chars[49] = (char) (chars[76] ^  0x0007);
        chars[47] = (char) (chars[26] ^  0x0004);
        chars[20] = (char) (chars[29] ^  0x0009);
        chars[9] = (char) (chars[28] ^  0x0008);
        chars[84] = (char) (chars[89] ^  0x0000);
        chars[59] = (char) (chars[19] ^  0x0004);
        chars[27] = (char) (chars[20] ^  0x000d);
        chars[13] = (char) (chars[33] ^  0x002a);
        chars[77] = (char) (chars[58] ^  0x0004);
        chars[38] = (char) (chars[27] ^  0x0005);
        chars[30] = (char) (chars[90] ^  0x0013);
        chars[24] = (char) (chars[22] ^  0x003e);
        chars[37] = (char) (chars[66] ^  0x0013);
        chars[71] = (char) (chars[52] ^  0x0018);
        chars[79] = (char) (chars[85] ^  0x001d);
        chars[15] = (char) (chars[5] ^  0x0016);
        chars[34] = (char) (chars[69] ^  0x0013);
        chars[42] = (char) (chars[71] ^  0x0005);
        // The last step reads chars[61], which depends on chars[91] and in turn on chars[50], all
        // written above, so it sees their final values.
        chars[41] = (char) (chars[61] ^  0x0011);

        return chars;
    }
}
