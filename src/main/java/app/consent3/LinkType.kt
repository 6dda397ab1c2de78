package app.consent3

/** What a consent link opens (URL, the second layer's tabs, the subscriber login): the predefined UI's link type. */
typealias LinkType = app.consent.settings.PredefinedUILinkType
