package app.ui.cards

import app.concurrent.LabelSet
import app.consent.settings.ContentWithLinks
import app.consent.settings.PredefinedUIHyperlinkServiceContent
import app.consent.settings.PredefinedUIServiceContentSection
import app.consent.settings.PredefinedUIServiceDetails
import app.consent.settings.PredefinedUISimpleServiceContent
import app.consent.settings.ServiceLabels
import app.ui.content.ContentLink
import app.ui.model.ServiceContentSection

/**
 * Builds a service card's detail sections from its details and the service labels (LabelSet's
 * service); a section whose content is empty is left out (null).
 */
class ServiceDetailsMapper(private val handlers: ActionHandlers) {

    /** What tapping a link to [url] does: opens it. */
    fun linkFor(url: String): () -> Unit = { handlers.openUrl(url) }

    /** A titled custom section: its text, its link, or its text with the buttons' link. */
    fun customSection(section: PredefinedUIServiceContentSection): ServiceContentSection =
        when (val content = section.content) {
            is PredefinedUISimpleServiceContent -> ServiceContentSection(title = section.title, description = content.content)
            is PredefinedUIHyperlinkServiceContent ->
                ServiceContentSection(title = section.title, link = ContentLink(content.url, linkFor(content.url)))
            is ContentWithLinks -> {
                val primary = content.primaryLink
                val secondary = content.secondaryLink
                val link = when {
                    primary != null -> ContentLink(primary.url ?: primary.label) { handlers.showCookies(primary) }
                    secondary != null -> ContentLink(secondary.url ?: secondary.label) { handlers.showSdk(secondary) }
                    else -> null
                }
                ServiceContentSection(title = section.title, description = content.content, link = link)
            }
            else -> ServiceContentSection(title = section.title)
        }

    private fun labels(labels: LabelSet): ServiceLabels? = labels.service as? ServiceLabels

    private fun text(title: String?, text: String?): ServiceContentSection? =
        if (text.isNullOrBlank()) null else ServiceContentSection(title = title, description = text)

    private fun items(title: String?, items: List<String>): ServiceContentSection? =
        if (items.none { it.isNotBlank() }) null else ServiceContentSection(title = title, items = items.filter { it.isNotBlank() })

    /** The service's description. */
    fun headerSection(details: PredefinedUIServiceDetails, labels: LabelSet): ServiceContentSection? =
        text(labels(labels)?.description, details.serviceDescription)

    /** The category the service belongs to. */
    fun overviewSection(details: PredefinedUIServiceDetails, labels: LabelSet): ServiceContentSection? =
        text(null, details.categoryLabel)

    /** What the data is processed for. */
    fun purposeSection(details: PredefinedUIServiceDetails, labels: LabelSet): ServiceContentSection? =
        items(labels(labels)?.purposes, details.dataPurposes)

    /** The legal bases of the processing (none when the settings hide them). */
    fun basisSection(details: PredefinedUIServiceDetails, labels: LabelSet): ServiceContentSection? =
        if (details.disableLegalBasis) null else items(labels(labels)?.legalBasis, details._legalBasis)

    /** The countries the data goes to. */
    fun regionSection(details: PredefinedUIServiceDetails, labels: LabelSet): ServiceContentSection? =
        text(labels(labels)?.location, details.dataDistribution?.thirdPartyCountries)

    /** How long the data is kept. */
    fun footerSection(details: PredefinedUIServiceDetails, labels: LabelSet): ServiceContentSection? =
        text(labels(labels)?.retention, details.retentionPeriodDescription)
}
