package contexts

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Checks on a context before UI work is done through it (androidx.activity.a0_2 kinds 6 and 7). */
object ContextChecks {
    /**
     * True when the activity behind the context (found through its ContextWrapper chain) is
     * destroyed; a context with no activity behind it is never destroyed.
     */
    @JvmStatic
    fun isDestroyed(context: Context): Boolean {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current.isDestroyed
            current = current.baseContext
        }
        return false
    }
}
