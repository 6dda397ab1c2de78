/*
 * Handles clicks for several unrelated UI elements through one listener. actionType picks a
 * branch, and that branch casts target and data to the types it expects, so whoever creates the
 * listener must pair the code with matching objects or the cast throws at click time. Code 0 acts
 * on a first-layer link, 1 flips an exempt toggle, 2 forwards a privacy-notice link to the
 * second-layer header, and 3 opens the language picker. Any other value treats target as an
 * optional button-type callback.
 */
package app.ui

import android.view.View
import events.FallbackEventLogger as SerializerCollector
import app.consent.settings.PredefinedUILink
import app.theme.UCThemeData
import app.util2.AppUtils
import com.usercentrics.sdk.ui.components.UCExemptAction
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader
import shared.ConsentSingletons
import firstlayer.FirstLayerController
import models.BannerDialog
import app.ui.model.ExemptModel
import app.ui.languages.LanguagePickerPopup

class ActionClickListener(val actionType: Int, val target: Any?, val data: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(actionType) {
            0 -> {
                val viewModel = target as FirstLayerController
                val predefinedLink = data as PredefinedUILink
                val banner = viewModel.coordinator.banner
                val link = predefinedLink.linkType
                val url = predefinedLink.url

                // Link types are handled by their declaration order
                when (link.ordinal) {
                    // Opens the link URL only while the banner has a context, using an empty
                    // string when url is null. The event is tracked either way.
                    0 -> {
                        banner.context?.let {
                            AppUtils.openUrl(it, url ?: "")
                        }
                        val referenceId = predefinedLink.eventType
                        // Falls back to a default tracker when none is registered
                        (ConsentSingletons.tracker ?: SerializerCollector(18)).track(referenceId)
                    }
                    // Ordinals 1 and 2 both open the dialog at the link's own tab index. Any
                    // ordinal above 3 falls through with no action.
                    1 -> viewModel.showDialog(link.tabIndex)
                    2 -> viewModel.showDialog(link.tabIndex)
                    3 -> {
                        val callback = banner.onLoginClickedCallback
                        callback?.invoke(url)
                    }
                }
            }
            1 -> {
                val exemptAction = target as UCExemptAction
                val model = data as ExemptModel
                // The flag is flipped before onToggle runs, so the callback receives the new
                // state: if i0 was false, true is passed.
                exemptAction.i0 = !exemptAction.i0
                model.onToggle.invoke(exemptAction.i0)
                exemptAction.l()
            }
            2 -> {
                val header = target as UCSecondLayerHeader
                val tcfLinkType = data as PredefinedUILink
                header.viewModel.onPrivacyNoticeClicked(tcfLinkType)
            }
            3 -> {
                val header = target as UCSecondLayerHeader
                val themeData = data as UCThemeData
                val languageSettings = header.viewModel.content.language

                languageSettings?.let { pickerSettings ->
                    val availableLanguages = pickerSettings.available
                    // The popup appears only when language settings exist and list at least one
                    // language. view must be non-null here because it is dereferenced with !!.
                    if (availableLanguages.isNotEmpty()) {
                        val popup = LanguagePickerPopup(header.context, themeData)
                        popup.setListener { item ->
                            header.onLanguageSelected(item)
                        }
                        popup.setPickerItems(view!!, availableLanguages, pickerSettings.selected.code)
                    }
                }
            }
            else -> {
                // With a null target the click does nothing.
                val callback = target as ((bannerButtonType: String?) -> Unit)?
                val bannerDialogData = data as BannerDialog
                callback?.invoke(bannerDialogData.buttonType)
            }
        }
    }
}
