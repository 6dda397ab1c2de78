package app.support

import app.dispatch3.AppState
import consent2.LinkEventType

/**
 * Where the banner reports its link events (AppState.resultCallback; the host may set its own).
 * This one, used when none is set, writes each event to the SDK's console log.
 */
open class FallbackCallback(val kind: Int) {
    open fun report(event: LinkEventType) {
        AppState.consentStore.logDebug("Link event: ${event.name}", null)
    }
}
