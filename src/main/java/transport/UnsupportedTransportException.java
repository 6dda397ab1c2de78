package transport;

/**
 * Thrown when a stored transport name matches no known transport.
 */
public final class UnsupportedTransportException extends Exception {
    public UnsupportedTransportException(String message) {
        super(message);
    }
}
