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
}
