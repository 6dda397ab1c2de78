/*
 * Runs consent work in coroutines and hands each outcome to a CcpaStrategy holder. dispatch and
 * launchAsync start a block on the async dispatcher and return the holder at once, so callbacks
 * can be attached to it; runSafely later stores the result and fires whichever callbacks the
 * holder has at completion.
 */
package app.consent.sync

import app.consent.strategy.CcpaStrategy
import app.util.DrawableLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ConsentDispatchers(mainDispatcher: CoroutineDispatcher, asyncDispatcher: CoroutineDispatcher) {
    private val mainDispatcher: CoroutineDispatcher
    private val asyncDispatcher: CoroutineDispatcher

    init {
        // limitedParallelism(1) lets each dispatcher run at most one of these coroutines at a
        // time, so launched blocks never run in parallel on it.
        this.mainDispatcher = mainDispatcher.limitedParallelism(1)
        this.asyncDispatcher = asyncDispatcher.limitedParallelism(1)
    }

    suspend fun runSafely(function: suspend AsyncTaskScope.() -> Any?, holder: CcpaStrategy) {
        val task = AsyncTaskScope()
        val result = runCatching { task.function() }
        val error = result.exceptionOrNull()
        // Assertion errors are rethrown instead of being handed to the callbacks
        if (error is AssertionError) {
            throw error
        }
        holder.result = result
        val onFailure = holder.onFailure as ((Throwable) -> Unit)?
        if (onFailure != null) {
            // Each callback is cleared before the outcome is checked, so it is dropped even when
            // not called and fires at most once per run.
            holder.onFailure = null
            if (error != null) {
                onFailure(error)
            }
        }
        val onSuccess = holder.onSuccess as ((Any?) -> Unit)?
        if (onSuccess != null) {
            holder.onSuccess = null
            if (result.isSuccess) {
                onSuccess(result.getOrNull())
            }
        }
    }

    internal fun launchAsync(block: suspend AsyncTaskScope.() -> Any?): CcpaStrategy {
        val holder = CcpaStrategy(6)
        DrawableLoader.scopeFor(asyncDispatcher).launch { runSafely(block, holder) }
        return holder
    }

    internal fun launchMain(block: () -> Unit) {
        DrawableLoader.scopeFor(mainDispatcher).launch { block() }
    }

    /** Runs [block] on the async dispatcher; the holder takes its success/failure callbacks. */
    fun dispatch(block: suspend AsyncTaskScope.() -> Any?): CcpaStrategy = launchAsync(block)
}
