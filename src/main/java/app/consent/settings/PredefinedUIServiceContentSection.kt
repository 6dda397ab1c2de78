package app.consent.settings

import io.sentry.config.a_2

/**
 * Titled section; PredefinedUIServiceDetails uses it as its storage information section and,
 * in its section list, as a custom section.
 */
data class PredefinedUIServiceContentSection(
    val title: String,
    val content: a_2
) : ContentSection
