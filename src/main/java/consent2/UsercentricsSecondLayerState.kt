/*
 * Describes a preset second layer: per-service decisions, optional CCPA toggle and tab.
 */
package consent2

data class UsercentricsSecondLayerState(
    val serviceDecisions: List<UsercentricsServiceDecision>,
    val ccpaOptOutToggleValue: Boolean?,
    val activeTabIndex: Int?
)
