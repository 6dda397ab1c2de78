/*
 * Routes a back press to a pending callback c or to the last enabled one in b, falling back to the
 * Runnable a. From API 33 it keeps the platform callback d registered with dispatcher e only while
 * some callback is enabled. d() stores that state in g, and c registers or unregisters, with f
 * recording which was done last. e is set from outside, by i_2 on ON_CREATE, and c does nothing
 * until then.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.activity

import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

public class b0_2(val a: Runnable) : a0_2.EnabledCallbacksOwner {
    var c: OnBackPressedCallback? = null
    var e: OnBackInvokedDispatcher? = null
    var f: Boolean = false
    var g: Boolean = false
    val b = ArrayDeque<OnBackPressedCallback>()
    var d: OnBackInvokedCallback? = null

    /**
     * Below API 33 d stays null, so c always returns early.
     */
    init {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 33) {
            d = if (sdkInt >= 34) {
                x_2.a.a(
                    s_2(this, 0),
                    s_2(this, 1),
                    t_2(this, 0),
                    t_2(this, 1),
                )
            } else {
                v_2.a.a(t_2(this, 2))
            }
        }
    }

    public fun a(owner: LifecycleOwner, onBackPressedCallback: OnBackPressedCallback) {
        val lifecycle = owner.lifecycle
        // A lifecycle that is already DESTROYED gets no registration at all.
        if ((lifecycle as LifecycleRegistry).currentState == Lifecycle.State.DESTROYED) return

        onBackPressedCallback.addCancellable(y_2(this, lifecycle, onBackPressedCallback))
        // Runs before the change hook is attached, so the current enabled state is applied once
        // right away.
        d()
        onBackPressedCallback.enabledChangedCallback = a0_2(
            0, this, b0_2::class.java,
            "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 0
        ) as () -> Unit // code 0 returns Unit
    }

    fun b() {
        var callback = c
        if (callback == null) {
            callback = b.findLast { it.isEnabled }
        }
        // The pending callback is cleared whether or not it was set, so it serves at most one back
        // press.
        c = null
        if (callback != null) {
            callback.handleOnBackPressed()
            return
        }
        a.run()
    }

    fun c(enabled: Boolean) {
        val dispatcher = e ?: return
        val callback = d ?: return
        val api = v_2.a
        if (enabled && !f) {
            api.b(dispatcher, 0, callback)
            f = true
        } else if (!enabled && f) {
            api.c(dispatcher, callback)
            f = false
        }
    }

    override fun d() {
        val previouslyEnabled = g
        val enabled = b.any { it.isEnabled }
        g = enabled
        // c runs only on a change: with g false and one callback turning enabled, enabled is true
        // and c(true) registers d.
        if (enabled != previouslyEnabled && Build.VERSION.SDK_INT >= 33) {
            c(enabled)
        }
    }
}
