package app.ui.model

import app.ui.content.ContentLink

/** One section of a card's details: an optional title, a text, listed items and a link. */
data class ServiceContentSection(
    val title: String? = null,
    val description: String? = null,
    val items: List<String> = emptyList(),
    val link: ContentLink? = null,
)
