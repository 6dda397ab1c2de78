/*
 * Immutable value pair of an int index and a long timestamp, with value-based equals, hashCode and
 * toString. Two pairs are equal only when both fields match, so it can serve as a map or set key.
 */
package app.billing;

import android.support.v4.media.a_2;

public final class IntLongPair {
    public final int index;
    public final long timestamp;

    public IntLongPair(int i, long j) {
        this.index = i;
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first. Any other type, including null, fails the instanceof test and
        // yields false.
        if (obj == this) {
            return true;
        }
        if (obj instanceof IntLongPair) {
            IntLongPair intLongPair = (IntLongPair) obj;
            int i = intLongPair.index;
            int i2 = this.index;
            if (i2 == i && this.timestamp == intLongPair.timestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // The index mix is computed in int arithmetic, so it may overflow before widening to long.
        // Only the low 32 bits survive the final cast. The timestamp's high and low halves are
        // folded together. Example: index 1000003 gives 1000003 ^ 1000003 = 0, so j2 is 0 and a
        // timestamp of 7 hashes to 7 ^ 0 = 7.
        long j2 = 1000003 * (this.index ^ 1000003);
        return (int) (j2 ^ (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        // Builds a fixed 22-character label by XOR steps over a char array, then appends the
        // index.
        char[] cArr = new char[22];
        cArr[6] = (char) (0xfffff2d7 ^ 0xfffff2b2);
        cArr[4] = (char) (cArr[6] ^ 0x11);
        cArr[16] = (char) (cArr[6] ^ 0x11);
        cArr[18] = (char) (cArr[16] ^ 0xd);
        cArr[2] = (char) (cArr[16] ^ 0x11);
        cArr[0] = (char) (cArr[18] ^ 0x3c);
        cArr[3] = (char) (cArr[2] ^ 0xb);
        cArr[7] = (char) (cArr[3] ^ 0xd);
        cArr[1] = (char) (cArr[4] ^ 2);
        cArr[14] = (char) (cArr[2] ^ 0);
        cArr[19] = (char) (cArr[0] ^ 0x35);
        cArr[15] = (char) (cArr[19] ^ 0x1e);
        cArr[21] = (char) (cArr[6] ^ 0x58);
        cArr[11] = (char) (cArr[4] ^ 0xf);
        cArr[9] = (char) (cArr[21] ^ 0x4f);
        cArr[10] = (char) (cArr[19] ^ 0x14);
        cArr[5] = (char) (cArr[0] ^ 0x17);
        cArr[12] = (char) (cArr[18] ^ 0x1c);
        cArr[17] = (char) (cArr[7] ^ 0x37);
        cArr[8] = (char) (cArr[6] ^ 0xa);
        cArr[20] = (char) (cArr[18] ^ 0x1c);
        cArr[13] = (char) (cArr[15] ^ 0x18);
        StringBuilder append = new StringBuilder(new String(cArr).intern()).append(this.index);
        char[] cArr2 = new char[17];
        cArr2[5] = (char) (0x336a ^ 0x3304);
        cArr2[2] = (char) (cArr2[5] ^ 0xb);
        cArr2[12] = (char) (cArr2[5] ^ 0x1a);
        cArr2[6] = (char) (cArr2[12] ^ 0);
        cArr2[11] = (char) (cArr2[2] ^ 0x16);
        cArr2[16] = (char) (cArr2[12] ^ 0x49);
        cArr2[7] = (char) (cArr2[16] ^ 0x69);
        cArr2[1] = (char) (cArr2[16] ^ 0x1d);
        cArr2[4] = (char) (cArr2[2] ^ 0);
        cArr2[10] = (char) (cArr2[16] ^ 0x58);
        cArr2[0] = (char) (cArr2[16] ^ 0x11);
        cArr2[9] = (char) (cArr2[2] ^ 8);
        cArr2[14] = (char) (cArr2[12] ^ 0x19);
        cArr2[3] = (char) (cArr2[14] ^ 0x1b);
        cArr2[13] = (char) (cArr2[9] ^ 0xc);
        cArr2[8] = (char) (cArr2[16] ^ 0x54);
        cArr2[15] = (char) (cArr2[1] ^ 0x50);
        // A second fixed 17-character piece follows the index. The builder, the timestamp and a
        // one-character string then go to a_2.n, whose result is returned.
        StringBuilder append2 = append.append(new String(cArr2).intern());
        char[] cArr3 = {(char) (0x27c9 ^ 0x27b4)};
        return a_2.n(append2, this.timestamp, new String(cArr3).intern());
    }
}
