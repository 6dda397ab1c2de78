package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred

/**
 * Awaits a deferred, rethrowing a mapped exception if it fails.
 */
internal suspend fun <T> awaitOrRethrow(deferred: Deferred<T>, mapException: (Exception) -> Throwable): T {
    try {
        return deferred.await()
    } catch (ex: Exception) {
        // The original failure is lost unless mapException keeps it as the cause.
        throw mapException(ex)
    }
}
