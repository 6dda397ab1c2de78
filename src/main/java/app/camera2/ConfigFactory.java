package app.camera2;

/** Creates {@link ConfigStore} instances from two int values; {@link #DEFAULT} is a shared {@link Router}. */
public interface ConfigFactory {
    /**
     * Interface fields are implicitly static final, so every user shares this one Router.
     */
    Router DEFAULT = new Router();

    ConfigStore create(int maxBitRate, int maxFrameRate);
}
