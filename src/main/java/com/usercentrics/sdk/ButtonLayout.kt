package com.usercentrics.sdk

/**
 * How the banner's buttons are arranged. Empty button lists mean the layer's predefined buttons:
 * Column puts each on its own row, Row puts them all in one row, Grid keeps the predefined rows.
 */
sealed class ButtonLayout {
    class Column(val buttons: List<ButtonSettings> = emptyList()) : ButtonLayout()

    class Row(val buttons: List<ButtonSettings> = emptyList()) : ButtonLayout()

    class Grid(val buttons: List<List<ButtonSettings>> = emptyList()) : ButtonLayout()

    /**
     * The rows of buttons for this layout, given the layer's predefined rows. When the layer shows
     * its More action as a separate button ([hasMoreButton]) the predefined rows stay as they are.
     */
    fun rows(predefined: List<List<ButtonType>>, hasMoreButton: Boolean = false): List<List<ButtonType>> {
        if (hasMoreButton) {
            return predefined
        }
        return when (this) {
            is Column -> buttons.map { it.type }.ifEmpty { predefined.flatten() }.map { listOf(it) }
            is Row -> listOf(buttons.map { it.type }.ifEmpty { predefined.flatten() })
            is Grid -> buttons.map { row -> row.map { it.type } }.ifEmpty { predefined }
        }
    }
}
