package app.dispatch;

/** A camera that can't be reached, made from the camera access error it wraps. */
public class p_2 extends Exception {
    public p_2(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
