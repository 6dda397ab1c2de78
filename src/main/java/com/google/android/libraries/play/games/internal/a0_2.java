package com.google.android.libraries.play.games.internal;

/**
 * Failure of a service request: the message, the error code the request ends with (for example 3
 * for a timeout, 6 for a failed connection) and the cause, when there is one.
 */
public class a0_2 extends RuntimeException {
    public final int errorCode;

    public a0_2() {
        this(null, 0, null);
    }

    public a0_2(Throwable cause) {
        this(cause == null ? null : cause.getMessage(), 0, cause);
    }

    public a0_2(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
