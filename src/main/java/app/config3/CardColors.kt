package app.config3

/**
 * A card's colours in copy B's theme (SensorConfig.gradientBorderColor): [start] fills the card and
 * its title (null: white), [lines] draws its border and the title divider.
 */
class CardColors(
    val start: Int?,
    val lines: Int,
)
