/*
 * Holds its own copy of a byte array and gives it value semantics: equality and hash code follow
 * the array contents, and toString renders the bytes as hex between a fixed six-character prefix
 * and a one-character suffix. wrap is the null-checking entry point that copies a whole array,
 * while the constructor copies only the first length bytes of its source.
 */
package app.bytes;

import java.util.Arrays;

import app.dynamite.AppUtils;

public final class ByteData {
    /**
     * Filled by the constructor's copy, so later writes to the caller's source array do not reach
     * it.
     */
    public final byte[] bytes;

    /**
     * Copies data[0..length). A length above data.length makes System.arraycopy throw
     * IndexOutOfBoundsException, and a negative length fails at the allocation with
     * NegativeArraySizeException. Example: data of 5 bytes with length 3 keeps the first 3 bytes.
     */
    public ByteData(byte[] data, int length) {
        byte[] copy = new byte[length];
        this.bytes = copy;
        System.arraycopy(data, 0, copy, 0, length);
    }

    /**
     * A null argument never yields a ByteData; it ends in a NullPointerException whose message is
     * assembled from the character table below.
     */
    public static ByteData wrap(byte[] data) {
        if (data != null) {
            return new ByteData(data, data.length);
        }
        char[] chars = new char[21];
        chars[2] = (char) (0x68e ^ 0x6fa);
        chars[3] = (char) (chars[2] ^ 0x15);
        chars[17] = (char) (chars[3] ^ 0xf);
        chars[8] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[17] ^ 0xa);
        chars[15] = (char) (chars[2] ^ 0x1a);
        chars[12] = (char) (chars[8] ^ 0x54);
        chars[6] = (char) (chars[15] ^ 0x1b);
        chars[5] = (char) (chars[0] ^ 9);
        chars[20] = (char) (chars[6] ^ 0x19);
        chars[11] = (char) (chars[5] ^ 8);
        chars[16] = (char) (chars[17] ^ 0x43);
        chars[1] = (char) (chars[0] ^ 5);
        chars[14] = (char) (chars[0] ^ 0xb);
        chars[19] = (char) (chars[0] ^ 8);
        chars[4] = (char) (chars[8] ^ 0x54);
        chars[9] = (char) (chars[0] ^ 0x44);
        chars[10] = (char) (chars[4] ^ 0x42);
        chars[18] = (char) (chars[9] ^ 0x55);
        chars[13] = (char) (chars[1] ^ 0xf);
        chars[7] = (char) (chars[1] ^ 0x12);
        throw new NullPointerException(new String(chars).intern());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equal only when the other object is a ByteData whose array has the same length and the
        // same bytes; null and other types are unequal.
        if (obj instanceof ByteData) {
            return Arrays.equals(((ByteData) obj).bytes, this.bytes);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Consistent with equals, because arrays with equal contents give equal Arrays.hashCode
        // values.
        return Arrays.hashCode(this.bytes);
    }

    @Override // java.lang.Object
    public final String toString() {
        char[] prefix = new char[6];
        prefix[5] = (char) (0x35ba ^ 0x3592);
        prefix[0] = (char) (prefix[5] ^ 0x6a);
        prefix[1] = (char) (prefix[5] ^ 0x51);
        prefix[2] = (char) (prefix[1] ^ 0xd);
        prefix[3] = (char) (prefix[1] ^ 0x1c);
        prefix[4] = (char) (prefix[1] ^ 0xa);
        // Prefix first, then AppUtils.bytesToHex over every byte, then the suffix appended below.
        StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(AppUtils.bytesToHex(this.bytes));
        char[] suffix = {(char) (0xffffbe18 ^ 0xffffbe31)};
        return builder.append(new String(suffix).intern()).toString();
    }
}
