/*
 * Turns Firebase Crashlytics collection on or off from a consent flag. check first probes for a
 * class whose name buildChars rebuilds from a seed. Only if that class loads does it call
 * setCrashlyticsCollectionEnabled with granted, and isCcpa does not affect what is sent. A missing
 * class or any other Exception goes to reportError and makes check return false, leaving
 * collection unchanged. partnerNameChars supplies the partner name shared by the Job constructor
 * and name.
 */
package app.consent11

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.Firebase
import app.logging.LogSink
import app.task4.Job

// crash reporting: Firebase Crashlytics
class FirebaseCrashlyticsConsent(
    override val listener: LogSink
) : Job(
    partnerNameChars(),
    listener
) {

    /**
     * Same text as the name passed to Job, since both come from partnerNameChars.
     */
    override val name: String =
        partnerNameChars()

    override fun check(
        granted: Boolean,
        isCcpa: Boolean
    ): Boolean {
        return try {
            // The seed is the sum of three constants. A ClassNotFoundException here skips the
            // Crashlytics call below and goes to the catch.
            Class.forName(
                String(
                    buildChars(
                        1827635831 +
                                213501720 +
                                2
                    )
                )
            )
            // Example: granted false disables collection and true enables it; no other Crashlytics
            // setting is touched.
            Firebase.crashlytics.setCrashlyticsCollectionEnabled(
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

    companion object {
        /**
         * Builds the 11-character name. Slot 1 comes from two XORed constants and the other ten
         * chain from slots already set, so changing either constant changes every character.
         */
        private fun partnerNameChars(): String {
            return String(
                CharArray(
                    11
                ).apply {
                    this[1] =
                        (0xffffa876 xor 0xffffa804).toInt()
                            .toChar()
                    this[8] =
                        (this[1].code xor 27).toChar()
                    this[4] =
                        (this[8].code xor 1).toChar()
                    this[2] =
                        (this[4].code xor 9).toChar()
                    this[6] =
                        (this[8].code xor 16).toChar()
                    this[0] =
                        (this[2].code xor 34).toChar()
                    this[10] =
                        (this[4].code xor 27).toChar()
                    this[7] =
                        (this[2].code xor 21).toChar()
                    this[9] =
                        (this[8].code xor 10).toChar()
                    this[5] =
                        (this[6].code xor 21).toChar()
                    this[3] =
                        (this[2].code xor 18).toChar()
                }
            )
        }


        // Decodes the name probed with Class.forName; a missing class throws.
        private fun buildChars(
            seed: Int
        ): CharArray {
            // All 51 slots are assigned below, in an order where each line reads only slots set
            // before it.
            val chars =
                CharArray(
                    51
                )
            // Only this slot uses seed, and toChar keeps the low 16 bits of the XOR. Every later
            // slot derives from this one through XOR chains, so a different seed changes the whole
            // name.
            chars[32] =
                (0x49d7 xor seed)
                    .toChar()
            chars[27] =
                (chars[32].code xor 50).toChar()
            chars[26] =
                (chars[32].code xor 63).toChar()
            chars[25] =
                (chars[27].code xor 24).toChar()
            chars[36] =
                (chars[27].code xor 22).toChar()
            chars[23] =
                (chars[27].code xor 7).toChar()
            chars[6] =
                (chars[23].code xor 28).toChar()
            chars[11] =
                (chars[36].code xor 4).toChar()
            // Slots 23 and 43 are both slot 27 XOR 7, so they always match.
            chars[43] =
                (chars[27].code xor 7).toChar()
            chars[39] =
                (chars[6].code xor 10).toChar()
            chars[1] =
                (chars[27].code xor 27).toChar()
            // Slots 0 and 29 are both slot 32 XOR 37, so they always match.
            chars[0] =
                (chars[32].code xor 37).toChar()
            chars[21] =
                (chars[0].code xor 17).toChar()
            chars[40] =
                (chars[27].code xor 55).toChar()
            chars[33] =
                (chars[36].code xor 11).toChar()
            chars[10] =
                (chars[11].code xor 72).toChar()
            chars[49] =
                (chars[26].code xor 26).toChar()
            chars[2] =
                (chars[11].code xor 11).toChar()
            chars[8] =
                (chars[39].code xor 9).toChar()
            chars[3] =
                (chars[23].code xor 93).toChar()
            chars[35] =
                (chars[8].code xor 9).toChar()
            chars[16] =
                (chars[21].code xor 19).toChar()
            chars[20] =
                (chars[6].code xor 12).toChar()
            chars[44] =
                (chars[11].code xor 14).toChar()
            chars[46] =
                (chars[10].code xor 87).toChar()
            chars[15] =
                (chars[39].code xor 7).toChar()
            chars[37] =
                (chars[32].code xor 39).toChar()
            chars[9] =
                (chars[46].code xor 28).toChar()
            chars[34] =
                (chars[16].code xor 19).toChar()
            chars[38] =
                (chars[25].code xor 31).toChar()
            chars[29] =
                (chars[32].code xor 37).toChar()
            chars[42] =
                (chars[6].code xor 14).toChar()
            chars[19] =
                (chars[37].code xor 79).toChar()
            chars[4] =
                (chars[37].code xor 6).toChar()
            chars[30] =
                (chars[15].code xor 17).toChar()
            chars[45] =
                (chars[2].code xor 1).toChar()
            // XOR with 0 copies slot 9 into slot 18.
            chars[18] =
                (chars[9].code xor 0).toChar()
            chars[31] =
                (chars[43].code xor 93).toChar()
            chars[22] =
                (chars[4].code xor 6).toChar()
            chars[50] =
                (chars[33].code xor 26).toChar()
            chars[41] =
                (chars[43].code xor 1).toChar()
            chars[12] =
                (chars[11].code xor 15).toChar()
            chars[17] =
                (chars[21].code xor 1).toChar()
            chars[7] =
                (chars[19].code xor 73).toChar()
            chars[24] =
                (chars[6].code xor 7).toChar()
            chars[28] =
                (chars[31].code xor 71).toChar()
            chars[47] =
                (chars[2].code xor 25).toChar()
            chars[48] =
                (chars[36].code xor 11).toChar()
            chars[14] =
                (chars[33].code xor 12).toChar()
            chars[13] =
                (chars[22].code xor 19).toChar()
            chars[5] =
                (chars[20].code xor 12).toChar()
            return chars
        }
    }

}
