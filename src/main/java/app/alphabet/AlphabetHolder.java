package app.alphabet;

/**
 * The second thing a ClientInitializer is set up with (app.messaging.SignInCoroutine passes its
 * completion callback); its callers use no member of it.
 */
public interface AlphabetHolder {
}
