package app.consent.settings

/** A section of the second layer's content: a list of card sections, or sections nested in a card. */
interface ContentSection
