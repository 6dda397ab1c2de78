package consent2

import cache.EtagCacheStorage
import com.usercentrics.sdk.ui.components.p_2
import errors.InitCancelledException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import storage.FileStorage

/**
 * Initializes the SDK online and falls back to the offline initialization on failure or cancellation.
 */
internal suspend fun onlineInitCoroutine(
    params: EtagCacheStorage,
    initializer: ConsentManager,
    startTime: Long
) {
    // Replace the backup with a copy of the current local data
    val fileStorage = params.remoteDataRepository as FileStorage
    // Clearing the old backup first means the copy cannot mix in files left from an earlier run.
    fileStorage.deleteDirectory(params.backupDirectory())
    fileStorage.copyDirectory(params.sourceDirectory(), params.backupDirectory())

    // Fetch SDK data online
    val initResult = initializer.initialize(false)

    var fallbackException: Exception? = null

    // A failed fetch takes precedence; cancellation is checked only after a successful fetch.
    if (initResult.isFailure) {
        // The `!!` holds because a failed Result always carries an exception.
        fallbackException = opt_InitUtils.toInitException(initResult.exceptionOrNull()!!)
    } else if (currentCoroutineContext().job.isCancelled) {
        fallbackException = InitCancelledException(
            "SDK initialization was cancelled: job was cancelled after a successful online initialization"
        )
    }

    // On success the backup is no longer needed; on fallback it is kept.
    if (fallbackException == null) {
        opt_InitUtils.finishInitialization(initializer)
        fileStorage.deleteDirectory(params.backupDirectory())
        return
    }

    // Online initialization was not successful. Fallback to the offline layer

    val e = opt_InitUtils.createInitializationError(fallbackException, startTime)

    // Without an app state nothing is logged and no offline initialization is started.
    opt_InitUtils.currentAppState()?.let { appState ->
        appState.logger.error(
            "Usercentrics SDK was not able to initialize online, let's try to initialize offline",
            e
        )
        appState.settingsStore.launch(handleFailure = p_2(appState, initializer, e))
    }
}
