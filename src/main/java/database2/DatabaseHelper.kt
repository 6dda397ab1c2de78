/*
 * Builds the SQL text and log strings this SQLiteOpenHelper needs at runtime from chains of XOR
 * steps rather than literals, then hands them to SQLite and the app log. The framework calls
 * onCreate when the database file is first made and onUpgrade when the stored version is below the
 * one passed in. onUpgrade logs, runs a second built statement and then calls onCreate on the same
 * handle, so both paths end by running the same creation statement. decodeChars serves only
 * onUpgrade, for its log tag, and the companion holds two process-wide objects that none of these
 * methods read or write.
 */
package database2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.config2.AppLog
import app.support.DefaultFactory

/**
 * All four constructor arguments go straight to SQLiteOpenHelper, so its rules apply: a null name
 * gives an in-memory database, and a version below 1 makes the superclass throw
 * IllegalArgumentException. Nothing is opened here; the file is created or upgraded on the first
 * getWritableDatabase or getReadableDatabase call.
 */
class DatabaseHelper(
    context: Context?,
    name: String?,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int
) : SQLiteOpenHelper(context, name, factory, version) {

    // Derives a four-character string from the given key
    private fun decodeChars(key: Int): CharArray {
        // The order of the assignments matters: index 3 comes from the key, index 2 from index 3,
        // index 1 from index 2 and index 0 from index 3 again. Moving a line above the one it
        // reads would XOR against the default zero char and give a different result.
        val chars = CharArray(4)
        // The constant becomes a negative Int; toChar keeps only the low 16 bits of the XOR, so
        // bits of key above bit 15 never reach the result. Two keys that differ only in those high
        // bits yield the same four characters.
        chars[3] = (0xffffa9d8.toInt() xor key).toChar()
        chars[2] = (chars[3].code xor 0x4f).toChar()
        chars[1] = (chars[2].code xor 0x17).toChar()
        // Index 0 reads index 3, not index 1, so it does not depend on the steps for indices 1 and
        // 2.
        chars[0] = (chars[3].code xor 0x16).toChar()
        return chars
    }

    /**
     * It gets the newly created database inside the transaction the helper opens for it. If
     * execSQL throws, the exception goes up to the caller of getWritableDatabase, the transaction
     * is rolled back and the version is not recorded, so the next open tries onCreate again.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // All 125 slots start as the zero char. A slot that no step writes keeps that value and
        // ends up inside the SQL string, so a resize or an index change must keep every position
        // covered.
        val createChars = CharArray(125)
        // This seed is the only step that does not read the array. Every later step XORs one slot
        // that is already filled with a constant, so the whole string depends on this line.
        createChars[35] = (0xffffff6b.toInt() xor 0xffffff4b.toInt()).toChar()
        // This is the first chained step: slot 108 reads slot 35, which must already be set. In
        // the same way, slot 52 on the next line needs 108, and slot 36 needs 52. Reordering these
        // lines changes every character further down the chain.
        createChars[108] = (createChars[35].code xor 0x75).toChar()
        createChars[52] = (createChars[108].code xor 0x14).toChar()
        createChars[36] = (createChars[52].code xor 0x69).toChar()
        createChars[100] = (createChars[52].code xor 4).toChar()
        createChars[99] = (createChars[100].code xor 1).toChar()
        createChars[101] = (createChars[100].code xor 3).toChar()
        createChars[109] = (createChars[101].code xor 0x14).toChar()
        createChars[12] = (createChars[52].code xor 0x61).toChar()
        createChars[41] = (createChars[108].code xor 0x1b).toChar()
        createChars[121] = (createChars[108].code xor 0x14).toChar()
        createChars[50] = (createChars[100].code xor 0xc).toChar()
        createChars[70] = (createChars[109].code xor 0x72).toChar()
        createChars[82] = (createChars[52].code xor 0x33).toChar()
        createChars[110] = (createChars[35].code xor 0x72).toChar()
        createChars[39] = (createChars[100].code xor 0x65).toChar()
        createChars[102] = (createChars[109].code xor 0x13).toChar()
        createChars[5] = (createChars[52].code xor 4).toChar()
        createChars[11] = (createChars[110].code xor 0x17).toChar()
        createChars[44] = (createChars[36].code xor 0x6f).toChar()
        createChars[87] = (createChars[44].code xor 0x23).toChar()
        createChars[22] = (createChars[41].code xor 7).toChar()
        createChars[43] = (createChars[121].code xor 4).toChar()
        createChars[107] = (createChars[41].code xor 0xd).toChar()
        createChars[88] = (createChars[82].code xor 0x52).toChar()
        createChars[10] = (createChars[82].code xor 0x3e).toChar()
        createChars[47] = (createChars[121].code xor 0x61).toChar()
        createChars[74] = (createChars[102].code xor 3).toChar()
        createChars[111] = (createChars[12].code xor 0x65).toChar()
        createChars[21] = (createChars[44].code xor 0x1f).toChar()
        // An XOR with 0 copies the source char, so slots 8 and 121 always hold the same character.
        // The same is true of the other xor-0 lines, such as 15 and 35, 60 and 47, 55 and 70, 118
        // and 111, and 106 and 76.
        createChars[8] = (createChars[121].code xor 0).toChar()
        createChars[32] = (createChars[5].code xor 0x31).toChar()
        createChars[86] = (createChars[12].code xor 0x45).toChar()
        createChars[73] = (createChars[70].code xor 0x6f).toChar()
        createChars[124] = (createChars[43].code xor 0x6c).toChar()
        createChars[112] = (createChars[43].code xor 0xb).toChar()
        createChars[24] = (createChars[11].code xor 0x11).toChar()
        createChars[114] = (createChars[39].code xor 0x7f).toChar()
        createChars[67] = (createChars[82].code xor 0x13).toChar()
        createChars[1] = (createChars[111].code xor 0x17).toChar()
        createChars[76] = (createChars[11].code xor 0x65).toChar()
        createChars[6] = (createChars[102].code xor 0x61).toChar()
        createChars[7] = (createChars[101].code xor 0x12).toChar()
        createChars[91] = (createChars[121].code xor 0xc).toChar()
        createChars[92] = (createChars[112].code xor 0xb).toChar()
        createChars[117] = (createChars[99].code xor 9).toChar()
        createChars[94] = (createChars[107].code xor 0x17).toChar()
        createChars[104] = (createChars[5].code xor 9).toChar()
        createChars[80] = (createChars[92].code xor 0x20).toChar()
        createChars[14] = (createChars[112].code xor 8).toChar()
        createChars[83] = (createChars[99].code xor 0x21).toChar()
        createChars[25] = (createChars[104].code xor 0x1f).toChar()
        createChars[42] = (createChars[70].code xor 0x74).toChar()
        createChars[15] = (createChars[35].code xor 0).toChar()
        createChars[54] = (createChars[74].code xor 0x1b).toChar()
        createChars[3] = (createChars[87].code xor 0x25).toChar()
        createChars[69] = (createChars[110].code xor 0x33).toChar()
        createChars[60] = (createChars[47].code xor 0).toChar()
        createChars[4] = (createChars[21].code xor 0xc).toChar()
        createChars[90] = (createChars[104].code xor 5).toChar()
        createChars[55] = (createChars[70].code xor 0).toChar()
        createChars[72] = (createChars[39].code xor 0x6c).toChar()
        createChars[118] = (createChars[111].code xor 0).toChar()
        createChars[113] = (createChars[114].code xor 0xb).toChar()
        createChars[40] = (createChars[107].code xor 0xa).toChar()
        createChars[58] = (createChars[47].code xor 0x79).toChar()
        createChars[81] = (createChars[104].code xor 0xf).toChar()
        createChars[105] = (createChars[1].code xor 6).toChar()
        createChars[61] = (createChars[44].code xor 0x22).toChar()
        createChars[106] = (createChars[76].code xor 0).toChar()
        createChars[2] = (createChars[88].code xor 0x65).toChar()
        createChars[31] = (createChars[2].code xor 0x2b).toChar()
        createChars[79] = (createChars[81].code xor 0x37).toChar()
        createChars[19] = (createChars[25].code xor 0x73).toChar()
        createChars[66] = (createChars[54].code xor 0x1d).toChar()
        createChars[63] = (createChars[15].code xor 0x45).toChar()
        createChars[64] = (createChars[5].code xor 0x2b).toChar()
        createChars[97] = (createChars[111].code xor 0x15).toChar()
        createChars[103] = (createChars[15].code xor 0x75).toChar()
        createChars[20] = (createChars[109].code xor 0x17).toChar()
        createChars[28] = (createChars[108].code xor 0x30).toChar()
        createChars[23] = (createChars[8].code xor 0x12).toChar()
        createChars[33] = (createChars[35].code xor 0x53).toChar()
        createChars[0] = (createChars[19].code xor 0x63).toChar()
        createChars[27] = (createChars[97].code xor 0x77).toChar()
        createChars[115] = (createChars[76].code xor 0x74).toChar()
        createChars[48] = (createChars[61].code xor 0x35).toChar()
        createChars[38] = (createChars[0].code xor 0x27).toChar()
        createChars[29] = (createChars[28].code xor 0x13).toChar()
        createChars[98] = (createChars[109].code xor 0x72).toChar()
        createChars[71] = (createChars[109].code xor 0x10).toChar()
        createChars[45] = (createChars[64].code xor 0x2b).toChar()
        createChars[89] = (createChars[10].code xor 0x18).toChar()
        createChars[30] = (createChars[40].code xor 0x2c).toChar()
        createChars[17] = (createChars[0].code xor 0xc).toChar()
        createChars[34] = (createChars[54].code xor 0x7e).toChar()
        createChars[77] = (createChars[110].code xor 0x36).toChar()
        createChars[53] = (createChars[36].code xor 0x7a).toChar()
        createChars[65] = (createChars[30].code xor 0x11).toChar()
        createChars[13] = (createChars[103].code xor 0x1c).toChar()
        createChars[56] = (createChars[105].code xor 0x1f).toChar()
        createChars[16] = (createChars[76].code xor 0x6e).toChar()
        createChars[116] = (createChars[42].code xor 0x1d).toChar()
        createChars[122] = (createChars[90].code xor 4).toChar()
        createChars[62] = (createChars[25].code xor 0x25).toChar()
        createChars[49] = (createChars[31].code xor 0x3c).toChar()
        createChars[85] = (createChars[115].code xor 0x20).toChar()
        createChars[46] = (createChars[89].code xor 6).toChar()
        createChars[26] = (createChars[29].code xor 0x56).toChar()
        createChars[9] = (createChars[39].code xor 0x62).toChar()
        createChars[18] = (createChars[34].code xor 0x73).toChar()
        createChars[84] = (createChars[21].code xor 0x39).toChar()
        createChars[120] = (createChars[64].code xor 0x3a).toChar()
        createChars[59] = (createChars[62].code xor 0x5a).toChar()
        createChars[123] = (createChars[120].code xor 4).toChar()
        createChars[95] = (createChars[12].code xor 0x61).toChar()
        createChars[93] = (createChars[65].code xor 0x27).toChar()
        createChars[68] = (createChars[17].code xor 0x3b).toChar()
        createChars[37] = (createChars[80].code xor 0xc).toChar()
        createChars[57] = (createChars[66].code xor 1).toChar()
        createChars[51] = (createChars[10].code xor 1).toChar()
        createChars[96] = (createChars[89].code xor 0x19).toChar()
        createChars[78] = (createChars[80].code xor 4).toChar()
        createChars[119] = (createChars[61].code xor 0x36).toChar()
        createChars[75] = (createChars[24].code xor 0x78).toChar()
        // String(CharArray) copies the 125 chars in index order, and intern() returns the pooled
        // instance. Every onCreate call therefore hands execSQL an equal String, and equal strings
        // share one object.
        val createSql = String(createChars).intern()

        // execSQL runs one statement and returns no rows. The whole built text is passed as that
        // single statement.
        db.execSQL(createSql)
    }

    /**
     * Both fields sit on the companion, so they exist once per process, not once per helper
     * instance.
     */
    companion object {
        /**
         * With JvmField, Java callers see a static field with no getter. This HashMap of Any to
         * Any is not read or written by any method of this class.
         */
        @JvmField
        val lookup = HashMap<Any, Any>()

        /**
         * This is built once, with the argument 5, when the companion is first initialised. The
         * class has no other use of it.
         */
        @JvmField
        val cache = DefaultFactory(5)
    }

    /**
     * oldVersion and newVersion are never read, so every upgrade takes the same path no matter how
     * many versions it jumps: log, run the second statement, then onCreate. It runs inside the
     * helper's upgrade transaction, so a throw from either execSQL call undoes both and leaves the
     * old version in place.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // The key is worked out from the two hex constants and 61 each time the method runs.
        // decodeChars turns it into four chars, and the interned result is the tag for the verbose
        // log line below.
        val debugTag = String(decodeChars((0x208db75f xor 0x26e81e23) + 61)).intern()
        // This uses the same pattern as onCreate: 46 slots that start as zero chars, with slot 15
        // seeded from constants on the next line and every other slot XORed from a slot filled
        // earlier.
        val messageChars = CharArray(46)
        // Slot 15 is the root of this chain. Slots 29, 28 and 38 read it directly, and the rest
        // read it through them.
        messageChars[15] = (0xfffff6ed.toInt() xor 0xfffff681.toInt()).toChar()
        messageChars[29] = (messageChars[15].code xor 0x18).toChar()
        messageChars[0] = (messageChars[29].code xor 0x21).toChar()
        messageChars[28] = (messageChars[15].code xor 9).toChar()
        messageChars[32] = (messageChars[28].code xor 0xb).toChar()
        messageChars[45] = (messageChars[0].code xor 0x7b).toChar()
        messageChars[27] = (messageChars[32].code xor 0x1d).toChar()
        messageChars[37] = (messageChars[32].code xor 0x1a).toChar()
        messageChars[21] = (messageChars[27].code xor 0x16).toChar()
        messageChars[1] = (messageChars[29].code xor 4).toChar()
        messageChars[24] = (messageChars[1].code xor 0x50).toChar()
        messageChars[35] = (messageChars[37].code xor 0x10).toChar()
        messageChars[30] = (messageChars[35].code xor 0x10).toChar()
        messageChars[38] = (messageChars[15].code xor 0xd).toChar()
        messageChars[19] = (messageChars[37].code xor 0x1a).toChar()
        messageChars[13] = (messageChars[28].code xor 8).toChar()
        messageChars[22] = (messageChars[29].code xor 0x10).toChar()
        messageChars[9] = (messageChars[1].code xor 0x1f).toChar()
        messageChars[31] = (messageChars[27].code xor 0x1a).toChar()
        messageChars[11] = (messageChars[27].code xor 0x53).toChar()
        messageChars[7] = (messageChars[37].code xor 0x54).toChar()
        messageChars[18] = (messageChars[35].code xor 1).toChar()
        messageChars[44] = (messageChars[7].code xor 0xe).toChar()
        messageChars[25] = (messageChars[38].code xor 0x13).toChar()
        messageChars[8] = (messageChars[22].code xor 0xa).toChar()
        messageChars[23] = (messageChars[9].code xor 0x43).toChar()
        messageChars[41] = (messageChars[28].code xor 0x16).toChar()
        messageChars[6] = (messageChars[24].code xor 0x45).toChar()
        messageChars[17] = (messageChars[21].code xor 8).toChar()
        messageChars[34] = (messageChars[25].code xor 0x52).toChar()
        messageChars[3] = (messageChars[32].code xor 0x1c).toChar()
        messageChars[4] = (messageChars[18].code xor 4).toChar()
        messageChars[42] = (messageChars[9].code xor 0xa).toChar()
        messageChars[2] = (messageChars[13].code xor 0xa).toChar()
        messageChars[43] = (messageChars[2].code xor 0x49).toChar()
        messageChars[26] = (messageChars[41].code xor 0x16).toChar()
        messageChars[36] = (messageChars[21].code xor 4).toChar()
        messageChars[40] = (messageChars[18].code xor 4).toChar()
        messageChars[14] = (messageChars[21].code xor 0x15).toChar()
        messageChars[10] = (messageChars[2].code xor 0x13).toChar()
        messageChars[39] = (messageChars[0].code xor 0x37).toChar()
        messageChars[16] = (messageChars[6].code xor 0).toChar()
        messageChars[5] = (messageChars[35].code xor 0).toChar()
        messageChars[12] = (messageChars[27].code xor 0x1a).toChar()
        messageChars[20] = (messageChars[30].code xor 0).toChar()
        messageChars[33] = (messageChars[36].code xor 6).toChar()
        // Any slot the steps above do not write would show up in the message as a zero char.
        val logMessage = String(messageChars).intern()

        // The message is logged before anything is changed, so it is written even if the
        // statements that follow throw.
        AppLog.logVerbose(debugTag, logMessage)
        // This builds the statement run before onCreate. Its 29 slots follow the same rule: each
        // is written from a slot that was filled earlier.
        val dropChars = CharArray(29)
        // Both operands are positive, so the XOR needs no toInt and fits in a char with no
        // truncation. Slot 22 seeds the chain that every other slot of dropChars reads.
        dropChars[22] = (0x1f15 xor 0x1f70).toChar()
        dropChars[2] = (dropChars[22].code xor 0x2a).toChar()
        dropChars[12] = (dropChars[2].code xor 9).toChar()
        dropChars[5] = (dropChars[2].code xor 0x1b).toChar()
        dropChars[24] = (dropChars[5].code xor 0x31).toChar()
        dropChars[0] = (dropChars[12].code xor 2).toChar()
        dropChars[18] = (dropChars[24].code xor 0x31).toChar()
        dropChars[25] = (dropChars[0].code xor 0x2a).toChar()
        dropChars[26] = (dropChars[2].code xor 0x3b).toChar()
        dropChars[9] = (dropChars[0].code xor 1).toChar()
        dropChars[13] = (dropChars[26].code xor 0x54).toChar()
        dropChars[27] = (dropChars[9].code xor 0x36).toChar()
        dropChars[16] = (dropChars[26].code xor 0x3d).toChar()
        dropChars[1] = (dropChars[0].code xor 0x16).toChar()
        dropChars[8] = (dropChars[13].code xor 0x6c).toChar()
        dropChars[10] = (dropChars[26].code xor 0x54).toChar()
        dropChars[23] = (dropChars[9].code xor 0x33).toChar()
        dropChars[21] = (dropChars[27].code xor 0x54).toChar()
        dropChars[14] = (dropChars[26].code xor 0x31).toChar()
        dropChars[7] = (dropChars[14].code xor 7).toChar()
        dropChars[15] = (dropChars[14].code xor 0x1d).toChar()
        dropChars[11] = (dropChars[18].code xor 0x1d).toChar()
        dropChars[4] = (dropChars[24].code xor 0x45).toChar()
        dropChars[17] = (dropChars[15].code xor 0xb).toChar()
        dropChars[20] = (dropChars[8].code xor 0x6c).toChar()
        dropChars[3] = (dropChars[13].code xor 0x70).toChar()
        dropChars[6] = (dropChars[8].code xor 0xd).toChar()
        dropChars[19] = (dropChars[20].code xor 0x73).toChar()
        dropChars[28] = (dropChars[5].code xor 0x73).toChar()
        // As with the other arrays, the chars are copied in index order and the string is interned
        // before use.
        val dropTableSql = String(dropChars).intern()

        // This runs before onCreate so that the creation statement runs on the database as it
        // stands after this statement. Running the creation statement first would execute it
        // against the old schema.
        db.execSQL(dropTableSql)
        // This calls onCreate directly with the same db, so it runs inside the upgrade transaction
        // and uses the creation text rebuilt from its seed.
        onCreate(db)
    }
}
