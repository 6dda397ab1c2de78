package app.consent.settings

/** What a titled tab holds (TitledContent.content): a section of the second layer, its twin. */
typealias SectionContent = ContentSection
