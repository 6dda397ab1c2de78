package app.consent.strategy

/**
 * The holder ConsentDispatchers.launchAsync hands back for one async block: the block's result once
 * it ended, and the success/failure callbacks that run at most once with it. A callback registered
 * after the result arrived runs at once.
 */
class CcpaStrategy(val kind: Int) {
    @Volatile
    var result: Result<Any?>? = null

    @Volatile
    var onSuccess: Any? = null

    @Volatile
    var onFailure: Any? = null

    fun onSuccess(callback: (Any?) -> Any?): CcpaStrategy {
        onSuccess = callback
        val done = result ?: return this
        val pending = synchronized(this) { onSuccess.also { onSuccess = null } } as ((Any?) -> Any?)?
        if (pending != null && done.isSuccess) pending(done.getOrNull())
        return this
    }

    fun onFailure(callback: (Any?) -> Any?): CcpaStrategy {
        onFailure = callback
        val done = result ?: return this
        val pending = synchronized(this) { onFailure.also { onFailure = null } } as ((Any?) -> Any?)?
        val error = done.exceptionOrNull()
        if (pending != null && error != null) pending(error)
        return this
    }
}
