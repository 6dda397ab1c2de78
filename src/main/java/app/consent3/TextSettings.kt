package app.consent3

/** One optional text of the layer settings (e.g. the text shown over a section link). */
class TextSettings(val text: String?)
