/*
 * Loads consent settings through a ConsentSender and keeps the last successful result to answer
 * isEnabled.
 */
package client

import app.consent3.CcpaSettingsData
import app.error.FallbackException
import consent.transfer.ConsentSender

class RequestHandler(
    private val transport: ConsentSender,
    private val hasher: DigestHelper
) : EventTracker {

    private var state: CcpaSettingsData = CcpaSettingsData()

    // Fetches the settings and keeps a copy of them; fails when none were returned.
    override suspend fun loadSettings(first: String, second: String, third: String, fourth: String): Result<Unit> {
        // A failed fetch becomes null here, so the earlier state is kept.
        val settings = transport.fetch(first, second, third, fourth).getOrNull()
        if (settings != null) {
            state = settings.copy()
            return Result.success(Unit)
        }
        return Result.failure(FallbackException())
    }

    /**
     * Any null along the chain gives false, as does an inactive flag.
     */
    override fun isEnabled(): Boolean = state?.meta?.active == true
}
