/*
 * Value wrapper around an Integer that may be null. Equality, hashing and text output all follow
 * the wrapped number, and a null number is handled as its own value.
 */
package app.value;

public final class BoxedInt {
    /**
     * Null is allowed here, and equals treats two nulls as equal.
     */
    public final Integer value;

    public BoxedInt(Integer value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }

        if (o instanceof BoxedInt) {
            BoxedInt cast = (BoxedInt) o;
            Integer value = this.value;
            // A null value matches only another BoxedInt whose value is also null. Otherwise
            // Integer.equals compares the two numbers, which also returns false against a null.
            if (value == null) {
                if (cast.value != null) {
                    result = false;
                }
            } else {
                result = value.equals(cast.value);
            }
            return result;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 1000003 itself. For a value of 5 the result is 1000003 ^ 5 =
        // 1000006, so different numbers usually land on different hashes.
        int i = 1000003;
        Integer value = this.value;
        int hashCode = value == null ? 0 : value.hashCode();
        return i ^ hashCode;
    }

    @Override
    public final String toString() {
        // A fixed prefix is assembled from a char array, then the Integer is appended (a null
        // prints as null), and a one-character suffix closes the text.
        char[] cs = new char[22];
        cs[0] = (char) (0x77a0 ^ 0x77f0);
        cs[17] = (char) (cs[0] ^ 0x33);
        cs[1] = (char) (cs[0] ^ 0x22);
        cs[8] = (char) (cs[17] ^ 0x2);
        cs[2] = (char) (cs[1] ^ 0x1d);
        cs[19] = (char) (cs[17] ^ 0x2a);
        cs[5] = (char) (cs[19] ^ 0x2a);
        cs[7] = (char) (cs[19] ^ 0xd);
        cs[13] = (char) (cs[1] ^ 0);
        cs[6] = (char) (cs[19] ^ 0x3d);
        cs[14] = (char) (cs[1] ^ 0x1d);
        cs[10] = (char) (cs[8] ^ 0);
        cs[4] = (char) (cs[0] ^ 0x25);
        cs[3] = (char) (cs[10] ^ 0x5);
        cs[20] = (char) (cs[13] ^ 0x16);
        cs[9] = (char) (cs[19] ^ 0x3d);
        cs[11] = (char) (cs[10] ^ 0x1a);
        cs[12] = (char) (cs[14] ^ 0x1f);
        cs[16] = (char) (cs[13] ^ 0x7);
        cs[21] = (char) (cs[19] ^ 0x74);
        cs[15] = (char) (cs[20] ^ 0);
        cs[18] = (char) (cs[8] ^ 0x15);
        String s = new String(cs).intern();
        StringBuilder stringBuilder = new StringBuilder(s);

        StringBuilder stringBuilder2 = stringBuilder.append(value);

        char[] cs2 = new char[1];
        cs2[0] = (char) (0xffffe771 ^ 0xffffe70c);
        String s2 = new String(cs2).intern();
        StringBuilder stringBuilder3 = stringBuilder2.append(s2);
        return stringBuilder3.toString();
    }
}
