package app.result;

import kotlin.Result.Failure;

/**
 * A finished computation's value, boxed: either the plain value or a kotlin Result failure
 * carrying the exception.
 */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** The exception a failure carries, or null for a plain value. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }
}
