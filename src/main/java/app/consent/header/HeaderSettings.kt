package app.consent.header

import app.consent.settings.PredefinedUILanguageSettings

/** The second layer's header: its title, the text below it and the languages the picker offers (null: no picker). */
class HeaderSettings(
    val title: String,
    val description: String?,
    val language: PredefinedUILanguageSettings?,
)
