/*
 * Builds log lines with a tag that carries the process uid and pid. The constructor joins fixed
 * text pieces, the uid, the pid and the caller's tag into one prefix. logWithTag formats the
 * message with optional arguments, falls back to a plain rendering when the format is invalid, and
 * passes tag, a separator and message to a_2.j. logInfo and logRemoteError first ask
 * Log.isLoggable for a fixed 8-character tag at INFO (4) or ERROR (6), and return at once if that
 * level is off.
 */
package app.billing;

import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.recaptcha.internal.a_2;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class TaggedLogger {
    public final String tag;

    public static String logWithTag(String tag, String message, Object... formatArgs) {
        // Without arguments the message is used verbatim, so a stray percent sign in it is never
        // parsed as a format specifier. Locale.US keeps digit and decimal formatting the same on
        // every device.
        if (formatArgs.length > 0) {
            try {
                message = String.format(Locale.US, message, formatArgs);
            } catch (IllegalFormatException exception) {
                // On a bad format string or mismatched arguments, the raw message is kept. The
                // arguments are then joined with a 2-character separator and wrapped in
                // 2-character open and 1-character close text. Example: message "x=%d" with
                // argument "a" becomes "x=%d", the open text, "a" and the close text.
                char[] charArray = new char[17];
                charArray[4] = (char) (0xfffff44d ^ 0xfffff421);
                charArray[16] = (char) (charArray[4] ^ 0x4c);
                charArray[14] = (char) (charArray[16] ^ 0x41);
                charArray[11] = (char) (charArray[14] ^ 0xe);
                charArray[8] = (char) (charArray[11] ^ 0);
                charArray[0] = (char) (charArray[14] ^ 0x34);
                charArray[15] = (char) (charArray[16] ^ 0x54);
                charArray[12] = (char) (charArray[8] ^ 0x1d);
                charArray[5] = (char) (charArray[4] ^ 9);
                charArray[3] = (char) (charArray[8] ^ 0xd);
                charArray[9] = (char) (charArray[8] ^ 0x4f);
                charArray[6] = (char) (charArray[11] ^ 0x4f);
                charArray[1] = (char) (charArray[11] ^ 1);
                charArray[13] = (char) (charArray[0] ^ 0x38);
                charArray[2] = (char) (charArray[3] ^ 3);
                charArray[7] = (char) (charArray[2] ^ 0x15);
                charArray[10] = (char) (charArray[2] ^ 7);
                new String(charArray).intern().concat(message);
                char[] separatorChars = new char[2];
                separatorChars[1] = (char) (0xfffff435 ^ 0xfffff415);
                separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
                String joinedArgs = TextUtils.join(new String(separatorChars).intern(), formatArgs);
                char[] openChars = new char[2];
                openChars[1] = (char) (0x59d ^ 0x5c6);
                openChars[0] = (char) (openChars[1] ^ 0x7b);
                String open = new String(openChars).intern();
                char[] closeChars = {(char) (0xef9 ^ 0xea4)};
                message = message + open + joinedArgs + new String(closeChars).intern();
            }
        }
        char[] charArray = new char[3];
        charArray[2] = (char) (0xffffeaa7 ^ 0xffffea87);
        charArray[0] = (char) (charArray[2] ^ 0);
        charArray[1] = (char) (charArray[0] ^ 0x1a);
        // The caller's tag, a fixed 3-character string and the final message go to a_2.j, and its
        // result is returned.
        return a_2.j(tag, new String(charArray).intern(), message);
    }

    public TaggedLogger(String tag) {
        int uid = Process.myUid();
        int pid = Process.myPid();
        char[] prefixChars = new char[6];
        prefixChars[0] = (char) (0xffff8ee7 ^ 0xffff8eb2);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x75);
        prefixChars[3] = (char) (prefixChars[4] ^ 0x1a);
        prefixChars[5] = (char) (prefixChars[0] ^ 0xe);
        prefixChars[1] = (char) (prefixChars[4] ^ 0x69);
        prefixChars[2] = (char) (prefixChars[4] ^ 0x64);
        char[] pidChars = new char[9];
        pidChars[2] = (char) (0xffffa45a ^ 0xffffa47a);
        pidChars[5] = (char) (pidChars[2] ^ 0x64);
        pidChars[6] = (char) (pidChars[5] ^ 0x7e);
        pidChars[0] = (char) (pidChars[2] ^ 0x7d);
        pidChars[7] = (char) (pidChars[0] ^ 0x7d);
        pidChars[8] = (char) (pidChars[2] ^ 0x7b);
        pidChars[1] = (char) (pidChars[2] ^ 0);
        pidChars[4] = (char) (pidChars[6] ^ 0x73);
        pidChars[3] = (char) (pidChars[8] ^ 0xb);
        char[] suffixChars = new char[2];
        suffixChars[1] = (char) (0x1584 ^ 0x15a4);
        suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
        // Layout: prefix, uid, a 9-character piece, pid, a 2-character piece, then the given tag.
        // Example: uid 10123 and pid 4567 yield prefix, "10123", piece, "4567", piece, tag.
        // String.concat throws NullPointerException if tag is null.
        this.tag = new StringBuilder(new String(prefixChars).intern()).append(uid)
                .append(new String(pidChars).intern()).append(pid)
                .append(new String(suffixChars).intern()).toString().concat(tag);
    }

    public final void logInfo(String s, Object... objArr) {
        char[] charArray = new char[8];
        charArray[5] = (char) (0xffffdf4f ^ 0xffffdf20);
        charArray[2] = (char) (charArray[5] ^ 0xe);
        charArray[6] = (char) (charArray[2] ^ 0x13);
        charArray[0] = (char) (charArray[5] ^ 0x3f);
        charArray[3] = (char) (charArray[5] ^ 0x16);
        charArray[1] = (char) (charArray[6] ^ 0x1e);
        charArray[7] = (char) (charArray[2] ^ 4);
        charArray[4] = (char) (charArray[2] ^ 0x22);
        // Level 4 is Log.INFO. When that level is disabled for the fixed tag, formatting is
        // skipped entirely.
        if (!Log.isLoggable(new String(charArray).intern(), 4)) {
            return;
        }
        TaggedLogger.logWithTag(this.tag, s, objArr);
    }

    public final void logRemoteError(RemoteException exception, String message, Object... formatArgs) {
        char[] charArray = new char[8];
        charArray[0] = (char) (0xfffffdc8 ^ 0xfffffd98);
        charArray[5] = (char) (charArray[0] ^ 0x3f);
        charArray[7] = (char) (charArray[0] ^ 0x35);
        charArray[4] = (char) (charArray[7] ^ 0x26);
        charArray[6] = (char) (charArray[4] ^ 0x31);
        charArray[2] = (char) (charArray[4] ^ 0x22);
        charArray[1] = (char) (charArray[5] ^ 3);
        charArray[3] = (char) (charArray[7] ^ 0x1c);
        // Level 6 is Log.ERROR. The formatted text uses only message and formatArgs, not the
        // exception.
        if (!Log.isLoggable(new String(charArray).intern(), 6)) {
            return;
        }
        TaggedLogger.logWithTag(this.tag, message, formatArgs);
    }
}
