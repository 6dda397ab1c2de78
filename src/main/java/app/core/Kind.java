/*
 * Defines a fixed set of labelled constants, each pairing an interned text label with a small
 * integer group code. The static initializer builds every label from a char array and then
 * constructs the constant once, so the static fields are the only shared state and are final after
 * class initialization. Other code compares these constants by reference, which makes the static
 * instances the identities that matter. toString exposes the label for any code.
 */
package app.core;

public final class Kind {
    /**
     * Text returned by toString. For the static constants it is an interned String, so two
     * constants whose labels have equal text share one String instance.
     */
    public final String label;
    /**
     * Group number for the constant. The shown constants use codes 0 to 6: five constants carry
     * code 0 (KIND_0 to KIND_4) and each later code has three. toString does not depend on this
     * value.
     */
    public final int code;

    /**
     * Each constant is assigned exactly once, in the static block below. Span tests Kind values
     * with ==, so a Kind made through the public constructor with the same label and code is not
     * treated as one of these.
     */
    public static final Kind KIND_0;
    public static final Kind KIND_1;
    public static final Kind KIND_2;
    public static final Kind KIND_3;
    public static final Kind KIND_4;
    public static final Kind KIND_5;
    public static final Kind KIND_6;
    public static final Kind KIND_7;
    public static final Kind KIND_8;
    public static final Kind KIND_9;
    public static final Kind KIND_10;
    public static final Kind KIND_11;
    public static final Kind KIND_12;
    public static final Kind KIND_13;
    public static final Kind KIND_14;
    public static final Kind KIND_15;
    public static final Kind KIND_16;
    public static final Kind KIND_17;
    public static final Kind KIND_18;
    public static final Kind KIND_19;
    public static final Kind KIND_20;
    public static final Kind KIND_21;
    public static final Kind KIND_22;

    static {
        // Each block allocates an array of the label's length. The first entry comes from two int
        // literals whose upper bits are equal and cancel under XOR, leaving a char-range value.
        // Every later entry XORs an entry that is already set with a small constant. Because of
        // this, statements inside a block cannot be reordered freely: reading an entry before it
        // is assigned would use its default zero.
        char[] chars = new char[4];
        chars[3] = (char) (0x245f ^ 0x246e);
        chars[2] = (char) (chars[3] ^ 0x70);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[1] = (char) (chars[0] ^ 0x1b);
        // intern returns the canonical String for this text. This constant and the next four all
        // get code 0.
        KIND_0 = new Kind(new String(chars).intern(), 0);

        // Reassigning chars to a new array is needed because the lengths differ. It is also
        // harmless for earlier labels, because the String constructor copies the array contents.
        chars = new char[6];
        chars[2] = (char) (0xffffe1be ^ 0xffffe1ff);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[4] = (char) (chars[2] ^ 0x73);
        chars[3] = (char) (chars[2] ^ 0x73);
        chars[1] = (char) (chars[2] ^ 9);
        chars[5] = (char) (chars[2] ^ 0x75);
        KIND_1 = new Kind(new String(chars).intern(), 0);

        chars = new char[6];
        chars[3] = (char) (0x3242 ^ 0x3270);
        chars[2] = (char) (chars[3] ^ 0x73);
        chars[0] = (char) (chars[3] ^ 0x61);
        chars[5] = (char) (chars[2] ^ 0x77);
        chars[4] = (char) (chars[5] ^ 3);
        chars[1] = (char) (chars[3] ^ 0x7a);
        KIND_2 = new Kind(new String(chars).intern(), 0);

        chars = new char[6];
        chars[4] = (char) (0xffffc1f2 ^ 0xffffc1ca);
        chars[0] = (char) (chars[4] ^ 0x6b);
        chars[5] = (char) (chars[0] ^ 0x67);
        chars[1] = (char) (chars[4] ^ 0x70);
        chars[2] = (char) (chars[1] ^ 9);
        chars[3] = (char) (chars[1] ^ 0x7b);
        KIND_3 = new Kind(new String(chars).intern(), 0);

        chars = new char[6];
        chars[4] = (char) (0xffffbaf8 ^ 0xffffbac9);
        chars[3] = (char) (chars[4] ^ 4);
        chars[1] = (char) (chars[3] ^ 0x7d);
        chars[5] = (char) (chars[4] ^ 3);
        chars[2] = (char) (chars[1] ^ 9);
        chars[0] = (char) (chars[1] ^ 0x1b);
        KIND_4 = new Kind(new String(chars).intern(), 0);

        chars = new char[4];
        chars[0] = (char) (0x65ed ^ 0x65b9);
        chars[3] = (char) (chars[0] ^ 0x1f);
        chars[2] = (char) (chars[0] ^ 0x1a);
        chars[1] = (char) (chars[0] ^ 0x1d);
        // Code 1 group begins here (KIND_5 to KIND_7). These three are the only modes
        // Span.resolveOffset accepts. From here on, each code group holds labels of 4, 7 and 9
        // characters, in that order.
        KIND_5 = new Kind(new String(chars).intern(), 1);

        chars = new char[7];
        chars[3] = (char) (0x38ed ^ 0x38a3);
        chars[4] = (char) (chars[3] ^ 0xd);
        chars[0] = (char) (chars[4] ^ 0);
        chars[1] = (char) (chars[4] ^ 0x11);
        chars[2] = (char) (chars[3] ^ 0x1b);
        chars[5] = (char) (chars[2] ^ 0x1d);
        chars[6] = (char) (chars[2] ^ 0xc);
        KIND_6 = new Kind(new String(chars).intern(), 1);

        chars = new char[9];
        chars[7] = (char) (0x3608 ^ 0x3641);
        chars[8] = (char) (chars[7] ^ 0x11);
        chars[1] = (char) (chars[8] ^ 0x17);
        chars[2] = (char) (chars[7] ^ 0x16);
        chars[0] = (char) (chars[1] ^ 1);
        chars[3] = (char) (chars[2] ^ 0xf);
        chars[6] = (char) (chars[3] ^ 0x16);
        chars[4] = (char) (chars[7] ^ 0x1b);
        chars[5] = (char) (chars[8] ^ 0x1d);
        KIND_7 = new Kind(new String(chars).intern(), 1);

        chars = new char[4];
        chars[1] = (char) (0xffffd3e9 ^ 0xffffd3a0);
        chars[0] = (char) (chars[1] ^ 0x1d);
        chars[2] = (char) (chars[1] ^ 7);
        chars[3] = (char) (chars[1] ^ 2);
        // Code 2 group: KIND_8, KIND_9 and KIND_10.
        KIND_8 = new Kind(new String(chars).intern(), 2);

        chars = new char[7];
        chars[1] = (char) (0xffff81b0 ^ 0xffff81e2);
        chars[4] = (char) (chars[1] ^ 0x11);
        chars[3] = (char) (chars[4] ^ 0xd);
        chars[5] = (char) (chars[1] ^ 0x1a);
        chars[0] = (char) (chars[1] ^ 0x11);
        chars[2] = (char) (chars[5] ^ 0x1d);
        chars[6] = (char) (chars[0] ^ 0x1a);
        KIND_9 = new Kind(new String(chars).intern(), 2);

        chars = new char[9];
        chars[2] = (char) (0xffff8fe4 ^ 0xffff8fbb);
        chars[8] = (char) (chars[2] ^ 7);
        chars[4] = (char) (chars[2] ^ 0xd);
        chars[1] = (char) (chars[8] ^ 0x17);
        chars[0] = (char) (chars[8] ^ 0x16);
        chars[6] = (char) (chars[0] ^ 8);
        chars[3] = (char) (chars[8] ^ 8);
        chars[5] = (char) (chars[3] ^ 0x15);
        chars[7] = (char) (chars[1] ^ 6);
        KIND_10 = new Kind(new String(chars).intern(), 2);

        chars = new char[4];
        chars[3] = (char) (0xd9c ^ 0xdd7);
        chars[2] = (char) (chars[3] ^ 5);
        chars[1] = (char) (chars[3] ^ 2);
        chars[0] = (char) (chars[2] ^ 0x1a);
        // Code 3 group: KIND_11, KIND_12 and KIND_13.
        KIND_11 = new Kind(new String(chars).intern(), 3);

        chars = new char[7];
        chars[6] = (char) (0xffffb706 ^ 0xffffb75f);
        chars[3] = (char) (chars[6] ^ 0x17);
        chars[4] = (char) (chars[6] ^ 0x1a);
        chars[5] = (char) (chars[4] ^ 0xb);
        chars[1] = (char) (chars[5] ^ 0x1a);
        chars[0] = (char) (chars[5] ^ 0xb);
        chars[2] = (char) (chars[5] ^ 0x1d);
        KIND_12 = new Kind(new String(chars).intern(), 3);

        chars = new char[9];
        chars[8] = (char) (0xfffff842 ^ 0xfffff81a);
        chars[7] = (char) (chars[8] ^ 0x11);
        chars[5] = (char) (chars[7] ^ 0xc);
        chars[1] = (char) (chars[7] ^ 6);
        chars[0] = (char) (chars[5] ^ 0xb);
        chars[4] = (char) (chars[5] ^ 0x17);
        chars[6] = (char) (chars[0] ^ 8);
        chars[2] = (char) (chars[4] ^ 0xd);
        chars[3] = (char) (chars[5] ^ 0x15);
        KIND_13 = new Kind(new String(chars).intern(), 3);

        chars = new char[4];
        chars[2] = (char) (0xffffd780 ^ 0xffffd7ce);
        chars[0] = (char) (chars[2] ^ 0x1a);
        chars[3] = (char) (chars[0] ^ 0x1f);
        chars[1] = (char) (chars[0] ^ 0x1d);
        // Code 4 group: KIND_14, KIND_15 and KIND_16.
        KIND_14 = new Kind(new String(chars).intern(), 4);

        chars = new char[7];
        chars[4] = (char) (0xffffd3f4 ^ 0xffffd3b7);
        chars[3] = (char) (chars[4] ^ 0xd);
        chars[6] = (char) (chars[4] ^ 0x1a);
        chars[1] = (char) (chars[4] ^ 0x11);
        chars[0] = (char) (chars[4] ^ 0);
        chars[2] = (char) (chars[0] ^ 0x16);
        chars[5] = (char) (chars[3] ^ 6);
        KIND_15 = new Kind(new String(chars).intern(), 4);

        chars = new char[9];
        chars[8] = (char) (0x7918 ^ 0x7940);
        chars[6] = (char) (chars[8] ^ 0x1e);
        chars[7] = (char) (chars[6] ^ 0xf);
        chars[5] = (char) (chars[7] ^ 0xc);
        chars[2] = (char) (chars[7] ^ 0x16);
        chars[0] = (char) (chars[7] ^ 7);
        chars[3] = (char) (chars[7] ^ 0x19);
        chars[4] = (char) (chars[0] ^ 0x1c);
        chars[1] = (char) (chars[2] ^ 0x10);
        KIND_16 = new Kind(new String(chars).intern(), 4);

        chars = new char[4];
        chars[2] = (char) (0x4a82 ^ 0x4acc);
        chars[0] = (char) (chars[2] ^ 0x1a);
        chars[3] = (char) (chars[2] ^ 5);
        chars[1] = (char) (chars[3] ^ 2);
        // Code 5 group: KIND_17, KIND_18 and KIND_19.
        KIND_17 = new Kind(new String(chars).intern(), 5);

        chars = new char[7];
        chars[5] = (char) (0xffffdf9b ^ 0xffffdfd3);
        chars[1] = (char) (chars[5] ^ 0x1a);
        chars[3] = (char) (chars[1] ^ 0x1c);
        chars[4] = (char) (chars[5] ^ 0xb);
        chars[6] = (char) (chars[1] ^ 0xb);
        chars[0] = (char) (chars[6] ^ 0x1a);
        chars[2] = (char) (chars[5] ^ 0x1d);
        KIND_18 = new Kind(new String(chars).intern(), 5);

        chars = new char[9];
        chars[3] = (char) (0xffffe6f5 ^ 0xffffe6a5);
        chars[7] = (char) (chars[3] ^ 0x19);
        chars[2] = (char) (chars[7] ^ 0x16);
        chars[1] = (char) (chars[7] ^ 6);
        chars[4] = (char) (chars[1] ^ 0x1d);
        chars[0] = (char) (chars[4] ^ 0x1c);
        chars[8] = (char) (chars[2] ^ 7);
        chars[5] = (char) (chars[2] ^ 0x1a);
        chars[6] = (char) (chars[0] ^ 8);
        KIND_19 = new Kind(new String(chars).intern(), 5);

        chars = new char[4];
        chars[0] = (char) (0xffffa185 ^ 0xffffa1d1);
        chars[2] = (char) (chars[0] ^ 0x1a);
        chars[1] = (char) (chars[2] ^ 7);
        chars[3] = (char) (chars[0] ^ 0x1f);
        // Code 6 group: KIND_20, KIND_21 and KIND_22. Code 6 has no case label in toString and is
        // handled only by default.
        KIND_20 = new Kind(new String(chars).intern(), 6);

        chars = new char[7];
        chars[1] = (char) (0x1327 ^ 0x1375);
        chars[6] = (char) (chars[1] ^ 0xb);
        chars[3] = (char) (chars[6] ^ 0x17);
        chars[2] = (char) (chars[1] ^ 7);
        chars[0] = (char) (chars[2] ^ 0x16);
        chars[4] = (char) (chars[0] ^ 0);
        chars[5] = (char) (chars[0] ^ 0xb);
        KIND_21 = new Kind(new String(chars).intern(), 6);

        chars = new char[9];
        chars[8] = (char) (0x191a ^ 0x1942);
        chars[1] = (char) (chars[8] ^ 0x17);
        chars[2] = (char) (chars[8] ^ 7);
        chars[7] = (char) (chars[1] ^ 6);
        chars[0] = (char) (chars[2] ^ 0x11);
        chars[5] = (char) (chars[2] ^ 0x1a);
        chars[6] = (char) (chars[1] ^ 9);
        chars[4] = (char) (chars[0] ^ 0x1c);
        chars[3] = (char) (chars[8] ^ 8);
        // Last constant. Once this runs, all 23 static fields are set and class initialization
        // completes.
        KIND_22 = new Kind(new String(chars).intern(), 6);
    }

    /**
     * No validation is done: any code is accepted, and a null label is stored as is. The order of
     * the two assignments has no effect.
     */
    public Kind(String label, int code) {
        this.code = code;
        this.label = label;
    }

    @Override
    public final String toString() {
        // Every case falls through to default, so the result is the label for every code,
        // including 6 and any value outside 0 to 6. If the label is null, null is returned.
        switch (this.code) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                return this.label;
        }
    }
}
