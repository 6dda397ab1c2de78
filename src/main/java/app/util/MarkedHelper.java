package app.util;

/**
 * A MiscHelper that answers true to isMarked(); it behaves as MiscHelper for its kind otherwise.
 */
public class MarkedHelper extends MiscHelper {
    public MarkedHelper(int kind) {
        super(kind);
    }
}
