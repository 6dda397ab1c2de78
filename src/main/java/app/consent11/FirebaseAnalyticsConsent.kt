/*
 * Forwards consent to Firebase Analytics along two paths. check applies one granted flag to the
 * analytics storage consent type and to collection, ignoring isCcpa. accept maps four fields of a
 * Flags bundle to four consent types, then enables or disables collection from the same field that
 * drives analytics storage. Both paths catch every Exception, pass it to reportError and return
 * false, and return true on success. The name given to Job and exposed as name is rebuilt by
 * partnerNameChars on each call.
 */
package app.consent11

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.Firebase
import app.logging.LogSink
import app.settings.Flags
import app.task4.Job

// analytics: Firebase Analytics
class FirebaseAnalyticsConsent(
    override val listener: LogSink
) : Job(
    partnerNameChars(),
    listener
) {

    override val name: String =
        partnerNameChars()

    /**
     * A fixed value that replaces the code declared by Job.
     */
    override val code =
        755

    override fun check(
        granted: Boolean,
        isCcpa: Boolean
    ): Boolean {
        return try {
            val analytics =
                Firebase.analytics
            val analyticsType =
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE
            val analyticsStatus =
                if (
                    granted
                ) {
                    FirebaseAnalytics.ConsentStatus.GRANTED
                } else {
                    FirebaseAnalytics.ConsentStatus.DENIED
                }
            // Only ANALYTICS_STORAGE is in this map; no ad consent type is sent from check.
            analytics.setConsent(
                mapOf(
                    Pair(
                        analyticsType,
                        analyticsStatus
                    )
                )
            )
            // Collection follows the same flag, so denied consent also turns collection off. This
            // runs only if setConsent did not throw.
            analytics.setAnalyticsCollectionEnabled(
                granted
            )
            true
        } catch (
            ex: Exception
        ) {
            reportError(
                ex
            )
            false
        }
    }

    /**
     * Example: flagTwo true and every other flag false sends ANALYTICS_STORAGE GRANTED and the
     * three ad types DENIED, then enables collection.
     */
    override fun accept(bundle: Flags): Boolean {
        return try {
            val analytics =
                Firebase.analytics
            val type =
                FirebaseAnalytics.ConsentType.AD_STORAGE
            val status: FirebaseAnalytics.ConsentStatus
            // flagThree drives AD_STORAGE. Further down, flagFive drives AD_PERSONALIZATION,
            // flagFour drives AD_USER_DATA and flagTwo drives ANALYTICS_STORAGE.
            if (
                bundle.flagThree
            ) {
                status =
                    FirebaseAnalytics.ConsentStatus.GRANTED
            } else {
                status =
                    FirebaseAnalytics.ConsentStatus.DENIED
            }
            val adStoragePair =
                Pair(
                    type,
                    status
                )
            // Each nested try catches what its own body throws, so an exception is reported once
            // by the innermost enclosing catch, and every level returns false the same way.
            try {
                val type2 =
                    FirebaseAnalytics.ConsentType.AD_PERSONALIZATION
                val status2: FirebaseAnalytics.ConsentStatus
                if (
                    bundle.flagFive
                ) {
                    status2 =
                        FirebaseAnalytics.ConsentStatus.GRANTED
                } else {
                    status2 =
                        FirebaseAnalytics.ConsentStatus.DENIED
                }
                val adPersonalizationPair =
                    Pair(
                        type2,
                        status2
                    )
                try {
                    val type3 =
                        FirebaseAnalytics.ConsentType.AD_USER_DATA
                    val status3: FirebaseAnalytics.ConsentStatus
                    if (
                        bundle.flagFour
                    ) {
                        status3 =
                            FirebaseAnalytics.ConsentStatus.GRANTED
                    } else {
                        status3 =
                            FirebaseAnalytics.ConsentStatus.DENIED
                    }
                    val adUserDataPair =
                        Pair(
                            type3,
                            status3
                        )
                    try {
                        val type4 =
                            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE
                        val status4: FirebaseAnalytics.ConsentStatus
                        if (
                            bundle.flagTwo
                        ) {
                            status4 =
                                FirebaseAnalytics.ConsentStatus.GRANTED
                        } else {
                            status4 =
                                FirebaseAnalytics.ConsentStatus.DENIED
                        }
                        val analyticsStoragePair =
                            Pair(
                                type4,
                                status4
                            )
                        // The four pairs have distinct keys, so the map keeps all of them. All
                        // four statuses go to Firebase in one call, before collection is changed.
                        analytics.setConsent(
                            mapOf(
                                adStoragePair,
                                adPersonalizationPair,
                                adUserDataPair,
                                analyticsStoragePair
                            )
                        )
                        // Collection is tied to flagTwo, matching the analytics storage status set
                        // just above.
                        val analytics2 =
                            Firebase.analytics
                        val enabled =
                            bundle.flagTwo
                        analytics2.setAnalyticsCollectionEnabled(
                            enabled
                        )
                        true
                    } catch (
                        ex: Exception
                    ) {
                        reportError(
                            ex
                        )
                        false
                    }
                } catch (
                    ex: Exception
                ) {
                    reportError(
                        ex
                    )
                    false
                }
            } catch (
                ex: Exception
            ) {
                reportError(
                    ex
                )
                false
            }
        } catch (
            ex: Exception
        ) {
            reportError(
                ex
            )
            false
        }
    }

    companion object {
        /**
         * Rebuilds the 8-character name from one XORed constant pair, with each slot reading only
         * slots already set. Slots 3 and 7 are both slot 4 XOR 7, so they always match.
         */
        private fun partnerNameChars(): String {
            return String(
                CharArray(
                    8
                ).apply {
                    this[4] =
                        (0xffffa28f xor 0xffffa2ed).toInt()
                            .toChar()
                    this[1] =
                        (this[4].code xor 11).toChar()
                    this[6] =
                        (this[4].code xor 17).toChar()
                    this[3] =
                        (this[4].code xor 7).toChar()
                    this[2] =
                        (this[1].code xor 27).toChar()
                    this[7] =
                        (this[4].code xor 7).toChar()
                    this[0] =
                        (this[3].code xor 35).toChar()
                    this[5] =
                        (this[7].code xor 4).toChar()
                }
            )
        }
    }

}
