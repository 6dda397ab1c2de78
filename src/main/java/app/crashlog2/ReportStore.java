/*
 * Prepares the on-disk location for crash reports and holds the state that writers share. The
 * directory path is fixed at class load. Each constructor call creates that directory under the
 * app's files directory, trims it down to the five last files by path order, and chooses a report
 * file named from the source. The date format, session start, output stream and single-thread
 * executor are read later by the record writers. The constructor never assigns output, so it stays
 * null until set elsewhere.
 */
package app.crashlog2;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReportStore {

    private static final long MAX_REPORTS = 5;
    /**
     * Relative path, built once from two fixed segments joined by the platform file separator
     * through a_2.p.
     */
    public static final String directoryName;

    static {
        char[] rootChars = new char[9];
        rootChars[3] = (char) (0xffffb4bb ^ 0xffffb4cb);
        rootChars[1] = (char) (rootChars[3] ^ 0x15);
        rootChars[7] = (char) (rootChars[3] ^ 0x16);
        rootChars[0] = (char) (rootChars[1] ^ 0xd);
        rootChars[6] = (char) (rootChars[0] ^ 1);
        rootChars[2] = (char) (rootChars[3] ^ 0x1c);
        rootChars[5] = (char) (rootChars[1] ^ 0xd);
        rootChars[8] = (char) (rootChars[5] ^ 0x1c);
        rootChars[4] = (char) (rootChars[8] ^ 7);
        StringBuilder builder = new StringBuilder(new String(rootChars).intern());
        String separator = File.separator;
        char[] nameChars = new char[9];
        nameChars[6] = (char) (0x6bd6 ^ 0x6bb9);
        nameChars[3] = (char) (nameChars[6] ^ 0x1a);
        nameChars[0] = (char) (nameChars[6] ^ 0xb);
        nameChars[7] = (char) (nameChars[3] ^ 0x12);
        nameChars[8] = (char) (nameChars[3] ^ 6);
        nameChars[4] = (char) (nameChars[0] ^ 3);
        nameChars[5] = (char) (nameChars[6] ^ 0x23);
        nameChars[1] = (char) (nameChars[4] ^ 2);
        nameChars[2] = (char) (nameChars[6] ^ 0xd);
        directoryName = android.support.v4.media.a_2.p(
            builder, separator, new String(nameChars).intern());
    }

    /**
     * One worker thread, so tasks submitted here run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final SimpleDateFormat dateFormat;
    public final File reportFile;
    public final long sessionStart;
    public FileOutputStream output;

    public ReportStore(Context context, String source, long sessionStart) {
        // Fixed date pattern built by dependent XOR steps. Locale.US keeps the formatted text the
        // same whatever the device locale is.
        char[] patternChars = new char[23];
        patternChars[2] = (char) (0xffff8d54 ^ 0xffff8d2d);
        patternChars[16] = (char) (patternChars[2] ^ 0x43);
        patternChars[1] = (char) (patternChars[2] ^ 0);
        patternChars[12] = (char) (patternChars[16] ^ 0x72);
        patternChars[5] = (char) (patternChars[16] ^ 0x77);
        patternChars[21] = (char) (patternChars[2] ^ 0x2a);
        patternChars[18] = (char) (patternChars[1] ^ 0xa);
        patternChars[15] = (char) (patternChars[2] ^ 0x14);
        patternChars[14] = (char) (patternChars[15] ^ 0);
        patternChars[13] = (char) (patternChars[5] ^ 0x77);
        patternChars[7] = (char) (patternChars[14] ^ 0x40);
        patternChars[17] = (char) (patternChars[1] ^ 0xa);
        patternChars[19] = (char) (patternChars[12] ^ 0x66);
        patternChars[8] = (char) (patternChars[18] ^ 0x17);
        patternChars[0] = (char) (patternChars[14] ^ 0x14);
        patternChars[10] = (char) (patternChars[5] ^ 0x6d);
        patternChars[3] = (char) (patternChars[13] ^ 0x43);
        patternChars[22] = (char) (patternChars[3] ^ 0x2a);
        patternChars[6] = (char) (patternChars[8] ^ 0x29);
        patternChars[11] = (char) (patternChars[19] ^ 0x66);
        patternChars[4] = (char) (patternChars[16] ^ 0x17);
        patternChars[20] = (char) (patternChars[19] ^ 0x7d);
        patternChars[9] = (char) (patternChars[0] ^ 0x1d);
        dateFormat = new SimpleDateFormat(new String(patternChars).intern(), Locale.US);
        var directory = new File(
            context.getFilesDir(), directoryName);
        // The result is ignored; if the directory cannot be created, listFiles returns null and
        // the guard below skips pruning.
        directory.mkdirs();
        var existing = directory.listFiles();
        // With 8 files, the loop deletes indices 0 to 2 and keeps 5. Pruning runs before the new
        // report file exists, so up to six files can be present afterwards.
        if (null != existing && existing.length > MAX_REPORTS) {
            // Sorted by path; all but the last five files are removed
            Arrays.sort(existing);
            for (int i = 0; i < existing.length - MAX_REPORTS; i++)
                existing[i].delete();
        }
        char[] extensionChars = new char[4];
        extensionChars[1] = (char) (0xfffff789 ^ 0xfffff7fd);
        extensionChars[3] = (char) (extensionChars[1] ^ 0);
        extensionChars[2] = (char) (extensionChars[1] ^ 0xc);
        extensionChars[0] = (char) (extensionChars[3] ^ 0x5a);
        // The file name comes from a_2.h applied to the source and a fixed four-char extension.
        // The file is only named here, not created or opened.
        this.reportFile = new File(directory, com.google.android.recaptcha.internal.a_2.h(
            source, new String(extensionChars).intern()));
        this.sessionStart = sessionStart;
    }
}
