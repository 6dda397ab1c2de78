package app.consent3

import app.model.CardSettings

/** A section of a tab: optional title, its cards and an optional link shown below them. */
class SectionSettings(
    val title: String?,
    val cards: List<CardSettings>,
    val link: SectionLink? = null,
)

/** The link under a section. */
class SectionLink(
    val title: String,
    val url: String,
)
