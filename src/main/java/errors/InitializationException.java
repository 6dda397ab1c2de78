package errors;

/** The consent SDK could not initialise; the cause says why. */
public class InitializationException extends RuntimeException {
    public InitializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
