package app.wakelock;

/**
 * How many holds of the wake lock are open under one tag.
 */
public final class TagCount {
    public int count;
}
