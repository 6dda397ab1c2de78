package app.banner

import app.consent.settings.PredefinedUIDecision

/**
 * How the second layer opens: the CCPA opt-out toggle's value, the tab to show first and the
 * services' decisions carried over (each may be null: the layer's defaults then).
 */
data class SecondLayerInitialState(
    val ccpaOptOutToggle: Boolean?,
    val activeTabIndex: Int?,
    val serviceDecisions: List<PredefinedUIDecision>?,
) {
    val ccpaToggleValue: Boolean? get() = ccpaOptOutToggle
    val tabIndex: Int? get() = activeTabIndex
    val decisions: List<PredefinedUIDecision>? get() = serviceDecisions
}
