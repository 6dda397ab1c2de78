package builders

import android.view.View
import android.app.AlertDialog
import app.consent.settings.PredefinedUILanguageSettings
import app.theme.UCThemeData
import firstlayer.FirstLayerController

/** The header's language button: offers the available languages and reports the one picked. */
class LanguageButtonClickListener(
    val button: View,
    val theme: UCThemeData,
    val languageSettings: PredefinedUILanguageSettings,
    val viewModel: FirstLayerController,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val languages = languageSettings.available
        AlertDialog.Builder(button.context)
            .setItems(languages.map { it.displayName }.toTypedArray()) { _, which ->
                viewModel.onLanguageSelected(languages[which].isoCode)
            }
            .show()
    }
}
