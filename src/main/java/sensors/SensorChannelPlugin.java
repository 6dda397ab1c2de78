package sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * The sensor streams of the sensors plugin: acceleration, user acceleration, gyroscope and
 * magnetometer. Its method calls (the sampling periods) are handled by
 * {@code com.google.firebase.messaging.i0_2} with this plugin.
 */
public final class SensorChannelPlugin {
    public final SensorStreamHandler accelerometerStreamHandler;
    public final SensorStreamHandler userAccelStreamHandler;
    public final SensorStreamHandler gyroscopeStreamHandler;
    public final SensorStreamHandler magnetometerStreamHandler;

    public SensorChannelPlugin(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometerStreamHandler = new SensorStreamHandler(sensorManager, Sensor.TYPE_ACCELEROMETER);
        userAccelStreamHandler = new SensorStreamHandler(sensorManager, Sensor.TYPE_LINEAR_ACCELERATION);
        gyroscopeStreamHandler = new SensorStreamHandler(sensorManager, Sensor.TYPE_GYROSCOPE);
        magnetometerStreamHandler = new SensorStreamHandler(sensorManager, Sensor.TYPE_MAGNETIC_FIELD);
    }
}
