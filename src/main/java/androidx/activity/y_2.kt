@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a callback added through b0_2.a to its owner's lifecycle: it is in the dispatcher from each
 * start to the next stop, and removed for good (with this observer) on destroy or cancel.
 */
class y_2(
    private val dispatcher: b0_2,
    private val lifecycle: Lifecycle,
    private val callback: OnBackPressedCallback,
) : LifecycleEventObserver, Cancellable {
    private var current: Cancellable? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> current = add()
            Lifecycle.Event.ON_STOP -> current?.cancel()
            Lifecycle.Event.ON_DESTROY -> cancel()
            else -> {}
        }
    }

    override fun cancel() {
        lifecycle.removeObserver(this)
        callback.removeCancellable(this)
        current?.cancel()
        current = null
    }

    /** Puts the callback in the dispatcher; the returned handle takes it out again. */
    private fun add(): Cancellable {
        dispatcher.b.add(callback)
        val added = object : Cancellable {
            override fun cancel() {
                dispatcher.b.remove(callback)
                // A gesture still running on the callback is cancelled first.
                if (dispatcher.c == callback) {
                    callback.handleOnBackCancelled()
                    dispatcher.c = null
                }
                callback.removeCancellable(this)
                callback.enabledChangedCallback?.invoke()
                callback.enabledChangedCallback = null
            }
        }
        callback.addCancellable(added)
        callback.enabledChangedCallback = { dispatcher.d() }
        dispatcher.d()
        return added
    }
}
