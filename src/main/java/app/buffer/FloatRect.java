/*
 * Represents a rectangle as four final float edges with value-based equality. equals and hashCode
 * both work on Float.floatToIntBits of every edge, so they stay consistent and instances behave
 * correctly as hash keys. toString interleaves fixed label text, built at run time from char
 * arrays, with the edges in left, top, right, bottom order.
 */
package app.buffer;

public final class FloatRect {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    /**
     * Arguments come in left, top, right, bottom order, unlike the field declaration order.
     * Nothing checks that left <= right or top <= bottom, so inverted or NaN edges are kept as
     * given.
     */
    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof FloatRect)) {
            return false;
        }
        FloatRect floatRect = (FloatRect) obj;
        // Comparing bits makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==. For example,
        // (0, 0, 1, 1) and (-0f, 0, 1, 1) are not equal.
        if (Float.floatToIntBits(this.left) == Float.floatToIntBits(floatRect.left) && Float.floatToIntBits(this.top) == Float.floatToIntBits(floatRect.top) && Float.floatToIntBits(this.right) == Float.floatToIntBits(floatRect.right) && Float.floatToIntBits(this.bottom) == Float.floatToIntBits(floatRect.bottom)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from left's bits XOR 1000003, then repeatedly multiplies by 1000003 and XORs in
        // the next edge. Int overflow wraps silently. For all-zero edges every XOR with 0 is a
        // no-op, so the result is 1000003 to the fourth power, wrapped to 32 bits.
        return ((((((Float.floatToIntBits(this.left) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.top)) * 1000003) ^ Float.floatToIntBits(this.right)) * 1000003) ^ Float.floatToIntBits(this.bottom);
    }

    @Override
    public final String toString() {
        // Each label segment is produced by XOR-chaining chars from one seed constant into an
        // array, then interning it. This first one has 29 chars and comes before left.
        char[] cArr = new char[29];
        cArr[2] = (char) (0xffff8726 ^ 0xffff874b);
        cArr[15] = (char) (cArr[2] ^ 12);
        cArr[6] = (char) (cArr[2] ^ 15);
        cArr[0] = (char) (cArr[15] ^ 40);
        cArr[16] = (char) (cArr[15] ^ 21);
        cArr[28] = (char) (cArr[6] ^ 95);
        cArr[9] = (char) (cArr[2] ^ 55);
        cArr[5] = (char) (cArr[6] ^ 3);
        cArr[10] = (char) (cArr[5] ^ 14);
        cArr[12] = (char) (cArr[9] ^ 55);
        cArr[20] = (char) (cArr[0] ^ 38);
        cArr[21] = (char) (cArr[12] ^ 2);
        cArr[8] = (char) (cArr[15] ^ 4);
        cArr[7] = (char) (cArr[8] ^ 9);
        cArr[11] = (char) (cArr[5] ^ 14);
        cArr[27] = (char) (cArr[28] ^ 82);
        cArr[26] = (char) (cArr[7] ^ 5);
        cArr[23] = (char) (cArr[16] ^ 38);
        cArr[22] = (char) (cArr[0] ^ 36);
        cArr[25] = (char) (cArr[8] ^ 17);
        cArr[17] = (char) (cArr[27] ^ 10);
        cArr[24] = (char) (cArr[17] ^ 4);
        cArr[18] = (char) (cArr[7] ^ 23);
        cArr[4] = (char) (cArr[18] ^ 15);
        cArr[1] = (char) (cArr[7] ^ 1);
        cArr[14] = (char) (cArr[8] ^ 17);
        cArr[19] = (char) (cArr[8] ^ 31);
        cArr[3] = (char) (cArr[1] ^ 24);
        cArr[13] = (char) (cArr[20] ^ 60);
        // StringBuilder.append(float) follows Float.toString, so 1f prints as 1.0 and NaN prints
        // as NaN.
        StringBuilder append = new StringBuilder(new String(cArr).intern()).append(this.left);
        // The second segment has 15 chars and sits between left and top.
        char[] cArr2 = new char[15];
        cArr2[5] = (char) (0x107c ^ 0x1026);
        cArr2[10] = (char) (cArr2[5] ^ 59);
        cArr2[11] = (char) (cArr2[10] ^ 21);
        cArr2[4] = (char) (cArr2[5] ^ 34);
        cArr2[14] = (char) (cArr2[5] ^ 103);
        cArr2[6] = (char) (cArr2[10] ^ 14);
        cArr2[2] = (char) (cArr2[6] ^ 2);
        cArr2[9] = (char) (cArr2[14] ^ 111);
        cArr2[8] = (char) (cArr2[10] ^ 12);
        cArr2[1] = (char) (cArr2[14] ^ 29);
        cArr2[0] = (char) (cArr2[9] ^ 126);
        cArr2[7] = (char) (cArr2[14] ^ 82);
        cArr2[3] = (char) (cArr2[4] ^ 25);
        cArr2[12] = (char) (cArr2[3] ^ 8);
        cArr2[13] = (char) (cArr2[7] ^ 0);
        StringBuilder append2 = append.append(new String(cArr2).intern()).append(this.top);
        // The third segment has 15 chars and sits between top and right.
        char[] cArr3 = new char[15];
        cArr3[5] = (char) (0x3974 ^ 0x392e);
        cArr3[2] = (char) (cArr3[5] ^ 55);
        cArr3[14] = (char) (cArr3[2] ^ 80);
        cArr3[12] = (char) (cArr3[5] ^ 51);
        cArr3[6] = (char) (cArr3[5] ^ 53);
        cArr3[10] = (char) (cArr3[12] ^ 8);
        cArr3[11] = (char) (cArr3[2] ^ 25);
        cArr3[0] = (char) (cArr3[5] ^ 118);
        cArr3[3] = (char) (cArr3[0] ^ 69);
        cArr3[1] = (char) (cArr3[0] ^ 12);
        cArr3[9] = (char) (cArr3[10] ^ 51);
        cArr3[7] = (char) (cArr3[1] ^ 79);
        cArr3[8] = (char) (cArr3[6] ^ 2);
        cArr3[13] = (char) (cArr3[3] ^ 6);
        cArr3[4] = (char) (cArr3[6] ^ 1);
        StringBuilder append3 = append2.append(new String(cArr3).intern()).append(this.right);
        // The fourth segment has 13 chars and sits between right and bottom.
        char[] cArr4 = new char[13];
        cArr4[9] = (char) (0x5793 ^ 0x57fc);
        cArr4[12] = (char) (cArr4[9] ^ 82);
        cArr4[8] = (char) (cArr4[9] ^ 53);
        cArr4[2] = (char) (cArr4[9] ^ 3);
        cArr4[0] = (char) (cArr4[2] ^ 64);
        cArr4[10] = (char) (cArr4[8] ^ 53);
        cArr4[6] = (char) (cArr4[12] ^ 92);
        cArr4[1] = (char) (cArr4[8] ^ 122);
        cArr4[4] = (char) (cArr4[2] ^ 2);
        cArr4[11] = (char) (cArr4[4] ^ 3);
        cArr4[7] = (char) (cArr4[6] ^ 19);
        cArr4[3] = (char) (cArr4[7] ^ 27);
        cArr4[5] = (char) (cArr4[6] ^ 4);
        StringBuilder append4 = append3.append(new String(cArr4).intern()).append(this.bottom);
        // A single char closes the text after bottom.
        char[] cArr5 = new char[1];
        cArr5[0] = (char) (0xfffffbcc ^ 0xfffffbb1);
        return append4.append(new String(cArr5).intern()).toString();
    }
}
