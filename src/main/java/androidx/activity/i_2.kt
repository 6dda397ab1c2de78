/*
 * Reacts to a ComponentActivity's lifecycle, with a choosing one of four behaviours. Kind 0 cleans
 * up on ON_DESTROY, and kind 1 cancels pending input events on ON_STOP. Kind 2 acts on whatever
 * event comes first. Every other value, on ON_CREATE from API 33, hands the platform back
 * dispatcher to the activity's b0_2.
 */
package androidx.activity

import android.os.Build
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class i_2(val b: ComponentActivity, val a: Int) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (a) {
            0 ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    b.mContextAwareHelper.b = null
                    // Not run while the activity is being recreated for a configuration change.
                    if (!b.isChangingConfigurations) {
                        b.viewModelStore.a()
                    }
                    val executor = b.mReportFullyDrawnExecutor as n_2
                    val activity = executor.d
                    // Removes the executor both as a posted callback and as a draw listener of the
                    // decor view.
                    activity.window.decorView.removeCallbacks(executor)
                    activity.window.decorView.viewTreeObserver.removeOnDrawListener(executor)
                }
            1 ->
                if (event == Lifecycle.Event.ON_STOP) {
                    b.window?.peekDecorView()?.cancelPendingInputEvents()
                }
            // Runs on any event, not one in particular.
            2 -> {
                b.ensureViewModelStore()
                b.lifecycle.b(this)
            }
            else ->
                if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                    val dispatcher = b.mOnBackPressedDispatcher
                    val invoker: OnBackInvokedDispatcher = k_2.a(source as ComponentActivity)
                    dispatcher.e = invoker
                    // Before e was set, c returned early, so this applies the stored state g now.
                    // If a callback was enabled earlier, c(true) registers d.
                    dispatcher.c(dispatcher.g)
                }
        }
    }
}
