package app.consent.settings

/** The language list and picker name a language by its ISO code: the same thing as PredefinedUILanguage. */
typealias LanguageName = PredefinedUILanguage
