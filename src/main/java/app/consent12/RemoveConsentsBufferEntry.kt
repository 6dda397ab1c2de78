/*
 * Drops every consents buffer entry whose a equals data.a.e, then writes the remaining entries
 * back as JSON under a 15-character key built by an XOR chain. Unlike the add path, it writes even
 * when no entry matched, re-storing an identical buffer. Reads and writes both use holder.mapper,
 * which must also be a StorageManager.
 */
package app.consent12

import app.consent6.SerialModuleFactory
import app.prefs2.StorageKey
import app.prefs2.StorageManager
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData

internal class RemoveConsentsBufferEntry(
    private val holder: ConsentSaver, private val data: SaveConsentsData
) {

    /**
     * Nothing here guards against an empty buffer. In that case filtering yields an empty list,
     * and an empty buffer is encoded and stored.
     */
    fun removeEntry() {
        val consentsBuffer = holder.mapper.getConsentsBuffer()
        // All matching entries are removed, not only the first one. The != comparison uses equals
        // and tolerates nulls.
        val filtered =
            consentsBuffer.a.filterTo(ArrayList()) { it.a != data.a.e }
        val newConsentsBuffer = ConsentsBuffer(filtered)
        // Throws ClassCastException if the mapper is not a StorageManager.
        val storageManager = holder.mapper as StorageManager
        // loads the storage key enum before writing
        StorageKey.values()
        val serializer = ConsentsBuffer.serializer()
        // Encodes the whole filtered buffer, which replaces the stored value.
        val encoded = SerialModuleFactory.json.encode(serializer, newConsentsBuffer)
        val storage = storageManager.storage
        val keyChars = CharArray(15)
        // Long literals are truncated by toInt() and then toChar(). Each following element is
        // derived from one that is already assigned, so reordering these lines changes the key.
        keyChars[10] = (0xffffe442 xor 0xffffe437).toInt().toChar()
        keyChars[8] = (keyChars[10].code xor 0x2a).toChar()
        keyChars[2] = (keyChars[8].code xor 0x31).toChar()
        keyChars[3] = (keyChars[10].code xor 6).toChar()
        keyChars[4] = (keyChars[8].code xor 0x3a).toChar()
        keyChars[14] = (keyChars[10].code xor 7).toChar()
        keyChars[6] = (keyChars[3].code xor 7).toChar()
        keyChars[11] = (keyChars[14].code xor 0x14).toChar()
        keyChars[0] = (keyChars[14].code xor 0x11).toChar()
        keyChars[7] = (keyChars[8].code xor 0x2c).toChar()
        keyChars[9] = (keyChars[3].code xor 0x11).toChar()
        keyChars[1] = (keyChars[14].code xor 0x1d).toChar()
        keyChars[12] = (keyChars[14].code xor 0x14).toChar()
        keyChars[5] = (keyChars[8].code xor 0x31).toChar()
        keyChars[13] = (keyChars[11].code xor 3).toChar()
        // Overwrites the value stored under the interned key with the filtered buffer.
        storage.putString(String(keyChars).intern(), encoded)
    }
}
