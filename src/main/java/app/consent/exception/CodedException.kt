/*
 * An exception that carries an integer code, and the code decides whether a stack trace is
 * recorded. Throwable's own constructor calls fillInStackTrace before this class's fields are set,
 * so that first call is skipped. Each constructor then stores the code, marks construction done
 * and calls fillInStackTrace again. Codes 3 and 4 keep no trace, and every other code records one.
 * The message-and-value constructor always uses code 2 and builds its message through describe.
 */
package app.consent.exception

internal class CodedException : Throwable {
    private val code: Int
    /**
     * Stays false while Throwable's constructor runs, so the early fillInStackTrace call returns
     * without capturing any frames.
     */
    private var constructed = false

    // flag is not used
    constructor(message: String?, code: Int, flag: Boolean) : super(message) {
        this.code = code
        constructed = true
        fillInStackTrace()
    }

    constructor(message: String, value: Any) : super(describe(message, value)) {
        this.code = 2
        constructed = true
        fillInStackTrace()
    }

    // flag is not used
    constructor(message: String?, flag: Boolean, code: Int) : super(message) {
        this.code = code
        constructed = true
        fillInStackTrace()
    }

    constructor(message: String, code: Int) : super(message) {
        this.code = code
        constructed = true
        fillInStackTrace()
    }

    override fun fillInStackTrace(): Throwable = if (!constructed) this else when (code) {
        // Codes 3 and 4 return the exception without capturing frames, so throws with these codes
        // carry an empty trace.
        START_CODE_NO_STACK_TRACE, END_CODE_NO_STACK_TRACE -> synchronized(this) { this }
        else -> super.fillInStackTrace()
    }

    companion object {
        const val START_CODE_NO_STACK_TRACE = 3
        const val END_CODE_NO_STACK_TRACE = 4

        // Builds the message from two encoded text parts, the value and the given message.
        private fun describe(message: String, value: Any): String {
            // Each character is an XOR of one already set, so the assignments must keep this
            // order.
            val prefix = CharArray(14)
            prefix[6] = (0x112f xor 0x114b).toChar()
            prefix[12] = (prefix[6].code xor 1).toChar()
            prefix[9] = (prefix[6].code xor 5).toChar()
            prefix[7] = (prefix[9].code xor 0x41).toChar()
            prefix[13] = (prefix[6].code xor 0x44).toChar()
            prefix[5] = (prefix[13].code xor 0x49).toChar()
            prefix[4] = (prefix[7].code xor 0x4c).toChar()
            prefix[0] = (prefix[13].code xor 0x49).toChar()
            prefix[11] = (prefix[6].code xor 0x11).toChar()
            prefix[8] = (prefix[6].code xor 0x12).toChar()
            prefix[10] = (prefix[7].code xor 0x4c).toChar()
            prefix[3] = (prefix[12].code xor 4).toChar()
            prefix[1] = (prefix[3].code xor 0xf).toChar()
            prefix[2] = (prefix[1].code xor 0x18).toChar()
            val builder = StringBuilder(String(prefix).intern()).append(value)
            val separator = CharArray(12)
            separator[10] = (0x2113 xor 0x2161).toChar()
            separator[11] = (separator[10].code xor 0x52).toChar()
            separator[5] = (separator[11].code xor 0x45).toChar()
            separator[3] = (separator[5].code xor 0x16).toChar()
            separator[2] = (separator[3].code xor 0x12).toChar()
            separator[8] = (separator[3].code xor 0x15).toChar()
            separator[6] = (separator[2].code xor 5).toChar()
            separator[0] = (separator[5].code xor 0x45).toChar()
            separator[4] = (separator[5].code xor 0x16).toChar()
            separator[7] = (separator[6].code xor 0x44).toChar()
            separator[1] = (separator[0].code xor 0x50).toChar()
            separator[9] = (separator[5].code xor 0xa).toChar()
            // The result is the prefix, the value, the separator, the message and a trailing
            // space, in that order.
            return builder.append(String(separator).intern()).append(message).append(' ').toString()
        }
    }
}
