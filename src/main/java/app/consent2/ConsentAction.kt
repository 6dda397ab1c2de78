package app.consent2

/**
 * What the user did on the consent banner: accepted all, denied all, chose per service, or
 * closed it without choosing.
 */
enum class ConsentAction {
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION,
}
