package models

/** A link inside a banner text (an HTML anchor): its target URL and its text. */
class UILink(val url: String, val label: String)
