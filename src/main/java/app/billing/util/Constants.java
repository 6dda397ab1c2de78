package app.billing.util;

/**
 * Holds one shared PrefixedLogger, built once when the class initializes.
 */
public abstract class Constants {
    public static final PrefixedLogger value;

    static {
        // The name is assembled at runtime, and each entry derives from one assigned earlier, so
        // the assignment order must stay as it is.
        char[] chars = new char[25];
        chars[21] = (char) (0x135f ^ 0x132b);
        chars[22] = (char) (chars[21] ^ 0x1d);
        chars[23] = (char) (chars[22] ^ 5);
        chars[17] = (char) (chars[21] ^ 0x1d);
        chars[20] = (char) (chars[22] ^ 0x3c);
        chars[12] = (char) (chars[23] ^ 0xa);
        chars[6] = (char) (chars[20] ^ 0x3e);
        chars[14] = (char) (chars[17] ^ 0xa);
        chars[1] = (char) (chars[17] ^ 1);
        chars[19] = (char) (chars[17] ^ 7);
        chars[7] = (char) (chars[1] ^ 0x11);
        chars[10] = (char) (chars[14] ^ 0x11);
        chars[24] = (char) (chars[12] ^ 0x15);
        chars[15] = (char) (chars[19] ^ 0xf);
        chars[5] = (char) (chars[14] ^ 0x10);
        chars[4] = (char) (chars[10] ^ 0x17);
        chars[2] = (char) (chars[21] ^ 0x1b);
        chars[3] = (char) (chars[20] ^ 0x3b);
        chars[0] = (char) (chars[3] ^ 0x3e);
        chars[8] = (char) (chars[10] ^ 0x24);
        chars[18] = (char) (chars[23] ^ 3);
        chars[9] = (char) (chars[22] ^ 0xc);
        chars[16] = (char) (chars[7] ^ 0xd);
        chars[13] = (char) (chars[0] ^ 0x39);
        chars[11] = (char) (chars[6] ^ 2);
        // intern() makes equal names share a single String instance.
        String name = new String(chars).intern();
        value = new PrefixedLogger(name);
    }
}
