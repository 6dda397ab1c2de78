/*
 * Seven private static builders each turn an int seed into a fixed-length char array. Each writes
 * one anchor slot as the seed XOR a constant, then derives every other slot from a slot already
 * written, so each returned char equals the seed's low 16 bits XOR a fixed per-slot value. The
 * builders share no state and allocate a new array on every call, so a caller may change its copy
 * without affecting later results. The class also holds a ConsentServiceBase reference and three
 * private schema-upgrade hooks that receive a database and two version numbers but leave the
 * database as it is.
 */
package app.strings4;
import android.database.sqlite.SQLiteDatabase;

import app.database.core.ConsentServiceBase;
import com.google.android.gms.internal.measurement.zzck;

/**
 * Declared final, so no subclass can override these hooks or add to the builders.
 */
public final class EncodedStrings extends zzck {
    /**
     * Public and final: other code reads the reference directly, and it can never be reassigned
     * after construction.
     */
    public final ConsentServiceBase delegate;

    // Each table is rebuilt from a seed by chaining XORs over previously filled slots.
    private static char[] buildCharTable1(int seed) {
        // Java zero-fills a new char array, so a slot read before its own assignment would
        // silently give char 0 rather than fail. The order of the statements below is part of the
        // result.
        char[] chars = new char[31];
        // This is the only place seed is used. The cast keeps just its low 16 bits, so seeds
        // 0x10000 and 0 produce identical tables.
        chars[4] = (char) (seed ^ 0x6A88);
        chars[25] = (char) (chars[4] ^ 0x000F);
        // Uses the same source slot and constant as chars[7] a few lines down, so chars[13] and
        // chars[7] always hold the same char.
        chars[13] = (char) (chars[25] ^ 0x0002);
        chars[10] = (char) (chars[4] ^ 0x0033);
        chars[21] = (char) (chars[4] ^ 0x0018);
        chars[0] = (char) (chars[21] ^ 0x0013);
        chars[7] = (char) (chars[25] ^ 0x0002);
        chars[28] = (char) (chars[10] ^ 0x0071);
        chars[11] = (char) (chars[13] ^ 0x000C);
        chars[22] = (char) (chars[21] ^ 0x002B);
        chars[1] = (char) (chars[7] ^ 0x000E);
        chars[2] = (char) (chars[10] ^ 0x0030);
        chars[19] = (char) (chars[7] ^ 0x0004);
        chars[14] = (char) (chars[1] ^ 0x001C);
        chars[16] = (char) (chars[10] ^ 0x002D);
        // Same source slot and constant as chars[0], so chars[3] always equals chars[0].
        chars[3] = (char) (chars[21] ^ 0x0013);
        chars[8] = (char) (chars[7] ^ 0x0011);
        chars[5] = (char) (chars[4] ^ 0x0009);
        // XOR with zero copies chars[22] unchanged, so chars[6] and chars[22] match for any seed.
        chars[6] = (char) (chars[22] ^ 0x0000);
        chars[17] = (char) (chars[0] ^ 0x0002);
        chars[15] = (char) (chars[14] ^ 0x0006);
        chars[23] = (char) (chars[8] ^ 0x001C);
        chars[26] = (char) (chars[19] ^ 0x0004);
        chars[30] = (char) (chars[21] ^ 0x0016);
        chars[12] = (char) (chars[19] ^ 0x0000);
        chars[9] = (char) (chars[6] ^ 0x002F);
        chars[29] = (char) (chars[0] ^ 0x0003);
        chars[18] = (char) (chars[28] ^ 0x0043);
        chars[24] = (char) (chars[21] ^ 0x001B);
        chars[27] = (char) (chars[30] ^ 0x000E);
        chars[20] = (char) (chars[16] ^ 0x001C);
        return chars;
    }

    /**
     * Builds 15 chars anchored at chars[8], with each of the 15 indices written once and only from
     * slots filled earlier.
     */
    private static char[] buildCharTable2(int seed) {
        char[] chars = new char[15];
        chars[8] = (char) (seed ^ 0x082F);
        // Worked value: chars[8] is seed ^ 0x082F, so this slot is seed ^ 0x082E.
        chars[1] = (char) (chars[8] ^ 0x0001);
        chars[0] = (char) (chars[8] ^ 0x0007);
        chars[13] = (char) (chars[0] ^ 0x0010);
        chars[7] = (char) (chars[8] ^ 0x0006);
        // A zero constant makes chars[14] a copy of chars[1]. The same happens at chars[3], which
        // copies chars[8].
        chars[14] = (char) (chars[1] ^ 0x0000);
        chars[12] = (char) (chars[0] ^ 0x0001);
        chars[11] = (char) (chars[13] ^ 0x0010);
        chars[4] = (char) (chars[0] ^ 0x002A);
        chars[2] = (char) (chars[8] ^ 0x0017);
        chars[10] = (char) (chars[11] ^ 0x0017);
        chars[3] = (char) (chars[8] ^ 0x0000);
        chars[5] = (char) (chars[12] ^ 0x0015);
        chars[9] = (char) (chars[13] ^ 0x000C);
        chars[6] = (char) (chars[14] ^ 0x0007);
        return chars;
    }

    /**
     * Builds 10 chars anchored at chars[5], and every index from 0 to 9 receives one assignment.
     */
    private static char[] buildCharTable3(int seed) {
        char[] chars = new char[10];
        chars[5] = (char) (seed ^ 0x3C62);
        // Worked value: 0x3C62 ^ 0x0017 is 0x3C75, so chars[1] is seed ^ 0x3C75.
        chars[1] = (char) (chars[5] ^ 0x0017);
        // Continuing the chain, 0x3C75 ^ 0x0016 gives seed ^ 0x3C63 here.
        chars[2] = (char) (chars[1] ^ 0x0016);
        chars[7] = (char) (chars[1] ^ 0x000F);
        chars[9] = (char) (chars[1] ^ 0x0012);
        chars[4] = (char) (chars[5] ^ 0x0013);
        chars[8] = (char) (chars[1] ^ 0x0015);
        chars[0] = (char) (chars[4] ^ 0x0017);
        chars[6] = (char) (chars[8] ^ 0x0011);
        chars[3] = (char) (chars[5] ^ 0x0029);
        return chars;
    }

    /**
     * Builds 12 chars anchored at chars[10], filling each index once.
     */
    private static char[] buildCharTable4(int seed) {
        char[] chars = new char[12];
        chars[10] = (char) (seed ^ 0x311C);
        // chars[1] is seed ^ 0x311C ^ 0x0005, which is seed ^ 0x3119.
        chars[1] = (char) (chars[10] ^ 0x0005);
        chars[2] = (char) (chars[1] ^ 0x001C);
        chars[4] = (char) (chars[1] ^ 0x0011);
        chars[7] = (char) (chars[10] ^ 0x0004);
        chars[11] = (char) (chars[2] ^ 0x0009);
        chars[9] = (char) (chars[4] ^ 0x0004);
        chars[3] = (char) (chars[1] ^ 0x001F);
        chars[6] = (char) (chars[3] ^ 0x0030);
        // 0x3119 ^ 0x0005 returns to 0x311C, so chars[8] always equals the anchor chars[10].
        chars[8] = (char) (chars[1] ^ 0x0005);
        chars[5] = (char) (chars[4] ^ 0x0005);
        chars[0] = (char) (chars[2] ^ 0x0019);
        return chars;
    }

    /**
     * Builds 12 chars anchored at chars[7], filling each index once from earlier slots.
     */
    private static char[] buildCharTable5(int seed) {
        char[] chars = new char[12];
        chars[7] = (char) (seed ^ 0x054D);
        chars[5] = (char) (chars[7] ^ 0x003A);
        chars[0] = (char) (chars[5] ^ 0x0011);
        // chars[2] below uses the same source and constant, so chars[10] and chars[2] are always
        // equal.
        chars[10] = (char) (chars[0] ^ 0x001D);
        chars[1] = (char) (chars[5] ^ 0x0017);
        chars[2] = (char) (chars[0] ^ 0x001D);
        chars[3] = (char) (chars[0] ^ 0x0013);
        // chars[9] below repeats chars[0] ^ 0x0006, so chars[6] and chars[9] always match.
        chars[6] = (char) (chars[0] ^ 0x0006);
        chars[11] = (char) (chars[1] ^ 0x0001);
        chars[9] = (char) (chars[0] ^ 0x0006);
        // XOR with zero copies chars[3] into chars[4].
        chars[4] = (char) (chars[3] ^ 0x0000);
        chars[8] = (char) (chars[1] ^ 0x0007);
        return chars;
    }

    /**
     * Builds 32 chars anchored at chars[19], with each of the 32 indices written once and read
     * only after it is written.
     */
    private static char[] buildCharTable6(int seed) {
        char[] chars = new char[32];
        chars[19] = (char) (seed ^ 0x6122);
        chars[8] = (char) (chars[19] ^ 0x001C);
        chars[31] = (char) (chars[8] ^ 0x0014);
        chars[20] = (char) (chars[19] ^ 0x0004);
        chars[3] = (char) (chars[31] ^ 0x003E);
        chars[27] = (char) (chars[20] ^ 0x0041);
        // chars[14] a few lines down applies the same constant to chars[27], so chars[21] and
        // chars[14] are equal.
        chars[21] = (char) (chars[27] ^ 0x0049);
        chars[30] = (char) (chars[31] ^ 0x0015);
        chars[17] = (char) (chars[20] ^ 0x0032);
        chars[5] = (char) (chars[27] ^ 0x0048);
        chars[26] = (char) (chars[3] ^ 0x002F);
        chars[14] = (char) (chars[27] ^ 0x0049);
        chars[29] = (char) (chars[17] ^ 0x003E);
        // A zero constant makes chars[13] a copy of chars[3].
        chars[13] = (char) (chars[3] ^ 0x0000);
        chars[10] = (char) (chars[29] ^ 0x0005);
        chars[2] = (char) (chars[8] ^ 0x0005);
        chars[18] = (char) (chars[5] ^ 0x0010);
        chars[16] = (char) (chars[2] ^ 0x0014);
        chars[12] = (char) (chars[10] ^ 0x0001);
        chars[25] = (char) (chars[3] ^ 0x0032);
        chars[11] = (char) (chars[10] ^ 0x0008);
        chars[0] = (char) (chars[2] ^ 0x0011);
        chars[22] = (char) (chars[10] ^ 0x0017);
        chars[4] = (char) (chars[16] ^ 0x000D);
        chars[15] = (char) (chars[11] ^ 0x0002);
        chars[1] = (char) (chars[27] ^ 0x005C);
        chars[6] = (char) (chars[16] ^ 0x0048);
        chars[23] = (char) (chars[6] ^ 0x0058);
        chars[7] = (char) (chars[12] ^ 0x0007);
        chars[9] = (char) (chars[0] ^ 0x000F);
        // chars[3] is chars[31] ^ 0x003E, so XORing 0x003E again cancels it and chars[24] always
        // equals chars[31].
        chars[24] = (char) (chars[3] ^ 0x003E);
        chars[28] = (char) (chars[7] ^ 0x0006);
        return chars;
    }

    /**
     * Builds the longest table, 116 chars anchored at chars[33]. The chains run deepest here, so
     * moving any statement above the one that fills its source slot would read a zero char.
     */
    private static char[] buildCharTable7(int seed) {
        char[] chars = new char[116];
        chars[33] = (char) (seed ^ 0x4E30);
        chars[23] = (char) (chars[33] ^ 0x007B);
        chars[103] = (char) (chars[23] ^ 0x001C);
        chars[114] = (char) (chars[33] ^ 0x0001);
        chars[47] = (char) (chars[103] ^ 0x0001);
        // chars[53] later repeats chars[23] ^ 0x001F, so it always equals chars[92].
        chars[92] = (char) (chars[23] ^ 0x001F);
        chars[26] = (char) (chars[47] ^ 0x006E);
        chars[96] = (char) (chars[114] ^ 0x004D);
        chars[113] = (char) (chars[103] ^ 0x0003);
        chars[31] = (char) (chars[114] ^ 0x004C);
        chars[90] = (char) (chars[23] ^ 0x001D);
        chars[94] = (char) (chars[92] ^ 0x0060);
        chars[89] = (char) (chars[113] ^ 0x006C);
        chars[38] = (char) (chars[103] ^ 0x0010);
        chars[10] = (char) (chars[33] ^ 0x0064);
        chars[87] = (char) (chars[92] ^ 0x0003);
        chars[5] = (char) (chars[113] ^ 0x0009);
        chars[71] = (char) (chars[87] ^ 0x002A);
        chars[107] = (char) (chars[114] ^ 0x0066);
        // A zero constant copies chars[89]. chars[41] then copies chars[46], so all three slots
        // match.
        chars[46] = (char) (chars[89] ^ 0x0000);
        chars[45] = (char) (chars[23] ^ 0x0007);
        // Another zero-constant copy: chars[29] mirrors chars[71], and chars[52] at the end
        // derives from that same chars[71].
        chars[29] = (char) (chars[71] ^ 0x0000);
        chars[30] = (char) (chars[107] ^ 0x003A);
        chars[4] = (char) (chars[33] ^ 0x007C);
        chars[80] = (char) (chars[30] ^ 0x0021);
        chars[12] = (char) (chars[80] ^ 0x0074);
        chars[73] = (char) (chars[103] ^ 0x003B);
        chars[77] = (char) (chars[26] ^ 0x0000);
        chars[1] = (char) (chars[12] ^ 0x0072);
        chars[53] = (char) (chars[23] ^ 0x001F);
        chars[41] = (char) (chars[46] ^ 0x0000);
        chars[48] = (char) (chars[77] ^ 0x006F);
        chars[7] = (char) (chars[80] ^ 0x0000);
        chars[9] = (char) (chars[5] ^ 0x0007);
        chars[68] = (char) (chars[114] ^ 0x005D);
        chars[51] = (char) (chars[77] ^ 0x006E);
        chars[99] = (char) (chars[23] ^ 0x0032);
        chars[18] = (char) (chars[96] ^ 0x0030);
        chars[115] = (char) (chars[5] ^ 0x007E);
        chars[15] = (char) (chars[9] ^ 0x0062);
        chars[11] = (char) (chars[9] ^ 0x0007);
        chars[25] = (char) (chars[114] ^ 0x007A);
        chars[69] = (char) (chars[92] ^ 0x0025);
        chars[72] = (char) (chars[31] ^ 0x0016);
        chars[65] = (char) (chars[18] ^ 0x003A);
        // chars[110] applies the same 0x006E to chars[89], so chars[106] and chars[110] are equal.
        chars[106] = (char) (chars[89] ^ 0x006E);
        chars[78] = (char) (chars[47] ^ 0x0007);
        chars[58] = (char) (chars[45] ^ 0x0021);
        chars[61] = (char) (chars[51] ^ 0x0022);
        chars[82] = (char) (chars[115] ^ 0x007C);
        chars[84] = (char) (chars[18] ^ 0x0006);
        chars[79] = (char) (chars[26] ^ 0x006E);
        chars[42] = (char) (chars[25] ^ 0x0007);
        chars[104] = (char) (chars[79] ^ 0x000C);
        chars[24] = (char) (chars[46] ^ 0x0074);
        chars[14] = (char) (chars[65] ^ 0x0028);
        chars[50] = (char) (chars[10] ^ 0x006C);
        chars[111] = (char) (chars[113] ^ 0x0019);
        chars[56] = (char) (chars[107] ^ 0x006F);
        chars[13] = (char) (chars[10] ^ 0x0005);
        chars[110] = (char) (chars[89] ^ 0x006E);
        chars[6] = (char) (chars[61] ^ 0x004C);
        chars[3] = (char) (chars[47] ^ 0x000F);
        chars[70] = (char) (chars[12] ^ 0x004D);
        chars[54] = (char) (chars[65] ^ 0x0022);
        chars[83] = (char) (chars[77] ^ 0x0065);
        chars[105] = (char) (chars[31] ^ 0x0045);
        chars[59] = (char) (chars[26] ^ 0x004E);
        chars[35] = (char) (chars[84] ^ 0x0033);
        chars[34] = (char) (chars[77] ^ 0x0000);
        chars[55] = (char) (chars[6] ^ 0x000C);
        chars[88] = (char) (chars[56] ^ 0x0074);
        chars[2] = (char) (chars[30] ^ 0x0030);
        chars[28] = (char) (chars[5] ^ 0x0030);
        chars[98] = (char) (chars[89] ^ 0x0054);
        chars[86] = (char) (chars[105] ^ 0x006E);
        chars[93] = (char) (chars[24] ^ 0x0018);
        chars[109] = (char) (chars[69] ^ 0x0049);
        chars[19] = (char) (chars[29] ^ 0x0045);
        chars[112] = (char) (chars[42] ^ 0x0018);
        chars[75] = (char) (chars[14] ^ 0x002B);
        chars[40] = (char) (chars[61] ^ 0x0008);
        chars[60] = (char) (chars[41] ^ 0x0044);
        chars[108] = (char) (chars[72] ^ 0x0027);
        chars[27] = (char) (chars[13] ^ 0x0038);
        chars[76] = (char) (chars[30] ^ 0x0005);
        chars[16] = (char) (chars[56] ^ 0x006E);
        chars[0] = (char) (chars[48] ^ 0x000C);
        chars[74] = (char) (chars[7] ^ 0x0035);
        chars[17] = (char) (chars[106] ^ 0x0001);
        chars[57] = (char) (chars[105] ^ 0x0042);
        chars[39] = (char) (chars[46] ^ 0x0049);
        chars[97] = (char) (chars[26] ^ 0x0041);
        // chars[39] is chars[46] ^ 0x0049, and XORing 0x0049 again cancels it, so chars[32] equals
        // chars[46].
        chars[32] = (char) (chars[39] ^ 0x0049);
        chars[22] = (char) (chars[5] ^ 0x000C);
        chars[64] = (char) (chars[23] ^ 0x0036);
        chars[95] = (char) (chars[79] ^ 0x006E);
        chars[100] = (char) (chars[14] ^ 0x0066);
        // Each link depends on the previous one: chars[37] comes from chars[32], which comes from
        // chars[39], which comes from chars[46].
        chars[37] = (char) (chars[32] ^ 0x0050);
        chars[102] = (char) (chars[112] ^ 0x0000);
        chars[81] = (char) (chars[57] ^ 0x0027);
        chars[101] = (char) (chars[61] ^ 0x002E);
        chars[21] = (char) (chars[96] ^ 0x003C);
        chars[67] = (char) (chars[64] ^ 0x003A);
        chars[66] = (char) (chars[50] ^ 0x0044);
        chars[63] = (char) (chars[72] ^ 0x002C);
        chars[36] = (char) (chars[10] ^ 0x003C);
        chars[49] = (char) (chars[79] ^ 0x001A);
        chars[85] = (char) (chars[45] ^ 0x0074);
        chars[8] = (char) (chars[22] ^ 0x0008);
        chars[62] = (char) (chars[68] ^ 0x0011);
        chars[20] = (char) (chars[75] ^ 0x0028);
        chars[44] = (char) (chars[42] ^ 0x000C);
        chars[43] = (char) (chars[107] ^ 0x000A);
        chars[91] = (char) (chars[63] ^ 0x000A);
        // This is the last assignment. It reads chars[71], which was filled near the top, so every
        // slot is set by the time the array is returned.
        chars[52] = (char) (chars[71] ^ 0x0030);
        return chars;
    }

    /**
     * Reads none of its three parameters and issues no statement on the database, so any version
     * pair, including newVersion lower than version, leaves it unchanged.
     */
    private final void upgradeSchemaOne(SQLiteDatabase database, int version, int newVersion) {
        // No-op
    }

    /**
     * Has the same empty body, so calling it has no effect on the database or on either version
     * value.
     */
    private final void upgradeSchemaTwo(SQLiteDatabase database, int version, int newVersion) {
        // No-op
    }

    /**
     * Also empty: it neither validates the versions nor touches the database, whichever order the
     * three hooks run in.
     */
    private final void upgradeSchemaThree(SQLiteDatabase database, int version, int newVersion) {
        // No-op
    }
}
