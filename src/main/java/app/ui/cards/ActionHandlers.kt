package app.ui.cards

import app.consent.settings.PredefinedUISDKButtonInfo
import app.consent.settings.PredefinedUIStorageInformationButtonInfo

/**
 * What the second layer's links and buttons do: open a url, show a service's cookie (storage)
 * information, show an SDK's information. detailsMapper builds the detail sections that use them.
 */
class ActionHandlers(
    val openUrl: (String) -> Unit,
    val showCookies: (PredefinedUIStorageInformationButtonInfo) -> Unit,
    val showSdk: (PredefinedUISDKButtonInfo) -> Unit,
) {
    val detailsMapper = ServiceDetailsMapper(this)
}
