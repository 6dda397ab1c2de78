package model

import app.consent.settings.LegacyConsent

/** A service of the legacy settings with its consent (history and status), which a reset replaces. */
class ServiceEntry(
    var consent: LegacyConsent,
    val id: String = "",
    /** Essential services are always granted. */
    val essential: Boolean = false,
    /** A status the settings force on the first visit (null: none). */
    val statusOverride: Boolean? = null,
    /** A legitimate-interest grant the settings force on the first visit (null: none). */
    val legitimateOverride: Boolean? = null,
)
