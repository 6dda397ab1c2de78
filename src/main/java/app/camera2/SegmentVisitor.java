package app.camera2;

/**
 * The camera set-up could not be completed, for example because a required camera is missing; the
 * cause says what failed.
 */
public class SegmentVisitor extends Exception {
    public SegmentVisitor(String message, Throwable cause) {
        super(message, cause);
    }
}
