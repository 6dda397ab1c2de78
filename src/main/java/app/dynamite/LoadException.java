package app.dynamite;

/**
 * A dynamically loaded module could not be loaded or could not hand out a binder.
 */
public final class LoadException extends Exception {
    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
