package app.config3

/**
 * An empty companion object allows extension functions to be declared on SensorConfig.Companion.
 */
data class SensorConfig(
  val layout: LayoutMetrics,
  val sensorType: FontPair,
  val calibration: SwitchColors?,
  val barometerUnit: SizeSet,
  val sensitivity: Int,
) {
  companion object

  /** The colour set under the name copy B's list views read (= layout). */
  val settings: LayoutMetrics get() = layout

  /** The typefaces under the name copy B's tab binder reads (= sensorType). */
  val profile: FontPair get() = sensorType

  /** A card's colours (copy B's cookie cards): the surface colour as fill, the outline colour (light grey without one) for lines. */
  val gradientBorderColor: CardColors get() = CardColors(layout.surfaceVariant, layout.outline ?: android.graphics.Color.LTGRAY)
}
