package app.consent.toggle

import app.consent.settings.PredefinedUIDecision

/** The decisions carried into the second layer, by service id. */
class DecisionLookup(val byId: Map<String, PredefinedUIDecision>) {
    /** The consent carried for [serviceId] (its "consent" value), null when none. */
    fun consent(serviceId: String): Boolean? = byId[serviceId]?.values?.get(CcpaStrategy.CONSENT) as? Boolean
}
