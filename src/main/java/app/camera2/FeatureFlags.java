package app.camera2;

/**
 * The default entry of the list util5.AppUtils.createDefaultProvider builds; each call gets a new
 * one. It carries no state of its own.
 */
public final class FeatureFlags {
}
