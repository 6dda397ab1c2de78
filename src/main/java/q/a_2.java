package q;

/** A camera access failure (camera id unknown, camera service not reachable). */
public class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
