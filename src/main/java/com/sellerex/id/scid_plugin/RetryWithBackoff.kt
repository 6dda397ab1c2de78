package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay

/**
 * Retries `block` up to `maxRetries` times until the deferred it returns completes. Before each retry
 * it waits min(attempt² · baseDelayMs, maxDelayMs) plus a random jitter below `jitterMs`. `block` gets
 * the previous failure; if it returns null, that failure (or "attempt returned null") is thrown.
 */
suspend inline fun retryWithBackoff(maxRetries: Int, baseDelayMs: Long, maxDelayMs: Long, jitterMs: Long, block: (Exception?) -> Deferred<Any>?): Any {
    var lastException: Exception? = null

    for (attempt in 0 until maxRetries) {
        if (attempt > 0) {
            // With base 100 ms and max 500 ms, attempt 3 waits min(900, 500) = 500 ms plus jitter.
            val minDelayMs = minOf(attempt.toLong() * attempt.toLong() * baseDelayMs, maxDelayMs)
            delay(minDelayMs + (Math.random() * jitterMs).toLong())
        }

        // block sees null on the first attempt and the last failure on each retry.
        val deferred = block(lastException) ?: throw lastException ?: Exception("attempt returned null")
        try {
            return deferred.await()
        } catch (e: Exception) {
            lastException = e
        }
    }
    // This is reached after every attempt failed. With maxRetries of zero or less, no attempt runs
    // and "max retries" is thrown.
    throw lastException ?: Exception("max retries")
}
