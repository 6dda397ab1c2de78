package app.compat;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * App state the measurement code keeps: whether the app is in the background.
 */
public final class AppConfig extends MeasurementContext {
    public final AtomicBoolean inBackground = new AtomicBoolean(false);

    public AppConfig(SdkCore sdk) {
        super(sdk);
    }
}
