package app.consent3

/**
 * A labelled row of a service's details: its title and what it shows (a label, a text, a link or
 * the storage Envelope). Same shape as Callback(name, value).
 */
class LabelledValue(val label: String, val value: Any)
