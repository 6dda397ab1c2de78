package app.consent3

/** The CCPA settings data's meta entry (no member is read by its callers). */
class KeyBundle
