package app.config2

import android.util.Log

/**
 * Writes to the Android log. A message may carry format arguments; a Throwable among the
 * arguments is not formatted but logged as the message's stack trace.
 */
object AppLog {

    @JvmStatic
    fun isLoggable(level: Int, tag: String): Boolean = Log.isLoggable(tag, level)

    @JvmStatic
    fun logVerbose(tag: String, message: String, vararg args: Any?) = write(Log.VERBOSE, tag, message, args)

    @JvmStatic
    fun logDebug(tag: String, message: String, vararg args: Any?) = write(Log.DEBUG, tag, message, args)

    @JvmStatic
    fun logInfo(tag: String, message: String, vararg args: Any?) = write(Log.INFO, tag, message, args)

    @JvmStatic
    fun logMessage(tag: String, message: String, vararg args: Any?) = write(Log.WARN, tag, message, args)

    @JvmStatic
    fun logError(tag: String, message: String, vararg args: Any?) = write(Log.ERROR, tag, message, args)

    @JvmStatic
    fun logException(tag: String, message: String, error: Throwable?) = write(Log.ERROR, tag, message, arrayOf(error))

    /** Logs under the tag given by id's text form. */
    @JvmStatic
    fun log(id: Any?, message: String, error: Throwable?) = write(Log.ERROR, id.toString(), message, arrayOf(error))

    private fun write(level: Int, tag: String, message: String, args: Array<out Any?>) {
        val error = args.lastOrNull() as? Throwable
        val formatArgs = if (error != null) args.copyOfRange(0, args.size - 1) else args
        val text = if (formatArgs.isEmpty()) message else try {
            String.format(message, *formatArgs)
        } catch (e: java.util.IllegalFormatException) {
            message + " " + formatArgs.joinToString(" ")
        }
        Log.println(level, tag, if (error == null) text else text + "\n" + Log.getStackTraceString(error))
    }
}
