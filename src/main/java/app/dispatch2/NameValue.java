/*
 * Immutable name/value string pair with value-based equality: the constructor rejects a null
 * value, equals and hashCode compare and mix both fields, and toString places them between fixed
 * text pieces. Those text pieces and the exception message are assembled from XOR-chained char
 * arrays at run time rather than stored as literals.
 */
package app.dispatch2;

import android.support.v4.media.a_2;

public final class NameValue {
    public final String name;
    public final String value;

    public NameValue(String name, String value) {
        this.name = name;
        // A null value fails here with a NullPointerException, before equals or hashCode could
        // reach it; the message text is built only on this path.
        if (value != null) {
            this.value = value;
        } else {
            char[] data = new char[12];
            data[10] = (char) (0xffffc6d5 ^ 0xffffc6ba);
            data[5] = (char) (data[10] ^ 25);
            data[2] = (char) (data[5] ^ 26);
            data[0] = (char) (data[5] ^ 56);
            data[4] = (char) (data[2] ^ 76);
            data[1] = (char) (data[4] ^ 85);
            data[11] = (char) (data[1] ^ 27);
            data[7] = (char) (data[11] ^ 28);
            data[9] = (char) (data[1] ^ 28);
            data[6] = (char) (data[5] ^ 19);
            data[8] = (char) (data[9] ^ 26);
            data[3] = (char) (data[7] ^ 30);
            throw new NullPointerException(new String(data).intern());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NameValue) {
            NameValue other = (NameValue) obj;
            // Both fields must match by String.equals; since the class is final no subclass can
            // exist, so the instanceof test is as strict as a class comparison.
            if (this.name.equals(other.name) && this.value.equals(other.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than XOR, so this is ((nameHash ^ 1000003) * 1000003) ^
        // valueHash in wrapping int arithmetic; for name "a" (hash 97) the first step gives 97 ^
        // 1000003 = 999970. Equal pairs give equal hashes because only the two field hashes feed
        // in.
        return (this.name.hashCode() ^ 1000003) * 1000003 ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        char[] data = new char[27];
        data[21] = (char) (0xffffd8ee ^ 0xffffd897);
        data[7] = (char) (data[21] ^ 47);
        data[15] = (char) (data[21] ^ 21);
        data[11] = (char) (data[21] ^ 16);
        data[5] = (char) (data[15] ^ 30);
        data[2] = (char) (data[21] ^ 27);
        data[26] = (char) (data[11] ^ 84);
        data[16] = (char) (data[5] ^ 27);
        data[10] = (char) (data[5] ^ 1);
        data[24] = (char) (data[5] ^ 31);
        data[19] = (char) (data[15] ^ 13);
        data[20] = (char) (data[2] ^ 16);
        data[25] = (char) (data[2] ^ 7);
        data[3] = (char) (data[10] ^ 1);
        data[22] = (char) (data[15] ^ 34);
        data[9] = (char) (data[21] ^ 11);
        data[4] = (char) (data[20] ^ 19);
        data[17] = (char) (data[9] ^ 16);
        data[0] = (char) (data[26] ^ 113);
        data[6] = (char) (data[20] ^ 11);
        data[12] = (char) (data[22] ^ 33);
        data[8] = (char) (data[11] ^ 12);
        data[14] = (char) (data[11] ^ 18);
        data[23] = (char) (data[12] ^ 14);
        data[18] = (char) (data[10] ^ 1);
        data[13] = (char) (data[18] ^ 28);
        data[1] = (char) (data[23] ^ 8);
        char[] data2 = new char[10];
        data2[4] = (char) (0xffffb5cc ^ 0xffffb5be);
        data2[5] = (char) (data2[4] ^ 1);
        data2[1] = (char) (data2[4] ^ 82);
        data2[0] = (char) (data2[4] ^ 94);
        data2[9] = (char) (data2[4] ^ 79);
        data2[6] = (char) (data2[4] ^ 27);
        data2[7] = (char) (data2[6] ^ 6);
        data2[2] = (char) (data2[9] ^ 75);
        data2[8] = (char) (data2[2] ^ 24);
        data2[3] = (char) (data2[5] ^ 22);
        // Output order: a 27-character prefix, the name, a 10-character separator, then the
        // builder, the value and a one-character string are passed to a_2.p, whose result is
        // returned.
        StringBuilder builder = new StringBuilder(new String(data).intern()).append(this.name);
        builder.append(new String(data2).intern());
        return a_2.p(builder, this.value, new String(new char[]{(char) (0xffff8444 ^ 0xffff8439)}).intern());
    }
}
