/*
 * A content item that holds only a URL, built as an a_2 subclass.
 */
package app.consent.settings

import io.sentry.config.a_2

data class PredefinedUIHyperlinkServiceContent(
    val url: String
) : a_2()
