/*
 * Keeps a back-press callback in the dispatcher's observer list only while the owner's lifecycle
 * is at or above minState. The dispatcher's runnable runs after each add or remove so it can react
 * to the new list. ON_DESTROY removes the callback through the dispatcher itself.
 */
package lifecycle.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.Lifecycle.State
import java.util.concurrent.CopyOnWriteArrayList

class LifecycleCallbackObserver(
    val dispatcher: WindowInsetsListener,
    val minState: Lifecycle.State,
    val callback: OnBackPressedCallback,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val runnable = dispatcher.runnable
        val observers: CopyOnWriteArrayList<OnBackPressedCallback> = dispatcher.observers
        // Event that moves the lifecycle up into minState
        val eventAsMinState: Lifecycle.Event? = when (minState) {
            State.CREATED -> Event.ON_CREATE
            State.STARTED -> Event.ON_START
            State.RESUMED -> Event.ON_RESUME
            else -> null
        }
        // For any minState other than CREATED, STARTED or RESUMED, both mapped events are null, so
        // only ON_DESTROY has an effect.
        if (event == eventAsMinState) {
            observers.add(callback)
            runnable.run()
        } else if (event == Event.ON_DESTROY) {
            dispatcher.remove(callback)
        } else {
            // Event that moves the lifecycle down out of minState
            val eventAsNotMinstate: Lifecycle.Event? = when (minState) {
                State.CREATED -> Event.ON_DESTROY
                State.STARTED -> Event.ON_STOP
                State.RESUMED -> Event.ON_PAUSE
                else -> null
            }
            // For example, with minState STARTED, ON_START adds the callback, ON_STOP removes it,
            // and ON_PAUSE is ignored.
            if (event == eventAsNotMinstate) {
                observers.remove(callback)
                runnable.run()
            }
        }
    }
}
