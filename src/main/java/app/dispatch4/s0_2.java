package app.dispatch4;

/**
 * A camera frame: its size and its planes (Y, then U, then V for YUV frames).
 */
public interface s0_2 {
    Object[] k();

    int getWidth();

    int getHeight();
}
