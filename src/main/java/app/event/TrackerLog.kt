package app.event

import android.util.Log

/**
 * The tracker's log: a tag and a format string with its arguments, written to the Android log.
 */
object TrackerLog {

    @JvmStatic
    fun debug(tag: String, format: String, vararg args: Any?) {
        Log.d(tag, text(format, args))
    }

    @JvmStatic
    fun info(tag: String, format: String, vararg args: Any?) {
        Log.i(tag, text(format, args))
    }

    @JvmStatic
    fun error(tag: String, format: String, vararg args: Any?) {
        Log.e(tag, text(format, args))
    }

    private fun text(format: String, args: Array<out Any?>): String =
        if (args.isEmpty()) format else String.format(format, *args)
}
