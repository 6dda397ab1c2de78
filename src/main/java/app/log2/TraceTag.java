/*
 * On class initialization, builds a synthetic StackTraceElement and then resolves the canonical
 * names of BaseContinuationImpl and of this class. The element's declaring class is a char-built
 * prefix joined to FrameMarker's simple name, and its file and line come from the initializer's
 * own frame. Each name lookup runs inside a try that catches any Throwable and hands it to
 * ResultKt.createFailure. The result then goes to the exceptionOrNull check, and a non-null answer
 * swaps in a string rebuilt from a seeded char table.
 */
package app.log2;

import app.marker.FrameMarker;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class TraceTag {
    /**
     * Assigned in the static block rather than at the declaration, so it is not a compile-time
     * constant: other classes read the field at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    // Builds a marker stack frame and resolves class names, falling back to encoded names when lookup fails.
    static {
        DEFAULT_VALUE = 0;
        // Element 0 of a fresh exception's trace is the frame that created it, here the static
        // initializer, so the file name and line number used below point into this class.
        StackTraceElement currentMethodElement = new Exception().getStackTrace()[0];
        final char[] prefixChars = new char[11];
        // Slot 4 is seeded from constants and every other slot is XORed from a slot written
        // earlier, so the statements form a chain; reordering them would read slots that are still
        // zero.
        prefixChars[4] = (char) (0x5e71 ^ 0x5e3e);
        prefixChars[6] = (char) (prefixChars[4] ^ 0x1b);
        prefixChars[9] = (char) (prefixChars[6] ^ 0x11);
        prefixChars[0] = (char) (prefixChars[4] ^ 0x10);
        prefixChars[5] = (char) (prefixChars[6] ^ 1);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x1a);
        prefixChars[8] = (char) (prefixChars[2] ^ 1);
        prefixChars[1] = (char) (prefixChars[5] ^ 0x16);
        prefixChars[7] = (char) (prefixChars[4] ^ 6);
        prefixChars[10] = (char) (prefixChars[7] ^ 0x67);
        prefixChars[3] = (char) (prefixChars[4] ^ 0x1d);
        // The method name is a single char run through decode, and the file and line are copied
        // from the real frame so the element carries this class's source position.
        StackTraceElement fakeTraceElement = new StackTraceElement(
                decode(prefixChars).concat(FrameMarker.class.getSimpleName()),
                decode(new char[] {0x7b6b ^ 0x7b34}),
                currentMethodElement.getFileName(),
                currentMethodElement.getLineNumber()
        );

        // Held as Object because the catch branch stores whatever ResultKt.createFailure returns for
        // the error, not necessarily a String.
        Object baseName;
        // Catching Throwable also covers linkage errors raised while resolving a class literal, so
        // a failed lookup does not escape the initializer from here.
        try {
            Result.Companion companion = Result.Companion;
            baseName = BaseContinuationImpl.class.getCanonicalName();
        } catch(Throwable error) {
            Result.Companion companion = Result.Companion;
            baseName = ResultKt.createFailure(error);
        }
        // The seed is folded from constants at compile time; the helper casts its XOR with the
        // seed to char, so only the seed's low 16 bits affect the result.
        if ((baseName instanceof Result.Failure ? ((Result.Failure) baseName).exception : null) != null) {
            baseName = decode(baseClassFallback(1078724552 - 394815796 + 111));
        }
        // The cast expects a String or null to reach here; getCanonicalName yields null for
        // classes without a canonical name, and null passes the cast.
        final String tag = (String) baseName;

        Object ownName;
        try {
            ownName = TraceTag.class.getCanonicalName();
        } catch(Throwable error) {
            Result.Companion companion = Result.Companion;
            ownName = ResultKt.createFailure(error);
        }
        if ((ownName instanceof Result.Failure ? ((Result.Failure) ownName).exception : null) != null) {
            // Subtraction binds tighter than XOR, so the seed is (-3 - 1119574939) ^ 0xb7ff46bb,
            // again with only its low 16 bits used.
            ownName = decode(ownClassFallback(-3 - 1119574939 ^ 0xb7ff46bb));
        }
        final String trace = (String) ownName;
    }

    /**
     * Interning returns the pooled instance, so two calls with equal chars give the same String
     * reference.
     */
    private static String decode(final char[] chars) {
        return new String(chars).intern();
    }

    /**
     * Fills all 51 slots exactly once: slot 12 comes from the seed and each later statement XORs a
     * slot already written, so the result depends only on the seed and on this statement order.
     */
    private static char[] baseClassFallback(int seed) {
        char[] chars = new char[51];
        chars[12] = (char) (0xffff9f77 ^ seed);
        chars[15] = (char) (chars[12] ^ 0x11);
        chars[26] = (char) (chars[12] ^ 6);
        chars[3] = (char) (chars[15] ^ 9);
        chars[38] = (char) (chars[3] ^ 0x18);
        chars[27] = (char) (chars[3] ^ 2);
        chars[8] = (char) (chars[15] ^ 0xa);
        chars[35] = (char) (chars[3] ^ 0x2f);
        chars[50] = (char) (chars[26] ^ 0x1e);
        chars[40] = (char) (chars[50] ^ 2);
        chars[42] = (char) (chars[50] ^ 0xd);
        chars[47] = (char) (chars[42] ^ 0x28);
        chars[6] = (char) (chars[50] ^ 0x42);
        chars[25] = (char) (chars[40] ^ 0xb);
        chars[18] = (char) (chars[47] ^ 0x23);
        chars[17] = (char) (chars[3] ^ 0x42);
        chars[45] = (char) (chars[26] ^ 0x1d);
        chars[23] = (char) (chars[6] ^ 0x40);
        chars[7] = (char) (chars[23] ^ 0xd);
        chars[0] = (char) (chars[6] ^ 0x45);
        chars[33] = (char) (chars[42] ^ 0x12);
        chars[20] = (char) (chars[7] ^ 0xe);
        chars[31] = (char) (chars[8] ^ 0x2d);
        chars[10] = (char) (chars[15] ^ 0xa);
        chars[46] = (char) (chars[8] ^ 1);
        chars[43] = (char) (chars[33] ^ 7);
        chars[1] = (char) (chars[18] ^ 5);
        chars[44] = (char) (chars[7] ^ 0xa);
        // XOR with 0 copies slot 10 unchanged into slot 36.
        chars[36] = (char) (chars[10] ^ 0);
        chars[22] = (char) (chars[26] ^ 0x1b);
        chars[49] = (char) (chars[0] ^ 0x1b);
        chars[41] = (char) (chars[44] ^ 0x1c);
        chars[16] = (char) (chars[36] ^ 0x1c);
        chars[29] = (char) (chars[47] ^ 0x25);
        chars[28] = (char) (chars[3] ^ 0xd);
        chars[37] = (char) (chars[43] ^ 0x1a);
        chars[13] = (char) (chars[12] ^ 0x1d);
        chars[2] = (char) (chars[28] ^ 0x15);
        chars[30] = (char) (chars[50] ^ 0x42);
        chars[48] = (char) (chars[36] ^ 2);
        chars[21] = (char) (chars[46] ^ 0x40);
        chars[11] = (char) (chars[26] ^ 7);
        chars[4] = (char) (chars[18] ^ 3);
        chars[9] = (char) (chars[43] ^ 6);
        chars[34] = (char) (chars[15] ^ 0);
        chars[24] = (char) (chars[23] ^ 0x1a);
        chars[32] = (char) (chars[12] ^ 0x15);
        chars[19] = (char) (chars[10] ^ 0x19);
        chars[14] = (char) (chars[7] ^ 0xd);
        chars[39] = (char) (chars[47] ^ 0x20);
        chars[5] = (char) (chars[1] ^ 1);
        return chars;
    }

    /**
     * Same scheme as baseClassFallback over 48 slots, rooted at slot 40; each slot is written once
     * and only after the slot it reads.
     */
    private static char[] ownClassFallback(int seed) {
        char[] chars = new char[48];
        chars[40] = (char) (0xffffe2ba ^ seed);
        chars[37] = (char) (chars[40] ^ 6);
        chars[11] = (char) (chars[40] ^ 0xc);
        chars[35] = (char) (chars[37] ^ 4);
        chars[42] = (char) (chars[37] ^ 0x13);
        chars[20] = (char) (chars[37] ^ 0xb);
        chars[36] = (char) (chars[11] ^ 0xc);
        chars[10] = (char) (chars[42] ^ 4);
        chars[13] = (char) (chars[37] ^ 0x11);
        chars[26] = (char) (chars[35] ^ 0xd);
        chars[39] = (char) (chars[26] ^ 9);
        chars[0] = (char) (chars[40] ^ 8);
        chars[47] = (char) (chars[10] ^ 6);
        chars[27] = (char) (chars[13] ^ 0x5a);
        chars[9] = (char) (chars[39] ^ 0xa);
        chars[30] = (char) (chars[0] ^ 0xa);
        chars[34] = (char) (chars[30] ^ 0x13);
        chars[2] = (char) (chars[34] ^ 6);
        chars[43] = (char) (chars[27] ^ 0x4b);
        chars[32] = (char) (chars[11] ^ 4);
        chars[41] = (char) (chars[10] ^ 0x1d);
        chars[1] = (char) (chars[27] ^ 0x41);
        chars[38] = (char) (chars[32] ^ 0x39);
        chars[6] = (char) (chars[40] ^ 0x1b);
        chars[29] = (char) (chars[9] ^ 0x1b);
        chars[24] = (char) (chars[20] ^ 0);
        chars[44] = (char) (chars[27] ^ 0x5c);
        chars[3] = (char) (chars[11] ^ 3);
        chars[18] = (char) (chars[20] ^ 0x40);
        chars[33] = (char) (chars[37] ^ 0x31);
        chars[45] = (char) (chars[32] ^ 0x12);
        chars[15] = (char) (chars[45] ^ 0x17);
        chars[19] = (char) (chars[41] ^ 6);
        chars[25] = (char) (chars[38] ^ 0x33);
        chars[8] = (char) (chars[11] ^ 0xc);
        chars[46] = (char) (chars[0] ^ 0x20);
        chars[23] = (char) (chars[43] ^ 0x17);
        chars[31] = (char) (chars[25] ^ 2);
        chars[14] = (char) (chars[32] ^ 2);
        chars[21] = (char) (chars[45] ^ 0xd);
        chars[12] = (char) (chars[3] ^ 0x19);
        chars[17] = (char) (chars[10] ^ 1);
        chars[28] = (char) (chars[19] ^ 0x3a);
        chars[16] = (char) (chars[42] ^ 0x13);
        chars[5] = (char) (chars[47] ^ 0x1a);
        chars[22] = (char) (chars[30] ^ 4);
        chars[4] = (char) (chars[2] ^ 0x1d);
        chars[7] = (char) (chars[15] ^ 0x40);
        return chars;
    }
}
