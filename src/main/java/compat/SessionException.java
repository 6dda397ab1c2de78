package compat;

/**
 * The camera refused to create the capture session.
 */
public final class SessionException extends Exception {
    public SessionException(String message) {
        super(message);
    }

    public SessionException(Throwable cause) {
        super(cause);
    }
}
