/*
 * Click listener for two first-layer controls, with the behaviour chosen by which public
 * constructor builds it. The private constructor stores views and settings as loosely typed fields
 * plus a mode. Each public constructor fixes the mode and the argument types, so the casts in
 * onClick always match. Mode 0 expands a collapsed description, and mode 1 opens the language
 * picker anchored to a button.
 */
package app.ui

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.consent.settings.PredefinedUILanguageSettings
import app.theme.UCThemeData
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView
import firstlayer.FirstLayerController
import app.ui.languages.LanguagePickerPopup

class SectionClickListener private constructor(
    val view: View,
    val secondary: Any?,
    val extra: Any?,
    val viewModel: FirstLayerController,
    val mode: Int,
) : View.OnClickListener {

    constructor(
        viewModel: FirstLayerController,
        button: LinearLayoutCompat,
        descriptionChevron: UCTextView,
        description: UCTextView,
    ) : this(
        view = button,
        secondary = descriptionChevron,
        extra = description,
        viewModel = viewModel,
        mode = 0,
    )

    constructor(
        button: UCImageView,
        theme: UCThemeData,
        languageSettings: PredefinedUILanguageSettings,
        viewModel: FirstLayerController,
    ) : this(
        view = button,
        secondary = theme,
        extra = languageSettings,
        viewModel = viewModel,
        mode = 1,
    )

    /**
     * The view passed to onClick is ignored; each branch works on the view stored at construction.
     */
    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                val collapsingContent = this.view as LinearLayoutCompat
                val descriptionChevron = secondary as UCTextView
                val description = extra as UCTextView
                // forceFallback is set before resolveLayer is called below. The layer's message is
                // then passed to description.g together with a reference to
                // viewModel.onHtmlLinkClick, and ExternalDirMapper.refresh runs last.
                viewModel.forceFallback = true
                collapsingContent.removeView(descriptionChevron)
                val layer = viewModel.resolveLayer()
                val linkType = layer.message
                viewModel.resolveLayer()
                description.g(linkType, viewModel::onHtmlLinkClick)
                ExternalDirMapper.refresh(viewModel)
            }
            else -> {
                val button = this.view as UCImageView
                val theme = secondary as UCThemeData
                val languageSettings = extra as PredefinedUILanguageSettings

                button.let { pickerButton ->
                    val popup = LanguagePickerPopup(pickerButton.context, theme)
                    // Selections go straight to viewModel.onLanguageSelected. The popup is
                    // anchored to the picker button and receives the available languages plus the
                    // selected code.
                    popup.setListener(viewModel::onLanguageSelected)
                    popup.setPickerItems(
                        pickerButton,
                        languageSettings.available,
                        languageSettings.selected.code,
                    )
                }
            }
        }
    }
}
