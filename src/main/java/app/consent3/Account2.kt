package app.consent3

/**
 * What caused a consent-history entry (Session.account); stored by name and read back with
 * valueOf. Holds the actions the tree names so far.
 */
enum class Account2 {
    ESSENTIAL_CHANGE,
    INITIAL_PAGE_LOAD,
    NON_EU_REGION,
    TCF_STRING_CHANGE,
}
