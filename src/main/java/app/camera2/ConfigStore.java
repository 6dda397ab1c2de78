package app.camera2;

/**
 * The limits a ConfigFactory builds a configuration from: the largest bit rate and the largest
 * frame rate.
 */
public final class ConfigStore {
    public final int maxBitRate;
    public final int maxFrameRate;

    public ConfigStore(int maxBitRate, int maxFrameRate) {
        this.maxBitRate = maxBitRate;
        this.maxFrameRate = maxFrameRate;
    }
}
