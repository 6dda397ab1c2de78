/*
 * Wraps a JsonPayload by reading a settings map and a name from payload.values during
 * construction, each under a key string built at run time with XOR char chains. key returns that
 * name, and toMap hands back the stored settings map itself rather than a copy.
 */
package app.auth

import app.base.JsonPayload

class CachedSettings(payload: JsonPayload) : ParamBase() {
    val settings: Map<String, String>
    val name: String

    init {
        val values = payload.values
        val cs = CharArray(4)
        cs[3] = (0xffffc4b5.toInt() xor 0xffffc4d4.toInt()).toChar()
        cs[0] = (cs[3].code xor 5).toChar()
        cs[2] = (cs[0].code xor 0x10).toChar()
        cs[1] = (cs[0].code xor 5).toChar()
        // This cast is unchecked: a missing entry (null) throws right away, but the String types
        // of the map's contents are not verified.
        this.settings = values.get(String(cs).intern()) as Map<String, String>
        val cs1 = CharArray(6)
        cs1[1] = (0xffff819a.toInt() xor 0xffff81f9.toInt()).toChar()
        cs1[3] = (cs1[1].code xor 6).toChar()
        cs1[0] = (cs1[1].code xor 0x10).toChar()
        cs1[2] = (cs1[3].code xor 0xd).toChar()
        cs1[4] = (cs1[3].code xor 8).toChar()
        cs1[5] = (cs1[3].code xor 4).toChar()
        // Throws if the entry is missing or is not a String.
        this.name = values.get(String(cs1).intern()) as String
    }

    override val key: String
        get() = this.name

    override fun toMap(): Map<String, String> {
        // Returns the stored reference, so any mutation by a caller is visible through later
        // calls.
        return this.settings
    }
}
