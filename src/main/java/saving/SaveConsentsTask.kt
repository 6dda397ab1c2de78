package saving

import app.consent12.ConsentSaver
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that saves data once more through saver (launched by DispatchLambda kind 15 after
 * a failed save). completion is the shrunk lambda's continuation slot; callers pass null.
 */
class SaveConsentsTask(
    private val saver: ConsentSaver,
    private val data: SaveConsentsData,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        saver.save(data)
    }
}
