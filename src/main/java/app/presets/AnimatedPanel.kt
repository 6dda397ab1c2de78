package app.presets

import android.content.Context
import android.widget.FrameLayout
import androidx.transition.Fade
import androidx.transition.Slide
import app.config3.SensorConfig
import transition.DelayedTransitions
import app.transition.TransitionCallback
import ui.VisibilityState
import util.LazyFactory
import util.LazyValue

class AnimatedPanel(
    val context: Context,
    val config: SensorConfig,
    val container: TransitionContainer,
    val enabled: Boolean
) {
    companion object

    /**
     * Id 0 builds the host, and id 1 returns the host's value, so rootLayout and hostLayout give
     * the same layout.
     */
    val hostLayout: LazyValue<FrameLayout> = LazyFactory.create(PanelFactory(this, 0))
    val rootLayout: LazyValue<FrameLayout> = LazyFactory.create(PanelFactory(this, 1))

    /**
     * This slides the container and fades the host to state.visibility, each over 300. fn is
     * attached only to the fade.
     */
    fun show(state: VisibilityState, fn: (() -> Unit)?) {
        val slide = Slide()
        slide.d0 = Slide.l0
        slide.M(80)
        slide.c = 300
        slide.b(container)
        // Each begin call comes before the visibility change it animates.
        DelayedTransitions.begin(container, slide)
        val containerVisibility = state.visibility
        container.visibility = containerVisibility
        val fade = Fade(state.fadeMode)
        fade.c = 300
        // The first read of value builds the host and adds the container to it.
        val layout = hostLayout
        fade.b(layout.value)
        if (fn != null) {
            fade.a(TransitionCallback(fn, 1))
        }
        DelayedTransitions.begin(layout.value, fade)
        layout.value.visibility = containerVisibility
    }
}
