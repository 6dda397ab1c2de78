/*
 * Writes log lines to standard output, filtering each call by the ordinal of the ConsentData level
 * given at construction. The logDebug, logError and logWarning entry points each check that level,
 * then pass a tag, the message and an optional throwable to printLog, which builds one string and
 * prints it. logEvent unwraps a ChainedException and goes through the logError path.
 */
package app.log3

import app.error.ChainedException
import app.logging.LogSink
import data.ConsentData

/**
 * The level is fixed for the logger's lifetime, and the checks below read only its ordinal or
 * whether it is DEBUG.
 */
class ConsoleLogger(private val level: ConsentData) : LogSink {
    companion object {}

    override fun logDebug(message: String, throwable: Throwable?) {
        // Prints only when the configured level's ordinal is 2 or more, and tags the line with
        // WARNING's name.
        if (level.ordinal >= 2) {
            printLog(ConsentData.WARNING, message, throwable)
        }
    }

    override fun logError(message: String, throwable: Throwable?) {
        // An ordinal of 1 or more passes, so a level with ordinal 0 suppresses these lines too.
        if (level.ordinal >= 1) {
            printLog(ConsentData.ERROR, message, throwable)
        }
    }

    override fun logWarning(message: String, throwable: Throwable?) {
        // This check is an exact match rather than an ordinal threshold, so only DEBUG lets these
        // lines through.
        if (level == ConsentData.DEBUG) {
            printLog(ConsentData.DEBUG, message, throwable)
        }
    }

    override fun logEvent(exception: ChainedException) {
        // Subject to the same ordinal check as logError.
        logError(exception.error.message, exception.error)
    }

    private fun printLog(logLevel: ConsentData, message: String, throwable: Throwable?) {
        val prefixChars = CharArray(18)
        prefixChars[8] = (0x3355 xor 0x3301).toChar()
        prefixChars[4] = (prefixChars[8].code xor 6).toChar()
        prefixChars[7] = (prefixChars[8].code xor 0x1a).toChar()
        prefixChars[6] = (prefixChars[4].code xor 0x17).toChar()
        prefixChars[9] = (prefixChars[7].code xor 0x1c).toChar()
        prefixChars[16] = (prefixChars[9].code xor 0xf).toChar()
        prefixChars[17] = (prefixChars[8].code xor 0xf).toChar()
        prefixChars[15] = (prefixChars[8].code xor 0x1d).toChar()
        prefixChars[3] = (prefixChars[8].code xor 0x11).toChar()
        prefixChars[13] = (prefixChars[15].code xor 0x16).toChar()
        prefixChars[2] = (prefixChars[8].code xor 7).toChar()
        prefixChars[1] = (prefixChars[6].code xor 0x10).toChar()
        prefixChars[12] = (prefixChars[3].code xor 0x16).toChar()
        prefixChars[11] = (prefixChars[3].code xor 6).toChar()
        prefixChars[14] = (prefixChars[3].code xor 0x10).toChar()
        prefixChars[10] = (prefixChars[11].code xor 0xa).toChar()
        prefixChars[5] = (prefixChars[3].code xor 6).toChar()
        prefixChars[0] = (prefixChars[13].code xor 4).toChar()

        val separatorChars = CharArray(2)
        separatorChars[0] = (0xd58 xor 0xd05).toChar()
        separatorChars[1] = (separatorChars[0].code xor 0x7d).toChar()

        // With no throwable nothing follows the message; with one, a fixed 10-character fragment
        // and the full stack trace text are appended.
        val stackTrace = if (throwable != null) {
            val traceChars = CharArray(10)
            traceChars[1] = (0xfffff0c6.toInt() xor 0xfffff0ba.toInt()).toChar()
            traceChars[9] = (traceChars[1].code xor 0x5c).toChar()
            traceChars[3] = (traceChars[1].code xor 0x1f).toChar()
            traceChars[7] = (traceChars[9].code xor 0x45).toChar()
            traceChars[6] = (traceChars[7].code xor 0x16).toChar()
            traceChars[0] = (traceChars[9].code xor 0).toChar()
            traceChars[8] = (traceChars[0].code xor 0x1a).toChar()
            traceChars[2] = (traceChars[1].code xor 0x5c).toChar()
            traceChars[4] = (traceChars[8].code xor 0x5b).toChar()
            traceChars[5] = (traceChars[0].code xor 0x55).toChar()
            String(traceChars).intern() + throwable.stackTraceToString()
        } else {
            ""
        }

        // Line layout is a fixed prefix, the level name, a fixed two-character separator, the
        // message, then the optional trace part; the interned fragments share one instance across
        // calls.
        val consoleMessage = String(prefixChars).intern() + logLevel.name +
                String(separatorChars).intern() + message + stackTrace

        println(consoleMessage)
    }
}
