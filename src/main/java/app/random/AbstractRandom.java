package app.random;

import java.util.Random;

public abstract class AbstractRandom extends AlphabetHolder {
    public AbstractRandom() {
    }

    public AbstractRandom(int unused) {
    }

    public abstract Random random();

    /** Returns the upper {@code bitCount} bits of a random int, or 0 when {@code bitCount} is 0. */
    @Override
    public final int nextBits(int bitCount) {
        int nextInt = random().nextInt();
        // Java masks shift counts to five bits, so bitCount 0 would shift by 0 and return the
        // whole int. The mask is zero then and all ones for 1..32. For example, bitCount 8 yields
        // 0..255.
        return (nextInt >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public final int nextInt2() {
        return random().nextInt();
    }

    @Override
    public final int nextSmallInt() {
        // The result is always at least 0 and below 2147418112.
        return random().nextInt(2147418112);
    }
}
