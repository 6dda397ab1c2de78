package app.consent3

/** A detail row's value: a link that opens the URL. */
class LinkEntryValue(val url: String)
