package ranges;

/**
 * A range holder built from one int (ModularMath.ZERO is built from 0); nothing reads its value
 * back.
 */
public final class IntRange2 {
    public final int value;

    public IntRange2(int value) {
        this.value = value;
    }
}
