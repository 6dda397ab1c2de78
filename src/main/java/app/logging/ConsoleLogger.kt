/*
 * Writes log messages to standard output after checking the configured level. Each log method
 * tests level against its own condition, then passes a label constant, the message and an optional
 * throwable to print. print builds one line from a fixed header, the label's name, a separator,
 * the message and, when a throwable is given, a trace header followed by its stack trace text.
 * logEvent reuses logDebug, so events pass the same check.
 */
package app.logging

import app.error.ChainedException
import app.strings4.Config
import data.ConsentData

/** Forwards application log interactions to console. */
class ConsoleLogger(
        @JvmField
        val level: ConsentData,
        config: Config) : LogSink {

    companion object {
    }

    override fun logError(message: String, throwable: Throwable?) {

        // printed when the level's ordinal is at least 2
        if (level.ordinal >= 2) {
            print(
                    ConsentData.WARNING, message, throwable)
        }
    }

    override fun logWarning(message: String, throwable: Throwable?) {

        // Matches only the exact DEBUG constant rather than an ordinal range, so no other level
        // prints through this method.
        if (level == ConsentData.DEBUG) {
            print(
                    ConsentData.DEBUG, message, throwable)
        }
    }

    override fun logDebug(message: String, throwable: Throwable?) {

        // printed when the level's ordinal is at least 1
        if (level.ordinal >= 1) {
            print(
                    ConsentData.ERROR, message, throwable)
        }
    }

    override fun logEvent(event: ChainedException) {

        // The wrapped cause supplies both the message and the throwable, so a printed line also
        // carries the cause's stack trace.
        logDebug(event.error.message, event.error)
    }

    fun print(lvl: ConsentData, message: String, throwable: Throwable?) {

        // Slot 4 alone comes from constants; every other slot is derived from a slot filled
        // earlier, so the order of these lines matters.
        val headerChars = CharArray(15)
        headerChars[4] = (0xffffe60e.toInt() xor 0xffffe65c.toInt()).toChar()
        headerChars[10] = (headerChars[4].code xor 0x1b).toChar()
        headerChars[11] = (headerChars[4].code xor 0x11).toChar()
        headerChars[9] = (headerChars[4].code xor 0).toChar()
        headerChars[7] = (headerChars[11].code xor 0xd).toChar()
        headerChars[2] = (headerChars[10].code xor 0x1a).toChar()
        headerChars[6] = (headerChars[7].code xor 0xb).toChar()
        headerChars[3] = (headerChars[4].code xor 0x17).toChar()
        headerChars[12] = (headerChars[3].code xor 0x16).toChar()
        headerChars[13] = (headerChars[12].code xor 0xe).toChar()
        headerChars[14] = (headerChars[3].code xor 0x1e).toChar()
        headerChars[5] = (headerChars[12].code xor 0x10).toChar()
        headerChars[0] = (headerChars[5].code xor 0x18).toChar()
        headerChars[1] = (headerChars[12].code xor 6).toChar()
        headerChars[8] = (headerChars[0].code xor 0xf).toChar()
        val header: String = String(headerChars).intern()

        // Rebuilt on each call, like the header; no text is cached between log lines.
        val separatorChars = CharArray(2)
        separatorChars[1] = (0x363a xor 0x361a).toChar()
        separatorChars[0] = (separatorChars[1].code xor 0x7d).toChar()
        val separator: String = String(separatorChars).intern()

        // Without a throwable the suffix is empty and the line ends with the message.
        val trace: String = if (throwable != null) {
            val traceChars = CharArray(10)
            traceChars[4] = (0x6a37 xor 0x6a56).toChar()
            traceChars[6] = (traceChars[4].code xor 0x12).toChar()
            traceChars[2] = (traceChars[6].code xor 0x53).toChar()
            traceChars[9] = (traceChars[6].code xor 0x53).toChar()
            traceChars[7] = (traceChars[2].code xor 0x45).toChar()
            traceChars[8] = (traceChars[4].code xor 0x5b).toChar()
            traceChars[3] = (traceChars[2].code xor 0x43).toChar()
            traceChars[0] = (traceChars[8].code xor 0x1a).toChar()
            traceChars[1] = (traceChars[4].code xor 0x1d).toChar()
            traceChars[5] = (traceChars[8].code xor 0x4f).toChar()
            val traceHeader: String = String(traceChars).intern()
            "$traceHeader${throwable.stackTraceToString()}"
        } else
            ""

        // Example: with header H, separator S, lvl DEBUG, message "m" and no throwable, the output
        // is H followed by DEBUG, S and m on one line.
        println(
                "$header${lvl.name}$separator$message$trace")
    }

}
