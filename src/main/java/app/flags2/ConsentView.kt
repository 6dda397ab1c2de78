package app.flags2

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.config3.SensorConfig
import app.consent3.LinkAction
import app.format.CompatUtils

/**
 * The copy-B banner's first layer as ConsentBannerAction adds it to the banner container: the
 * presenter's current text over the three first-layer actions (accept all, deny all, more), each
 * handed to the presenter (InAppMessagePresenter.onLayerSelected). Colours, typefaces and text
 * sizes come from config; cornerRadius is the container's radius in px, kept clear by the padding.
 */
class ConsentView(
    context: Context,
    val config: SensorConfig,
    val cornerRadius: Float,
    val presenter: InAppMessagePresenter,
) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        val padding = CompatUtils.dpToPxInt(context, 16) + (cornerRadius / 2).toInt()
        setPadding(padding, padding, padding, padding)
        val fonts = config.sensorType
        val colors = config.layout

        val message = TextView(context)
        message.tag = "ucFirstLayerMessage"
        message.text = presenter.currentState().v
        message.typeface = fonts.primaryTypeface
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, fonts.insets.top)
        colors.primaryContainer?.let { message.setTextColor(it) }
        addView(message, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val labels = presenter.layoutSpec
        val buttons = LinearLayout(context)
        buttons.orientation = HORIZONTAL
        buttons.gravity = Gravity.END
        for ((action, label) in listOf(
            LinkAction.DENY_ALL_CHOICES to labels.denyAllLabel,
            LinkAction.MORE_INFORMATION_LINK to labels.moreInfoLabel,
            LinkAction.ALLOW_ALL_CHOICES to labels.acceptAllLabel,
        )) {
            val button = Button(context)
            button.tag = "ucButton_" + action.name
            // With no label in the settings the action's own name is shown.
            button.text = label ?: action.name
            button.typeface = fonts.secondaryTypeface
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, fonts.insets.right)
            colors.primaryContainerColor?.let { button.setTextColor(it) }
            button.setOnClickListener { presenter.onLayerSelected(action) }
            buttons.addView(button)
        }
        addView(buttons, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** The last pair handed to update. */
    var lastUpdate: Pair<Int, Int>? = null

    companion object {
        /**
         * ConsentLambda kind 3: a bound (Int, Int) reference to the banner view. Nothing in the tree
         * binds it and its callers don't tell what the pair means: the view keeps it.
         */
        @JvmStatic
        fun update(view: ConsentView, left: Int, right: Int) {
            view.lastUpdate = left to right
        }
    }
}
