package androidx.recyclerview.widget;

import java.util.ArrayList;

/**
 * State of the item change animations: r holds the holders whose change animation runs, n the
 * batches of changes still to start, f the change duration in milliseconds.
 */
public class j_2 {
    public final ArrayList r = new ArrayList();
    public final ArrayList n = new ArrayList();
    public long f = 250L;

    /** A holder's change animation ended. */
    public void finishChange(h1_2 holder) {
        r.remove(holder);
    }
}
