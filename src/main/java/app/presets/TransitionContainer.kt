/*
 * FrameLayout that owns one inner FrameLayout whose children animate size and position changes.
 */
package app.presets

import android.animation.LayoutTransition
import android.content.Context
import android.widget.FrameLayout
import app.config3.SensorConfig

class TransitionContainer(
    @JvmField val context: Context,
    val config: SensorConfig,
    val activityContext: Context
) : FrameLayout(activityContext) {

    val layout: FrameLayout

    init {
        layout = FrameLayout(activityContext)
        val transition = LayoutTransition()
        // CHANGING is off by default in LayoutTransition, so without this call only appearing and
        // disappearing children would animate.
        transition.enableTransitionType(LayoutTransition.CHANGING)
        layout.layoutTransition = transition
        addView(layout)
    }

}
