package com.usercentrics.sdk.ui.secondLayer.component.header

import app.consent.header.HeaderSettings
import app.consent.settings.PredefinedUILink

/**
 * What the second layer's header shows and does: its settings (title, text, languages), the
 * links under the text; a link opens its url, a picked language goes to [languageSelected].
 */
class HeaderViewModel(
    val content: HeaderSettings,
    val links: List<PredefinedUILink>,
    private val openUrl: (String) -> Unit,
    private val languageSelected: (String) -> Unit,
) {
    fun onPrivacyNoticeClicked(link: PredefinedUILink) {
        link.url?.takeIf { it.isNotBlank() }?.let(openUrl)
    }

    fun onLanguageSelected(isoCode: String) {
        languageSelected(isoCode)
    }
}
