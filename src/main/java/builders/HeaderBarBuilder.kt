package builders

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.consent.settings.PredefinedUIHeaderSettings
import app.theme.UCThemeData
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCTextView

/** The first layer's header bar: the title with the language button at its end, then the message. */
object HeaderBarBuilder {
    /** [defaultsMask]: the callers' mask of defaulted arguments (the theme's paddings serve). */
    @JvmStatic
    fun addHeaderBar(
        container: LinearLayoutCompat,
        theme: UCThemeData,
        header: PredefinedUIHeaderSettings,
        languageButton: View?,
        defaultsMask: Int,
    ) {
        val context = container.context
        val padding = context.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerInnerPadding)
        val bar = LinearLayoutCompat(context).apply {
            orientation = LinearLayoutCompat.HORIZONTAL
            gravity = android.view.Gravity.CENTER_VERTICAL
        }
        val title = UCTextView(context).apply {
            tag = "ucFirstLayerTitle"
            text = header.title
            k(theme)
        }
        bar.addView(title, LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        languageButton?.let { bar.addView(it) }
        container.addView(bar, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = padding
            marginEnd = padding
        })
        val message = UCTextView(context).apply {
            tag = "ucFirstLayerMessage"
            text = header.message
            UCTextView.h(this, theme, 14)
        }
        container.addView(message, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = padding
            marginEnd = padding
            topMargin = padding / 2
        })
    }
}
