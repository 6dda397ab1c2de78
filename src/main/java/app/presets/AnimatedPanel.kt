/*
 * Animates a panel in and out. show slides the TransitionContainer and fades a lazily built host
 * FrameLayout to the visibility carried by a VisibilityState. Both lazy layouts are produced by
 * PanelFactory, and rootLayout resolves to the same host instance.
 */
package app.presets

import android.content.Context
import android.widget.FrameLayout
import androidx.transition.Fade
import androidx.transition.Slide
import app.config3.SensorConfig
import androidx.transition.TransitionManager
import app.transition.TransitionCallback
import ui.VisibilityState

class AnimatedPanel(
    val context: Context,
    val config: SensorConfig,
    val container: TransitionContainer,
    val enabled: Boolean
) {
    companion object

    /**
     * The first read builds the host and adds the container into it as a child, so that work runs
     * at most once per panel.
     */
    val hostLayout: Lazy<FrameLayout> = lazy(PanelFactory(this, 0)::invoke)
    val rootLayout: Lazy<FrameLayout> = lazy(PanelFactory(this, 1)::invoke)

    /**
     * Each transition is begun before its view's visibility changes, so the manager records the
     * old state; setting visibility first would skip the animation.
     */
    fun show(state: VisibilityState, fn: (() -> Unit)?) {
        val slide = Slide()
        slide.setSlideEdge(80)
        slide.setDuration(300)
        slide.addTarget(container)
        // The slide is scoped to the container itself, since it is both the scene root and the
        // only target.
        TransitionManager.beginDelayedTransition(container, slide)
        val containerVisibility = state.visibility
        container.visibility = containerVisibility
        val fade = Fade(state.fadeMode)
        fade.setDuration(300)
        val layout = hostLayout
        fade.addTarget(layout.value)
        if (fn != null) {
            // The callback wraps fn and is attached only to the fade, not to the slide.
            fade.addListener(TransitionCallback(fn, 1))
        }
        TransitionManager.beginDelayedTransition(layout.value, fade)
        layout.value.visibility = containerVisibility
    }
}
