/*
 * Records a session entry in two steps: it sends the key through the ConsentSender, then writes
 * the timestamp as a string under a fixed storage key. If either step throws, it falls back to a
 * task on the RequestBroker. That task appends a StorageSessionEntry to the StorageManager's
 * stored set.
 */
package app.session2

import consent3.ConsentSender
import app.flow.RequestBroker
import app.prefs2.ConfigProvider
import app.prefs2.StorageManager
import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry

class SessionEntryRecorder(
    val scope: RequestBroker,
    val storage: ConfigProvider,
    val tracker: ConsentSender
) {
    fun recordEntry(key: String, timestamp: Long) {
        // Any Throwable from sending, casting or writing leads into the fallback below.
        try {
            tracker.sendRequest(key)
            (storage as StorageManager).storage.run {
                // Builds a fixed seventeen-character storage key at runtime.
                val keyChars = CharArray(17)
                keyChars[12] = (0x2d7f xor 0x2d0c).toChar()
                keyChars[13] = (keyChars[12].code xor 7).toChar()
                keyChars[15] = (keyChars[12].code xor 0x1e).toChar()
                keyChars[2] = (keyChars[12].code xor 0).toChar()
                keyChars[11] = (keyChars[13].code xor 0x11).toChar()
                keyChars[1] = (keyChars[2].code xor 0x16).toChar()
                keyChars[10] = (keyChars[2].code xor 0x1e).toChar()
                keyChars[16] = (keyChars[2].code xor 3).toChar()
                keyChars[7] = (keyChars[13].code xor 0x2b).toChar()
                keyChars[8] = (keyChars[2].code xor 7).toChar()
                keyChars[3] = (keyChars[13].code xor 7).toChar()
                keyChars[9] = (keyChars[3].code xor 0x1a).toChar()
                keyChars[14] = (keyChars[8].code xor 0x15).toChar()
                keyChars[5] = (keyChars[1].code xor 0xa).toChar()
                keyChars[4] = (keyChars[15].code xor 4).toChar()
                keyChars[6] = (keyChars[5].code xor 1).toChar()
                keyChars[0] = (keyChars[11].code xor 0x16).toChar()
                // Only the latest timestamp is kept under this single key.
                putString2(String(keyChars).intern(), timestamp.toString())
            }
        } catch (t: Throwable) {
            // The fallback runs on the broker rather than in the caller.
            scope.execute {
                (storage as StorageManager).run {
                    // Copies the current entries into a new mutable set, adds the new entry and
                    // stores the whole set back.
                    sessionEntries.toMutableSet().run {
                        add(StorageSessionEntry(key, timestamp))
                        storeSessionEntries(this)
                    }
                }
            }
        }
    }

    companion object
}
