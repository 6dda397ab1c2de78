package sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import io.flutter.plugin.common.EventChannel;

/**
 * Streams one sensor's readings to an event channel: listening registers a listener at the
 * current sampling period, cancelling removes it. The plugin's method handler changes the period
 * and re-registers an active listener.
 */
public final class SensorStreamHandler implements EventChannel.StreamHandler {
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public SensorEventListener sensorEventListener;
    public int samplingPeriod = SensorManager.SENSOR_DELAY_NORMAL;

    public SensorStreamHandler(SensorManager sensorManager, int sensorType) {
        this.sensorManager = sensorManager;
        this.sensor = sensorManager.getDefaultSensor(sensorType);
    }

    @Override
    public void onListen(Object arguments, final EventChannel.EventSink events) {
        if (sensor == null) {
            events.error("NO_SENSOR", "Sensor not found", "It is possible that the device does not have this sensor");
            return;
        }
        sensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                double[] values = new double[event.values.length];
                for (int i = 0; i < values.length; i++) {
                    values[i] = event.values[i];
                }
                events.success(values);
            }

            @Override
            public void onAccuracyChanged(Sensor s, int accuracy) {
            }
        };
        sensorManager.registerListener(sensorEventListener, sensor, samplingPeriod);
    }

    @Override
    public void onCancel(Object arguments) {
        if (sensor != null && sensorEventListener != null) {
            sensorManager.unregisterListener(sensorEventListener);
            sensorEventListener = null;
        }
    }
}
