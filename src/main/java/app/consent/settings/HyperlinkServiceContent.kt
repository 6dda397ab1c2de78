package app.consent.settings

/** A custom section's link content under the name the second layer uses; its twin holds the url. */
typealias HyperlinkServiceContent = PredefinedUIHyperlinkServiceContent
