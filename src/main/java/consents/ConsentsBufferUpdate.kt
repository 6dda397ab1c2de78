/*
 * Applies one change per call to the consents buffer kept in the service's device storage. The two
 * buffer cases load the whole buffer, build a new entry list and save a new ConsentsBuffer over
 * the old one, so the stored list is replaced rather than edited in place. The last case touches
 * only the service's in-memory pending set and never reads storage.
 */
package consents

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import id.ConsentStorage
import util.RandomStringBuilder

/** Runs one operation on the stored consents buffer: 0 adds the data unless an equal entry is there,
 *  1 removes its entries, any other value drops it from the pending set. */
internal class ConsentsBufferUpdate(
    private val operation: Int,
    private val service: ConsentsService,
    private val consentsData: SaveConsentsData
) {
    /**
     * A suspend function, so it runs inside a coroutine, such as the block ConsentsService passes
     * to its dispatcher.
     */
    suspend fun run() {
        when (operation) {
            0 -> {
                val buffer = (service.deviceStorage as ConsentStorage).loadConsentsBuffer()

                // The new entry's first field comes from consentsData.a.e, and its third field is
                // a fresh random string, so two entries built from the same data still differ
                // there.
                val bufferEntry = ConsentsBufferEntry(
                    consentsData.a.e,
                    consentsData,
                    RandomStringBuilder().build(),
                    0
                )
                // The duplicate check compares only fields a and b, not the random string. Adding
                // the same data twice leaves the second call as a no-op, and nothing is saved.
                if (buffer.a.any { it.a == bufferEntry.a && it.b == bufferEntry.b }) {
                    return
                }

                val updatedBuffer = buffer.a.toMutableList()
                updatedBuffer.add(bufferEntry)

                (service.deviceStorage as ConsentStorage).saveConsentsBuffer(
                    ConsentsBuffer(
                        updatedBuffer
                    )
                )
            }

            1 -> {
                val buffer = (service.deviceStorage as ConsentStorage).loadConsentsBuffer()
                // Drops every entry whose data equals consentsData. If none match, the unchanged
                // list is still saved.
                val updatedBuffer =
                    buffer.a.filter { it.b != consentsData }

                (service.deviceStorage as ConsentStorage).saveConsentsBuffer(
                    ConsentsBuffer(
                        updatedBuffer
                    )
                )
            }

            else -> {
                service.pendingConsents.remove(consentsData)
            }
        }
    }
}
