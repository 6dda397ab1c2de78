/*
 * Immutable pair of a required value and an optional BoxedInt that is compared, hashed and printed
 * as a value object. The constructor rejects a null value, so equals, hashCode and toString call
 * value methods without checking it. The number may stay null, and each method handles that case.
 * The shared Priority.DEFAULT constant takes part in hashing and printing but is the same for
 * every instance, so only value and number tell two instances apart.
 */
package app.value;

import com.google.android.datatransport.Priority;

public final class Tagged {
    /**
     * Never null once construction finishes, because equals, hashCode and toString all dereference
     * it directly.
     */
    public final Object value;
    /**
     * May be null: equals treats two null numbers as equal, and hashCode counts a null number as
     * 0.
     */
    public final BoxedInt number;

    public Tagged(Object value, BoxedInt number) {
        if (value != null) {
            this.value = value;
            this.number = number;
        } else {
            // The exception message is built from a fixed char array before the throw, so a null
            // value fails here at construction instead of later inside equals or hashCode.
            char[] cs = new char[12];
            cs[5] = (char) (0x1bc6 ^ 0x1bb6);
            cs[2] = (char) (cs[5] ^ 0x1c);
            cs[4] = (char) (cs[5] ^ 0x50);
            cs[6] = (char) (cs[5] ^ 0x11);
            cs[8] = (char) (cs[5] ^ 0x1c);
            cs[10] = (char) (cs[5] ^ 0x11);
            cs[7] = (char) (cs[4] ^ 0x59);
            cs[9] = (char) (cs[4] ^ 0x4f);
            cs[11] = (char) (cs[10] ^ 5);
            cs[0] = (char) (cs[6] ^ 0x2f);
            cs[3] = (char) (cs[0] ^ 0x22);
            cs[1] = (char) (cs[9] ^ 0x1a);
            String s = new String(cs).intern();
            throw new NullPointerException(s);
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }

        if (o instanceof Tagged) {
            Tagged other = (Tagged) o;
            other.getClass();
            Object otherValue = other.value;
            if (!value.equals(otherValue)) {
                return false;
            } else {
                // Both sides of this test are the same Priority.DEFAULT constant, so it never
                // looks at the other object, and the outcome rests on value and number alone.
                Priority priority = Priority.DEFAULT;
                if (!priority.equals(priority)) {
                    return false;
                } else {
                    BoxedInt otherNumber = other.number;
                    BoxedInt thisNumber = number;
                    // Null-aware comparison: two nulls match, a null never matches a non-null, and
                    // otherwise BoxedInt.equals decides.
                    if (thisNumber == null ? otherNumber == null : thisNumber.equals(otherNumber)) {
                        ;
                    } else {
                        return false;
                    }
                }
                return result;
            }
        } else {
            return false;
        }

    }

    @Override
    public final int hashCode() {
        // Multiplication binds before ^, so the seed is 1000003 * 1000003, which wraps in int
        // arithmetic to -721379959. Each component is XORed in and the running result is
        // multiplied by 1000003 again. Because the priority term is the same for every instance,
        // equal objects get equal hashes.
        int i = (((1000003 * 1000003 ^ value.hashCode()) * 1000003) ^ Priority.DEFAULT.hashCode()) * 1000003;
        BoxedInt boxed = number;
        // A null number contributes 0, which matches how equals lets two null numbers be equal.
        i = (i ^ (boxed == null ? 0 : boxed.hashCode()));
        return i;
    }

    @Override
    public final String toString() {
        // The text is built as a fixed prefix, then value, a separator, Priority.DEFAULT, another
        // separator, number and a one-character closing string. StringBuilder prints a null number
        // as null.
        char[] cs = new char[25];
        cs[13] = (char) (0x1b22 ^ 0x1b4e);
        cs[12] = (char) (cs[13] ^ 0x19);
        cs[5] = (char) (cs[13] ^ 0x17);
        cs[4] = (char) (cs[12] ^ 1);
        cs[0] = (char) (cs[13] ^ 0x29);
        cs[2] = (char) (cs[5] ^ 0x1e);
        cs[1] = (char) (cs[0] ^ 0x33);
        cs[16] = (char) (cs[5] ^ 0x5b);
        cs[18] = (char) (cs[13] ^ 0xd);
        cs[10] = (char) (cs[1] ^ 0x4b);
        cs[17] = (char) (cs[18] ^ 0x11);
        cs[9] = (char) (cs[13] ^ 0x9);
        cs[11] = (char) (cs[10] ^ 0x53);
        cs[8] = (char) (cs[17] ^ 0x14);
        cs[23] = (char) (cs[13] ^ 8);
        cs[24] = (char) (cs[10] ^ 0);
        cs[21] = (char) (cs[24] ^ 0x52);
        cs[20] = (char) (cs[21] ^ 0x3);
        cs[19] = (char) (cs[9] ^ 0x1c);
        cs[15] = (char) (cs[24] ^ 0x11);
        cs[6] = (char) (cs[11] ^ 0xd);
        cs[22] = (char) (cs[13] ^ 0xd);
        cs[14] = (char) (cs[6] ^ 0xf);
        cs[7] = (char) (cs[17] ^ 0x1f);
        cs[3] = (char) (cs[12] ^ 0x1b);
        String s = new String(cs).intern();
        StringBuilder stringBuilder = new StringBuilder(s);
        String stringBuilder2 = stringBuilder.append(value).toString();
        char[] cs2 = new char[11];
        cs2[1] = (char) (0xffffa338 ^ 0xffffa318);
        cs2[5] = (char) (cs2[1] ^ 0x4f);
        cs2[10] = (char) (cs2[5] ^ 0x52);
        cs2[0] = (char) (cs2[5] ^ 0x43);
        cs2[9] = (char) (cs2[0] ^ 0x55);
        cs2[8] = (char) (cs2[0] ^ 0x58);
        cs2[7] = (char) (cs2[8] ^ 0x1d);
        cs2[4] = (char) (cs2[0] ^ 0x45);
        cs2[3] = (char) (cs2[5] ^ 0x1d);
        cs2[2] = (char) (cs2[4] ^ 0x19);
        cs2[6] = (char) (cs2[4] ^ 0x1b);
        String s1 = new String(cs2).intern();
        StringBuilder stringBuilder3 = new StringBuilder(stringBuilder2).append(s1);
        StringBuilder stringBuilder4 = stringBuilder3.append(Priority.DEFAULT);
        char[] cs3 = new char[14];
        cs3[5] = (char) (0x1822 ^ 0x1846);
        cs3[9] = (char) (cs3[5] ^ 0x20);
        cs3[2] = (char) (cs3[9] ^ 0x34);
        cs3[7] = (char) (cs3[2] ^ 0x13);
        cs3[11] = (char) (cs3[7] ^ 0x17);
        cs3[13] = (char) (cs3[7] ^ 0x5e);
        cs3[12] = (char) (cs3[2] ^ 0x11);
        cs3[1] = (char) (cs3[12] ^ 0x41);
        cs3[0] = (char) (cs3[13] ^ 0x11);
        cs3[10] = (char) (cs3[11] ^ 0x15);
        cs3[3] = (char) (cs3[7] ^ 0x11);
        cs3[8] = (char) (cs3[7] ^ 0x17);
        cs3[4] = (char) (cs3[1] ^ 0x4f);
        cs3[6] = (char) (cs3[8] ^ 0x1);
        String s2 = new String(cs3).intern();
        StringBuilder stringBuilder5 = stringBuilder4.append(s2);
        StringBuilder stringBuilder6 = stringBuilder5.append(number);
        char[] cs4 = new char[1];
        cs4[0] = (char) (0xffffa12f ^ 0xffffa152);
        String s3 = new String(cs4).intern();
        StringBuilder stringBuilder7 = stringBuilder6.append(s3);
        return stringBuilder7.toString();
    }
}
