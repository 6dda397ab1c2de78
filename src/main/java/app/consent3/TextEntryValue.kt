package app.consent3

/** A detail row's value: plain text. */
class TextEntryValue(val text: String)
