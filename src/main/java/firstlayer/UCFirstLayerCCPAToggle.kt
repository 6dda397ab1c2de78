/*
 * Holds a toggle's label and the boolean it starts with.
 */
package firstlayer

internal data class UCFirstLayerCCPAToggle(
    val label: String,
    val initialValue: Boolean
)
