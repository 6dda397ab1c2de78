/*
 * Wraps kotlinx Deferred in a promise-style API: helpers that build already settled, delayed or
 * background Deferreds, chain transforms and recoveries, join several results, and attach success,
 * failure or completion callbacks. The chaining and joining helpers each start a new GlobalScope
 * coroutine that awaits the receiver and returns a fresh Deferred, so a failure travels down the
 * chain as the exception await rethrows. The callback helpers launch a separate coroutine and
 * return the receiver unchanged, so several can be stacked on one Deferred. The Ui variants run on
 * Dispatchers.Main, and the With variants hold their context weakly and skip the callback once it
 * has been collected.
 */
package com.sellerex.id.scid_plugin

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

/**
 * Reads the result without suspending: null while pending, the value once completed, or the stored
 * exception rethrown by await if it completed exceptionally.
 */
val <T> Deferred<T>.value: T?
    get() = if (isCompleted) runBlocking { await() } else null

fun <V> CompletableDeferred<V>.reject(exception: Exception) {
    completeExceptionally(exception)
}

fun <V> CompletableDeferred<V>.resolve(value: V) {
    complete(value)
}

inline fun <T> deferred(): CompletableDeferred<T> = CompletableDeferred()

/**
 * Completes with Unit once delayMS has passed, on the default dispatcher.
 */
fun ofDelay(delayMS: Long): Deferred<Unit> = GlobalScope.async { delay(delayMS) }
/**
 * Already failed, so any await on it throws e at once.
 */
inline fun <T> ofFail(e: Exception): Deferred<T> = deferred<T>().also { it.completeExceptionally(e) }
inline fun <T> ofSuccess(value: T): Deferred<T> = CompletableDeferred(value)

/**
 * Runs block on Dispatchers.Default, and anything block throws becomes the Deferred's failure.
 */
fun <T> task(block: () -> T): Deferred<T> = GlobalScope.async { block() }

// The context is held weakly so that a pending promise does not keep it alive.
fun <C, T> Deferred<T>.successUiWith(context: C, block: (C, T) -> Unit): Deferred<T> {
    val reference = WeakReference(context)
    return successUi { value -> reference.get()?.let { block(it, value) } }
}

fun <C, T> Deferred<T>.failUiWith(context: C, block: (C, Exception) -> Unit): Deferred<T> {
    val reference = WeakReference(context)
    return failUi { e -> reference.get()?.let { block(it, e) } }
}

fun <T> Deferred<T>.always(block: () -> Unit): Deferred<T> {
    // The empty catch swallows the failure so that finally runs block after both success and
    // failure.
    GlobalScope.launch { try { await() } catch (e: Exception) { } finally { block() } }
    return this
}
fun <T> Deferred<T>.alwaysUi(block: () -> Unit): Deferred<T> {
    GlobalScope.launch(Dispatchers.Main) { try { await() } catch (e: Exception) { } finally { block() } }
    return this
}
fun <T> Deferred<T>.failUi(block: (Exception) -> Unit): Deferred<T> {
    GlobalScope.launch(Dispatchers.Main) { try { await() } catch (e: Exception) { block(e) } }
    return this
}
fun <T> Deferred<T>.successUi(block: (T) -> Unit): Deferred<T> {
    // On failure return@launch leaves the coroutine before block, so block sees only successful
    // values.
    GlobalScope.launch(Dispatchers.Main) { val result = try { await() } catch (e: Exception) { return@launch }; block(result) }
    return this
}
fun <T> Deferred<T>.success(block: (T) -> Unit): Deferred<T> {
    GlobalScope.launch { val result = try { await() } catch (e: Exception) { return@launch }; block(result) }
    return this
}
fun <T> Deferred<T>.fail(block: (Exception) -> Unit): Deferred<T> {
    GlobalScope.launch { try { await() } catch (e: Exception) { block(e) } }
    return this
}

/**
 * All three callbacks run on the background coroutine, and because success is called inside the
 * try, an exception it throws is passed to fail as well.
 */
fun <T> Deferred<T>.subscribe(success: (T) -> Unit, fail: (Exception) -> Unit, alwaysUi: (() -> Unit)? = null) {
    GlobalScope.launch {
        try {
            val result = await()
            success(result)
        } catch (e: Exception) {
            fail(e)
        } finally {
            alwaysUi?.invoke()
        }
    }
}

fun <C, T> Deferred<T>.subscribeUiWith(context: C, successUi: ((C, T) -> Unit)? = null, failUi: ((C, Exception) -> Unit)? = null, alwaysUi: ((C) -> Unit)? = null): Deferred<T> {
    val reference = WeakReference(context)
    // The weak reference is read again before each callback, so a context collected while awaiting
    // silently skips every remaining callback.
    GlobalScope.launch(Dispatchers.Main) {
        try {
            val result = await()
            reference.get()?.let { successUi?.invoke(it, result) }
        } catch (e: Exception) {
            reference.get()?.let { failUi?.invoke(it, e) }
        } finally {
            reference.get()?.let { alwaysUi?.invoke(it) }
        }
    }
    return this
}


/**
 * Awaits promise1 before promise2, so a failure of promise1 fails the pair without waiting for
 * promise2; for example 1 and "a" give (1, "a").
 */
inline fun <T1, T2> both(promise1: Deferred<T1>, promise2: Deferred<T2>): Deferred<Pair<T1, T2>> = GlobalScope.async {
    promise1.await() to promise2.await()
}

/**
 * Runs block on Dispatchers.IO, and a failed receiver fails the result before block is called.
 */
fun <T, R> Deferred<T>.then(block: (T) -> R): Deferred<R> = GlobalScope.async(Dispatchers.IO) { block(await()) }
fun <T, R> Deferred<T>.thenAsync(block: (T) -> Deferred<R>): Deferred<R> = GlobalScope.async(Dispatchers.IO) { block(await()).await() }
/**
 * Like thenAsync, but block itself runs on the main thread.
 */
fun <T, R> Deferred<T>.thenAsyncUi(block: (T) -> Deferred<R>): Deferred<R> = GlobalScope.async(Dispatchers.Main) { block(await()).await() }

/**
 * Success passes through untouched; only a failure is replaced by the exception transform returns.
 */
fun <T> Deferred<T>.thenFail(transform: (Exception) -> Exception): Deferred<T> = GlobalScope.async(Dispatchers.IO) {
    try {
        await()
    } catch (e: Exception) {
        throw transform(e)
    }
}

fun <T, R> Deferred<T>.thenUi(block: (T) -> R): Deferred<R> = GlobalScope.async(Dispatchers.Main) { block(await()) }

/**
 * Gives null if the receiver has not completed within timeoutMillis; only the await is abandoned,
 * and the receiver itself keeps running.
 */
fun <T> Deferred<T>.nullAfter(timeoutMillis: Long): Deferred<T?> = GlobalScope.async(Dispatchers.IO) {
    withTimeoutOrNull(timeoutMillis) { await() }
}

/**
 * Built on fail, so block runs on a background coroutine and only for failures that are
 * cancellations.
 */
fun <T> Deferred<T>.onCancel(block: (e: CancellationException) -> Unit): Deferred<T> = fail {
    if (it is CancellationException) {
        block(it)
    }
}

/**
 * Turns a failure into the value transform returns, so the resulting Deferred always succeeds
 * unless transform throws.
 */
fun <T> Deferred<T>.mapFail(transform: (Exception) -> T): Deferred<T> = GlobalScope.async(Dispatchers.IO) {
    try {
        await()
    } catch (e: Exception) {
        transform(e)
    }
}

/**
 * Results keep the argument order, and the first failure in that order fails the whole list.
 */
inline fun <T> all(vararg promises: Deferred<T>): Deferred<List<T>> = GlobalScope.async {
    promises.map { p -> p.await() }
}

inline fun <T> all(promises: Collection<Deferred<T>>): Deferred<List<T>> = GlobalScope.async {
    promises.map { p -> p.await() }
}

fun <R> withRetries(
    attempt: (Exception) -> Deferred<R>,
    maxRetries: Int = 10,
    minWaitingTimeMs: Long = 100,
    maxWaitingTimeMs: Long = 1000,
    jitterInMs: Long = 10_000
): Deferred<R> = GlobalScope.async {
    // retryWithBackoff hands null to the first attempt; attempt takes a non-null failure.
    @Suppress("UNCHECKED_CAST")
    retryWithBackoff(maxRetries, minWaitingTimeMs, maxWaitingTimeMs, jitterInMs) { attempt(it ?: Exception("first attempt")) as Deferred<Any> } as R
}

// The bodies of successUiWith/failUiWith's callbacks, as PromiseResultHandler calls them: each
// is skipped once the context has been collected.
fun <C, T> onSuccess(reference: WeakReference<C>, block: (C, T) -> Unit, value: T): Unit? =
    reference.get()?.let { block(it, value) }

fun <C> onFailure(reference: WeakReference<C>, block: (C, Exception) -> Unit, e: Exception): Unit? =
    reference.get()?.let { block(it, e) }

/**
 * The Java coroutine bodies of this package (SendAccountsJson, SendNullResult, ResourceCloser,
 * ScannerErrorReporter, ...) are compiled suspend lambdas: each is the block a withContext or
 * launch call runs.
 */
@Suppress("UNCHECKED_CAST")
internal fun Function2<Any?, Any?, Any?>.asBlock(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    this as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
