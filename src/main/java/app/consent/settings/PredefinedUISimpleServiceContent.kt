/*
 * Wraps one content string and exposes it unchanged through the text property.
 */
package app.consent.settings

data class PredefinedUISimpleServiceContent (
    val content: String
) : io.sentry.config.a_2() {
    val text: String get() = content
}
