package ca

import app.consent.settings.PredefinedUIDecision

/**
 * The banner's toggle mediator as the first layer sees it: the decisions the user made on the
 * layer's toggles so far (empty when none).
 */
interface CcpaStrategy {
    fun userDecisions(): List<PredefinedUIDecision>
}
