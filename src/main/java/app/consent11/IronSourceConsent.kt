/*
 * Passes a user consent flag to the IronSource SDK as one named job. check first confirms that an
 * SDK class can be loaded by name. It then either stores the flag as meta data under a built key
 * or calls the SDK's consent setter. Any exception becomes a reported error and a false result.
 * The job name, the class name and the meta data key are all assembled at run time by XOR chains
 * over char arrays.
 */
package app.consent11

import com.ironsource.mediationsdk.IronSource
import app.logging.LogSink
import app.task4.Job

/**
 * The same jobName and sink are handed to the Job constructor and returned again by name and
 * listener, so both views always agree.
 */
class IronSourceConsent(private val network: LogSink) : Job(jobName, network) {

    override fun check(consent: Boolean, useMetaData: Boolean): Boolean {
        return try {

            // Throws when the SDK class is not on the classpath
            val cls :String = String(decodeSdkClassName(2037733151 - 130468934 + 64))

            // Class.forName throws when the SDK is absent, so control reaches the catch below
            // before any IronSource call is made.
            Class.forName(cls.intern())

            if (useMetaData)
                // The stored value is the negation of consent as text: consent true stores "false"
                // and consent false stores "true", unlike the setConsent branch, which passes the
                // flag as is.
                IronSource.setMetaData(decodeMetaDataKey(), (!consent).toString())
            else
                IronSource.setConsent(consent)
            true
        } catch (exception: Exception) {
            // A failure from either the class lookup or the SDK call is passed to reportError from
            // Job, and the method answers false instead of throwing.
            reportError(exception)
            false
        }
    }

    override val listener: LogSink get() {
        return network
    }

    override val name: String get() {
        return jobName
    }

    companion object {

        /**
         * Built once when the companion initializes, before any constructor can pass it to Job.
         */
        private val jobName: String = decodeJobName()
    }

}

// Decodes the obfuscated job name
private fun decodeJobName(): String {
    // Each slot is filled from a constant or from a slot already set, so the line order matters:
    // moving a line above the one that sets its source would read the default zero char.
    val chars = CharArray(11)
    chars[3] = (0x6beb xor 0x6b85).toChar()
    chars[5] = (chars[3].code xor 0x3d).toChar()
    chars[4] = (chars[3].code xor 0x4e).toChar()
    chars[0] = (chars[5].code xor 0x1a).toChar()
    chars[1] = (chars[0].code xor 0x3b).toChar()
    chars[10] = (chars[1].code xor 0x17).toChar()
    chars[9] = (chars[0].code xor 0x2a).toChar()
    chars[8] = (chars[10].code xor 0x17).toChar()
    chars[2] = (chars[5].code xor 0x3c).toChar()
    chars[7] = (chars[4].code xor 0x55).toChar()
    chars[6] = (chars[8].code xor 0x1d).toChar()

    return String(chars).intern()
}

// Decodes the obfuscated SDK class name from the given seed
private fun decodeSdkClassName(seed: Int): CharArray {
    // The only input is seed, and toChar keeps just the low 16 bits of seed xor the mask, so
    // higher seed bits have no effect. All 38 slots then follow from that first char by fixed XOR
    // steps.
    val chars = CharArray(38)
    chars[16] = (seed xor 0xffff8b7c.toInt()).toChar()
    chars[27] = (chars[16].code xor 0x4b).toChar()
    chars[20] = (chars[27].code xor 0x5a).toChar()
    chars[19] = (chars[20].code xor 0x15).toChar()
    chars[14] = (chars[19].code xor 0x4f).toChar()
    chars[26] = (chars[20].code xor 0x1f).toChar()
    chars[22] = (chars[26].code xor 0x4).toChar()
    chars[25] = (chars[26].code xor 0xf).toChar()
    chars[21] = (chars[27].code xor 0x47).toChar()
    chars[15] = (chars[20].code xor 0x19).toChar()
    chars[2] = (chars[16].code xor 0x8).toChar()
    chars[11] = (chars[14].code xor 0x5c).toChar()
    chars[6] = (chars[11].code xor 0x1d).toChar()
    chars[28] = (chars[20].code xor 0x3d).toChar()
    // XOR with zero copies slot 16 unchanged.
    chars[13] = (chars[16].code xor 0x0).toChar()
    chars[10] = (chars[6].code xor 0x1a).toChar()
    chars[3] = (chars[28].code xor 0x67).toChar()
    chars[34] = (chars[13].code xor 0x10).toChar()
    chars[12] = (chars[34].code xor 0x16).toChar()
    chars[18] = (chars[2].code xor 0x4).toChar()
    chars[24] = (chars[18].code xor 0x1a).toChar()
    chars[33] = (chars[34].code xor 0x1a).toChar()
    chars[30] = (chars[15].code xor 0x2).toChar()
    chars[5] = (chars[21].code xor 0x1b).toChar()
    chars[37] = (chars[6].code xor 0xa).toChar()
    chars[8] = (chars[13].code xor 0x16).toChar()
    chars[35] = (chars[14].code xor 0x5c).toChar()
    chars[1] = (chars[35].code xor 0x1d).toChar()
    chars[7] = (chars[25].code xor 0xa).toChar()
    chars[23] = (chars[15].code xor 0x3).toChar()
    chars[31] = (chars[26].code xor 0x5).toChar()
    chars[36] = (chars[5].code xor 0x11).toChar()
    chars[17] = (chars[15].code xor 0x9).toChar()
    chars[4] = (chars[10].code xor 0x1c).toChar()
    chars[9] = (chars[13].code xor 0xa).toChar()
    chars[32] = (chars[24].code xor 0x20).toChar()
    chars[0] = (chars[15].code xor 0xe).toChar()
    chars[29] = (chars[24].code xor 0x1).toChar()

    return chars
}

// Decodes the obfuscated meta data key
private fun decodeMetaDataKey(): String {

    // Unlike the class name builder, this one takes no seed; its first char comes from XORing two
    // constants.
    val chars: CharArray = CharArray(11).apply {

        this[4] = (0xffff_b103.toInt() xor 0xffff_b16c.toInt()).toChar()
        // XOR with zero makes slot 1 equal to slot 4.
        this[1] = (this[4].code xor 0x0).toChar()
        this[7] = (this[1].code xor 0x1c).toChar()
        this[6] = (this[7].code xor 0x2c).toChar()
        this[5] = (this[4].code xor 0x1b).toChar()
        this[3] = (this[6].code xor 0x31).toChar()
        this[8] = (this[5].code xor 0x11).toChar()
        this[10] = (this[3].code xor 0x2).toChar()
        this[9] = (this[4].code xor 0x3).toChar()
        this[2] = (this[7].code xor 0x2c).toChar()
        this[0] = (this[6].code xor 0x3b).toChar()
    }

    return String(chars).intern()
}
