/*
 * Subclasses zzck so that each instance is built from a context, a name string rebuilt at run time
 * from an integer seed, a null argument and the constant 1, and then remembers which of two
 * delegate kinds it was given. The two constructors differ only in the decoder and seed used for
 * that name and in the variant number they store. Callers tell instances apart through variant and
 * reach the store through the shared delegate field. Each private static decoder takes one int
 * seed and fills a fixed-length char array with a chain of XORs: one element comes from the seed,
 * and every other element comes from an element set earlier. The whole array therefore depends on
 * the seed alone, and the decoders keep no state.
 */
package app.strings4;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzck;

import storage.DatabaseDelegate;

public final class EncodedStrings extends zzck {
    /**
     * Records which constructor built the instance: 1 when it was given a SqliteRecordStore, 0
     * when given a DatabaseHelper; no other value is ever assigned.
     */
    public final int variant;
    /**
     * Typed as DatabaseDelegate so that either constructor's argument fits here, which requires
     * both SqliteRecordStore and DatabaseHelper to be assignable to that type; being public and
     * final, it is read directly by callers and cannot be replaced after construction.
     */
    public final DatabaseDelegate delegate;

    public EncodedStrings(SqliteRecordStore delegate, Context context) {
        // The seed is folded from literals at compile time. Subtraction binds tighter than XOR, so
        // it reads (69 - 563691497) ^ 0xF2C3AAB8, and regrouping it would change the seed and so
        // the name. new String copies the returned array, and intern hands back the pooled
        // instance, so equal names share one object.
        super(context, new String(buildCharTable1(69 - 563691497 ^ 0xF2C3AAB8)).intern(), null, 1);
        // Assigned only after super returns, because Java requires the superclass constructor call
        // to come first.
        this.variant = 1;
        this.delegate = delegate;
    }

    public EncodedStrings(DatabaseHelper delegate, Context context) {
        // Here the seed is evaluated left to right as (1734955272 - 1255485232) - 96, and the
        // intermediate values stay inside int range. The name then goes through the same copy and
        // intern steps as in the other constructor.
        super(context, new String(decodeTable25(1734955272 - 1255485232 - 96)).intern(), null, 1);
        // 0 marks the DatabaseHelper form, the counterpart to the 1 set by the other constructor.
        this.variant = 0;
        this.delegate = delegate;
    }

    // Rebuilds an encoded 17-character string from the given seed.
    private static char[] decodeTable17(int seed) {
        char[] characters = new char[17];
        // Only this element reads the seed. The (char) cast keeps the low 16 bits, so the leading
        // 0xffff of the constant drops out and only seed & 0xffff matters; seeds 0 and 0x10000
        // yield the same array.
        characters[10] = (char) (0xffffa09d ^ seed);
        characters[11] = (char) (characters[10] ^ 0x2f);
        characters[6] = (char) (characters[10] ^ 0x29);
        characters[13] = (char) (characters[6] ^ 4);
        characters[4] = (char) (characters[11] ^ 0x2f);
        characters[5] = (char) (characters[13] ^ 0x17);
        characters[8] = (char) (characters[5] ^ 0xb);
        characters[9] = (char) (characters[8] ^ 0x1a);
        characters[1] = (char) (characters[13] ^ 0x13);
        characters[14] = (char) (characters[9] ^ 0x15);
        characters[12] = (char) (characters[10] ^ 0x3e);
        characters[15] = (char) (characters[14] ^ 0xc);
        characters[16] = (char) (characters[12] ^ 0x12);
        characters[3] = (char) (characters[14] ^ 0xf);
        characters[2] = (char) (characters[10] ^ 0x36);
        // XOR with 0 copies the value, so characters[0] always equals characters[15].
        characters[0] = (char) (characters[15] ^ 0);
        characters[7] = (char) (characters[4] ^ 0x3a);
        // All 17 indices are assigned exactly once, so no slot keeps its default.
        return characters;
    }

    // Rebuilds an encoded 120-character string from the given seed.
    private static char[] decodeTable120(int seed) {
        char[] characters = new char[120];
        // This is the same scheme at a larger size: the seed enters only here, through the low 16
        // bits of 0xffffe97a ^ seed, and the other 119 elements follow from it.
        characters[22] = (char) (0xffffe97a ^ seed);
        characters[57] = (char) (characters[22] ^ 0x1d);
        characters[117] = (char) (characters[22] ^ 0x60);
        // Sources are not always the element just written. characters[117] feeds both this line
        // and characters[98] below, so the dependencies form a tree rooted at characters[22].
        characters[63] = (char) (characters[117] ^ 0x66);
        characters[101] = (char) (characters[63] ^ 2);
        characters[106] = (char) (characters[101] ^ 6);
        characters[98] = (char) (characters[117] ^ 0x79);
        characters[30] = (char) (characters[22] ^ 0x28);
        characters[94] = (char) (characters[57] ^ 0x18);
        characters[93] = (char) (characters[30] ^ 0x34);
        characters[33] = (char) (characters[98] ^ 0x24);
        characters[40] = (char) (characters[101] ^ 0x12);
        characters[97] = (char) (characters[33] ^ 0x54);
        characters[118] = (char) (characters[40] ^ 0x76);
        characters[6] = (char) (characters[63] ^ 0x6f);
        characters[13] = (char) (characters[98] ^ 0x19);
        // characters[55] and characters[27] use the same source and the same constant, so they
        // always hold the same char; characters[92] and characters[66] are paired the same way
        // further down.
        characters[55] = (char) (characters[94] ^ 0x28);
        characters[27] = (char) (characters[94] ^ 0x28);
        characters[44] = (char) (characters[106] ^ 0x2a);
        characters[79] = (char) (characters[44] ^ 4);
        characters[4] = (char) (characters[63] ^ 0x1b);
        characters[49] = (char) (characters[40] ^ 0x7f);
        characters[87] = (char) (characters[13] ^ 0x69);
        characters[34] = (char) (characters[49] ^ 0x7f);
        // XOR with 0 makes characters[42] a copy of characters[30]; characters[82], characters[12]
        // and characters[51] are likewise plain copies of their sources.
        characters[42] = (char) (characters[30] ^ 0);
        characters[111] = (char) (characters[49] ^ 0x41);
        characters[56] = (char) (characters[118] ^ 9);
        characters[47] = (char) (characters[44] ^ 0x41);
        characters[45] = (char) (characters[111] ^ 0xc);
        characters[104] = (char) (characters[87] ^ 0x79);
        characters[115] = (char) (characters[49] ^ 0x49);
        characters[19] = (char) (characters[79] ^ 0x45);
        characters[9] = (char) (characters[44] ^ 0x23);
        characters[16] = (char) (characters[9] ^ 0xc);
        characters[77] = (char) (characters[97] ^ 0x45);
        characters[50] = (char) (characters[27] ^ 5);
        characters[20] = (char) (characters[111] ^ 0x24);
        characters[114] = (char) (characters[106] ^ 0x14);
        characters[85] = (char) (characters[118] ^ 0x66);
        characters[48] = (char) (characters[6] ^ 8);
        characters[35] = (char) (characters[55] ^ 1);
        characters[112] = (char) (characters[34] ^ 0x2f);
        characters[8] = (char) (characters[13] ^ 8);
        characters[25] = (char) (characters[104] ^ 0xa);
        characters[80] = (char) (characters[115] ^ 0x1b);
        characters[71] = (char) (characters[79] ^ 0x45);
        characters[86] = (char) (characters[98] ^ 0x12);
        characters[73] = (char) (characters[85] ^ 0x2e);
        characters[99] = (char) (characters[97] ^ 0x72);
        characters[53] = (char) (characters[13] ^ 0x16);
        characters[29] = (char) (characters[111] ^ 7);
        characters[69] = (char) (characters[8] ^ 0xd);
        characters[11] = (char) (characters[40] ^ 0x1a);
        characters[38] = (char) (characters[117] ^ 0x47);
        characters[24] = (char) (characters[71] ^ 0x74);
        characters[5] = (char) (characters[25] ^ 0x16);
        characters[67] = (char) (characters[114] ^ 0xa);
        characters[78] = (char) (characters[87] ^ 0x54);
        characters[91] = (char) (characters[93] ^ 0x75);
        characters[54] = (char) (characters[22] ^ 0x20);
        characters[41] = (char) (characters[38] ^ 0x1e);
        characters[65] = (char) (characters[30] ^ 0x41);
        characters[88] = (char) (characters[69] ^ 2);
        characters[83] = (char) (characters[11] ^ 7);
        characters[105] = (char) (characters[112] ^ 0x50);
        characters[14] = (char) (characters[117] ^ 0x6f);
        characters[82] = (char) (characters[49] ^ 0);
        characters[10] = (char) (characters[55] ^ 0x28);
        characters[103] = (char) (characters[111] ^ 0x33);
        characters[81] = (char) (characters[38] ^ 0x1d);
        characters[37] = (char) (characters[30] ^ 4);
        characters[109] = (char) (characters[42] ^ 0x41);
        characters[39] = (char) (characters[109] ^ 0x54);
        characters[64] = (char) (characters[55] ^ 0x30);
        characters[17] = (char) (characters[29] ^ 0x29);
        characters[2] = (char) (characters[82] ^ 0x65);
        characters[12] = (char) (characters[109] ^ 0);
        characters[75] = (char) (characters[87] ^ 0x41);
        characters[60] = (char) (characters[117] ^ 0x7d);
        characters[46] = (char) (characters[87] ^ 0x53);
        characters[21] = (char) (characters[42] ^ 0x39);
        characters[58] = (char) (characters[35] ^ 0x20);
        characters[100] = (char) (characters[106] ^ 2);
        characters[32] = (char) (characters[79] ^ 9);
        characters[119] = (char) (characters[25] ^ 0x68);
        characters[0] = (char) (characters[24] ^ 0x17);
        characters[31] = (char) (characters[100] ^ 0x3c);
        characters[3] = (char) (characters[42] ^ 0x20);
        characters[74] = (char) (characters[86] ^ 0x30);
        characters[26] = (char) (characters[69] ^ 0x6c);
        characters[113] = (char) (characters[93] ^ 0x25);
        characters[68] = (char) (characters[33] ^ 0x38);
        characters[70] = (char) (characters[37] ^ 0x49);
        characters[23] = (char) (characters[58] ^ 0x16);
        characters[84] = (char) (characters[67] ^ 0x19);
        characters[7] = (char) (characters[84] ^ 0x18);
        characters[108] = (char) (characters[70] ^ 0x75);
        characters[61] = (char) (characters[115] ^ 0x49);
        characters[96] = (char) (characters[50] ^ 0x4d);
        characters[110] = (char) (characters[65] ^ 8);
        characters[15] = (char) (characters[2] ^ 0x65);
        characters[72] = (char) (characters[49] ^ 0x50);
        characters[116] = (char) (characters[91] ^ 0x44);
        characters[36] = (char) (characters[114] ^ 0x29);
        characters[62] = (char) (characters[116] ^ 0x2a);
        characters[95] = (char) (characters[119] ^ 0x77);
        characters[52] = (char) (characters[55] ^ 0x14);
        characters[90] = (char) (characters[77] ^ 0x31);
        characters[76] = (char) (characters[25] ^ 0x3e);
        characters[43] = (char) (characters[96] ^ 0x5e);
        characters[28] = (char) (characters[61] ^ 0x45);
        characters[107] = (char) (characters[26] ^ 0x65);
        characters[51] = (char) (characters[72] ^ 0);
        characters[59] = (char) (characters[26] ^ 0x78);
        characters[92] = (char) (characters[80] ^ 0x3c);
        characters[66] = (char) (characters[80] ^ 0x3c);
        characters[89] = (char) (characters[56] ^ 0x6f);
        characters[18] = (char) (characters[69] ^ 0x18);
        characters[102] = (char) (characters[119] ^ 0x7a);
        // The last slot filled still reads characters[118], which was set near the top, so the
        // array is complete only once every line has run.
        characters[1] = (char) (characters[118] ^ 0x7b);
        return characters;
    }

    // Rebuilds an encoded 16-character string from the given seed.
    private static char[] decodeTable16(int seed) {
        char[] characters = new char[16];
        // The seed enters only here; the low 16 bits of 0xffff9afa ^ seed start the chain for the
        // other 15 slots.
        characters[0] = (char) (0xffff9afa ^ seed);
        characters[9] = (char) (characters[0] ^ 6);
        characters[7] = (char) (characters[9] ^ 0x3a);
        characters[1] = (char) (characters[0] ^ 0xc);
        characters[12] = (char) (characters[1] ^ 6);
        characters[6] = (char) (characters[7] ^ 0x2b);
        characters[13] = (char) (characters[6] ^ 0x1a);
        characters[3] = (char) (characters[13] ^ 0x1d);
        // characters[3] was built as characters[13] ^ 0x1d, so applying 0x1d again makes
        // characters[5] always equal characters[13].
        characters[5] = (char) (characters[3] ^ 0x1d);
        characters[2] = (char) (characters[1] ^ 1);
        // This uses the same source and constant as characters[6], so characters[11] always equals
        // it.
        characters[11] = (char) (characters[7] ^ 0x2b);
        characters[10] = (char) (characters[12] ^ 0x1d);
        characters[4] = (char) (characters[12] ^ 0xc);
        characters[14] = (char) (characters[9] ^ 2);
        characters[8] = (char) (characters[14] ^ 0x14);
        characters[15] = (char) (characters[10] ^ 7);
        return characters;
    }

    // Rebuilds an encoded 20-character string from the given seed.
    private static char[] decodeTable20(int seed) {
        char[] characters = new char[20];
        // The seed enters only here, through the low 16 bits of 0xffffacc8 ^ seed.
        characters[2] = (char) (0xffffacc8 ^ seed);
        characters[12] = (char) (characters[2] ^ 0x1e);
        characters[19] = (char) (characters[12] ^ 0xb);
        characters[17] = (char) (characters[19] ^ 4);
        characters[6] = (char) (characters[12] ^ 0x42);
        characters[14] = (char) (characters[6] ^ 0x73);
        characters[13] = (char) (characters[17] ^ 0x15);
        characters[0] = (char) (characters[6] ^ 0x4d);
        characters[16] = (char) (characters[19] ^ 0x11);
        characters[7] = (char) (characters[16] ^ 0x17);
        characters[15] = (char) (characters[14] ^ 0x2c);
        characters[5] = (char) (characters[2] ^ 0x14);
        characters[1] = (char) (characters[16] ^ 4);
        characters[9] = (char) (characters[0] ^ 0xf);
        characters[3] = (char) (characters[12] ^ 0x31);
        characters[8] = (char) (characters[3] ^ 0x30);
        characters[4] = (char) (characters[7] ^ 0xa);
        // characters[7] was built as characters[16] ^ 0x17, so applying 0x17 again makes
        // characters[18] always equal characters[16].
        characters[18] = (char) (characters[7] ^ 0x17);
        characters[11] = (char) (characters[4] ^ 0xc);
        characters[10] = (char) (characters[8] ^ 0x1c);
        return characters;
    }

    // Rebuilds an encoded 19-character string from the given seed.
    private static char[] decodeTable19(int seed) {
        char[] characters = new char[19];
        // The seed enters only here, through the low 16 bits of 0xffff8fa5 ^ seed.
        characters[16] = (char) (0xffff8fa5 ^ seed);
        characters[3] = (char) (characters[16] ^ 0x3e);
        characters[12] = (char) (characters[16] ^ 4);
        characters[9] = (char) (characters[12] ^ 0x16);
        characters[17] = (char) (characters[3] ^ 0x2b);
        characters[7] = (char) (characters[3] ^ 0x31);
        // characters[7] came from characters[3] ^ 0x31, so XORing it with 0x31 again gives
        // characters[10] the value of characters[3].
        characters[10] = (char) (characters[7] ^ 0x31);
        // In the same way, characters[9] is characters[12] ^ 0x16, so characters[4] ends up equal
        // to characters[12], and so does characters[6] two lines below.
        characters[4] = (char) (characters[9] ^ 0x16);
        characters[0] = (char) (characters[7] ^ 0x1c);
        characters[11] = (char) (characters[9] ^ 0x1e);
        characters[6] = (char) (characters[12] ^ 0);
        characters[13] = (char) (characters[6] ^ 0x11);
        characters[14] = (char) (characters[17] ^ 0x15);
        // This uses the same source and constant as characters[14], so characters[1] always
        // matches it.
        characters[1] = (char) (characters[17] ^ 0x15);
        characters[2] = (char) (characters[13] ^ 3);
        characters[18] = (char) (characters[13] ^ 0x15);
        characters[5] = (char) (characters[14] ^ 0x17);
        characters[15] = (char) (characters[0] ^ 0x16);
        // XOR with 0 makes characters[8] a copy of characters[13].
        characters[8] = (char) (characters[13] ^ 0);
        return characters;
    }
}
