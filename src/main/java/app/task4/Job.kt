package app.task4

import app.logging.LogSink
import app.settings.Flags

/**
 * One consent forwarder (app/consent11): hands the user's consent to an ad/analytics SDK by name.
 * check forwards the overall choice (granted; the second flag picks the SDK's CCPA/metadata form),
 * accept the granular flags where the SDK takes them. A failed SDK call is reported on listener
 * under the forwarder's name and the call answers false.
 */
abstract class Job(taskIdentifier: String, listener: LogSink) {
    open val name: String = taskIdentifier

    open val listener: LogSink = listener

    /** A forwarder's own numeric code (FirebaseAnalyticsConsent sets one). */
    open val code: Int = 0

    abstract fun check(granted: Boolean, isCcpa: Boolean): Boolean

    /** Forwarders without granular options take none. */
    open fun accept(bundle: Flags): Boolean = false

    fun reportError(cause: Exception) {
        listener.logError(name, cause)
    }
}
