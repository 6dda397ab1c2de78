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
        // Flip the shared flag; when it was off, switch to the fallback state, drop the button and
        // add the fallback text
        val initialized = FirstLayerTextHelper.initialized
        FirstLayerTextHelper.initialized = !initialized
        if (initialized.not()) {
            viewModel.useFallbackState = true
            container.removeView(button)
            FirstLayerTextHelper.addTextView(container, settings, viewModel)
        }
    }
}
