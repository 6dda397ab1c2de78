/*
 * Formats one crash record and appends its bytes to the store's shared output stream, as a
 * Runnable task. The constructor captures the store and one event's fields. run() then joins, in
 * order, the store's formatted timestamp, the store's session start, this sequence number, a kind
 * chosen by type, a fixed suffix, the source, and the throwable text. Any exception thrown while
 * building or writing is caught and passed to p_2.d with a fixed tag and message, so run() never
 * throws.
 */
package app.crashlog2;

import android.util.Log;

import io.sentry.android.core.p_2;

import java.net.UnknownHostException;
import java.util.Date;

import app.dispatch4.StringUtils;

public final class CrashReportWriter implements Runnable {

    /**
     * Shared with other writers; run() reads its dateFormat, sessionStart and output, and output
     * must be assigned before run() or the write fails and is caught.
     */
    public final ReportStore store;
    /**
     * Epoch milliseconds, turned into a Date and rendered with the store's date format.
     */
    public final long timestamp;
    public final long sequence;
    /**
     * Only 1, 2 and 3 select a kind; any other value writes nothing.
     */
    public final int type;
    public final String source;
    public final Throwable throwable;

    public CrashReportWriter(
            ReportStore store, long timestamp, long sequence,
            int type, String source, Throwable throwable) {
        this.store = store;
        this.timestamp = timestamp;
        this.sequence = sequence;
        this.type = type;
        this.source = source;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        // Builds a fixed 11-char suffix by XOR; each element is derived from one assigned earlier,
        // so the assignment order cannot be rearranged. It is built before the try, so it exists
        // on every path.
        char[] kindSuffixChars = new char[11];
        kindSuffixChars[9] = (char) (0x1cc7 ^ 0x1cb3);
        kindSuffixChars[6] = (char) (kindSuffixChars[9] ^ 0x1c);
        kindSuffixChars[1] = (char) (kindSuffixChars[6] ^ 0x20);
        kindSuffixChars[0] = (char) (kindSuffixChars[1] ^ 0x67);
        kindSuffixChars[3] = (char) (kindSuffixChars[6] ^ 4);
        kindSuffixChars[4] = (char) (kindSuffixChars[6] ^ 0x18);
        kindSuffixChars[2] = (char) (kindSuffixChars[0] ^ 0x4a);
        kindSuffixChars[7] = (char) (kindSuffixChars[1] ^ 0x21);
        kindSuffixChars[10] = (char) (kindSuffixChars[4] ^ 0x50);
        kindSuffixChars[8] = (char) (kindSuffixChars[3] ^ 0xa);
        kindSuffixChars[5] = (char) (kindSuffixChars[2] ^ 0x16);
        String kindSuffix = new String(kindSuffixChars).intern();
        // One fixed character used twice as a field separator in the record.
        char[] separatorChars = {(char) (0xffffe911 ^ 0xffffe931)};
        String separator = new String(separatorChars).intern();
        try {
            // One fixed character placed between sessionStart and sequence.
            char[] sequenceChars = {(char) (0xffffaba4 ^ 0xffffab89)};
            var unique = store.dateFormat.format(new Date(timestamp)) + separator +
                store.sessionStart + new String(sequenceChars).intern() + sequence + separator;
            String kind;
            // Any other type throws a NullPointerException inside the try, so the catch logs it
            // and nothing is written for this record.
            switch (type) {
                case 1: {
                    char[] kindChars = new char[5];
                    kindChars[0] = (char) (0xffff81d2 ^ 0xffff8196);
                    kindChars[2] = (char) (kindChars[0] ^ 6);
                    kindChars[4] = (char) (kindChars[2] ^ 5);
                    kindChars[3] = (char) (kindChars[4] ^ 0x12);
                    kindChars[1] = (char) (kindChars[3] ^ 0x10);
                    kind = new String(kindChars).intern();
                    break;
                }
                case 2: {
                    char[] kindChars = new char[4];
                    kindChars[3] = (char) (8 ^ 0x46);
                    kindChars[0] = (char) (kindChars[3] ^ 0x19);
                    kindChars[2] = (char) (kindChars[3] ^ 0x1c);
                    kindChars[1] = (char) (kindChars[0] ^ 0x16);
                    kind = new String(kindChars).intern();
                    break;
                }
                case 3: {
                    char[] kindChars = new char[5];
                    kindChars[3] = (char) (0xffff9d0b ^ 0xffff9d44);
                    kindChars[4] = (char) (kindChars[3] ^ 0x1d);
                    kindChars[1] = (char) (kindChars[4] ^ 0);
                    kindChars[2] = (char) (kindChars[1] ^ 0);
                    kindChars[0] = (char) (kindChars[1] ^ 0x17);
                    kind = new String(kindChars).intern();
                    break;
                }
                default: throw new NullPointerException();
            }
            // For type 2 with a non-blank message the record becomes date, separator,
            // sessionStart, marker, sequence, separator, kind, suffix, source, newline, message,
            // newline.
            unique += kind + kindSuffix + source;
            // An UnknownHostException contributes only its message, because
            // Log.getStackTraceString yields an empty string for that exception. Every other
            // throwable contributes its full stack trace.
            var message = throwable instanceof UnknownHostException ?
                throwable.getMessage() : Log.getStackTraceString(throwable);
            // A blank message adds no message line, so such a record ends with the source followed
            // by one newline.
            boolean blank = StringUtils.isBlank(message);
            char[] newlineChars = {(char) (0xffff914e ^ 0xffff9144)};
            String nl = new String(newlineChars).intern();
            if (!blank) {
                unique += nl + message;
            }
            // The closing newline is always added, so consecutive records written to the same
            // stream stay on separate lines.
            unique += nl;
            // The whole record goes out in one write call using the platform default charset. An
            // IOException from the stream lands in the catch below.
            store.output.write(unique.getBytes());
        } catch (Exception error) {
            // The tag and message strings are built only on this failure path, again by dependent
            // XOR steps whose order matters.
            char[] tagChars = new char[22];
            tagChars[9] = (char) (0x2220 ^ 0x227f);
            tagChars[5] = (char) (tagChars[9] ^ 0x37);
            tagChars[18] = (char) (tagChars[5] ^ 0xb);
            tagChars[1] = (char) (tagChars[9] ^ 0x3a);
            tagChars[19] = (char) (tagChars[18] ^ 0x17);
            tagChars[10] = (char) (tagChars[5] ^ 0x24);
            tagChars[21] = (char) (tagChars[9] ^ 0x2d);
            tagChars[2] = (char) (tagChars[19] ^ 4);
            tagChars[13] = (char) (tagChars[21] ^ 0x31);
            tagChars[0] = (char) (tagChars[19] ^ 0x3c);
            tagChars[16] = (char) (tagChars[18] ^ 0xf);
            tagChars[12] = (char) (tagChars[16] ^ 0xb);
            tagChars[3] = (char) (tagChars[16] ^ 0);
            tagChars[7] = (char) (tagChars[10] ^ 0x2a);
            tagChars[6] = (char) (tagChars[18] ^ 0xa);
            tagChars[20] = (char) (tagChars[10] ^ 0x23);
            tagChars[15] = (char) (tagChars[2] ^ 0x1c);
            tagChars[4] = (char) (tagChars[21] ^ 1);
            tagChars[11] = (char) (tagChars[13] ^ 0x2c);
            tagChars[14] = (char) (tagChars[4] ^ 0x1c);
            tagChars[8] = (char) (tagChars[4] ^ 7);
            tagChars[17] = (char) (tagChars[5] ^ 0xd);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[31];
            messageChars[11] = (char) (0xffffb55f ^ 0xffffb531);
            messageChars[14] = (char) (messageChars[11] ^ 0x1a);
            messageChars[24] = (char) (messageChars[11] ^ 1);
            messageChars[25] = (char) (messageChars[11] ^ 9);
            messageChars[27] = (char) (messageChars[14] ^ 0x12);
            messageChars[5] = (char) (messageChars[27] ^ 0x46);
            messageChars[22] = (char) (messageChars[14] ^ 0x54);
            messageChars[2] = (char) (messageChars[24] ^ 0x1d);
            messageChars[26] = (char) (messageChars[2] ^ 0x52);
            messageChars[10] = (char) (messageChars[2] ^ 0x1b);
            messageChars[23] = (char) (messageChars[24] ^ 3);
            messageChars[0] = (char) (messageChars[23] ^ 0x29);
            messageChars[13] = (char) (messageChars[23] ^ 0x4c);
            messageChars[18] = (char) (messageChars[23] ^ 9);
            messageChars[30] = (char) (messageChars[0] ^ 0x20);
            messageChars[17] = (char) (messageChars[30] ^ 1);
            messageChars[28] = (char) (messageChars[13] ^ 0x49);
            messageChars[21] = (char) (messageChars[14] ^ 0x13);
            messageChars[29] = (char) (messageChars[14] ^ 0x18);
            messageChars[20] = (char) (messageChars[18] ^ 0x10);
            messageChars[1] = (char) (messageChars[23] ^ 0x1e);
            messageChars[6] = (char) (messageChars[24] ^ 0x18);
            messageChars[9] = (char) (messageChars[20] ^ 1);
            messageChars[12] = (char) (messageChars[20] ^ 0x12);
            messageChars[7] = (char) (messageChars[5] ^ 0x52);
            messageChars[19] = (char) (messageChars[20] ^ 0x17);
            messageChars[8] = (char) (messageChars[30] ^ 0xc);
            messageChars[16] = (char) (messageChars[8] ^ 0x49);
            messageChars[4] = (char) (messageChars[18] ^ 0x17);
            messageChars[15] = (char) (messageChars[24] ^ 0);
            messageChars[3] = (char) (messageChars[1] ^ 0x1d);
            // The caught exception is passed along so its cause is not lost.
            p_2.d(tag, new String(messageChars).intern(), error);
        }
    }
}
