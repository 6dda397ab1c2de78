package p;

/**
 * A camera the device offers, as the camera repository holds it: only which way its lens faces
 * (0 front, 1 back) is asked of it.
 */
public interface p_2 {
    int getLensFacing();
}
