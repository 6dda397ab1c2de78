/*
 * An immutable value holding five boolean flags, with equality, hashing and text output over all
 * five. equals compares the flags one by one and stops at the first difference, and hashCode folds
 * the same five fields into an int. toString writes each flag after its own label, and the labels
 * are rebuilt from masked characters on every call. Only flagOne, flagFour and flagFive have
 * getters, so flagTwo and flagThree are read through the public fields.
 */
package app.settings;

public final class Flags {
    /**
     * All five fields are final and set only in the constructor, so equals and hashCode results
     * stay fixed for an instance's lifetime.
     */
    public final boolean flagOne, flagTwo, flagThree, flagFour, flagFive;
    /**
     * Arguments are stored by position; callers must pass them in the order flagOne to flagFive,
     * since all share one type and a swap is not detected.
     */
    public Flags(boolean flagOne, boolean flagTwo, boolean flagThree, boolean flagFour, boolean flagFive) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.flagFive = flagFive;
    }

    public final boolean getFlagOne() {
        return flagOne;
    }

    public final boolean getFlagFour() {
        return flagFour;
    }

    public final boolean getFlagFive() {
        return flagFive;
    }

    @Override
    public final boolean equals(Object other) {
        boolean ex;
        // The same reference is equal at once; a null or non-Flags argument fails the instanceof
        // test, and since Flags is final no subclass can make the comparison asymmetric.
        if(this == other)
            ex = true;
        else if(!(other instanceof Flags))
            ex = false;
        else if(flagOne != ((Flags)other).flagOne)
            ex = false;
        else if(flagTwo != ((Flags)other).flagTwo)
            ex = false;
        else if(flagThree != ((Flags)other).flagThree)
            ex = false;
        else if(flagFour != ((Flags)other).flagFour)
            ex = false;
        else if(flagFive != ((Flags)other).flagFive)
            ex = false;
        else
            ex = true;
        // True is reached only after all five fields match.
        return ex;
    }

    @Override
    public final int hashCode() {
        // Every field feeds the hash, matching the fields equals compares, so a change to equals
        // needs a change here too. The seed is Boolean.hashCode(flagOne) times 31: 1231 * 31 =
        // 38161 when flagOne is true, 1237 * 31 = 38347 when false. That seed goes through three
        // nested a_2.f calls with 31 and flagTwo, flagThree, flagFour, innermost first, and
        // Boolean.hashCode(flagFive), 1231 or 1237, is added last.
        return Boolean.hashCode(flagFive) +
                android.support.v4.media.a_2.f(
                        android.support.v4.media.a_2.f(
                                android.support.v4.media.a_2.f(
                                        Boolean.hashCode(flagOne) * 31,
                                        31, flagTwo),
                                31, flagThree),
                        31, flagFour);
    }

    @Override
    public final String toString() {
        // labels are assembled at runtime from masked characters
        char[] labelOne = new char[29];
        labelOne[13] = (char) (0x746e ^ 0x741b);
        labelOne[21] = (char) (labelOne[13] ^ 0x10);
        labelOne[12] = (char) (labelOne[13] ^ 0x1b);
        labelOne[10] = (char) (labelOne[21] ^ 0x17);
        labelOne[23] = (char) (labelOne[10] ^ 6);
        labelOne[18] = (char) (labelOne[21] ^ 0xa);
        labelOne[24] = (char) (labelOne[21] ^ 0x4d);
        labelOne[16] = (char) (labelOne[13] ^ 7);
        labelOne[26] = (char) (labelOne[13] ^ 0x10);
        labelOne[25] = (char) (labelOne[26] ^ 0);
        labelOne[3] = (char) (labelOne[13] ^ 0x1c);
        labelOne[17] = (char) (labelOne[21] ^ 0x26);
        labelOne[20] = (char) (labelOne[17] ^ 0x30);
        labelOne[28] = (char) (labelOne[3] ^ 0x54);
        labelOne[5] = (char) (labelOne[21] ^ 0x11);
        labelOne[6] = (char) (labelOne[10] ^ 0x1b);
        labelOne[19] = (char) (labelOne[25] ^ 0xb);
        labelOne[22] = (char) (labelOne[17] ^ 0x2d);
        labelOne[8] = (char) (labelOne[13] ^ 0x1b);
        labelOne[0] = (char) (labelOne[26] ^ 0x28);
        labelOne[2] = (char) (labelOne[21] ^ 1);
        labelOne[7] = (char) (labelOne[2] ^ 0xb);
        labelOne[14] = (char) (labelOne[16] ^ 0x1e);
        labelOne[27] = (char) (labelOne[10] ^ 0x13);
        labelOne[9] = (char) (labelOne[17] ^ 4);
        labelOne[4] = (char) (labelOne[2] ^ 5);
        labelOne[11] = (char) (labelOne[18] ^ 0xe);
        labelOne[1] = (char) (labelOne[16] ^ 0x17);
        labelOne[15] = (char) (labelOne[11] ^ 0);
        // Output starts with the first label followed by flagOne's text form, true or false.
        StringBuilder builder = new StringBuilder(new String(labelOne).intern()).append(flagOne);
        // Each label is a separate char array with its own length, built fresh on each call;
        // intern returns the pooled copy of the resulting text.
        char[] labelTwo = new char[19];
        labelTwo[14] = (char) (0x64fe ^ 0x648c);
        labelTwo[10] = (char) (labelTwo[14] ^ 1);
        labelTwo[5] = (char) (labelTwo[14] ^ 0x1e);
        labelTwo[16] = (char) (labelTwo[5] ^ 0xb);
        labelTwo[0] = (char) (labelTwo[16] ^ 0x4b);
        labelTwo[9] = (char) (labelTwo[14] ^ 0x11);
        labelTwo[15] = (char) (labelTwo[0] ^ 0x4d);
        labelTwo[18] = (char) (labelTwo[16] ^ 0x5a);
        labelTwo[2] = (char) (labelTwo[15] ^ 0);
        labelTwo[13] = (char) (labelTwo[18] ^ 0x52);
        labelTwo[8] = (char) (labelTwo[5] ^ 5);
        labelTwo[12] = (char) (labelTwo[9] ^ 0x17);
        labelTwo[7] = (char) (labelTwo[12] ^ 0);
        labelTwo[6] = (char) (labelTwo[2] ^ 0x18);
        labelTwo[17] = (char) (labelTwo[0] ^ 0x49);
        labelTwo[11] = (char) (labelTwo[14] ^ 0x21);
        labelTwo[3] = (char) (labelTwo[11] ^ 0x3d);
        labelTwo[1] = (char) (labelTwo[17] ^ 0x45);
        labelTwo[4] = (char) (labelTwo[5] ^ 0xd);
        // Each following label is appended before its own flag, keeping the pairs in declaration
        // order.
        builder.append(new String(labelTwo).intern()).append(flagTwo);
        char[] labelThree = new char[12];
        labelThree[4] = (char) (0x1d8e ^ 0x1ddd);
        labelThree[6] = (char) (labelThree[4] ^ 0x3c);
        labelThree[3] = (char) (labelThree[6] ^ 0xb);
        labelThree[5] = (char) (labelThree[3] ^ 0x10);
        labelThree[9] = (char) (labelThree[6] ^ 8);
        labelThree[8] = (char) (labelThree[9] ^ 6);
        labelThree[1] = (char) (labelThree[4] ^ 0x73);
        labelThree[11] = (char) (labelThree[6] ^ 0x52);
        labelThree[7] = (char) (labelThree[4] ^ 0x21);
        labelThree[10] = (char) (labelThree[4] ^ 0x36);
        labelThree[0] = (char) (labelThree[10] ^ 0x49);
        labelThree[2] = (char) (labelThree[11] ^ 0x5c);
        builder.append(new String(labelThree).intern()).append(flagThree);
        char[] labelFour = new char[13];
        labelFour[9] = (char) (0xffff9f55 ^ 0xffff9f34);
        labelFour[10] = (char) (labelFour[9] ^ 0x15);
        labelFour[1] = (char) (labelFour[10] ^ 0x54);
        labelFour[4] = (char) (labelFour[9] ^ 0x34);
        labelFour[5] = (char) (labelFour[10] ^ 7);
        labelFour[2] = (char) (labelFour[1] ^ 0x41);
        labelFour[8] = (char) (labelFour[4] ^ 0x11);
        labelFour[12] = (char) (labelFour[5] ^ 0x4e);
        labelFour[6] = (char) (labelFour[12] ^ 0x58);
        labelFour[7] = (char) (labelFour[10] ^ 6);
        labelFour[11] = (char) (labelFour[5] ^ 0x12);
        labelFour[3] = (char) (labelFour[6] ^ 1);
        labelFour[0] = (char) (labelFour[5] ^ 0x5f);
        builder.append(new String(labelFour).intern()).append(flagFour);
        char[] labelFive = new char[20];
        labelFive[3] = (char) (0x5c5e ^ 0x5c3a);
        labelFive[10] = (char) (labelFive[3] ^ 5);
        labelFive[13] = (char) (labelFive[10] ^ 0x1b);
        labelFive[5] = (char) (labelFive[10] ^ 4);
        labelFive[14] = (char) (labelFive[5] ^ 4);
        labelFive[11] = (char) (labelFive[3] ^ 8);
        labelFive[2] = (char) (labelFive[11] ^ 0xd);
        labelFive[9] = (char) (labelFive[11] ^ 2);
        labelFive[7] = (char) (labelFive[13] ^ 9);
        labelFive[0] = (char) (labelFive[5] ^ 0x49);
        labelFive[6] = (char) (labelFive[3] ^ 0x16);
        labelFive[1] = (char) (labelFive[10] ^ 0x41);
        labelFive[4] = (char) (labelFive[13] ^ 0x2a);
        labelFive[17] = (char) (labelFive[7] ^ 0x1c);
        labelFive[12] = (char) (labelFive[17] ^ 6);
        labelFive[19] = (char) (labelFive[1] ^ 0x1d);
        labelFive[8] = (char) (labelFive[10] ^ 0xe);
        labelFive[15] = (char) (labelFive[14] ^ 0x15);
        labelFive[18] = (char) (labelFive[1] ^ 0x4e);
        labelFive[16] = (char) (labelFive[15] ^ 0x1d);
        // The builder with the fifth label appended, flagFive and a closing ')' go to a_2.q, and
        // its result is the returned string.
        return android.support.v4.media.a_2.q(builder.append(new String(labelFive).intern()), flagFive, ')');
    }
}
