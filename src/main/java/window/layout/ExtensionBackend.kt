package window.layout

import android.app.Activity
import android.os.IBinder
import dispatch.DelegateHolder

/**
 * The window extensions' backend: it reports layout changes to the callback set on it, for each
 * activity registered by its window token until it is unregistered.
 */
interface ExtensionBackend : ExtensionInterface {
    fun setExtensionCallback(callback: DelegateHolder)

    fun registerActivity(windowToken: IBinder, activity: Activity)

    fun unregisterActivity(activity: Activity)
}
