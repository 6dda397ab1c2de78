/*
 * Builds a per-process log prefix and formats messages behind it. The constructor fixes tag from
 * the process uid and pid, three short built strings and a caller suffix. formatMessage applies
 * printf-style arguments, falls back to appending the raw arguments when the template does not fit
 * them, and returns what a_2.j gives for the tag, a separator and the text. The three log methods
 * each gate on Log.isLoggable with a fixed tag built locally before formatting; only
 * logRemoteError passes the result on, to p_2.d together with the exception.
 */
package app.billing.util;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.recaptcha.internal.a_2;

import io.sentry.android.core.p_2;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PrefixedLogger {
    /**
     * Set once by the suffix constructor; it stays null under the no-argument constructor and is
     * then handed to formatMessage as null.
     */
    public String tag;

    public PrefixedLogger(final String suffix) {
        // Embedding the uid and pid as decimal text gives two processes of the same app different
        // tags.
        final int uid = android.os.Process.myUid();
        final int pid = android.os.Process.myPid();
        // Each of the three strings below is built slot by slot, every slot an XOR of a constant
        // with a slot set earlier, so order inside each block matters.
        char[] chars0 = new char[6];
        chars0[4] = (char) (0xffffefa2 ^ 0xffffef82);
        chars0[1] = (char) (chars0[4] ^ 0x69);
        chars0[2] = (char) (chars0[4] ^ 0x64);
        chars0[3] = (char) (chars0[2] ^ 0x7e);
        chars0[5] = (char) (chars0[2] ^ 0x1f);
        chars0[0] = (char) (chars0[5] ^ 0xe);
        String chars0Interned = new String(chars0).intern();
        char[] chars1 = new char[9];
        chars1[4] = (char) (0xfffffb99 ^ 0xfffffbd0);
        chars1[2] = (char) (chars1[4] ^ 0x69);
        chars1[7] = (char) (chars1[2] ^ 0);
        chars1[8] = (char) (chars1[2] ^ 0x7b);
        chars1[1] = (char) (chars1[7] ^ 0);
        chars1[0] = (char) (chars1[2] ^ 0x7d);
        chars1[6] = (char) (chars1[1] ^ 0x1a);
        chars1[3] = (char) (chars1[7] ^ 0x70);
        chars1[5] = (char) (chars1[3] ^ 0x14);
        String chars1Interned = new String(chars1).intern();
        char[] chars2 = new char[2];
        chars2[1] = (char) (0x4c9f ^ 0x4cbf);
        chars2[0] = (char) (chars2[1] ^ 0x7d);
        String chars2Interned = new String(chars2).intern();
        // Example: uid 10123, pid 4567 and suffix S give the first string, 10123, the second
        // string, 4567, the third string, then S. The suffix must be non-null, since String.concat
        // throws NullPointerException on a null argument.
        tag = (chars0Interned + uid + chars1Interned + pid + chars2Interned).concat(suffix);
    }

    /**
     * Static, so the tag comes in as a parameter rather than from the field; callers pass their
     * own.
     */
    public static String formatMessage(String tag, String message, final Object... args) {
        // With no args the message is used verbatim, so a percent sign in it is not interpreted
        // and cannot make formatting throw.
        if (args.length > 0) {
            try {
                // Locale.US keeps output independent of the device locale, so 1234.5 under %,.1f
                // is always 1,234.5.
                message = String.format(Locale.US, message, args);
            } catch (final IllegalFormatException e) {
                char[] chars0 = new char[17];
                chars0[6] = (char) (0xffffe455 ^ 0xffffe475);
                chars0[13] = (char) (chars0[6] ^ 0x4d);
                chars0[5] = (char) (chars0[13] ^ 8);
                chars0[2] = (char) (chars0[13] ^ 0xc);
                chars0[0] = (char) (chars0[6] ^ 0x75);
                chars0[14] = (char) (chars0[0] ^ 0x34);
                chars0[16] = (char) (chars0[5] ^ 0x45);
                chars0[3] = (char) (chars0[16] ^ 0x42);
                chars0[4] = (char) (chars0[2] ^ 0xd);
                chars0[15] = (char) (chars0[0] ^ 0x21);
                chars0[9] = (char) (chars0[4] ^ 0x4c);
                chars0[8] = (char) (chars0[5] ^ 0xa);
                chars0[10] = (char) (chars0[14] ^ 7);
                chars0[1] = (char) (chars0[3] ^ 0xc);
                chars0[7] = (char) (chars0[13] ^ 0x19);
                chars0[12] = (char) (chars0[4] ^ 0x1e);
                chars0[11] = (char) (chars0[0] ^ 0x3a);
                String chars0Interned = new String(chars0).intern();
                String failureMessage = chars0Interned.concat(message);
                char[] logTagChars = new char[8];
                logTagChars[5] = (char) (0xffffb306 ^ 0xffffb369);
                logTagChars[2] = (char) (logTagChars[5] ^ 0xe);
                logTagChars[6] = (char) (logTagChars[2] ^ 0x13);
                logTagChars[1] = (char) (logTagChars[6] ^ 0x1e);
                logTagChars[3] = (char) (logTagChars[1] ^ 0x15);
                logTagChars[7] = (char) (logTagChars[6] ^ 0x17);
                logTagChars[4] = (char) (logTagChars[7] ^ 0x26);
                logTagChars[0] = (char) (logTagChars[5] ^ 0x3f);
                p_2.d(new String(logTagChars).intern(), failureMessage, e);
                char[] chars1 = new char[2];
                chars1[0] = (char) (0xffffa2df ^ 0xffffa2f3);
                chars1[1] = (char) (chars1[0] ^ 0xc);
                String chars1Interned = new String(chars1).intern();
                String messageWithArgs = TextUtils.join(chars1Interned, args);
                char[] chars2 = new char[2];
                chars2[1] = (char) (0x2456 ^ 0x240d);
                chars2[0] = (char) (chars2[1] ^ 0x7b);
                String chars2Interned = new String(chars2).intern();
                char[] chars3 = {(char) (0x22b2 ^ 0x22ef)};
                String chars3Interned = new String(chars3).intern();
                message = message + chars2Interned + messageWithArgs + chars3Interned;
            }
        }
        // The separator placed between tag and message is three chars, each an XOR of the one
        // before it.
        char[] chars0 = new char[3];
        chars0[0] = (char) (0xffffdd19 ^ 0xffffdd39);
        chars0[1] = (char) (chars0[0] ^ 0x1a);
        chars0[2] = (char) (chars0[1] ^ 0x1a);
        String chars0Interned = new String(chars0).intern();
        return a_2.j(tag, chars0Interned, message);
    }

    /**
     * Gates on a fixed 8-char tag built here, not on the tag field; that length is within the
     * 23-char limit some Android versions enforce in isLoggable. ERROR passes Android's default
     * INFO threshold, so formatting and p_2.d normally run unless the level property for that tag
     * is set higher.
     */
    public void logRemoteError(final RemoteException e, final String message, final Object... args) {
        char[] chars0 = new char[8];
        chars0[5] = (char) (0x4d1d ^ 0x4d72);
        chars0[2] = (char) (chars0[5] ^ 0xe);
        chars0[1] = (char) (chars0[5] ^ 3);
        chars0[4] = (char) (chars0[5] ^ 0x2c);
        chars0[6] = (char) (chars0[1] ^ 0x1e);
        chars0[0] = (char) (chars0[2] ^ 0x31);
        chars0[3] = (char) (chars0[5] ^ 0x16);
        chars0[7] = (char) (chars0[5] ^ 0xa);
        String chars0Interned = new String(chars0).intern();
        if (Log.isLoggable(chars0Interned, Log.ERROR)) {
            p_2.d(chars0Interned, formatMessage(tag, message, args), e);
        }
    }

    /**
     * INFO meets Android's default threshold, so this branch runs unless the level property for
     * its tag is set higher.
     */
    public void logInfo(final String message, final Object... args) {
        char[] chars0 = new char[8];
        chars0[0] = (char) (0xffffdac4 ^ 0xffffda94);
        chars0[1] = (char) (chars0[0] ^ 0x3c);
        chars0[5] = (char) (chars0[0] ^ 0x3f);
        chars0[3] = (char) (chars0[1] ^ 0x15);
        chars0[2] = (char) (chars0[5] ^ 0xe);
        chars0[4] = (char) (chars0[1] ^ 0x2f);
        chars0[6] = (char) (chars0[0] ^ 0x22);
        chars0[7] = (char) (chars0[0] ^ 0x35);
        String chars0Interned = new String(chars0).intern();
        if (Log.isLoggable(chars0Interned, Log.INFO)) {
            // The message is only formatted; nothing is written.
            formatMessage(tag, message, args);
        }
    }

    /**
     * DEBUG is below Android's default INFO threshold, so this branch runs only when a system
     * property lowers the level for its tag.
     */
    public void logDebug(final String message, final Object... args) {
        char[] chars0 = new char[8];
        chars0[5] = (char) (0x5804 ^ 0x586b);
        chars0[6] = (char) (chars0[5] ^ 0x1d);
        chars0[7] = (char) (chars0[5] ^ 0xa);
        chars0[3] = (char) (chars0[5] ^ 0x16);
        chars0[4] = (char) (chars0[6] ^ 0x31);
        chars0[1] = (char) (chars0[6] ^ 0x1e);
        chars0[0] = (char) (chars0[7] ^ 0x35);
        chars0[2] = (char) (chars0[4] ^ 0x22);
        String chars0Interned = new String(chars0).intern();
        if (Log.isLoggable(chars0Interned, Log.DEBUG)) {
            // The message is only formatted; nothing is written.
            formatMessage(tag, message, args);
        }
    }

    /**
     * Leaves tag null, so formatMessage then receives a null tag.
     */
    public PrefixedLogger() {}
}
