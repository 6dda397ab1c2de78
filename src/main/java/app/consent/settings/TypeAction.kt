package app.consent.settings

/** The first layer's link actions; FirstLayerController.handleTypeAction dispatches on the ordinal. */
enum class TypeAction {
    ACCEPT_ALL_LINK,
    DENY_ALL_LINK,
    MORE_LINK,
}
