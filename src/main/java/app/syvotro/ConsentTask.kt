/*
 * Runs one step of a stored-data migration, picked by mode when execute is called, on the two
 * PreferencesStore objects reached through syvoTro.a and syvoTro.b. Every key is built at run time
 * in a char array, where each entry is an XOR of a constant pair or of an entry set earlier, and
 * the result is interned. Modes 1 and 2 each delete one key from syvoTro.b. Mode 3 moves a JSON
 * entry to a key that ends with its id, then rewrites the TCF entry and keys it by that id. Any
 * other mode removes a key from syvoTro.a and then calls putInt on that same key.
 */
package app.syvotro

import app.json.JsonParser
import app.prefs2.PreferencesStore
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF
import io.sentry.internal.syvotro.c_2
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Storage cleanup step; [mode] selects which stored keys are removed, moved or rewritten.
 */
class ConsentTask(syvoTro: c_2, taskId: Int, @JvmField val mode: Int) : SyvoTroTask(syvoTro, taskId) {

    private fun doNothing() {}

    /**
     * Runs one branch per call. Modes 0 to 3 are fixed, and any other value, negative ones
     * included, takes the else branch and changes syvoTro.a.
     */
    override fun execute() {
        // Mode is fixed when the task is built, so calling execute again runs the same branch
        // again against whatever the stores now hold.
        when (mode) {
            // Mode 0 touches neither store.
            0 -> Unit
            1 -> {
                // The cast throws ClassCastException when syvoTro.b is not a PreferencesStore, and
                // no branch checks the type first.
                val userDefaults = syvoTro.b as PreferencesStore
                val keyChars = CharArray(5)
                // Both Long literals have the same upper bits, so the XOR leaves only low bits;
                // toInt and then toChar keep the low 16 of them.
                keyChars[4] = (0xffff9840 xor 0xffff9825).toInt().toChar()
                keyChars[1] = (keyChars[4].code xor 4).toChar()
                keyChars[0] = (keyChars[4].code xor 6).toChar()
                keyChars[3] = (keyChars[1].code xor 9).toChar()
                keyChars[2] = (keyChars[3].code xor 0xb).toChar()
                // Removes the key from syvoTro.b without reading or checking its value first.
                userDefaults.remove(String(keyChars).intern())
            }
            2 -> {
                val userDefaults = syvoTro.b as PreferencesStore
                // All 17 indices from 0 to 16 are assigned exactly once, so no entry keeps the
                // default char.
                val keyChars = CharArray(17)
                keyChars[9] = (0xffffda62 xor 0xffffda0b).toInt().toChar()
                keyChars[6] = (keyChars[9].code xor 6).toChar()
                keyChars[4] = (keyChars[6].code xor 0x1b).toChar()
                keyChars[14] = (keyChars[9].code xor 8).toChar()
                keyChars[15] = (keyChars[14].code xor 0xc).toChar()
                keyChars[13] = (keyChars[15].code xor 0x19).toChar()
                keyChars[10] = (keyChars[14].code xor 0xc).toChar()
                keyChars[16] = (keyChars[9].code xor 0x19).toChar()
                keyChars[2] = (keyChars[9].code xor 0xa).toChar()
                keyChars[8] = (keyChars[13].code xor 0x20).toChar()
                keyChars[1] = (keyChars[14].code xor 0xe).toChar()
                keyChars[0] = (keyChars[10].code xor 1).toChar()
                keyChars[7] = (keyChars[9].code xor 7).toChar()
                keyChars[11] = (keyChars[1].code xor 0xa).toChar()
                keyChars[12] = (keyChars[6].code xor 0x3c).toChar()
                keyChars[3] = (keyChars[8].code xor 0x35).toChar()
                keyChars[5] = (keyChars[8].code xor 0x3d).toChar()
                userDefaults.remove(String(keyChars).intern())
            }
            3 -> {
                val userDefaults = syvoTro.b as PreferencesStore
                // Entries 2 and 3 are both entry 6 XOR 0x13, so those two chars are equal.
                val storedKeyChars = CharArray(8)
                storedKeyChars[6] = (0xfffffa47 xor 0xfffffa20).toInt().toChar()
                storedKeyChars[7] = (storedKeyChars[6].code xor 0x14).toChar()
                storedKeyChars[3] = (storedKeyChars[6].code xor 0x13).toChar()
                storedKeyChars[2] = (storedKeyChars[6].code xor 0x13).toChar()
                storedKeyChars[0] = (storedKeyChars[2].code xor 7).toChar()
                storedKeyChars[5] = (storedKeyChars[6].code xor 9).toChar()
                storedKeyChars[4] = (storedKeyChars[7].code xor 0x1a).toChar()
                storedKeyChars[1] = (storedKeyChars[5].code xor 0xb).toChar()
                // The key is kept in a variable because the same key is removed once the entry has
                // been copied.
                val storedKey = String(storedKeyChars).intern()
                // A null default makes a missing key return null, and the blank check below treats
                // null the same as empty text.
                val storedJson = userDefaults.getString(storedKey, null)
                var storedId: String?
                if (!storedJson.isNullOrBlank()) {
                    val json = JsonParser.json
                    // decodeFromString throws on text that is not a JSON object, and nothing here
                    // catches it, so the exception leaves execute before any write.
                    val storedObject = json.decodeFromString<JsonObject>(storedJson)
                    val idKeyChars = CharArray(2)
                    idKeyChars[1] = (0xffffc8f2 xor 0xffffc896).toInt().toChar()
                    idKeyChars[0] = (idKeyChars[1].code xor 0xd).toChar()
                    // A missing field gives null here, which ends the move with storedId null.
                    val idElement = storedObject[String(idKeyChars).intern()]
                    storedId = if (idElement != null) {
                        // jsonPrimitive throws if the field holds an object or array, so only
                        // primitive values reach content.
                        idElement.jsonPrimitive.content
                    } else {
                        null
                    }
                    // The copy runs only for a non-blank id, and every other path sets storedId to
                    // null so the TCF step is skipped.
                    if (!storedId.isNullOrBlank()) {
                        // Store the value again under a key that carries its id
                        val prefixChars = CharArray(9)
                        prefixChars[8] = (0x3a8a xor 0x3aa7).toChar()
                        prefixChars[6] = (prefixChars[8].code xor 0x4a).toChar()
                        prefixChars[7] = (prefixChars[8].code xor 0x5e).toChar()
                        prefixChars[0] = (prefixChars[8].code xor 0x5e).toChar()
                        prefixChars[1] = (prefixChars[8].code xor 0x48).toChar()
                        prefixChars[2] = (prefixChars[7].code xor 7).toChar()
                        prefixChars[3] = (prefixChars[8].code xor 0x59).toChar()
                        prefixChars[5] = (prefixChars[2].code xor 0x1a).toChar()
                        prefixChars[4] = (prefixChars[2].code xor 0x1d).toChar()
                        // The new key is the built prefix followed by the id, so an id "42" gives
                        // the prefix plus "42", and the original JSON text is stored as it was,
                        // not re-encoded.
                        userDefaults.putString(String(prefixChars).intern() + storedId, storedJson)
                        // Because the write comes before the removal, a throw from putString
                        // leaves the old entry in place.
                        userDefaults.remove(storedKey)
                    } else {
                        storedId = null
                    }
                } else {
                    storedId = null
                }
                // storedId is non-null only when the move above ran, so the TCF rewrite always
                // follows a completed move.
                if (storedId != null) {
                    val tcfKeyChars = CharArray(3)
                    tcfKeyChars[0] = (0xffffaa3d xor 0xffffaa49).toInt().toChar()
                    tcfKeyChars[2] = (tcfKeyChars[0].code xor 0x12).toChar()
                    tcfKeyChars[1] = (tcfKeyChars[2].code xor 5).toChar()
                    val tcfKey = String(tcfKeyChars).intern()
                    // If the TCF text is missing or blank, the step ends here and the old TCF key
                    // stays.
                    val tcfJson = userDefaults.getString(tcfKey, null)
                    if (!tcfJson.isNullOrBlank()) {
                        val json = JsonParser.json
                        // A decode failure here throws out of execute after the first move is
                        // already written, so the two steps do not undo each other.
                        val tcfData = json.decodeFromString<StorageTCF>(tcfJson)
                        // Used when syvoTro.a has no value for the setting key, so the rebuilt
                        // value always gets a non-null string.
                        val emptyDefault = ""
                        // Only this read and the else branch use syvoTro.a. Every other read and
                        // write here goes to syvoTro.b.
                        val targetStore = syvoTro.a as PreferencesStore
                        // This key is read from syvoTro.a, not from syvoTro.b.
                        val settingKeyChars = CharArray(19)
                        settingKeyChars[7] = (0xffff9438 xor 0xffff9479).toInt().toChar()
                        settingKeyChars[6] = (settingKeyChars[7].code xor 0x1e).toChar()
                        settingKeyChars[0] = (settingKeyChars[6].code xor 0x16).toChar()
                        settingKeyChars[18] = (settingKeyChars[6].code xor 0x2b).toChar()
                        settingKeyChars[5] = (settingKeyChars[0].code xor 0xf).toChar()
                        settingKeyChars[17] = (settingKeyChars[18].code xor 0x1a).toChar()
                        settingKeyChars[4] = (settingKeyChars[5].code xor 5).toChar()
                        settingKeyChars[11] = (settingKeyChars[0].code xor 0x25).toChar()
                        settingKeyChars[10] = (settingKeyChars[7].code xor 0x35).toChar()
                        settingKeyChars[13] = (settingKeyChars[0].code xor 0x26).toChar()
                        settingKeyChars[8] = (settingKeyChars[11].code xor 8).toChar()
                        settingKeyChars[16] = (settingKeyChars[13].code xor 0xa).toChar()
                        settingKeyChars[9] = (settingKeyChars[5].code xor 0x22).toChar()
                        settingKeyChars[14] = (settingKeyChars[10].code xor 0x1a).toChar()
                        settingKeyChars[15] = (settingKeyChars[0].code xor 0x3a).toChar()
                        settingKeyChars[3] = (settingKeyChars[14].code xor 0x3a).toChar()
                        settingKeyChars[1] = (settingKeyChars[17].code xor 0x2f).toChar()
                        settingKeyChars[12] = (settingKeyChars[1].code xor 2).toChar()
                        settingKeyChars[2] = (settingKeyChars[5].code xor 4).toChar()
                        val settingValue = targetStore.getString(String(settingKeyChars).intern(), emptyDefault)
                        // Keeps the decoded a and b, and passes the value read from syvoTro.a as
                        // the third constructor argument.
                        val updatedTcf = StorageTCF(tcfData.a, tcfData.b, settingValue)
                        // Encodes with the same JsonParser.json instance that decoded it, so both
                        // directions use one configuration.
                        val encodedTcf = json.encodeToString(updatedTcf)
                        val tcfPrefixChars = CharArray(4)
                        tcfPrefixChars[0] = (0xffffae3b xor 0xffffae4f).toInt().toChar()
                        tcfPrefixChars[1] = (tcfPrefixChars[0].code xor 0x17).toChar()
                        tcfPrefixChars[2] = (tcfPrefixChars[1].code xor 5).toChar()
                        tcfPrefixChars[3] = (tcfPrefixChars[1].code xor 0x4e).toChar()
                        // Written under a second prefix plus the same id, which pairs it with the
                        // entry moved above.
                        userDefaults.putString(String(tcfPrefixChars).intern() + storedId, encodedTcf)
                        val idSettingChars = CharArray(10)
                        idSettingChars[3] = (0x7d0f xor 0x7d7a).toChar()
                        idSettingChars[0] = (idSettingChars[3].code xor 0x14).toChar()
                        idSettingChars[8] = (idSettingChars[3].code xor 0x16).toChar()
                        idSettingChars[9] = (idSettingChars[0].code xor 7).toChar()
                        idSettingChars[7] = (idSettingChars[3].code xor 1).toChar()
                        idSettingChars[6] = (idSettingChars[7].code xor 0x2b).toChar()
                        // XOR with 0 copies the value, so entries 1 and 8 hold the same char.
                        idSettingChars[1] = (idSettingChars[8].code xor 0).toChar()
                        idSettingChars[5] = (idSettingChars[7].code xor 0x18).toChar()
                        idSettingChars[2] = (idSettingChars[8].code xor 0x17).toChar()
                        idSettingChars[4] = (idSettingChars[2].code xor 0x15).toChar()
                        // Stores the bare id under a fixed key in syvoTro.b.
                        userDefaults.putString(String(idSettingChars).intern(), storedId)
                        // The old TCF key is removed only after both new entries have been
                        // written.
                        userDefaults.remove(tcfKey)
                    }
                }
            }
            else -> {
                // This branch reads and writes only syvoTro.a.
                val targetStore = syvoTro.a as PreferencesStore
                // All 34 indices are assigned once, and in this chain entries 12 and 27 are copies
                // of entry 21 through XOR with 0.
                val keyChars = CharArray(34)
                keyChars[18] = (0x2349 xor 0x233d).toChar()
                keyChars[9] = (keyChars[18].code xor 0x15).toChar()
                keyChars[21] = (keyChars[9].code xor 4).toChar()
                keyChars[26] = (keyChars[18].code xor 7).toChar()
                keyChars[10] = (keyChars[18].code xor 0x16).toChar()
                keyChars[30] = (keyChars[10].code xor 0x2f).toChar()
                keyChars[12] = (keyChars[21].code xor 0).toChar()
                keyChars[27] = (keyChars[12].code xor 0).toChar()
                keyChars[20] = (keyChars[12].code xor 0x16).toChar()
                keyChars[17] = (keyChars[20].code xor 1).toChar()
                keyChars[1] = (keyChars[9].code xor 0x20).toChar()
                keyChars[31] = (keyChars[18].code xor 0x1b).toChar()
                keyChars[2] = (keyChars[9].code xor 0x23).toChar()
                keyChars[32] = (keyChars[1].code xor 0x25).toChar()
                keyChars[19] = (keyChars[18].code xor 0x1d).toChar()
                keyChars[25] = (keyChars[2].code xor 0x2c).toChar()
                keyChars[24] = (keyChars[1].code xor 0x2e).toChar()
                keyChars[0] = (keyChars[27].code xor 0x2c).toChar()
                keyChars[7] = (keyChars[25].code xor 0x2b).toChar()
                keyChars[8] = (keyChars[7].code xor 0x2b).toChar()
                keyChars[23] = (keyChars[12].code xor 0x26).toChar()
                keyChars[3] = (keyChars[20].code xor 0x27).toChar()
                keyChars[22] = (keyChars[27].code xor 0x17).toChar()
                keyChars[29] = (keyChars[10].code xor 0x16).toChar()
                keyChars[4] = (keyChars[18].code xor 0x37).toChar()
                keyChars[13] = (keyChars[27].code xor 0x24).toChar()
                keyChars[16] = (keyChars[22].code xor 0x17).toChar()
                keyChars[6] = (keyChars[21].code xor 0x3a).toChar()
                keyChars[11] = (keyChars[4].code xor 0x2f).toChar()
                keyChars[33] = (keyChars[23].code xor 0x26).toChar()
                keyChars[15] = (keyChars[26].code xor 5).toChar()
                keyChars[28] = (keyChars[17].code xor 0x1c).toChar()
                keyChars[14] = (keyChars[28].code xor 0xa).toChar()
                keyChars[5] = (keyChars[7].code xor 3).toChar()
                val key = String(keyChars).intern()
                // Removal comes before the putInt call with 1 on this same key, so any value under
                // the key afterwards comes only from that call.
                targetStore.remove(key)
                (syvoTro.a as PreferencesStore).putInt(1, key)
            }
        }
    }

}
