/*
 * An unchecked exception that carries an ErrorCode and keeps its cause and message in public
 * fields, in addition to the copies held by RuntimeException.
 */
package messaging.error;

public final class ClientException extends RuntimeException {
    public final Exception cause;
    public final ErrorCode errorCode;
    public final String message;

    public ClientException(Exception exception, ErrorCode errorCode, String str) {
        super(str, exception);
        this.cause = exception;
        this.errorCode = errorCode;
        this.message = str;
    }

    // Unwraps a nested ClientException, keeping its message when none is given
    public static ClientException wrap(Exception exception, ErrorCode errorCode, String str) {
        if (exception instanceof ClientException) {
            ClientException wrapped = (ClientException) exception;
            // Only one level is removed, so a ClientException nested deeper stays in the chain.
            // The new errorCode always replaces the wrapped one.
            exception = wrapped.cause;
            // Any non-null message, even an empty one, is kept; only null falls back to the
            // wrapped message.
            if (str == null) {
                str = wrapped.message;
            }
        }
        return new ClientException(exception, errorCode, str);
    }
}
