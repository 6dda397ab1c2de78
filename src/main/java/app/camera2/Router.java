package app.camera2;

/**
 * The shared default ConfigFactory (ConfigFactory.DEFAULT): builds a ConfigStore from the two limits
 * as given.
 */
public final class Router implements ConfigFactory {
    @Override
    public ConfigStore create(int maxBitRate, int maxFrameRate) {
        return new ConfigStore(maxBitRate, maxFrameRate);
    }
}
