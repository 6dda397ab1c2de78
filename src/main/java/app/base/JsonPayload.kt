/*
 * Every constructor creates the map, records a name through putString, then fills a value slot
 * with a caller's value, a new empty map, or a JsonCache's entries under a separate key. Key
 * strings and the default name are rebuilt from fixed character arithmetic on each call and
 * interned, so repeated puts land on the same keys and overwrite. toString hands the whole map to
 * org.json's JSONObject.
 */
package app.base

import org.json.JSONObject

/** Map of values that is rendered as a JSON object. */
open class JsonPayload {
    /**
     * Written by every put method and read by toString; it is a public Java field, so outside code
     * can change entries and toString renders whatever is present.
     */
    @JvmField
    val values: HashMap<String, Any?>

    /**
     * Names the payload with a fixed default name and attaches the cache's entries; no
     * caller-supplied name is involved here.
     */
    constructor(cache: JsonCache) {

        // Each slot is XOR-derived from a constant or from a slot filled on an earlier line, so
        // the lines must run in this order; moving one would read a slot still holding the default
        // zero char and change the result.
        val nameChars = CharArray(57)
        nameChars[27] = (0x12a6 xor 0x12cb).toChar()
        nameChars[3] = (nameChars[27].code xor 0x18).toChar()
        nameChars[1] = (nameChars[27].code xor 0xa).toChar()
        nameChars[8] = (nameChars[1].code xor 0x49).toChar()
        nameChars[29] = (nameChars[27].code xor 0xf).toChar()
        nameChars[48] = (nameChars[27].code xor 8).toChar()
        nameChars[11] = (nameChars[1].code xor 8).toChar()
        nameChars[22] = (nameChars[27].code xor 0x19).toChar()
        nameChars[36] = (nameChars[27].code xor 0x1f).toChar()
        nameChars[33] = (nameChars[48].code xor 0x4a).toChar()
        nameChars[47] = (nameChars[1].code xor 0xf).toChar()
        nameChars[49] = (nameChars[33].code xor 0x42).toChar()
        nameChars[20] = (nameChars[49].code xor 1).toChar()
        nameChars[7] = (nameChars[29].code xor 0xf).toChar()
        nameChars[39] = (nameChars[8].code xor 0x40).toChar()
        nameChars[43] = (nameChars[33].code xor 0x40).toChar()
        nameChars[9] = (nameChars[7].code xor 0x1e).toChar()
        nameChars[32] = (nameChars[1].code xor 2).toChar()
        nameChars[17] = (nameChars[33].code xor 0x4e).toChar()
        nameChars[6] = (nameChars[49].code xor 2).toChar()
        nameChars[30] = (nameChars[39].code xor 7).toChar()
        nameChars[41] = (nameChars[9].code xor 0x19).toChar()
        nameChars[16] = (nameChars[41].code xor 0x1d).toChar()
        nameChars[53] = (nameChars[30].code xor 0x44).toChar()
        nameChars[10] = (nameChars[48].code xor 0xb).toChar()
        nameChars[54] = (nameChars[43].code xor 0x5f).toChar()
        nameChars[19] = (nameChars[41].code xor 0xb).toChar()
        nameChars[15] = (nameChars[19].code xor 0xe).toChar()
        nameChars[44] = (nameChars[15].code xor 1).toChar()
        nameChars[28] = (nameChars[39].code xor 1).toChar()
        nameChars[45] = (nameChars[17].code xor 0x12).toChar()
        nameChars[12] = (nameChars[43].code xor 0x18).toChar()
        nameChars[37] = (nameChars[17].code xor 4).toChar()
        nameChars[46] = (nameChars[6].code xor 0xc).toChar()
        nameChars[38] = (nameChars[27].code xor 8).toChar()
        nameChars[25] = (nameChars[30].code xor 0x1a).toChar()
        nameChars[56] = (nameChars[33].code xor 0x1f).toChar()
        nameChars[50] = (nameChars[8].code xor 0x4f).toChar()
        nameChars[42] = (nameChars[46].code xor 0x10).toChar()
        nameChars[5] = (nameChars[17].code xor 2).toChar()
        nameChars[23] = (nameChars[37].code xor 0xc).toChar()
        nameChars[40] = (nameChars[53].code xor 2).toChar()
        nameChars[14] = (nameChars[37].code xor 9).toChar()
        nameChars[31] = (nameChars[29].code xor 0xe).toChar()
        nameChars[24] = (nameChars[6].code xor 0xc).toChar()
        nameChars[13] = (nameChars[42].code xor 3).toChar()
        nameChars[35] = (nameChars[19].code xor 2).toChar()
        nameChars[55] = (nameChars[33].code xor 2).toChar()
        nameChars[52] = (nameChars[25].code xor 0x42).toChar()
        nameChars[0] = (nameChars[47].code xor 1).toChar()
        nameChars[4] = (nameChars[12].code xor 0x4d).toChar()
        nameChars[21] = (nameChars[7].code xor 0x14).toChar()
        nameChars[2] = (nameChars[40].code xor 0x43).toChar()
        nameChars[34] = (nameChars[39].code xor 0x1d).toChar()
        nameChars[18] = (nameChars[46].code xor 0xd).toChar()
        nameChars[51] = (nameChars[50].code xor 0x4e).toChar()
        nameChars[26] = (nameChars[49].code xor 0x43).toChar()
        // The array has 57 slots, so this name is 57 characters long and always passes putString's
        // non-empty check.
        val defaultName: String = String(nameChars).intern()

        val keyChars = CharArray(4)
        keyChars[0] = (0xfffffa3b.toInt() xor 0xfffffa5f.toInt()).toChar()
        keyChars[1] = (keyChars[0].code xor 5).toChar()
        keyChars[2] = (keyChars[0].code xor 0x10).toChar()
        keyChars[3] = (keyChars[0].code xor 5).toChar()
        val cacheKey: String = String(keyChars).intern()

        // The map must exist before putString runs, because putString writes into it.
        values = HashMap()
        putString(defaultName)
        // Stored directly rather than through putValue, so putValue's null check does not apply to
        // this entry.
        values[cacheKey] = cache.entries
    }

    /**
     * Example: JsonPayload("a", 5) leaves two entries, the name key mapped to "a" and the value
     * key mapped to 5; an empty name throws before any value is stored.
     */
    constructor(name: String, value: Any) {

        values = HashMap()
        putString(name)
        putValue(value)
    }

    constructor(name: String) {

        values = HashMap()
        putString(name)
        // The value entry is a new empty map, so the rendered JSON carries an empty nested object
        // for it.
        putValue(HashMap<Any, Any>())
    }

    /** Stores the value unless it is null. */
    fun putValue(o: Any?) {

        // A null argument is ignored and any value already stored stays; a non-null one overwrites
        // it, since the rebuilt, interned key is the same string on every call.
        if (o != null) {
            // Slot 1 comes from constants, then slots 2, 3 and 0 each from the slot set just
            // before, so the line order matters.
            val keyChars = CharArray(4)
            keyChars[1] = (0x347c xor 0x341d).toChar()
            keyChars[2] = (keyChars[1].code xor 0x15).toChar()
            keyChars[3] = (keyChars[2].code xor 0x15).toChar()
            keyChars[0] = (keyChars[3].code xor 5).toChar()
            values[String(keyChars).intern()] = o
        }
    }

    /** Stores a non-empty name; an empty one is rejected. */
    fun putString(value: String) {

        // The key is built before the emptiness check, so it is computed even when the call then
        // throws.
        val keyChars = CharArray(6)
        keyChars[1] = (0xffffe951.toInt() xor 0xffffe932.toInt()).toChar()
        keyChars[2] = (keyChars[1].code xor 0xb).toChar()
        keyChars[5] = (keyChars[2].code xor 9).toChar()
        keyChars[3] = (keyChars[1].code xor 6).toChar()
        keyChars[4] = (keyChars[1].code xor 0xe).toChar()
        keyChars[0] = (keyChars[3].code xor 0x16).toChar()
        val nameKey: String = String(keyChars).intern()

        // Only length zero is rejected; a name made only of spaces passes.
        if (!(value.length > 0)) {
            // The exception message is assembled only on this failure path, with the same chained
            // XOR construction.
            val messageChars = CharArray(22)
            messageChars[3] = (0x73c5 xor 0x73a0).toChar()
            messageChars[2] = (messageChars[3].code xor 0xd).toChar()
            messageChars[7] = (messageChars[3].code xor 6).toChar()
            messageChars[17] = (messageChars[7].code xor 6).toChar()
            messageChars[16] = (messageChars[17].code xor 0x45).toChar()
            messageChars[20] = (messageChars[7].code xor 0x17).toChar()
            messageChars[19] = (messageChars[16].code xor 0x50).toChar()
            messageChars[14] = (messageChars[17].code xor 7).toChar()
            messageChars[1] = (messageChars[2].code xor 0xb).toChar()
            messageChars[12] = (messageChars[14].code xor 0x16).toChar()
            messageChars[0] = (messageChars[7].code xor 0x10).toChar()
            messageChars[9] = (messageChars[16].code xor 0x4e).toChar()
            messageChars[8] = (messageChars[16].code xor 0x41).toChar()
            messageChars[15] = (messageChars[14].code xor 7).toChar()
            messageChars[10] = (messageChars[12].code xor 0x1a).toChar()
            messageChars[5] = (messageChars[15].code xor 4).toChar()
            messageChars[21] = (messageChars[20].code xor 0xd).toChar()
            messageChars[11] = (messageChars[20].code xor 0x1b).toChar()
            messageChars[18] = (messageChars[1].code xor 0xe).toChar()
            messageChars[13] = (messageChars[11].code xor 0x4f).toChar()
            messageChars[6] = (messageChars[12].code xor 0x54).toChar()
            messageChars[4] = (messageChars[9].code xor 3).toChar()
            throw IllegalArgumentException(
                    String(messageChars).intern())
        }

        // Overwrites any earlier name, so calling putString again renames the payload.
        values[nameKey] = value
    }

    final override fun toString(): String {

        // All current entries, including ones added through the public field, are copied into a
        // new JSONObject on each call; nothing is cached between calls.
        return JSONObject(values).toString()
    }

}
