package app.dispatch;

/** Thrown when the camera's details can't be read; carries the p_2 that says why. */
public class q0_2 extends Exception {
    public q0_2(Throwable cause) {
        super(cause);
    }
}
