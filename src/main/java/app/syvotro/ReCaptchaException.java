/*
 * Checked exception whose text is built once, in the constructor, from a fixed 40-character
 * prefix, the two int arguments and a 4-character suffix. The text is kept in a public final field
 * rather than in Throwable's own detail message, and getMessage returns it.
 */
package app.syvotro;

public final class ReCaptchaException extends Exception {
    public final String message;

    public ReCaptchaException(int first, int second) {
        // Decodes the message prefix and suffix from obfuscated character tables.
        char[] chars = new char[40];
        // The two literals share their upper bits, which cancel in the XOR, so only the low bits
        // remain after the char cast. The rest of the prefix derives from elements set above it,
        // so the order of these lines matters.
        chars[39] = (char) (0xffffdb6b ^ 0xffffdb4b);
        chars[0] = (char) (chars[39] ^ 0x66);
        chars[25] = (char) (chars[39] ^ 0x4e);
        chars[6] = (char) (chars[25] ^ 0x4e);
        chars[35] = (char) (chars[6] ^ 0x46);
        chars[13] = (char) (chars[6] ^ 0x44);
        chars[29] = (char) (chars[6] ^ 0x55);
        chars[9] = (char) (chars[39] ^ 0);
        chars[11] = (char) (chars[25] ^ 7);
        chars[4] = (char) (chars[6] ^ 0x45);
        chars[10] = (char) (chars[13] ^ 2);
        chars[22] = (char) (chars[25] ^ 0x1a);
        chars[5] = (char) (chars[13] ^ 0);
        chars[32] = (char) (chars[9] ^ 0x4e);
        chars[30] = (char) (chars[10] ^ 0x12);
        chars[38] = (char) (chars[0] ^ 0x2b);
        chars[20] = (char) (chars[29] ^ 7);
        chars[33] = (char) (chars[20] ^ 0x17);
        chars[19] = (char) (chars[38] ^ 0xa);
        chars[15] = (char) (chars[33] ^ 4);
        chars[14] = (char) (chars[33] ^ 0x45);
        chars[37] = (char) (chars[11] ^ 6);
        chars[12] = (char) (chars[5] ^ 0xa);
        chars[28] = (char) (chars[30] ^ 0x1b);
        chars[21] = (char) (chars[33] ^ 4);
        chars[23] = (char) (chars[0] ^ 0x2f);
        chars[1] = (char) (chars[4] ^ 4);
        chars[24] = (char) (chars[4] ^ 0xa);
        chars[3] = (char) (chars[38] ^ 1);
        chars[8] = (char) (chars[39] ^ 0x4f);
        chars[2] = (char) (chars[22] ^ 0x1d);
        chars[36] = (char) (chars[25] ^ 0x1c);
        chars[26] = (char) (chars[29] ^ 0x55);
        chars[34] = (char) (chars[36] ^ 0x52);
        chars[31] = (char) (chars[30] ^ 0x1d);
        chars[17] = (char) (chars[3] ^ 0x21);
        chars[16] = (char) (chars[6] ^ 0);
        chars[7] = (char) (chars[0] ^ 0x32);
        chars[18] = (char) (chars[20] ^ 0x1b);
        chars[27] = (char) (chars[14] ^ 0x52);
        String prefix = new String(chars).intern();
        // The suffix uses the same scheme: one seeded element, and index 0 copies index 3 through
        // an XOR with 0.
        char[] suffixChars = new char[4];
        suffixChars[3] = (char) (0xffffb4a7 ^ 0xffffb487);
        suffixChars[0] = (char) (suffixChars[3] ^ 0);
        suffixChars[1] = (char) (suffixChars[0] ^ 0x54);
        suffixChars[2] = (char) (suffixChars[3] ^ 0x4f);
        // Passes prefix, first, second and suffix to this call and stores the result once per
        // instance, so the text cannot change after construction.
        message = com.google.android.recaptcha.internal.a_2.g(prefix, first, second, new String(suffixChars).intern());
    }

    /**
     * The constructor never passes a message to super, so without this override getMessage would
     * return null.
     */
    @Override
    public final String getMessage() {
        return message;
    }
}
