/*
 * Passes each reading from a registered sensor listener to a Flutter event sink.
 */
package app.sensor.stream

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import io.flutter.plugin.common.EventChannel

/**
 * Sends each sensor event's values to [sink] as a `DoubleArray`.
 */
class SensorEventForwarder(
  val sink: EventChannel.EventSink,
) : SensorEventListener {

  override fun onSensorChanged(event: SensorEvent) {
    // Builds a new array for each event, widening every float to a double.
    sink.success(DoubleArray(event.values.size) { event.values[it].toDouble() })
  }

  /**
   * Accuracy changes send nothing to the sink.
   */
  override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
}
