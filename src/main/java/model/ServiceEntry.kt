package model

import app.consent.settings.LegacyConsent

/** A service of the legacy settings with its consent (history and status), which a reset replaces. */
class ServiceEntry(var consent: LegacyConsent)
