package app.consent2

/**
 * Adds only the session, the ConsentManager given at construction, to SupportHolder.
 */
class ConfigHolder(val session: ConsentManager) : SupportHolder()
