/*
 * Builds four fixed-length char tables from an int seed, each by starting one slot from the seed
 * and filling every other slot as a constant XORed with a slot already written. Because XOR
 * composes, every slot ends up as the seed's low 16 bits XOR a fixed per-slot constant. Changing
 * the seed therefore shifts all slots together, while the XOR between any two slots of a table
 * never depends on the seed. The builders share no state and each returns a new array, but inside
 * each builder the statements must run in their written order.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzck;

/**
 * No fields, constructors or instance methods are declared here, only four private static
 * builders. Each takes an int seed and allocates a new char array of length 169, 151, 10 or 34.
 * Calls are independent, so calling one builder never changes another's output, and two calls with
 * the same seed give arrays with equal contents.
 */
public final class EncodedStrings extends zzck {

    // Each table is derived from the seed by chained XORs over earlier entries.
    private static char[] createKeyTableA(int key) {
        char[] keyChars = new char[169];
        // The char cast keeps only the low 16 bits, so the upper ffff half of the mask and bits 16
        // and above of the key never reach the table. Slot 74 is the key's low 16 bits XOR 0x999f,
        // and it is the root every other slot is chained from.
        keyChars[74] = (char) (key ^ 0xffff999f);
        keyChars[19] = (char) (120 ^ keyChars[74]);
        keyChars[162] = (char) (57 ^ keyChars[74]);
        // Chains fold into one constant. Slot 162 is slot 74 ^ 57 and this slot is slot 162 ^ 65,
        // so it equals slot 74 ^ (57 ^ 65) = slot 74 ^ 120, the same value as slot 19 two lines
        // up, for every seed.
        keyChars[15] = (char) (65 ^ keyChars[162]);
        keyChars[61] = (char) (47 ^ keyChars[162]);
        keyChars[115] = (char) (108 ^ keyChars[15]);
        keyChars[94] = (char) (43 ^ keyChars[61]);
        keyChars[17] = (char) (111 ^ keyChars[15]);
        // Uses the same constant and source as slot 115 three lines up (108 ^ slot 15), so slots
        // 63 and 115 always hold the same char.
        keyChars[63] = (char) (108 ^ keyChars[15]);
        keyChars[35] = (char) (42 ^ keyChars[74]);
        keyChars[3] = (char) (13 ^ keyChars[63]);
        keyChars[43] = (char) (100 ^ keyChars[63]);
        keyChars[55] = (char) (24 ^ keyChars[63]);
        keyChars[37] = (char) (74 ^ keyChars[43]);
        keyChars[127] = (char) (3 ^ keyChars[63]);
        keyChars[125] = (char) (14 ^ keyChars[115]);
        keyChars[142] = (char) (5 ^ keyChars[63]);
        keyChars[107] = (char) (19 ^ keyChars[3]);
        keyChars[139] = (char) (97 ^ keyChars[3]);
        keyChars[14] = (char) (8 ^ keyChars[61]);
        keyChars[23] = (char) (1 ^ keyChars[107]);
        keyChars[58] = (char) (27 ^ keyChars[55]);
        keyChars[150] = (char) (121 ^ keyChars[19]);
        keyChars[52] = (char) (38 ^ keyChars[35]);
        keyChars[136] = (char) (46 ^ keyChars[37]);
        keyChars[86] = (char) (121 ^ keyChars[150]);
        keyChars[26] = (char) (108 ^ keyChars[115]);
        keyChars[11] = (char) (39 ^ keyChars[37]);
        keyChars[156] = (char) (11 ^ keyChars[55]);
        keyChars[108] = (char) (69 ^ keyChars[94]);
        keyChars[1] = (char) (30 ^ keyChars[136]);
        keyChars[20] = (char) (22 ^ keyChars[23]);
        keyChars[49] = (char) (61 ^ keyChars[52]);
        keyChars[99] = (char) (54 ^ keyChars[14]);
        keyChars[51] = (char) (66 ^ keyChars[37]);
        keyChars[47] = (char) (36 ^ keyChars[55]);
        // XOR with 0 copies the source slot unchanged, so slot 149 always equals slot 20. The same
        // holds below for slots 64, 129, 66, 167, 160, 80 and 72 and their sources.
        keyChars[149] = (char) (0 ^ keyChars[20]);
        keyChars[64] = (char) (0 ^ keyChars[136]);
        keyChars[104] = (char) (36 ^ keyChars[162]);
        keyChars[109] = (char) (110 ^ keyChars[139]);
        keyChars[129] = (char) (0 ^ keyChars[51]);
        keyChars[48] = (char) (26 ^ keyChars[20]);
        keyChars[70] = (char) (69 ^ keyChars[129]);
        keyChars[66] = (char) (0 ^ keyChars[139]);
        keyChars[25] = (char) (28 ^ keyChars[58]);
        keyChars[73] = (char) (101 ^ keyChars[129]);
        keyChars[7] = (char) (17 ^ keyChars[104]);
        keyChars[121] = (char) (76 ^ keyChars[19]);
        keyChars[146] = (char) (21 ^ keyChars[115]);
        keyChars[60] = (char) (80 ^ keyChars[47]);
        keyChars[77] = (char) (110 ^ keyChars[66]);
        keyChars[152] = (char) (8 ^ keyChars[26]);
        keyChars[62] = (char) (25 ^ keyChars[136]);
        keyChars[128] = (char) (50 ^ keyChars[47]);
        keyChars[137] = (char) (14 ^ keyChars[128]);
        keyChars[22] = (char) (43 ^ keyChars[37]);
        keyChars[113] = (char) (12 ^ keyChars[128]);
        // Slot 145 further down is also 28 ^ slot 109, so it always equals this slot. Likewise
        // slot 32 later repeats slot 45's derivation (65 ^ slot 51).
        keyChars[141] = (char) (28 ^ keyChars[109]);
        keyChars[85] = (char) (127 ^ keyChars[25]);
        keyChars[45] = (char) (65 ^ keyChars[51]);
        keyChars[34] = (char) (17 ^ keyChars[94]);
        keyChars[158] = (char) (68 ^ keyChars[19]);
        keyChars[163] = (char) (33 ^ keyChars[115]);
        keyChars[133] = (char) (111 ^ keyChars[127]);
        keyChars[42] = (char) (111 ^ keyChars[58]);
        keyChars[69] = (char) (44 ^ keyChars[3]);
        keyChars[13] = (char) (5 ^ keyChars[64]);
        keyChars[30] = (char) (32 ^ keyChars[107]);
        keyChars[120] = (char) (65 ^ keyChars[139]);
        keyChars[97] = (char) (36 ^ keyChars[149]);
        keyChars[118] = (char) (76 ^ keyChars[121]);
        keyChars[91] = (char) (21 ^ keyChars[97]);
        keyChars[89] = (char) (49 ^ keyChars[149]);
        keyChars[24] = (char) (13 ^ keyChars[146]);
        keyChars[28] = (char) (54 ^ keyChars[73]);
        keyChars[50] = (char) (49 ^ keyChars[62]);
        keyChars[2] = (char) (28 ^ keyChars[146]);
        keyChars[31] = (char) (51 ^ keyChars[121]);
        keyChars[167] = (char) (0 ^ keyChars[133]);
        keyChars[84] = (char) (9 ^ keyChars[104]);
        keyChars[44] = (char) (108 ^ keyChars[64]);
        keyChars[27] = (char) (93 ^ keyChars[43]);
        keyChars[166] = (char) (102 ^ keyChars[58]);
        keyChars[88] = (char) (35 ^ keyChars[14]);
        keyChars[95] = (char) (18 ^ keyChars[120]);
        keyChars[145] = (char) (28 ^ keyChars[109]);
        keyChars[144] = (char) (97 ^ keyChars[86]);
        keyChars[79] = (char) (36 ^ keyChars[99]);
        keyChars[10] = (char) (25 ^ keyChars[62]);
        // Slot 107 is 19 ^ slot 3, and this applies 19 again, so the two XORs cancel and slot 8
        // always equals slot 3.
        keyChars[8] = (char) (19 ^ keyChars[107]);
        keyChars[161] = (char) (55 ^ keyChars[146]);
        keyChars[32] = (char) (65 ^ keyChars[51]);
        keyChars[18] = (char) (6 ^ keyChars[145]);
        keyChars[21] = (char) (54 ^ keyChars[161]);
        keyChars[131] = (char) (111 ^ keyChars[133]);
        keyChars[0] = (char) (13 ^ keyChars[109]);
        keyChars[148] = (char) (14 ^ keyChars[11]);
        keyChars[67] = (char) (10 ^ keyChars[158]);
        keyChars[111] = (char) (24 ^ keyChars[137]);
        keyChars[82] = (char) (117 ^ keyChars[51]);
        keyChars[123] = (char) (44 ^ keyChars[13]);
        keyChars[36] = (char) (39 ^ keyChars[113]);
        keyChars[102] = (char) (110 ^ keyChars[26]);
        keyChars[16] = (char) (35 ^ keyChars[163]);
        keyChars[38] = (char) (60 ^ keyChars[22]);
        keyChars[106] = (char) (10 ^ keyChars[58]);
        keyChars[78] = (char) (42 ^ keyChars[70]);
        keyChars[140] = (char) (112 ^ keyChars[129]);
        keyChars[116] = (char) (20 ^ keyChars[21]);
        keyChars[4] = (char) (26 ^ keyChars[61]);
        keyChars[105] = (char) (46 ^ keyChars[36]);
        keyChars[5] = (char) (55 ^ keyChars[35]);
        keyChars[56] = (char) (105 ^ keyChars[13]);
        keyChars[90] = (char) (127 ^ keyChars[42]);
        keyChars[93] = (char) (50 ^ keyChars[31]);
        keyChars[76] = (char) (108 ^ keyChars[64]);
        keyChars[46] = (char) (47 ^ keyChars[90]);
        keyChars[57] = (char) (110 ^ keyChars[15]);
        keyChars[154] = (char) (21 ^ keyChars[123]);
        keyChars[33] = (char) (53 ^ keyChars[144]);
        keyChars[160] = (char) (0 ^ keyChars[26]);
        keyChars[41] = (char) (18 ^ keyChars[162]);
        keyChars[134] = (char) (42 ^ keyChars[158]);
        keyChars[29] = (char) (32 ^ keyChars[5]);
        keyChars[114] = (char) (1 ^ keyChars[52]);
        keyChars[126] = (char) (31 ^ keyChars[23]);
        keyChars[80] = (char) (0 ^ keyChars[160]);
        keyChars[98] = (char) (9 ^ keyChars[158]);
        keyChars[59] = (char) (24 ^ keyChars[136]);
        keyChars[153] = (char) (56 ^ keyChars[150]);
        keyChars[65] = (char) (12 ^ keyChars[160]);
        keyChars[164] = (char) (21 ^ keyChars[46]);
        keyChars[68] = (char) (53 ^ keyChars[18]);
        keyChars[53] = (char) (49 ^ keyChars[89]);
        keyChars[165] = (char) (77 ^ keyChars[158]);
        keyChars[147] = (char) (114 ^ keyChars[1]);
        keyChars[96] = (char) (7 ^ keyChars[41]);
        keyChars[122] = (char) (57 ^ keyChars[136]);
        keyChars[157] = (char) (27 ^ keyChars[30]);
        keyChars[12] = (char) (101 ^ keyChars[104]);
        keyChars[112] = (char) (8 ^ keyChars[152]);
        keyChars[151] = (char) (73 ^ keyChars[157]);
        keyChars[100] = (char) (105 ^ keyChars[142]);
        keyChars[6] = (char) (97 ^ keyChars[8]);
        keyChars[101] = (char) (105 ^ keyChars[51]);
        keyChars[155] = (char) (5 ^ keyChars[122]);
        keyChars[75] = (char) (17 ^ keyChars[5]);
        keyChars[39] = (char) (29 ^ keyChars[157]);
        keyChars[103] = (char) (11 ^ keyChars[90]);
        keyChars[138] = (char) (101 ^ keyChars[101]);
        keyChars[81] = (char) (35 ^ keyChars[163]);
        keyChars[9] = (char) (11 ^ keyChars[101]);
        keyChars[71] = (char) (116 ^ keyChars[4]);
        keyChars[87] = (char) (53 ^ keyChars[14]);
        keyChars[159] = (char) (12 ^ keyChars[42]);
        keyChars[54] = (char) (120 ^ keyChars[100]);
        keyChars[40] = (char) (17 ^ keyChars[89]);
        keyChars[72] = (char) (0 ^ keyChars[59]);
        keyChars[132] = (char) (116 ^ keyChars[133]);
        keyChars[124] = (char) (98 ^ keyChars[125]);
        keyChars[110] = (char) (99 ^ keyChars[159]);
        keyChars[130] = (char) (110 ^ keyChars[6]);
        keyChars[92] = (char) (65 ^ keyChars[152]);
        keyChars[135] = (char) (117 ^ keyChars[44]);
        keyChars[168] = (char) (18 ^ keyChars[166]);
        keyChars[117] = (char) (115 ^ keyChars[48]);
        keyChars[119] = (char) (23 ^ keyChars[68]);
        keyChars[83] = (char) (108 ^ keyChars[71]);
        keyChars[143] = (char) (8 ^ keyChars[73]);
        // Each call returns a newly allocated array, so a caller may overwrite its entries without
        // affecting later calls or other builders.
        return keyChars;
    }

    /**
     * Builds the 151-slot table with the same chained-XOR scheme as the first builder, rooted at
     * slot 125 instead of slot 74.
     */
    private static char[] createKeyTableB(int key) {
        char[] keyChars = new char[151];
        // No upper mask appears here, but the char cast still drops bits 16 and above. For
        // example, keys 5 and 5 + 65536 give the same slot 125, and so the same whole table.
        keyChars[125] = (char) (3531 ^ key);
        keyChars[23] = (char) (115 ^ keyChars[125]);
        keyChars[43] = (char) (80 ^ keyChars[125]);
        // Slot 43 is slot 125 ^ 80 and this applies 25, so slot 66 = slot 125 ^ (80 ^ 25) = slot
        // 125 ^ 73. Every slot reduces the same way to slot 125 XOR a fixed constant.
        keyChars[66] = (char) (25 ^ keyChars[43]);
        keyChars[85] = (char) (110 ^ keyChars[125]);
        keyChars[147] = (char) (37 ^ keyChars[66]);
        keyChars[60] = (char) (108 ^ keyChars[125]);
        keyChars[50] = (char) (22 ^ keyChars[23]);
        keyChars[54] = (char) (11 ^ keyChars[50]);
        keyChars[58] = (char) (2 ^ keyChars[60]);
        keyChars[102] = (char) (39 ^ keyChars[58]);
        keyChars[75] = (char) (108 ^ keyChars[147]);
        keyChars[7] = (char) (17 ^ keyChars[50]);
        keyChars[110] = (char) (26 ^ keyChars[58]);
        keyChars[57] = (char) (110 ^ keyChars[54]);
        // XOR with 0 makes slot 15 a copy of slot 75. Slots 10, 48, 32, 111, 129 and 12 below are
        // copies of their sources in the same way.
        keyChars[15] = (char) (0 ^ keyChars[75]);
        keyChars[138] = (char) (11 ^ keyChars[58]);
        keyChars[114] = (char) (6 ^ keyChars[7]);
        keyChars[98] = (char) (77 ^ keyChars[15]);
        keyChars[39] = (char) (116 ^ keyChars[7]);
        keyChars[88] = (char) (60 ^ keyChars[43]);
        keyChars[84] = (char) (101 ^ keyChars[138]);
        keyChars[150] = (char) (119 ^ keyChars[60]);
        keyChars[10] = (char) (0 ^ keyChars[88]);
        keyChars[77] = (char) (101 ^ keyChars[125]);
        keyChars[81] = (char) (39 ^ keyChars[66]);
        keyChars[18] = (char) (116 ^ keyChars[15]);
        keyChars[128] = (char) (57 ^ keyChars[60]);
        keyChars[34] = (char) (127 ^ keyChars[15]);
        keyChars[99] = (char) (60 ^ keyChars[60]);
        keyChars[24] = (char) (36 ^ keyChars[99]);
        keyChars[13] = (char) (32 ^ keyChars[66]);
        keyChars[25] = (char) (29 ^ keyChars[58]);
        // Same constant and source as slot 66 above (25 ^ slot 43), so slots 66 and 74 are always
        // equal.
        keyChars[74] = (char) (25 ^ keyChars[43]);
        keyChars[93] = (char) (29 ^ keyChars[43]);
        keyChars[106] = (char) (83 ^ keyChars[75]);
        keyChars[100] = (char) (19 ^ keyChars[10]);
        keyChars[4] = (char) (33 ^ keyChars[128]);
        keyChars[16] = (char) (17 ^ keyChars[100]);
        keyChars[76] = (char) (116 ^ keyChars[39]);
        keyChars[112] = (char) (9 ^ keyChars[58]);
        keyChars[61] = (char) (37 ^ keyChars[74]);
        keyChars[142] = (char) (60 ^ keyChars[106]);
        keyChars[116] = (char) (39 ^ keyChars[102]);
        keyChars[91] = (char) (29 ^ keyChars[66]);
        // Slot 146 later is also 10 ^ slot 100, so slots 86 and 146 always match.
        keyChars[86] = (char) (10 ^ keyChars[100]);
        keyChars[28] = (char) (45 ^ keyChars[34]);
        keyChars[65] = (char) (62 ^ keyChars[10]);
        keyChars[51] = (char) (120 ^ keyChars[84]);
        keyChars[36] = (char) (82 ^ keyChars[84]);
        keyChars[48] = (char) (0 ^ keyChars[39]);
        keyChars[82] = (char) (61 ^ keyChars[36]);
        keyChars[52] = (char) (17 ^ keyChars[50]);
        keyChars[63] = (char) (101 ^ keyChars[77]);
        keyChars[17] = (char) (3 ^ keyChars[60]);
        keyChars[148] = (char) (31 ^ keyChars[23]);
        keyChars[31] = (char) (51 ^ keyChars[110]);
        keyChars[94] = (char) (12 ^ keyChars[66]);
        keyChars[53] = (char) (127 ^ keyChars[34]);
        keyChars[136] = (char) (101 ^ keyChars[48]);
        keyChars[127] = (char) (79 ^ keyChars[84]);
        keyChars[67] = (char) (51 ^ keyChars[4]);
        keyChars[107] = (char) (114 ^ keyChars[114]);
        keyChars[46] = (char) (27 ^ keyChars[65]);
        keyChars[30] = (char) (56 ^ keyChars[100]);
        keyChars[59] = (char) (25 ^ keyChars[147]);
        keyChars[143] = (char) (24 ^ keyChars[10]);
        keyChars[132] = (char) (108 ^ keyChars[10]);
        keyChars[33] = (char) (82 ^ keyChars[107]);
        keyChars[90] = (char) (105 ^ keyChars[13]);
        keyChars[92] = (char) (58 ^ keyChars[25]);
        keyChars[145] = (char) (1 ^ keyChars[17]);
        keyChars[47] = (char) (43 ^ keyChars[17]);
        keyChars[137] = (char) (11 ^ keyChars[88]);
        keyChars[135] = (char) (116 ^ keyChars[84]);
        keyChars[1] = (char) (23 ^ keyChars[50]);
        keyChars[70] = (char) (82 ^ keyChars[15]);
        keyChars[2] = (char) (9 ^ keyChars[88]);
        keyChars[45] = (char) (19 ^ keyChars[148]);
        keyChars[126] = (char) (54 ^ keyChars[50]);
        keyChars[87] = (char) (37 ^ keyChars[102]);
        keyChars[55] = (char) (111 ^ keyChars[90]);
        keyChars[0] = (char) (13 ^ keyChars[81]);
        keyChars[80] = (char) (79 ^ keyChars[127]);
        keyChars[26] = (char) (111 ^ keyChars[142]);
        keyChars[73] = (char) (27 ^ keyChars[102]);
        keyChars[139] = (char) (23 ^ keyChars[136]);
        keyChars[32] = (char) (0 ^ keyChars[94]);
        keyChars[111] = (char) (0 ^ keyChars[138]);
        keyChars[123] = (char) (108 ^ keyChars[53]);
        keyChars[146] = (char) (10 ^ keyChars[100]);
        keyChars[141] = (char) (28 ^ keyChars[114]);
        keyChars[108] = (char) (27 ^ keyChars[1]);
        keyChars[6] = (char) (120 ^ keyChars[51]);
        keyChars[78] = (char) (12 ^ keyChars[7]);
        keyChars[124] = (char) (101 ^ keyChars[108]);
        keyChars[129] = (char) (0 ^ keyChars[36]);
        keyChars[69] = (char) (8 ^ keyChars[93]);
        keyChars[8] = (char) (51 ^ keyChars[28]);
        keyChars[14] = (char) (18 ^ keyChars[143]);
        keyChars[149] = (char) (101 ^ keyChars[148]);
        keyChars[103] = (char) (56 ^ keyChars[143]);
        keyChars[122] = (char) (19 ^ keyChars[45]);
        keyChars[140] = (char) (120 ^ keyChars[78]);
        keyChars[71] = (char) (11 ^ keyChars[76]);
        keyChars[101] = (char) (77 ^ keyChars[125]);
        keyChars[113] = (char) (3 ^ keyChars[14]);
        keyChars[109] = (char) (22 ^ keyChars[78]);
        keyChars[117] = (char) (111 ^ keyChars[15]);
        keyChars[104] = (char) (31 ^ keyChars[126]);
        keyChars[120] = (char) (35 ^ keyChars[101]);
        keyChars[42] = (char) (8 ^ keyChars[102]);
        keyChars[44] = (char) (31 ^ keyChars[127]);
        keyChars[105] = (char) (38 ^ keyChars[82]);
        keyChars[130] = (char) (67 ^ keyChars[26]);
        keyChars[89] = (char) (98 ^ keyChars[58]);
        keyChars[49] = (char) (24 ^ keyChars[87]);
        keyChars[5] = (char) (23 ^ keyChars[139]);
        keyChars[11] = (char) (11 ^ keyChars[54]);
        keyChars[20] = (char) (44 ^ keyChars[92]);
        keyChars[37] = (char) (14 ^ keyChars[67]);
        keyChars[95] = (char) (3 ^ keyChars[44]);
        keyChars[115] = (char) (103 ^ keyChars[112]);
        keyChars[79] = (char) (61 ^ keyChars[37]);
        keyChars[12] = (char) (0 ^ keyChars[53]);
        keyChars[40] = (char) (119 ^ keyChars[71]);
        keyChars[96] = (char) (25 ^ keyChars[93]);
        keyChars[97] = (char) (51 ^ keyChars[1]);
        keyChars[19] = (char) (101 ^ keyChars[11]);
        keyChars[134] = (char) (7 ^ keyChars[13]);
        keyChars[121] = (char) (6 ^ keyChars[25]);
        keyChars[3] = (char) (21 ^ keyChars[18]);
        keyChars[29] = (char) (59 ^ keyChars[114]);
        keyChars[118] = (char) (111 ^ keyChars[150]);
        keyChars[9] = (char) (98 ^ keyChars[107]);
        keyChars[27] = (char) (49 ^ keyChars[77]);
        keyChars[22] = (char) (101 ^ keyChars[124]);
        keyChars[62] = (char) (105 ^ keyChars[136]);
        keyChars[56] = (char) (56 ^ keyChars[104]);
        keyChars[41] = (char) (82 ^ keyChars[33]);
        keyChars[83] = (char) (24 ^ keyChars[123]);
        keyChars[72] = (char) (33 ^ keyChars[118]);
        keyChars[38] = (char) (83 ^ keyChars[15]);
        keyChars[133] = (char) (105 ^ keyChars[12]);
        keyChars[144] = (char) (114 ^ keyChars[139]);
        keyChars[119] = (char) (82 ^ keyChars[65]);
        keyChars[131] = (char) (17 ^ keyChars[96]);
        keyChars[35] = (char) (48 ^ keyChars[2]);
        keyChars[68] = (char) (51 ^ keyChars[7]);
        keyChars[21] = (char) (12 ^ keyChars[83]);
        // The last slot comes from slot 78, which is 12 ^ slot 7, so slot 64 = slot 7 ^ (44 ^ 12)
        // = slot 7 ^ 32. The same pattern continues right to the end: each slot is a fixed XOR
        // offset from slot 125.
        keyChars[64] = (char) (44 ^ keyChars[78]);
        return keyChars;
    }

    /**
     * Builds the 10-slot table. Unlike the two larger builders, the constant is written on the
     * right, which gives the same result since XOR is commutative.
     */
    private static char[] createKeyTableC(int key) {
        char[] keyChars = new char[10];
        // Only the key's low 16 bits matter after the char cast, and slot 6 is the root of the
        // whole chain.
        keyChars[6] = (char) (key ^ 0xffffeb35);
        keyChars[4] = (char) (keyChars[6] ^ 66);
        // Slot 4 is slot 6 ^ 66 and this applies 94, so slot 8 = slot 6 ^ (66 ^ 94) = slot 6 ^ 28.
        keyChars[8] = (char) (keyChars[4] ^ 94);
        keyChars[9] = (char) (keyChars[6] ^ 23);
        // Slot 9 is slot 6 ^ 23, so slot 0 = slot 6 ^ (23 ^ 13) = slot 6 ^ 26, the same value slot
        // 7 gets directly on the last assignment.
        keyChars[0] = (char) (keyChars[9] ^ 13);
        keyChars[3] = (char) (keyChars[8] ^ 23);
        keyChars[2] = (char) (keyChars[9] ^ 9);
        keyChars[1] = (char) (keyChars[8] ^ 11);
        // Same source and constant as slot 3 (slot 8 ^ 23), so slots 3 and 5 always hold equal
        // chars.
        keyChars[5] = (char) (keyChars[8] ^ 23);
        keyChars[7] = (char) (keyChars[6] ^ 26);
        return keyChars;
    }

    /**
     * Builds the 34-slot table, rooted at slot 1, using the same right-hand-constant style as the
     * 10-slot builder.
     */
    private static char[] createKeyTableD(int key) {
        char[] keyChars = new char[34];
        // As in the other builders, the char cast discards bits 16 and above of the key. So slot 1
        // depends only on the key's low 16 bits XOR 2433.
        keyChars[1] = (char) (key ^ 2433);
        keyChars[4] = (char) (keyChars[1] ^ 25);
        // Slot 4 is slot 1 ^ 25, so slot 29 = slot 1 ^ (25 ^ 26) = slot 1 ^ 3.
        keyChars[29] = (char) (keyChars[4] ^ 26);
        keyChars[14] = (char) (keyChars[4] ^ 12);
        keyChars[3] = (char) (keyChars[14] ^ 58);
        keyChars[16] = (char) (keyChars[3] ^ 54);
        keyChars[5] = (char) (keyChars[29] ^ 23);
        keyChars[2] = (char) (keyChars[16] ^ 25);
        keyChars[23] = (char) (keyChars[29] ^ 22);
        keyChars[31] = (char) (keyChars[16] ^ 5);
        // Repeats slot 5's derivation (slot 29 ^ 23), so slots 5 and 9 are always equal.
        keyChars[9] = (char) (keyChars[29] ^ 23);
        keyChars[8] = (char) (keyChars[3] ^ 42);
        keyChars[13] = (char) (keyChars[14] ^ 6);
        keyChars[27] = (char) (keyChars[31] ^ 30);
        keyChars[21] = (char) (keyChars[2] ^ 2);
        keyChars[17] = (char) (keyChars[14] ^ 1);
        keyChars[25] = (char) (keyChars[4] ^ 29);
        keyChars[15] = (char) (keyChars[9] ^ 59);
        keyChars[19] = (char) (keyChars[1] ^ 19);
        keyChars[7] = (char) (keyChars[15] ^ 62);
        keyChars[22] = (char) (keyChars[5] ^ 22);
        keyChars[0] = (char) (keyChars[2] ^ 17);
        keyChars[18] = (char) (keyChars[14] ^ 73);
        keyChars[28] = (char) (keyChars[3] ^ 58);
        keyChars[32] = (char) (keyChars[23] ^ 17);
        keyChars[10] = (char) (keyChars[9] ^ 13);
        keyChars[33] = (char) (keyChars[21] ^ 1);
        // Slot 14 was also built as slot 4 ^ 12, so slots 11 and 14 always match.
        keyChars[11] = (char) (keyChars[4] ^ 12);
        keyChars[12] = (char) (keyChars[21] ^ 28);
        keyChars[30] = (char) (keyChars[19] ^ 22);
        keyChars[26] = (char) (keyChars[18] ^ 115);
        keyChars[24] = (char) (keyChars[17] ^ 10);
        keyChars[20] = (char) (keyChars[1] ^ 5);
        // Tracing the chain 27, 31, 16, 3, 14, 4 back to slot 1 folds the constants 94, 30, 5, 54,
        // 58, 12 and 25 into 92. So slot 6 = slot 1 ^ 92, though it is the last slot written.
        keyChars[6] = (char) (keyChars[27] ^ 94);
        return keyChars;
    }
}
