/*
 * Handles the outcome of a TCF string update: kind 0 reports TCF_STRING_CHANGE, and any other kind
 * logs its Throwable argument.
 */
package app.tcf.mapping

import app.consent.settings.ConsentAction2

internal class TcfUpdateCallback(private val owner: TcfConsentController, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            owner.consentsService.handleCause(ConsentAction2.TCF_STRING_CHANGE)
            owner.semaphore.count++
            Unit
        }
        else -> {
            val error = o as Throwable
            owner.logger.error("Failed while trying to updateTCString method", error)
            // Both branches increment the count, so it grows with each handled update, whether it
            // succeeded or failed.
            owner.semaphore.count++
            Unit
        }
    }
}
