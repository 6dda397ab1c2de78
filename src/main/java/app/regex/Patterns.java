/*
 * Holds one Regex that is compiled once when the class is first loaded. The abstract class only
 * groups this constant and is not meant to be instantiated.
 */
package app.regex;

import kotlin.text.Regex;

public abstract class Patterns {
    public static final Regex pattern;

    static {
        // The pattern text is built one character at a time, each by XOR from an earlier entry, so
        // the order of assignment matters. An invalid pattern would fail during class
        // initialization and make the class unusable.
        char[] cs = new char[26];
        cs[18] = (char) (0x6d6c ^ 0x6d37);
        cs[0] = (char) (cs[18] ^ 5);
        cs[20] = (char) (cs[18] ^ 0x15);
        cs[13] = (char) (cs[20] ^ 0);
        cs[10] = (char) (cs[0] ^ 3);
        cs[16] = (char) (cs[0] ^ 0x73);
        cs[15] = (char) (cs[20] ^ 0x17);
        cs[14] = (char) (cs[16] ^ 0x54);
        cs[4] = (char) (cs[0] ^ 5);
        cs[25] = (char) (cs[14] ^ 0x5d);
        cs[23] = (char) (cs[20] ^ 0x63);
        cs[1] = (char) (cs[25] ^ 0x7f);
        cs[22] = (char) (cs[14] ^ 0x20);
        cs[6] = (char) (cs[15] ^ 0x17);
        cs[19] = (char) (cs[1] ^ 0x35);
        cs[8] = (char) (cs[20] ^ 0x17);
        cs[17] = (char) (cs[15] ^ 4);
        cs[5] = (char) (cs[16] ^ 0x43);
        cs[11] = (char) (cs[4] ^ 0);
        cs[24] = (char) (cs[5] ^ 0x33);
        cs[3] = (char) (cs[23] ^ 0x70);
        cs[12] = (char) (cs[18] ^ 0x35);
        cs[21] = (char) (cs[5] ^ 0x17);
        cs[2] = (char) (cs[4] ^ 0x6a);
        cs[7] = (char) (cs[25] ^ 0x5d);
        cs[9] = (char) (cs[4] ^ 0x76);
        pattern = new Regex(new String(cs).intern());
    }
}
