/*
 * Immutable holder of four float edge values (left, top, right, bottom) with value-based equality.
 * equals, hashCode and toString all cover the same four fields in the same order, so two instances
 * that are equal also hash alike.
 */
package app.config3;

import org.jetbrains.annotations.NotNull;

public final class Insets2 {

    @NotNull
    public static final InsetsCompanion Companion = new InsetsCompanion();

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    /**
     * No range check is made, so negative, infinite or NaN values are stored as given.
     */
    public Insets2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Insets2)) {
            return false;
        }
        Insets2 insets = (Insets2) obj;
        // Float.compare is used instead of ==, so two NaN values count as equal while 0.0f and
        // -0.0f do not.
        if (Float.compare(this.left, insets.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, insets.top) != 0) {
            return false;
        }
        return Float.compare(this.right, insets.right) == 0 && Float.compare(this.bottom, insets.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((left*31 + top)*31 + right)*31 + bottom over their Float.hashCode
        // values, with int overflow wrapping. With all four at 0.0f every term is 0, so the hash
        // is 0; -0.0f has different bits and gives a different hash, which matches equals.
        return Float.hashCode(this.bottom) + (Float.hashCode(this.right) + (Float.hashCode(this.top) + Float.hashCode(this.left) * 31) * 31) * 31;
    }

    /**
     * Output is a fixed label, left, a second label, top, a third, right, a fourth, bottom, then
     * ')'.
     */
    @NotNull
    @Override
    public final String toString() {
        // Each label is built from a char array in which most entries are derived by XOR from an
        // earlier entry, so changing one constant also changes every entry that depends on it.
        char[] cArr = new char[17];
        cArr[6] = (char) (0x56c8 ^ 0x569b);
        cArr[15] = (char) (cArr[6] ^ 0x36);
        cArr[11] = (char) (cArr[6] ^ 0x27);
        cArr[9] = (char) (cArr[11] ^ 0x11);
        cArr[8] = (char) (cArr[9] ^ 0x1f);
        cArr[4] = (char) (cArr[6] ^ 0x3d);
        cArr[0] = (char) (cArr[15] ^ 0x30);
        cArr[12] = (char) (cArr[11] ^ 0x1d);
        cArr[5] = (char) (cArr[8] ^ 0xe);
        cArr[1] = (char) (cArr[9] ^ 0x26);
        cArr[14] = (char) (cArr[12] ^ 5);
        cArr[2] = (char) (cArr[12] ^ 0x2f);
        cArr[16] = (char) (cArr[1] ^ 0x7e);
        cArr[3] = (char) (cArr[4] ^ 1);
        cArr[13] = (char) (cArr[12] ^ 0x1d);
        cArr[10] = (char) (cArr[14] ^ 0x44);
        cArr[7] = (char) (cArr[15] ^ 0xc);
        // The labels are interned, so repeated calls reuse one String instance per label.
        StringBuilder builder = new StringBuilder(new String(cArr).intern()).append(this.left);
        char[] cArr2 = new char[7];
        cArr2[0] = (char) (0xffffc817 ^ 0xffffc83b);
        cArr2[3] = (char) (cArr2[0] ^ 0x43);
        cArr2[1] = (char) (cArr2[3] ^ 0x4f);
        cArr2[6] = (char) (cArr2[3] ^ 0x52);
        cArr2[5] = (char) (cArr2[1] ^ 0x59);
        cArr2[2] = (char) (cArr2[3] ^ 0xd);
        cArr2[4] = (char) (cArr2[2] ^ 6);
        StringBuilder builder2 = builder.append(new String(cArr2).intern()).append(this.top);
        char[] cArr3 = new char[8];
        cArr3[6] = (char) (0xffff8353 ^ 0xffff833f);
        cArr3[7] = (char) (cArr3[6] ^ 0x51);
        cArr3[0] = (char) (cArr3[7] ^ 0x11);
        cArr3[2] = (char) (cArr3[7] ^ 0x4e);
        cArr3[5] = (char) (cArr3[0] ^ 0x40);
        cArr3[4] = (char) (cArr3[6] ^ 0xd);
        cArr3[1] = (char) (cArr3[5] ^ 0x4c);
        cArr3[3] = (char) (cArr3[1] ^ 0x4d);
        StringBuilder builder3 = builder2.append(new String(cArr3).intern()).append(this.right);
        char[] cArr4 = new char[7];
        cArr4[0] = (char) (0xffffb6e8 ^ 0xffffb6c4);
        cArr4[4] = (char) (cArr4[0] ^ 0x42);
        cArr4[1] = (char) (cArr4[4] ^ 0x4e);
        cArr4[2] = (char) (cArr4[4] ^ 0x1a);
        cArr4[6] = (char) (cArr4[4] ^ 0x53);
        cArr4[5] = (char) (cArr4[1] ^ 0x59);
        cArr4[3] = (char) (cArr4[4] ^ 7);
        return builder3.append(new String(cArr4).intern()).append(this.bottom).append(')').toString();
    }
}
