package app.consent3

/**
 * One consent switch as shown: its id, an optional label, whether it is disabled (cannot be
 * changed, e.g. an essential category) and its current value.
 */
data class KeyStatus(
    val id: String,
    val label: String?,
    val disabled: Boolean,
    val currentValue: Boolean,
) {
    /** The plain consent switch of an item (ConsentItem, ConsentLayerData, ActivityFlowProducer). */
    constructor(disabled: Boolean, currentValue: Boolean) : this("consent", null, disabled, currentValue)
}
