package app.headerconfig

import app.consent3.SectionLink

/** The second layer's header: title, description and its legal links. */
class HeaderSettings(
    val title: String,
    val description: String?,
    val links: List<SectionLink> = emptyList(),
)
