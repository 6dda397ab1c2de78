/*
 * Immutable wrapper around a non-null String whose equality and hash follow the text exactly,
 * character for character and case included.
 */
package app.value;

import android.support.v4.media.a_2;

public final class TextValue {
    public final String text;

    /**
     * A null text is refused with a NullPointerException whose message is built from a char array.
     * Because of this check, equals and hashCode never have to test for null.
     */
    public TextValue(String text) {
        if (text != null) {
            this.text = text;
        } else {
            char[] cs = new char[12];
            cs[6] = (char) (0x4ab0 ^ 0x4ac3);
            cs[4] = (char) (cs[6] ^ 0x53);
            cs[11] = (char) (cs[4] ^ 0x4c);
            cs[3] = (char) (cs[4] ^ 0x45);
            cs[1] = (char) (cs[6] ^ 0x12);
            cs[5] = (char) (cs[4] ^ 0x49);
            cs[2] = (char) (cs[3] ^ 0x8);
            cs[8] = (char) (cs[4] ^ 0x4e);
            cs[0] = (char) (cs[5] ^ 0x7);
            cs[10] = (char) (cs[1] ^ 0xd);
            cs[7] = (char) (cs[4] ^ 0);
            cs[9] = (char) (cs[3] ^ 0x10);
            String s = new String(cs).intern();
            throw new NullPointerException(s);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TextValue)) {
            return false;
        } else {
            String text = ((TextValue) o).text;
            // String.equals makes the comparison case-sensitive, so "a" and "A" are different
            // values.
            return this.text.equals(text);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same scheme as the other value classes: the text's hash XORed with 1000003, so
        // equal texts always give equal hashes.
        return (1000003 ^ text.hashCode());
    }

    @Override
    public final String toString() {
        char[] cs = new char[15];
        cs[10] = (char) (0xfffff69d ^ 0xfffff6fc);
        cs[6] = (char) (cs[10] ^ 0xf);
        cs[7] = (char) (cs[6] ^ 0x9);
        cs[13] = (char) (cs[7] ^ 0x5a);
        cs[8] = (char) (cs[7] ^ 0x1c);
        cs[12] = (char) (cs[6] ^ 0xb);
        cs[3] = (char) (cs[13] ^ 0x52);
        cs[4] = (char) (cs[10] ^ 0x5);
        cs[1] = (char) (cs[4] ^ 0xa);
        cs[11] = (char) (cs[3] ^ 0x2);
        cs[9] = (char) (cs[1] ^ 0);
        cs[14] = (char) (cs[3] ^ 0x4d);
        cs[2] = (char) (cs[3] ^ 0xc);
        cs[5] = (char) (cs[2] ^ 0xa);
        cs[0] = (char) (cs[2] ^ 0x26);
        String s = new String(cs).intern();
        // The builder holds a fixed prefix. The builder, the text and a two-character suffix are
        // passed to a_2.p, and whatever that returns is the result.
        StringBuilder stringBuilder = new StringBuilder(s);
        String p2 = text;
        char[] cs3 = new char[2];
        cs3[1] = (char) (0x83e ^ 0x843);
        cs3[0] = (char) (cs3[1] ^ 0x5f);
        String s3 = new String(cs3).intern();
        p2 = a_2.p(stringBuilder, p2, s3);
        return p2;
    }
}
