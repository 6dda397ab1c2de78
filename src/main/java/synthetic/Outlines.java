package synthetic;

/**
 * Code the shrinker moved out of its callers.
 */
public final class Outlines {
    private Outlines() {
    }

    /**
     * Ordinal of a 1-based enum constant number (1 is the first constant, ordinal 0).
     */
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
