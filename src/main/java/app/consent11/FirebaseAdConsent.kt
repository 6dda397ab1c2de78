/*
 * Sets Firebase Analytics ad storage, ad personalization and ad user data consent from a single
 * granted flag, and isCcpa plays no part. Failures go to reportError with a false result, and
 * accept ignores the Flags it receives.
 */
package app.consent11

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.Firebase
import app.logging.LogSink
import app.settings.Flags
import app.task4.Job

// advertising consent: Firebase Analytics
class FirebaseAdConsent(
    name: String,
    listener: LogSink
) : Job(
    name,
    listener
) {

    /**
     * Sets the ad storage, ad personalization and ad user data consent
     * types to one status.
     *
     * @param granted — user consent status.
     */
    override fun check(
        granted: Boolean,
        isCcpa: Boolean
    ): Boolean {
        return try {
            // Example: granted false makes all three consent types DENIED in one setConsent call.
            val state =
                if (
                    granted
                ) {
                    FirebaseAnalytics.ConsentStatus.GRANTED
                } else {
                    FirebaseAnalytics.ConsentStatus.DENIED
                }
            Firebase.analytics.setConsent(
                mapOf(
                    Pair(
                        FirebaseAnalytics.ConsentType.AD_STORAGE,
                        state
                    ),
                    Pair(
                        FirebaseAnalytics.ConsentType.AD_PERSONALIZATION,
                        state
                    ),
                    Pair(
                        FirebaseAnalytics.ConsentType.AD_USER_DATA,
                        state
                    )
                )
            )
            true
        } catch (ex: Exception) {
            reportError(ex)
            false
        }
    }

    /**
     * Returns true for any Flags, without reading them or calling Firebase.
     */
    override fun accept(bundle: Flags): Boolean {
        return true
    }
}
