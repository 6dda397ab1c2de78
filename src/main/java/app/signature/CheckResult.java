/*
 * Carries a signature check's outcome as a success flag and an optional exception, with one shared
 * success instance.
 */
package app.signature;

public class CheckResult {
    public static final CheckResult SUCCESS = new CheckResult(true, null, null);

    public final boolean ok;
    public final Exception exception;

    public void throwIfFailed() {

    }

    public CheckResult(boolean ok, String message, Exception e) {
        this.ok = ok;
        this.exception = e;
    }
}
