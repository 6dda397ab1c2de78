package language

/** A language selection that was applied: the language now shown. */
class SelectionEvent(val isoCode: String)
