/*
 * Builds a new object on each call: kind 0 wraps the context's cache directory in FileStorage and
 * needs a non-null context, while any other kind wraps the context in ContextHolder.
 */
package app.consent5

import android.content.Context
import app.config.FileStorage
import app.prefs2.ContextHolder
import kotlin.jvm.internal.Lambda

class CacheDirProvider(@JvmField val context: Context?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val d = context!!.cacheDir
                FileStorage(d)
            }
            else -> ContextHolder(context)
        }
    }
}
