package errors;

/**
 * Failure of an app update request; errorCode is the update service's code (for example -9 when
 * the service is not available).
 */
public class UpdateException extends Exception {
    public final int errorCode;

    public UpdateException(int errorCode) {
        super("App update request failed: " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
