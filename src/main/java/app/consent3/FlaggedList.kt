package app.consent3

/**
 * The consent-history entries built from an ItemFilter, one per session in the same order, with
 * the filter's enabled flag carried over.
 */
data class FlaggedList(val items: List<ConfigEntry>, val enabled: Boolean)
