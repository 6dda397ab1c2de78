package app.regex;

import app.error.MessageException;

/**
 * A stored value that does not have the expected form; the original failure, if any, is kept as
 * the cause.
 */
public final class WrappedException extends MessageException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
