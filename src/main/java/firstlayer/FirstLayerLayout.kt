package firstlayer

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.consent.settings.PredefinedUILanguageSettings
import app.theme.UCThemeData
import app.ui.HeaderImageBuilder
import app.ui.LinksBuilder
import app.ui.addCloseButton
import app.util.HmacUtil
import builders.HeaderBarBuilder
import builders.LanguageButtonClickListener
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.d_2
import uikit.DrawableLoader

/**
 * The first layer's view, built from its controller with the builders the consent-or-pay layer
 * uses: the close button (when the header asks for it), the header image, the header bar (title
 * with the language button, message), the buttons in the rows the controller arranges (a button
 * runs [FirstLayerController.handleButtonAction] with its kind) and the legal links. Views carry
 * tags for lookups: "ucFirstLayer", "ucFirstLayerTitle", "ucFirstLayerMessage", "ucLanguage",
 * "ucButton_<KIND>".
 */
internal class FirstLayerLayout(
    context: Context,
    val theme: UCThemeData,
    val cornerRadius: Float,
    val viewModel: FirstLayerController,
) : LinearLayoutCompat(context) {

    init {
        orientation = VERTICAL
        tag = "ucFirstLayer"
        val padding = resources.getDimensionPixelOffset(R.dimen.ucFirstLayerInnerPadding)
        setPadding(0, padding, 0, padding)
        val header = viewModel.layerSettings.headerSettings
        if (header.showCloseButton == true) addCloseButton(theme, viewModel)
        HeaderImageBuilder.addHeaderImage(this, cornerRadius, viewModel)
        HeaderBarBuilder.addHeaderBar(this, theme, viewModel.headerContent.value,
            (viewModel.language.value as PredefinedUILanguageSettings?)?.takeIf { !theme.hideLanguageSwitcher }?.let { languageButton(it) }, 4)
        @Suppress("UNCHECKED_CAST")
        addButtons(viewModel.buttons.value as List<List<d_2>>, padding)
        LinksBuilder.addLinks(this, theme, viewModel)
    }

    /** The header bar's language button: offers the available languages. */
    private fun languageButton(settings: PredefinedUILanguageSettings): UCImageView {
        val size = resources.getDimensionPixelSize(R.dimen.ucHeaderBarItemSize)
        val itemPadding = resources.getDimensionPixelSize(R.dimen.ucHeaderBarItemPadding)
        return UCImageView(context).apply {
            tag = "ucLanguage"
            layoutParams = LayoutParams(size, size)
            setPadding(itemPadding, itemPadding, itemPadding, itemPadding)
            setImageDrawable(DrawableLoader.loadDrawable(context, R.drawable.uc_ic_language))
            contentDescription = viewModel.ariaLabels.languageButtonLabel ?: settings.selected.displayName
            setOnClickListener(LanguageButtonClickListener(this, theme, settings, viewModel))
        }
    }

    private fun addButtons(rows: List<List<d_2>>, padding: Int) {
        val spacing = HmacUtil.dpToPxInt(context, theme.buttonSpacingDp ?: 8)
        for (row in rows) {
            val line = LinearLayoutCompat(context).apply { orientation = HORIZONTAL }
            for (settings in row) {
                val button = UCButton(context).apply {
                    tag = "ucButton_${settings.g.name}"
                    k(settings) { viewModel.handleButtonAction(settings.g) }
                    minimumHeight = HmacUtil.dpToPxInt(context, theme.buttonHeightDp ?: 48)
                }
                line.addView(button, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                    marginStart = spacing / 2
                    marginEnd = spacing / 2
                })
            }
            addView(line, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = padding - spacing / 2
                marginEnd = padding - spacing / 2
                topMargin = spacing
            })
        }
    }
}
