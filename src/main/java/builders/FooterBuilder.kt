package builders

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.theme.UCThemeData
import app.util.HmacUtil
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.d_2
import com.usercentrics.sdk.ui.components.g_2
import firstlayer.FirstLayerController

/**
 * The consent-or-pay layer's footer: the layer's buttons that no card shows (all but subscribe
 * and accept all), in their rows; each runs the controller's button action.
 */
object FooterBuilder {
    @JvmStatic
    fun addFooter(container: LinearLayoutCompat, theme: UCThemeData, viewModel: FirstLayerController, spacing: Int) {
        val context = container.context
        val padding = context.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerInnerPadding)
        @Suppress("UNCHECKED_CAST")
        val rows = (viewModel.buttons.value as List<List<d_2>>)
            .map { row -> row.filter { it.g != g_2.SUBSCRIBE && it.g != g_2.ACCEPT_ALL } }
            .filter { it.isNotEmpty() }
        for (row in rows) {
            val line = LinearLayoutCompat(context).apply { orientation = LinearLayoutCompat.HORIZONTAL }
            for (button in row) {
                line.addView(UCButton(context).apply {
                    tag = "ucButton_${button.g.name}"
                    k(button) { viewModel.handleButtonAction(button.g) }
                    minimumHeight = HmacUtil.dpToPxInt(context, theme.buttonHeightDp ?: 48)
                }, LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            container.addView(line, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = padding
                marginEnd = padding
                topMargin = spacing
            })
        }
    }
}
