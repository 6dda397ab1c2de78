package ui

import android.view.View
import androidx.transition.Fade

/**
 * The state app.presets.AnimatedPanel.show moves the banner to: the visibility the container and
 * host end with, and the fade mode that animates the host there.
 */
enum class VisibilityState(@JvmField val visibility: Int, @JvmField val fadeMode: Int) {
    VISIBLE(View.VISIBLE, Fade.IN),
    INVISIBLE(View.INVISIBLE, Fade.OUT),
}
