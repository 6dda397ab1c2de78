/*
 * Holds one Kotlin Regex, compiled once at class load from a five-character pattern.
 */
package app.consent2;

import kotlin.text.Regex;

/**
 * Regex patterns.
 */
public abstract class Patterns {

    public static final Regex pattern;

    static {
        // Each character is XORed from cs[2], so cs[2] must be assigned first.
        final char[] cs = new char[5];
        cs[2] = (char) (0x150b ^ 0x1557);
        cs[1] = (char) (cs[2] ^ 3);
        cs[3] = (char) (cs[2] ^ 0x71);
        cs[4] = (char) (cs[2] ^ 1);
        cs[0] = (char) (cs[2] ^ 7);
        final String s = new String(cs).intern();
        pattern = new Regex(s);
    }
}
