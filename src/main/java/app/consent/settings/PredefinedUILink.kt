package app.consent.settings

import consent2.LinkEventType

/**
 * Describes one link in the consent UI: its label, optional URL, kind, event type and optional
 * leading text.
 */
data class PredefinedUILink(
    val label: String,
    val url: String?,
    val linkType: PredefinedUILinkType,
    val eventType: LinkEventType,
    val leadingText: String?,
) {
    // A link is blank without a label or, for URL links, without a URL.
    fun isBlank() = label.isBlank() || linkType == PredefinedUILinkType.URL && (url.isNullOrBlank())

    companion object {
        // Builds a URL-type link with no leading text; value becomes url and may be null, which
        // isBlank then treats as blank.
        fun createUrlLink(label: String, value: String?, eventType: LinkEventType): PredefinedUILink {
            return PredefinedUILink(
                label = label,
                url = value,
                linkType = PredefinedUILinkType.URL,
                eventType = eventType,
                leadingText = null
            )
        }
    }
}
