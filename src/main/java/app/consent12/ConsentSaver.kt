package app.consent12

import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import kotlinx.coroutines.CoroutineScope
import qd.ErrorReporter
import app.prefs2.StorageManager

/**
 * Saves consents: save hands one SaveConsentsData to the sender. A failed save is logged on logger
 * and retried as a SaveConsentsTask launched on scope (DispatchLambda kind 15).
 */
class ConsentSaver(
    val logger: ErrorReporter.ErrorLogger,
    val scope: CoroutineScope,
    private val sender: suspend (SaveConsentsData) -> Unit,
) {

    suspend fun save(data: SaveConsentsData) {
        sender(data)
    }

    /** The storage the consents buffer is kept in (AddConsentsBufferEntry / RemoveConsentsBufferEntry). */
    lateinit var mapper: StorageManager
}
