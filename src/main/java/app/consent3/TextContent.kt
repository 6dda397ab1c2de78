package app.consent3

/** Card content that is one text. */
class TextContent(val text: String)
