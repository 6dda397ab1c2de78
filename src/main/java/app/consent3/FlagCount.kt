package app.consent3

/** The CCPA settings data's details entry (no member is read by its callers). */
class FlagCount
