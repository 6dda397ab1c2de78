package content

/**
 * A popup's content callback: it is handed the tag (a String) of the entry picked in the popup.
 */
typealias PopupContent = (String) -> Any?
