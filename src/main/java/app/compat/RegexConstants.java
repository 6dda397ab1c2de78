/*
 * Holds a NONE constant of zero and, when the class is first initialized, builds an 11-character
 * string and compiles it as a regex.
 */
package app.compat;

import java.util.regex.Pattern;

public abstract class RegexConstants {
    public static final int NONE = 0;

    // Compiles a pattern at class load; the result is not kept.
    static {
        char[] chars = new char[11];
        // Each entry is an XOR of one set earlier, seeded at index 1, so these lines must keep
        // this order; an invalid pattern aborts class initialization.
        chars[1] = (char) (0x1e1c ^ 0x1e38);
        chars[9] = (char) (chars[1] ^ 0x78);
        chars[2] = (char) (chars[1] ^ 0x78);
        chars[6] = (char) (chars[2] ^ 0x76);
        chars[8] = (char) (chars[1] ^ 0xd);
        chars[4] = (char) (chars[1] ^ 0xc);
        chars[0] = (char) (chars[8] ^ 0x75);
        chars[7] = (char) (chars[1] ^ 0x1b);
        chars[3] = (char) (chars[4] ^ 0x53);
        chars[5] = (char) (chars[2] ^ 0x72);
        chars[10] = (char) (chars[8] ^ 0x54);
        Pattern.compile(new String(chars).intern());
    }
}
