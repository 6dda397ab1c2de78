/*
 * Runs as a Job that applies a consent decision to AppLovin's privacy settings. The public
 * constructor fixes the task name and hands owner to Job as its listener, and check is the work
 * step. check first loads a class named by decodeProbeClassName, then sets either the do-not-sell
 * flag or the user-consent flag. It reports through reportError and returns false when either
 * phase throws.
 */
package app.consent11

import android.content.Context
import app.logging.LogSink
import app.task4.Job
import com.applovin.sdk.AppLovinPrivacySettings

// AppLovin SDK privacy management.
// Sets either the do-not-sell flag or the user consent flag.
internal class AppLovinPrivacy private constructor(
    private val taskName: String,
    private val owner: LogSink,
    private val context: Context?,
) : Job(
    taskIdentifier = taskName,
    listener = owner,
) {
    /**
     * The task name is built inline and interned before delegation, so Job and name
     * see the same string. It takes no input and is identical for every instance.
     */
    constructor(owner: LogSink, context: Context?) : this(
        run {
            // Slot 0 comes from two constants and every other slot chains from one set earlier, so
            // the lines must stay in this order.
            val cs = CharArray(9)
            cs[0] = (0xffffccf7.toInt() xor 0xffffccb6.toInt()).toChar()
            cs[6] = (cs[0].code xor 0x37).toChar()
            cs[5] = (cs[0].code xor 0x2e).toChar()
            cs[4] = (cs[0].code xor 0xd).toChar()
            cs[2] = (cs[6].code xor 0x6).toChar()
            cs[3] = (cs[2].code xor 0x50).toChar()
            cs[8] = (cs[2].code xor 0x1e).toChar()
            cs[7] = (cs[4].code xor 0x25).toChar()
            cs[1] = (cs[5].code xor 0x1f).toChar()
            String(cs)
        }.intern(),
        owner,
        context,
    )

    /**
     * Slot 7 is the only slot read from badge, and all others chain from it. Because toChar keeps
     * the low 16 bits, the high bits of badge have no effect.
     */
    private fun decodeProbeClassName(badge: Int): CharArray {
        val cs = CharArray(40)
        cs[7] = (0xffffed54.toInt() xor badge).toChar()
        cs[34] = (cs[7].code xor 0x18).toChar()
        cs[27] = (cs[34].code xor 0x1d).toChar()
        cs[16] = (cs[7].code xor 0x42).toChar()
        cs[1] = (cs[27].code xor 0x6).toChar()
        cs[26] = (cs[16].code xor 0x5c).toChar()
        cs[30] = (cs[26].code xor 0x11).toChar()
        cs[35] = (cs[7].code xor 0x18).toChar()
        cs[24] = (cs[7].code xor 0x2).toChar()
        cs[12] = (cs[7].code xor 0x42).toChar()
        cs[39] = (cs[27].code xor 0x1a).toChar()
        cs[36] = (cs[26].code xor 0x1b).toChar()
        cs[29] = (cs[16].code xor 0x4f).toChar()
        cs[21] = (cs[26].code xor 0x1d).toChar()
        cs[33] = (cs[1].code xor 0xa).toChar()
        cs[37] = (cs[34].code xor 0x1a).toChar()
        cs[4] = (cs[24].code xor 0xf).toChar()
        cs[23] = (cs[39].code xor 0x1a).toChar()
        cs[5] = (cs[7].code xor 0x1c).toChar()
        cs[25] = (cs[39].code xor 0x23).toChar()
        cs[15] = (cs[1].code xor 0x4).toChar()
        cs[8] = (cs[39].code xor 0x1c).toChar()
        cs[28] = (cs[39].code xor 0x5).toChar()
        cs[18] = (cs[21].code xor 0x1f).toChar()
        cs[22] = (cs[15].code xor 0x1d).toChar()
        cs[19] = (cs[33].code xor 0x15).toChar()
        cs[17] = (cs[23].code xor 0x28).toChar()
        cs[31] = (cs[27].code xor 0x10).toChar()
        cs[32] = (cs[19].code xor 0x23).toChar()
        cs[38] = (cs[1].code xor 0x8).toChar()
        cs[0] = (cs[16].code xor 0x4d).toChar()
        cs[3] = (cs[39].code xor 0x5d).toChar()
        cs[9] = (cs[29].code xor 0x17).toChar()
        cs[14] = (cs[1].code xor 0xb).toChar()
        cs[13] = (cs[30].code xor 0x10).toChar()
        cs[10] = (cs[24].code xor 0x7).toChar()
        cs[6] = (cs[22].code xor 0x6).toChar()
        cs[20] = (cs[37].code xor 0x22).toChar()
        cs[11] = (cs[36].code xor 0x7).toChar()
        cs[2] = (cs[20].code xor 0x21).toChar()
        return cs
    }

    /**
     * The two try blocks are separate, so a failed class lookup returns before
     * AppLovinPrivacySettings is touched. Both failure paths end in reportError and false.
     */
    override fun check(hasConsent: Boolean, isUSCitizen: Boolean): Boolean {
        try {
            // Probe for a class before use; a failure is reported and yields false.
            Class.forName(String(decodeProbeClassName(badge = (0x7546f6ad xor 0x1b731b82) + 9)).intern())
        } catch (cause: Exception) {
            reportError(cause)
            return false
        }

        // context may be null and is passed to the settings call as-is.
        val applovinContext: Context? = context
        val consentToken: Boolean = hasConsent
        val condition: Boolean = isUSCitizen
        return try {
            // isUSCitizen selects exactly one call, and the other flag is left unchanged. For
            // example, hasConsent=true with isUSCitizen=true sets do-not-sell to false.
            if (condition) {
                // The do-not-sell flag is the inverse of consent.
                AppLovinPrivacySettings.setDoNotSell(!consentToken, applovinContext)
            } else {
                AppLovinPrivacySettings.setHasUserConsent(consentToken, applovinContext)
            }
            true
        } catch (cause: Exception) {
            reportError(cause)
            false
        }
    }

    /**
     * Returns the same owner that the primary constructor gave Job as listener.
     */
    override val listener: LogSink get() {
        return owner
    }

    /**
     * Returns the interned name built by the secondary constructor, which is also the value given
     * to Job as taskIdentifier.
     */
    override val name: String get() {
        return taskName
    }
}
