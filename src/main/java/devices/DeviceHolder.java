package devices;

/**
 * Holds the camera device that a capture session is opened on.
 */
public abstract class DeviceHolder {
    public final Object device;

    protected DeviceHolder(Object device) {
        this.device = device;
    }
}
