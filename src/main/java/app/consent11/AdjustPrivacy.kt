/*
 * Pushes a user's consent choices into the Adjust SDK through three public calls. Each call
 * returns true on success and false when any step throws. Every call first builds a class name at
 * runtime from a fixed seed and loads it with Class.forName, and the SDK call runs only when that
 * lookup succeeds. Failures go to onFailure, which logs them on owner. The object holds no other
 * state, so the calls can be made in any order and repeated.
 */
package app.consent11

import app.format.CompatUtils.Companion.boolToFlag
import app.logging.LogSink
import app.settings.Flags
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustThirdPartySharing

// Adjust SDK privacy management.
internal class AdjustPrivacy(
    val owner: LogSink,
) {
    // A failed SDK call is logged on owner, the consent SDK's log sink.
    private fun onFailure(e: Exception) {
        // The tag is constant, so every failure from this class is logged under the same tag, and
        // nothing is rethrown to the caller.
        owner.logError("Adjust", e)
    }

    /**
     * Only slot 26 comes from seed. Each later slot is an earlier slot XORed with a constant, so
     * the assignment order matters: moving a line above the line that sets its source slot would
     * make it read the array's default zero char. toChar keeps the low 16 bits of each XOR, so
     * only the low 16 bits of seed affect the result.
     */
    private fun partnerSharingProbe(seed: Int): CharArray {
        val cs = CharArray(38)
        cs[26] = (0x7908 xor seed).toChar()
        cs[11] = (cs[26].code xor 0x23).toChar()
        cs[36] = (cs[26].code xor 0x3e).toChar()
        cs[17] = (cs[36].code xor 0x4).toChar()
        cs[18] = (cs[17].code xor 0x1f).toChar()
        cs[8] = (cs[36].code xor 0x1d).toChar()
        cs[32] = (cs[17].code xor 0x2).toChar()
        cs[33] = (cs[11].code xor 0x12).toChar()
        cs[1] = (cs[26].code xor 0x3f).toChar()
        cs[28] = (cs[33].code xor 0x13).toChar()
        cs[9] = (cs[11].code xor 0x7).toChar()
        cs[0] = (cs[18].code xor 0x16).toChar()
        cs[3] = (cs[1].code xor 0x41).toChar()
        cs[12] = (cs[1].code xor 0xb).toChar()
        cs[27] = (cs[28].code xor 0x13).toChar()
        cs[19] = (cs[27].code xor 0x12).toChar()
        cs[23] = (cs[36].code xor 0x7).toChar()
        cs[13] = (cs[19].code xor 0x18).toChar()
        cs[6] = (cs[26].code xor 0x3a).toChar()
        cs[20] = (cs[17].code xor 0x1e).toChar()
        cs[31] = (cs[8].code xor 0x20).toChar()
        cs[4] = (cs[20].code xor 0x15).toChar()
        cs[34] = (cs[33].code xor 0x13).toChar()
        cs[5] = (cs[0].code xor 0x7).toChar()
        cs[10] = (cs[18].code xor 0x5b).toChar()
        cs[21] = (cs[20].code xor 0x20).toChar()
        cs[25] = (cs[19].code xor 0x17).toChar()
        cs[16] = (cs[18].code xor 0x11).toChar()
        cs[15] = (cs[19].code xor 0x32).toChar()
        cs[22] = (cs[25].code xor 0xc).toChar()
        cs[2] = (cs[21].code xor 0x39).toChar()
        cs[35] = (cs[2].code xor 0x4).toChar()
        cs[37] = (cs[27].code xor 0x6).toChar()
        cs[29] = (cs[37].code xor 0x13).toChar()
        cs[7] = (cs[17].code xor 0x1f).toChar()
        cs[30] = (cs[35].code xor 0x10).toChar()
        cs[24] = (cs[1].code xor 0x1d).toChar()
        cs[14] = (cs[18].code xor 0x5b).toChar()
        return cs
    }

    /**
     * Uses the same slot-chaining scheme as partnerSharingProbe with its own constants, and slot
     * 25 alone comes from seed. Where the constant is 0 the slot is a plain copy, so slots 12 and
     * 16 equal slot 25 and slot 10 equals slot 14.
     */
    private fun granularSharingProbe(seed: Int): CharArray {
        val cs = CharArray(38)
        cs[25] = (0x17d4 xor seed).toChar()
        cs[35] = (cs[25].code xor 0xd).toChar()
        cs[12] = (cs[25].code xor 0x0).toChar()
        cs[7] = (cs[35].code xor 0x1c).toChar()
        cs[16] = (cs[25].code xor 0x0).toChar()
        cs[6] = (cs[16].code xor 0xe).toChar()
        cs[36] = (cs[25].code xor 0xa).toChar()
        cs[15] = (cs[12].code xor 0x25).toChar()
        cs[33] = (cs[7].code xor 0x14).toChar()
        cs[22] = (cs[16].code xor 0xc).toChar()
        cs[19] = (cs[15].code xor 0x32).toChar()
        cs[11] = (cs[12].code xor 0x17).toChar()
        cs[9] = (cs[12].code xor 0x10).toChar()
        cs[34] = (cs[36].code xor 0x1c).toChar()
        cs[14] = (cs[36].code xor 0x40).toChar()
        cs[20] = (cs[36].code xor 0x1a).toChar()
        cs[5] = (cs[9].code xor 0x10).toChar()
        cs[18] = (cs[22].code xor 0x1d).toChar()
        cs[1] = (cs[20].code xor 0x1b).toChar()
        cs[29] = (cs[36].code xor 0x1a).toChar()
        cs[27] = (cs[16].code xor 0x5).toChar()
        cs[0] = (cs[34].code xor 0x11).toChar()
        cs[3] = (cs[22].code xor 0x46).toChar()
        cs[17] = (cs[35].code xor 0x3).toChar()
        cs[30] = (cs[11].code xor 0xa).toChar()
        cs[10] = (cs[14].code xor 0x0).toChar()
        cs[13] = (cs[9].code xor 0x1f).toChar()
        cs[21] = (cs[14].code xor 0x7a).toChar()
        cs[24] = (cs[11].code xor 0x1).toChar()
        cs[2] = (cs[27].code xor 0xc).toChar()
        cs[26] = (cs[19].code xor 0x23).toChar()
        cs[37] = (cs[27].code xor 0x6).toChar()
        cs[8] = (cs[7].code xor 0x6).toChar()
        cs[23] = (cs[2].code xor 0x4).toChar()
        cs[32] = (cs[24].code xor 0x1a).toChar()
        cs[31] = (cs[26].code xor 0x3).toChar()
        cs[28] = (cs[36].code xor 0x1c).toChar()
        cs[4] = (cs[21].code xor 0x35).toChar()
        return cs
    }

    /**
     * Builds the 21-char array used by trackMeasurementConsent. The starting constant is written
     * as a negative Int via toInt(), but toChar truncates to 16 bits, so only its low half and the
     * low half of seed matter.
     */
    private fun measurementProbe(seed: Int): CharArray {
        val cs = CharArray(21)
        cs[6] = (0xffffdbae.toInt() xor seed).toChar()
        cs[1] = (cs[6].code xor 0x5).toChar()
        cs[14] = (cs[1].code xor 0x41).toChar()
        cs[2] = (cs[14].code xor 0x43).toChar()
        cs[10] = (cs[1].code xor 0x41).toChar()
        cs[9] = (cs[1].code xor 0x1b).toChar()
        cs[20] = (cs[6].code xor 0x1e).toChar()
        cs[7] = (cs[20].code xor 0x1).toChar()
        cs[8] = (cs[14].code xor 0x5d).toChar()
        cs[3] = (cs[8].code xor 0x5d).toChar()
        cs[11] = (cs[1].code xor 0x1c).toChar()
        cs[16] = (cs[7].code xor 0x11).toChar()
        cs[5] = (cs[6].code xor 0xe).toChar()
        cs[19] = (cs[10].code xor 0x5d).toChar()
        cs[4] = (cs[9].code xor 0x15).toChar()
        cs[17] = (cs[2].code xor 0x7).toChar()
        cs[13] = (cs[10].code xor 0x45).toChar()
        cs[15] = (cs[2].code xor 0x2c).toChar()
        cs[0] = (cs[15].code xor 0x22).toChar()
        cs[12] = (cs[8].code xor 0x17).toChar()
        cs[18] = (cs[12].code xor 0x11).toChar()
        return cs
    }

    // Enable or disable measurement tracking.
    fun trackMeasurementConsent(consentGiven: Boolean): Boolean {
        // The outcome is returned rather than thrown, so callers only ever see a Boolean. The SDK
        // call and the true result are reached only if the class lookup does not throw.
        return try {
            // Probe for a class before use; a failure is reported and yields false.
            Class.forName(String(measurementProbe(1689227373 - 652719377 + 104)).intern())
            // consentGiven is forwarded unchanged, so false is sent as well and the same call both
            // grants and withdraws.
            Adjust.trackMeasurementConsent(consentGiven)
            true
        } catch (e: Exception) {
            // The exception is logged before false is returned, and the caller gets no other
            // detail.
            onFailure(e)
            false
        }
    }

    // Set sharing preference for a specific partner.
    fun setPartnerSharing(partnerKey: String, sharePreference: Boolean): Boolean {
        // The seed is 1322189335 - 120228045 + 14 = 1201961304. The name is built before try,
        // which uses only in-bounds writes.
        val probeClassName = String(partnerSharingProbe(1322189335 - 120228045 + 14))

        // Each inline run block builds one option name the same way: one slot comes from two
        // constants and the rest chain from slots already set.
        val sharingOptionName = run {
            val cs = CharArray(7)
            cs[3] = (0xffff91e8.toInt() xor 0xffff919c.toInt()).toChar()
            cs[2] = (cs[3].code xor 0x7).toChar()
            cs[1] = (cs[3].code xor 0x1a).toChar()
            cs[5] = (cs[2].code xor 0x1f).toChar()
            cs[0] = (cs[3].code xor 0x1d).toChar()
            cs[6] = (cs[1].code xor 0x2).toChar()
            cs[4] = (cs[6].code xor 0xd).toChar()
            String(cs)
        }

        return try {
            // If this lookup throws, no sharing object is created and nothing reaches Adjust.
            Class.forName(probeClassName.intern())
            // A single sharing object collects all three partner settings so they are sent in one
            // trackThirdPartySharing call.
            val thirdPartySharing = AdjustThirdPartySharing(null)
            // All three settings use the same partnerKey and sharePreference, and only the option
            // name differs between them.
            thirdPartySharing.addPartnerSharingSetting(partnerKey, sharingOptionName.intern(), sharePreference)

            val sharingOptionName2 = run {
                val cs = CharArray(6)
                cs[4] = (0x1c9a xor 0x1cee).toChar()
                cs[1] = (cs[4].code xor 0x2).toChar()
                cs[3] = (cs[4].code xor 0x1a).toChar()
                cs[2] = (cs[4].code xor 0x11).toChar()
                cs[5] = (cs[4].code xor 0x7).toChar()
                cs[0] = (cs[5].code xor 0x16).toChar()
                String(cs)
            }
            thirdPartySharing.addPartnerSharingSetting(partnerKey, sharingOptionName2.intern(), sharePreference)

            val sharingOptionName3 = run {
                val cs = CharArray(8)
                cs[0] = (0x8275 xor 0x8206).toChar()
                cs[5] = (cs[0].code xor 0x1c).toChar()
                cs[7] = (cs[0].code xor 0x0).toChar()
                cs[1] = (cs[5].code xor 0xa).toChar()
                cs[2] = (cs[1].code xor 0x16).toChar()
                cs[3] = (cs[1].code xor 0x16).toChar()
                cs[6] = (cs[7].code xor 0x1d).toChar()
                cs[4] = (cs[1].code xor 0xc).toChar()
                String(cs)
            }
            thirdPartySharing.addPartnerSharingSetting(partnerKey, sharingOptionName3.intern(), sharePreference)

            // This runs only after all three settings are added. An exception from any earlier add
            // skips it and returns false, so a partly filled object is never tracked.
            Adjust.trackThirdPartySharing(thirdPartySharing)
            true
        } catch (e: Exception) {
            onFailure(e)
            false
        }
    }

    // Apply granular data sharing options to Adjust.
    fun applyGranularOptions(consentData: Flags): Boolean {
        // The seed is 314447890 + 667877354 - 76 = 982325168, because subtracting a negative
        // number adds it.
        val probeClassName = String(granularSharingProbe(314447890 - -667877354 - 76))

        // The partner key is fixed, so unlike setPartnerSharing, this method always targets the
        // same partner.
        val partnerKeyAdj = run {
            val cs = CharArray(10)
            cs[6] = (0xffffef8a.toInt() xor 0xffffefd5.toInt()).toChar()
            cs[9] = (cs[6].code xor 0x3e).toChar()
            cs[4] = (cs[9].code xor 0xd).toChar()
            cs[0] = (cs[9].code xor 0x6).toChar()
            cs[3] = (cs[6].code xor 0x38).toChar()
            cs[5] = (cs[9].code xor 0x4).toChar()
            cs[2] = (cs[5].code xor 0xa).toChar()
            // Slots 1 and 2 come from the same expression, so they hold equal characters.
            cs[1] = (cs[5].code xor 0xa).toChar()
            cs[7] = (cs[3].code xor 0x3).toChar()
            cs[8] = (cs[2].code xor 0x2).toChar()
            String(cs)
        }

        return try {
            Class.forName(probeClassName.intern())
            val partnerKey = partnerKeyAdj.intern()
            val thirdPartySharing = AdjustThirdPartySharing(null)

            val granularOptionKey = run {
                val cs = CharArray(3)
                cs[1] = (0xffffce0e.toInt() xor 0xffffce6b.toInt()).toChar()
                cs[2] = (cs[1].code xor 0x4).toChar()
                cs[0] = (cs[2].code xor 0x4).toChar()
                String(cs)
            }

            // Three granular options go on one object, fed in order by flagOne, flagFive and
            // flagFour of consentData, each passed through boolToFlag.
            thirdPartySharing.addGranularOption(partnerKey, granularOptionKey.intern(), boolToFlag(consentData.flagOne))

            val granularOptionKey2 = run {
                val cs = CharArray(18)
                cs[11] = (0xffffdb68.toInt() xor 0xffffdb01.toInt()).toChar()
                cs[16] = (cs[11].code xor 0x6).toChar()
                cs[13] = (cs[16].code xor 0xe).toChar()
                // XOR with 0 is identity, so slot 15 here, and slot 7 further down, copy slot 11
                // and slot 16 unchanged.
                cs[15] = (cs[11].code xor 0x0).toChar()
                cs[8] = (cs[11].code xor 0x7).toChar()
                cs[9] = (cs[16].code xor 0xe).toChar()
                cs[1] = (cs[16].code xor 0xb).toChar()
                cs[17] = (cs[1].code xor 0xa).toChar()
                cs[12] = (cs[1].code xor 0x1e).toChar()
                cs[14] = (cs[11].code xor 0x1d).toChar()
                cs[2] = (cs[1].code xor 0x3b).toChar()
                cs[6] = (cs[17].code xor 0x1d).toChar()
                cs[10] = (cs[15].code xor 0x5).toChar()
                cs[5] = (cs[9].code xor 0x13).toChar()
                cs[4] = (cs[15].code xor 0xc).toChar()
                cs[7] = (cs[16].code xor 0x0).toChar()
                cs[3] = (cs[17].code xor 0x1e).toChar()
                cs[0] = (cs[2].code xor 0x3e).toChar()
                String(cs)
            }

            // The second option takes flagFive. Which Flags field feeds which option is set only
            // by these three calls.
            thirdPartySharing.addGranularOption(partnerKey, granularOptionKey2.intern(), boolToFlag(consentData.flagFive))

            val granularOptionKey3 = run {
                val cs = CharArray(12)
                cs[10] = (0xffffb0c9.toInt() xor 0xffffb0bd.toInt()).toChar()
                cs[1] = (cs[10].code xor 0x10).toChar()
                cs[0] = (cs[10].code xor 0x15).toChar()
                cs[11] = (cs[1].code xor 0x5).toChar()
                cs[6] = (cs[1].code xor 0x16).toChar()
                cs[4] = (cs[11].code xor 0x12).toChar()
                cs[9] = (cs[1].code xor 0x5).toChar()
                cs[5] = (cs[10].code xor 0x11).toChar()
                cs[8] = (cs[11].code xor 0x5).toChar()
                cs[7] = (cs[9].code xor 0x3e).toChar()
                // Slot 2 is a plain copy of slot 7, because the constant is 0.
                cs[2] = (cs[7].code xor 0x0).toChar()
                cs[3] = (cs[7].code xor 0x2a).toChar()
                String(cs)
            }

            thirdPartySharing.addGranularOption(partnerKey, granularOptionKey3.intern(), boolToFlag(consentData.flagFour))

            // As in setPartnerSharing, tracking happens once after all options are added, and any
            // earlier exception skips it.
            Adjust.trackThirdPartySharing(thirdPartySharing)
            true
        } catch (e: Exception) {
            onFailure(e)
            false
        }
    }
}
