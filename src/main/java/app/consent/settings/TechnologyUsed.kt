package app.consent.settings

/** A technology a service uses, by its name. */
typealias TechnologyUsed = String
