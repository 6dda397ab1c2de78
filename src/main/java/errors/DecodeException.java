package errors;

/** A TC string (or one of its fields) can't be decoded; value is the offending value, if any. */
public class DecodeException extends Exception {
    public final Object value;

    public DecodeException(String message, Object value) {
        super(message);
        this.value = value;
    }

    public DecodeException(String message, boolean retry, int code) {
        super(message);
        this.value = code;
    }
}
