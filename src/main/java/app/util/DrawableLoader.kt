package app.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** Coroutine scopes over one dispatcher (ConsentDispatchers launches its blocks in them). */
object DrawableLoader {
    @JvmStatic
    fun scopeFor(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())
}
