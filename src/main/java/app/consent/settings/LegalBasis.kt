package app.consent.settings

/** A legal basis a service names for its processing, as text. */
typealias LegalBasis = String
