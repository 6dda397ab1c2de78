/*
 * Tracks window layout listeners per activity and forwards registration to an optional extension
 * backend. Each registration is kept as a CallbackWrapper in a copy-on-write list, and every
 * change to that list here happens under one shared ReentrantLock. The first listener for an
 * activity registers the activity with the backend, either now or once its window attaches. Later
 * listeners for the same activity reuse the last known info, and removing the last listener for an
 * activity unregisters it. Without a backend, or for a non-activity context, callers get empty
 * layout info at once.
 */
package window.layout

import android.app.Activity
import android.content.Context
import core.LayoutInfoConsumer
import dispatch.DelegateHolder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import layoutinfo.WindowLayoutInfo
import app.measurement.TaskExecutor
import tracker.WindowInfoTracker

class WindowLayoutAdapter(extensionBackend: ExtensionBackend?) : WindowInfoTracker {

    companion object {
        /**
         * Volatile so a value written by one thread is visible to others without taking the lock.
         */
        @Volatile
        @JvmField
        var instance: WindowLayoutAdapter? = null

        // A lock for synchronizing access to the calls by the component.
        @JvmField
        val lock = ReentrantLock()
    }

    /**
     * Null when no backend was given. Collection then answers empty info, and removal does
     * nothing.
     */
    @JvmField
    val extensions: ExtensionInterface? = extensionBackend

    /**
     * Copy-on-write, so the `any` and `filter` scans work on a stable snapshot. The same consumer
     * may appear several times.
     */
    @JvmField
    val callbacks = CopyOnWriteArrayList<CallbackWrapper>()

    init {
        // The backend receives a DelegateHolder wrapping this adapter with tag 11. Nothing is
        // registered without a backend.
        extensionBackend?.setExtensionCallback(
            DelegateHolder(this, 11)
        )
    }

    /**
     * Registers a callback for the given `activity`.
     * @param context a proxy for a [android.app.Activity]
     * @param executor a non-null executor, to be used together with `callback`.
     * @param callback a non-null callback to be notified when [WindowLayoutInfo] changes.
     */
    override fun collectWindowLayoutInfo(
        context: Context,
        executor: TaskExecutor,
        callback: LayoutInfoConsumer
    ) {
        val activity = context as? Activity
        // A non-activity context cannot be tracked, so it gets empty info immediately, without
        // taking the lock or storing the callback.
        if (activity == null) {
            callback.accept(WindowLayoutInfo(emptyList()))
            return
        }
        lock.withLock {
            if (extensions == null) {
                callback.accept(WindowLayoutInfo(emptyList()))
                return
            }
            // This is checked before the new wrapper is added; otherwise the new entry would
            // always match itself.
            val activityAlreadyListened = callbacks.any { existingCallback ->
                existingCallback.activity == activity
            }

            val newCallbackWrapper = CallbackWrapper(activity, executor, callback)
            callbacks += newCallbackWrapper

            // Register lifecycle listener if we haven't yet.
            if (activityAlreadyListened) {
                // Copies the first matching wrapper's info, if any has arrived yet, and delivers
                // it on the calling thread rather than through `executor`.
                val info = callbacks
                    .firstOrNull { existingCallback -> activity == existingCallback.activity }
                    ?.info
                if (info != null) {
                    newCallbackWrapper.info = info
                    newCallbackWrapper.consumer.accept(info)
                }
            } else {
                val backend = extensions as ExtensionBackend
                val activityBinder = activity.window?.attributes?.token

                // A window without a token is registered later, when its decor view attaches.
                if (activityBinder != null) {
                    backend.registerActivity(activityBinder, activity)
                } else {
                    val activityAttachListener = ActivityWindowAttachListener(
                        backend,
                        activity
                    )
                    activity.window.decorView
                        .addOnAttachStateChangeListener(activityAttachListener)
                }
            }
        }
    }

    /**
     * Removes the previously registered callback.
     * @param callback a previously registered callback to be removed.
     */
    override fun removeWindowLayoutInfoListener(callback: LayoutInfoConsumer) {
        lock.withLock {
            if (extensions == null) {
                return
            }
            // Matching is by identity, so every wrapper of this consumer is removed, across all
            // activities it was registered for.
            val callbacksToRemove = callbacks.filter { wrapper -> wrapper.consumer === callback }
            callbacks.removeAll(callbacksToRemove)
            callbacksToRemove.forEach { callbackWrapper ->
                val activity = callbackWrapper.activity
                // Checked after removal, so the backend keeps an activity while any remaining
                // wrapper uses it. With two listeners on one activity, removing one keeps the
                // registration.
                val containsActivity = callbacks.any { existingCallback ->
                    existingCallback.activity == activity
                }
                if (containsActivity) {
                    return@forEach
                }
                (extensions as ExtensionBackend).unregisterActivity(activity)
            }
        }
    }
}
