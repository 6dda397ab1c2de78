package app.random;

/**
 * Source of random ints that AbstractRandom fills from a java.util.Random.
 */
public abstract class AlphabetHolder {
    /** The upper bitCount bits of a random int. */
    public abstract int nextBits(int bitCount);

    /** A random int over the whole int range. */
    public abstract int nextInt2();

    /** A random non-negative int. */
    public abstract int nextSmallInt();
}
