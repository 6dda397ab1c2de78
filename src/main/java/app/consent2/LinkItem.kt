package app.consent2

/**
 * The banner's own logo/link setting (SettingsSnapshot.profile), handed to the first and second
 * layer presenters; null when the host sets none.
 */
class LinkItem(val url: String)
