package app.theme

/** The consent UI's content padding, when the settings give one (nothing reads it yet). */
class ContentPadding
