/*
 * Builds the panel's FrameLayout on demand for AnimatedPanel's lazy properties, choosing the
 * branch by the integer id it was created with.
 */
package app.presets

import android.view.View
import android.widget.FrameLayout
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * The Int named context is a branch selector, not an Android Context.
 */
class PanelFactory(
    val container: AnimatedPanel,
    val context: Int
) : Lambda<FrameLayout>(0), Function0<FrameLayout> {

    override fun invoke(): FrameLayout {
        // 0 builds the host layout; any other id hands out the host layout's lazy value
        return when (context) {
            0 -> FrameLayout(container.context).apply {
                visibility = View.INVISIBLE
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                // addView throws if the container already has a parent, so this branch must run
                // only once; that holds while only hostLayout's lazy uses id 0.
                addView(container.container)
                val backgroundColor = container.config.layout.backgroundColor
                // With no configured colour, the default background is kept.
                if (backgroundColor != null) {
                    setBackgroundColor(backgroundColor)
                }
            }
            else -> container.hostLayout.value
        }
    }
}
