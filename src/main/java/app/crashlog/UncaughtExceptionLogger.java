/*
 * Wraps another uncaught-exception handler and reports a crash through AppUtils.logRemoteDebug,
 * but only when the crash's stack trace text contains the package name of ProtoWire. It then
 * passes the crash on to the wrapped handler. The log tag and both messages are rebuilt from
 * character arrays on every call. If the stack trace check itself throws, that failure is reported
 * instead and the crash counts as not matching, so the wrapped handler still receives it.
 */
package app.crashlog;

import android.util.Log;

import app.analytics2.AppUtils;
import app.support2.ProtoWire;

public final class UncaughtExceptionLogger
implements Thread.UncaughtExceptionHandler {
    /**
     * Handler called after any logging; when null, nothing is called after logging.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Keeps the handler to chain to; null is accepted and only skips the final forwarding step.
     */
    public UncaughtExceptionLogger(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        boolean matches;
        // Builds the 16-character log tag: slot 12 is seeded from a constant and every other slot
        // is XORed from a slot filled earlier, so the assignments cannot be reordered.
        char[] tagChars = new char[16];
        tagChars[12] = (char)(-139 ^ -229);
        tagChars[6] = (char)(tagChars[12] ^ 0x2B);
        tagChars[13] = (char)(tagChars[6] ^ 0x21);
        tagChars[10] = (char)(tagChars[6] ^ 0x2B);
        tagChars[3] = (char)(tagChars[12] ^ 9);
        tagChars[1] = (char)(tagChars[12] ^ 0);
        tagChars[7] = (char)(tagChars[6] ^ 0x3D);
        tagChars[15] = (char)(tagChars[6] ^ 0x37);
        tagChars[5] = (char)(tagChars[1] ^ 0x1A);
        tagChars[4] = (char)(tagChars[1] ^ 6);
        tagChars[11] = (char)(tagChars[7] ^ 0x30);
        tagChars[14] = (char)(tagChars[15] ^ 0x1E);
        tagChars[9] = (char)(tagChars[11] ^ 0x3C);
        tagChars[2] = (char)(tagChars[10] ^ 0xD);
        tagChars[0] = (char)(tagChars[15] ^ 0x27);
        tagChars[8] = (char)(tagChars[9] ^ 4);
        // intern returns the pooled copy, so repeated crashes share one String instance for the
        // tag.
        String tag = new String(tagChars).intern();
        // Stays false when the throwable is null, so a null crash is never logged, only forwarded.
        boolean inOwnCode = false;
        boolean hasThrowable = throwable != null;
        if (hasThrowable) {
            try {
                // Only crashes whose stack trace passes through the app's own package are logged.
                matches = Log.getStackTraceString(throwable).contains(ProtoWire.class.getPackage().getName());
            }
            catch (Exception exception) {
                // The check failed, so the exception is reported under the same tag with a
                // 38-character message built the same way, seeded at slot 14.
                char[] errorChars = new char[38];
                errorChars[14] = (char)(4219 ^ 4114);
                errorChars[8] = (char)(errorChars[14] ^ 0x1D);
                errorChars[24] = (char)(errorChars[14] ^ 0xF);
                errorChars[5] = (char)(errorChars[14] ^ 0x49);
                errorChars[27] = (char)(errorChars[14] ^ 4);
                errorChars[23] = (char)(errorChars[24] ^ 0x46);
                errorChars[0] = (char)(errorChars[24] ^ 0x23);
                errorChars[11] = (char)(errorChars[5] ^ 0x4D);
                errorChars[2] = (char)(errorChars[0] ^ 0x37);
                errorChars[1] = (char)(errorChars[11] ^ 0x1F);
                errorChars[12] = (char)(errorChars[8] ^ 0x1D);
                errorChars[26] = (char)(errorChars[5] ^ 0x4F);
                errorChars[35] = (char)(errorChars[26] ^ 6);
                errorChars[16] = (char)(errorChars[26] ^ 8);
                errorChars[25] = (char)(errorChars[26] ^ 0x1D);
                errorChars[31] = (char)(errorChars[14] ^ 5);
                errorChars[33] = (char)(errorChars[5] ^ 0x53);
                errorChars[29] = (char)(errorChars[31] ^ 0x24);
                errorChars[17] = (char)(errorChars[14] ^ 0x49);
                errorChars[4] = (char)(errorChars[35] ^ 0x1B);
                errorChars[15] = (char)(errorChars[1] ^ 0x1C);
                errorChars[20] = (char)(errorChars[4] ^ 0x13);
                errorChars[10] = (char)(errorChars[2] ^ 0);
                errorChars[34] = (char)(errorChars[1] ^ 0x1A);
                errorChars[30] = (char)(errorChars[5] ^ 0x45);
                errorChars[9] = (char)(errorChars[29] ^ 0x2D);
                errorChars[22] = (char)(errorChars[14] ^ 1);
                errorChars[32] = (char)(errorChars[23] ^ 0x50);
                errorChars[19] = (char)(errorChars[33] ^ 1);
                errorChars[3] = (char)(errorChars[32] ^ 0x1F);
                errorChars[36] = (char)(errorChars[34] ^ 0xE);
                errorChars[6] = (char)(errorChars[29] ^ 0x2C);
                errorChars[37] = (char)(errorChars[8] ^ 0);
                errorChars[18] = (char)(errorChars[24] ^ 5);
                errorChars[7] = (char)(errorChars[29] ^ 0x2D);
                errorChars[21] = (char)(errorChars[2] ^ 1);
                errorChars[28] = (char)(errorChars[35] ^ 0x49);
                errorChars[13] = (char)(errorChars[29] ^ 0x26);
                String errorMessage = new String(errorChars).intern();
                AppUtils.logRemoteDebug(tag, errorMessage, exception);
                // A failed check counts as outside the app's code, so the crash itself is not
                // logged on this path.
                matches = false;
            }
            inOwnCode = matches;
        }
        if (inOwnCode) {
            // Builds the 19-character crash message the same way, seeded at slot 4.
            char[] messageChars = new char[19];
            messageChars[4] = (char)(-8437 ^ -8354);
            messageChars[0] = (char)(messageChars[4] ^ 0);
            messageChars[7] = (char)(messageChars[4] ^ 1);
            messageChars[8] = (char)(messageChars[0] ^ 0x75);
            messageChars[9] = (char)(messageChars[8] ^ 0x65);
            messageChars[5] = (char)(messageChars[8] ^ 0x67);
            messageChars[6] = (char)(messageChars[0] ^ 0x1D);
            messageChars[1] = (char)(messageChars[9] ^ 0xB);
            messageChars[12] = (char)(messageChars[5] ^ 2);
            messageChars[10] = (char)(messageChars[12] ^ 0x1D);
            messageChars[11] = (char)(messageChars[7] ^ 0x17);
            messageChars[18] = (char)(messageChars[1] ^ 0x6E);
            messageChars[13] = (char)(messageChars[7] ^ 4);
            messageChars[16] = (char)(messageChars[13] ^ 0x1F);
            messageChars[2] = (char)(messageChars[4] ^ 0x16);
            messageChars[17] = (char)(messageChars[12] ^ 0xB);
            messageChars[3] = (char)(messageChars[8] ^ 0x61);
            messageChars[14] = (char)(messageChars[4] ^ 1);
            messageChars[15] = (char)(messageChars[3] ^ 8);
            String message = new String(messageChars).intern();
            // throwable is non-null here because inOwnCode can only become true inside the
            // hasThrowable branch.
            AppUtils.logRemoteDebug(tag, message, throwable);
        }
        // Forwarding runs whether or not logging ran, so the wrapped handler still gets every
        // crash that reaches this point.
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
