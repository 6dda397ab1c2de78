package app.consent.ui

import app.errors.CauseException

/**
 * Handler that ignores the given [CauseException].
 */
internal val NoOpEventHandler = { _: CauseException -> }
