/*
 * Builds a one-entry map from a boolean flag and hands it to an inherited method, after passing a
 * generated name to the superclass. The name and the map key are both produced at run time by
 * static helpers that fill a char array through chains of XOR steps and intern the result. The
 * name helper runs as the argument to super, before any field exists, because the superclass call
 * has to come first.
 */
package app.data;

import java.util.HashMap;

public final class OptionsMap extends qa.a_2 {
    /**
     * The field is public and final, so its reference is fixed, but any caller can still change
     * the map's contents; after construction it holds the flag under the generated key.
     */
    public final HashMap values2;

    public OptionsMap(boolean buildFlag) {
        // buildName is static, so it can run as the argument to super before the instance is set
        // up.
        super(buildName());
        this.values2 = new HashMap();
        String key = buildKeyName();
        // The primitive flag is autoboxed so it can go into the raw HashMap as an Object value.
        Boolean bool = buildFlag;
        this.values2.put(key, bool);
        // The map is filled before this call, so the inherited method sees the flag entry already
        // in place.
        a(this.values2);
    }

    /**
     * Only the first assignment uses a literal XOR. Each later slot is the XOR of a slot set
     * earlier with a constant, so order matters: moving a line above the line that sets its source
     * would read the array's default zero char and change the result.
     */
    private static String buildName() {
        char[] chars = new char[72];
        chars[41] = (char) (0x1596 ^ 0x15e2);
        chars[68] = (char) (chars[41] ^ 0x59);
        chars[61] = (char) (chars[68] ^ 0x4e);
        chars[21] = (char) (chars[68] ^ 0x54);
        chars[28] = (char) (chars[68] ^ 0x42);
        chars[24] = (char) (chars[28] ^ 0xc);
        chars[3] = (char) (chars[28] ^ 0x1a);
        chars[69] = (char) (chars[24] ^ 0x53);
        chars[18] = (char) (chars[68] ^ 0x43);
        chars[12] = (char) (chars[21] ^ 0xe);
        chars[14] = (char) (chars[69] ^ 0x5c);
        chars[5] = (char) (chars[68] ^ 0x4e);
        chars[48] = (char) (chars[18] ^ 8);
        chars[52] = (char) (chars[69] ^ 0x53);
        chars[60] = (char) (chars[69] ^ 0x43);
        chars[10] = (char) (chars[5] ^ 0xd);
        chars[26] = (char) (chars[10] ^ 0x40);
        chars[44] = (char) (chars[10] ^ 0);
        chars[70] = (char) (chars[24] ^ 0x4e);
        chars[19] = (char) (chars[21] ^ 0x18);
        chars[20] = (char) (chars[70] ^ 0x41);
        chars[64] = (char) (chars[44] ^ 3);
        chars[47] = (char) (chars[20] ^ 5);
        chars[11] = (char) (chars[41] ^ 0x1b);
        chars[56] = (char) (chars[3] ^ 0x1f);
        chars[34] = (char) (chars[41] ^ 0x15);
        chars[30] = (char) (chars[41] ^ 0x1d);
        chars[50] = (char) (chars[5] ^ 0);
        chars[7] = (char) (chars[47] ^ 4);
        chars[25] = (char) (chars[41] ^ 7);
        chars[43] = (char) (chars[41] ^ 0x1b);
        chars[46] = (char) (chars[30] ^ 5);
        chars[42] = (char) (chars[68] ^ 0x44);
        chars[13] = (char) (chars[18] ^ 0x1e);
        chars[32] = (char) (chars[3] ^ 0x10);
        chars[16] = (char) (chars[52] ^ 0x14);
        chars[4] = (char) (chars[68] ^ 0x17);
        chars[37] = (char) (chars[24] ^ 0xf);
        chars[58] = (char) (chars[10] ^ 1);
        chars[65] = (char) (chars[21] ^ 0x18);
        chars[9] = (char) (chars[70] ^ 0x5e);
        chars[62] = (char) (chars[48] ^ 0xe);
        chars[55] = (char) (chars[41] ^ 0x5b);
        chars[71] = (char) (chars[24] ^ 0x53);
        chars[17] = (char) (chars[58] ^ 0xe);
        chars[66] = (char) (chars[5] ^ 0x4c);
        chars[38] = (char) (chars[50] ^ 0xa);
        chars[23] = (char) (chars[13] ^ 0x19);
        chars[40] = (char) (chars[13] ^ 0x11);
        chars[8] = (char) (chars[5] ^ 0x4d);
        chars[31] = (char) (chars[23] ^ 5);
        chars[22] = (char) (chars[34] ^ 0x15);
        chars[49] = (char) (chars[69] ^ 0x55);
        chars[57] = (char) (chars[60] ^ 0);
        chars[63] = (char) (chars[34] ^ 4);
        chars[6] = (char) (chars[5] ^ 0xc);
        chars[54] = (char) (chars[61] ^ 6);
        chars[35] = (char) (chars[24] ^ 0x13);
        chars[15] = (char) (chars[7] ^ 2);
        chars[33] = (char) (chars[26] ^ 1);
        chars[2] = (char) (chars[31] ^ 0);
        chars[53] = (char) (chars[38] ^ 5);
        chars[0] = (char) (chars[64] ^ 4);
        chars[36] = (char) (chars[65] ^ 0x11);
        chars[51] = (char) (chars[24] ^ 0x1a);
        chars[59] = (char) (chars[53] ^ 2);
        chars[39] = (char) (chars[57] ^ 0x10);
        chars[29] = (char) (chars[6] ^ 0xd);
        chars[67] = (char) (chars[37] ^ 0x5d);
        chars[27] = (char) (chars[62] ^ 5);
        chars[1] = (char) (chars[56] ^ 0xd);
        chars[45] = (char) (chars[43] ^ 0x30);
        // intern() returns the pooled instance, so repeated calls give the same String object.
        return new String(chars).intern();
    }

    /**
     * Same scheme on a 9-char array seeded from chars[4]; the result is the key the constructor
     * stores the flag under.
     */
    private static String buildKeyName() {
        char[] chars = new char[9];
        chars[4] = (char) (0x7819 ^ 0x786a);
        chars[8] = (char) (chars[4] ^ 0x16);
        chars[3] = (char) (chars[4] ^ 0x1a);
        chars[1] = (char) (chars[3] ^ 0x1a);
        chars[0] = (char) (chars[1] ^ 0x1a);
        chars[5] = (char) (chars[0] ^ 0);
        chars[2] = (char) (chars[8] ^ 0x33);
        chars[7] = (char) (chars[2] ^ 0x3a);
        chars[6] = (char) (chars[5] ^ 0xb);
        return new String(chars).intern();
    }
}
