/*
 * Builds a JSON payload that describes a lease: its renewal status, its expiry and last-payment
 * times, and whether it is paused. The constructor hands JsonPayload a payload name and a field
 * map, and buildFields produces that map. The name and all four map keys come from private
 * helpers. Each helper turns a fixed integer seed into a character array through a chain of XOR
 * steps. Nothing here holds mutable state, so each construction computes all five strings again.
 */
package app.config2

import app.base.JsonPayload
import app.format.CompatUtils
import java.util.Date

/**
 * The constructor parameters are not stored as properties. They only feed buildFields, so after
 * construction the values live only in the map passed to JsonPayload.
 */
class LeaseRecord(
    paused: Boolean,
    renewStatus: String,
    expiresAt: Long,
    lastPaidAt: Long,
) : JsonPayload(
    String(
        unscrambleFifth((-96 - 1110749158).xor(-1030024295))
    ).intern(), buildFields(paused, renewStatus, expiresAt, lastPaidAt)
) {
    /**
     * The helpers are private members of the companion because the superclass constructor call
     * needs them before any instance exists, and instance members cannot be called there.
     */
    companion object {
        /**
         * renewStatus and paused go into the map unchanged. The two timestamps are Unix seconds,
         * and only positive values are formatted.
         */
        private fun buildFields(
            paused: Boolean,
            renewStatus: String,
            expiresAt: Long,
            lastPaidAt: Long,
        ): Map<String, Any?> {
            // mapOf keeps the order in which pairs are given, so the map lists status, expiry,
            // last payment and paused in that order. If two computed keys were ever equal, the
            // later pair would replace the earlier one. Each key is interned, so equal keys share
            // one String instance in the JVM pool.
            return mapOf(
                (String(
                    unscrambleSecond(
                        (792885352 - 225509549 - 83),
                    )
                ).intern() to renewStatus),
                (String(unscrambleThird((-14 - 1576940852).xor(-1219864103))).intern() to if (expiresAt > 0) CompatUtils.formatDate(
                    Date(
                        (expiresAt * 1000)
                    )
                ) else null),
                (String(unscrambleFirst((45 - 1145096417).xor(-530682858))).intern() to if (lastPaidAt > 0) CompatUtils.formatDate(
                    Date(
                        (lastPaidAt * 1000)
                    )
                ) else null),
                (String(unscrambleFourth((1186661984 + 155306971 - 125))).intern() to paused),
            )
        }

        /**
         * This constant holds zero. buildFields turns a zero timestamp into null because it only
         * formats values above zero.
         */
        const val UNSET_VALUE = 0

        // Decodes an obfuscated string constant from the given seed.
        private fun unscrambleFirst(salt: Int): CharArray {
            // The array length fixes the length of the resulting string, and each of the 21 slots
            // is written exactly once below.
            val out = CharArray(21)

            // Only this slot depends on salt. Int.toChar keeps the low 16 bits of the XOR, so the
            // higher bits of the seed have no effect. Every later slot is derived from this one,
            // either directly or through other slots.
            out[16] = (23337 xor salt).toChar()

            out[4] = (out[16].code xor 18).toChar()

            out[12] = (out[4].code xor 53).toChar()

            out[7] = (out[16].code xor 49).toChar()

            out[3] = (out[7].code xor 54).toChar()

            out[19] = (out[12].code xor 57).toChar()

            out[9] = (out[3].code xor 19).toChar()

            out[13] = (out[16].code xor 26).toChar()

            out[20] = (out[16].code xor 3).toChar()

            // XOR with 0 copies the character, so out[18] equals out[4].
            out[18] = (out[4].code xor 0).toChar()

            out[11] = (out[7].code xor 44).toChar()

            out[8] = (out[11].code xor 11).toChar()

            out[17] = (out[16].code xor 7).toChar()

            out[14] = (out[18].code xor 12).toChar()

            out[15] = (out[9].code xor 2).toChar()

            out[0] = (out[13].code xor 0).toChar()

            out[5] = (out[12].code xor 56).toChar()

            out[1] = (out[11].code xor 0).toChar()

            out[10] = (out[16].code xor 26).toChar()

            out[2] = (out[14].code xor 30).toChar()

            out[6] = (out[15].code xor 9).toChar()

            return out
        }

        /**
         * Works the same way as unscrambleFirst, but builds 15 characters from a different
         * starting constant and a different chain. Each slot is written once.
         */
        private fun unscrambleSecond(salt: Int): CharArray {
            val out = CharArray(15)

            // This is the only slot that uses salt. out[0] and out[10] then act as the roots for
            // the rest of the chain.
            out[10] = (30477 xor salt).toChar()

            out[0] = (out[10].code xor 12).toChar()

            out[6] = (out[10].code xor 9).toChar()

            out[13] = (out[0].code xor 12).toChar()

            out[9] = (out[13].code xor 3).toChar()

            out[8] = (out[0].code xor 12).toChar()

            out[4] = (out[0].code xor 8).toChar()

            out[3] = (out[0].code xor 29).toChar()

            out[1] = (out[0].code xor 7).toChar()

            out[11] = (out[13].code xor 23).toChar()

            out[5] = (out[0].code xor 5).toChar()

            out[12] = (out[5].code xor 30).toChar()

            out[14] = (out[10].code xor 23).toChar()

            out[2] = (out[12].code xor 1).toChar()

            out[7] = (out[5].code xor 62).toChar()

            return out
        }

        /**
         * Builds 22 characters with the same technique, and each slot is written once. Here the
         * starting constant is negative, but toChar keeps only the low 16 bits of the XOR result.
         */
        private fun unscrambleThird(salt: Int): CharArray {
            val out = CharArray(22)

            out[17] = (-27884 xor salt).toChar()

            out[6] = (out[17].code xor 22).toChar()

            out[10] = (out[17].code xor 26).toChar()

            // XOR with 0 makes out[14] a copy of out[10].
            out[14] = (out[10].code xor 0).toChar()

            out[8] = (out[10].code xor 42).toChar()

            out[16] = (out[10].code xor 12).toChar()

            out[7] = (out[16].code xor 23).toChar()

            out[19] = (out[10].code xor 8).toChar()

            out[9] = (out[16].code xor 9).toChar()

            out[21] = (out[10].code xor 25).toChar()

            out[5] = (out[8].code xor 49).toChar()

            out[1] = (out[21].code xor 21).toChar()

            out[12] = (out[10].code xor 2).toChar()

            out[13] = (out[8].code xor 23).toChar()

            out[0] = (out[1].code xor 23).toChar()

            out[15] = (out[9].code xor 1).toChar()

            out[3] = (out[7].code xor 23).toChar()

            out[20] = (out[6].code xor 8).toChar()

            out[18] = (out[1].code xor 17).toChar()

            out[2] = (out[6].code xor 3).toChar()

            out[11] = (out[9].code xor 15).toChar()

            out[4] = (out[3].code xor 23).toChar()

            return out
        }

        /**
         * Builds another 22-character array from its own constant and chain. Each slot is written
         * once.
         */
        private fun unscrambleFourth(salt: Int): CharArray {
            val out = CharArray(22)

            out[6] = (-11794 xor salt).toChar()

            // XOR with 0 makes out[17] a copy of out[6].
            out[17] = (out[6].code xor 0).toChar()

            out[10] = (out[17].code xor 25).toChar()

            out[19] = (out[10].code xor 59).toChar()

            out[15] = (out[10].code xor 39).toChar()

            out[13] = (out[15].code xor 26).toChar()

            out[20] = (out[10].code xor 40).toChar()

            out[4] = (out[17].code xor 60).toChar()

            out[5] = (out[15].code xor 11).toChar()

            out[0] = (out[10].code xor 46).toChar()

            out[1] = (out[6].code xor 63).toChar()

            out[3] = (out[6].code xor 55).toChar()

            out[11] = (out[19].code xor 28).toChar()

            out[14] = (out[10].code xor 40).toChar()

            out[16] = (out[10].code xor 61).toChar()

            out[2] = (out[11].code xor 1).toChar()

            out[8] = (out[1].code xor 14).toChar()

            out[9] = (out[3].code xor 30).toChar()

            out[21] = (out[20].code xor 12).toChar()

            out[18] = (out[1].code xor 14).toChar()

            out[7] = (out[8].code xor 13).toChar()

            out[12] = (out[2].code xor 28).toChar()

            return out
        }

        /**
         * Builds the 70-character name that the constructor passes to JsonPayload. As in the other
         * helpers, only the first assignment uses salt.
         */
        private fun unscrambleFifth(salt: Int): CharArray {
            val out = CharArray(70)

            // Each following line reads only slots that were assigned above it. Moving a line
            // earlier than the assignment of its source slot would change the result.
            out[40] = (23622 xor salt).toChar()

            out[13] = (out[40].code xor 10).toChar()

            out[38] = (out[13].code xor 10).toChar()

            out[65] = (out[38].code xor 84).toChar()

            out[16] = (out[40].code xor 75).toChar()

            out[58] = (out[16].code xor 93).toChar()

            out[33] = (out[16].code xor 79).toChar()

            out[57] = (out[38].code xor 11).toChar()

            // XOR with 0 makes out[27] a copy of out[38], and out[47] is later copied from out[27]
            // the same way.
            out[27] = (out[38].code xor 0).toChar()

            out[30] = (out[57].code xor 11).toChar()

            out[51] = (out[65].code xor 93).toChar()

            out[3] = (out[33].code xor 20).toChar()

            out[41] = (out[27].code xor 23).toChar()

            out[4] = (out[65].code xor 11).toChar()

            out[53] = (out[33].code xor 78).toChar()

            out[23] = (out[53].code xor 67).toChar()

            out[47] = (out[27].code xor 0).toChar()

            out[8] = (out[4].code xor 20).toChar()

            out[50] = (out[30].code xor 12).toChar()

            out[34] = (out[16].code xor 94).toChar()

            out[20] = (out[33].code xor 21).toChar()

            out[54] = (out[16].code xor 68).toChar()

            out[14] = (out[58].code xor 26).toChar()

            out[48] = (out[20].code xor 0).toChar()

            out[29] = (out[14].code xor 27).toChar()

            out[7] = (out[53].code xor 66).toChar()

            out[60] = (out[4].code xor 82).toChar()

            out[64] = (out[34].code xor 95).toChar()

            out[22] = (out[23].code xor 0).toChar()

            out[18] = (out[34].code xor 30).toChar()

            out[0] = (out[23].code xor 5).toChar()

            out[6] = (out[27].code xor 10).toChar()

            out[44] = (out[7].code xor 31).toChar()

            out[67] = (out[57].code xor 94).toChar()

            out[62] = (out[38].code xor 8).toChar()

            out[35] = (out[44].code xor 27).toChar()

            out[49] = (out[50].code xor 8).toChar()

            out[5] = (out[3].code xor 22).toChar()

            out[17] = (out[3].code xor 28).toChar()

            out[26] = (out[5].code xor 5).toChar()

            out[36] = (out[17].code xor 70).toChar()

            out[1] = (out[49].code xor 6).toChar()

            out[11] = (out[20].code xor 16).toChar()

            out[32] = (out[57].code xor 64).toChar()

            out[31] = (out[26].code xor 20).toChar()

            out[43] = (out[0].code xor 12).toChar()

            out[12] = (out[47].code xor 23).toChar()

            out[2] = (out[22].code xor 0).toChar()

            out[52] = (out[54].code xor 25).toChar()

            out[69] = (out[2].code xor 92).toChar()

            out[9] = (out[38].code xor 4).toChar()

            out[45] = (out[44].code xor 45).toChar()

            out[68] = (out[41].code xor 95).toChar()

            out[10] = (out[57].code xor 0).toChar()

            out[19] = (out[32].code xor 93).toChar()

            out[42] = (out[18].code xor 28).toChar()

            out[15] = (out[34].code xor 20).toChar()

            out[21] = (out[51].code xor 13).toChar()

            out[55] = (out[43].code xor 22).toChar()

            out[63] = (out[27].code xor 4).toChar()

            out[61] = (out[29].code xor 23).toChar()

            out[56] = (out[26].code xor 9).toChar()

            out[46] = (out[10].code xor 10).toChar()

            out[37] = (out[16].code xor 92).toChar()

            out[25] = (out[61].code xor 0).toChar()

            out[39] = (out[61].code xor 3).toChar()

            out[59] = (out[49].code xor 2).toChar()

            out[24] = (out[67].code xor 66).toChar()

            out[66] = (out[18].code xor 67).toChar()

            out[28] = (out[62].code xor 31).toChar()

            // The caller wraps the array in String and interns it. The array is local to this
            // call, so no copies of it remain shared.
            return out
        }
    }
}
