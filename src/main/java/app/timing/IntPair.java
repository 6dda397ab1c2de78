/*
 * Immutable pair of two ints with value equality, a hash combining both and a labelled text form.
 */
package app.timing;

public final class IntPair {

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object O) {
        if (this == O) return true;
        // Any non-IntPair, null included, is unequal; subclasses cannot exist because the class is
        // final.
        if (!(O instanceof IntPair)) return false;
        var other = (IntPair) O;
        return this.first == other.first && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.first);
        // Classic 31-multiplier combine: first=2, second=3 gives 2*31+3 = 65, while (3,2) gives
        // 95, so order matters.
        hash = hash * 0x1f + Integer.hashCode(this.second);
        return hash;
    }

    @Override
    public final String toString() {
        // Label texts are assembled from encoded characters
        char[] cs = new char[11];
        // Each character is derived from an earlier one, so only this first constant is fixed and
        // the rest follow in the order written.
        cs[4] = (char) (0xffff8fed ^ 0xffff8fc5);
        cs[1] = (char) (cs[4] ^ 0x41);
        cs[0] = (char) (cs[1] ^ 0x3a);
        cs[5] = (char) (cs[0] ^ 0x24);
        cs[10] = (char) (cs[1] ^ 0x54);
        cs[7] = (char) (cs[10] ^ 0x59);
        cs[9] = (char) (cs[1] ^ 1);
        cs[3] = (char) (cs[4] ^ 0x4d);
        cs[2] = (char) (cs[0] ^ 0x29);
        cs[6] = (char) (cs[10] ^ 0x54);
        cs[8] = (char) (cs[6] ^ 0x1d);
        String s = new String(cs).intern();
        // The first value goes straight after the first label, then a second label is built in the
        // same chained way.
        var sb1 = new StringBuilder(s).append(this.first);
        char[] cs1 = new char[9];
        cs1[2] = (char) (0x4c2f ^ 0x4c47);
        cs1[0] = (char) (cs1[2] ^ 0x44);
        cs1[7] = (char) (cs1[2] ^ 0x1c);
        cs1[3] = (char) (cs1[2] ^ 0xd);
        cs1[4] = (char) (cs1[7] ^ 0x1d);
        cs1[1] = (char) (cs1[3] ^ 0x45);
        cs1[8] = (char) (cs1[4] ^ 0x54);
        cs1[5] = (char) (cs1[0] ^ 0x4b);
        cs1[6] = (char) (cs1[1] ^ 0x48);
        // The builder, the second value and a closing parenthesis are handed on together, and
        // their result is the returned text.
        return android.support.v4.media.a_2.l(sb1.append(new String(cs1).intern()), this.second, ')');
    }
}
