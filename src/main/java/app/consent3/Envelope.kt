package app.consent3

/**
 * The storage row's content: the text of its lines and, when the service discloses storage or a
 * disclosure link, the details behind it.
 */
class Envelope(val content: String, val details: TitledItems?)
