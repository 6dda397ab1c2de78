package androidx.activity

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

/**
 * API 33 support of the back-press dispatcher copy b0_2: a plain platform back callback, and its
 * registration with and removal from a platform dispatcher.
 */
class v_2 {
    fun a(onBackInvoked: () -> Unit): OnBackInvokedCallback = OnBackInvokedCallback { onBackInvoked() }

    fun b(dispatcher: Any, priority: Int, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(priority, callback as OnBackInvokedCallback)
    }

    fun c(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(callback as OnBackInvokedCallback)
    }

    companion object {
        @JvmField
        val a = v_2()
    }
}
