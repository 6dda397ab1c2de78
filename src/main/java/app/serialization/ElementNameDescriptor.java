/*
 * Supplies a serial name picked by a fixed index. serialName switches on index and calls one of
 * four private builders, for 0, 1, 2 or any other value. Each builder fills a char array from a
 * key, and the array becomes an interned String. The source descriptor goes to the
 * ConnectionHolder constructor and index is final, so one instance always reports the same name.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Descriptor whose serial name is chosen by {@link #index}. */
public final class ElementNameDescriptor extends ConnectionHolder {
    /**
     * Selects the branch in serialName; any value other than 0, 1 and 2, negatives included, gets
     * the default name.
     */
    public final int index;

    public ElementNameDescriptor(SerialDescriptor source, int index) {
        super(source);
        this.index = index;
    }

    /**
     * Builds the 28-char name for index 1. The seed entry is the key XOR a constant, and every
     * other entry is an earlier entry XOR a small constant, so the result depends on both the key
     * and the order of assignments.
     */
    private static char[] charsForIndex1(int key) {
        char[] chars = new char[28];
        chars[7] = (char) (0xded ^ key);
        chars[0] = (char) (chars[7] ^ 8);
        chars[13] = (char) (chars[0] ^ 0x1f);
        chars[2] = (char) (chars[13] ^ 0);
        chars[25] = (char) (chars[7] ^ 0xa);
        chars[26] = (char) (chars[2] ^ 7);
        chars[12] = (char) (chars[26] ^ 0x10);
        chars[9] = (char) (chars[25] ^ 5);
        chars[6] = (char) (chars[7] ^ 0x4d);
        chars[23] = (char) (chars[7] ^ 0x1a);
        chars[24] = (char) (chars[26] ^ 0x3f);
        chars[20] = (char) (chars[6] ^ 0x5c);
        chars[27] = (char) (chars[24] ^ 0x38);
        chars[21] = (char) (chars[24] ^ 0x3e);
        chars[18] = (char) (chars[25] ^ 0x47);
        chars[5] = (char) (chars[24] ^ 0x22);
        chars[19] = (char) (chars[20] ^ 0x33);
        chars[11] = (char) (chars[27] ^ 0x11);
        chars[14] = (char) (chars[21] ^ 0x1b);
        chars[22] = (char) (chars[25] ^ 8);
        chars[10] = (char) (chars[18] ^ 0x42);
        chars[3] = (char) (chars[20] ^ 0x1e);
        chars[4] = (char) (chars[3] ^ 5);
        chars[17] = (char) (chars[0] ^ 0x18);
        chars[8] = (char) (chars[21] ^ 0x1d);
        chars[16] = (char) (chars[0] ^ 5);
        chars[1] = (char) (chars[25] ^ 6);
        chars[15] = (char) (chars[17] ^ 0x1c);
        return chars;
    }

    /**
     * Builds the 32-char name for the default branch with the same seed-then-XOR-chain scheme; a
     * different key would change every character.
     */
    private static char[] charsForOtherIndex(int key) {
        char[] chars = new char[32];
        chars[20] = (char) (0x2321 ^ key);
        chars[13] = (char) (chars[20] ^ 0x1d);
        chars[31] = (char) (chars[13] ^ 0);
        chars[9] = (char) (chars[31] ^ 0x18);
        chars[16] = (char) (chars[20] ^ 7);
        chars[27] = (char) (chars[13] ^ 7);
        chars[25] = (char) (chars[20] ^ 0x21);
        chars[15] = (char) (chars[31] ^ 0x1b);
        chars[0] = (char) (chars[15] ^ 4);
        chars[17] = (char) (chars[25] ^ 0x3b);
        chars[8] = (char) (chars[9] ^ 3);
        chars[28] = (char) (chars[20] ^ 1);
        chars[10] = (char) (chars[8] ^ 3);
        chars[23] = (char) (chars[25] ^ 0x2d);
        chars[24] = (char) (chars[13] ^ 0x10);
        chars[18] = (char) (chars[13] ^ 0x5a);
        chars[3] = (char) (chars[16] ^ 2);
        chars[21] = (char) (chars[31] ^ 0x1a);
        chars[19] = (char) (chars[3] ^ 0x20);
        chars[14] = (char) (chars[23] ^ 0xc);
        chars[26] = (char) (chars[21] ^ 0xf);
        chars[6] = (char) (chars[26] ^ 0x4f);
        chars[29] = (char) (chars[3] ^ 0x3f);
        chars[30] = (char) (chars[23] ^ 0);
        chars[12] = (char) (chars[26] ^ 2);
        chars[2] = (char) (chars[23] ^ 0x11);
        chars[5] = (char) (chars[16] ^ 0);
        chars[1] = (char) (chars[17] ^ 0x1c);
        chars[11] = (char) (chars[27] ^ 0x16);
        chars[22] = (char) (chars[20] ^ 2);
        chars[4] = (char) (chars[3] ^ 5);
        chars[7] = (char) (chars[10] ^ 0xf);
        return chars;
    }

    /**
     * Builds the 12-char name for index 0; only the low 16 bits of the seed XOR survive, because
     * the result is cast to char.
     */
    private static char[] charsForIndex0(int key) {
        char[] chars = new char[12];
        chars[11] = (char) (0xffffef39 ^ key);
        chars[2] = (char) (chars[11] ^ 0xd);
        chars[4] = (char) (chars[2] ^ 0x1d);
        chars[3] = (char) (chars[2] ^ 0x18);
        chars[7] = (char) (chars[4] ^ 0x28);
        chars[5] = (char) (chars[7] ^ 0x2f);
        chars[6] = (char) (chars[2] ^ 0x5a);
        chars[0] = (char) (chars[5] ^ 5);
        chars[1] = (char) (chars[4] ^ 6);
        chars[10] = (char) (chars[4] ^ 8);
        chars[8] = (char) (chars[2] ^ 6);
        chars[9] = (char) (chars[0] ^ 0x19);
        return chars;
    }

    /**
     * Builds the 26-char name for index 2, in the same way as the other builders.
     */
    private static char[] charsForIndex2(int key) {
        char[] chars = new char[26];
        chars[20] = (char) (0xffffff17 ^ key);
        chars[23] = (char) (chars[20] ^ 0x32);
        chars[8] = (char) (chars[20] ^ 0xe);
        chars[25] = (char) (chars[23] ^ 0x27);
        chars[12] = (char) (chars[8] ^ 0xc);
        chars[22] = (char) (chars[8] ^ 7);
        chars[3] = (char) (chars[23] ^ 0x3f);
        chars[17] = (char) (chars[8] ^ 0x1c);
        chars[4] = (char) (chars[20] ^ 8);
        chars[0] = (char) (chars[20] ^ 0xa);
        chars[19] = (char) (chars[4] ^ 0x21);
        chars[15] = (char) (chars[4] ^ 6);
        chars[2] = (char) (chars[25] ^ 0);
        chars[10] = (char) (chars[4] ^ 5);
        chars[1] = (char) (chars[10] ^ 3);
        chars[21] = (char) (chars[0] ^ 0x18);
        chars[11] = (char) (chars[8] ^ 0xa);
        chars[5] = (char) (chars[8] ^ 1);
        chars[16] = (char) (chars[20] ^ 0xf);
        chars[7] = (char) (chars[15] ^ 0xc);
        chars[14] = (char) (chars[12] ^ 0xa);
        chars[13] = (char) (chars[21] ^ 7);
        chars[9] = (char) (chars[10] ^ 0);
        chars[24] = (char) (chars[17] ^ 0x16);
        chars[18] = (char) (chars[20] ^ 0x4f);
        chars[6] = (char) (chars[20] ^ 0x4f);
        return chars;
    }

    /**
     * Builds and converts a fresh array on every call, with no caching. intern returns one shared
     * String per distinct text, so repeated calls give the same instance.
     */
    @Override
    public final String serialName() {
        switch (index) {
            case 0: {
                // The key is a constant expression evaluated with int wraparound, so this branch
                // yields the same text every time.
                char[] chars = charsForIndex0(62 - 1659986226 ^ 0xa19f704c);
                return new String(chars).intern();
            }
            case 1: {
                char[] chars = charsForIndex1((0x25c3a076 ^ 0x7a7ad9c) - 92);
                return new String(chars).intern();
            }
            case 2: {
                char[] chars = charsForIndex2(1661945895 - -65976242 - 99);
                return new String(chars).intern();
            }
            // Catches every index not matched above, so the method always returns a name and never
            // throws for an unexpected index.
            default: {
                char[] chars = charsForOtherIndex(42 - 1010481910 ^ 0x9085667c);
                return new String(chars).intern();
            }
        }
    }
}
