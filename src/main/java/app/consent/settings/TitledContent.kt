/*
 * Pairs a title string with its SectionContent.
 */
package app.consent.settings

class TitledContent(
    val title: String,
    val content: SectionContent
)
