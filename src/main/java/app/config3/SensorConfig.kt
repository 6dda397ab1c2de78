package app.config3

/**
 * An empty companion object allows extension functions to be declared on SensorConfig.Companion.
 */
data class SensorConfig(
  val layout: LayoutKind,
  val sensorType: SensorType,
  val calibration: SwitchMode?,
  val barometerUnit: BarometerUnit,
  val sensitivity: Int,
) {
  companion object
}
