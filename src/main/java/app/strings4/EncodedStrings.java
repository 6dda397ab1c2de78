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
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import app.compat.Clock;
import com.google.android.gms.internal.measurement.zzck;
import com.google.android.gms.internal.measurement.zzrl;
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

    // ---- from piece 2 ----
    /*
     * Builds fixed-length char arrays from an int key, each from a different seed constant, with one
     * private static method per array. Every method works the same way: it allocates the array, writes
     * one seed slot as a constant XOR the key, then fills each remaining slot by XOR-ing an already
     * written slot with a small constant mask. Because every step is an XOR, each entry equals the
     * seed constant XOR the key XOR all masks along its chain. Calls are independent, share no state
     * and build a fresh array each time.
     */
    /**
     * Declares no fields or instance methods of its own; all behaviour here is in static helpers that
     * read nothing from the inherited type, so the results depend only on the key passed in.
     */

    /**
     * Returns a new 217-slot array that the caller owns. Only the low 16 bits of key matter,
     * because every write is cast to char. Changing the key by some value d changes every entry by
     * low16(d), since each entry carries exactly one copy of the key through its chain.
     */
    private static char[] decodeTable1(int key) {
        char[] table = new char[217];
        // This seed is the only place the key enters, so it must run first; every other slot is
        // derived from it directly or through other slots.
        table[ 44] = (char)( 0x489a ^ key);
        // Traced, this slot is 0x489a ^ 0x28 ^ key, which is 0x48b2 ^ key. It differs from
        // table[158] on the next line only in bit 0x08, because both come straight from table[44].
        table[ 84] = (char)(table[ 44] ^ (char)0x28);
        table[158] = (char)(table[ 44] ^ (char)0x20);
        table[148] = (char)(table[ 84] ^ (char)0x41);
        table[177] = (char)(table[ 44] ^ (char)0x65);
        table[ 87] = (char)(table[158] ^ (char)0x06);
        table[142] = (char)(table[ 84] ^ (char)0x39);
        table[176] = (char)(table[ 87] ^ (char)0x31);
        table[186] = (char)(table[ 87] ^ (char)0x4f);
        table[ 83] = (char)(table[142] ^ (char)0x3d);
        table[130] = (char)(table[ 87] ^ (char)0x17);
        table[104] = (char)(table[ 84] ^ (char)0x4d);
        table[107] = (char)(table[104] ^ (char)0x6c);
        table[209] = (char)(table[107] ^ (char)0x22);
        table[ 16] = (char)(table[ 87] ^ (char)0x2d);
        table[  3] = (char)(table[ 87] ^ (char)0x22);
        // A mask of 0x00 copies a slot unchanged, so table[43] always holds the same value as
        // table[142].
        table[ 43] = (char)(table[142] ^ (char)0x00);
        table[188] = (char)(table[158] ^ (char)0x35);
        table[ 73] = (char)(table[177] ^ (char)0x75);
        table[ 79] = (char)(table[177] ^ (char)0x49);
        table[  4] = (char)(table[107] ^ (char)0x18);
        table[ 14] = (char)(table[ 83] ^ (char)0x2f);
        table[ 40] = (char)(table[209] ^ (char)0x07);
        table[161] = (char)(table[ 14] ^ (char)0x2f);
        table[ 98] = (char)(table[ 73] ^ (char)0x10);
        table[122] = (char)(table[104] ^ (char)0x44);
        table[  0] = (char)(table[142] ^ (char)0x17);
        table[191] = (char)(table[186] ^ (char)0x61);
        table[154] = (char)(table[  4] ^ (char)0x0b);
        table[ 55] = (char)(table[ 87] ^ (char)0x2f);
        table[172] = (char)(table[  3] ^ (char)0x15);
        table[ 97] = (char)(table[ 83] ^ (char)0x2e);
        table[152] = (char)(table[122] ^ (char)0x17);
        table[ 71] = (char)(table[  3] ^ (char)0x61);
        table[ 32] = (char)(table[148] ^ (char)0x5f);
        table[160] = (char)(table[104] ^ (char)0x54);
        table[ 69] = (char)(table[158] ^ (char)0x2a);
        table[146] = (char)(table[ 73] ^ (char)0x19);
        table[ 28] = (char)(table[172] ^ (char)0x22);
        table[117] = (char)(table[ 79] ^ (char)0x1d);
        table[196] = (char)(table[152] ^ (char)0x38);
        table[151] = (char)(table[177] ^ (char)0x41);
        table[153] = (char)(table[152] ^ (char)0x07);
        // Another zero mask: table[26] equals table[177], and both equal table[149] and table[77],
        // since table[177] and table[149] are each table[44] ^ 0x65.
        table[ 26] = (char)(table[177] ^ (char)0x00);
        table[  7] = (char)(table[ 32] ^ (char)0x27);
        table[ 59] = (char)(table[ 83] ^ (char)0x08);
        table[ 17] = (char)(table[188] ^ (char)0x1f);
        table[199] = (char)(table[ 28] ^ (char)0x56);
        // The same mask on the same source as table[177] on an earlier line, so these two slots
        // always match for any key.
        table[149] = (char)(table[ 44] ^ (char)0x65);
        table[164] = (char)(table[  4] ^ (char)0x27);
        table[ 51] = (char)(table[117] ^ (char)0x54);
        table[141] = (char)(table[ 84] ^ (char)0x22);
        table[ 34] = (char)(table[  7] ^ (char)0x7c);
        table[181] = (char)(table[  4] ^ (char)0x74);
        // Masks cancel in pairs: table[87] is table[158] ^ 0x06, so XOR-ing with 0x06 again makes
        // this slot equal table[158].
        table[ 27] = (char)(table[ 87] ^ (char)0x06);
        table[116] = (char)(table[107] ^ (char)0x22);
        table[210] = (char)(table[ 79] ^ (char)0x08);
        table[ 85] = (char)(table[152] ^ (char)0x16);
        table[144] = (char)(table[104] ^ (char)0x6e);
        table[ 11] = (char)(table[ 97] ^ (char)0x02);
        table[207] = (char)(table[148] ^ (char)0x00);
        table[133] = (char)(table[141] ^ (char)0x01);
        table[124] = (char)(table[ 32] ^ (char)0x16);
        table[ 41] = (char)(table[154] ^ (char)0x3b);
        table[212] = (char)(table[ 43] ^ (char)0x31);
        table[189] = (char)(table[133] ^ (char)0x1c);
        table[213] = (char)(table[191] ^ (char)0x64);
        table[ 68] = (char)(table[ 97] ^ (char)0x09);
        // A zero mask again, so table[77] equals table[149]; any later slot built from table[77]
        // is in effect built from table[149].
        table[ 77] = (char)(table[149] ^ (char)0x00);
        table[183] = (char)(table[ 59] ^ (char)0x34);
        table[102] = (char)(table[ 77] ^ (char)0x6f);
        table[ 49] = (char)(table[107] ^ (char)0x03);
        table[ 21] = (char)(table[130] ^ (char)0x2c);
        table[200] = (char)(table[213] ^ (char)0x01);
        table[ 25] = (char)(table[146] ^ (char)0x1f);
        table[127] = (char)(table[ 69] ^ (char)0x20);
        table[ 76] = (char)(table[117] ^ (char)0x58);
        table[115] = (char)(table[199] ^ (char)0x45);
        table[ 66] = (char)(table[ 25] ^ (char)0x07);
        table[138] = (char)(table[ 49] ^ (char)0x1d);
        table[ 65] = (char)(table[ 16] ^ (char)0x16);
        table[ 61] = (char)(table[146] ^ (char)0x29);
        table[ 63] = (char)(table[149] ^ (char)0x74);
        table[180] = (char)(table[ 71] ^ (char)0x74);
        table[134] = (char)(table[117] ^ (char)0x20);
        table[ 42] = (char)(table[127] ^ (char)0x4f);
        table[ 10] = (char)(table[142] ^ (char)0x18);
        table[ 62] = (char)(table[138] ^ (char)0x72);
        table[106] = (char)(table[151] ^ (char)0x34);
        table[162] = (char)(table[164] ^ (char)0x1e);
        table[198] = (char)(table[160] ^ (char)0x2d);
        table[ 82] = (char)(table[ 59] ^ (char)0x15);
        table[  6] = (char)(table[183] ^ (char)0x75);
        table[125] = (char)(table[106] ^ (char)0x0a);
        table[159] = (char)(table[ 98] ^ (char)0x1a);
        table[109] = (char)(table[186] ^ (char)0x00);
        table[150] = (char)(table[130] ^ (char)0x18);
        table[173] = (char)(table[124] ^ (char)0x20);
        table[105] = (char)(table[ 63] ^ (char)0x1a);
        table[111] = (char)(table[ 26] ^ (char)0x43);
        table[ 92] = (char)(table[107] ^ (char)0x6c);
        table[ 93] = (char)(table[ 55] ^ (char)0x05);
        table[166] = (char)(table[ 92] ^ (char)0x41);
        table[112] = (char)(table[161] ^ (char)0x1c);
        table[194] = (char)(table[186] ^ (char)0x75);
        table[147] = (char)(table[ 59] ^ (char)0x2d);
        table[ 35] = (char)(table[150] ^ (char)0x4c);
        table[118] = (char)(table[ 76] ^ (char)0x73);
        table[129] = (char)(table[ 93] ^ (char)0x27);
        table[201] = (char)(table[ 87] ^ (char)0x02);
        table[169] = (char)(table[ 21] ^ (char)0x78);
        table[195] = (char)(table[ 49] ^ (char)0x6f);
        // A zero-mask copy, so table[67] always equals table[35]; later slots derived from either
        // one agree.
        table[ 67] = (char)(table[ 35] ^ (char)0x00);
        table[ 24] = (char)(table[160] ^ (char)0x20);
        table[203] = (char)(table[ 65] ^ (char)0x28);
        table[103] = (char)(table[ 76] ^ (char)0x78);
        table[ 45] = (char)(table[ 93] ^ (char)0x11);
        table[ 99] = (char)(table[ 83] ^ (char)0x3b);
        table[ 36] = (char)(table[ 28] ^ (char)0x17);
        table[157] = (char)(table[  3] ^ (char)0x33);
        table[100] = (char)(table[115] ^ (char)0x45);
        table[ 70] = (char)(table[127] ^ (char)0x3b);
        table[ 18] = (char)(table[ 66] ^ (char)0x00);
        table[ 52] = (char)(table[ 55] ^ (char)0x02);
        table[ 96] = (char)(table[ 69] ^ (char)0x0a);
        table[113] = (char)(table[ 96] ^ (char)0x37);
        table[163] = (char)(table[130] ^ (char)0x11);
        table[136] = (char)(table[158] ^ (char)0x22);
        table[170] = (char)(table[ 35] ^ (char)0x69);
        table[108] = (char)(table[191] ^ (char)0x01);
        table[208] = (char)(table[134] ^ (char)0x74);
        table[126] = (char)(table[ 69] ^ (char)0x2c);
        table[174] = (char)(table[109] ^ (char)0x6b);
        table[128] = (char)(table[  0] ^ (char)0x36);
        table[145] = (char)(table[124] ^ (char)0x30);
        table[143] = (char)(table[  0] ^ (char)0x63);
        table[187] = (char)(table[ 93] ^ (char)0x69);
        table[ 56] = (char)(table[162] ^ (char)0x41);
        table[ 90] = (char)(table[183] ^ (char)0x3b);
        table[215] = (char)(table[ 25] ^ (char)0x73);
        table[101] = (char)(table[ 79] ^ (char)0x27);
        table[190] = (char)(table[ 66] ^ (char)0x1d);
        table[ 23] = (char)(table[ 18] ^ (char)0x07);
        table[ 22] = (char)(table[145] ^ (char)0x1c);
        table[ 20] = (char)(table[195] ^ (char)0x65);
        table[135] = (char)(table[ 67] ^ (char)0x65);
        table[179] = (char)(table[157] ^ (char)0x3d);
        table[ 64] = (char)(table[ 66] ^ (char)0x11);
        table[193] = (char)(table[194] ^ (char)0x0b);
        table[216] = (char)(table[ 56] ^ (char)0x17);
        table[137] = (char)(table[215] ^ (char)0x65);
        table[175] = (char)(table[172] ^ (char)0x11);
        table[ 15] = (char)(table[160] ^ (char)0x54);
        table[ 60] = (char)(table[ 36] ^ (char)0x0c);
        table[ 86] = (char)(table[199] ^ (char)0x7f);
        table[ 95] = (char)(table[  6] ^ (char)0x74);
        table[155] = (char)(table[141] ^ (char)0x29);
        table[  1] = (char)(table[ 17] ^ (char)0x1d);
        table[  9] = (char)(table[125] ^ (char)0x1d);
        // The same pattern as table[27]: table[87] ^ 0x06 gives back table[158], so slots 27, 81
        // and 158 always hold one value.
        table[ 81] = (char)(table[ 87] ^ (char)0x06);
        table[202] = (char)(table[199] ^ (char)0x50);
        table[ 94] = (char)(table[115] ^ (char)0x2b);
        table[ 58] = (char)(table[207] ^ (char)0x42);
        table[139] = (char)(table[ 15] ^ (char)0x00);
        table[ 72] = (char)(table[ 21] ^ (char)0x16);
        table[ 31] = (char)(table[ 24] ^ (char)0x20);
        table[192] = (char)(table[ 56] ^ (char)0x6d);
        table[ 13] = (char)(table[ 40] ^ (char)0x20);
        table[211] = (char)(table[138] ^ (char)0x3f);
        table[ 47] = (char)(table[209] ^ (char)0x4e);
        table[ 57] = (char)(table[122] ^ (char)0x44);
        table[ 88] = (char)(table[ 32] ^ (char)0x1c);
        table[ 78] = (char)(table[130] ^ (char)0x18);
        table[165] = (char)(table[ 63] ^ (char)0x20);
        table[ 19] = (char)(table[198] ^ (char)0x79);
        table[185] = (char)(table[ 96] ^ (char)0x09);
        table[ 39] = (char)(table[143] ^ (char)0x7f);
        table[204] = (char)(table[ 96] ^ (char)0x1a);
        table[ 54] = (char)(table[150] ^ (char)0x20);
        table[ 80] = (char)(table[144] ^ (char)0x28);
        table[184] = (char)(table[152] ^ (char)0x3f);
        table[  8] = (char)(table[174] ^ (char)0x06);
        table[ 37] = (char)(table[ 65] ^ (char)0x28);
        table[182] = (char)(table[113] ^ (char)0x3c);
        table[ 29] = (char)(table[118] ^ (char)0x3a);
        table[ 50] = (char)(table[ 96] ^ (char)0x11);
        table[ 75] = (char)(table[ 83] ^ (char)0x25);
        table[119] = (char)(table[158] ^ (char)0x07);
        table[ 91] = (char)(table[195] ^ (char)0x54);
        table[110] = (char)(table[215] ^ (char)0x00);
        table[156] = (char)(table[126] ^ (char)0x0a);
        table[ 33] = (char)(table[ 26] ^ (char)0x00);
        table[123] = (char)(table[ 33] ^ (char)0x4c);
        table[ 48] = (char)(table[118] ^ (char)0x11);
        table[214] = (char)(table[ 25] ^ (char)0x7a);
        table[121] = (char)(table[155] ^ (char)0x08);
        table[ 53] = (char)(table[ 32] ^ (char)0x26);
        table[206] = (char)(table[ 61] ^ (char)0x01);
        table[  5] = (char)(table[149] ^ (char)0x65);
        table[140] = (char)(table[ 36] ^ (char)0x2f);
        table[205] = (char)(table[ 45] ^ (char)0x31);
        table[  2] = (char)(table[154] ^ (char)0x1a);
        table[ 74] = (char)(table[137] ^ (char)0x09);
        table[171] = (char)(table[  9] ^ (char)0x0c);
        table[ 12] = (char)(table[141] ^ (char)0x6f);
        table[131] = (char)(table[ 79] ^ (char)0x49);
        table[114] = (char)(table[177] ^ (char)0x52);
        table[197] = (char)(table[ 16] ^ (char)0x0b);
        table[ 89] = (char)(table[ 43] ^ (char)0x21);
        table[ 30] = (char)(table[170] ^ (char)0x27);
        table[167] = (char)(table[106] ^ (char)0x38);
        table[178] = (char)(table[  5] ^ (char)0x0b);
        table[132] = (char)(table[206] ^ (char)0x2d);
        table[120] = (char)(table[154] ^ (char)0x2a);
        table[ 38] = (char)(table[  6] ^ (char)0x50);
        table[168] = (char)(table[ 48] ^ (char)0x3e);
        table[ 46] = (char)(table[161] ^ (char)0x3d);
        // The array is returned without being kept, so each call does the full chain of 217 XORs
        // again and mutating the result cannot affect later calls.
        return table;
    }

    /**
     * Returns a new 47-slot array built the same way as the other tables, with its own seed
     * constant and masks.
     */
    private static char[] decodeTable2(int key) {
        char[] table = new char[47];
        // The constant is written as a negative-looking int, but the char cast keeps only the low
        // 16 bits, so the seed is in effect 0x9253 ^ low16(key). The upper bits of the constant
        // and of the key have no effect.
        table[  2] = (char)( 0xffff9253 ^ key);
        // Traced, this slot is 0x9253 ^ 0x19 ^ key, which is 0x924a ^ key. table[6] and table[43]
        // then extend the chain from here.
        table[  4] = (char)(table[  2] ^ (char)0x19);
        table[  6] = (char)(table[  4] ^ (char)0x45);
        table[ 43] = (char)(table[  6] ^ (char)0x48);
        // XOR of two char operands widens to int but can never exceed 0xFFFF, so the cast back to
        // char loses nothing on any of these derived slots.
        table[ 22] = (char)(table[  4] ^ (char)0x04);
        table[ 27] = (char)(table[  2] ^ (char)0x11);
        table[ 15] = (char)(table[ 22] ^ (char)0x08);
        // A zero mask makes table[9] a copy of table[22]; table[8] is later built from it.
        table[  9] = (char)(table[ 22] ^ (char)0x00);
        table[ 39] = (char)(table[ 15] ^ (char)0x0c);
        table[  1] = (char)(table[ 39] ^ (char)0x19);
        // table[41] on a later line is built the same way, table[1] ^ 0x04, so slots 45 and 41
        // always match; table[0] and table[18] then both apply 0x15 to them and so also match.
        table[ 45] = (char)(table[  1] ^ (char)0x04);
        table[  0] = (char)(table[ 45] ^ (char)0x15);
        table[ 44] = (char)(table[ 39] ^ (char)0x08);
        table[ 34] = (char)(table[  4] ^ (char)0x0e);
        table[ 16] = (char)(table[ 34] ^ (char)0x14);
        table[  3] = (char)(table[ 15] ^ (char)0x3a);
        table[ 28] = (char)(table[ 22] ^ (char)0x19);
        table[ 13] = (char)(table[ 16] ^ (char)0x1a);
        table[ 38] = (char)(table[ 15] ^ (char)0x17);
        table[ 35] = (char)(table[ 38] ^ (char)0x17);
        table[ 17] = (char)(table[ 27] ^ (char)0x15);
        table[ 25] = (char)(table[ 43] ^ (char)0x05);
        table[ 24] = (char)(table[ 38] ^ (char)0x06);
        table[ 21] = (char)(table[ 24] ^ (char)0x58);
        table[ 10] = (char)(table[ 16] ^ (char)0x16);
        table[ 32] = (char)(table[ 45] ^ (char)0x1d);
        table[ 33] = (char)(table[ 27] ^ (char)0x0f);
        table[ 29] = (char)(table[ 17] ^ (char)0x15);
        table[  5] = (char)(table[  6] ^ (char)0x48);
        table[ 23] = (char)(table[ 32] ^ (char)0x0c);
        table[ 19] = (char)(table[ 10] ^ (char)0x08);
        table[ 12] = (char)(table[ 39] ^ (char)0x1d);
        table[ 46] = (char)(table[ 34] ^ (char)0x06);
        table[ 42] = (char)(table[ 35] ^ (char)0x49);
        table[  8] = (char)(table[  9] ^ (char)0x0c);
        table[ 41] = (char)(table[  1] ^ (char)0x04);
        table[ 18] = (char)(table[ 41] ^ (char)0x15);
        table[  7] = (char)(table[  3] ^ (char)0x31);
        table[ 37] = (char)(table[  8] ^ (char)0x11);
        table[ 31] = (char)(table[ 44] ^ (char)0x07);
        table[ 14] = (char)(table[ 31] ^ (char)0x0b);
        table[ 36] = (char)(table[ 29] ^ (char)0x13);
        table[ 20] = (char)(table[ 28] ^ (char)0x04);
        table[ 11] = (char)(table[  5] ^ (char)0x48);
        table[ 26] = (char)(table[ 22] ^ (char)0x09);
        table[ 40] = (char)(table[ 38] ^ (char)0x1c);
        table[ 30] = (char)(table[ 33] ^ (char)0x31);
        // 47 assignments fill the 47 slots; the returned array is fresh on each call.
        return table;
    }

    /**
     * Returns a new 44-slot array seeded from another constant and derived with the same XOR
     * chaining.
     */
    private static char[] decodeTable3(int key) {
        char[] table = new char[44];
        // As in the 47-slot table, the high bits of the constant are dropped by the char cast,
        // leaving an effective seed of 0x8db8 ^ low16(key).
        table[ 42] = (char)( 0xffff8db8 ^ key);
        // A zero mask, so table[22] always equals the seed slot table[42]; slots derived from
        // either one share the same base.
        table[ 22] = (char)(table[ 42] ^ (char)0x00);
        table[  4] = (char)(table[ 22] ^ (char)0x1d);
        table[ 25] = (char)(table[ 42] ^ (char)0x2b);
        table[ 11] = (char)(table[ 22] ^ (char)0x11);
        table[ 43] = (char)(table[ 11] ^ (char)0x04);
        table[  1] = (char)(table[  4] ^ (char)0x19);
        table[  5] = (char)(table[ 11] ^ (char)0x01);
        table[  2] = (char)(table[  5] ^ (char)0x14);
        // table[0] is a plain copy of table[43]; table[27] and table[8] are derived from it on
        // later lines.
        table[  0] = (char)(table[ 43] ^ (char)0x00);
        table[ 28] = (char)(table[ 42] ^ (char)0x58);
        table[ 18] = (char)(table[ 11] ^ (char)0x49);
        table[ 21] = (char)(table[ 25] ^ (char)0x33);
        table[ 23] = (char)(table[  1] ^ (char)0x15);
        table[  9] = (char)(table[ 18] ^ (char)0x48);
        table[ 37] = (char)(table[ 11] ^ (char)0x08);
        table[ 19] = (char)(table[ 25] ^ (char)0x39);
        table[ 15] = (char)(table[ 22] ^ (char)0x2b);
        table[ 38] = (char)(table[ 18] ^ (char)0x49);
        table[ 35] = (char)(table[ 42] ^ (char)0x1a);
        table[ 41] = (char)(table[ 42] ^ (char)0x15);
        table[ 12] = (char)(table[  1] ^ (char)0x1e);
        table[ 20] = (char)(table[ 28] ^ (char)0x45);
        table[ 14] = (char)(table[ 41] ^ (char)0x04);
        table[  7] = (char)(table[  2] ^ (char)0x11);
        table[  3] = (char)(table[ 43] ^ (char)0x3e);
        table[ 27] = (char)(table[  0] ^ (char)0x05);
        // table[31] and table[40] are both built from table[43], so they differ from each other
        // only in the XOR of their masks, 0x04 ^ 0x05, which is 0x01.
        table[ 31] = (char)(table[ 43] ^ (char)0x04);
        table[ 16] = (char)(table[  7] ^ (char)0x08);
        table[ 24] = (char)(table[  5] ^ (char)0x16);
        table[ 40] = (char)(table[ 43] ^ (char)0x05);
        table[ 10] = (char)(table[ 18] ^ (char)0x45);
        // A zero mask makes table[36] equal table[41]; table[32] is likewise a copy of table[12]
        // further down.
        table[ 36] = (char)(table[ 41] ^ (char)0x00);
        table[ 17] = (char)(table[ 12] ^ (char)0x0a);
        table[ 26] = (char)(table[  9] ^ (char)0x0d);
        table[ 29] = (char)(table[ 35] ^ (char)0x0b);
        table[ 33] = (char)(table[ 37] ^ (char)0x19);
        table[ 32] = (char)(table[ 12] ^ (char)0x00);
        table[ 13] = (char)(table[ 11] ^ (char)0x06);
        table[ 30] = (char)(table[  3] ^ (char)0x29);
        table[  8] = (char)(table[  0] ^ (char)0x14);
        table[ 39] = (char)(table[ 41] ^ (char)0x4d);
        table[  6] = (char)(table[  5] ^ (char)0x48);
        // This last write depends on table[39], which is written just above it, so it cannot move
        // any earlier; 44 assignments match the 44 slots.
        table[ 34] = (char)(table[ 39] ^ (char)0x73);
        return table;
    }

    /**
     * Returns a new 36-slot array seeded from another constant and filled by the same XOR
     * chaining.
     */
    private static char[] decodeTable4(int key) {
        char[] table = new char[36];
        // This seed is written into the highest index, 35, rather than slot 0; the order of the
        // writes follows data dependencies, not array position.
        table[ 35] = (char)( 0x78c0 ^ key);
        // Traced, this slot is 0x78c0 ^ 0x05 ^ key, which is 0x78c5 ^ key.
        table[ 11] = (char)(table[ 35] ^ (char)0x05);
        table[ 16] = (char)(table[ 35] ^ (char)0x07);
        table[ 34] = (char)(table[ 11] ^ (char)0x10);
        // Masks cancel here: table[16] is table[35] ^ 0x07, and XOR-ing with 0x07 again gives
        // table[35] back, so slots 10 and 35 always hold the same value.
        table[ 10] = (char)(table[ 16] ^ (char)0x07);
        table[ 23] = (char)(table[ 16] ^ (char)0x14);
        table[ 17] = (char)(table[ 16] ^ (char)0x0f);
        table[  8] = (char)(table[ 17] ^ (char)0x0c);
        table[ 30] = (char)(table[ 23] ^ (char)0x06);
        table[ 22] = (char)(table[ 17] ^ (char)0x19);
        table[ 25] = (char)(table[ 30] ^ (char)0x1a);
        table[ 15] = (char)(table[ 25] ^ (char)0x31);
        table[ 26] = (char)(table[ 25] ^ (char)0x1a);
        table[ 13] = (char)(table[ 22] ^ (char)0x04);
        // The mask 0x58 reaches far more bits than most masks in this table, which use at most the
        // low five bits; that gap is kept whatever key is used.
        table[  6] = (char)(table[ 30] ^ (char)0x58);
        table[  7] = (char)(table[ 13] ^ (char)0x19);
        table[ 14] = (char)(table[ 34] ^ (char)0x15);
        table[ 21] = (char)(table[  8] ^ (char)0x17);
        table[  2] = (char)(table[ 13] ^ (char)0x04);
        table[ 29] = (char)(table[ 26] ^ (char)0x11);
        table[ 28] = (char)(table[ 29] ^ (char)0x08);
        table[ 31] = (char)(table[  2] ^ (char)0x11);
        table[  3] = (char)(table[ 26] ^ (char)0x2b);
        table[ 19] = (char)(table[ 28] ^ (char)0x0a);
        table[ 24] = (char)(table[ 31] ^ (char)0x08);
        table[ 32] = (char)(table[  2] ^ (char)0x14);
        table[  4] = (char)(table[  2] ^ (char)0x19);
        table[ 18] = (char)(table[ 31] ^ (char)0x0f);
        table[ 12] = (char)(table[ 23] ^ (char)0x13);
        table[  5] = (char)(table[ 18] ^ (char)0x0a);
        table[ 33] = (char)(table[ 13] ^ (char)0x15);
        table[  9] = (char)(table[  2] ^ (char)0x04);
        table[ 20] = (char)(table[  5] ^ (char)0x01);
        table[ 27] = (char)(table[ 31] ^ (char)0x4d);
        table[  0] = (char)(table[  5] ^ (char)0x05);
        table[  1] = (char)(table[ 20] ^ (char)0x15);
        // 36 assignments cover the 36 slots; as with the other methods, the caller owns the
        // returned array.
        return table;
    }

    /**
     * Returns a new 13-slot array built the same way as the larger tables, with its own seed
     * constant.
     */
    private static char[] decodeTable5(int key) {
        char[] table = new char[13];
        // The key is mixed in only here; for any key k, table[8] is 0x7dc4 ^ low16(k).
        table[  8] = (char)( 0x7dc4 ^ key);
        // Traced, this slot is 0x7dc4 ^ 0x1e ^ key, which is 0x7dda ^ key. The next line then
        // gives table[10] as 0x7dda ^ 0x17 ^ key, which is 0x7dcd ^ key.
        table[ 11] = (char)(table[  8] ^ (char)0x1e);
        table[ 10] = (char)(table[ 11] ^ (char)0x17);
        table[  1] = (char)(table[ 10] ^ (char)0x13);
        table[ 12] = (char)(table[  1] ^ (char)0x05);
        // table[6] and table[1] both come from table[10], so they differ by 0x03 ^ 0x13, which is
        // 0x10, for every key.
        table[  6] = (char)(table[ 10] ^ (char)0x03);
        table[  3] = (char)(table[ 12] ^ (char)0x1d);
        table[  5] = (char)(table[  6] ^ (char)0x39);
        table[  0] = (char)(table[  5] ^ (char)0x3a);
        table[  7] = (char)(table[  8] ^ (char)0x05);
        table[  2] = (char)(table[  1] ^ (char)0x13);
        table[  4] = (char)(table[  1] ^ (char)0x02);
        // The final write reads table[7], written above from the seed, so every read in this
        // method refers to a slot set earlier; 13 writes fill the 13 slots.
        table[  9] = (char)(table[  7] ^ (char)0x1d);
        return table;
    }

    // ---- from piece 3 ----
    /*
     * Turns an integer seed into a fixed 419-entry char table through a long chain of XOR steps, so
     * the same seed always yields the same table. Only index 268 is taken directly from the seed.
     * Every other entry is computed from an entry written above it. The result depends on the seed
     * alone, with no shared state and no call order to respect.
     */
    /**
     * Final, and the only member shown is the private static builder. The builder reads no instance
     * fields and writes none, so it relies on nothing inherited from zzck.
     */

    // Builds a character table from the seed; each entry is derived from an earlier one by XOR.
    private static char[] buildLargeTable(int seed) {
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


    // ---- from piece 4 ----
    /*
     * Holds private static helpers that each build a fixed-length char array from one int key. Each
     * helper XORs the key with a built-in constant, casts the result to char, and stores it in one
     * seed slot. Every other slot is then filled by XORing a slot written earlier with a small
     * constant. The result is that every element equals the seed char XORed with a fixed mask for its
     * position. The helpers share no state and call nothing, so each call depends only on its argument
     * and returns a newly allocated array.
     */
    // Private static helpers that each rebuild a fixed-length array of characters from an integer key by XOR-chaining the stored values.

    /**
     * Builds a 4-char array from one seed. With s = (char)(encodedLiteral ^ 0x5942), the slots
     * come out as [s, s^17, s^17, s^83]. Every int key is accepted and nothing is checked or
     * thrown. The length is always 4, and each slot is written exactly once.
     */
    private static char[] decodeFourChars(int encodedLiteral) {
        char[] chars0 = new char[4];
        // The cast to char keeps only the low 16 bits, so two keys that differ only above bit 15
        // give the same seed and the same array. Every later constant is below 128, so all four
        // chars share bits 7 to 15 with this seed.
        chars0[0] = (char)(encodedLiteral ^ 0x5942);
        int t1 = chars0[0];
        final int t2 = 17;
        // Widening the char to int is zero-extending, so t1 is in 0..65535, and XOR with 17 stays
        // in that range. Here chars0[2] = s^17.
        chars0[2] = (char)(t1 ^ t2);
        int t3 = chars0[2];
        final int t4 = 66;
        chars0[3] = (char)(t3 ^ t4);
        int t5 = chars0[3];
        final int t6 = 66;
        // XORing by 66 undoes the step that made slot 3: s^83^66 = s^17. So slot 1 always equals
        // slot 2, whatever the key.
        chars0[1] = (char)(t5 ^ t6);
        return chars0;
    }

    /**
     * Builds a 6-char array seeded at index 3. With s = (char)(encodedLiteral ^ 0x40b8), the
     * tracing gives [s^11, s^24, s^11, s, s^26, s^29]. Each slot is written once, and any int key
     * yields a full array.
     */
    private static char[] decodeSixChars(int encodedLiteral) {
        char[] chars0 = new char[6];
        // The seed lands in slot 3, not slot 0, and every later value is derived from it. Key bits
        // above 15 are lost in the cast.
        chars0[3] = (char)(encodedLiteral ^ 0x40b8);
        int t0 = chars0[3];
        final int t1 = 11;
        // chars0[2] = s^11.
        chars0[2] = (char)(t0 ^ t1);
        int t2 = chars0[3];
        final int t3 = 11;
        // This step also XORs slot 3 with 11, so slot 0 and slot 2 always hold the same char.
        chars0[0] = (char)(t2 ^ t3);
        int t4 = chars0[0];
        final int t5 = 19;
        // This reads slot 0, which was filled one step earlier, giving s^11^19 = s^24.
        chars0[1] = (char)(t4 ^ t5);
        int t6 = chars0[0];
        final int t7 = 17;
        // 11^17 = 26, so chars0[4] = s^26.
        chars0[4] = (char)(t6 ^ t7);
        int t8 = chars0[2];
        final int t9 = 22;
        // This reads slot 2 rather than slot 0, but the two are equal, so chars0[5] = s^11^22 =
        // s^29.
        chars0[5] = (char)(t8 ^ t9);
        return chars0;
    }

    /**
     * Builds a 17-char array seeded at index 2. Every slot is s XORed with a fixed mask, and the
     * chains can cancel out. Slots 0, 8 and 10 all equal s^17. Slots 9 and 15 both equal s^2.
     * Slots 12 and 14 both equal s^21. Slots 1, 2 and 7 all equal the seed itself. The chain
     * writes all 17 indices once each.
     */
    private static char[] decodeSeventeenChars(int encodedLiteral) {
        char[] chars0 = new char[17];
        // s = (char)(encodedLiteral ^ 0x6893). Only the low 16 bits of the key matter.
        chars0[2] = (char)(encodedLiteral ^ 0x6893);
        int t0 = chars0[2];
        final int t1 = 29;
        chars0[11] = (char)(t0 ^ t1);
        int t2 = chars0[2];
        final int t3 = 4;
        // chars0[13] = s^4. Slot 15 below is built from it.
        chars0[13] = (char)(t2 ^ t3);
        int t4 = chars0[13];
        final int t5 = 6;
        // s^4^6 = s^2, so slot 15 ends up equal to slot 9, even though the two come from different
        // chains.
        chars0[15] = (char)(t4 ^ t5);
        int t6 = chars0[2];
        final int t7 = 21;
        chars0[14] = (char)(t6 ^ t7);
        int t8 = chars0[2];
        final int t9 = 2;
        // chars0[9] = s^2. Slots 12, 5 and 1 are built from it, so it must be set before them.
        chars0[9] = (char)(t8 ^ t9);
        int t10 = chars0[9];
        final int t11 = 23;
        // s^2^23 = s^21, the same value as slot 14.
        chars0[12] = (char)(t10 ^ t11);
        int t12 = chars0[14];
        final int t13 = 73;
        // chars0[6] = s^21^73 = s^92, the largest mask in this method. Because it is still below
        // 128, slot 6 keeps the seed's bits 7 to 15.
        chars0[6] = (char)(t12 ^ t13);
        int t14 = chars0[14];
        final int t15 = 4;
        // chars0[8] = s^21^4 = s^17.
        chars0[8] = (char)(t14 ^ t15);
        int t16 = chars0[11];
        final int t17 = 12;
        // Slot 11 holds s^29, so chars0[0] = s^29^12 = s^17, the same as slot 8.
        chars0[0] = (char)(t16 ^ t17);
        int t18 = chars0[9];
        final int t19 = 22;
        chars0[5] = (char)(t18 ^ t19);
        int t20 = chars0[9];
        final int t21 = 2;
        // s^2^2 = s, so slot 1 is always a copy of the seed in slot 2.
        chars0[1] = (char)(t20 ^ t21);
        int t22 = chars0[0];
        final int t23 = 62;
        // chars0[3] = s^17^62 = s^47.
        chars0[3] = (char)(t22 ^ t23);
        int t24 = chars0[15];
        final int t25 = 19;
        // s^2^19 = s^17, so slot 10 also matches slots 0 and 8.
        chars0[10] = (char)(t24 ^ t25);
        int t26 = chars0[15];
        final int t27 = 1;
        // chars0[16] = s^2^1 = s^3.
        chars0[16] = (char)(t26 ^ t27);
        int t28 = chars0[15];
        final int t29 = 2;
        // s^2^2 = s, so slot 7 is another copy of the seed.
        chars0[7] = (char)(t28 ^ t29);
        int t30 = chars0[2];
        final int t31 = 25;
        // This last step reads slot 2 directly, giving chars0[4] = s^25. After it, every index
        // from 0 to 16 has been filled.
        chars0[4] = (char)(t30 ^ t31);
        return chars0;
    }

    /**
     * Builds a 5-char array seeded at index 2. With s = (char)(encodedLiteral ^ 0x60bd), the slots
     * come out as [s^20, s^16, s, s^16, s]. The key is taken as is, with no checks.
     */
    private static char[] decodeFiveChars(int encodedLiteral) {
        char[] chars0 = new char[5];
        // The seed goes to slot 2, and the other four slots are derived from it.
        chars0[2] = (char)(encodedLiteral ^ 0x60bd);
        int t0 = chars0[2];
        final int t1 = 20;
        // chars0[0] = s^20.
        chars0[0] = (char)(t0 ^ t1);
        int t2 = chars0[2];
        final int t3 = 0;
        // XOR with 0 leaves the value unchanged, so slot 4 is always a plain copy of the seed.
        chars0[4] = (char)(t2 ^ t3);
        int t4 = chars0[0];
        final int t5 = 4;
        // This depends on slot 0 being filled first: s^20^4 = s^16.
        chars0[3] = (char)(t4 ^ t5);
        int t6 = chars0[3];
        final int t7 = 0;
        // Another XOR with 0, so slot 1 always equals slot 3.
        chars0[1] = (char)(t6 ^ t7);
        return chars0;
    }

    /**
     * Builds a 20-char array seeded at index 16. Tracing the masks shows several repeats. Slots 1,
     * 8 and 10 all equal s^23. Slots 3, 15 and 17 all equal s^19. Slots 7 and 13 both equal s^45.
     * Slots 6 and 12 both equal s^6. All 20 indices are written once.
     */
    private static char[] decodeTwentyChars(int encodedLiteral) {
        char[] chars0 = new char[20];
        // The literal is a negative int whose upper 16 bits are all ones. The char cast discards
        // those bits anyway, so s = (char)((encodedLiteral & 0xFFFF) ^ 0xD860).
        chars0[16] = (char)(encodedLiteral ^ 0xffffd860);
        int t0 = chars0[16];
        final int t1 = 23;
        // chars0[1] = s^23. Most of the later slots hang off this one, so it must be written
        // early.
        chars0[1] = (char)(t0 ^ t1);
        int t2 = chars0[1];
        final int t3 = 22;
        // s^23^22 = s^1.
        chars0[19] = (char)(t2 ^ t3);
        int t4 = chars0[1];
        final int t5 = 16;
        // chars0[4] = s^23^16 = s^7.
        chars0[4] = (char)(t4 ^ t5);
        int t6 = chars0[1];
        final int t7 = 4;
        // chars0[3] = s^23^4 = s^19. Slots 10, 17 and 18 read it.
        chars0[3] = (char)(t6 ^ t7);
        int t8 = chars0[1];
        final int t9 = 1;
        // chars0[0] = s^22.
        chars0[0] = (char)(t8 ^ t9);
        int t10 = chars0[1];
        final int t11 = 19;
        chars0[9] = (char)(t10 ^ t11);
        int t12 = chars0[19];
        final int t13 = 7;
        // Slot 19 holds s^1, so chars0[12] = s^1^7 = s^6.
        chars0[12] = (char)(t12 ^ t13);
        int t14 = chars0[12];
        final int t15 = 4;
        chars0[14] = (char)(t14 ^ t15);
        int t16 = chars0[3];
        final int t17 = 4;
        // s^19^4 = s^23, so slot 10 always repeats slot 1.
        chars0[10] = (char)(t16 ^ t17);
        int t18 = chars0[3];
        final int t19 = 0;
        // XOR with 0 makes slot 17 a direct copy of slot 3.
        chars0[17] = (char)(t18 ^ t19);
        int t20 = chars0[1];
        final int t21 = 58;
        // 23^58 = 45, so chars0[7] = s^45.
        chars0[7] = (char)(t20 ^ t21);
        int t22 = chars0[19];
        final int t23 = 31;
        chars0[5] = (char)(t22 ^ t23);
        int t24 = chars0[9];
        final int t25 = 23;
        // Slot 9 holds s^4, and s^4^23 = s^19, so slot 15 equals slot 3.
        chars0[15] = (char)(t24 ^ t25);
        int t26 = chars0[3];
        final int t27 = 12;
        chars0[18] = (char)(t26 ^ t27);
        int t28 = chars0[0];
        final int t29 = 10;
        // chars0[11] = s^22^10 = s^28.
        chars0[11] = (char)(t28 ^ t29);
        int t30 = chars0[16];
        final int t31 = 45;
        // This reads the seed directly: s^45 equals slot 7.
        chars0[13] = (char)(t30 ^ t31);
        int t32 = chars0[7];
        final int t33 = 57;
        // s^45^57 = s^20.
        chars0[2] = (char)(t32 ^ t33);
        int t34 = chars0[14];
        final int t35 = 21;
        // Slot 14 holds s^6^4 = s^2, so chars0[8] = s^2^21 = s^23, matching slot 1.
        chars0[8] = (char)(t34 ^ t35);
        int t36 = chars0[1];
        final int t37 = 17;
        // chars0[6] = s^23^17 = s^6, the same as slot 12. After this step all 20 slots are set.
        chars0[6] = (char)(t36 ^ t37);
        return chars0;
    }

    private static char[] decodeLongChars(int encodedLiteral) {
        char[] chars0 = new char[179];
        // s = (char)(encodedLiteral ^ 0x54cf). Key bits above 15 have no effect on the result.
        chars0[102] = (char)(encodedLiteral ^ 0x54cf);
        int t0 = chars0[102];
        final int t1 = 84;
        // chars0[124] = s^84. Several distant slots also come out equal to this value.
        chars0[124] = (char)(t0 ^ t1);
        int t2 = chars0[124];
        final int t3 = 116;
        // chars0[85] = s^84^116 = s^32.
        chars0[85] = (char)(t2 ^ t3);
        int t4 = chars0[85];
        final int t5 = 116;
        // s^32^116 = s^84, so slot 130 always repeats slot 124.
        chars0[130] = (char)(t4 ^ t5);
        int t6 = chars0[85];
        final int t7 = 26;
        chars0[121] = (char)(t6 ^ t7);
        int t8 = chars0[102];
        final int t9 = 23;
        chars0[108] = (char)(t8 ^ t9);
        int t10 = chars0[85];
        final int t11 = 125;
        chars0[177] = (char)(t10 ^ t11);
        int t12 = chars0[124];
        final int t13 = 77;
        chars0[42] = (char)(t12 ^ t13);
        int t14 = chars0[130];
        final int t15 = 101;
        chars0[79] = (char)(t14 ^ t15);
        int t16 = chars0[121];
        final int t17 = 102;
        chars0[45] = (char)(t16 ^ t17);
        int t18 = chars0[121];
        final int t19 = 0;
        // XOR with 0 makes slot 151 an exact copy of slot 121, which holds s^32^26 = s^58.
        chars0[151] = (char)(t18 ^ t19);
        int t20 = chars0[177];
        final int t21 = 102;
        chars0[144] = (char)(t20 ^ t21);
        int t22 = chars0[102];
        final int t23 = 84;
        // s^84, the same as slots 124 and 130. Slot 12 and then slot 6 later copy this slot
        // unchanged through XORs with 0.
        chars0[82] = (char)(t22 ^ t23);
        int t24 = chars0[45];
        final int t25 = 125;
        chars0[152] = (char)(t24 ^ t25);
        int t26 = chars0[85];
        final int t27 = 22;
        chars0[142] = (char)(t26 ^ t27);
        int t28 = chars0[130];
        final int t29 = 78;
        chars0[139] = (char)(t28 ^ t29);
        int t30 = chars0[82];
        final int t31 = 65;
        chars0[132] = (char)(t30 ^ t31);
        int t32 = chars0[85];
        final int t33 = 116;
        // Slot 85 is s^32, and s^32^116 = s^84, so slot 19 joins the group of slots equal to s^84.
        chars0[19] = (char)(t32 ^ t33);
        int t34 = chars0[142];
        final int t35 = 48;
        chars0[106] = (char)(t34 ^ t35);
        int t36 = chars0[79];
        final int t37 = 26;
        chars0[50] = (char)(t36 ^ t37);
        int t38 = chars0[19];
        final int t39 = 79;
        chars0[107] = (char)(t38 ^ t39);
        int t40 = chars0[130];
        final int t41 = 108;
        chars0[154] = (char)(t40 ^ t41);
        int t42 = chars0[50];
        final int t43 = 11;
        chars0[81] = (char)(t42 ^ t43);
        int t44 = chars0[42];
        final int t45 = 12;
        chars0[39] = (char)(t44 ^ t45);
        int t46 = chars0[81];
        final int t47 = 111;
        chars0[178] = (char)(t46 ^ t47);
        int t48 = chars0[177];
        final int t49 = 5;
        chars0[155] = (char)(t48 ^ t49);
        int t50 = chars0[108];
        final int t51 = 33;
        chars0[9] = (char)(t50 ^ t51);
        int t52 = chars0[124];
        final int t53 = 69;
        chars0[136] = (char)(t52 ^ t53);
        int t54 = chars0[151];
        final int t55 = 42;
        chars0[175] = (char)(t54 ^ t55);
        int t56 = chars0[132];
        final int t57 = 18;
        chars0[110] = (char)(t56 ^ t57);
        int t58 = chars0[151];
        final int t59 = 32;
        chars0[100] = (char)(t58 ^ t59);
        int t60 = chars0[152];
        final int t61 = 121;
        chars0[91] = (char)(t60 ^ t61);
        int t62 = chars0[136];
        final int t63 = 53;
        chars0[157] = (char)(t62 ^ t63);
        int t64 = chars0[132];
        final int t65 = 40;
        chars0[159] = (char)(t64 ^ t65);
        int t66 = chars0[136];
        final int t67 = 77;
        chars0[169] = (char)(t66 ^ t67);
        int t68 = chars0[45];
        final int t69 = 88;
        chars0[49] = (char)(t68 ^ t69);
        int t70 = chars0[102];
        final int t71 = 21;
        chars0[170] = (char)(t70 ^ t71);
        int t72 = chars0[136];
        final int t73 = 69;
        chars0[141] = (char)(t72 ^ t73);
        int t74 = chars0[81];
        final int t75 = 27;
        chars0[122] = (char)(t74 ^ t75);
        int t76 = chars0[106];
        final int t77 = 2;
        chars0[171] = (char)(t76 ^ t77);
        int t78 = chars0[108];
        final int t79 = 38;
        chars0[20] = (char)(t78 ^ t79);
        int t80 = chars0[169];
        final int t81 = 106;
        chars0[145] = (char)(t80 ^ t81);
        int t82 = chars0[49];
        final int t83 = 19;
        chars0[93] = (char)(t82 ^ t83);
        int t84 = chars0[85];
        final int t85 = 61;
        chars0[174] = (char)(t84 ^ t85);
        int t86 = chars0[145];
        final int t87 = 98;
        chars0[58] = (char)(t86 ^ t87);
        int t88 = chars0[81];
        final int t89 = 32;
        chars0[36] = (char)(t88 ^ t89);
        int t90 = chars0[175];
        final int t91 = 16;
        chars0[73] = (char)(t90 ^ t91);
        int t92 = chars0[39];
        final int t93 = 21;
        chars0[140] = (char)(t92 ^ t93);
        int t94 = chars0[175];
        final int t95 = 48;
        chars0[61] = (char)(t94 ^ t95);
        int t96 = chars0[140];
        final int t97 = 39;
        chars0[25] = (char)(t96 ^ t97);
        int t98 = chars0[106];
        final int t99 = 39;
        chars0[64] = (char)(t98 ^ t99);
        int t100 = chars0[130];
        final int t101 = 127;
        chars0[101] = (char)(t100 ^ t101);
        int t102 = chars0[101];
        final int t103 = 28;
        chars0[0] = (char)(t102 ^ t103);
        int t104 = chars0[36];
        final int t105 = 26;
        chars0[134] = (char)(t104 ^ t105);
        int t106 = chars0[121];
        final int t107 = 110;
        chars0[168] = (char)(t106 ^ t107);
        int t108 = chars0[39];
        final int t109 = 0;
        chars0[47] = (char)(t108 ^ t109);
        int t110 = chars0[39];
        final int t111 = 53;
        chars0[115] = (char)(t110 ^ t111);
        int t112 = chars0[174];
        final int t113 = 60;
        chars0[88] = (char)(t112 ^ t113);
        int t114 = chars0[168];
        final int t115 = 83;
        chars0[43] = (char)(t114 ^ t115);
        int t116 = chars0[140];
        final int t117 = 88;
        chars0[67] = (char)(t116 ^ t117);
        int t118 = chars0[79];
        final int t119 = 101;
        chars0[156] = (char)(t118 ^ t119);
        int t120 = chars0[79];
        final int t121 = 51;
        chars0[137] = (char)(t120 ^ t121);
        int t122 = chars0[145];
        final int t123 = 98;
        chars0[112] = (char)(t122 ^ t123);
        int t124 = chars0[19];
        final int t125 = 127;
        chars0[37] = (char)(t124 ^ t125);
        int t126 = chars0[154];
        final int t127 = 62;
        chars0[98] = (char)(t126 ^ t127);
        int t128 = chars0[177];
        final int t129 = 101;
        chars0[127] = (char)(t128 ^ t129);
        int t130 = chars0[108];
        final int t131 = 55;
        chars0[57] = (char)(t130 ^ t131);
        int t132 = chars0[37];
        final int t133 = 127;
        chars0[146] = (char)(t132 ^ t133);
        int t134 = chars0[85];
        final int t135 = 7;
        chars0[23] = (char)(t134 ^ t135);
        int t136 = chars0[0];
        final int t137 = 45;
        chars0[30] = (char)(t136 ^ t137);
        int t138 = chars0[127];
        final int t139 = 0;
        chars0[143] = (char)(t138 ^ t139);
        int t140 = chars0[85];
        final int t141 = 116;
        // This gives s^84 again, so slot 53 matches slots 6, 12, 19, 82, 124 and 130.
        chars0[53] = (char)(t140 ^ t141);
        int t142 = chars0[132];
        final int t143 = 44;
        chars0[160] = (char)(t142 ^ t143);
        int t144 = chars0[20];
        final int t145 = 17;
        chars0[123] = (char)(t144 ^ t145);
        int t146 = chars0[73];
        final int t147 = 17;
        chars0[32] = (char)(t146 ^ t147);
        int t148 = chars0[134];
        final int t149 = 33;
        chars0[84] = (char)(t148 ^ t149);
        int t150 = chars0[102];
        final int t151 = 49;
        chars0[5] = (char)(t150 ^ t151);
        int t152 = chars0[30];
        final int t153 = 11;
        chars0[99] = (char)(t152 ^ t153);
        int t154 = chars0[64];
        final int t155 = 18;
        chars0[117] = (char)(t154 ^ t155);
        int t156 = chars0[79];
        final int t157 = 9;
        chars0[89] = (char)(t156 ^ t157);
        int t158 = chars0[49];
        final int t159 = 92;
        chars0[129] = (char)(t158 ^ t159);
        int t160 = chars0[84];
        final int t161 = 6;
        chars0[13] = (char)(t160 ^ t161);
        int t162 = chars0[152];
        final int t163 = 10;
        chars0[74] = (char)(t162 ^ t163);
        int t164 = chars0[82];
        final int t165 = 0;
        chars0[12] = (char)(t164 ^ t165);
        int t166 = chars0[49];
        final int t167 = 63;
        chars0[60] = (char)(t166 ^ t167);
        int t168 = chars0[175];
        final int t169 = 33;
        chars0[55] = (char)(t168 ^ t169);
        int t170 = chars0[5];
        final int t171 = 51;
        chars0[70] = (char)(t170 ^ t171);
        int t172 = chars0[9];
        final int t173 = 13;
        chars0[17] = (char)(t172 ^ t173);
        int t174 = chars0[146];
        final int t175 = 73;
        chars0[51] = (char)(t174 ^ t175);
        int t176 = chars0[55];
        final int t177 = 11;
        chars0[147] = (char)(t176 ^ t177);
        int t178 = chars0[137];
        final int t179 = 46;
        chars0[56] = (char)(t178 ^ t179);
        int t180 = chars0[49];
        final int t181 = 49;
        chars0[161] = (char)(t180 ^ t181);
        int t182 = chars0[89];
        final int t183 = 101;
        chars0[176] = (char)(t182 ^ t183);
        int t184 = chars0[152];
        final int t185 = 16;
        chars0[166] = (char)(t184 ^ t185);
        int t186 = chars0[98];
        final int t187 = 23;
        chars0[109] = (char)(t186 ^ t187);
        int t188 = chars0[117];
        final int t189 = 55;
        chars0[172] = (char)(t188 ^ t189);
        int t190 = chars0[93];
        final int t191 = 49;
        chars0[158] = (char)(t190 ^ t191);
        int t192 = chars0[147];
        final int t193 = 2;
        chars0[153] = (char)(t192 ^ t193);
        int t194 = chars0[122];
        final int t195 = 60;
        chars0[111] = (char)(t194 ^ t195);
        int t196 = chars0[117];
        final int t197 = 30;
        chars0[163] = (char)(t196 ^ t197);
        int t198 = chars0[169];
        final int t199 = 8;
        chars0[62] = (char)(t198 ^ t199);
        int t200 = chars0[81];
        final int t201 = 17;
        chars0[2] = (char)(t200 ^ t201);
        int t202 = chars0[146];
        final int t203 = 127;
        chars0[104] = (char)(t202 ^ t203);
        int t204 = chars0[136];
        final int t205 = 36;
        chars0[3] = (char)(t204 ^ t205);
        int t206 = chars0[74];
        final int t207 = 20;
        chars0[165] = (char)(t206 ^ t207);
        int t208 = chars0[152];
        final int t209 = 25;
        chars0[90] = (char)(t208 ^ t209);
        int t210 = chars0[171];
        final int t211 = 80;
        chars0[86] = (char)(t210 ^ t211);
        int t212 = chars0[163];
        final int t213 = 48;
        chars0[133] = (char)(t212 ^ t213);
        int t214 = chars0[140];
        final int t215 = 21;
        chars0[41] = (char)(t214 ^ t215);
        int t216 = chars0[73];
        final int t217 = 2;
        chars0[33] = (char)(t216 ^ t217);
        int t218 = chars0[169];
        final int t219 = 100;
        chars0[128] = (char)(t218 ^ t219);
        int t220 = chars0[175];
        final int t221 = 42;
        chars0[125] = (char)(t220 ^ t221);
        int t222 = chars0[159];
        final int t223 = 15;
        chars0[14] = (char)(t222 ^ t223);
        int t224 = chars0[104];
        final int t225 = 6;
        chars0[167] = (char)(t224 ^ t225);
        int t226 = chars0[50];
        final int t227 = 47;
        chars0[48] = (char)(t226 ^ t227);
        int t228 = chars0[125];
        final int t229 = 62;
        chars0[38] = (char)(t228 ^ t229);
        int t230 = chars0[112];
        final int t231 = 73;
        chars0[29] = (char)(t230 ^ t231);
        int t232 = chars0[29];
        final int t233 = 12;
        chars0[34] = (char)(t232 ^ t233);
        int t234 = chars0[146];
        final int t235 = 101;
        chars0[116] = (char)(t234 ^ t235);
        int t236 = chars0[160];
        final int t237 = 3;
        chars0[87] = (char)(t236 ^ t237);
        int t238 = chars0[177];
        final int t239 = 71;
        chars0[35] = (char)(t238 ^ t239);
        int t240 = chars0[145];
        final int t241 = 16;
        chars0[162] = (char)(t240 ^ t241);
        int t242 = chars0[124];
        final int t243 = 82;
        chars0[40] = (char)(t242 ^ t243);
        int t244 = chars0[98];
        final int t245 = 82;
        chars0[15] = (char)(t244 ^ t245);
        int t246 = chars0[168];
        final int t247 = 68;
        chars0[52] = (char)(t246 ^ t247);
        int t248 = chars0[137];
        final int t249 = 86;
        chars0[120] = (char)(t248 ^ t249);
        int t250 = chars0[159];
        final int t251 = 36;
        chars0[27] = (char)(t250 ^ t251);
        int t252 = chars0[98];
        final int t253 = 38;
        chars0[78] = (char)(t252 ^ t253);
        int t254 = chars0[48];
        final int t255 = 40;
        chars0[80] = (char)(t254 ^ t255);
        int t256 = chars0[81];
        final int t257 = 116;
        chars0[164] = (char)(t256 ^ t257);
        int t258 = chars0[124];
        final int t259 = 120;
        chars0[21] = (char)(t258 ^ t259);
        int t260 = chars0[107];
        final int t261 = 7;
        chars0[94] = (char)(t260 ^ t261);
        int t262 = chars0[33];
        final int t263 = 86;
        chars0[150] = (char)(t262 ^ t263);
        int t264 = chars0[108];
        final int t265 = 67;
        chars0[26] = (char)(t264 ^ t265);
        int t266 = chars0[79];
        final int t267 = 40;
        chars0[131] = (char)(t266 ^ t267);
        int t268 = chars0[151];
        final int t269 = 110;
        chars0[44] = (char)(t268 ^ t269);
        int t270 = chars0[27];
        final int t271 = 56;
        chars0[126] = (char)(t270 ^ t271);
        int t272 = chars0[106];
        final int t273 = 61;
        chars0[148] = (char)(t272 ^ t273);
        int t274 = chars0[154];
        final int t275 = 0;
        // XOR with 0 means slot 10 copies slot 154, which holds s^84^108 = s^56.
        chars0[10] = (char)(t274 ^ t275);
        int t276 = chars0[78];
        final int t277 = 116;
        chars0[68] = (char)(t276 ^ t277);
        int t278 = chars0[120];
        final int t279 = 108;
        chars0[65] = (char)(t278 ^ t279);
        int t280 = chars0[14];
        final int t281 = 35;
        chars0[69] = (char)(t280 ^ t281);
        int t282 = chars0[126];
        final int t283 = 10;
        chars0[31] = (char)(t282 ^ t283);
        int t284 = chars0[148];
        final int t285 = 38;
        chars0[95] = (char)(t284 ^ t285);
        int t286 = chars0[10];
        final int t287 = 24;
        // chars0[18] = s^56^24 = s^32, the same as slot 85.
        chars0[18] = (char)(t286 ^ t287);
        int t288 = chars0[104];
        final int t289 = 54;
        chars0[75] = (char)(t288 ^ t289);
        int t290 = chars0[117];
        final int t291 = 19;
        chars0[149] = (char)(t290 ^ t291);
        int t292 = chars0[81];
        final int t293 = 116;
        chars0[46] = (char)(t292 ^ t293);
        int t294 = chars0[33];
        final int t295 = 34;
        chars0[54] = (char)(t294 ^ t295);
        int t296 = chars0[117];
        final int t297 = 9;
        chars0[83] = (char)(t296 ^ t297);
        int t298 = chars0[85];
        final int t299 = 26;
        chars0[16] = (char)(t298 ^ t299);
        int t300 = chars0[69];
        final int t301 = 69;
        chars0[77] = (char)(t300 ^ t301);
        int t302 = chars0[154];
        final int t303 = 30;
        chars0[1] = (char)(t302 ^ t303);
        int t304 = chars0[137];
        final int t305 = 63;
        chars0[113] = (char)(t304 ^ t305);
        int t306 = chars0[33];
        final int t307 = 55;
        chars0[8] = (char)(t306 ^ t307);
        int t308 = chars0[27];
        final int t309 = 2;
        chars0[103] = (char)(t308 ^ t309);
        int t310 = chars0[38];
        final int t311 = 36;
        chars0[24] = (char)(t310 ^ t311);
        int t312 = chars0[18];
        final int t313 = 0;
        // Slots 4 and then 7 (next step) each copy the slot before through XOR with 0, so 4, 7 and
        // 18 always hold the same char.
        chars0[4] = (char)(t312 ^ t313);
        int t314 = chars0[4];
        final int t315 = 0;
        chars0[7] = (char)(t314 ^ t315);
        int t316 = chars0[58];
        final int t317 = 76;
        chars0[96] = (char)(t316 ^ t317);
        int t318 = chars0[120];
        final int t319 = 41;
        chars0[138] = (char)(t318 ^ t319);
        int t320 = chars0[18];
        final int t321 = 29;
        chars0[22] = (char)(t320 ^ t321);
        int t322 = chars0[12];
        final int t323 = 0;
        // This copies slot 12, so slot 6 is also s^84.
        chars0[6] = (char)(t322 ^ t323);
        int t324 = chars0[155];
        final int t325 = 12;
        chars0[92] = (char)(t324 ^ t325);
        int t326 = chars0[21];
        final int t327 = 40;
        chars0[105] = (char)(t326 ^ t327);
        int t328 = chars0[150];
        final int t329 = 68;
        chars0[97] = (char)(t328 ^ t329);
        int t330 = chars0[32];
        final int t331 = 58;
        chars0[173] = (char)(t330 ^ t331);
        int t332 = chars0[115];
        final int t333 = 48;
        chars0[76] = (char)(t332 ^ t333);
        int t334 = chars0[98];
        final int t335 = 55;
        chars0[11] = (char)(t334 ^ t335);
        int t336 = chars0[75];
        final int t337 = 7;
        chars0[72] = (char)(t336 ^ t337);
        int t338 = chars0[171];
        final int t339 = 53;
        chars0[118] = (char)(t338 ^ t339);
        int t340 = chars0[27];
        final int t341 = 35;
        chars0[63] = (char)(t340 ^ t341);
        int t342 = chars0[24];
        final int t343 = 49;
        chars0[71] = (char)(t342 ^ t343);
        int t344 = chars0[165];
        final int t345 = 20;
        chars0[135] = (char)(t344 ^ t345);
        int t346 = chars0[122];
        final int t347 = 29;
        chars0[119] = (char)(t346 ^ t347);
        int t348 = chars0[142];
        final int t349 = 35;
        chars0[28] = (char)(t348 ^ t349);
        int t350 = chars0[148];
        final int t351 = 3;
        chars0[66] = (char)(t350 ^ t351);
        int t352 = chars0[50];
        final int t353 = 17;
        chars0[59] = (char)(t352 ^ t353);
        int t354 = chars0[31];
        final int t355 = 17;
        // This is the last write, and it depends on slot 31, which is set near the end of the
        // chain. It has to stay after that write.
        chars0[114] = (char)(t354 ^ t355);
        return chars0;
    }

    /**
     * Builds a 23-char array seeded at index 5. With s = (char)(encodedLiteral ^ 0x796c), the
     * repeats are as follows. Slots 1, 2 and 14 all equal s^20. Slots 3, 12 and 17 all equal s^59.
     * Slots 4 and 8 both equal s^13. Slots 11 and 22 both equal s^16. Slots 16 and 21 both equal
     * s^10. Slots 13 and 19 both equal s^11. All indices 0 to 22 are written once.
     */
    private static char[] decodeTwentyThreeChars(int encodedLiteral) {
        char[] chars0 = new char[23];
        // Only the low 16 bits of the key survive the cast into the seed slot.
        chars0[5] = (char)(encodedLiteral ^ 0x796c);
        int t0 = chars0[5];
        final int t1 = 16;
        // chars0[22] = s^16. Slots 15, 7, 11 and 3 are derived from this one.
        chars0[22] = (char)(t0 ^ t1);
        int t2 = chars0[5];
        final int t3 = 7;
        chars0[18] = (char)(t2 ^ t3);
        int t4 = chars0[22];
        final int t5 = 17;
        chars0[15] = (char)(t4 ^ t5);
        int t6 = chars0[22];
        final int t7 = 18;
        chars0[7] = (char)(t6 ^ t7);
        int t8 = chars0[15];
        final int t9 = 22;
        // Slot 15 holds s^16^17 = s^1, so chars0[10] = s^1^22 = s^23.
        chars0[10] = (char)(t8 ^ t9);
        int t10 = chars0[10];
        final int t11 = 6;
        chars0[20] = (char)(t10 ^ t11);
        int t12 = chars0[7];
        final int t13 = 18;
        // Slot 7 holds s^16^18 = s^2, and s^2^18 = s^16, so slot 11 equals slot 22.
        chars0[11] = (char)(t12 ^ t13);
        int t14 = chars0[20];
        final int t15 = 28;
        // Slot 20 holds s^23^6 = s^17, so chars0[4] = s^17^28 = s^13.
        chars0[4] = (char)(t14 ^ t15);
        int t16 = chars0[11];
        final int t17 = 26;
        chars0[16] = (char)(t16 ^ t17);
        int t18 = chars0[22];
        final int t19 = 43;
        chars0[3] = (char)(t18 ^ t19);
        int t20 = chars0[5];
        final int t21 = 13;
        // chars0[8] = s^13, the same char as slot 4, reached by a different path.
        chars0[8] = (char)(t20 ^ t21);
        int t22 = chars0[4];
        final int t23 = 27;
        chars0[9] = (char)(t22 ^ t23);
        int t24 = chars0[5];
        final int t25 = 20;
        chars0[1] = (char)(t24 ^ t25);
        int t26 = chars0[16];
        final int t27 = 30;
        // Slot 16 holds s^16^26 = s^10, and s^10^30 = s^20, which matches slot 1.
        chars0[2] = (char)(t26 ^ t27);
        int t28 = chars0[5];
        final int t29 = 11;
        chars0[19] = (char)(t28 ^ t29);
        int t30 = chars0[19];
        final int t31 = 67;
        // Slot 19 holds s^11, and 11^67 = 72, so slot 6 is s^72. This is the one slot whose mask
        // uses bit 6.
        chars0[6] = (char)(t30 ^ t31);
        int t32 = chars0[6];
        final int t33 = 66;
        // s^72^66 = s^10, so slot 21 repeats slot 16.
        chars0[21] = (char)(t32 ^ t33);
        int t34 = chars0[2];
        final int t35 = 31;
        // s^20^31 = s^11, the same as slot 19.
        chars0[13] = (char)(t34 ^ t35);
        int t36 = chars0[3];
        final int t37 = 0;
        // XOR with 0 makes slot 12 a copy of slot 3, which is s^16^43 = s^59.
        chars0[12] = (char)(t36 ^ t37);
        int t38 = chars0[8];
        final int t39 = 54;
        // 13^54 = 59, so slot 17 also equals slot 3.
        chars0[17] = (char)(t38 ^ t39);
        int t40 = chars0[15];
        final int t41 = 21;
        chars0[14] = (char)(t40 ^ t41);
        int t42 = chars0[21];
        final int t43 = 15;
        // chars0[0] = s^10^15 = s^5. It is written last, after slot 21, which it depends on.
        chars0[0] = (char)(t42 ^ t43);
        return chars0;
    }

    private static char[] decodeStringChars(int encodedLiteral) {
        char[] chars0 = new char[113];
        // s = (char)(encodedLiteral ^ 0x57b), taken from the low 16 bits of the key.
        chars0[0] = (char)(encodedLiteral ^ 0x57b);
        int t0 = chars0[0];
        final int t1 = 99;
        // chars0[12] = s^99. Many later slots resolve back to this value.
        chars0[12] = (char)(t0 ^ t1);
        int t2 = chars0[12];
        final int t3 = 78;
        // chars0[65] = s^99^78 = s^45.
        chars0[65] = (char)(t2 ^ t3);
        int t4 = chars0[65];
        final int t5 = 54;
        chars0[21] = (char)(t4 ^ t5);
        int t6 = chars0[12];
        final int t7 = 12;
        chars0[54] = (char)(t6 ^ t7);
        int t8 = chars0[65];
        final int t9 = 85;
        chars0[112] = (char)(t8 ^ t9);
        int t10 = chars0[0];
        final int t11 = 28;
        chars0[107] = (char)(t10 ^ t11);
        int t12 = chars0[65];
        final int t13 = 30;
        chars0[35] = (char)(t12 ^ t13);
        int t14 = chars0[112];
        final int t15 = 85;
        // Slot 112 is slot 65 XORed with 85, and XORing with 85 again cancels out, so slot 70
        // always equals slot 65.
        chars0[70] = (char)(t14 ^ t15);
        int t16 = chars0[65];
        final int t17 = 33;
        chars0[47] = (char)(t16 ^ t17);
        int t18 = chars0[0];
        final int t19 = 99;
        // This uses the seed directly with the same 99, so slot 84 equals slot 12. Slots 102 and
        // 55 below repeat this step.
        chars0[84] = (char)(t18 ^ t19);
        int t20 = chars0[84];
        final int t21 = 80;
        chars0[29] = (char)(t20 ^ t21);
        int t22 = chars0[54];
        final int t23 = 99;
        chars0[17] = (char)(t22 ^ t23);
        int t24 = chars0[70];
        final int t25 = 30;
        chars0[36] = (char)(t24 ^ t25);
        int t26 = chars0[107];
        final int t27 = 13;
        // Slot 107 holds s^28, so chars0[1] = s^28^13 = s^17. Slot 79, built later as s^17,
        // matches it.
        chars0[1] = (char)(t26 ^ t27);
        int t28 = chars0[12];
        final int t29 = 120;
        chars0[43] = (char)(t28 ^ t29);
        int t30 = chars0[47];
        final int t31 = 44;
        chars0[67] = (char)(t30 ^ t31);
        int t32 = chars0[35];
        final int t33 = 63;
        chars0[82] = (char)(t32 ^ t33);
        int t34 = chars0[82];
        final int t35 = 42;
        chars0[64] = (char)(t34 ^ t35);
        int t36 = chars0[47];
        final int t37 = 10;
        chars0[20] = (char)(t36 ^ t37);
        int t38 = chars0[35];
        final int t39 = 53;
        chars0[2] = (char)(t38 ^ t39);
        int t40 = chars0[70];
        final int t41 = 49;
        chars0[66] = (char)(t40 ^ t41);
        int t42 = chars0[47];
        final int t43 = 14;
        chars0[3] = (char)(t42 ^ t43);
        int t44 = chars0[17];
        final int t45 = 63;
        chars0[105] = (char)(t44 ^ t45);
        int t46 = chars0[65];
        final int t47 = 78;
        // s^45^78 = s^99, so slot 72 equals slot 12. Slot 6 later returns to the same value
        // through two XORs with 127.
        chars0[72] = (char)(t46 ^ t47);
        int t48 = chars0[105];
        final int t49 = 92;
        chars0[89] = (char)(t48 ^ t49);
        int t50 = chars0[17];
        final int t51 = 111;
        // Slot 17 holds s^12, and 12^111 = 99, so slot 49 is s^99. The next step copies it to slot
        // 33 through XOR with 0.
        chars0[49] = (char)(t50 ^ t51);
        int t52 = chars0[49];
        final int t53 = 0;
        chars0[33] = (char)(t52 ^ t53);
        int t54 = chars0[47];
        final int t55 = 38;
        chars0[108] = (char)(t54 ^ t55);
        int t56 = chars0[0];
        final int t57 = 99;
        chars0[102] = (char)(t56 ^ t57);
        int t58 = chars0[54];
        final int t59 = 98;
        chars0[46] = (char)(t58 ^ t59);
        int t60 = chars0[3];
        final int t61 = 3;
        chars0[9] = (char)(t60 ^ t61);
        int t62 = chars0[35];
        final int t63 = 49;
        chars0[8] = (char)(t62 ^ t63);
        int t64 = chars0[64];
        final int t65 = 34;
        chars0[77] = (char)(t64 ^ t65);
        int t66 = chars0[105];
        final int t67 = 34;
        chars0[96] = (char)(t66 ^ t67);
        int t68 = chars0[72];
        final int t69 = 116;
        chars0[75] = (char)(t68 ^ t69);
        int t70 = chars0[96];
        final int t71 = 30;
        chars0[10] = (char)(t70 ^ t71);
        int t72 = chars0[43];
        final int t73 = 1;
        chars0[101] = (char)(t72 ^ t73);
        int t74 = chars0[17];
        final int t75 = 1;
        chars0[81] = (char)(t74 ^ t75);
        int t76 = chars0[107];
        final int t77 = 118;
        chars0[110] = (char)(t76 ^ t77);
        int t78 = chars0[81];
        final int t79 = 17;
        chars0[61] = (char)(t78 ^ t79);
        int t80 = chars0[67];
        final int t81 = 54;
        chars0[86] = (char)(t80 ^ t81);
        int t82 = chars0[3];
        final int t83 = 97;
        chars0[98] = (char)(t82 ^ t83);
        int t84 = chars0[2];
        final int t85 = 49;
        chars0[60] = (char)(t84 ^ t85);
        int t86 = chars0[96];
        final int t87 = 1;
        chars0[25] = (char)(t86 ^ t87);
        int t88 = chars0[107];
        final int t89 = 17;
        chars0[74] = (char)(t88 ^ t89);
        int t90 = chars0[29];
        final int t91 = 60;
        chars0[87] = (char)(t90 ^ t91);
        int t92 = chars0[72];
        final int t93 = 127;
        chars0[37] = (char)(t92 ^ t93);
        int t94 = chars0[20];
        final int t95 = 44;
        chars0[57] = (char)(t94 ^ t95);
        int t96 = chars0[96];
        final int t97 = 114;
        chars0[19] = (char)(t96 ^ t97);
        int t98 = chars0[29];
        final int t99 = 17;
        chars0[27] = (char)(t98 ^ t99);
        int t100 = chars0[2];
        final int t101 = 101;
        chars0[26] = (char)(t100 ^ t101);
        int t102 = chars0[12];
        final int t103 = 108;
        chars0[53] = (char)(t102 ^ t103);
        int t104 = chars0[47];
        final int t105 = 6;
        chars0[93] = (char)(t104 ^ t105);
        int t106 = chars0[1];
        final int t107 = 114;
        chars0[90] = (char)(t106 ^ t107);
        int t108 = chars0[37];
        final int t109 = 127;
        chars0[6] = (char)(t108 ^ t109);
        int t110 = chars0[64];
        final int t111 = 55;
        chars0[92] = (char)(t110 ^ t111);
        int t112 = chars0[66];
        final int t113 = 109;
        chars0[30] = (char)(t112 ^ t113);
        int t114 = chars0[74];
        final int t115 = 26;
        chars0[4] = (char)(t114 ^ t115);
        int t116 = chars0[92];
        final int t117 = 34;
        chars0[28] = (char)(t116 ^ t117);
        int t118 = chars0[43];
        final int t119 = 29;
        chars0[5] = (char)(t118 ^ t119);
        int t120 = chars0[17];
        final int t121 = 102;
        chars0[111] = (char)(t120 ^ t121);
        int t122 = chars0[0];
        final int t123 = 99;
        chars0[55] = (char)(t122 ^ t123);
        int t124 = chars0[101];
        final int t125 = 13;
        chars0[41] = (char)(t124 ^ t125);
        int t126 = chars0[5];
        final int t127 = 36;
        chars0[104] = (char)(t126 ^ t127);
        int t128 = chars0[28];
        final int t129 = 61;
        chars0[94] = (char)(t128 ^ t129);
        int t130 = chars0[111];
        final int t131 = 125;
        chars0[24] = (char)(t130 ^ t131);
        int t132 = chars0[49];
        final int t133 = 115;
        chars0[23] = (char)(t132 ^ t133);
        int t134 = chars0[74];
        final int t135 = 33;
        chars0[68] = (char)(t134 ^ t135);
        int t136 = chars0[104];
        final int t137 = 47;
        chars0[85] = (char)(t136 ^ t137);
        int t138 = chars0[5];
        final int t139 = 17;
        chars0[48] = (char)(t138 ^ t139);
        int t140 = chars0[33];
        final int t141 = 116;
        chars0[18] = (char)(t140 ^ t141);
        int t142 = chars0[18];
        final int t143 = 29;
        chars0[73] = (char)(t142 ^ t143);
        int t144 = chars0[112];
        final int t145 = 72;
        chars0[59] = (char)(t144 ^ t145);
        int t146 = chars0[20];
        final int t147 = 0;
        chars0[76] = (char)(t146 ^ t147);
        int t148 = chars0[8];
        final int t149 = 46;
        chars0[62] = (char)(t148 ^ t149);
        int t150 = chars0[87];
        final int t151 = 5;
        chars0[22] = (char)(t150 ^ t151);
        int t152 = chars0[104];
        final int t153 = 5;
        chars0[109] = (char)(t152 ^ t153);
        int t154 = chars0[74];
        final int t155 = 2;
        chars0[52] = (char)(t154 ^ t155);
        int t156 = chars0[60];
        final int t157 = 1;
        chars0[69] = (char)(t156 ^ t157);
        int t158 = chars0[46];
        final int t159 = 0;
        chars0[50] = (char)(t158 ^ t159);
        int t160 = chars0[102];
        final int t161 = 8;
        chars0[103] = (char)(t160 ^ t161);
        int t162 = chars0[62];
        final int t163 = 79;
        chars0[31] = (char)(t162 ^ t163);
        int t164 = chars0[72];
        final int t165 = 117;
        chars0[51] = (char)(t164 ^ t165);
        int t166 = chars0[19];
        final int t167 = 102;
        chars0[14] = (char)(t166 ^ t167);
        int t168 = chars0[28];
        final int t169 = 88;
        chars0[32] = (char)(t168 ^ t169);
        int t170 = chars0[5];
        final int t171 = 12;
        chars0[13] = (char)(t170 ^ t171);
        int t172 = chars0[28];
        final int t173 = 53;
        chars0[11] = (char)(t172 ^ t173);
        int t174 = chars0[47];
        final int t175 = 27;
        chars0[7] = (char)(t174 ^ t175);
        int t176 = chars0[67];
        final int t177 = 38;
        chars0[42] = (char)(t176 ^ t177);
        int t178 = chars0[10];
        final int t179 = 21;
        chars0[97] = (char)(t178 ^ t179);
        int t180 = chars0[72];
        final int t181 = 101;
        chars0[100] = (char)(t180 ^ t181);
        int t182 = chars0[105];
        final int t183 = 17;
        chars0[34] = (char)(t182 ^ t183);
        int t184 = chars0[54];
        final int t185 = 74;
        chars0[56] = (char)(t184 ^ t185);
        int t186 = chars0[77];
        final int t187 = 19;
        chars0[83] = (char)(t186 ^ t187);
        int t188 = chars0[100];
        final int t189 = 44;
        chars0[38] = (char)(t188 ^ t189);
        int t190 = chars0[110];
        final int t191 = 89;
        chars0[106] = (char)(t190 ^ t191);
        int t192 = chars0[110];
        final int t193 = 93;
        chars0[71] = (char)(t192 ^ t193);
        int t194 = chars0[18];
        final int t195 = 4;
        chars0[91] = (char)(t194 ^ t195);
        int t196 = chars0[111];
        final int t197 = 125;
        chars0[44] = (char)(t196 ^ t197);
        int t198 = chars0[18];
        final int t199 = 21;
        chars0[95] = (char)(t198 ^ t199);
        int t200 = chars0[62];
        final int t201 = 31;
        chars0[63] = (char)(t200 ^ t201);
        int t202 = chars0[89];
        final int t203 = 96;
        chars0[88] = (char)(t202 ^ t203);
        int t204 = chars0[6];
        final int t205 = 0;
        // XOR with 0 makes slot 80 a copy of slot 6, so it also holds s^99.
        chars0[80] = (char)(t204 ^ t205);
        int t206 = chars0[111];
        final int t207 = 103;
        chars0[16] = (char)(t206 ^ t207);
        int t208 = chars0[36];
        final int t209 = 53;
        chars0[78] = (char)(t208 ^ t209);
        int t210 = chars0[20];
        final int t211 = 14;
        chars0[99] = (char)(t210 ^ t211);
        int t212 = chars0[8];
        final int t213 = 62;
        chars0[58] = (char)(t212 ^ t213);
        int t214 = chars0[105];
        final int t215 = 80;
        chars0[15] = (char)(t214 ^ t215);
        int t216 = chars0[23];
        final int t217 = 115;
        chars0[40] = (char)(t216 ^ t217);
        int t218 = chars0[0];
        final int t219 = 17;
        chars0[79] = (char)(t218 ^ t219);
        int t220 = chars0[36];
        final int t221 = 20;
        chars0[39] = (char)(t220 ^ t221);
        int t222 = chars0[8];
        final int t223 = 97;
        chars0[45] = (char)(t222 ^ t223);
        // All constants used are below 128, so every returned char shares bits 7 to 15 with the
        // seed.
        return chars0;
    }

    // ---- from piece 5 ----
    /*
     * Holds four private static builders that each turn an int key into a new char array of fixed
     * length (46, 22, 22 or 236 slots). Each builder seeds one root slot with a constant XOR the key.
     * It then fills every other slot by XORing a slot that is already set with a small constant. As a
     * result, every slot ends up as the low 16 bits of key XOR a fixed per-slot constant. The builders
     * share no state, so a given key always yields the same contents, and keys that differ only above
     * bit 15 yield identical arrays.
     */
    // Each method rebuilds a char table from a key by chained XOR steps.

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

    // ---- from piece 6 ----
    /*
     * Builds a table of 230 characters from a single integer key, using a fixed chain of XOR steps.
     * One entry is seeded from the key, and every later entry is the XOR of an already-filled entry
     * with a constant. This makes each character equal to the key combined with a fixed per-index
     * mask. The class holds no fields and shares no state, so every call works only from its argument
     * and returns a new array.
     */
    /**
     * Adds only a private static helper to the inherited type. Nothing here reads or changes inherited
     * members.
     */
    // Builds the character table from the key: each entry is derived by XOR from an earlier one.
    private static char[] decodeChars(int key)
    {
        // The size 230 bounds every index used below, from 0 up to 229; writing any larger index
        // would throw ArrayIndexOutOfBoundsException.
        char[] chars = new char[230];
        // This is the only place the key enters. Every other entry is reached from this one
        // through a chain of XORs, so each entry works out to key XOR a fixed constant: chars[206]
        // is (0x60 ^ key) ^ 0x41, which is key ^ 0x21.
        chars[220] = (char) (0x60 ^ key);

        // From here on, order matters: each line reads an entry assigned on an earlier line.
        // Moving a line above the one that fills its source would read the default character zero,
        // and the result would no longer depend on the key.
        chars[206] = (char) (chars[220] ^ 0x41);
        // XOR with 0x0 copies the source, so chars[26] equals chars[206]. The same holds for
        // chars[15] on the next line and for the other 0x0 steps further down.
        chars[26] = (char) (chars[206] ^ 0x0);
        chars[15] = (char) (chars[26] ^ 0x0);
        // chars[145] and chars[189] are both chars[15] ^ 0x69, so they always hold the same
        // character.
        chars[145] = (char) (chars[15] ^ 0x69);
        chars[78] = (char) (chars[26] ^ 0x47);
        chars[61] = (char) (chars[206] ^ 0x4e);
        chars[48] = (char) (chars[15] ^ 0x74);
        chars[204] = (char) (chars[78] ^ 0x2b);
        // chars[205] and chars[93] are both chars[61] ^ 0x42, so changing one derivation without
        // the other would make them differ.
        chars[205] = (char) (chars[61] ^ 0x42);
        chars[1] = (char) (chars[220] ^ 0x33);
        chars[93] = (char) (chars[61] ^ 0x42);
        chars[28] = (char) (chars[78] ^ 0x17);
        chars[18] = (char) (chars[28] ^ 0x24);
        chars[2] = (char) (chars[220] ^ 0x24);
        // chars[228] and chars[196] are both chars[61] ^ 0x4e and hold equal values.
        chars[228] = (char) (chars[61] ^ 0x4e);
        chars[59] = (char) (chars[228] ^ 0x7f);
        // chars[124] and chars[75] are both chars[228] ^ 0x74, so they match.
        chars[124] = (char) (chars[228] ^ 0x74);
        // chars[140] and chars[65] are both chars[204] ^ 0x22.
        chars[140] = (char) (chars[204] ^ 0x22);
        chars[108] = (char) (chars[1] ^ 0x24);
        chars[188] = (char) (chars[2] ^ 0x65);
        chars[86] = (char) (chars[59] ^ 0x36);
        chars[63] = (char) (chars[2] ^ 0x31);
        chars[142] = (char) (chars[2] ^ 0x20);
        chars[182] = (char) (chars[61] ^ 0xb);
        chars[54] = (char) (chars[78] ^ 0x4b);
        chars[12] = (char) (chars[48] ^ 0x74);
        chars[158] = (char) (chars[63] ^ 0x21);
        chars[193] = (char) (chars[204] ^ 0xb);
        chars[121] = (char) (chars[1] ^ 0x6);
        chars[157] = (char) (chars[2] ^ 0xb);
        chars[222] = (char) (chars[63] ^ 0x4);
        chars[223] = (char) (chars[28] ^ 0x2f);
        chars[131] = (char) (chars[206] ^ 0x7f);
        chars[185] = (char) (chars[220] ^ 0x0);
        chars[177] = (char) (chars[222] ^ 0x14);
        // chars[64] and chars[164] are both chars[204] ^ 0x2d, so they always hold the same
        // character.
        chars[64] = (char) (chars[204] ^ 0x2d);
        chars[22] = (char) (chars[222] ^ 0x39);
        chars[75] = (char) (chars[228] ^ 0x74);
        chars[136] = (char) (chars[93] ^ 0x40);
        chars[139] = (char) (chars[205] ^ 0x45);
        chars[51] = (char) (chars[61] ^ 0x3b);
        chars[43] = (char) (chars[15] ^ 0x78);
        chars[14] = (char) (chars[93] ^ 0x6a);
        chars[32] = (char) (chars[204] ^ 0x64);
        chars[209] = (char) (chars[188] ^ 0x69);
        chars[106] = (char) (chars[131] ^ 0x3b);
        chars[130] = (char) (chars[43] ^ 0x2c);
        chars[38] = (char) (chars[63] ^ 0x1d);
        // chars[114] and chars[225] are both chars[14] ^ 0x22 and hold equal values.
        chars[114] = (char) (chars[14] ^ 0x22);
        chars[156] = (char) (chars[182] ^ 0x45);
        chars[87] = (char) (chars[157] ^ 0x2a);
        chars[161] = (char) (chars[130] ^ 0x58);
        chars[144] = (char) (chars[223] ^ 0x7f);
        chars[170] = (char) (chars[209] ^ 0x27);
        chars[70] = (char) (chars[209] ^ 0x2d);
        chars[120] = (char) (chars[170] ^ 0x4e);
        chars[143] = (char) (chars[64] ^ 0x19);
        // chars[24] and chars[41] are both chars[142] ^ 0x31; chars[89] also copies chars[24]
        // through a 0x0 step, so all three match.
        chars[24] = (char) (chars[142] ^ 0x31);
        chars[162] = (char) (chars[12] ^ 0x0);
        chars[30] = (char) (chars[28] ^ 0x3);
        chars[95] = (char) (chars[124] ^ 0x26);
        chars[4] = (char) (chars[144] ^ 0x74);
        chars[154] = (char) (chars[32] ^ 0x67);
        chars[91] = (char) (chars[30] ^ 0x2b);
        chars[57] = (char) (chars[177] ^ 0x14);
        chars[31] = (char) (chars[86] ^ 0x49);
        chars[60] = (char) (chars[209] ^ 0x20);
        chars[83] = (char) (chars[170] ^ 0x1e);
        chars[116] = (char) (chars[121] ^ 0x3c);
        chars[178] = (char) (chars[106] ^ 0x3b);
        chars[179] = (char) (chars[15] ^ 0x54);
        chars[180] = (char) (chars[93] ^ 0x45);
        chars[118] = (char) (chars[54] ^ 0x5f);
        chars[90] = (char) (chars[130] ^ 0x31);
        chars[138] = (char) (chars[91] ^ 0x7);
        chars[119] = (char) (chars[228] ^ 0x48);
        chars[172] = (char) (chars[144] ^ 0x4c);
        chars[82] = (char) (chars[59] ^ 0x3e);
        chars[184] = (char) (chars[180] ^ 0x1d);
        chars[174] = (char) (chars[119] ^ 0x37);
        chars[42] = (char) (chars[108] ^ 0x33);
        chars[164] = (char) (chars[204] ^ 0x2d);
        // The source chars[70] was filled on an earlier line, so this copy sees the key-dependent
        // value and not zero.
        chars[39] = (char) (chars[70] ^ 0x0);
        chars[141] = (char) (chars[158] ^ 0x31);
        chars[126] = (char) (chars[108] ^ 0x56);
        chars[150] = (char) (chars[60] ^ 0x2c);
        chars[107] = (char) (chars[144] ^ 0x45);
        chars[73] = (char) (chars[95] ^ 0x37);
        chars[101] = (char) (chars[145] ^ 0x28);
        chars[97] = (char) (chars[4] ^ 0x27);
        chars[125] = (char) (chars[121] ^ 0x78);
        chars[149] = (char) (chars[78] ^ 0x20);
        chars[219] = (char) (chars[126] ^ 0x8);
        chars[23] = (char) (chars[179] ^ 0x27);
        chars[74] = (char) (chars[90] ^ 0x1d);
        chars[122] = (char) (chars[61] ^ 0x2b);
        chars[94] = (char) (chars[26] ^ 0x0);
        chars[133] = (char) (chars[73] ^ 0x30);
        chars[169] = (char) (chars[28] ^ 0x5);
        chars[197] = (char) (chars[97] ^ 0x3d);
        chars[34] = (char) (chars[154] ^ 0x2e);
        chars[187] = (char) (chars[205] ^ 0x5c);
        chars[200] = (char) (chars[179] ^ 0x54);
        chars[165] = (char) (chars[51] ^ 0x26);
        chars[137] = (char) (chars[30] ^ 0x16);
        chars[5] = (char) (chars[91] ^ 0x1d);
        chars[189] = (char) (chars[15] ^ 0x69);
        chars[52] = (char) (chars[4] ^ 0x18);
        chars[191] = (char) (chars[75] ^ 0x0);
        chars[214] = (char) (chars[23] ^ 0x73);
        chars[67] = (char) (chars[187] ^ 0x15);
        chars[50] = (char) (chars[131] ^ 0x11);
        chars[29] = (char) (chars[86] ^ 0x19);
        chars[53] = (char) (chars[180] ^ 0x25);
        chars[229] = (char) (chars[73] ^ 0x7e);
        chars[146] = (char) (chars[189] ^ 0x7);
        // Index 0 is filled this late, only after chars[54], which it depends on, has been set.
        chars[0] = (char) (chars[54] ^ 0x6f);
        chars[103] = (char) (chars[97] ^ 0x1f);
        chars[55] = (char) (chars[14] ^ 0x66);
        chars[117] = (char) (chars[74] ^ 0x39);
        chars[45] = (char) (chars[157] ^ 0x6e);
        chars[65] = (char) (chars[204] ^ 0x22);
        chars[47] = (char) (chars[86] ^ 0x26);
        chars[99] = (char) (chars[61] ^ 0x1a);
        chars[11] = (char) (chars[63] ^ 0x31);
        chars[132] = (char) (chars[99] ^ 0x16);
        chars[109] = (char) (chars[149] ^ 0x2e);
        chars[81] = (char) (chars[0] ^ 0x1c);
        chars[10] = (char) (chars[209] ^ 0x5);
        chars[202] = (char) (chars[187] ^ 0x25);
        chars[192] = (char) (chars[124] ^ 0x11);
        chars[102] = (char) (chars[90] ^ 0x27);
        // chars[96] depends on chars[192], which was assigned just above, a short chain inside the
        // larger one.
        chars[96] = (char) (chars[192] ^ 0x20);
        chars[13] = (char) (chars[120] ^ 0x69);
        chars[84] = (char) (chars[10] ^ 0x3c);
        chars[171] = (char) (chars[23] ^ 0x37);
        chars[77] = (char) (chars[31] ^ 0x0);
        chars[212] = (char) (chars[114] ^ 0x36);
        chars[183] = (char) (chars[124] ^ 0x27);
        chars[98] = (char) (chars[107] ^ 0x0);
        chars[8] = (char) (chars[164] ^ 0x20);
        chars[194] = (char) (chars[24] ^ 0x11);
        chars[134] = (char) (chars[31] ^ 0x4e);
        chars[129] = (char) (chars[206] ^ 0x53);
        chars[163] = (char) (chars[184] ^ 0x18);
        chars[226] = (char) (chars[106] ^ 0x4d);
        chars[113] = (char) (chars[154] ^ 0x26);
        chars[190] = (char) (chars[70] ^ 0x2a);
        chars[166] = (char) (chars[141] ^ 0x10);
        chars[213] = (char) (chars[158] ^ 0xc);
        chars[20] = (char) (chars[43] ^ 0x1d);
        chars[33] = (char) (chars[139] ^ 0x49);
        chars[69] = (char) (chars[0] ^ 0x2a);
        chars[160] = (char) (chars[23] ^ 0x1f);
        chars[46] = (char) (chars[95] ^ 0x3c);
        chars[25] = (char) (chars[54] ^ 0x7f);
        chars[152] = (char) (chars[60] ^ 0x49);
        chars[56] = (char) (chars[190] ^ 0x2f);
        chars[115] = (char) (chars[53] ^ 0x13);
        chars[198] = (char) (chars[145] ^ 0x6);
        chars[104] = (char) (chars[125] ^ 0x49);
        chars[44] = (char) (chars[61] ^ 0x3a);
        chars[127] = (char) (chars[96] ^ 0x9);
        chars[221] = (char) (chars[160] ^ 0x3c);
        // chars[148] copies chars[192], and chars[128] is later derived from it, so the chain
        // through 192 feeds three entries.
        chars[148] = (char) (chars[192] ^ 0x0);
        chars[203] = (char) (chars[133] ^ 0x39);
        chars[49] = (char) (chars[56] ^ 0x41);
        chars[225] = (char) (chars[14] ^ 0x22);
        chars[37] = (char) (chars[87] ^ 0x3b);
        chars[112] = (char) (chars[99] ^ 0x2b);
        chars[79] = (char) (chars[204] ^ 0x21);
        chars[3] = (char) (chars[86] ^ 0x28);
        chars[62] = (char) (chars[142] ^ 0x16);
        chars[123] = (char) (chars[219] ^ 0x70);
        chars[9] = (char) (chars[82] ^ 0x23);
        chars[196] = (char) (chars[61] ^ 0x4e);
        chars[7] = (char) (chars[149] ^ 0x13);
        // chars[224] comes at the end of a chain that runs through chars[180], chars[184] and
        // chars[163], so a change to any of those shifts chars[224] and chars[76] below.
        chars[224] = (char) (chars[163] ^ 0x5);
        chars[88] = (char) (chars[78] ^ 0x47);
        chars[71] = (char) (chars[65] ^ 0x4e);
        chars[111] = (char) (chars[116] ^ 0xd);
        chars[176] = (char) (chars[49] ^ 0x4e);
        chars[92] = (char) (chars[130] ^ 0x20);
        chars[201] = (char) (chars[112] ^ 0x11);
        chars[175] = (char) (chars[18] ^ 0x31);
        chars[216] = (char) (chars[203] ^ 0x9);
        chars[227] = (char) (chars[124] ^ 0x7d);
        chars[17] = (char) (chars[166] ^ 0x3b);
        // chars[208] rests on chars[216], which rests on chars[203]. An edit at any link changes
        // all entries after it.
        chars[208] = (char) (chars[216] ^ 0x17);
        chars[207] = (char) (chars[13] ^ 0x19);
        chars[89] = (char) (chars[24] ^ 0x0);
        chars[199] = (char) (chars[136] ^ 0x38);
        chars[19] = (char) (chars[51] ^ 0x75);
        chars[211] = (char) (chars[45] ^ 0x61);
        chars[85] = (char) (chars[209] ^ 0x16);
        chars[168] = (char) (chars[33] ^ 0x42);
        chars[110] = (char) (chars[189] ^ 0x2a);
        chars[21] = (char) (chars[131] ^ 0x7);
        chars[135] = (char) (chars[91] ^ 0x3c);
        chars[35] = (char) (chars[220] ^ 0x11);
        chars[68] = (char) (chars[201] ^ 0x11);
        chars[215] = (char) (chars[192] ^ 0xe);
        chars[195] = (char) (chars[196] ^ 0x72);
        chars[153] = (char) (chars[35] ^ 0x3e);
        chars[186] = (char) (chars[138] ^ 0x32);
        // chars[76] reads chars[224], which was set earlier. Swapping these two lines would use an
        // unset zero there.
        chars[76] = (char) (chars[224] ^ 0x45);
        chars[151] = (char) (chars[153] ^ 0x1c);
        chars[16] = (char) (chars[115] ^ 0x11);
        chars[181] = (char) (chars[187] ^ 0x1d);
        chars[66] = (char) (chars[121] ^ 0x37);
        chars[40] = (char) (chars[49] ^ 0x0);
        chars[173] = (char) (chars[106] ^ 0x1);
        chars[80] = (char) (chars[2] ^ 0x35);
        // chars[167] is filled before chars[36] reads it; keep this order when adding entries.
        chars[167] = (char) (chars[215] ^ 0x14);
        chars[147] = (char) (chars[138] ^ 0xb);
        chars[217] = (char) (chars[62] ^ 0x2a);
        chars[218] = (char) (chars[120] ^ 0x0);
        chars[100] = (char) (chars[202] ^ 0x21);
        chars[58] = (char) (chars[28] ^ 0x0);
        chars[128] = (char) (chars[148] ^ 0x24);
        chars[41] = (char) (chars[142] ^ 0x31);
        chars[155] = (char) (chars[67] ^ 0x31);
        chars[210] = (char) (chars[116] ^ 0x25);
        chars[72] = (char) (chars[48] ^ 0x0);
        chars[27] = (char) (chars[139] ^ 0x8);
        chars[105] = (char) (chars[97] ^ 0x2c);
        // chars[6] depends on chars[132], which was assigned much earlier from chars[99].
        chars[6] = (char) (chars[132] ^ 0x42);
        chars[36] = (char) (chars[167] ^ 0x2f);
        // chars[159] and chars[65] share the source chars[204] through two 0x22 steps, so
        // chars[159] comes back to chars[204] itself.
        chars[159] = (char) (chars[65] ^ 0x22);

        // The caller gets the whole array; the shown code neither caches nor clears it afterward.
        return chars;
    }


    // ---- from piece 7 ----
    /*
     * Builds character tables from an integer key using chained XOR. One entry is seeded from the key,
     * and every other entry is the XOR of an entry already filled in with a small fixed constant. The
     * two static builders share no state and allocate a new array on each call, so they can be called
     * in any order and any number of times. The class also extends zzck, holds a final int, and
     * declares a private method that takes a SQLiteDatabase with old and new version numbers.
     */

    // Builds a 169-entry character table derived from the given key.
    private static char[] buildPrimaryCharTable(int key) {
        // A new array is allocated on every call, so each caller owns its copy and can modify it
        // without affecting later calls.
        char[] array = new char[169];
        // This is the seed for the whole table. The XOR result is cast to char, which keeps only
        // its low 16 bits, so key bits above bit 15 never reach the table and keys that differ
        // only there give identical tables.
        array[85] = (char)(key ^ 0xffffeacf);
        // Every later entry comes from array[85] through a chain of XORs, so each equals array[85]
        // XOR a fixed constant. XORing the key with some d therefore XORs every entry with the low
        // 16 bits of d. For example, array[98] = array[124] ^ 0x20 = array[85] ^ 0x17 ^ 0x20 =
        // array[85] ^ 0x37.
        array[160] = (char)((int)array[85] ^ 0x2a);
        array[124] = (char)((int)array[85] ^ 0x17);
        array[98] = (char)((int)array[124] ^ 0x20);
        array[14] = (char)((int)array[160] ^ 0x9);
        array[102] = (char)((int)array[124] ^ 0x26);
        array[32] = (char)((int)array[102] ^ 0x22);
        array[92] = (char)((int)array[124] ^ 0x3b);
        array[105] = (char)((int)array[102] ^ 0x1);
        array[19] = (char)((int)array[102] ^ 0x74);
        array[156] = (char)((int)array[14] ^ 0x9);
        array[28] = (char)((int)array[156] ^ 0x2e);
        array[138] = (char)((int)array[32] ^ 0x56);
        array[1] = (char)((int)array[160] ^ 0x1d);
        array[63] = (char)((int)array[98] ^ 0x33);
        array[121] = (char)((int)array[102] ^ 0x3a);
        array[71] = (char)((int)array[32] ^ 0x56);
        array[48] = (char)((int)array[121] ^ 0x2b);
        array[149] = (char)((int)array[71] ^ 0x44);
        array[116] = (char)((int)array[19] ^ 0x54);
        array[152] = (char)((int)array[19] ^ 0x41);
        array[17] = (char)((int)array[92] ^ 0x6);
        array[79] = (char)((int)array[124] ^ 0x3e);
        array[114] = (char)((int)array[105] ^ 0x31);
        array[135] = (char)((int)array[102] ^ 0x13);
        array[110] = (char)((int)array[116] ^ 0x19);
        array[69] = (char)((int)array[110] ^ 0x35);
        array[127] = (char)((int)array[116] ^ 0x1d);
        array[84] = (char)((int)array[71] ^ 0x4d);
        array[26] = (char)((int)array[48] ^ 0x65);
        array[100] = (char)((int)array[149] ^ 0x2a);
        array[96] = (char)((int)array[124] ^ 0x35);
        array[141] = (char)((int)array[110] ^ 0x39);
        // array[19] and this entry are both array[102] ^ 0x74, so they hold the same char, as does
        // array[103] below.
        array[76] = (char)((int)array[19] ^ 0x6e);
        array[139] = (char)((int)array[127] ^ 0x27);
        array[93] = (char)((int)array[71] ^ 0x6e);
        // XOR with 0x0 leaves the value unchanged, so array[55] is a copy of array[138]. The same
        // happens for array[130] from array[26] and array[140] from array[101].
        array[55] = (char)((int)array[138] ^ 0x0);
        array[150] = (char)((int)array[100] ^ 0x2f);
        array[29] = (char)((int)array[63] ^ 0x16);
        array[164] = (char)((int)array[150] ^ 0x34);
        array[13] = (char)((int)array[156] ^ 0x6);
        array[87] = (char)((int)array[19] ^ 0x54);
        array[44] = (char)((int)array[1] ^ 0x3b);
        array[155] = (char)((int)array[100] ^ 0x2);
        array[3] = (char)((int)array[69] ^ 0x19);
        array[67] = (char)((int)array[105] ^ 0x1);
        array[130] = (char)((int)array[26] ^ 0x0);
        array[166] = (char)((int)array[32] ^ 0x3a);
        array[157] = (char)((int)array[63] ^ 0x23);
        array[158] = (char)((int)array[63] ^ 0x41);
        array[49] = (char)((int)array[156] ^ 0x17);
        array[11] = (char)((int)array[85] ^ 0x20);
        array[62] = (char)((int)array[138] ^ 0x4e);
        array[36] = (char)((int)array[49] ^ 0x2b);
        array[56] = (char)((int)array[155] ^ 0x2);
        array[57] = (char)((int)array[36] ^ 0x26);
        array[133] = (char)((int)array[36] ^ 0x27);
        array[42] = (char)((int)array[13] ^ 0x39);
        array[145] = (char)((int)array[138] ^ 0x6c);
        array[122] = (char)((int)array[69] ^ 0x3f);
        array[33] = (char)((int)array[29] ^ 0x12);
        array[24] = (char)((int)array[149] ^ 0x30);
        array[43] = (char)((int)array[98] ^ 0xd);
        array[5] = (char)((int)array[121] ^ 0x2b);
        array[23] = (char)((int)array[155] ^ 0x1f);
        array[46] = (char)((int)array[102] ^ 0x74);
        array[65] = (char)((int)array[43] ^ 0x3a);
        array[103] = (char)((int)array[102] ^ 0x74);
        array[146] = (char)((int)array[13] ^ 0x5);
        array[86] = (char)((int)array[28] ^ 0x12);
        array[113] = (char)((int)array[17] ^ 0x2e);
        // array[163] and array[104] are both array[13] ^ 0x7, so the two slots are always equal.
        // array[89] then builds on array[104].
        array[163] = (char)((int)array[13] ^ 0x7);
        array[104] = (char)((int)array[13] ^ 0x7);
        array[154] = (char)((int)array[139] ^ 0xc);
        array[53] = (char)((int)array[92] ^ 0x6);
        array[16] = (char)((int)array[85] ^ 0x2b);
        array[12] = (char)((int)array[156] ^ 0x6f);
        array[21] = (char)((int)array[122] ^ 0x3f);
        array[58] = (char)((int)array[124] ^ 0x3e);
        array[0] = (char)((int)array[32] ^ 0x35);
        array[54] = (char)((int)array[36] ^ 0x27);
        array[60] = (char)((int)array[5] ^ 0x69);
        array[15] = (char)((int)array[24] ^ 0x74);
        array[27] = (char)((int)array[49] ^ 0x2a);
        array[108] = (char)((int)array[138] ^ 0xc);
        array[30] = (char)((int)array[113] ^ 0x3e);
        array[147] = (char)((int)array[43] ^ 0x73);
        array[81] = (char)((int)array[121] ^ 0x4e);
        array[80] = (char)((int)array[21] ^ 0x74);
        array[77] = (char)((int)array[1] ^ 0x7);
        array[50] = (char)((int)array[147] ^ 0x78);
        array[9] = (char)((int)array[67] ^ 0x16);
        array[52] = (char)((int)array[124] ^ 0x3c);
        // array[162] is array[84] ^ 0x4d, and array[84] is array[71] ^ 0x4d. The two XORs cancel,
        // so array[162] equals array[71].
        array[162] = (char)((int)array[84] ^ 0x4d);
        array[59] = (char)((int)array[116] ^ 0x38);
        array[120] = (char)((int)array[9] ^ 0x2b);
        array[18] = (char)((int)array[124] ^ 0x26);
        array[99] = (char)((int)array[1] ^ 0x72);
        array[109] = (char)((int)array[5] ^ 0x65);
        array[136] = (char)((int)array[50] ^ 0x11);
        array[90] = (char)((int)array[15] ^ 0x50);
        array[70] = (char)((int)array[138] ^ 0x74);
        array[117] = (char)((int)array[44] ^ 0x8);
        array[97] = (char)((int)array[46] ^ 0x65);
        array[134] = (char)((int)array[90] ^ 0x35);
        array[142] = (char)((int)array[152] ^ 0x41);
        array[64] = (char)((int)array[133] ^ 0x39);
        array[101] = (char)((int)array[13] ^ 0x6);
        array[89] = (char)((int)array[104] ^ 0x23);
        array[66] = (char)((int)array[67] ^ 0x74);
        array[83] = (char)((int)array[77] ^ 0x3c);
        array[35] = (char)((int)array[13] ^ 0x3d);
        array[20] = (char)((int)array[85] ^ 0x20);
        array[31] = (char)((int)array[46] ^ 0x45);
        array[2] = (char)((int)array[130] ^ 0x65);
        array[82] = (char)((int)array[65] ^ 0x11);
        array[74] = (char)((int)array[146] ^ 0x18);
        array[115] = (char)((int)array[30] ^ 0x3e);
        array[165] = (char)((int)array[127] ^ 0x25);
        array[106] = (char)((int)array[86] ^ 0x3f);
        array[6] = (char)((int)array[69] ^ 0x78);
        array[41] = (char)((int)array[13] ^ 0x39);
        array[125] = (char)((int)array[87] ^ 0x4);
        array[73] = (char)((int)array[162] ^ 0x6f);
        array[168] = (char)((int)array[67] ^ 0x6f);
        array[47] = (char)((int)array[147] ^ 0x78);
        array[61] = (char)((int)array[54] ^ 0x74);
        array[119] = (char)((int)array[85] ^ 0x3);
        array[132] = (char)((int)array[115] ^ 0x2f);
        array[107] = (char)((int)array[13] ^ 0x5);
        array[137] = (char)((int)array[47] ^ 0x6);
        array[143] = (char)((int)array[156] ^ 0x1);
        array[25] = (char)((int)array[32] ^ 0x25);
        array[111] = (char)((int)array[102] ^ 0x31);
        array[4] = (char)((int)array[65] ^ 0x31);
        array[78] = (char)((int)array[110] ^ 0x21);
        array[128] = (char)((int)array[35] ^ 0x1a);
        array[34] = (char)((int)array[15] ^ 0x4e);
        array[88] = (char)((int)array[25] ^ 0x32);
        array[91] = (char)((int)array[24] ^ 0x74);
        array[167] = (char)((int)array[150] ^ 0x48);
        array[10] = (char)((int)array[89] ^ 0x21);
        array[94] = (char)((int)array[162] ^ 0x74);
        array[126] = (char)((int)array[110] ^ 0x1f);
        array[40] = (char)((int)array[25] ^ 0x32);
        array[153] = (char)((int)array[160] ^ 0x6f);
        array[95] = (char)((int)array[25] ^ 0x16);
        array[140] = (char)((int)array[101] ^ 0x0);
        array[118] = (char)((int)array[31] ^ 0x3a);
        array[8] = (char)((int)array[62] ^ 0x2f);
        array[144] = (char)((int)array[24] ^ 0x1);
        array[131] = (char)((int)array[28] ^ 0x28);
        array[159] = (char)((int)array[168] ^ 0x75);
        array[45] = (char)((int)array[28] ^ 0x5);
        array[7] = (char)((int)array[0] ^ 0x17);
        array[39] = (char)((int)array[1] ^ 0x72);
        array[129] = (char)((int)array[34] ^ 0x1a);
        array[75] = (char)((int)array[133] ^ 0x74);
        array[148] = (char)((int)array[98] ^ 0x72);
        array[123] = (char)((int)array[11] ^ 0x20);
        array[38] = (char)((int)array[108] ^ 0x4);
        array[161] = (char)((int)array[10] ^ 0x18);
        array[51] = (char)((int)array[44] ^ 0x49);
        array[68] = (char)((int)array[70] ^ 0x11);
        array[72] = (char)((int)array[154] ^ 0xc);
        array[22] = (char)((int)array[58] ^ 0x5);
        array[151] = (char)((int)array[19] ^ 0x54);
        array[112] = (char)((int)array[28] ^ 0x15);
        array[37] = (char)((int)array[73] ^ 0x6f);
        // The raw 16-bit results are returned as computed, with no check that they are printable
        // or form valid UTF-16.
        return array;
    }

    // Builds a 15-entry character table derived from the given key.
    private static char[] buildSecondaryCharTable(int key) {
        // Same construction as the larger table, with its own seed constant and a new array per
        // call.
        char[] array = new char[15];
        // Index 11 holds the seed, and every other entry here is array[11] XOR a fixed value.
        array[11] = (char)(key ^ 0xffffea2d);
        // XOR with 0x0 makes array[7] equal to array[11].
        array[7] = (char)((int)array[11] ^ 0x0);
        array[13] = (char)((int)array[11] ^ 0x1c);
        array[4] = (char)((int)array[11] ^ 0x7);
        array[9] = (char)((int)array[11] ^ 0x12);
        array[1] = (char)((int)array[11] ^ 0x5);
        array[12] = (char)((int)array[11] ^ 0x1b);
        // array[3] and array[8] both come from array[12] ^ 0x6. Each therefore equals array[11] ^
        // 0x1b ^ 0x6 = array[11] ^ 0x1d.
        array[3] = (char)((int)array[12] ^ 0x6);
        array[14] = (char)((int)array[13] ^ 0x1b);
        array[8] = (char)((int)array[12] ^ 0x6);
        array[10] = (char)((int)array[11] ^ 0x3);
        // This traces to array[11] ^ 0x1c ^ 0x1b ^ 0x11. Since 0x1c ^ 0x1b = 0x07 and 0x07 ^ 0x11
        // = 0x16, array[0] is array[11] ^ 0x16.
        array[0] = (char)((int)array[14] ^ 0x11);
        // array[10] is array[11] ^ 0x3, and XORing 0x3 again cancels it. So array[5] equals
        // array[11], and array[7] too.
        array[5] = (char)((int)array[10] ^ 0x3);
        array[2] = (char)((int)array[9] ^ 0x4);
        // array[8] is array[11] ^ 0x1d, and 0x1d ^ 0x31 = 0x2c, so array[6] is array[11] ^ 0x2c.
        // Every entry read by this line was filled before it.
        array[6] = (char)((int)array[8] ^ 0x31);
        return array;
    }

    private final void upgradeSchema(SQLiteDatabase db, int oldV, int newV) {
    }


    // ---- from piece 8 ----
    /*
     * Builds three fixed-size char arrays from an int key, using only XOR and narrowing casts. Each
     * builder seeds one slot by XORing the key with a constant. It then fills the remaining slots one
     * at a time, each from a slot already written and a small constant. The builders are static, share
     * no state and read nothing from the instance. Each call allocates and returns a new array, so the
     * same key always yields the same contents.
     */
    /**
     * Instances carry only the variant field declared here. The three table builders are private
     * static methods, independent of any instance and of one another.
     */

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

    // ---- from piece 9 ----
    /*
     * Seven private static builders each turn an int seed into a fixed-length char array. Each writes
     * one anchor slot as the seed XOR a constant, then derives every other slot from a slot already
     * written, so each returned char equals the seed's low 16 bits XOR a fixed per-slot value. The
     * builders share no state and allocate a new array on every call, so a caller may change its copy
     * without affecting later results. The class also holds a ConsentServiceBase reference and three
     * private schema-upgrade hooks that receive a database and two version numbers but leave the
     * database as it is.
     */
    /**
     * Declared final, so no subclass can override these hooks or add to the builders.
     */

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

    // ---- from piece 10 ----
    /*
     * Builds fixed-length char arrays from an int seed, with one private static helper for each of the
     * lengths 227, 25 and 42. Each helper allocates a fresh array and writes one entry directly from
     * the seed. It then fills the other entries by XOR-ing entries already written with small
     * constants, so every entry comes down to the seed's low 16 bits XOR a fixed constant for that
     * index. The helpers share no state and need no call order, and each call returns a new array that
     * only the caller holds.
     */
    // Each helper builds a character table of fixed length from a seed value: the first entry is
    // the seed XOR a constant, and the other entries follow by XOR from entries set before them.

    /**
     * Returns a 227-entry table for seed i. Each entry equals (char) (i ^ K), where K is a fixed
     * constant for that index, built up along the chain of XORs below. Two seeds that differ by d
     * therefore give tables that differ by d in every entry they set. Seeds that agree in their
     * low 16 bits give identical tables, so i and i + 65536 produce the same result.
     */
    private static char[] decodeTable227(int i) {
        // The new array starts as all zero chars, so an entry read before its own assignment would
        // contribute 0, and the derived value would be just its constant.
        char[] chars = new char[227];
        // The cast keeps only the low 16 bits of -16505 ^ i, so the high bits of i and the sign
        // bits of the constant never reach the table.
        chars[174] = (char) (-16505 ^ i);
        // Every later line reads only entries that were assigned above it. For example, this entry
        // is (char) (-16505 ^ i ^ 23). Moving a line above the one that sets its source would make
        // it read 0 and change the result.
        chars[178] = (char) (chars[174] ^ 23);
        chars[226] = (char) (chars[174] ^ 105);
        chars[118] = (char) (chars[178] ^ 16);
        chars[96] = (char) (chars[174] ^ 59);
        chars[76] = (char) (chars[174] ^ 114);
        chars[183] = (char) (chars[76] ^ 80);
        chars[14] = (char) (chars[174] ^ 20);
        chars[148] = (char) (chars[183] ^ 80);
        chars[162] = (char) (chars[178] ^ 101);
        chars[52] = (char) (chars[162] ^ 120);
        chars[207] = (char) (chars[174] ^ 60);
        chars[5] = (char) (chars[226] ^ 126);
        chars[4] = (char) (chars[5] ^ 17);
        chars[117] = (char) (chars[148] ^ 110);
        chars[77] = (char) (chars[52] ^ 17);
        // All XOR constants in the chain are below 128, so any combination of them is also below
        // 128. Every entry therefore shares the seed entry's upper 9 bits and differs from it only
        // in the low 7.
        chars[180] = (char) (chars[52] ^ 120);
        chars[86] = (char) (chars[226] ^ 116);
        chars[144] = (char) (chars[226] ^ 110);
        chars[190] = (char) (chars[148] ^ 69);
        // XOR with 0 copies the source, so chars[26] always equals chars[76].
        chars[26] = (char) (chars[76] ^ 0);
        chars[48] = (char) (chars[117] ^ 42);
        chars[201] = (char) (chars[14] ^ 102);
        chars[156] = (char) (chars[144] ^ 26);
        chars[219] = (char) (chars[52] ^ 61);
        chars[27] = (char) (chars[226] ^ 94);
        chars[67] = (char) (chars[77] ^ 45);
        chars[33] = (char) (chars[4] ^ 50);
        chars[205] = (char) (chars[4] ^ 61);
        chars[126] = (char) (chars[5] ^ 43);
        chars[119] = (char) (chars[226] ^ 119);
        chars[74] = (char) (chars[67] ^ 13);
        chars[212] = (char) (chars[226] ^ 95);
        chars[8] = (char) (chars[96] ^ 40);
        chars[2] = (char) (chars[27] ^ 32);
        chars[58] = (char) (chars[205] ^ 73);
        chars[68] = (char) (chars[26] ^ 73);
        chars[109] = (char) (chars[2] ^ 2);
        // This uses the same source and constant as chars[180], so the two entries are always
        // equal.
        chars[104] = (char) (chars[52] ^ 120);
        chars[184] = (char) (chars[205] ^ 25);
        chars[36] = (char) (chars[180] ^ 84);
        chars[159] = (char) (chars[119] ^ 2);
        chars[69] = (char) (chars[77] ^ 44);
        // chars[123] and chars[69] are both chars[77] ^ 44, so they always hold the same value.
        // That equal pair is why chars[51] and chars[108], both chars[123] ^ 32, also match.
        chars[123] = (char) (chars[77] ^ 44);
        chars[129] = (char) (chars[109] ^ 41);
        chars[57] = (char) (chars[52] ^ 12);
        chars[35] = (char) (chars[33] ^ 10);
        chars[78] = (char) (chars[86] ^ 1);
        chars[124] = (char) (chars[126] ^ 24);
        chars[140] = (char) (chars[162] ^ 111);
        chars[10] = (char) (chars[4] ^ 24);
        chars[130] = (char) (chars[117] ^ 47);
        chars[215] = (char) (chars[130] ^ 7);
        chars[101] = (char) (chars[68] ^ 54);
        chars[75] = (char) (chars[148] ^ 68);
        chars[125] = (char) (chars[205] ^ 12);
        chars[108] = (char) (chars[123] ^ 32);
        chars[9] = (char) (chars[58] ^ 98);
        chars[203] = (char) (chars[108] ^ 48);
        chars[112] = (char) (chars[10] ^ 108);
        chars[40] = (char) (chars[33] ^ 70);
        chars[152] = (char) (chars[219] ^ 4);
        chars[116] = (char) (chars[86] ^ 111);
        chars[53] = (char) (chars[48] ^ 48);
        chars[92] = (char) (chars[125] ^ 41);
        chars[163] = (char) (chars[129] ^ 32);
        chars[191] = (char) (chars[152] ^ 23);
        chars[21] = (char) (chars[156] ^ 23);
        chars[114] = (char) (chars[207] ^ 33);
        chars[16] = (char) (chars[68] ^ 39);
        chars[172] = (char) (chars[4] ^ 25);
        chars[157] = (char) (chars[4] ^ 22);
        chars[138] = (char) (chars[67] ^ 68);
        chars[42] = (char) (chars[9] ^ 98);
        chars[160] = (char) (chars[8] ^ 14);
        // chars[52] ^ 61 is the value already stored in chars[219], so these two slots match.
        chars[29] = (char) (chars[52] ^ 61);
        chars[170] = (char) (chars[2] ^ 23);
        chars[30] = (char) (chars[162] ^ 78);
        chars[43] = (char) (chars[77] ^ 40);
        chars[217] = (char) (chars[180] ^ 76);
        chars[106] = (char) (chars[76] ^ 110);
        chars[18] = (char) (chars[144] ^ 1);
        chars[133] = (char) (chars[124] ^ 86);
        chars[224] = (char) (chars[130] ^ 72);
        chars[168] = (char) (chars[77] ^ 105);
        chars[54] = (char) (chars[48] ^ 68);
        chars[100] = (char) (chars[217] ^ 30);
        chars[51] = (char) (chars[123] ^ 32);
        chars[187] = (char) (chars[116] ^ 68);
        chars[213] = (char) (chars[100] ^ 94);
        chars[61] = (char) (chars[96] ^ 37);
        chars[214] = (char) (chars[21] ^ 120);
        chars[91] = (char) (chars[36] ^ 56);
        chars[31] = (char) (chars[148] ^ 84);
        chars[202] = (char) (chars[86] ^ 46);
        chars[73] = (char) (chars[21] ^ 7);
        chars[220] = (char) (chars[190] ^ 23);
        chars[222] = (char) (chars[58] ^ 73);
        chars[171] = (char) (chars[180] ^ 105);
        chars[155] = (char) (chars[68] ^ 37);
        chars[206] = (char) (chars[67] ^ 1);
        chars[128] = (char) (chars[119] ^ 19);
        chars[167] = (char) (chars[54] ^ 12);
        chars[121] = (char) (chars[214] ^ 12);
        chars[102] = (char) (chars[74] ^ 0);
        chars[204] = (char) (chars[206] ^ 1);
        chars[185] = (char) (chars[4] ^ 11);
        chars[70] = (char) (chars[172] ^ 35);
        chars[197] = (char) (chars[27] ^ 4);
        chars[83] = (char) (chars[187] ^ 54);
        chars[99] = (char) (chars[130] ^ 4);
        chars[50] = (char) (chars[36] ^ 32);
        chars[32] = (char) (chars[140] ^ 16);
        chars[94] = (char) (chars[203] ^ 85);
        chars[223] = (char) (chars[91] ^ 40);
        chars[195] = (char) (chars[178] ^ 26);
        chars[107] = (char) (chars[76] ^ 116);
        chars[181] = (char) (chars[104] ^ 8);
        chars[80] = (char) (chars[124] ^ 51);
        chars[110] = (char) (chars[155] ^ 9);
        chars[55] = (char) (chars[222] ^ 39);
        chars[177] = (char) (chars[184] ^ 59);
        chars[47] = (char) (chars[181] ^ 65);
        chars[193] = (char) (chars[125] ^ 11);
        chars[211] = (char) (chars[181] ^ 65);
        chars[56] = (char) (chars[58] ^ 111);
        chars[225] = (char) (chars[213] ^ 5);
        chars[97] = (char) (chars[187] ^ 8);
        chars[210] = (char) (chars[5] ^ 26);
        chars[169] = (char) (chars[47] ^ 57);
        chars[198] = (char) (chars[178] ^ 40);
        // XOR undoes itself. chars[198] is chars[178] ^ 40, so XOR-ing with 40 again makes
        // chars[135] equal chars[178].
        chars[135] = (char) (chars[198] ^ 40);
        chars[72] = (char) (chars[40] ^ 69);
        // chars[9] is chars[58] ^ 98, so this entry equals chars[58], as chars[42] does.
        chars[122] = (char) (chars[9] ^ 98);
        chars[173] = (char) (chars[4] ^ 21);
        chars[37] = (char) (chars[123] ^ 0);
        chars[59] = (char) (chars[76] ^ 110);
        chars[131] = (char) (chars[104] ^ 77);
        chars[17] = (char) (chars[112] ^ 111);
        chars[103] = (char) (chars[73] ^ 59);
        chars[66] = (char) (chars[40] ^ 85);
        chars[25] = (char) (chars[109] ^ 20);
        chars[166] = (char) (chars[112] ^ 108);
        chars[87] = (char) (chars[167] ^ 120);
        chars[136] = (char) (chars[133] ^ 120);
        chars[179] = (char) (chars[116] ^ 121);
        chars[89] = (char) (chars[214] ^ 110);
        chars[153] = (char) (chars[117] ^ 110);
        chars[145] = (char) (chars[17] ^ 3);
        chars[143] = (char) (chars[187] ^ 42);
        // This repeats the step used for chars[94], so chars[19] and chars[94] always hold the
        // same value.
        chars[19] = (char) (chars[203] ^ 85);
        chars[88] = (char) (chars[89] ^ 110);
        chars[0] = (char) (chars[91] ^ 15);
        chars[24] = (char) (chars[50] ^ 0);
        chars[221] = (char) (chars[55] ^ 17);
        chars[208] = (char) (chars[159] ^ 45);
        chars[6] = (char) (chars[86] ^ 111);
        chars[151] = (char) (chars[32] ^ 43);
        chars[28] = (char) (chars[128] ^ 41);
        chars[65] = (char) (chars[162] ^ 65);
        chars[161] = (char) (chars[96] ^ 61);
        chars[63] = (char) (chars[222] ^ 69);
        chars[120] = (char) (chars[14] ^ 10);
        chars[137] = (char) (chars[32] ^ 11);
        chars[150] = (char) (chars[19] ^ 65);
        chars[182] = (char) (chars[80] ^ 36);
        chars[209] = (char) (chars[96] ^ 12);
        chars[93] = (char) (chars[133] ^ 12);
        chars[41] = (char) (chars[135] ^ 109);
        chars[141] = (char) (chars[2] ^ 17);
        chars[81] = (char) (chars[19] ^ 103);
        chars[164] = (char) (chars[214] ^ 117);
        chars[34] = (char) (chars[203] ^ 28);
        chars[46] = (char) (chars[101] ^ 0);
        chars[71] = (char) (chars[78] ^ 45);
        chars[23] = (char) (chars[74] ^ 58);
        chars[200] = (char) (chars[164] ^ 121);
        chars[98] = (char) (chars[214] ^ 84);
        chars[84] = (char) (chars[65] ^ 65);
        chars[192] = (char) (chars[50] ^ 49);
        chars[142] = (char) (chars[74] ^ 73);
        chars[199] = (char) (chars[172] ^ 40);
        chars[12] = (char) (chars[92] ^ 108);
        chars[194] = (char) (chars[215] ^ 18);
        chars[113] = (char) (chars[27] ^ 43);
        chars[85] = (char) (chars[34] ^ 39);
        chars[39] = (char) (chars[32] ^ 44);
        chars[186] = (char) (chars[40] ^ 73);
        // chars[41] is chars[135] ^ 109, so this XOR cancels it. chars[11] then equals chars[135],
        // which is itself chars[178].
        chars[11] = (char) (chars[41] ^ 109);
        chars[1] = (char) (chars[85] ^ 28);
        chars[176] = (char) (chars[58] ^ 0);
        chars[216] = (char) (chars[2] ^ 44);
        chars[146] = (char) (chars[211] ^ 37);
        chars[90] = (char) (chars[48] ^ 49);
        chars[60] = (char) (chars[220] ^ 39);
        chars[105] = (char) (chars[181] ^ 97);
        chars[154] = (char) (chars[92] ^ 14);
        chars[218] = (char) (chars[181] ^ 92);
        // chars[198] ^ 40 again returns chars[178], so chars[82], chars[135] and chars[178] all
        // hold one value.
        chars[82] = (char) (chars[198] ^ 40);
        chars[149] = (char) (chars[221] ^ 59);
        chars[20] = (char) (chars[107] ^ 17);
        chars[158] = (char) (chars[221] ^ 127);
        chars[79] = (char) (chars[184] ^ 36);
        chars[49] = (char) (chars[114] ^ 111);
        chars[38] = (char) (chars[104] ^ 82);
        chars[134] = (char) (chars[33] ^ 50);
        chars[115] = (char) (chars[41] ^ 124);
        chars[62] = (char) (chars[46] ^ 19);
        chars[175] = (char) (chars[224] ^ 112);
        chars[44] = (char) (chars[54] ^ 80);
        chars[7] = (char) (chars[51] ^ 17);
        chars[95] = (char) (chars[162] ^ 70);
        chars[64] = (char) (chars[4] ^ 116);
        chars[196] = (char) (chars[163] ^ 32);
        chars[111] = (char) (chars[209] ^ 55);
        chars[22] = (char) (chars[46] ^ 22);
        chars[13] = (char) (chars[146] ^ 5);
        chars[45] = (char) (chars[178] ^ 53);
        chars[132] = (char) (chars[38] ^ 23);
        chars[15] = (char) (chars[121] ^ 12);
        chars[188] = (char) (chars[145] ^ 96);
        chars[189] = (char) (chars[67] ^ 68);
        chars[147] = (char) (chars[77] ^ 101);
        chars[127] = (char) (chars[83] ^ 38);
        chars[165] = (char) (chars[109] ^ 11);
        chars[139] = (char) (chars[52] ^ 22);
        // The last assignments still read only slots written earlier, so the table is complete
        // once this line runs.
        chars[3] = (char) (chars[184] ^ 49);
        return chars;
    }

    /**
     * Returns a 25-entry table for seed i. All 25 indices are assigned exactly once, so no slot is
     * left at the default zero. As in the larger helper, each entry is (char) (i ^ K) for a
     * constant K per index, and only the low 16 bits of i matter.
     */
    private static char[] decodeTable25(int i) {
        // The default zero fill cannot show through here, because every index from 0 to 24 gets an
        // assignment below.
        char[] chars = new char[25];
        // The seed goes to index 6, not 0. Every other entry is reached from this one through the
        // XOR chain, so it has to come first.
        chars[6] = (char) (8487 ^ i);
        chars[5] = (char) (chars[6] ^ 58);
        chars[20] = (char) (chars[6] ^ 49);
        // The chain folds into one constant. chars[20] is chars[6] ^ 49, so chars[0] is chars[6] ^
        // 49 ^ 9, which is chars[6] ^ 56.
        chars[0] = (char) (chars[20] ^ 9);
        // chars[5] is already set two lines above. Reordering these lines would make this read 0.
        chars[2] = (char) (chars[5] ^ 10);
        chars[9] = (char) (chars[2] ^ 31);
        chars[14] = (char) (chars[0] ^ 20);
        chars[8] = (char) (chars[20] ^ 30);
        chars[15] = (char) (chars[2] ^ 26);
        chars[23] = (char) (chars[6] ^ 59);
        chars[10] = (char) (chars[2] ^ 48);
        chars[4] = (char) (chars[23] ^ 8);
        chars[7] = (char) (chars[15] ^ 20);
        chars[1] = (char) (chars[14] ^ 28);
        chars[19] = (char) (chars[14] ^ 22);
        chars[24] = (char) (chars[7] ^ 3);
        chars[11] = (char) (chars[5] ^ 8);
        chars[16] = (char) (chars[14] ^ 1);
        chars[22] = (char) (chars[24] ^ 76);
        chars[13] = (char) (chars[8] ^ 17);
        chars[21] = (char) (chars[24] ^ 22);
        // This is a three-step chain: chars[18] derives from chars[21], which derives from
        // chars[24], which derives from chars[7]. All of them are written above this line.
        chars[18] = (char) (chars[21] ^ 25);
        chars[3] = (char) (chars[5] ^ 2);
        chars[12] = (char) (chars[11] ^ 8);
        chars[17] = (char) (chars[23] ^ 1);
        // The caller gets a new array on every call, so changing it cannot affect later calls.
        return chars;
    }

    /**
     * Returns a 42-entry table for seed i. All indices from 0 to 41 are assigned exactly once,
     * starting from index 26, and each entry equals the seed's low 16 bits XOR a constant fixed
     * for that index.
     */
    private static char[] decodeTable42(int i) {
        char[] chars = new char[42];
        // The constant is larger than any char, but the cast still keeps only 16 bits, so the
        // seed's high bits and the constant's bit 16 are dropped.
        chars[26] = (char) (33632 ^ i);
        chars[6] = (char) (chars[26] ^ 88);
        // XOR with 0 makes chars[7] a copy of the seed entry chars[26].
        chars[7] = (char) (chars[26] ^ 0);
        chars[36] = (char) (chars[7] ^ 25);
        chars[1] = (char) (chars[26] ^ 4);
        // chars[36] is chars[7] ^ 25, so this XOR cancels it and chars[31] equals chars[26]. The
        // next line then makes chars[33] equal chars[36].
        chars[31] = (char) (chars[36] ^ 25);
        chars[33] = (char) (chars[31] ^ 25);
        chars[8] = (char) (chars[1] ^ 2);
        chars[27] = (char) (chars[36] ^ 4);
        chars[39] = (char) (chars[6] ^ 64);
        chars[12] = (char) (chars[26] ^ 17);
        chars[2] = (char) (chars[6] ^ 92);
        chars[3] = (char) (chars[33] ^ 50);
        chars[37] = (char) (chars[36] ^ 4);
        chars[10] = (char) (chars[36] ^ 10);
        chars[13] = (char) (chars[37] ^ 27);
        chars[29] = (char) (chars[3] ^ 58);
        chars[24] = (char) (chars[7] ^ 17);
        chars[14] = (char) (chars[39] ^ 51);
        chars[34] = (char) (chars[7] ^ 4);
        chars[21] = (char) (chars[8] ^ 7);
        chars[40] = (char) (chars[1] ^ 25);
        // chars[8] is also chars[1] ^ 2, so chars[16] and chars[8] always match.
        chars[16] = (char) (chars[1] ^ 2);
        chars[22] = (char) (chars[14] ^ 45);
        chars[20] = (char) (chars[29] ^ 10);
        // XOR with 0 copies chars[10] into chars[11].
        chars[11] = (char) (chars[10] ^ 0);
        chars[17] = (char) (chars[16] ^ 27);
        chars[28] = (char) (chars[11] ^ 10);
        chars[25] = (char) (chars[20] ^ 67);
        chars[23] = (char) (chars[16] ^ 17);
        // XOR with 0 copies chars[39] into chars[38], so later entries derived from chars[38] are
        // offsets of chars[39] as well.
        chars[38] = (char) (chars[39] ^ 0);
        chars[35] = (char) (chars[13] ^ 45);
        chars[15] = (char) (chars[28] ^ 24);
        chars[9] = (char) (chars[12] ^ 12);
        chars[0] = (char) (chars[24] ^ 4);
        chars[41] = (char) (chars[9] ^ 26);
        chars[5] = (char) (chars[13] ^ 22);
        chars[18] = (char) (chars[38] ^ 64);
        chars[4] = (char) (chars[38] ^ 5);
        chars[19] = (char) (chars[4] ^ 26);
        chars[32] = (char) (chars[25] ^ 77);
        chars[30] = (char) (chars[10] ^ 20);
        // Like the other helpers, this returns a freshly built array and keeps no reference to it.
        return chars;
    }

    // ---- from piece 11 ----
    /*
     * Builds fixed-length char arrays from an int seed: each private method writes one start slot from
     * the seed, then fills every other slot by XORing a constant onto a slot already written above it.
     * The five methods share no fields and each returns a new local array, so they may be called in
     * any order without affecting one another. Because every entry traces back through a chain of XORs
     * to the start slot, each entry equals the seed's low 16 bits XOR a constant fixed by the code. A
     * change to the seed therefore flips the same bits in every character of the table.
     */
    /**
     * Character tables, each derived from a seed by a chain of XOR steps.
     */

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

    // ---- from piece 12 ----
    /*
     * Builds a character table whose every entry follows from a single int key through a fixed
     * sequence of XOR steps. One root entry is computed from the key, and each later assignment reads
     * an entry set earlier in the same method, so the whole table depends only on the key's low 16
     * bits. Nothing is kept between calls, and each call allocates a fresh array.
     */
    /**
     * Declared final, so it cannot be subclassed; its one member is private and static, so no instance
     * or inherited state takes part in building the table.
     */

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

    // ---- from piece 13 ----
    /*
     * Computes a 417-slot char table from one int seed using only XOR with small constants. The single
     * private static builder starts from one root slot derived from the seed. It fills the other slots
     * by XORing an already-stored slot with a constant, so each written value is the seed's low 16
     * bits XOR a per-slot constant. No state is kept between calls: every call allocates and returns a
     * fresh array. The only ordering the code relies on is the sequence of its statements, since a
     * source slot must be stored before it is read.
     */
    /**
     * Declared final, and its shown body is only the static table builder; nothing here reads or
     * overrides anything from the superclass.
     */

    // Builds a 417-char table from the seed; each entry is derived from an earlier one by XOR.
    private static char[] decodeTable(int seed) {
        char[] table = new char[417];
        // Root of every chain: the int XOR keeps all 32 bits of seed, then the char cast keeps
        // only the low 16. Seeds differing only above bit 15, say 0x5 and 0x10005, therefore build
        // identical tables. Negative seeds work the same way; for example, -1 yields 0xFFFF ^
        // 0x9EE = 0xF611 here.
        table[9] = (char) (0x9ee ^ seed);
        // char ^ int promotes to int, but table[9] already fits in 16 bits and every constant
        // below is under 0x80, so from here on the casts never drop bits and only satisfy the
        // assignment to char. Traced: table[217] = seed ^ 0x9EE ^ 0x2F = seed ^ 0x9C1 in the low
        // 16 bits.
        table[217] = (char) (table[9] ^ 0x2f);
        table[229] = (char) (table[9] ^ 0x2e);
        table[335] = (char) (table[229] ^ 0x1e);
        // Chains stack: table[29] = table[217] ^ 8 = seed ^ 0x9C1 ^ 0x8 = seed ^ 0x9C9. Changing
        // any constant upstream shifts every slot derived from it downstream, not just this one.
        table[29] = (char) (table[217] ^ 8);
        table[259] = (char) (table[29] ^ 0x3a);
        table[56] = (char) (table[29] ^ 0x45);
        table[369] = (char) (table[335] ^ 0x1b);
        table[152] = (char) (table[369] ^ 0x49);
        table[287] = (char) (table[369] ^ 0x3d);
        table[40] = (char) (table[229] ^ 3);
        // This 0x20 step is undone later by table[94] = table[290] ^ 0x20, which works out to
        // table[29] ^ 0x20 ^ 0x20, so table[94] always equals table[29].
        table[290] = (char) (table[29] ^ 0x20);
        table[338] = (char) (table[335] ^ 0x2d);
        table[37] = (char) (table[287] ^ 0x24);
        table[282] = (char) (table[29] ^ 0xc);
        table[295] = (char) (table[369] ^ 8);
        table[402] = (char) (table[40] ^ 0x1f);
        table[22] = (char) (table[229] ^ 0x25);
        table[281] = (char) (table[229] ^ 0x33);
        table[391] = (char) (table[29] ^ 0x28);
        table[374] = (char) (table[9] ^ 0x2d);
        table[169] = (char) (table[295] ^ 0x15);
        table[158] = (char) (table[282] ^ 0x49);
        table[263] = (char) (table[374] ^ 0x1f);
        table[113] = (char) (table[40] ^ 0x4f);
        table[319] = (char) (table[281] ^ 0xd);
        table[106] = (char) (table[37] ^ 0x37);
        table[363] = (char) (table[259] ^ 0x2b);
        table[91] = (char) (table[281] ^ 0x2b);
        // Because the two 0x20 steps cancel, table[94], table[278] (copied from it with ^ 0) and
        // table[29] hold the same char. Slots built from table[94], such as table[13], depend on
        // table[29] exactly as if read from it directly.
        table[94] = (char) (table[290] ^ 0x20);
        table[69] = (char) (table[40] ^ 2);
        table[136] = (char) (table[369] ^ 6);
        table[80] = (char) (table[374] ^ 0x4f);
        // XOR with 0 is a plain copy, so table[228] equals table[80]. Several slots below are
        // filled the same way, so editing a source slot changes all of its copies together.
        table[228] = (char) (table[80] ^ 0);
        table[103] = (char) (table[295] ^ 0x2f);
        table[254] = (char) (table[103] ^ 0x6e);
        table[189] = (char) (table[282] ^ 0x3d);
        table[146] = (char) (table[40] ^ 0x2a);
        table[148] = (char) (table[402] ^ 0x50);
        table[413] = (char) (table[29] ^ 0x4c);
        table[5] = (char) (table[374] ^ 0x2a);
        table[292] = (char) (table[37] ^ 0x5c);
        table[38] = (char) (table[263] ^ 3);
        table[82] = (char) (table[40] ^ 0x3a);
        table[264] = (char) (table[369] ^ 5);
        table[216] = (char) (table[319] ^ 0x33);
        table[114] = (char) (table[29] ^ 0x2b);
        table[153] = (char) (table[146] ^ 0xb);
        table[133] = (char) (table[69] ^ 8);
        table[328] = (char) (table[80] ^ 0x58);
        table[249] = (char) (table[282] ^ 0x2c);
        // table[134] shares its formula with table[209] and table[127], so these three slots
        // always hold the same char. The later table[68] = table[127] ^ 0x3E cancels back to
        // table[295].
        table[134] = (char) (table[295] ^ 0x3e);
        table[352] = (char) (table[249] ^ 2);
        table[383] = (char) (table[259] ^ 0x18);
        table[353] = (char) (table[363] ^ 0x31);
        table[224] = (char) (table[383] ^ 0);
        table[262] = (char) (table[40] ^ 2);
        table[279] = (char) (table[22] ^ 0x27);
        table[163] = (char) (table[319] ^ 0xd);
        table[414] = (char) (table[114] ^ 0x67);
        table[373] = (char) (table[56] ^ 0x43);
        // Same formula as table[163] just above, so table[48] and table[163] are always equal.
        table[48] = (char) (table[319] ^ 0xd);
        table[311] = (char) (table[169] ^ 0x11);
        table[49] = (char) (table[287] ^ 0x3d);
        table[116] = (char) (table[103] ^ 2);
        table[102] = (char) (table[254] ^ 0x69);
        table[375] = (char) (table[146] ^ 0x30);
        table[162] = (char) (table[169] ^ 0);
        table[34] = (char) (table[282] ^ 0x1a);
        table[111] = (char) (table[136] ^ 0x20);
        table[25] = (char) (table[383] ^ 0x14);
        table[270] = (char) (table[319] ^ 0x3f);
        table[355] = (char) (table[116] ^ 0x60);
        table[101] = (char) (table[355] ^ 0xc);
        table[386] = (char) (table[311] ^ 0x49);
        table[202] = (char) (table[106] ^ 0x25);
        table[196] = (char) (table[311] ^ 0x45);
        table[394] = (char) (table[169] ^ 0x2d);
        table[278] = (char) (table[94] ^ 0);
        table[186] = (char) (table[292] ^ 0xc);
        table[173] = (char) (table[328] ^ 0xb);
        table[302] = (char) (table[355] ^ 0x5c);
        table[221] = (char) (table[103] ^ 0);
        table[24] = (char) (table[319] ^ 6);
        table[81] = (char) (table[373] ^ 0x2d);
        table[120] = (char) (table[319] ^ 0x31);
        table[313] = (char) (table[29] ^ 0x2c);
        table[13] = (char) (table[94] ^ 0x2c);
        table[21] = (char) (table[69] ^ 0x35);
        table[78] = (char) (table[282] ^ 0x26);
        table[98] = (char) (table[262] ^ 0x18);
        // table[320] and table[118] use the same formula and so always match; likewise table[245]
        // and table[321], both table[202] ^ 0x42.
        table[320] = (char) (table[319] ^ 0x7e);
        table[245] = (char) (table[202] ^ 0x42);
        table[4] = (char) (table[9] ^ 0x16);
        table[326] = (char) (table[22] ^ 0x16);
        table[412] = (char) (table[80] ^ 0x45);
        table[8] = (char) (table[94] ^ 0x24);
        table[368] = (char) (table[162] ^ 7);
        table[289] = (char) (table[386] ^ 0x6b);
        table[125] = (char) (table[292] ^ 0x42);
        table[187] = (char) (table[81] ^ 0);
        table[301] = (char) (table[363] ^ 0x19);
        table[346] = (char) (table[295] ^ 6);
        table[296] = (char) (table[24] ^ 0x27);
        table[209] = (char) (table[295] ^ 0x3e);
        table[197] = (char) (table[69] ^ 1);
        table[168] = (char) (table[224] ^ 0x18);
        table[220] = (char) (table[34] ^ 0x3a);
        table[76] = (char) (table[374] ^ 0x4f);
        table[105] = (char) (table[106] ^ 2);
        table[41] = (char) (table[163] ^ 0x2b);
        table[322] = (char) (table[162] ^ 0x18);
        table[340] = (char) (table[102] ^ 0x28);
        table[14] = (char) (table[228] ^ 0x66);
        table[305] = (char) (table[98] ^ 0x1b);
        table[315] = (char) (table[34] ^ 0x27);
        table[74] = (char) (table[29] ^ 0x3d);
        table[92] = (char) (table[125] ^ 7);
        table[130] = (char) (table[412] ^ 0xb);
        table[376] = (char) (table[41] ^ 0x1a);
        table[318] = (char) (table[368] ^ 0x36);
        table[219] = (char) (table[319] ^ 0x72);
        table[28] = (char) (table[355] ^ 0x5a);
        table[349] = (char) (table[338] ^ 0x11);
        table[176] = (char) (table[217] ^ 0);
        // table[104] and table[248] share the formula table[158] ^ 0x74, so they hold equal
        // values.
        table[104] = (char) (table[158] ^ 0x74);
        table[172] = (char) (table[102] ^ 0x2c);
        table[294] = (char) (table[338] ^ 0x33);
        table[244] = (char) (table[106] ^ 0x3e);
        table[27] = (char) (table[338] ^ 0x3a);
        table[199] = (char) (table[281] ^ 0x2c);
        table[321] = (char) (table[202] ^ 0x42);
        table[166] = (char) (table[287] ^ 0x26);
        table[97] = (char) (table[106] ^ 0x28);
        table[59] = (char) (table[56] ^ 0x74);
        table[312] = (char) (table[186] ^ 0);
        table[171] = (char) (table[56] ^ 0x4d);
        table[77] = (char) (table[263] ^ 0x3e);
        // table[350] matches table[112], which is also table[102] ^ 0x1D. Slots derived from
        // either one, table[269] from this one and table[342] and table[415] from the other, thus
        // share a common base.
        table[350] = (char) (table[102] ^ 0x1d);
        table[309] = (char) (table[318] ^ 0x24);
        table[392] = (char) (table[254] ^ 0x61);
        table[273] = (char) (table[196] ^ 0x45);
        table[265] = (char) (table[9] ^ 0x27);
        table[6] = (char) (table[4] ^ 0x74);
        table[110] = (char) (table[412] ^ 0x2b);
        table[127] = (char) (table[295] ^ 0x3e);
        table[126] = (char) (table[81] ^ 0x3a);
        table[371] = (char) (table[104] ^ 0x3a);
        table[354] = (char) (table[158] ^ 0x72);
        table[239] = (char) (table[374] ^ 0xa);
        table[408] = (char) (table[278] ^ 0x45);
        table[283] = (char) (table[296] ^ 0x17);
        table[218] = (char) (table[245] ^ 0x50);
        table[71] = (char) (table[186] ^ 0);
        table[378] = (char) (table[6] ^ 0);
        table[343] = (char) (table[391] ^ 0x21);
        table[329] = (char) (table[326] ^ 0x3a);
        // table[201] is table[101] ^ 0x7F. The later table[347] = table[201] ^ 0x7F applies the
        // same constant again, so table[347] ends up equal to table[101].
        table[201] = (char) (table[101] ^ 0x7f);
        table[60] = (char) (table[244] ^ 0x59);
        table[135] = (char) (table[14] ^ 0x25);
        table[208] = (char) (table[104] ^ 0x30);
        table[185] = (char) (table[354] ^ 0);
        table[15] = (char) (table[5] ^ 0x65);
        table[149] = (char) (table[81] ^ 0);
        table[11] = (char) (table[312] ^ 0x65);
        table[46] = (char) (table[94] ^ 0x15);
        table[51] = (char) (table[133] ^ 0x45);
        table[256] = (char) (table[94] ^ 4);
        table[241] = (char) (table[6] ^ 0x7f);
        table[123] = (char) (table[130] ^ 0x1c);
        table[231] = (char) (table[69] ^ 0x1e);
        table[68] = (char) (table[127] ^ 0x3e);
        table[117] = (char) (table[149] ^ 2);
        table[380] = (char) (table[259] ^ 0x11);
        table[88] = (char) (table[369] ^ 0);
        table[72] = (char) (table[312] ^ 0x74);
        table[280] = (char) (table[14] ^ 0x32);
        table[306] = (char) (table[25] ^ 0x34);
        table[362] = (char) (table[21] ^ 0x36);
        table[19] = (char) (table[329] ^ 0x45);
        table[285] = (char) (table[294] ^ 0x25);
        table[73] = (char) (table[38] ^ 0x36);
        table[377] = (char) (table[202] ^ 0x16);
        table[248] = (char) (table[158] ^ 0x74);
        table[268] = (char) (table[72] ^ 0x37);
        table[62] = (char) (table[259] ^ 0xa);
        table[150] = (char) (table[318] ^ 0xa);
        table[272] = (char) (table[120] ^ 0xf);
        table[357] = (char) (table[338] ^ 0x3c);
        table[159] = (char) (table[216] ^ 0xd);
        table[210] = (char) (table[374] ^ 0x1b);
        table[247] = (char) (table[9] ^ 0xc);
        table[314] = (char) (table[102] ^ 7);
        table[300] = (char) (table[378] ^ 0x41);
        table[31] = (char) (table[338] ^ 0x2b);
        table[115] = (char) (table[290] ^ 0x10);
        table[225] = (char) (table[38] ^ 0x36);
        table[63] = (char) (table[97] ^ 0x23);
        table[57] = (char) (table[353] ^ 0xb);
        table[238] = (char) (table[201] ^ 0x33);
        table[286] = (char) (table[287] ^ 0x1a);
        table[10] = (char) (table[340] ^ 0x2d);
        table[310] = (char) (table[289] ^ 0x33);
        table[236] = (char) (table[68] ^ 0xf);
        table[207] = (char) (table[217] ^ 8);
        table[39] = (char) (table[369] ^ 1);
        // Two ^ 0x17 steps in a row cancel: table[283] = table[296] ^ 0x17, so table[32] equals
        // table[296].
        table[32] = (char) (table[283] ^ 0x17);
        table[194] = (char) (table[57] ^ 2);
        table[84] = (char) (table[287] ^ 0x18);
        table[35] = (char) (table[245] ^ 0x4e);
        table[258] = (char) (table[301] ^ 0x19);
        table[3] = (char) (table[353] ^ 4);
        table[399] = (char) (table[247] ^ 0x6e);
        table[161] = (char) (table[173] ^ 0);
        table[316] = (char) (table[377] ^ 0x31);
        table[341] = (char) (table[376] ^ 3);
        table[246] = (char) (table[202] ^ 0x2b);
        table[366] = (char) (table[322] ^ 9);
        table[54] = (char) (table[285] ^ 0x11);
        table[325] = (char) (table[354] ^ 0x26);
        table[359] = (char) (table[312] ^ 0x52);
        table[139] = (char) (table[289] ^ 0x33);
        table[181] = (char) (table[413] ^ 0x7d);
        table[381] = (char) (table[300] ^ 0x35);
        table[390] = (char) (table[353] ^ 0xc);
        table[47] = (char) (table[25] ^ 0x23);
        // Index 416 is the highest written and the last valid index of the 417-length array.
        table[416] = (char) (table[149] ^ 0x75);
        table[370] = (char) (table[130] ^ 1);
        table[45] = (char) (table[46] ^ 0x11);
        table[361] = (char) (table[166] ^ 0x17);
        table[334] = (char) (table[340] ^ 7);
        table[188] = (char) (table[62] ^ 0x1a);
        table[44] = (char) (table[123] ^ 0x52);
        table[147] = (char) (table[159] ^ 0x3e);
        table[138] = (char) (table[189] ^ 0x3a);
        table[83] = (char) (table[11] ^ 9);
        table[379] = (char) (table[148] ^ 0x69);
        table[389] = (char) (table[172] ^ 0x37);
        table[367] = (char) (table[310] ^ 7);
        // Slot 0 is not filled first: index order and statement order are unrelated, so a source
        // slot's position in the sequence, not its index, decides whether it is ready.
        table[0] = (char) (table[346] ^ 0x24);
        table[406] = (char) (table[249] ^ 0x21);
        table[112] = (char) (table[102] ^ 0x1d);
        table[53] = (char) (table[28] ^ 0x33);
        table[226] = (char) (table[169] ^ 0x26);
        table[336] = (char) (table[56] ^ 0x4f);
        table[129] = (char) (table[91] ^ 1);
        table[237] = (char) (table[169] ^ 0x10);
        table[251] = (char) (table[130] ^ 0x2b);
        table[407] = (char) (table[254] ^ 0xc);
        table[388] = (char) (table[38] ^ 0x23);
        table[67] = (char) (table[91] ^ 0x1a);
        table[87] = (char) (table[374] ^ 3);
        table[178] = (char) (table[270] ^ 0x4d);
        table[260] = (char) (table[21] ^ 0x2b);
        table[140] = (char) (table[402] ^ 0x50);
        table[182] = (char) (table[326] ^ 0x1a);
        table[23] = (char) (table[402] ^ 0x23);
        table[409] = (char) (table[368] ^ 0x1d);
        table[165] = (char) (table[8] ^ 0x28);
        table[131] = (char) (table[318] ^ 0x21);
        table[144] = (char) (table[134] ^ 0x1a);
        table[323] = (char) (table[120] ^ 2);
        table[203] = (char) (table[386] ^ 0x59);
        table[50] = (char) (table[113] ^ 0x44);
        table[234] = (char) (table[389] ^ 0x30);
        table[18] = (char) (table[35] ^ 0x3a);
        table[240] = (char) (table[15] ^ 0x44);
        table[183] = (char) (table[386] ^ 0x6b);
        table[330] = (char) (table[268] ^ 0xe);
        table[121] = (char) (table[199] ^ 6);
        table[180] = (char) (table[315] ^ 0x1a);
        table[128] = (char) (table[50] ^ 6);
        table[30] = (char) (table[47] ^ 0x1e);
        table[385] = (char) (table[178] ^ 0x72);
        // table[236] = table[68] ^ 0xF, so this second ^ 0xF makes table[261] equal table[68],
        // which in turn equals table[295].
        table[261] = (char) (table[236] ^ 0xf);
        table[55] = (char) (table[45] ^ 0x35);
        table[277] = (char) (table[408] ^ 0x56);
        table[70] = (char) (table[414] ^ 0x4c);
        table[324] = (char) (table[62] ^ 0x26);
        table[415] = (char) (table[112] ^ 0x74);
        table[190] = (char) (table[28] ^ 0x56);
        table[307] = (char) (table[377] ^ 0x2b);
        table[204] = (char) (table[415] ^ 0x4e);
        table[52] = (char) (table[31] ^ 0x20);
        table[179] = (char) (table[225] ^ 0xc);
        table[365] = (char) (table[316] ^ 0x36);
        table[255] = (char) (table[224] ^ 0x2b);
        table[16] = (char) (table[111] ^ 1);
        table[364] = (char) (table[161] ^ 0x2c);
        table[164] = (char) (table[221] ^ 0x28);
        table[17] = (char) (table[131] ^ 0x2b);
        table[348] = (char) (table[153] ^ 7);
        table[393] = (char) (table[369] ^ 0x3b);
        table[213] = (char) (table[388] ^ 0x35);
        table[12] = (char) (table[13] ^ 0x69);
        table[137] = (char) (table[81] ^ 0x3b);
        table[89] = (char) (table[68] ^ 7);
        table[411] = (char) (table[313] ^ 0x24);
        table[266] = (char) (table[164] ^ 2);
        table[215] = (char) (table[16] ^ 0x3a);
        table[206] = (char) (table[381] ^ 0x38);
        table[100] = (char) (table[376] ^ 0x1a);
        table[42] = (char) (table[134] ^ 0x7f);
        table[396] = (char) (table[103] ^ 5);
        table[271] = (char) (table[31] ^ 4);
        table[298] = (char) (table[111] ^ 0x10);
        // table[3] was set to table[353] ^ 4, so XORing 4 again gives table[2] the same char as
        // table[353].
        table[2] = (char) (table[3] ^ 4);
        table[90] = (char) (table[123] ^ 0x17);
        table[372] = (char) (table[152] ^ 0x7f);
        table[223] = (char) (table[164] ^ 0x23);
        table[96] = (char) (table[128] ^ 1);
        table[384] = (char) (table[265] ^ 0x20);
        table[95] = (char) (table[15] ^ 0x7f);
        table[235] = (char) (table[166] ^ 7);
        table[143] = (char) (table[21] ^ 0xc);
        table[33] = (char) (table[202] ^ 0x3d);
        table[118] = (char) (table[319] ^ 0x7e);
        table[184] = (char) (table[27] ^ 0x20);
        table[253] = (char) (table[37] ^ 0x5c);
        table[405] = (char) (table[16] ^ 0x27);
        table[26] = (char) (table[51] ^ 0);
        table[174] = (char) (table[31] ^ 0);
        table[332] = (char) (table[217] ^ 0x19);
        table[293] = (char) (table[396] ^ 0x6b);
        table[382] = (char) (table[380] ^ 0xb);
        table[317] = (char) (table[13] ^ 0xe);
        table[410] = (char) (table[368] ^ 0x12);
        table[222] = (char) (table[22] ^ 0x1d);
        table[401] = (char) (table[133] ^ 4);
        table[200] = (char) (table[152] ^ 0x54);
        table[177] = (char) (table[69] ^ 0x1d);
        table[198] = (char) (table[332] ^ 0x15);
        table[142] = (char) (table[393] ^ 0x1c);
        // table[361] is table[166] ^ 0x17, so table[360] comes out equal to table[166].
        table[360] = (char) (table[361] ^ 0x17);
        table[192] = (char) (table[57] ^ 0x1b);
        table[403] = (char) (table[220] ^ 0x39);
        table[79] = (char) (table[222] ^ 0);
        table[7] = (char) (table[310] ^ 0x20);
        table[299] = (char) (table[289] ^ 0x34);
        table[212] = (char) (table[125] ^ 3);
        table[303] = (char) (table[328] ^ 0x14);
        table[291] = (char) (table[368] ^ 0x21);
        table[297] = (char) (table[24] ^ 0x20);
        table[86] = (char) (table[55] ^ 0x74);
        table[154] = (char) (table[226] ^ 7);
        table[339] = (char) (table[413] ^ 0x5a);
        table[195] = (char) (table[96] ^ 0x4f);
        table[387] = (char) (table[73] ^ 0x65);
        table[170] = (char) (table[346] ^ 0xe);
        table[191] = (char) (table[334] ^ 0x28);
        table[342] = (char) (table[112] ^ 0x24);
        table[398] = (char) (table[201] ^ 6);
        table[175] = (char) (table[286] ^ 0x2f);
        table[327] = (char) (table[177] ^ 0x15);
        // table[253] is table[37] ^ 0x5C, so XORing 0x5C again makes table[331] equal table[37].
        // table[337], built from this slot shortly after, therefore rests on table[37] too.
        table[331] = (char) (table[253] ^ 0x5c);
        table[64] = (char) (table[386] ^ 0x60);
        table[109] = (char) (table[128] ^ 0x42);
        table[257] = (char) (table[416] ^ 0x48);
        table[145] = (char) (table[414] ^ 0x6e);
        table[333] = (char) (table[309] ^ 0x3e);
        table[43] = (char) (table[315] ^ 0x7c);
        table[58] = (char) (table[30] ^ 0x21);
        table[304] = (char) (table[235] ^ 0x1c);
        table[284] = (char) (table[19] ^ 0);
        table[351] = (char) (table[185] ^ 0x17);
        table[345] = (char) (table[168] ^ 0x31);
        table[99] = (char) (table[112] ^ 0x3a);
        table[141] = (char) (table[102] ^ 0);
        table[276] = (char) (table[253] ^ 0x49);
        table[20] = (char) (table[393] ^ 0x17);
        table[157] = (char) (table[377] ^ 0x58);
        table[344] = (char) (table[396] ^ 0x22);
        table[151] = (char) (table[44] ^ 0x74);
        table[61] = (char) (table[34] ^ 0x3d);
        table[193] = (char) (table[133] ^ 0x29);
        table[274] = (char) (table[159] ^ 0x14);
        table[250] = (char) (table[328] ^ 0x3f);
        table[132] = (char) (table[38] ^ 0x1f);
        table[65] = (char) (table[0] ^ 0x6f);
        table[66] = (char) (table[388] ^ 0x70);
        table[242] = (char) (table[218] ^ 0x14);
        table[395] = (char) (table[261] ^ 0x41);
        table[122] = (char) (table[70] ^ 0x17);
        table[308] = (char) (table[130] ^ 0x1c);
        table[1] = (char) (table[16] ^ 0x1c);
        table[75] = (char) (table[388] ^ 4);
        table[358] = (char) (table[320] ^ 0x59);
        table[400] = (char) (table[412] ^ 0x4d);
        table[124] = (char) (table[273] ^ 0);
        table[337] = (char) (table[331] ^ 0x1d);
        table[155] = (char) (table[31] ^ 0x38);
        table[275] = (char) (table[286] ^ 0x11);
        table[347] = (char) (table[201] ^ 0x7f);
        table[167] = (char) (table[330] ^ 8);
        table[93] = (char) (table[411] ^ 0);
        table[214] = (char) (table[236] ^ 0x1d);
        table[205] = (char) (table[413] ^ 0x4d);
        table[156] = (char) (table[171] ^ 0x21);
        table[404] = (char) (table[157] ^ 0x73);
        table[233] = (char) (table[270] ^ 0x32);
        table[356] = (char) (table[68] ^ 0x41);
        table[85] = (char) (table[248] ^ 0x78);
        table[107] = (char) (table[377] ^ 0x31);
        table[243] = (char) (table[145] ^ 0x26);
        table[119] = (char) (table[279] ^ 0x4e);
        table[36] = (char) (table[316] ^ 0x24);
        table[397] = (char) (table[63] ^ 9);
        table[227] = (char) (table[44] ^ 0xc);
        table[252] = (char) (table[147] ^ 0);
        table[160] = (char) (table[25] ^ 0x32);
        table[267] = (char) (table[408] ^ 0x7f);
        table[108] = (char) (table[167] ^ 0x37);
        // table[150] = table[318] ^ 0xA, so repeating ^ 0xA here makes table[288] equal
        // table[318].
        table[288] = (char) (table[150] ^ 0xa);
        table[211] = (char) (table[79] ^ 0x3d);
        table[230] = (char) (table[167] ^ 4);
        table[232] = (char) (table[268] ^ 0x17);
        // The final stores still read slots set well above, here table[350], so the ordering rule
        // holds to the very last statement.
        table[269] = (char) (table[350] ^ 0x3b);
        // Returned as is; the caller owns the new array and can change it without affecting any
        // other call's result.
        return table;
    }

    // ---- from piece 14 ----
    /*
     * Two private static methods each build a fixed-size char array from an int key by chained XOR.
     * One slot is seeded from the key and a constant, and every later statement writes one slot as an
     * earlier slot XOR a small constant. Since each statement reads a slot already written above it,
     * the statement order is also the dependency order. The class declares no fields and the methods
     * share no state, so each call allocates a new array and the same key always yields the same
     * contents. Every slot ends up as the seed XOR a fixed constant, so changing the key XORs all
     * slots by the same mask.
     */
    // Private helpers that each fill and return a char table derived from a numeric key.
    /**
     * Builds a 103-slot array. Slot 10 is the root of the chain, and every other slot is derived
     * from it. Returns the array to the caller with no copy kept here.
     */
    private static char[] decodeFirstTable(int key) {
        // The length 103 bounds every index used below, which runs up to 102. Any slot no
        // statement wrote would keep Java's default char value of zero.
        char[] table = new char[103];
        // The cast to char keeps only the low 16 bits of the XOR, so two keys that differ only
        // above bit 15 give identical tables. The hex constant fixes which key value maps to which
        // seed.
        table[10] = (char) (0x4ec5 ^ key);
        // Each derived slot is computed as an int XOR and cast back to char. Both operands fit in
        // 16 bits, so the cast never truncates here. Every constant in the chain is below 128, so
        // each slot differs from slot 10 only in its low 7 bits and shares its upper 9 bits.
        table[91] = (char) (table[10] ^ 49);
        table[66] = (char) (table[10] ^ 42);
        // Trace: slot 66 is slot 10 XOR 42, so XOR 42 again cancels out and slot 89 equals slot 10
        // for any key.
        table[89] = (char) (table[66] ^ 42);
        table[76] = (char) (table[10] ^ 39);
        // Trace: slot 91 is slot 10 XOR 49, so slot 6 is slot 10 XOR (49 XOR 66), which is slot 10
        // XOR 115.
        table[6] = (char) (table[91] ^ 66);
        table[60] = (char) (table[10] ^ 51);
        table[78] = (char) (table[66] ^ 25);
        table[79] = (char) (table[66] ^ 20);
        table[14] = (char) (table[6] ^ 88);
        // XOR with 0 copies slot 91 unchanged. The same zero-constant pattern recurs below, for
        // example slots 70, 53 and 19, and it makes two slots hold equal values.
        table[85] = (char) (table[91] ^ 0);
        table[97] = (char) (table[78] ^ 9);
        // Slot 60 is slot 10 XOR 51, so XOR 51 again makes slot 71, and slot 51 on the next line,
        // equal to slot 10.
        table[71] = (char) (table[60] ^ 51);
        table[51] = (char) (table[60] ^ 51);
        table[32] = (char) (table[76] ^ 28);
        table[26] = (char) (table[32] ^ 59);
        table[57] = (char) (table[6] ^ 95);
        table[41] = (char) (table[91] ^ 12);
        table[40] = (char) (table[97] ^ 4);
        // Slot 51 equals slot 10, so slot 77 is slot 10 XOR 115, the same value as slot 6 traced
        // above. Moving this line above the write of slot 51 would read zero instead of the seed
        // and shift the result.
        table[77] = (char) (table[51] ^ 115);
        table[75] = (char) (table[51] ^ 58);
        table[34] = (char) (table[76] ^ 10);
        table[16] = (char) (table[40] ^ 15);
        // Slot 71 must already hold slot 10's value here, which holds because it is written
        // earlier. Slots 36, 94 and later entries chain off slot 102 in turn.
        table[102] = (char) (table[71] ^ 47);
        table[69] = (char) (table[77] ^ 64);
        table[87] = (char) (table[85] ^ 2);
        table[56] = (char) (table[89] ^ 62);
        table[36] = (char) (table[102] ^ 3);
        table[67] = (char) (table[40] ^ 15);
        table[94] = (char) (table[36] ^ 7);
        table[28] = (char) (table[51] ^ 47);
        table[39] = (char) (table[75] ^ 17);
        table[17] = (char) (table[66] ^ 22);
        table[55] = (char) (table[85] ^ 6);
        table[68] = (char) (table[6] ^ 72);
        table[61] = (char) (table[10] ^ 62);
        table[98] = (char) (table[40] ^ 18);
        table[20] = (char) (table[55] ^ 1);
        table[100] = (char) (table[41] ^ 3);
        table[30] = (char) (table[79] ^ 62);
        table[84] = (char) (table[68] ^ 17);
        table[35] = (char) (table[17] ^ 6);
        table[2] = (char) (table[14] ^ 4);
        table[74] = (char) (table[30] ^ 59);
        table[25] = (char) (table[75] ^ 21);
        table[72] = (char) (table[61] ^ 8);
        table[81] = (char) (table[25] ^ 4);
        table[88] = (char) (table[78] ^ 9);
        table[48] = (char) (table[89] ^ 54);
        table[12] = (char) (table[36] ^ 29);
        // Slot 28 is slot 51 XOR 47, that is slot 10 XOR 47, so slot 7 is slot 10 XOR 62. This has
        // the same value as slot 61, written directly from slot 10 on an earlier line.
        table[7] = (char) (table[28] ^ 17);
        table[86] = (char) (table[84] ^ 17);
        table[11] = (char) (table[98] ^ 26);
        table[24] = (char) (table[6] ^ 65);
        table[33] = (char) (table[74] ^ 72);
        table[52] = (char) (table[60] ^ 5);
        table[22] = (char) (table[88] ^ 73);
        table[82] = (char) (table[16] ^ 49);
        table[99] = (char) (table[87] ^ 24);
        table[59] = (char) (table[85] ^ 66);
        table[62] = (char) (table[85] ^ 29);
        table[49] = (char) (table[100] ^ 2);
        table[44] = (char) (table[35] ^ 58);
        table[29] = (char) (table[10] ^ 47);
        table[23] = (char) (table[91] ^ 9);
        table[46] = (char) (table[77] ^ 73);
        table[92] = (char) (table[67] ^ 10);
        table[21] = (char) (table[56] ^ 5);
        table[65] = (char) (table[87] ^ 14);
        table[80] = (char) (table[76] ^ 11);
        table[70] = (char) (table[97] ^ 0);
        table[15] = (char) (table[74] ^ 5);
        table[73] = (char) (table[48] ^ 7);
        table[64] = (char) (table[17] ^ 60);
        table[38] = (char) (table[40] ^ 21);
        table[96] = (char) (table[89] ^ 50);
        table[93] = (char) (table[75] ^ 58);
        table[47] = (char) (table[12] ^ 24);
        table[31] = (char) (table[28] ^ 25);
        table[63] = (char) (table[21] ^ 16);
        table[13] = (char) (table[65] ^ 17);
        table[43] = (char) (table[60] ^ 9);
        table[95] = (char) (table[26] ^ 54);
        table[1] = (char) (table[65] ^ 18);
        table[42] = (char) (table[17] ^ 15);
        table[27] = (char) (table[49] ^ 2);
        table[0] = (char) (table[20] ^ 8);
        table[53] = (char) (table[92] ^ 0);
        // Slot 19 is a plain copy of slot 10, so it always equals the seed.
        table[19] = (char) (table[10] ^ 0);
        table[5] = (char) (table[2] ^ 20);
        table[3] = (char) (table[46] ^ 58);
        table[54] = (char) (table[96] ^ 50);
        table[18] = (char) (table[31] ^ 12);
        table[37] = (char) (table[54] ^ 58);
        table[90] = (char) (table[41] ^ 7);
        table[45] = (char) (table[60] ^ 8);
        table[4] = (char) (table[62] ^ 26);
        table[83] = (char) (table[16] ^ 12);
        table[50] = (char) (table[53] ^ 1);
        table[101] = (char) (table[33] ^ 65);
        table[9] = (char) (table[20] ^ 25);
        table[8] = (char) (table[36] ^ 3);
        table[58] = (char) (table[33] ^ 68);
        // The returned array is only read by the caller. A repeat call rebuilds every slot from
        // scratch rather than reusing this one.
        return table;
    }

    /**
     * Builds a 251-slot array in the same single pass, rooted at slot 114 instead of slot 10. The
     * chains are longer but follow the same rule: a slot is read only after the line that writes
     * it.
     */
    private static char[] decodeSecondTable(int key) {
        // Indices run from 0 through 250, so the length 251 is the smallest size that holds them
        // all.
        char[] table = new char[251];
        // The constant has its upper 16 bits set, which makes it negative as an int. Those bits
        // are dropped by the cast to char, so only the low 16 bits of the constant and key decide
        // the seed.
        table[114] = (char) (0xffff8e48 ^ key);
        // As in the first table, every constant is below 128. All slots therefore share the seed's
        // upper 9 bits and differ from slot 114 by an XOR mask of at most 127.
        table[163] = (char) (table[114] ^ 47);
        // Trace: slot 163 is slot 114 XOR 47, so slot 5 is slot 114 XOR (47 XOR 36), which is slot
        // 114 XOR 11.
        table[5] = (char) (table[163] ^ 36);
        table[13] = (char) (table[114] ^ 7);
        table[249] = (char) (table[5] ^ 108);
        table[22] = (char) (table[163] ^ 40);
        table[156] = (char) (table[114] ^ 43);
        table[226] = (char) (table[13] ^ 58);
        // Slot 75 is slot 114 XOR 26. Slot 78, written further down from slot 114 with the same
        // constant, and slot 108, a zero-XOR copy of slot 75, both end up equal to it.
        table[75] = (char) (table[114] ^ 26);
        table[126] = (char) (table[13] ^ 22);
        table[243] = (char) (table[114] ^ 110);
        table[36] = (char) (table[13] ^ 44);
        table[227] = (char) (table[156] ^ 17);
        table[141] = (char) (table[13] ^ 6);
        table[218] = (char) (table[227] ^ 29);
        // XOR with 0 makes slot 74 equal to slot 243. Slots 83 and 119 later copy slot 74 the same
        // way, so all four hold slot 114 XOR 110.
        table[74] = (char) (table[243] ^ 0);
        table[181] = (char) (table[74] ^ 12);
        table[145] = (char) (table[218] ^ 60);
        table[108] = (char) (table[75] ^ 0);
        table[187] = (char) (table[243] ^ 89);
        table[147] = (char) (table[126] ^ 19);
        table[105] = (char) (table[145] ^ 1);
        table[40] = (char) (table[126] ^ 119);
        table[239] = (char) (table[75] ^ 116);
        table[24] = (char) (table[22] ^ 29);
        table[77] = (char) (table[181] ^ 116);
        table[83] = (char) (table[74] ^ 0);
        table[96] = (char) (table[40] ^ 119);
        table[70] = (char) (table[108] ^ 11);
        table[158] = (char) (table[249] ^ 76);
        table[93] = (char) (table[126] ^ 48);
        table[142] = (char) (table[243] ^ 116);
        table[9] = (char) (table[126] ^ 29);
        table[152] = (char) (table[147] ^ 45);
        table[132] = (char) (table[13] ^ 0);
        table[33] = (char) (table[9] ^ 29);
        table[223] = (char) (table[9] ^ 43);
        table[111] = (char) (table[243] ^ 111);
        table[133] = (char) (table[156] ^ 43);
        table[244] = (char) (table[158] ^ 43);
        table[0] = (char) (table[163] ^ 34);
        table[86] = (char) (table[142] ^ 24);
        // Slot 163 is slot 114 XOR 47, so XOR 47 again makes slot 203 equal to the seed in slot
        // 114.
        table[203] = (char) (table[163] ^ 47);
        table[16] = (char) (table[96] ^ 17);
        table[171] = (char) (table[187] ^ 59);
        table[78] = (char) (table[114] ^ 26);
        table[191] = (char) (table[132] ^ 60);
        table[52] = (char) (table[33] ^ 11);
        table[195] = (char) (table[249] ^ 96);
        table[85] = (char) (table[171] ^ 23);
        table[27] = (char) (table[187] ^ 12);
        table[107] = (char) (table[27] ^ 45);
        table[119] = (char) (table[74] ^ 0);
        table[15] = (char) (table[16] ^ 110);
        table[95] = (char) (table[107] ^ 60);
        table[174] = (char) (table[105] ^ 27);
        table[161] = (char) (table[119] ^ 127);
        table[73] = (char) (table[171] ^ 43);
        table[242] = (char) (table[70] ^ 11);
        table[28] = (char) (table[86] ^ 60);
        table[26] = (char) (table[249] ^ 9);
        table[58] = (char) (table[226] ^ 61);
        table[38] = (char) (table[74] ^ 69);
        table[54] = (char) (table[191] ^ 59);
        table[236] = (char) (table[242] ^ 19);
        table[172] = (char) (table[86] ^ 108);
        table[84] = (char) (table[142] ^ 26);
        table[110] = (char) (table[74] ^ 110);
        table[228] = (char) (table[9] ^ 35);
        table[35] = (char) (table[156] ^ 16);
        table[46] = (char) (table[9] ^ 43);
        table[67] = (char) (table[133] ^ 33);
        table[215] = (char) (table[242] ^ 49);
        table[212] = (char) (table[191] ^ 85);
        table[131] = (char) (table[24] ^ 116);
        table[196] = (char) (table[133] ^ 0);
        table[88] = (char) (table[141] ^ 99);
        table[102] = (char) (table[203] ^ 60);
        table[106] = (char) (table[58] ^ 11);
        table[222] = (char) (table[95] ^ 16);
        table[216] = (char) (table[174] ^ 46);
        table[205] = (char) (table[147] ^ 24);
        table[6] = (char) (table[174] ^ 111);
        table[241] = (char) (table[222] ^ 59);
        table[165] = (char) (table[241] ^ 44);
        table[56] = (char) (table[171] ^ 22);
        table[245] = (char) (table[163] ^ 52);
        table[139] = (char) (table[95] ^ 68);
        table[3] = (char) (table[95] ^ 37);
        table[214] = (char) (table[228] ^ 19);
        table[31] = (char) (table[212] ^ 65);
        table[53] = (char) (table[58] ^ 110);
        table[37] = (char) (table[227] ^ 1);
        table[235] = (char) (table[73] ^ 44);
        table[69] = (char) (table[58] ^ 42);
        table[61] = (char) (table[40] ^ 100);
        table[169] = (char) (table[145] ^ 25);
        table[89] = (char) (table[37] ^ 85);
        table[202] = (char) (table[106] ^ 101);
        // Slot 79 copies slot 202, which depends on slot 106 and through it on slot 58. Those
        // writes must stay above this line.
        table[79] = (char) (table[202] ^ 0);
        table[4] = (char) (table[54] ^ 26);
        table[90] = (char) (table[228] ^ 20);
        table[230] = (char) (table[223] ^ 25);
        table[217] = (char) (table[203] ^ 58);
        table[97] = (char) (table[203] ^ 38);
        table[82] = (char) (table[174] ^ 27);
        table[91] = (char) (table[215] ^ 21);
        table[64] = (char) (table[212] ^ 85);
        table[180] = (char) (table[61] ^ 0);
        table[232] = (char) (table[187] ^ 48);
        table[47] = (char) (table[79] ^ 68);
        table[186] = (char) (table[38] ^ 23);
        table[20] = (char) (table[119] ^ 101);
        table[109] = (char) (table[69] ^ 68);
        table[250] = (char) (table[83] ^ 27);
        table[160] = (char) (table[245] ^ 33);
        table[71] = (char) (table[83] ^ 85);
        table[197] = (char) (table[16] ^ 26);
        table[137] = (char) (table[78] ^ 17);
        table[10] = (char) (table[79] ^ 108);
        // Writing slot 114 XOR 110 again gives slot 176 the same value as slot 243 and the copies
        // traced from it.
        table[176] = (char) (table[114] ^ 110);
        table[153] = (char) (table[227] ^ 7);
        table[177] = (char) (table[90] ^ 59);
        table[112] = (char) (table[235] ^ 17);
        table[167] = (char) (table[0] ^ 99);
        table[100] = (char) (table[212] ^ 68);
        table[103] = (char) (table[22] ^ 58);
        table[164] = (char) (table[70] ^ 43);
        table[80] = (char) (table[222] ^ 58);
        table[101] = (char) (table[27] ^ 16);
        table[220] = (char) (table[180] ^ 34);
        table[32] = (char) (table[169] ^ 40);
        table[42] = (char) (table[84] ^ 47);
        table[66] = (char) (table[40] ^ 68);
        table[136] = (char) (table[191] ^ 50);
        table[140] = (char) (table[214] ^ 60);
        table[224] = (char) (table[176] ^ 77);
        table[21] = (char) (table[78] ^ 12);
        table[229] = (char) (table[202] ^ 77);
        table[29] = (char) (table[235] ^ 41);
        table[231] = (char) (table[61] ^ 108);
        table[210] = (char) (table[196] ^ 2);
        table[39] = (char) (table[24] ^ 116);
        table[63] = (char) (table[197] ^ 116);
        table[234] = (char) (table[58] ^ 26);
        table[175] = (char) (table[102] ^ 38);
        table[157] = (char) (table[172] ^ 77);
        table[182] = (char) (table[36] ^ 69);
        table[94] = (char) (table[102] ^ 19);
        // Slot 221 is a zero-XOR copy of slot 33. Slot 33 is itself slot 9 XOR 29, and slot 9 is
        // slot 126 XOR 29, so slot 221 equals slot 126, which is slot 114 XOR 22.
        table[221] = (char) (table[33] ^ 0);
        table[115] = (char) (table[103] ^ 38);
        table[248] = (char) (table[80] ^ 110);
        table[65] = (char) (table[84] ^ 62);
        table[238] = (char) (table[236] ^ 21);
        table[189] = (char) (table[80] ^ 45);
        table[146] = (char) (table[90] ^ 57);
        table[43] = (char) (table[169] ^ 60);
        table[129] = (char) (table[115] ^ 37);
        table[233] = (char) (table[70] ^ 17);
        table[193] = (char) (table[231] ^ 84);
        table[123] = (char) (table[220] ^ 1);
        table[121] = (char) (table[153] ^ 3);
        table[122] = (char) (table[95] ^ 8);
        table[7] = (char) (table[15] ^ 116);
        table[166] = (char) (table[91] ^ 24);
        table[188] = (char) (table[241] ^ 16);
        table[25] = (char) (table[42] ^ 50);
        table[120] = (char) (table[9] ^ 55);
        table[179] = (char) (table[182] ^ 108);
        table[168] = (char) (table[236] ^ 5);
        table[194] = (char) (table[80] ^ 110);
        table[198] = (char) (table[71] ^ 48);
        table[51] = (char) (table[96] ^ 7);
        table[162] = (char) (table[52] ^ 54);
        table[23] = (char) (table[38] ^ 54);
        table[185] = (char) (table[230] ^ 4);
        table[130] = (char) (table[141] ^ 42);
        table[45] = (char) (table[145] ^ 10);
        table[34] = (char) (table[162] ^ 19);
        table[92] = (char) (table[64] ^ 25);
        table[154] = (char) (table[32] ^ 17);
        table[117] = (char) (table[40] ^ 100);
        table[204] = (char) (table[229] ^ 34);
        table[98] = (char) (table[88] ^ 73);
        table[207] = (char) (table[248] ^ 110);
        table[134] = (char) (table[197] ^ 0);
        table[48] = (char) (table[230] ^ 80);
        table[150] = (char) (table[9] ^ 47);
        table[237] = (char) (table[176] ^ 101);
        table[59] = (char) (table[33] ^ 10);
        table[68] = (char) (table[204] ^ 46);
        table[55] = (char) (table[186] ^ 61);
        table[211] = (char) (table[193] ^ 88);
        table[81] = (char) (table[238] ^ 29);
        table[127] = (char) (table[142] ^ 32);
        table[151] = (char) (table[22] ^ 44);
        table[246] = (char) (table[226] ^ 63);
        table[183] = (char) (table[187] ^ 11);
        table[208] = (char) (table[191] ^ 32);
        table[50] = (char) (table[6] ^ 101);
        table[143] = (char) (table[39] ^ 0);
        table[57] = (char) (table[40] ^ 8);
        table[219] = (char) (table[32] ^ 11);
        table[124] = (char) (table[194] ^ 65);
        table[155] = (char) (table[58] ^ 60);
        table[60] = (char) (table[141] ^ 3);
        table[99] = (char) (table[249] ^ 72);
        // Slot 1 depends on slot 59, written a few lines above from slot 33. Chains this deep are
        // why a reordered statement can change many values at once.
        table[1] = (char) (table[59] ^ 7);
        table[14] = (char) (table[98] ^ 35);
        table[178] = (char) (table[39] ^ 117);
        table[247] = (char) (table[95] ^ 40);
        table[138] = (char) (table[155] ^ 32);
        table[225] = (char) (table[244] ^ 43);
        table[209] = (char) (table[27] ^ 57);
        table[213] = (char) (table[16] ^ 45);
        table[116] = (char) (table[112] ^ 24);
        table[87] = (char) (table[47] ^ 40);
        table[170] = (char) (table[207] ^ 1);
        table[148] = (char) (table[176] ^ 12);
        table[41] = (char) (table[197] ^ 116);
        table[125] = (char) (table[166] ^ 12);
        table[199] = (char) (table[150] ^ 42);
        table[173] = (char) (table[140] ^ 0);
        table[62] = (char) (table[174] ^ 99);
        table[18] = (char) (table[161] ^ 11);
        table[200] = (char) (table[151] ^ 32);
        table[190] = (char) (table[13] ^ 38);
        table[240] = (char) (table[47] ^ 42);
        table[17] = (char) (table[74] ^ 111);
        table[128] = (char) (table[54] ^ 55);
        table[113] = (char) (table[229] ^ 77);
        table[44] = (char) (table[26] ^ 80);
        table[184] = (char) (table[40] ^ 77);
        table[104] = (char) (table[147] ^ 108);
        // Slot 44 is slot 26 XOR 80, so XOR 80 again makes slot 12 equal to slot 26, which is slot
        // 249 XOR 9.
        table[12] = (char) (table[44] ^ 80);
        table[135] = (char) (table[231] ^ 101);
        table[30] = (char) (table[93] ^ 0);
        table[206] = (char) (table[220] ^ 78);
        table[159] = (char) (table[218] ^ 7);
        table[76] = (char) (table[158] ^ 32);
        table[144] = (char) (table[83] ^ 110);
        table[49] = (char) (table[94] ^ 53);
        table[19] = (char) (table[61] ^ 108);
        table[11] = (char) (table[198] ^ 0);
        table[118] = (char) (table[133] ^ 98);
        table[192] = (char) (table[200] ^ 43);
        table[8] = (char) (table[9] ^ 3);
        table[149] = (char) (table[117] ^ 108);
        table[2] = (char) (table[212] ^ 101);
        table[201] = (char) (table[236] ^ 21);
        // The last write reads slot 173, which copies slot 140, itself derived from slot 214.
        // Every source on this chain is written above this line.
        table[72] = (char) (table[173] ^ 60);
        // The completed 251-slot array goes back to the caller. As with the first method, nothing
        // is cached between calls.
        return table;
    }

    // ---- from piece 15 ----
    /*
     * Four private static helpers each turn an int seed into a fixed-length char array, mixing the
     * seed into one anchor slot and deriving every other slot by XOR with a constant from a slot set
     * earlier. Because each step is a plain XOR, every slot equals the anchor XOR a fixed constant, so
     * only the low 16 bits of the seed matter and slots keep fixed differences from one another
     * whatever the seed. The helpers share no state: each call allocates and returns a new array, so
     * callers may keep or change the result freely. Statement order within a helper is significant, as
     * each line reads a slot filled above it.
     */
    // Each helper builds a char table from an integer key: the first entry comes from the key,
    // every other entry is XOR-ed from one filled in before it.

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


    // ---- from piece 16 ----
    /*
     * Builds four fixed-length char tables from an int seed, each by starting one slot from the seed
     * and filling every other slot as a constant XORed with a slot already written. Because XOR
     * composes, every slot ends up as the seed's low 16 bits XOR a fixed per-slot constant. Changing
     * the seed therefore shifts all slots together, while the XOR between any two slots of a table
     * never depends on the seed. The builders share no state and each returns a new array, but inside
     * each builder the statements must run in their written order.
     */
    /**
     * No fields, constructors or instance methods are declared here, only four private static
     * builders. Each takes an int seed and allocates a new char array of length 169, 151, 10 or 34.
     * Calls are independent, so calling one builder never changes another's output, and two calls with
     * the same seed give arrays with equal contents.
     */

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

    // ---- from piece 17 ----
    /*
     * Two private static routines each rebuild a fixed-length char array from one int seed. Each one
     * XORs the seed with a constant to get an anchor character, then fills every other slot by XORing
     * an already filled slot with a constant, so the order of assignments matters. The two share no
     * state, and each call allocates and returns a new array.
     */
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

    // ---- from piece 18 ----
    /*
     * Opens the app's writable SQLite database, and when opening fails with a general SQLite error it
     * deletes the database file and tries once more. The variant field picks one of two recovery
     * policies, and the delegate supplies the logger, the application context and, for variant 0, a
     * shared failure timestamp. Any variant other than 0 logs the failure, deletes the file, retries,
     * and returns null if the retry also fails. Variant 0 records when the open failed and refuses
     * further attempts for an hour. During that hour it throws at once, without touching the file.
     */
    /**
     * Wraps the inherited open helper's getWritableDatabase with the recovery logic. The delegate's
     * concrete type must match the variant: any variant other than 0 casts it to SqliteRecordStore,
     * and variant 0 casts it to DatabaseHelper. A mismatch fails with a ClassCastException, and only
     * once an error path is reached.
     */

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        switch (variant) {
            default:
                try {
                    // On the normal path the inherited open is returned directly, and no logging
                    // or file deletion takes place.
                    return super.getWritableDatabase();
                } catch (SQLiteDatabaseLockedException e) {
                    // SQLiteDatabaseLockedException is a subclass of SQLiteException, so it must
                    // be caught first. It is rethrown unchanged, which means a database that is
                    // merely locked is never deleted; only other SQLite errors reach the deletion
                    // path below.
                    throw e;
                } catch (SQLiteException e) {
                    // Delete the broken database file and try once more; give up with null.
                    SqliteRecordStore sqliteRecordStore = (SqliteRecordStore) this.delegate;
                    // The logger is fetched separately before each message rather than cached, so
                    // each log call goes through zzj() on the store at that moment.
                    AppLogger logger = sqliteRecordStore.zzj();
                    // The message text is assembled one character at a time. A seed entry comes
                    // from XOR-ing two constants, and every later entry is an earlier entry XOR a
                    // small constant. The assignments depend on their order: moving one above the
                    // entry it reads would pick up a zero char and corrupt the text.
                    char[] table51 = new char[61];
                    table51[39] = (char) (0xffff92cb ^ 0xffff92bb);
                    table51[24] = (char) (table51[39] ^ 3);
                    table51[3] = (char) (table51[39] ^ 0x1e);
                    table51[13] = (char) (table51[24] ^ 0x1c);
                    table51[0] = (char) (table51[24] ^ 0x3c);
                    table51[22] = (char) (table51[0] ^ 0x2d);
                    table51[47] = (char) (table51[0] ^ 0x6f);
                    table51[38] = (char) (table51[47] ^ 0x50);
                    table51[15] = (char) (table51[3] ^ 0xf);
                    table51[17] = (char) (table51[47] ^ 0);
                    table51[54] = (char) (table51[47] ^ 0x54);
                    table51[18] = (char) (table51[22] ^ 6);
                    table51[34] = (char) (table51[38] ^ 0x50);
                    table51[31] = (char) (table51[22] ^ 7);
                    table51[60] = (char) (table51[13] ^ 0x1b);
                    table51[14] = (char) (table51[18] ^ 7);
                    table51[37] = (char) (table51[60] ^ 0x1b);
                    table51[12] = (char) (table51[37] ^ 3);
                    table51[27] = (char) (table51[22] ^ 4);
                    table51[52] = (char) (table51[31] ^ 0);
                    table51[53] = (char) (table51[3] ^ 0xf);
                    table51[6] = (char) (table51[60] ^ 0x13);
                    table51[20] = (char) (table51[52] ^ 0x11);
                    table51[2] = (char) (table51[34] ^ 0x45);
                    table51[30] = (char) (table51[34] ^ 0x4c);
                    table51[36] = (char) (table51[31] ^ 0x17);
                    table51[46] = (char) (table51[13] ^ 0xb);
                    table51[57] = (char) (table51[39] ^ 0x17);
                    table51[5] = (char) (table51[27] ^ 8);
                    table51[7] = (char) (table51[24] ^ 0x53);
                    table51[55] = (char) (table51[46] ^ 0xd);
                    table51[43] = (char) (table51[37] ^ 0x4f);
                    table51[26] = (char) (table51[22] ^ 0x42);
                    table51[28] = (char) (table51[22] ^ 3);
                    table51[42] = (char) (table51[13] ^ 8);
                    table51[41] = (char) (table51[31] ^ 0xb);
                    table51[50] = (char) (table51[6] ^ 4);
                    table51[9] = (char) (table51[43] ^ 0x48);
                    table51[1] = (char) (table51[28] ^ 0x11);
                    table51[21] = (char) (table51[46] ^ 5);
                    table51[51] = (char) (table51[38] ^ 2);
                    table51[58] = (char) (table51[53] ^ 0x41);
                    table51[8] = (char) (table51[37] ^ 0x1b);
                    table51[59] = (char) (table51[20] ^ 0x1d);
                    table51[4] = (char) (table51[1] ^ 0x19);
                    table51[56] = (char) (table51[24] ^ 0x1d);
                    table51[29] = (char) (table51[46] ^ 0xd);
                    table51[44] = (char) (table51[14] ^ 2);
                    table51[32] = (char) (table51[14] ^ 7);
                    table51[19] = (char) (table51[39] ^ 0x11);
                    table51[10] = (char) (table51[56] ^ 0xb);
                    table51[45] = (char) (table51[34] ^ 0x4e);
                    table51[33] = (char) (table51[0] ^ 0x63);
                    table51[16] = (char) (table51[12] ^ 0);
                    table51[11] = (char) (table51[2] ^ 0x45);
                    table51[40] = (char) (table51[16] ^ 5);
                    table51[23] = (char) (table51[27] ^ 7);
                    table51[49] = (char) (table51[43] ^ 0x45);
                    table51[25] = (char) (table51[36] ^ 0x17);
                    table51[48] = (char) (table51[9] ^ 0x1a);
                    table51[35] = (char) (table51[39] ^ 0x14);
                    // intern() returns the canonical pooled instance of the assembled string, so
                    // repeated failures reuse one String object for this message.
                    logger.errorLogger.log(new String(table51).intern());
                    // The context comes from the store's host, cast to AppMeasurementImpl.
                    // getDatabasePath resolves the bare file name below to the app's private
                    // database directory.
                    Context context2 = ((AppMeasurementImpl) sqliteRecordStore.host).context;
                    // The database file name is produced by buildTable31 from a constant argument.
                    // The same array is used both for the path to delete and for the log argument,
                    // so the logged name is always the one that was attempted.
                    char[] table52 = buildTable31(507366058 - -626651537 + 78);
                    // File.delete returns false both when removal fails and when no file exists at
                    // that path. Either case logs a second message, but the retry below runs
                    // regardless of the delete result.
                    if (!context2.getDatabasePath(new String(table52).intern()).delete()) {
                        AppLogger logger4 = sqliteRecordStore.zzj();
                        char[] table6 = new char[40];
                        table6[2] = (char) (0xffff8c40 ^ 0xffff8c29);
                        table6[8] = (char) (table6[2] ^ 6);
                        table6[35] = (char) (table6[8] ^ 0x4f);
                        table6[9] = (char) (table6[35] ^ 0);
                        table6[27] = (char) (table6[2] ^ 5);
                        table6[29] = (char) (table6[35] ^ 0x43);
                        table6[24] = (char) (table6[9] ^ 0x45);
                        table6[31] = (char) (table6[8] ^ 3);
                        table6[30] = (char) (table6[2] ^ 8);
                        table6[5] = (char) (table6[29] ^ 7);
                        table6[23] = (char) (table6[2] ^ 0x1d);
                        table6[0] = (char) (table6[29] ^ 0x25);
                        table6[7] = (char) (table6[0] ^ 0x32);
                        table6[11] = (char) (table6[30] ^ 4);
                        table6[32] = (char) (table6[5] ^ 0x44);
                        table6[10] = (char) (table6[0] ^ 0x22);
                        table6[20] = (char) (table6[9] ^ 0x52);
                        table6[37] = (char) (table6[29] ^ 0xa);
                        table6[15] = (char) (table6[7] ^ 0x11);
                        table6[18] = (char) (table6[30] ^ 0xe);
                        table6[4] = (char) (table6[2] ^ 0xc);
                        table6[1] = (char) (table6[29] ^ 2);
                        table6[13] = (char) (table6[37] ^ 0xc);
                        table6[33] = (char) (table6[27] ^ 8);
                        table6[6] = (char) (table6[15] ^ 0x45);
                        table6[21] = (char) (table6[5] ^ 0x11);
                        table6[38] = (char) (table6[11] ^ 9);
                        table6[17] = (char) (table6[31] ^ 0xf);
                        table6[36] = (char) (table6[17] ^ 5);
                        table6[12] = (char) (table6[10] ^ 8);
                        table6[39] = (char) (table6[23] ^ 0x11);
                        table6[22] = (char) (table6[7] ^ 4);
                        table6[25] = (char) (table6[11] ^ 1);
                        table6[34] = (char) (table6[0] ^ 0x24);
                        table6[3] = (char) (table6[4] ^ 9);
                        table6[14] = (char) (table6[36] ^ 0x12);
                        table6[16] = (char) (table6[25] ^ 0x44);
                        table6[19] = (char) (table6[29] ^ 0x11);
                        table6[26] = (char) (table6[33] ^ 0x44);
                        table6[28] = (char) (table6[6] ^ 0x4f);
                        // logWithArg takes the message plus the file name, so the log records
                        // which path could not be removed.
                        logger4.errorLogger.logWithArg(new String(table6).intern(), new String(table52).intern());
                    }
                    try {
                        // This is the single retry after deletion. The helper normally creates a
                        // fresh database when the file is absent, so success here means recovery
                        // worked.
                        return super.getWritableDatabase();
                    } catch (SQLiteException e2) {
                        AppLogger logger5 = sqliteRecordStore.zzj();
                        char[] table7 = new char[63];
                        table7[13] = (char) (0xfa2 ^ 0xfcc);
                        table7[8] = (char) (table7[13] ^ 1);
                        table7[3] = (char) (table7[13] ^ 2);
                        table7[43] = (char) (table7[13] ^ 0xc);
                        table7[51] = (char) (table7[8] ^ 0);
                        table7[10] = (char) (table7[43] ^ 0xd);
                        table7[30] = (char) (table7[3] ^ 0x4c);
                        table7[4] = (char) (table7[13] ^ 0xb);
                        table7[45] = (char) (table7[43] ^ 0x12);
                        table7[28] = (char) (table7[43] ^ 7);
                        table7[12] = (char) (table7[28] ^ 0);
                        table7[55] = (char) (table7[3] ^ 0x4c);
                        table7[34] = (char) (table7[4] ^ 0xb);
                        table7[47] = (char) (table7[51] ^ 0x1c);
                        table7[11] = (char) (table7[47] ^ 3);
                        table7[19] = (char) (table7[51] ^ 3);
                        table7[18] = (char) (table7[45] ^ 0x11);
                        table7[2] = (char) (table7[55] ^ 0x49);
                        table7[14] = (char) (table7[51] ^ 0x4f);
                        table7[24] = (char) (table7[51] ^ 0xe);
                        table7[41] = (char) (table7[47] ^ 0x1f);
                        table7[38] = (char) (table7[4] ^ 0x12);
                        table7[49] = (char) (table7[2] ^ 0x49);
                        table7[6] = (char) (table7[41] ^ 0x4c);
                        table7[46] = (char) (table7[28] ^ 4);
                        table7[35] = (char) (table7[19] ^ 0x18);
                        table7[16] = (char) (table7[18] ^ 0xe);
                        table7[36] = (char) (table7[8] ^ 0x1c);
                        table7[21] = (char) (table7[12] ^ 1);
                        table7[31] = (char) (table7[43] ^ 0x27);
                        table7[20] = (char) (table7[30] ^ 0);
                        table7[25] = (char) (table7[47] ^ 0x11);
                        table7[40] = (char) (table7[20] ^ 0x4c);
                        table7[27] = (char) (table7[51] ^ 0x1c);
                        table7[23] = (char) (table7[18] ^ 0x15);
                        table7[48] = (char) (table7[4] ^ 0x16);
                        table7[53] = (char) (table7[4] ^ 4);
                        table7[1] = (char) (table7[36] ^ 0x12);
                        table7[15] = (char) (table7[53] ^ 0xd);
                        table7[57] = (char) (table7[8] ^ 0x1b);
                        table7[26] = (char) (table7[4] ^ 4);
                        table7[37] = (char) (table7[6] ^ 0);
                        table7[50] = (char) (table7[18] ^ 0xd);
                        table7[56] = (char) (table7[21] ^ 0x17);
                        table7[42] = (char) (table7[28] ^ 0x45);
                        table7[62] = (char) (table7[28] ^ 0);
                        table7[61] = (char) (table7[11] ^ 0x17);
                        table7[44] = (char) (table7[27] ^ 0xa);
                        table7[59] = (char) (table7[3] ^ 0x1e);
                        table7[29] = (char) (table7[10] ^ 0x41);
                        table7[5] = (char) (table7[47] ^ 0x17);
                        table7[54] = (char) (table7[14] ^ 0x4c);
                        table7[32] = (char) (table7[6] ^ 0x56);
                        table7[58] = (char) (table7[53] ^ 0xe);
                        table7[0] = (char) (table7[40] ^ 0x2a);
                        table7[9] = (char) (table7[43] ^ 0x42);
                        table7[17] = (char) (table7[19] ^ 0xf);
                        table7[52] = (char) (table7[34] ^ 0xd);
                        table7[33] = (char) (table7[49] ^ 0x45);
                        table7[39] = (char) (table7[13] ^ 7);
                        table7[60] = (char) (table7[32] ^ 0x17);
                        table7[7] = (char) (table7[55] ^ 0x54);
                        table7[22] = (char) (table7[34] ^ 0xf);
                        // The second exception is attached to the log. The first exception is not
                        // logged in this branch; only the fixed message is.
                        logger5.errorLogger.logWithArg(new String(table7).intern(), e2);
                        // Callers of this variant must handle null, because a failed retry is
                        // reported only through the log and never by throwing.
                        return null;
                    }
                }
            case 0:
                // failureTimer.b holds the elapsedRealtime, in milliseconds, of the last failed
                // open, and 0 means no failure is pending. The same object is read here and
                // written in the catch below, so its state carries over between calls on this
                // delegate.
                androidx.recyclerview.widget.c_2 failureTimer = ((DatabaseHelper) this.delegate).failureTimer;
                // Refuse to reopen within an hour of the last failed attempt.
                if (failureTimer.b != 0) {
                    ((Clock) failureTimer.c).getClass();
                    // elapsedRealtime counts milliseconds since boot and does not jump when the
                    // wall clock is changed. For example, with b = 10,000,000, a call at
                    // 12,000,000 gives 2,000,000 < 3,600,000 and throws, while a call at
                    // 13,700,000 gives 3,700,000 and proceeds to open.
                    if (SystemClock.elapsedRealtime() - failureTimer.b < 3600000) {
                        // The message is built by the same chained XOR scheme as the others. Each
                        // entry depends on one already set, so the order of these lines must be
                        // kept.
                        char[] table1 = new char[20];
                        table1[1] = (char) (0x3f0a ^ 0x3f6b);
                        table1[15] = (char) (table1[1] ^ 0);
                        table1[11] = (char) (table1[15] ^ 4);
                        table1[14] = (char) (table1[15] ^ 7);
                        table1[5] = (char) (table1[1] ^ 0);
                        table1[0] = (char) (table1[1] ^ 0x25);
                        table1[8] = (char) (table1[15] ^ 0x41);
                        table1[19] = (char) (table1[8] ^ 0x44);
                        table1[7] = (char) (table1[15] ^ 4);
                        table1[2] = (char) (table1[11] ^ 0x11);
                        table1[6] = (char) (table1[0] ^ 0x37);
                        table1[16] = (char) (table1[14] ^ 0xf);
                        table1[18] = (char) (table1[19] ^ 1);
                        table1[13] = (char) (table1[5] ^ 0x41);
                        table1[17] = (char) (table1[11] ^ 9);
                        table1[4] = (char) (table1[1] ^ 3);
                        table1[9] = (char) (table1[11] ^ 0xa);
                        table1[12] = (char) (table1[11] ^ 0xb);
                        table1[3] = (char) (table1[9] ^ 0xe);
                        table1[10] = (char) (table1[4] ^ 0x12);
                        // Throwing here, instead of returning null, keeps callers on the same
                        // exception path as a real open failure. Nothing is deleted or retried
                        // while the hour is running.
                        throw new SQLiteException(new String(table1).intern());
                    }
                }
                try {
                    // A successful first open leaves b unchanged. An old timestamp therefore
                    // stays, but it is already more than an hour old, so it blocks nothing.
                    return super.getWritableDatabase();
                } catch (SQLiteException e3) {
                    // Remember when opening failed, delete the database file and try once more.
                    androidx.recyclerview.widget.c_2 failureTimer2 = ((DatabaseHelper) this.delegate).failureTimer;
                    ((Clock) failureTimer2.c).getClass();
                    // The failure time is stored before the delete and the retry. If the retry
                    // also fails, the hour-long block is already in place for the next caller.
                    failureTimer2.b = SystemClock.elapsedRealtime();
                    // Logging goes through the DatabaseHelper's zzj(). The delegate is cast again
                    // on each use, so it must remain a DatabaseHelper throughout this branch.
                    AppLogger logger6 = ((DatabaseHelper) this.delegate).zzj();
                    char[] table11 = new char[55];
                    table11[11] = (char) (0x3c3a ^ 0x3c1a);
                    table11[30] = (char) (table11[11] ^ 0x52);
                    table11[39] = (char) (table11[30] ^ 0x1c);
                    table11[16] = (char) (table11[30] ^ 0x10);
                    table11[17] = (char) (table11[11] ^ 0x41);
                    table11[50] = (char) (table11[39] ^ 0);
                    table11[12] = (char) (table11[16] ^ 6);
                    table11[41] = (char) (table11[30] ^ 0x52);
                    table11[18] = (char) (table11[30] ^ 1);
                    table11[26] = (char) (table11[41] ^ 0x44);
                    table11[35] = (char) (table11[50] ^ 0);
                    table11[28] = (char) (table11[35] ^ 0x4e);
                    table11[53] = (char) (table11[39] ^ 7);
                    table11[44] = (char) (table11[17] ^ 2);
                    table11[52] = (char) (table11[12] ^ 0x44);
                    table11[24] = (char) (table11[12] ^ 8);
                    table11[49] = (char) (table11[26] ^ 0xd);
                    table11[4] = (char) (table11[12] ^ 0xd);
                    table11[27] = (char) (table11[12] ^ 0x48);
                    table11[42] = (char) (table11[44] ^ 0x11);
                    table11[8] = (char) (table11[17] ^ 0x15);
                    table11[13] = (char) (table11[8] ^ 0x15);
                    table11[9] = (char) (table11[26] ^ 0xc);
                    table11[46] = (char) (table11[44] ^ 6);
                    table11[25] = (char) (table11[24] ^ 9);
                    table11[14] = (char) (table11[12] ^ 0x10);
                    table11[40] = (char) (table11[4] ^ 0xd);
                    table11[31] = (char) (table11[30] ^ 0x1d);
                    table11[33] = (char) (table11[46] ^ 0x15);
                    table11[32] = (char) (table11[27] ^ 0x5c);
                    table11[7] = (char) (table11[16] ^ 0x42);
                    table11[23] = (char) (table11[16] ^ 0xb);
                    table11[51] = (char) (table11[13] ^ 6);
                    table11[45] = (char) (table11[27] ^ 0x5e);
                    table11[37] = (char) (table11[53] ^ 0x49);
                    table11[5] = (char) (table11[23] ^ 7);
                    table11[22] = (char) (table11[25] ^ 4);
                    table11[19] = (char) (table11[8] ^ 0x11);
                    table11[1] = (char) (table11[53] ^ 0x19);
                    table11[10] = (char) (table11[9] ^ 0xd);
                    table11[29] = (char) (table11[10] ^ 1);
                    table11[0] = (char) (table11[50] ^ 0x21);
                    table11[3] = (char) (table11[39] ^ 0);
                    table11[21] = (char) (table11[24] ^ 0xa);
                    table11[38] = (char) (table11[46] ^ 4);
                    table11[20] = (char) (table11[23] ^ 0x49);
                    table11[47] = (char) (table11[33] ^ 0x11);
                    table11[34] = (char) (table11[0] ^ 0x26);
                    table11[48] = (char) (table11[9] ^ 0x1c);
                    table11[36] = (char) (table11[12] ^ 3);
                    table11[6] = (char) (table11[40] ^ 3);
                    table11[43] = (char) (table11[13] ^ 4);
                    table11[54] = (char) (table11[7] ^ 0x54);
                    table11[2] = (char) (table11[47] ^ 4);
                    table11[15] = (char) (table11[7] ^ 0x41);
                    logger6.errorLogger.log(new String(table11).intern());
                    // The context comes from the helper's host, cast to AppMeasurementImpl. It is
                    // used only to resolve the database file path.
                    Context context3 = ((AppMeasurementImpl) ((DatabaseHelper) this.delegate).host).context;
                    // Java evaluates subtraction before XOR, so the argument is (-83 - 2070889860)
                    // ^ 0xaf840077. decodeShortTable produces the file name, which is reused for
                    // the delete and the log.
                    char[] buildXorTable = decodeShortTable(-83 - 2070889860 ^ 0xaf840077);
                    // A false result, whether from a missing file or a failed removal, only adds a
                    // log entry. The retry still follows.
                    if (!context3.getDatabasePath(new String(buildXorTable).intern()).delete()) {
                        AppLogger logger7 = ((DatabaseHelper) this.delegate).zzj();
                        char[] table10 = new char[34];
                        table10[2] = (char) (0x6e6 ^ 0x68f);
                        table10[26] = (char) (table10[2] ^ 0x49);
                        table10[23] = (char) (table10[2] ^ 0x1d);
                        table10[22] = (char) (table10[2] ^ 0x19);
                        table10[8] = (char) (table10[26] ^ 0x4f);
                        table10[24] = (char) (table10[22] ^ 0x15);
                        table10[12] = (char) (table10[22] ^ 0x1c);
                        table10[14] = (char) (table10[26] ^ 0x54);
                        table10[4] = (char) (table10[8] ^ 0xa);
                        table10[6] = (char) (table10[23] ^ 0x54);
                        table10[13] = (char) (table10[6] ^ 0x45);
                        table10[18] = (char) (table10[13] ^ 0xa);
                        table10[1] = (char) (table10[6] ^ 0x41);
                        table10[9] = (char) (table10[13] ^ 0x45);
                        table10[5] = (char) (table10[23] ^ 0x10);
                        table10[25] = (char) (table10[5] ^ 0);
                        table10[3] = (char) (table10[13] ^ 9);
                        table10[16] = (char) (table10[6] ^ 0);
                        table10[33] = (char) (table10[13] ^ 0);
                        table10[21] = (char) (table10[2] ^ 0x1c);
                        table10[32] = (char) (table10[18] ^ 3);
                        table10[29] = (char) (table10[32] ^ 0x4c);
                        table10[31] = (char) (table10[33] ^ 0xc);
                        table10[27] = (char) (table10[14] ^ 0x10);
                        table10[11] = (char) (table10[27] ^ 1);
                        table10[17] = (char) (table10[33] ^ 6);
                        table10[0] = (char) (table10[2] ^ 0x2f);
                        table10[19] = (char) (table10[18] ^ 0x1d);
                        table10[20] = (char) (table10[11] ^ 0x17);
                        table10[10] = (char) (table10[4] ^ 1);
                        table10[30] = (char) (table10[2] ^ 0xf);
                        table10[28] = (char) (table10[19] ^ 0x10);
                        table10[7] = (char) (table10[14] ^ 0);
                        table10[15] = (char) (table10[14] ^ 0x11);
                        // The unresolved file name is logged alongside the message, matching the
                        // argument passed to getDatabasePath.
                        logger7.errorLogger.logWithArg(new String(table10).intern(), new String(buildXorTable).intern());
                    }
                    try {
                        // This is the one retry after deletion. No further attempts are made
                        // within this call.
                        SQLiteDatabase writableDatabase = super.getWritableDatabase();
                        // The timestamp is cleared only after a successful retry, so the next call
                        // skips the hour check entirely.
                        failureTimer2.b = 0;
                        return writableDatabase;
                    } catch (SQLiteException e4) {
                        AppLogger logger8 = ((DatabaseHelper) this.delegate).zzj();
                        char[] table9 = new char[39];
                        table9[9] = (char) (0x702e ^ 0x700e);
                        table9[36] = (char) (table9[9] ^ 0x41);
                        table9[31] = (char) (table9[36] ^ 5);
                        table9[26] = (char) (table9[36] ^ 0);
                        table9[12] = (char) (table9[9] ^ 0x45);
                        table9[1] = (char) (table9[9] ^ 0x41);
                        table9[15] = (char) (table9[9] ^ 0x46);
                        table9[27] = (char) (table9[26] ^ 0x15);
                        table9[17] = (char) (table9[12] ^ 0);
                        table9[23] = (char) (table9[17] ^ 6);
                        table9[22] = (char) (table9[9] ^ 0);
                        table9[34] = (char) (table9[26] ^ 0);
                        table9[37] = (char) (table9[34] ^ 0x12);
                        table9[11] = (char) (table9[15] ^ 0x16);
                        table9[4] = (char) (table9[15] ^ 3);
                        table9[20] = (char) (table9[15] ^ 0xa);
                        table9[5] = (char) (table9[4] ^ 1);
                        table9[19] = (char) (table9[17] ^ 0xd);
                        table9[25] = (char) (table9[12] ^ 0);
                        table9[33] = (char) (table9[5] ^ 0x10);
                        table9[28] = (char) (table9[34] ^ 4);
                        table9[16] = (char) (table9[28] ^ 0x17);
                        table9[10] = (char) (table9[31] ^ 0xb);
                        table9[38] = (char) (table9[22] ^ 0x45);
                        table9[13] = (char) (table9[26] ^ 0xf);
                        table9[7] = (char) (table9[17] ^ 0x11);
                        table9[35] = (char) (table9[22] ^ 0x42);
                        table9[14] = (char) (table9[12] ^ 0x45);
                        table9[6] = (char) (table9[36] ^ 0x41);
                        table9[29] = (char) (table9[19] ^ 0xc);
                        table9[18] = (char) (table9[12] ^ 0x16);
                        table9[0] = (char) (table9[5] ^ 0x22);
                        table9[21] = (char) (table9[37] ^ 0xa);
                        table9[8] = (char) (table9[37] ^ 0x1c);
                        table9[3] = (char) (table9[28] ^ 9);
                        table9[24] = (char) (table9[21] ^ 0xb);
                        table9[30] = (char) (table9[20] ^ 0x4c);
                        table9[2] = (char) (table9[10] ^ 6);
                        table9[32] = (char) (table9[23] ^ 2);
                        // The final exception is logged and then rethrown. b keeps the time set
                        // above, so every call within the next hour throws at the top check
                        // without opening the file.
                        logger8.errorLogger.logWithArg(new String(table9).intern(), e4);
                        // Unlike the default branch, this variant never returns null. Callers
                        // receive either a database or an SQLiteException.
                        throw e4;
                    }
                }
        }
    }

    // ---- from piece 19 ----
    /*
     * Sets up tables when a SQLite database opens and checks the database file when one is first
     * created, for whichever owner object it wraps. Each callback switches on the same variant field
     * and casts the same delegate, so the pair must be set consistently. For each table group, onOpen
     * calls three static decode methods, turns each char array into an interned String, gets a fresh
     * logger from the owner, and passes the database, the three strings and an optional String[] to
     * StringTables2.migrateColumns. The groups run one after another on the same SQLiteDatabase, and a
     * failure in one stops the rest.
     */
    // Database open helper shared by two stores; variant 0 serves DatabaseHelper, any other value
    // serves SqliteRecordStore.


    /**
     * Runs every time the helper opens a database, not only after creation, so the column steps it
     * drives repeat on each open. Variant 0 runs seventeen groups, the sixteenth only under a
     * runtime condition, and the default branch runs a single group.
     */
    @Override
    public final void onOpen(SQLiteDatabase sQLiteDatabase) {
        // Both branches end in return, so the switch never falls through from the DatabaseHelper
        // groups into the record-store group.
        switch (variant) {
            case 0:
                // The cast happens once, and every later group reads its logger from this same
                // DatabaseHelper.
                DatabaseHelper databaseHelper = (DatabaseHelper) delegate;
                AppLogger logger = databaseHelper.getLogger();
                // This first group passes an extra column array from DatabaseHelper as the last
                // argument; groups that have no such array pass null there instead.
                String[] strArr = DatabaseHelper.firstTableColumns;
                char[] cArr = EncodedStrings.decodeSixChars(124494591 + 895065684 - 125);
                // intern() returns the canonical String for these characters, so every open after
                // the first gets back the same instances rather than new copies.
                String intern = new String(cArr).intern();
                char[] cArr2 = EncodedStrings.decodeTable1(285725535 - -712537554 - 82);
                String intern2 = new String(cArr2).intern();
                char[] cArr3 = EncodedStrings.buildShortXorTable(1582248834 - 585968784 + 6);
                String str = new String(cArr3).intern();
                // Every group uses the same argument order: logger, database, the decodeXTableName
                // string, the decodeXTableDefinition string, the decodeXTableColumnList string,
                // then the array or null. This stays true even where the decode calls run in a
                // different order, as in the next group.
                StringTables2.migrateColumns(logger, sQLiteDatabase, intern, intern2, str, strArr);
                AppLogger logger2 = databaseHelper.getLogger();
                char[] cArr4 = EncodedStrings.buildTable(20031694 + 2036219451 - 53);
                String intern3 = new String(cArr4).intern();
                char[] cArr5 = EncodedStrings.buildSecondaryCharTable(-116 - 1648454962 ^ 0xa6217804);
                String intern4 = new String(cArr5).intern();
                char[] cArr6 = EncodedStrings.decodeTable(-126 - 1090217380 ^ 0xd6fa9072);
                String intern5 = new String(cArr6).intern();
                // Here the column-list string is decoded first but still goes in fifth place, and
                // null is passed because this group has no DatabaseHelper array.
                StringTables2.migrateColumns(logger2, sQLiteDatabase, intern4, intern5, intern3, null);
                AppLogger logger3 = databaseHelper.getLogger();
                char[] cArr7 = EncodedStrings.buildLongTable(772048042 - -829005597 - 60);
                String intern6 = new String(cArr7).intern();
                char[] cArr8 = EncodedStrings.decodeTable22A(66881550 + 1407873196 + 111);
                String intern7 = new String(cArr8).intern();
                char[] cArr9 = EncodedStrings.buildLargeTable((0x48dded06 ^ 0xdbb07) - 34);
                String intern8 = new String(cArr9).intern();
                StringTables2.migrateColumns(logger3, sQLiteDatabase, intern7, intern8, intern6, null);
                AppLogger logger4 = databaseHelper.getLogger();
                // Like the first group, this one takes its last argument from a static array on
                // DatabaseHelper; the fifth, sixth, eighth, ninth, tenth, twelfth and fifteenth
                // groups follow the same pattern.
                String[] strArr2 = DatabaseHelper.fourthTableColumns;
                char[] cArr10 = EncodedStrings.buildCharTable2(-9 - 1225229637 ^ 0x9fe372ef);
                String intern9 = new String(cArr10).intern();
                char[] cArr11 = EncodedStrings.createKeyTableA(2027447168 - 1257032135 + 14);
                String intern10 = new String(cArr11).intern();
                char[] cArr12 = EncodedStrings.buildMediumXorTable(52 - 241995787 ^ 0xb218ef9d);
                String intern11 = new String(cArr12).intern();
                StringTables2.migrateColumns(logger4, sQLiteDatabase, intern9, intern10, intern11, strArr2);
                AppLogger logger5 = databaseHelper.getLogger();
                String[] strArr3 = DatabaseHelper.fifthTableColumns;
                char[] cArr13 = EncodedStrings.buildShortTable(1567331022 - 984107112 + 118);
                String intern12 = new String(cArr13).intern();
                char[] cArr14 = EncodedStrings.decodeChars(-73 - 381214373 ^ 0x8c042113);
                String intern13 = new String(cArr14).intern();
                char[] cArr15 = EncodedStrings.decodeFirstTable(1214051221 - -11819778 + 3);
                String intern14 = new String(cArr15).intern();
                StringTables2.migrateColumns(logger5, sQLiteDatabase, intern12, intern13, intern14, strArr3);
                AppLogger logger6 = databaseHelper.getLogger();
                String[] strArr4 = DatabaseHelper.sixthTableColumns;
                char[] cArr16 = EncodedStrings.decodeFiveChars(60 - 1327485439 ^ 0xe3d14ee5);
                String intern15 = new String(cArr16).intern();
                char[] cArr17 = EncodedStrings.buildCharTable7((0x667142a8 ^ 0x5b640cb2) - 2);
                String intern16 = new String(cArr17).intern();
                char[] cArr18 = EncodedStrings.buildCharTable6(63 - 2028239677 ^ 0xd6dfe449);
                String intern17 = new String(cArr18).intern();
                StringTables2.migrateColumns(logger6, sQLiteDatabase, intern15, intern16, intern17, strArr4);
                AppLogger logger7 = databaseHelper.getLogger();
                char[] cArr19 = EncodedStrings.decodeTable4((0x5563ddf3 ^ 0x6810a4e1) - 113);
                String intern18 = new String(cArr19).intern();
                char[] cArr20 = EncodedStrings.decodeTable19((0x6f52cc79 ^ 0x664f4328) + 115);
                String intern19 = new String(cArr20).intern();
                char[] cArr21 = EncodedStrings.buildLongXorTable(1557703875 - 334796553 + 98);
                String intern20 = new String(cArr21).intern();
                StringTables2.migrateColumns(logger7, sQLiteDatabase, intern19, intern20, intern18, null);
                AppLogger logger8 = databaseHelper.getLogger();
                String[] strArr5 = DatabaseHelper.eighthTableColumns;
                char[] cArr22 = EncodedStrings.buildCharTable3((0x3ae93b37 ^ 0x485600ab) + 120);
                String intern21 = new String(cArr22).intern();
                char[] cArr23 = EncodedStrings.buildPrimaryCharTable(73 - 1447676819 ^ 0xa64ede1c);
                String intern22 = new String(cArr23).intern();
                char[] cArr24 = EncodedStrings.decodeTable2((0x5cf77903 ^ 0x60e9eb69) - 71);
                String intern23 = new String(cArr24).intern();
                StringTables2.migrateColumns(logger8, sQLiteDatabase, intern21, intern22, intern23, strArr5);
                AppLogger logger9 = databaseHelper.getLogger();
                String[] strArr6 = DatabaseHelper.ninthTableColumns;
                char[] cArr25 = EncodedStrings.decodeTable5(1834284843 + 290555463 + 54);
                String intern24 = new String(cArr25).intern();
                char[] cArr26 = EncodedStrings.decodeTable227(1868008514 - 295161046 + 105);
                String intern25 = new String(cArr26).intern();
                char[] cArr27 = EncodedStrings.decodeTable3(1376491850 - 1249643396 + 6);
                String intern26 = new String(cArr27).intern();
                StringTables2.migrateColumns(logger9, sQLiteDatabase, intern24, intern25, intern26, strArr6);
                AppLogger logger10 = databaseHelper.getLogger();
                String[] strArr7 = DatabaseHelper.tenthTableColumns;
                char[] cArr28 = EncodedStrings.buildTable16(1312022836 - 1041961466 + 13);
                String intern27 = new String(cArr28).intern();
                char[] cArr29 = EncodedStrings.decodeTable236(-44 - 1152032905 ^ 0xae712957);
                String intern28 = new String(cArr29).intern();
                char[] cArr30 = EncodedStrings.buildTable47(764327948 - -1345003133 - 51);
                String intern29 = new String(cArr30).intern();
                StringTables2.migrateColumns(logger10, sQLiteDatabase, intern27, intern28, intern29, strArr7);
                AppLogger logger11 = databaseHelper.getLogger();
                char[] cArr31 = EncodedStrings.createKeyTableD((0x6df21ee6 ^ 0x74f114ac) - 89);
                String intern30 = new String(cArr31).intern();
                char[] cArr32 = EncodedStrings.decodeTable22B(1724186376 - 1394238123 + 81);
                String intern31 = new String(cArr32).intern();
                char[] cArr33 = EncodedStrings.buildCharTable8((0x7b877263 ^ 0x675d567d) - 128);
                String intern32 = new String(cArr33).intern();
                // Null-array groups are the second, third, seventh, eleventh, thirteenth,
                // fourteenth and seventeenth; those that decode the column list first do so before
                // the name.
                StringTables2.migrateColumns(logger11, sQLiteDatabase, intern31, intern32, intern30, null);
                AppLogger logger12 = databaseHelper.getLogger();
                String[] strArr8 = DatabaseHelper.twelfthTableColumns;
                char[] cArr34 = EncodedStrings.decodeFourChars(-126 - 217894350 ^ 0xd26a6897);
                String intern33 = new String(cArr34).intern();
                char[] cArr35 = EncodedStrings.decodeStringChars(-64 - 380284063 ^ 0x9ced5619);
                String intern34 = new String(cArr35).intern();
                char[] cArr36 = EncodedStrings.decodeTwentyThreeChars(7285347 - -436162292 - 79);
                String intern35 = new String(cArr36).intern();
                StringTables2.migrateColumns(logger12, sQLiteDatabase, intern33, intern34, intern35, strArr8);
                AppLogger logger13 = databaseHelper.getLogger();
                char[] cArr37 = EncodedStrings.decodeTable46(1055174135 - 696928521 + 109);
                String intern36 = new String(cArr37).intern();
                char[] cArr38 = EncodedStrings.decodeTable17(532768104 + 1193491164 + 126);
                String intern37 = new String(cArr38).intern();
                char[] cArr39 = EncodedStrings.decodeLongChars((0x25d19e40 ^ 0x2550cac3) + 56);
                String intern38 = new String(cArr39).intern();
                StringTables2.migrateColumns(logger13, sQLiteDatabase, intern37, intern38, intern36, null);
                AppLogger logger14 = databaseHelper.getLogger();
                char[] cArr40 = EncodedStrings.decodeSeventeenChars(-86 - 1544504504 ^ 0x855ed211);
                String intern39 = new String(cArr40).intern();
                char[] cArr41 = EncodedStrings.decodeTwentyChars(612702408 - 478494790 - 112);
                String intern40 = new String(cArr41).intern();
                char[] cArr42 = EncodedStrings.decodeTable120(1824012543 - -37859479 - 99);
                String intern41 = new String(cArr42).intern();
                StringTables2.migrateColumns(logger14, sQLiteDatabase, intern40, intern41, intern39, null);
                AppLogger logger15 = databaseHelper.getLogger();
                String[] strArr9 = DatabaseHelper.fifteenthTableColumns;
                char[] cArr43 = EncodedStrings.decodeTable16(87348233 - -1781778014 + 50);
                String intern42 = new String(cArr43).intern();
                char[] cArr44 = EncodedStrings.buildTable119(1267180815 - 1076070790 + 26);
                String intern43 = new String(cArr44).intern();
                char[] cArr45 = EncodedStrings.decodeTable20(1531483875 - -134747527 + 78);
                String intern44 = new String(cArr45).intern();
                StringTables2.migrateColumns(logger15, sQLiteDatabase, intern42, intern43, intern44, strArr9);
                // The sixteenth group runs only when zzrl.zza() returns true, and that check is
                // made again on each open. When it returns false, the group is skipped and the
                // seventeenth still runs.
                if (zzrl.zza()) {
                    AppLogger logger16 = databaseHelper.getLogger();
                    // Unlike the other array groups, this one takes DatabaseHelper.tableColumns6.
                    String[] strArr10 = DatabaseHelper.tableColumns6;
                    char[] cArr46 = EncodedStrings.buildCharTable5(1743876875 - 159280591 - 42);
                    String intern45 = new String(cArr46).intern();
                    char[] cArr47 = EncodedStrings.createKeyTableB(-113 - 1272575477 ^ 0xa76b0471);
                    String intern46 = new String(cArr47).intern();
                    char[] cArr48 = EncodedStrings.decodeTable42(428269682 + 830906948 + 94);
                    String intern47 = new String(cArr48).intern();
                    StringTables2.migrateColumns(logger16, sQLiteDatabase, intern45, intern46, intern47, strArr10);
                }
                // The last group runs outside the condition, so it always runs after the fifteenth
                // and after the sixteenth when that one applies.
                AppLogger logger17 = databaseHelper.getLogger();
                char[] cArr49 = EncodedStrings.buildTable93((0x7f46202f ^ 0x2d8eaed4) + 107);
                String intern48 = new String(cArr49).intern();
                char[] cArr50 = EncodedStrings.buildCharTable4(1203433501 + 800473344 + 76);
                String intern49 = new String(cArr50).intern();
                char[] cArr51 = EncodedStrings.decodeSecondTable((0x51125a25 ^ 0x8ccd456) - 109);
                // The definition string is built inline inside the call, but it still fills the
                // fourth argument, after the table name and before the column list.
                StringTables2.migrateColumns(logger17, sQLiteDatabase, intern49, new String(cArr51).intern(), intern48, null);
                return;
            default:
                // Every variant other than 0 lands here, so delegate must be a SqliteRecordStore
                // for any such value.
                AppLogger recordLogger = ((SqliteRecordStore) this.delegate).getLogger();
                // The column list is decoded first but is passed fifth, the same slot the variant
                // 0 groups use.
                String recordColumns = new String(EncodedStrings.createKeyTableC((0x205523b6 ^ 0x6833c8fc) + 17)).intern();
                String recordTableName = new String(EncodedStrings.buildTinyXorTable(1877970996 - 1490250856 - 84)).intern();
                // A single group with a null array, so the record store's open does far less work
                // than variant 0's seventeen groups.
                StringTables2.migrateColumns(recordLogger, sQLiteDatabase, recordTableName, new String(EncodedStrings.decodeLongTable((0x301568b4 ^ 0x211060f1) + 39)).intern(), recordColumns, null);
                return;
        }
    }

    /**
     * Runs only when the database is first created, before onOpen, and calls
     * StringTables2.checkDatabaseFilePermissions rather than any column step. Table setup is still
     * left to onOpen.
     */
    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // Copies the fields into locals first; the switch then reads only these copies.
        int i = this.variant;
        DatabaseDelegate consentServiceBase = this.delegate;
        switch (i) {
            case 0:
                // The logger comes from the owner that matches the variant, so messages from the
                // check land in that owner's log.
                StringTables2.checkDatabaseFilePermissions(((DatabaseHelper) consentServiceBase).getLogger(), sQLiteDatabase);
                return;
            default:
                StringTables2.checkDatabaseFilePermissions(((SqliteRecordStore) consentServiceBase).getLogger(), sQLiteDatabase);
                return;
        }
    }

    /**
     * Neither variant acts on a version decrease; the old and new version numbers in i and i2 are
     * never read.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Neither variant acts on a version increase either; i and i2 go unread. Setup of all tables
     * therefore comes only from the onOpen groups, which run on each open whatever the version.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }
}
