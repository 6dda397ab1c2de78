/*
 * Forwards one user consent decision to the Chartboost SDK as a partner job. check first probes
 * for a class by name. It then turns the granted flag into Chartboost privacy objects: a CCPA sale
 * opt-in or opt-out when isCcpa is set, otherwise a GDPR behavioral setting plus an LGPD flag,
 * each passed to Chartboost.addDataUseConsent with the stored Context. Any exception along the
 * way, including a null Context, goes to reportError and makes check return false.
 * partnerNameChars supplies the name given to Job and exposed as name, and buildChars supplies the
 * probed class name; both rebuild their text from chained XORs of character codes on every call.
 */
package app.consent11

import android.content.Context
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.privacy.model.CCPA
import com.chartboost.sdk.privacy.model.GDPR
import com.chartboost.sdk.privacy.model.LGPD
import app.logging.LogSink
import app.task4.Job

// consent forwarding: Chartboost
class ChartboostConsent(
    override val listener: LogSink,
    private val context: Context?
) : Job(
    partnerNameChars(),
    listener
) {

    /**
     * Holds the same text the constructor passed to Job, since both come from partnerNameChars.
     */
    override val name: String =
        partnerNameChars()

    override fun check(
        granted: Boolean,
        isCcpa: Boolean
    ): Boolean {
        // Returns true only when the probe and every SDK call in the chosen branch finish without
        // throwing.
        return try {
            // The seed is the result of the constant expression below. If the class named by
            // buildChars is absent, ClassNotFoundException skips every consent call and lands in
            // the catch.
            Class.forName(
                String(
                    buildChars(
                        1276149203 -
                                849274144 -
                                48
                    )
                )
            )
            // A null context throws NullPointerException here, after the probe and before any SDK
            // call, so nothing is sent and check returns false.
            val ctx =
                context!!
            // CCPA mode sends only the sale opt-in or opt-out. The other mode sends GDPR and then
            // LGPD, so a throw from the GDPR call leaves LGPD unsent.
            if (isCcpa) {
                setCcpaConsent(
                    ctx,
                    granted
                )
            } else {
                setGdprConsent(
                    ctx,
                    granted
                )
                setLgpdConsent(
                    ctx,
                    granted
                )
            }
            true
        } catch (
            ex: Exception
        ) {
            // Both a failed probe and SDK exceptions end here; the error goes to reportError and
            // the job reports failure.
            reportError(
                ex
            )
            false
        }
    }

    companion object {
        @JvmStatic
        fun setGdprConsent(
            context: Context,
            consent: Boolean
        ) {
            // Example: consent true gives BEHAVIORAL and false gives NON_BEHAVIORAL; each branch
            // assigns the val exactly once.
            val gdprConsent: GDPR.GDPR_CONSENT
            if (
                consent
            ) {
                gdprConsent =
                    GDPR.GDPR_CONSENT.BEHAVIORAL
            } else {
                gdprConsent =
                    GDPR.GDPR_CONSENT.NON_BEHAVIORAL
            }
            val gdpr =
                GDPR(
                    gdprConsent
                )
            Chartboost.addDataUseConsent(
                context,
                gdpr
            )
        }

        @JvmStatic
        fun setCcpaConsent(
            context: Context,
            consent: Boolean
        ) {
            // Example: consent true maps to OPT_IN_SALE and false to OPT_OUT_SALE.
            val ccpaConsent: CCPA.CCPA_CONSENT
            if (
                consent
            ) {
                ccpaConsent =
                    CCPA.CCPA_CONSENT.OPT_IN_SALE
            } else {
                ccpaConsent =
                    CCPA.CCPA_CONSENT.OPT_OUT_SALE
            }
            val ccpa =
                CCPA(
                    ccpaConsent
                )
            Chartboost.addDataUseConsent(
                context,
                ccpa
            )
        }

        @JvmStatic
        fun setLgpdConsent(
            context: Context,
            consent: Boolean
        ) {
            // LGPD takes the Boolean as it is, without the enum mapping that GDPR and CCPA need.
            val lgpd =
                LGPD(
                    consent
                )
            Chartboost.addDataUseConsent(
                context,
                lgpd
            )
        }

        // Decodes the name probed with Class.forName; a missing class throws.
        private fun buildChars(
            seed: Int
        ): CharArray {
            // All 29 slots are assigned below, so none keeps the default zero char.
            val chars =
                CharArray(
                    29
                )
            // Only this slot reads seed directly, and toChar keeps the low 16 bits of the XOR
            // result. Every later line reads only slots already set, so moving a line above its
            // source would XOR against an unset zero char.
            chars[14] =
                (0xffff98ad.toInt() xor seed)
                    .toChar()
            chars[26] =
                (chars[14].code xor 65).toChar()
            chars[22] =
                (chars[26].code xor 29).toChar()
            chars[6] =
                (chars[22].code xor 19).toChar()
            chars[1] =
                (chars[22].code xor 29).toChar()
            // XOR with 0 copies the value, so slots 3 and 14 always hold the same character.
            chars[3] =
                (chars[14].code xor 0).toChar()
            chars[13] =
                (chars[26].code xor 27).toChar()
            chars[8] =
                (chars[22].code xor 6).toChar()
            chars[10] =
                (chars[8].code xor 27).toChar()
            chars[0] =
                (chars[22].code xor 17).toChar()
            chars[2] =
                (chars[26].code xor 2).toChar()
            chars[19] =
                (chars[10].code xor 44).toChar()
            chars[23] = (chars[19].code xor 55).toChar()
            chars[4] =
                (chars[2].code xor 14).toChar()
            chars[21] =
                (chars[3].code xor 79).toChar()
            chars[27] =
                (chars[4].code xor 16).toChar()
            chars[28] =
                (chars[2].code xor 25).toChar()
            chars[18] =
                (chars[22].code xor 92).toChar()
            chars[24] =
                (chars[4].code xor 1).toChar()
            chars[11] =
                (chars[19].code xor 44).toChar()
            chars[17] =
                (chars[10].code xor 4).toChar()
            chars[12] =
                (chars[10].code xor 28).toChar()
            chars[25] =
                (chars[24].code xor 13).toChar()
            chars[16] =
                (chars[14].code xor 74).toChar()
            chars[7] =
                (chars[24].code xor 16).toChar()
            chars[5] =
                (chars[14].code xor 70).toChar()
            chars[20] =
                (chars[6].code xor 9).toChar()
            chars[15] =
                (chars[14].code xor 93).toChar()
            chars[9] =
                (chars[8].code xor 22).toChar()
            return chars
        }


        /**
         * Builds the 10-character partner name used for both the Job constructor and name. Slot 0
         * comes from two XORed constants and the rest chain from it, with slot 9 a copy of slot 4
         * through XOR 0.
         */
        private fun partnerNameChars(): String {
            return String(
                CharArray(
                    10
                ).apply {
                    this[0] =
                        (0xffffeedd xor 0xffffee9e).toInt()
                            .toChar()
                    this[4] =
                        (this[0].code xor 55).toChar()
                    this[8] =
                        (this[0].code xor 48).toChar()
                    this[1] =
                        (this[4].code xor 28).toChar()
                    this[7] =
                        (this[4].code xor 27).toChar()
                    this[9] =
                        (this[4].code xor 0).toChar()
                    this[5] =
                        (this[1].code xor 10).toChar()
                    this[2] =
                        (this[4].code xor 21).toChar()
                    this[3] =
                        (this[9].code xor 6).toChar()
                    this[6] =
                        (this[9].code xor 27).toChar()
                }
            )
        }
    }

}
