/*
 * Body text with up to two optional link buttons, built as an a_2 subclass.
 */
package app.consent.settings

import io.sentry.config.a_2

class ContentWithLinks(
    val content: String,
    val primaryLink: PredefinedUIStorageInformationButtonInfo?,
    val secondaryLink: PredefinedUISDKButtonInfo?
) : a_2()
