package ui.firstlayer

import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.config3.SensorConfig
import app.flags2.InAppMessagePresenter

/**
 * The copy-B first layer's message text. BannerButtonListener (the message's "more" button) flips
 * [initialized], switches the presenter to its fallback (full) text the first time and adds the
 * presenter's current text to the container with [addTextView].
 */
object FirstLayerTextHelper {
    @JvmStatic
    var initialized: Boolean = false

    /** Adds a text view with the presenter's current text, styled as ConsentView's message. */
    @JvmStatic
    fun addTextView(container: LinearLayoutCompat, settings: SensorConfig, viewModel: InAppMessagePresenter) {
        val fonts = settings.sensorType
        val message = TextView(container.context)
        message.tag = "ucFirstLayerMessage"
        message.text = viewModel.currentState().v
        message.typeface = fonts.primaryTypeface
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, fonts.insets.top)
        settings.layout.primaryContainer?.let { message.setTextColor(it) }
        container.addView(message)
    }
}
