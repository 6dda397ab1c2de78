package app.model

import app.cards.FooterLink
import app.cards.ServiceCard
import app.consent3.TitledItems
import app.display.DetailLevel

/**
 * A card of a second-layer section: the service's or category's id (the key of its decision),
 * its texts, its content (ServiceDetailsContent, TextContent or none) and its switches.
 */
class CardSettings(
    val id: String,
    val title: String,
    val description: String?,
    val content: Any?,
    val mainSwitch: SwitchSettings?,
    val switches: List<SwitchSettings>? = null,
)

/**
 * A switch of a card: its id within the card, label, value and whether it is locked. The value
 * changes when the user flips the switch (u_2.set), and the toggle store (m_2.s) reads it from here.
 */
class SwitchSettings(
    val id: String,
    val label: String?,
    var currentValue: Boolean,
    val disabled: Boolean,
)

/** A detail row of a service: its label and its value (TextEntryValue, LinkEntryValue or CustomEntryValue). */
class DetailEntry(
    val label: String,
    val value: Any,
)

/** The two optional texts of a service (e.g. processing location and third countries). */
class DetailPair(
    val primaryText: String?,
    val secondaryText: String?,
)

/** A service's four links; any may be missing. */
class LinkUrls(
    val firstUrl: String?,
    val secondUrl: String?,
    val thirdUrl: String?,
    val fourthUrl: String?,
)

/** One service's details as the second layer shows them. */
class ServiceDetails(
    val entries: List<DetailEntry>? = null,
    val extraEntry: DetailEntry? = null,
    val detailLevel: DetailLevel = DetailLevel.FULL,
    val primaryValues: List<String> = emptyList(),
    val secondaryValuesHidden: Boolean = false,
    val secondaryValues: List<String> = emptyList(),
    val detailPair: DetailPair? = null,
    val textValue: String = "",
    val linkUrls: LinkUrls? = null,
    val description: String? = null,
    val processingCompany: String? = null,
    val legalBasis: List<String> = emptyList(),
    val retention: String? = null,
    val storage: TitledItems? = null,
    val history: List<String> = emptyList(),
)

/** What a tab shows: its title and sections. */
class TabContent(val title: String, val sections: List<SectionContent>)

/** What a section shows: title, cards and the link below them. */
class SectionContent(val title: String?, val cards: List<ServiceCard>, val footerLink: FooterLink?)

/** The second layer's content: the tab to select first and the tabs. */
class SecondLayerContent(val initialTab: Int, val tabs: List<TabContent>)
