/*
 * Decides, for each of eight mask numbers, whether the module at row i, column j is masked. Mask 0
 * and any number outside 1–7 fall to the default formula.
 */
package app.decode;

public abstract class MaskPattern {
    public static final int[] formatBits = {2, 1, 4, 3};

    public static boolean isMasked(int mask, int i, int j) {
        switch (mask) {
            case 1:
                return ((i + j) & 1) == 0;
            case 2:
                return (i & 1) == 0;
            case 3:
                return j % 3 == 0;
            case 4:
                return (i + j) % 3 == 0;
            case 5:
                return ((j / 3) + (i / 2) & 1) == 0;
            case 6:
                return (i * j) % 6 == 0;
            case 7:
                return (i * j) % 6 < 3;
            default:
                return (((i * j) % 3) + (i + j) & 1) == 0;
        }
    }
}
