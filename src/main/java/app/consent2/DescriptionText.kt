package app.consent2

/** A second-layer header's description text (copy B's HeaderLinksProvider wraps the settings' text in it). */
class DescriptionText(val text: String)
