package androidx.activity

import android.window.BackEvent
import android.window.OnBackAnimationCallback
import android.window.OnBackInvokedCallback

/**
 * API 34 support of the back-press dispatcher copy b0_2: the platform callback that reports a
 * predictive back gesture's start, progress, commit and cancel.
 */
class x_2 {
    fun a(
        onBackStarted: (BackEventCompat) -> Unit,
        onBackProgressed: (BackEventCompat) -> Unit,
        onBackInvoked: () -> Unit,
        onBackCancelled: () -> Unit,
    ): OnBackInvokedCallback = object : OnBackAnimationCallback {
        override fun onBackStarted(backEvent: BackEvent) {
            onBackStarted(BackEventCompat(backEvent))
        }

        override fun onBackProgressed(backEvent: BackEvent) {
            onBackProgressed(BackEventCompat(backEvent))
        }

        override fun onBackInvoked() {
            onBackInvoked()
        }

        override fun onBackCancelled() {
            onBackCancelled()
        }
    }

    companion object {
        @JvmField
        val a = x_2()
    }
}
