package time;

/**
 * A wall clock in milliseconds since the epoch. app.util.MiscHelper is one (it answers with the
 * same System.currentTimeMillis()); util.AppUtils and the scanner plugin use a plain one.
 */
public class Clock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The same reading as currentTimeMillis(). */
    public long nowMillis() {
        return currentTimeMillis();
    }
}
