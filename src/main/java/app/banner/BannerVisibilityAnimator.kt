package app.banner

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.theme.UCThemeData

/**
 * Shows and hides the banner container: the container sits in a wrapper frame, the dialog's
 * view ([fallbackLayout]). With [animationEnabled] the container slides and the wrapper fades
 * (300 ms); else visibility changes at once.
 */
class BannerVisibilityAnimator(
    val context: Context,
    val theme: UCThemeData,
    val layoutGravity: Int?,
    val containerView: BannerContainerView,
    val animationEnabled: Boolean,
) {
    val wrapperLayout: Lazy<FrameLayout> = lazy {
        FrameLayout(context).apply {
            visibility = View.INVISIBLE
            addView(containerView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
    }
    val fallbackLayout: Lazy<FrameLayout> get() = wrapperLayout

    /** Runs [type]'s animation, then [completion]. */
    fun animateIn(type: AnimationType, completion: () -> Unit) {
        val visibility = if (type == AnimationType.ENTER) View.VISIBLE else View.INVISIBLE
        if (!animationEnabled) {
            containerView.visibility = visibility
            wrapperLayout.value.visibility = visibility
            completion()
            return
        }
        val slide = Slide(android.view.Gravity.BOTTOM).setDuration(300).addTarget(containerView)
        TransitionManager.beginDelayedTransition(containerView, slide)
        containerView.visibility = visibility
        val fade = Fade(if (type == AnimationType.ENTER) Fade.IN else Fade.OUT).setDuration(300)
        fade.addTarget(wrapperLayout.value)
        fade.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) = completion()
            override fun onTransitionStart(transition: Transition) {}
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })
        TransitionManager.beginDelayedTransition(wrapperLayout.value, fade)
        wrapperLayout.value.visibility = visibility
    }
}
