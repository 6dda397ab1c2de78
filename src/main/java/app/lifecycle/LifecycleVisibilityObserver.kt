/*
 * Mirrors a lifecycle's started state into the holder's visible flag.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleVisibilityObserver(
    private val owner: ActivityHolder,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_START sets visible and ON_STOP clears it; all other events leave it unchanged.
        if (event == Lifecycle.Event.ON_START) {
            owner.visible = true
        } else if (event == Lifecycle.Event.ON_STOP) {
            owner.visible = false
        }
    }
}
