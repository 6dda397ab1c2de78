package common;

/** Helpers for enums the shrinker turned into int constants (1 for the first entry, 2 for the next...). */
public final class EnumUtils {
    private EnumUtils() {
    }

    /** The ordinal of the entry with that 1-based constant. */
    public static int ordinal(int constant) {
        return constant - 1;
    }
}
