package app.error;

/**
 * The companion of SdkException: it holds no state, so extension functions can be called on it.
 */
public final class SdkExceptionCompanion {
    public SdkExceptionCompanion() {
    }
}
