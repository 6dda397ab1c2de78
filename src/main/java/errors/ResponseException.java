package errors;

/**
 * A server response that could not be handled (bad status or unreadable body).
 */
public class ResponseException extends Exception {
    public ResponseException(String message) {
        super(message);
    }

    public ResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
