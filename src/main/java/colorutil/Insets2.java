/*
 * Holds four immutable integer insets (left, top, right, bottom) with value equality and a
 * readable string form. of hands out the shared EMPTY instance when every side is zero, so callers
 * must compare with equals rather than ==. toPlatformInsets passes the same four values in the
 * same order to PlatformInsetsFactory to get an android.graphics.Insets.
 */
package colorutil;

import android.graphics.Insets;

public final class Insets2 {

    /**
     * Shared all-zero instance returned by of, so zero insets are not allocated again.
     */
    public static final Insets2 EMPTY = new Insets2(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets2(int left, int top, int right, int bottom){
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Returns an Insets instance with the specified
     * parameters.
     */
    public static Insets2 of(int left, int top, int right, int bottom){
        // The bitwise OR is zero only when all four values are zero, negatives included, so a
        // single test covers every side.
        if((left | top | right | bottom)== 0){
            return EMPTY;
        }else{
            return new Insets2(left, top, right, bottom);
        }
    }

    public final Insets toPlatformInsets(){
        return PlatformInsetsFactory.create(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                // Requires exactly this class and then compares bottom, left and right before top,
                // stopping at the first difference.
                if (Insets2.class == o.getClass()) {
                    Insets2 other = (Insets2) o;
                    if (this.bottom != other.bottom) {
                        return false;
                    } else if (this.left != other.left) {
                        return false;
                    } else if (this.right != other.right) {
                        return false;
                    }

                    return this.top == other.top;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over left, top, right, bottom; Insets2(1, 2, 3, 4) gives 1,
        // then 33, then 1026, and finally 31810.
        int result = left;
        result = 31 * result + this.top;
        result = 31 * result + this.right;
        result = 31 * result + this.bottom;
        return result;
    }

    @Override
    public final String toString() {
        // Builds four fixed text pieces from char arrays and places them between left, top, right
        // and bottom; the last helper call gets the builder, bottom and a closing brace.
        char[] chars = new char[12];
        chars[3] = (char) (0xffffca68 ^ 0xffffca0d);
        chars[1] = (char) (chars[3] ^ 0xb);
        chars[10] = (char) (chars[3] ^ 0x11);
        chars[11] = (char) (chars[10] ^ 0x49);
        chars[2] = (char) (chars[11] ^ 0x4e);
        chars[0] = (char) (chars[11] ^ 0x74);
        chars[4] = (char) (chars[10] ^ 0);
        chars[8] = (char) (chars[0] ^ 0x2c);
        chars[5] = (char) (chars[11] ^ 0x4e);
        chars[9] = (char) (chars[11] ^ 0x5b);
        chars[7] = (char) (chars[2] ^ 0x1f);
        chars[6] = (char) (chars[1] ^ 0x15);

        char[] chars1 = new char[6];
        chars1[1] = (char) (0xfffff58b ^ 0xfffff5ab);
        chars1[4] = (char) (chars1[1] ^ 0x50);
        chars1[5] = (char) (chars1[4] ^ 0x4d);
        chars1[2] = (char) (chars1[1] ^ 0x54);
        chars1[0] = (char) (chars1[1] ^ 0xc);
        chars1[3] = (char) (chars1[2] ^ 0x1b);

        char[] chars2 = new char[8];
        chars2[3] = (char) (0xffffc8e0 ^ 0xffffc889);
        chars2[7] = (char) (chars2[3] ^ 0x54);
        chars2[0] = (char) (chars2[7] ^ 0x11);
        chars2[2] = (char) (chars2[0] ^ 0x5e);
        chars2[5] = (char) (chars2[2] ^ 0x1a);
        chars2[4] = (char) (chars2[2] ^ 0x15);
        chars2[6] = (char) (chars2[5] ^ 0x1c);
        chars2[1] = (char) (chars2[4] ^ 0x47);

        char[] chars3 = new char[9];
        chars3[6] = (char) (0xffffe3e0 ^ 0xffffe38f);
        chars3[0] = (char) (chars3[6] ^ 0x43);
        chars3[1] = (char) (chars3[0] ^ 0xc);
        chars3[2] = (char) (chars3[6] ^ 0xd);
        chars3[8] = (char) (chars3[1] ^ 0x1d);
        chars3[4] = (char) (chars3[1] ^ 0x54);
        chars3[7] = (char) (chars3[4] ^ 0x19);
        chars3[5] = (char) (chars3[0] ^ 0x58);
        chars3[3] = (char) (chars3[7] ^ 2);

        StringBuilder stringBuilder = new StringBuilder(new String(chars).intern())
                .append(this.left)
                .append(new String(chars1).intern())
                .append(this.top)
                .append(new String(chars2).intern())
                .append(this.right)
                .append(new String(chars3).intern());
        // The helper receives the builder together with the last value and the final character
        // instead of appending them here.
        return android.support.v4.media.a_2.l(stringBuilder, this.bottom, '}');
    }

}
