package ui.firstlayer

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.config3.SensorConfig
import app.flags2.InAppMessagePresenter
import com.usercentrics.sdk.ui.components.UCTextView

class BannerButtonListener(
    val viewModel: InAppMessagePresenter,
    val container: LinearLayoutCompat,
    val button: UCTextView,
    val settings: SensorConfig
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Flip the shared flag; when it was off, switch to the fallback state and drop the button
        val initialized = FirstLayerTextHelper.initialized
        FirstLayerTextHelper.initialized = !initialized
        if (initialized.not()) {
            viewModel.useFallbackState = true
            container.removeView(button)
        }
        // Runs on every click, whichever way the flag flipped, so a text view is added after each
        // toggle, not only when the fallback state is entered.
        FirstLayerTextHelper.addTextView(container, settings, viewModel)
    }
}
