/*
 * Produces one Context-derived object per invoke, choosing the recipe from the kind fixed at
 * construction: a cache-directory storage, a context holder, a data store file path or a vertical
 * layout. Each call creates a new object.
 */
package app.di

import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat
import datastore.PreferenceStoreFactory
import files.FileStorage
import java.io.File
import kotlin.jvm.internal.Lambda
import prefs.ContextHolder

class ContextFactory(@JvmField val context: Context?, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    // Always builds the FlutterSharedPreferences data store file.
    constructor(context: Context?, storeFactory: PreferenceStoreFactory) : this(context, 2)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val appContext = context
                // Every branch except kind 1 dereferences context with !!, so a null context
                // throws NullPointerException there, while ContextHolder is handed the context as
                // it is, null or not.
                return appContext!!.cacheDir.let(::FileStorage)
            }

            1 -> {
                return ContextHolder(context)
            }

            2 -> {
                val appContext = context
                val filesDir = appContext!!.applicationContext.filesDir
                return File(filesDir, "datastore/FlutterSharedPreferences.preferences_pb")
            }

            3 -> {
                val appContext = context
                return LinearLayoutCompat(appContext!!, null).apply { orientation = 1 }
            }

            else -> {
                return LinearLayoutCompat(context!!, null).apply { orientation = 1 }
            }
        }
    }
}
