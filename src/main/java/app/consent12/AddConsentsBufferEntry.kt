/*
 * Adds an entry built from the save data to the stored consents buffer, unless an equal entry is
 * already in it. Reads and writes both go through holder.mapper: it is read as a buffer source and
 * then cast to StorageManager for writing. When the entry is new, the whole buffer is re-encoded
 * as JSON and written under a 15-character key assembled by an XOR chain. The copy-then-add step
 * leaves the list returned by getConsentsBuffer() unchanged.
 */
package app.consent12

import app.consent6.SerialModuleFactory
import app.prefs2.StorageKey
import app.prefs2.StorageManager
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData

internal class AddConsentsBufferEntry(
    private val holder: ConsentSaver, private val data: SaveConsentsData
) {

    fun addEntry() {
        // This read reflects whatever the last write stored, so the check below sees entries added
        // by earlier calls.
        val consentsBuffer = holder.mapper.getConsentsBuffer()
        // Pairs the value data.a.e with the full save data.
        val entry =
            ConsentsBufferEntry(data.a.e, data)
        val entries = consentsBuffer.a
        // contains relies on ConsentsBufferEntry.equals. If an equal entry is found, nothing is
        // written and storage keeps its previous value.
        if (!entries.contains(entry)) {
            // The new entry is appended at the end of a copy, so insertion order is preserved.
            val mutableList = entries.toMutableList().apply { add(entry) }
            val newConsentsBuffer = ConsentsBuffer(mutableList)
            // Throws ClassCastException if the mapper is not a StorageManager.
            val storageManager = holder.mapper as StorageManager
            // loads the storage key enum before writing
            StorageKey.values()
            val serializer = ConsentsBuffer.serializer()
            // The entire buffer is encoded, so this string replaces the previously stored value
            // rather than adding to it.
            val encoded = SerialModuleFactory.json.encode(serializer, newConsentsBuffer)
            val storage = storageManager.storage
            val keyChars = CharArray(15)
            // Long literals: toInt() keeps the low 32 bits, then toChar() keeps the low 16 bits.
            // Every later element XORs one that is already set.
            keyChars[9] = (0xffffaf11 xor 0xffffaf73).toInt().toChar()
            keyChars[7] = (keyChars[9].code xor 0x11).toChar()
            keyChars[6] = (keyChars[9].code xor 0x16).toChar()
            keyChars[11] = (keyChars[6].code xor 0x12).toChar()
            keyChars[5] = (keyChars[11].code xor 8).toChar()
            keyChars[2] = (keyChars[9].code xor 0xc).toChar()
            keyChars[12] = (keyChars[2].code xor 8).toChar()
            keyChars[13] = (keyChars[2].code xor 0xb).toChar()
            keyChars[3] = (keyChars[6].code xor 7).toChar()
            keyChars[0] = (keyChars[11].code xor 5).toChar()
            keyChars[8] = (keyChars[12].code xor 0x39).toChar()
            keyChars[10] = (keyChars[7].code xor 6).toChar()
            keyChars[14] = (keyChars[7].code xor 1).toChar()
            keyChars[4] = (keyChars[9].code xor 7).toChar()
            keyChars[1] = (keyChars[3].code xor 0x1c).toChar()
            // The interned key and the encoded buffer overwrite any earlier value under that key.
            storage.putString(String(keyChars).intern(), encoded)
        }
    }
}
