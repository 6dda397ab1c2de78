package model

/** Why consents changed, as the consent history records it. */
enum class ConsentAction {
    /** The first page load applied the defaults. */
    INITIAL_PAGE_LOAD,

    /** Essential services changed and are granted. */
    ESSENTIAL_CHANGE,

    /** Everything was granted because the banner does not apply in the user's region. */
    NON_EU_REGION,
}
