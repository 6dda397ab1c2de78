/*
 * Serves as a failure callback: it turns the throwable into an initialization error, logs it, then
 * starts the settings store's offline launch.
 */
package consent2

import com.usercentrics.sdk.ui.components.p_2

/**
 * Falls back to the offline initialization when the online initialization fails.
 */
internal class OfflineFallbackHandler(
    private val initializer: ConsentManager,
    private val startTime: Long
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {

        val exception = opt_InitUtils.createInitializationError(e, startTime)

        // With no current app state the failure is dropped, without logging or fallback.
        opt_InitUtils.currentAppState()?.let { appState ->
            appState.logger.error(
                "Usercentrics SDK was not able to initialize online, let's try to initialize offline",
                exception
            )
            appState.settingsStore.launch(handleFailure = p_2(appState, initializer, exception))
        }
    }
}
