/*
 * Checks an entry made of separated parts together with a candidate string, and throws
 * AndroidRuntimeException when either check fails. A regex compiled once in the static initializer
 * serves every call. validateEntry splits the trimmed input on a separator, requires at least
 * three parts with none empty, and then matches the candidate against that regex. The pattern, the
 * separator and both error messages are assembled at runtime from XOR-chained char arrays, so none
 * of them appears as a literal.
 */
package app.util2;

import android.util.AndroidRuntimeException;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import app.dispatch4.StringUtils;

public abstract class InputValidator {
    /**
     * Compiled once during class initialization and reused by every validateEntry call. A Pattern
     * holds no per-match state, so concurrent calls can share it; each call gets its own Matcher.
     */
    public static final Pattern pattern;

    static {
        char[] patternChars = new char[45];
        patternChars[29] = (char)(0xffffb6d1 ^ 0xffffb6e6);
        patternChars[35] = (char)(patternChars[29] ^ 14);
        patternChars[41] = (char)(patternChars[35] ^ 8);
        patternChars[15] = (char)(patternChars[35] ^ 102);
        patternChars[4] = (char)(patternChars[41] ^ 74);
        patternChars[2] = (char)(patternChars[41] ^ 109);
        patternChars[42] = (char)(patternChars[29] ^ 2);
        patternChars[5] = (char)(patternChars[4] ^ 55);
        patternChars[40] = (char)(patternChars[35] ^ 66);
        patternChars[28] = (char)(patternChars[40] ^ 74);
        patternChars[20] = (char)(patternChars[40] ^ 29);
        patternChars[22] = (char)(patternChars[35] ^ 75);
        patternChars[36] = (char)(patternChars[41] ^ 80);
        patternChars[32] = (char)(patternChars[28] ^ 106);
        patternChars[25] = (char)(patternChars[15] ^ 3);
        patternChars[3] = (char)(patternChars[22] ^ 2);
        patternChars[24] = (char)(patternChars[32] ^ 4);
        patternChars[1] = (char)(patternChars[25] ^ 7);
        patternChars[10] = (char)(patternChars[15] ^ 17);
        patternChars[16] = (char)(patternChars[3] ^ 0);
        patternChars[9] = (char)(patternChars[28] ^ 74);
        patternChars[30] = (char)(patternChars[36] ^ 28);
        patternChars[43] = (char)(patternChars[32] ^ 38);
        patternChars[39] = (char)(patternChars[43] ^ 32);
        patternChars[27] = (char)(patternChars[20] ^ 29);
        patternChars[31] = (char)(patternChars[25] ^ 113);
        patternChars[33] = (char)(patternChars[35] ^ 9);
        patternChars[6] = (char)(patternChars[4] ^ 6);
        patternChars[26] = (char)(patternChars[25] ^ 56);
        patternChars[19] = (char)(patternChars[41] ^ 69);
        patternChars[0] = (char)(patternChars[40] ^ 37);
        patternChars[34] = (char)(patternChars[6] ^ 80);
        patternChars[23] = (char)(patternChars[32] ^ 54);
        patternChars[17] = (char)(patternChars[25] ^ 48);
        patternChars[11] = (char)(patternChars[31] ^ 80);
        patternChars[18] = (char)(patternChars[4] ^ 26);
        patternChars[38] = (char)(patternChars[36] ^ 27);
        patternChars[13] = (char)(patternChars[27] ^ 38);
        patternChars[44] = (char)(patternChars[39] ^ 121);
        patternChars[8] = (char)(patternChars[42] ^ 69);
        patternChars[37] = (char)(patternChars[2] ^ 113);
        patternChars[7] = (char)(patternChars[44] ^ 120);
        patternChars[14] = (char)(patternChars[8] ^ 91);
        patternChars[21] = (char)(patternChars[23] ^ 2);
        patternChars[12] = (char)(patternChars[1] ^ 118);
        // intern() returns the pooled copy of the assembled text before it is compiled. If the
        // text were not a valid regex, compile would throw here, and the class would fail to
        // initialize.
        pattern = Pattern.compile(new String(patternChars).intern());
    }

    // Returns only when the input splits into at least three non-empty parts and the candidate matches the pattern; throws otherwise.
    public static void validateEntry(String input, String candidate) {
        // Empty input skips every check and falls through to the final throw, as do inputs with
        // fewer than three parts or with an empty part. Only a candidate that is empty or fails to
        // match reaches the inner throw, so the two messages separate structural failures from
        // candidate failures.
        if (!StringUtils.isEmpty(input)) {
            // Trimming first means surrounding whitespace does not end up at the start of the
            // first piece or the end of the last.
            String trimmed = input.trim();
            // The separator is two chars built the same way. Index 1 is set first because index 0
            // is derived from it.
            char[] separatorChars = new char[2];
            separatorChars[1] = (char)(0x5743 ^ 0x576d);
            separatorChars[0] = (char)(separatorChars[1] ^ 114);
            // String.split treats the separator as a regex and drops trailing empty strings. A
            // trailing separator therefore shortens the list instead of adding an empty part,
            // while a leading match or two adjacent matches produce an empty string that the check
            // below catches. Arrays.asList wraps the resulting array as a fixed-size list.
            List parts = Arrays.asList(trimmed.split(new String(separatorChars).intern()));
            // Example: three non-empty pieces give size 3 and pass this check; two pieces give
            // size 2 and go straight to the final throw.
            if (parts.size() >= 3) {
                char[] emptyChars = new char[0];
                // The zero-length char array yields the empty string, so this rejects any input in
                // which some part is empty, for instance one with two adjacent separator matches.
                if (!parts.contains(new String(emptyChars).intern())) {
                    // isNotEmpty is checked before matching. matches() requires the entire
                    // candidate to fit the pattern, so a candidate that matches only in a
                    // substring still fails.
                    if (StringUtils.isNotEmpty(candidate) && pattern.matcher(candidate).matches()) {
                        return;
                    }

                    // Reached only when the input's structure is acceptable but the candidate is
                    // empty or does not match. The 61-char message is assembled by the same
                    // dependent XOR chain, starting from the seed at index 12, so its lines must
                    // keep their order.
                    char[] messageChars = new char[61];
                    messageChars[12] = (char)('\u888e' ^ '\u88ae');
                    messageChars[7] = (char)(messageChars[12] ^ '\u0054');
                    messageChars[41] = (char)(messageChars[12] ^ '\u0054');
                    messageChars[1] = (char)(messageChars[7] ^ 28);
                    messageChars[42] = (char)(messageChars[1] ^ 9);
                    messageChars[18] = (char)(messageChars[42] ^ 4);
                    messageChars[14] = (char)(messageChars[12] ^ '\u0044');
                    messageChars[46] = (char)(messageChars[1] ^ 65);
                    messageChars[10] = (char)(messageChars[7] ^ 6);
                    messageChars[40] = (char)(messageChars[7] ^ 7);
                    messageChars[9] = (char)(messageChars[7] ^ 27);
                    messageChars[3] = (char)(messageChars[14] ^ 68);
                    messageChars[51] = (char)(messageChars[46] ^ 71);
                    messageChars[21] = (char)(messageChars[46] ^ 64);
                    messageChars[17] = (char)(messageChars[46] ^ 90);
                    messageChars[55] = (char)(messageChars[51] ^ 24);
                    messageChars[36] = (char)(messageChars[51] ^ 26);
                    messageChars[59] = (char)(messageChars[21] ^ 13);
                    messageChars[47] = (char)(messageChars[17] ^ 83);
                    messageChars[0] = (char)(messageChars[40] ^ 39);
                    messageChars[29] = (char)(messageChars[47] ^ 69);
                    messageChars[53] = (char)(messageChars[21] ^ 29);
                    messageChars[28] = (char)(messageChars[47] ^ 104);
                    messageChars[57] = (char)(messageChars[17] ^ 31);
                    messageChars[58] = (char)(messageChars[9] ^ 6);
                    messageChars[27] = (char)(messageChars[42] ^ 65);
                    messageChars[39] = (char)(messageChars[36] ^ 26);
                    messageChars[35] = (char)(messageChars[3] ^ 70);
                    messageChars[2] = (char)(messageChars[14] ^ 1);
                    messageChars[43] = (char)(messageChars[2] ^ 9);
                    messageChars[23] = (char)(messageChars[39] ^ 78);
                    messageChars[15] = (char)(messageChars[27] ^ 0);
                    messageChars[5] = (char)(messageChars[57] ^ 0);
                    messageChars[37] = (char)(messageChars[28] ^ 102);
                    messageChars[49] = (char)(messageChars[15] ^ 83);
                    messageChars[30] = (char)(messageChars[23] ^ 76);
                    messageChars[8] = (char)(messageChars[53] ^ 18);
                    messageChars[31] = (char)(messageChars[29] ^ 21);
                    messageChars[25] = (char)(messageChars[42] ^ 9);
                    messageChars[6] = (char)(messageChars[8] ^ 7);
                    messageChars[24] = (char)(messageChars[57] ^ 24);
                    messageChars[11] = (char)(messageChars[23] ^ 77);
                    messageChars[4] = (char)(messageChars[27] ^ 80);
                    messageChars[13] = (char)(messageChars[0] ^ 61);
                    messageChars[33] = (char)(messageChars[1] ^ 0);
                    messageChars[26] = (char)(messageChars[40] ^ 22);
                    messageChars[56] = (char)(messageChars[57] ^ 13);
                    messageChars[44] = (char)(messageChars[14] ^ 8);
                    messageChars[34] = (char)(messageChars[2] ^ 12);
                    messageChars[50] = (char)(messageChars[17] ^ 83);
                    messageChars[45] = (char)(messageChars[30] ^ 68);
                    messageChars[54] = (char)(messageChars[42] ^ 65);
                    messageChars[20] = (char)(messageChars[39] ^ 78);
                    messageChars[60] = (char)(messageChars[34] ^ 72);
                    messageChars[38] = (char)(messageChars[33] ^ 1);
                    messageChars[22] = (char)(messageChars[26] ^ 11);
                    messageChars[32] = (char)(messageChars[55] ^ 5);
                    messageChars[52] = (char)(messageChars[12] ^ 79);
                    messageChars[19] = (char)(messageChars[32] ^ 23);
                    messageChars[16] = (char)(messageChars[8] ^ 19);
                    messageChars[48] = (char)(messageChars[0] ^ 61);
                    String message = new String(messageChars).intern();
                    // AndroidRuntimeException is unchecked, so callers need no throws clause, and
                    // it propagates to whoever called validateEntry.
                    throw new AndroidRuntimeException(message);
                }
            }
        }

        // Shared failure path for empty input, fewer than three parts, or an empty part. This
        // message is built from the seed at index 35 with the same dependent XOR chain.
        char[] errorChars = new char[61];
        errorChars[35] = (char)('\u3d4a' ^ '\u3d2c');
        errorChars[46] = (char)(errorChars[35] ^ 79);
        errorChars[25] = (char)(errorChars[35] ^ 14);
        errorChars[13] = (char)(errorChars[25] ^ 5);
        errorChars[17] = (char)(errorChars[13] ^ 30);
        errorChars[22] = (char)(errorChars[17] ^ 29);
        errorChars[23] = (char)(errorChars[35] ^ 70);
        errorChars[31] = (char)(errorChars[22] ^ 30);
        errorChars[27] = (char)(errorChars[22] ^ 78);
        errorChars[32] = (char)(errorChars[31] ^ 3);
        errorChars[43] = (char)(errorChars[27] ^ 76);
        errorChars[33] = (char)(errorChars[17] ^ 27);
        errorChars[4] = (char)(errorChars[31] ^ 20);
        errorChars[9] = (char)(errorChars[13] ^ 3);
        errorChars[8] = (char)(errorChars[27] ^ 73);
        errorChars[39] = (char)(errorChars[17] ^ 29);
        errorChars[5] = (char)(errorChars[46] ^ 70);
        errorChars[14] = (char)(errorChars[13] ^ 8);
        errorChars[45] = (char)(errorChars[27] ^ 8);
        errorChars[37] = (char)(errorChars[13] ^ 67);
        errorChars[30] = (char)(errorChars[17] ^ 31);
        errorChars[2] = (char)(errorChars[39] ^ 11);
        errorChars[11] = (char)(errorChars[35] ^ 8);
        errorChars[6] = (char)(errorChars[45] ^ 69);
        errorChars[15] = (char)(errorChars[5] ^ 79);
        errorChars[0] = (char)(errorChars[14] ^ 49);
        errorChars[57] = (char)(errorChars[13] ^ 1);
        errorChars[52] = (char)(errorChars[11] ^ 1);
        errorChars[18] = (char)(errorChars[31] ^ 21);
        errorChars[53] = (char)(errorChars[37] ^ 90);
        errorChars[55] = (char)(errorChars[22] ^ 24);
        errorChars[49] = (char)(errorChars[25] ^ 27);
        errorChars[51] = (char)(errorChars[18] ^ 11);
        errorChars[26] = (char)(errorChars[55] ^ 19);
        errorChars[1] = (char)(errorChars[18] ^ 13);
        errorChars[54] = (char)(errorChars[35] ^ 70);
        errorChars[60] = (char)(errorChars[13] ^ 76);
        errorChars[58] = (char)(errorChars[45] ^ 65);
        errorChars[19] = (char)(errorChars[46] ^ 77);
        errorChars[10] = (char)(errorChars[46] ^ 9);
        errorChars[7] = (char)(errorChars[31] ^ 17);
        errorChars[56] = (char)(errorChars[39] ^ 15);
        errorChars[24] = (char)(errorChars[4] ^ 16);
        errorChars[16] = (char)(errorChars[35] ^ 19);
        errorChars[48] = (char)(errorChars[56] ^ 8);
        errorChars[34] = (char)(errorChars[13] ^ 4);
        errorChars[3] = (char)(errorChars[14] ^ 69);
        errorChars[50] = (char)(errorChars[2] ^ 69);
        errorChars[29] = (char)(errorChars[15] ^ 69);
        errorChars[47] = (char)(errorChars[7] ^ 65);
        errorChars[28] = (char)(errorChars[30] ^ 36);
        errorChars[40] = (char)(errorChars[50] ^ 83);
        errorChars[44] = (char)(errorChars[27] ^ 76);
        errorChars[12] = (char)(errorChars[46] ^ 72);
        errorChars[41] = (char)(errorChars[49] ^ 7);
        errorChars[36] = (char)(errorChars[49] ^ 7);
        errorChars[42] = (char)(errorChars[47] ^ 65);
        errorChars[38] = (char)(errorChars[9] ^ 7);
        errorChars[20] = (char)(errorChars[52] ^ 79);
        errorChars[59] = (char)(errorChars[1] ^ 12);
        errorChars[21] = (char)(errorChars[14] ^ 12);
        String error = new String(errorChars).intern();
        // Three separate failing checks above all land here, so this message alone does not tell
        // which structural rule the input broke.
        throw new AndroidRuntimeException(error);
    }
}
