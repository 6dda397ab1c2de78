/*
 * Passes a user consent flag to the Unity Ads SDK through its MetaData store as a named job. check
 * confirms that an SDK class loads by name and creates a MetaData for the given context. It then
 * writes the flag under one of two keys chosen by useMetaData and commits it. Any exception is
 * reported and yields false. The job name, class name and both keys are built at run time by XOR
 * chains, and three of them start from an integer seed.
 */
package app.consent11

import android.content.Context
import com.unity3d.ads.metadata.MetaData
import app.logging.LogSink
import app.task4.Job

/**
 * context may be null and is passed straight to MetaData without a check.
 */
class UnityConsent(private val network: LogSink, private val context: Context?) :
    Job(jobName, network) {


    override fun check(
        consent: Boolean,
        useMetaData: Boolean
    ): Boolean {
        return try {

            // Throws when the SDK class is not on the classpath
            val cls = decodeClassName(
                seed =
                    (0x6b0644ff xor 0x771418a9) + 62,
            )
            val clsName = String(cls)
            // This runs before MetaData is created, so a missing SDK fails here and goes to the
            // catch.
            Class.forName(clsName.intern())
            val metaData = MetaData(context)

            // Both branches store consent unchanged, and only the key differs, so the flag is not
            // inverted as it is on the meta data path in IronSourceConsent.
            if (useMetaData) {
                val value = decodeMetaDataModeKey(
                    seed =
                        (0x75b6a885 xor 0x6cbecfca) + 60,
                )
                metaData.set(String(value).intern(), consent)
            } else {
                val value = decodeConsentModeKey(
                    seed = 1348719801 - 1023749018 - 0x68,
                )
                metaData.set(String(value).intern(), consent)
            }
            // Reached only after one of the set calls succeeds; an exception in either branch
            // skips the commit.
            metaData.commit()
            true
        } catch (e: Exception) {
            // Exceptions from the lookup, MetaData, set or commit are routed to reportError from
            // Job, and the method returns false.
            reportError(e)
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
         * Computed once at companion initialization and shared by every instance.
         */
        private val jobName: String = buildJobName()
    }
}


// Decodes the obfuscated job name
private fun buildJobName(): String {

    // Nine slots, each set once from slot 5 or from a slot derived from it; the lines must stay in
    // this order because each reads an earlier result.
    val chars = CharArray(9)

    chars[5] = (0xFFFF_805E.toInt() xor 0xFFFF_807E.toInt()).toChar()
    chars[6] = (chars[5].code xor 0x61).toChar()
    chars[3] = (chars[5].code xor 0x54).toChar()
    chars[4] = (chars[5].code xor 0x59).toChar()
    chars[8] = (chars[5].code xor 0x53).toChar()
    chars[1] = (chars[3].code xor 0x1a).toChar()
    chars[0] = (chars[1].code xor 0x3b).toChar()
    chars[7] = (chars[0].code xor 0x31).toChar()
    chars[2] = (chars[3].code xor 0x1d).toChar()

    return String(chars).intern()
}

private fun decodeClassName(
    seed: Int
): CharArray {

    val cls = CharArray(33)

    // Only the low 16 bits of 0x5cf0 xor seed survive toChar, so the seed picks the start char,
    // and all 33 slots follow from it.
    cls[13] = (0x5cf0 xor seed).toChar()
    cls[18] = (cls[13].code xor (0xa + 0x6)).toChar()
    // XOR with 0 copies slot 18.
    cls[31] = (cls[18].code xor 0).toChar()
    cls[29] = (cls[13].code xor 0x20).toChar()
    cls[24] = (cls[13].code xor 0x4a).toChar()
    cls[2] = (cls[18].code xor 0x19).toChar()
    cls[11] = (cls[18].code xor 0x5a).toChar()
    cls[25] = (cls[13].code xor 0x29).toChar()
    cls[4] = (cls[2].code xor 0x18).toChar()
    cls[15] = (cls[29].code xor 106).toChar()
    cls[5] = (cls[18].code xor 0x1a).toChar()
    cls[12] = (cls[2].code xor 0xc).toChar()
    cls[32] = (cls[15].code xor 0x4f).toChar()
    cls[3] = (cls[2].code xor 0x43).toChar()
    cls[20] = (cls[32].code xor (0x2 + 0x3)).toChar()
    cls[26] = (cls[15].code xor 0x4b).toChar()
    cls[23] = (cls[26].code xor (0x7 - 0x3)).toChar()
    cls[22] = (cls[5].code xor 0x1a).toChar()
    // Infix xor binds looser than +, so this XORs slot 13 with 0x5 rather than computing (slot xor
    // 1) + 4.
    cls[28] = (cls[13].code xor 0x1 + 0x4).toChar()
    cls[0] = (cls[18].code xor 0x17).toChar()
    cls[21] = (cls[2].code xor 0xc).toChar()
    cls[6] = (cls[13].code xor 0xd).toChar()
    cls[30] = (cls[24].code xor 0x4f).toChar()
    cls[9] = (cls[28].code xor 0x52).toChar()
    cls[14] = (cls[30].code xor 0x12).toChar()
    cls[16] = (cls[3].code xor 0x43).toChar()
    cls[19] = (cls[25].code xor 0x2c).toChar()
    cls[1] = (cls[19].code xor 0xe).toChar()
    cls[17] = (cls[13].code xor 0x1).toChar()
    cls[7] = (cls[29].code xor 48).toChar()
    cls[10] = (cls[28].code xor 0x5).toChar()
    cls[27] = (cls[4].code xor 0x1).toChar()
    cls[8] = (cls[14].code xor 0xa).toChar()

    return cls
}


private fun decodeConsentModeKey(
    seed: Int
): CharArray {

    val value = CharArray(12)

    // The constant has ones above bit 15, but toChar drops them, so only the low 16 bits of the
    // seed decide the root char.
    value[2] = (0xFF_FFA8C7.toInt() xor seed).toChar()
    value[8] = (value[2].code xor (0x3)).toChar()
    value[1] = (value[2].code xor 0x14).toChar()
    value[10] = (value[8].code xor 0x1d).toChar()
    value[11] = (value[2].code xor 0x4).toChar()
    value[6] = (value[11].code xor 0x1b).toChar()
    value[9] = (value[8].code xor 0x16).toChar()
    value[7] = (value[1].code xor 0xa).toChar()
    value[4] = (value[9].code xor 0x4b).toChar()
    value[0] = (value[10].code xor 0x9).toChar()
    value[5] = (value[0].code xor (0x2 + 0x2)).toChar()
    value[3] = (value[9].code xor 0x17).toChar()

    return value
}


private fun decodeMetaDataModeKey(
    seed: Int
): CharArray {

    val value = CharArray(15)

    // Slot 8 is the root. The other 14 slots are reached by XOR steps from it or from slots set
    // earlier, so the chain order must be kept.
    value[8] = (0x67E8 xor seed).toChar()
    value[3] = (value[8].code xor 0x15).toChar()
    value[7] = (value[3].code xor 0x58).toChar()
    value[5] = (value[3].code xor 0x15).toChar()
    value[9] = (value[8].code xor 0xc).toChar()
    value[14] = (value[9].code xor 0x1b).toChar()
    value[11] = (value[3].code xor 0x5).toChar()
    value[1] = (value[9].code xor 0x1d).toChar()
    value[0] = (value[7].code xor 0x5e).toChar()
    value[2] = (value[5].code xor 0xa).toChar()
    value[10] = (value[7].code xor 0x40).toChar()
    value[12] = (value[2].code xor (0x6 + 0x6)).toChar()
    value[4] = (value[8].code xor (0x5 - 0x3)).toChar()
    value[6] = (value[11].code xor 0xa).toChar()
    value[13] = (value[12].code xor 0xb).toChar()

    return value
}
