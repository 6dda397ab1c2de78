/*
 * Holds four untyped references and reads them differently in each of three entry points, so what
 * a, b, c and d mean depends on which method the creator means to call. a() walks a directory. It
 * logs a start line with one logger, checks that the path exists, is a directory and can be
 * listed, hands each regular file to an n_2 processor, and always ends with a closing log line.
 * apply() maps a task result into opening a camera session through a CameraSessionFactory.
 * configureSession() acquires a list of ConfigEntry objects under a shared lock, stores a
 * completer on the CameraSurfaceSource, starts an Android capture session and returns a tag
 * string. The three methods share no state beyond the four final fields.
 */
package io.sentry;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import app.strings.CallbackDispatcher;
import async.SessionConfigurator;
import capture.CameraSessionFactory;
import app.core2.CameraSurfaceSource;
import compat.CameraWrapper;
import compat.SessionException;
import app.camera2.ConfigEntry;
import config.ConfigException;
import devices.DeviceHolder;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import futures.TaskMapper;
import java.io.File;
import java.util.List;
import java.util.Objects;
import params.SessionCallback;
import tasks.Task;
import app.dispatch4.StringUtils;
import app.lifecycle3.ObjectWrapper2;

/**
 * Implements both TaskMapper and SessionConfigurator, yet each method casts the fields to its own
 * types. Calling a method whose casts do not match the constructor arguments throws
 * ClassCastException.
 */
public final class t1_2 implements TaskMapper, SessionConfigurator {
    /**
     * In a() this is the ILogger for the opening and closing lines. In apply() it is a
     * CallbackDispatcher. In configureSession() it is the CameraSurfaceSource whose lock guards
     * the whole method.
     */
    public final Object a;
    /**
     * In a() this is the path String used as a log argument. In apply() it is the CameraDevice. In
     * configureSession() it is the list of ConfigEntry objects to acquire.
     */
    public final Object b;
    /**
     * In a() this is the n_2 processor that receives each file. In apply() it is a
     * SessionCallback. In configureSession() it is an ObjectWrapper2 holding the camera.
     */
    public final Object c;
    /**
     * In a() this is the File to walk. In apply() it is the list of session outputs. In
     * configureSession() it is the SessionCallback that supplies the SessionConfiguration.
     */
    public final Object d;

    /**
     * Stores the arguments unchanged and in order, with no casts or null checks, so a wrong type
     * only shows up when a method casts the field.
     */
    public t1_2(Object arg1, Object arg2, Object arg3, Object arg4) {
        this.a = arg1;
        this.b = arg2;
        this.c = arg3;
        this.d = arg4;
    }

    // Logs the directory state and hands every regular file in it to the processor.
    public void a() {
        // Cast up front, so if d is not a File the method fails before any logging happens.
        File directory = (File) this.d;
        // debugLevel is reused for the path line and the count line; the other messages declare
        // their own levels.
        SentryLevel debugLevel = SentryLevel.DEBUG;
        Object[] startArgs = new Object[1];
        // The same value becomes the only element of startArgs for the opening line and pathName
        // for the closing line, so both lines report the same value. The cast throws if b is not a
        // String; a null b passes through.
        String pathName = (String) (startArgs[0] = (String) b);
        // The outer logger is used only for the opening and closing lines; everything in between
        // goes to the processor's logger.
        ILogger logger = (ILogger) this.a;
        // The message text comes from a fixed-length char array. Each element is derived by XOR
        // from one seed constant or from earlier elements, so the text is the same on every call.
        // Every later message array in this class follows the same pattern.
        char[] startChars = new char[39];
        startChars[5] = (char) (0xffffa793 ^ 0xffffa7f6);
        startChars[0] = (char) (startChars[5] ^ 0x36);
        startChars[32] = (char) (startChars[0] ^ 0x35);
        startChars[28] = (char) (startChars[32] ^ 0xa);
        startChars[31] = (char) (startChars[0] ^ 0x73);
        startChars[3] = (char) (startChars[28] ^ 0x1e);
        startChars[8] = (char) (startChars[0] ^ 0x23);
        startChars[25] = (char) (startChars[31] ^ 0);
        startChars[22] = (char) (startChars[32] ^ 0xe);
        startChars[10] = (char) (startChars[3] ^ 0x1d);
        startChars[16] = (char) (startChars[8] ^ 0x1e);
        startChars[14] = (char) (startChars[25] ^ 0x53);
        startChars[33] = (char) (startChars[16] ^ 0x1c);
        startChars[36] = (char) (startChars[0] ^ 0x73);
        startChars[30] = (char) (startChars[0] ^ 0x20);
        startChars[11] = (char) (startChars[31] ^ 0x43);
        startChars[26] = (char) (startChars[16] ^ 8);
        startChars[15] = (char) (startChars[16] ^ 7);
        startChars[1] = (char) (startChars[36] ^ 0x54);
        startChars[37] = (char) (startChars[26] ^ 0x43);
        startChars[21] = (char) (startChars[22] ^ 0xb);
        startChars[24] = (char) (startChars[30] ^ 0x17);
        startChars[17] = (char) (startChars[32] ^ 1);
        startChars[27] = (char) (startChars[15] ^ 0);
        startChars[23] = (char) (startChars[33] ^ 0x17);
        startChars[29] = (char) (startChars[28] ^ 9);
        startChars[20] = (char) (startChars[28] ^ 0xd);
        startChars[2] = (char) (startChars[30] ^ 0x12);
        startChars[38] = (char) (startChars[29] ^ 0x16);
        startChars[18] = (char) (startChars[30] ^ 0x53);
        startChars[7] = (char) (startChars[27] ^ 0x49);
        startChars[34] = (char) (startChars[10] ^ 0);
        startChars[35] = (char) (startChars[16] ^ 3);
        startChars[19] = (char) (startChars[29] ^ 6);
        startChars[4] = (char) (startChars[30] ^ 7);
        startChars[12] = (char) (startChars[8] ^ 0x15);
        startChars[6] = (char) (startChars[2] ^ 5);
        startChars[9] = (char) (startChars[37] ^ 0x57);
        startChars[13] = (char) (startChars[18] ^ 0x53);
        logger.log(debugLevel, new String(startChars).intern(), startArgs);
        // The processor supplies three things: its logger (field a), the value passed into each
        // m_2 (field b), and the per-file handler method b.
        n_2 processor = new n_2(this.c);
        ILogger processorLogger = processor.a;
        // Everything from here to the end of the listing loop sits in one catch of Throwable. An
        // exception from any file stops the remaining files, but the closing log line below still
        // runs.
        try {
            char[] pathChars = new char[18];
            pathChars[8] = (char) (0x587d ^ 0x5813);
            pathChars[4] = (char) (pathChars[8] ^ 0xb);
            pathChars[6] = (char) (pathChars[4] ^ 0x16);
            pathChars[10] = (char) (pathChars[6] ^ 0x53);
            pathChars[1] = (char) (pathChars[8] ^ 0x1c);
            pathChars[12] = (char) (pathChars[8] ^ 7);
            pathChars[5] = (char) (pathChars[1] ^ 1);
            pathChars[3] = (char) (pathChars[6] ^ 0x10);
            pathChars[17] = (char) (pathChars[1] ^ 1);
            pathChars[15] = (char) (pathChars[5] ^ 0x53);
            pathChars[0] = (char) (pathChars[1] ^ 0x22);
            pathChars[14] = (char) (pathChars[5] ^ 0x5d);
            pathChars[2] = (char) (pathChars[10] ^ 0x4f);
            pathChars[11] = (char) (pathChars[6] ^ 0x17);
            pathChars[16] = (char) (pathChars[15] ^ 5);
            pathChars[7] = (char) (pathChars[16] ^ 0x4c);
            pathChars[13] = (char) (pathChars[16] ^ 0x57);
            pathChars[9] = (char) (pathChars[12] ^ 0xe);
            // Logs the absolute path first so every later message can be tied to the directory
            // being examined.
            processorLogger.log(debugLevel, new String(pathChars).intern(), directory.getAbsolutePath());
            // The checks run in the order exists, isDirectory, listFiles. Each failure logs one
            // message with the path and ends the walk. A missing path is logged at WARNING; the
            // other two failures are logged at ERROR.
            if (!directory.exists()) {
                SentryLevel level = SentryLevel.WARNING;
                char[] missingChars = new char[55];
                missingChars[42] = (char) (0xffffa81a ^ 0xffffa87f);
                missingChars[41] = (char) (missingChars[42] ^ 0x13);
                missingChars[44] = (char) (missingChars[42] ^ 0x11);
                missingChars[10] = (char) (missingChars[42] ^ 0x42);
                missingChars[28] = (char) (missingChars[44] ^ 0x5a);
                missingChars[16] = (char) (missingChars[10] ^ 0x48);
                missingChars[40] = (char) (missingChars[28] ^ 0x4b);
                missingChars[27] = (char) (missingChars[42] ^ 0x11);
                missingChars[15] = (char) (missingChars[28] ^ 0x4a);
                missingChars[33] = (char) (missingChars[27] ^ 0x17);
                missingChars[30] = (char) (missingChars[28] ^ 0x60);
                missingChars[36] = (char) (missingChars[30] ^ 0x26);
                missingChars[32] = (char) (missingChars[28] ^ 0xe);
                missingChars[37] = (char) (missingChars[42] ^ 0);
                missingChars[21] = (char) (missingChars[30] ^ 0x3a);
                missingChars[47] = (char) (missingChars[30] ^ 0x3a);
                missingChars[29] = (char) (missingChars[33] ^ 0x43);
                missingChars[24] = (char) (missingChars[40] ^ 0x1d);
                missingChars[50] = (char) (missingChars[15] ^ 0x17);
                missingChars[8] = (char) (missingChars[32] ^ 0x59);
                missingChars[6] = (char) (missingChars[24] ^ 0x17);
                missingChars[17] = (char) (missingChars[32] ^ 0x45);
                missingChars[26] = (char) (missingChars[24] ^ 0xb);
                missingChars[45] = (char) (missingChars[47] ^ 7);
                missingChars[46] = (char) (missingChars[36] ^ 0x48);
                missingChars[23] = (char) (missingChars[21] ^ 0x11);
                missingChars[52] = (char) (missingChars[37] ^ 0xb);
                missingChars[22] = (char) (missingChars[42] ^ 0x45);
                missingChars[20] = (char) (missingChars[22] ^ 7);
                missingChars[4] = (char) (missingChars[16] ^ 0xc);
                missingChars[43] = (char) (missingChars[42] ^ 0xb);
                missingChars[5] = (char) (missingChars[36] ^ 0x1c);
                missingChars[34] = (char) (missingChars[52] ^ 0xf);
                missingChars[18] = (char) (missingChars[44] ^ 7);
                missingChars[11] = (char) (missingChars[30] ^ 0x6b);
                missingChars[48] = (char) (missingChars[20] ^ 0x48);
                missingChars[3] = (char) (missingChars[33] ^ 6);
                missingChars[14] = (char) (missingChars[30] ^ 0x6e);
                missingChars[53] = (char) (missingChars[8] ^ 0x1d);
                missingChars[2] = (char) (missingChars[5] ^ 6);
                missingChars[1] = (char) (missingChars[48] ^ 6);
                missingChars[54] = (char) (missingChars[52] ^ 0x40);
                missingChars[9] = (char) (missingChars[50] ^ 0x53);
                missingChars[25] = (char) (missingChars[22] ^ 0x49);
                missingChars[7] = (char) (missingChars[20] ^ 0x55);
                missingChars[39] = (char) (missingChars[6] ^ 0x4f);
                missingChars[49] = (char) (missingChars[43] ^ 0x4e);
                missingChars[51] = (char) (missingChars[30] ^ 0x2b);
                missingChars[31] = (char) (missingChars[20] ^ 0x48);
                missingChars[38] = (char) (missingChars[31] ^ 0xb);
                missingChars[0] = (char) (missingChars[11] ^ 0x61);
                missingChars[35] = (char) (missingChars[48] ^ 0xc);
                missingChars[13] = (char) (missingChars[7] ^ 0x55);
                missingChars[12] = (char) (missingChars[38] ^ 0x17);
                missingChars[19] = (char) (missingChars[43] ^ 0);
                processorLogger.log(level, new String(missingChars).intern(), directory.getAbsolutePath());
            } else if (!directory.isDirectory()) {
                SentryLevel level = SentryLevel.ERROR;
                char[] notDirChars = new char[32];
                notDirChars[4] = (char) (0xffffbd1f ^ 0xffffbd7a);
                notDirChars[31] = (char) (notDirChars[4] ^ 0x4b);
                notDirChars[25] = (char) (notDirChars[31] ^ 0x4b);
                notDirChars[10] = (char) (notDirChars[31] ^ 0xb);
                notDirChars[22] = (char) (notDirChars[25] ^ 1);
                notDirChars[18] = (char) (notDirChars[4] ^ 0x11);
                notDirChars[6] = (char) (notDirChars[25] ^ 1);
                notDirChars[24] = (char) (notDirChars[6] ^ 0x16);
                notDirChars[9] = (char) (notDirChars[6] ^ 0x44);
                notDirChars[16] = (char) (notDirChars[22] ^ 0xa);
                notDirChars[19] = (char) (notDirChars[31] ^ 0xe);
                notDirChars[1] = (char) (notDirChars[4] ^ 4);
                notDirChars[29] = (char) (notDirChars[19] ^ 0x52);
                notDirChars[26] = (char) (notDirChars[10] ^ 0x46);
                notDirChars[13] = (char) (notDirChars[9] ^ 0x49);
                notDirChars[0] = (char) (notDirChars[6] ^ 0x27);
                notDirChars[15] = (char) (notDirChars[13] ^ 0x49);
                notDirChars[30] = (char) (notDirChars[16] ^ 0x17);
                notDirChars[3] = (char) (notDirChars[22] ^ 0xc);
                notDirChars[23] = (char) (notDirChars[26] ^ 0xa);
                notDirChars[8] = (char) (notDirChars[1] ^ 0x13);
                notDirChars[28] = (char) (notDirChars[6] ^ 0xb);
                notDirChars[14] = (char) (notDirChars[3] ^ 0x1b);
                notDirChars[11] = (char) (notDirChars[30] ^ 0xa);
                notDirChars[17] = (char) (notDirChars[1] ^ 0xe);
                notDirChars[20] = (char) (notDirChars[25] ^ 4);
                notDirChars[2] = (char) (notDirChars[18] ^ 0x17);
                notDirChars[21] = (char) (notDirChars[29] ^ 0x52);
                notDirChars[5] = (char) (notDirChars[10] ^ 5);
                notDirChars[12] = (char) (notDirChars[21] ^ 0);
                notDirChars[27] = (char) (notDirChars[3] ^ 0x1c);
                notDirChars[7] = (char) (notDirChars[2] ^ 0xa);
                processorLogger.log(level, new String(notDirChars).intern(), directory.getAbsolutePath());
            } else {
                // File.listFiles returns null when the path is not a directory or an I/O error
                // occurs. That is why null is still checked after isDirectory succeeded, for
                // example when the directory becomes unreadable in between.
                File[] files = directory.listFiles();
                // An empty directory gives a non-null empty array. It skips this branch, logs a
                // count of 0 and runs the loop zero times.
                if (files == null) {
                    SentryLevel level = SentryLevel.ERROR;
                    char[] noListChars = new char[21];
                    noListChars[19] = (char) (0xffffc6b7 ^ 0xffffc6db);
                    noListChars[2] = (char) (noListChars[19] ^ 0xf);
                    noListChars[7] = (char) (noListChars[2] ^ 0xa);
                    noListChars[13] = (char) (noListChars[2] ^ 0xa);
                    noListChars[4] = (char) (noListChars[19] ^ 9);
                    noListChars[1] = (char) (noListChars[13] ^ 8);
                    noListChars[10] = (char) (noListChars[1] ^ 0x44);
                    noListChars[20] = (char) (noListChars[1] ^ 0x4f);
                    noListChars[6] = (char) (noListChars[4] ^ 1);
                    noListChars[0] = (char) (noListChars[2] ^ 0x20);
                    noListChars[16] = (char) (noListChars[1] ^ 0xf);
                    noListChars[3] = (char) (noListChars[4] ^ 0xd);
                    noListChars[8] = (char) (noListChars[16] ^ 0x1c);
                    noListChars[9] = (char) (noListChars[19] ^ 0x4c);
                    noListChars[18] = (char) (noListChars[3] ^ 4);
                    noListChars[11] = (char) (noListChars[13] ^ 0x1a);
                    noListChars[17] = (char) (noListChars[6] ^ 0x11);
                    noListChars[5] = (char) (noListChars[6] ^ 0x44);
                    noListChars[14] = (char) (noListChars[10] ^ 0x56);
                    noListChars[12] = (char) (noListChars[2] ^ 0x43);
                    noListChars[15] = (char) (noListChars[10] ^ 5);
                    // This error ends the walk without touching any file; the closing line after
                    // the try still runs.
                    processorLogger.log(level, new String(noListChars).intern(), directory.getAbsolutePath());
                } else {
                    // Only used for the count in the log line; the loop below walks every entry.
                    File[] filteredFiles = directory.listFiles(new l_2(processor));
                    char[] countChars = new char[37];
                    countChars[8] = (char) (0x39a2 ^ 0x39cc);
                    countChars[31] = (char) (countChars[8] ^ 0xa);
                    countChars[26] = (char) (countChars[31] ^ 5);
                    countChars[35] = (char) (countChars[8] ^ 0x4b);
                    countChars[36] = (char) (countChars[35] ^ 0x56);
                    countChars[0] = (char) (countChars[31] ^ 0x34);
                    countChars[20] = (char) (countChars[35] ^ 0x43);
                    countChars[22] = (char) (countChars[0] ^ 0x3f);
                    countChars[13] = (char) (countChars[8] ^ 0x4e);
                    countChars[30] = (char) (countChars[35] ^ 5);
                    countChars[9] = (char) (countChars[22] ^ 8);
                    countChars[28] = (char) (countChars[36] ^ 0x1b);
                    countChars[23] = (char) (countChars[26] ^ 0xc);
                    countChars[14] = (char) (countChars[35] ^ 0x4c);
                    countChars[1] = (char) (countChars[14] ^ 0x1b);
                    countChars[7] = (char) (countChars[8] ^ 7);
                    countChars[34] = (char) (countChars[1] ^ 0x52);
                    countChars[16] = (char) (countChars[34] ^ 0x45);
                    countChars[2] = (char) (countChars[0] ^ 0x3f);
                    countChars[18] = (char) (countChars[22] ^ 0x1c);
                    countChars[5] = (char) (countChars[2] ^ 0x1c);
                    countChars[6] = (char) (countChars[28] ^ 0x1b);
                    countChars[32] = (char) (countChars[31] ^ 0xd);
                    countChars[24] = (char) (countChars[28] ^ 0x48);
                    countChars[29] = (char) (countChars[16] ^ 0);
                    countChars[25] = (char) (countChars[16] ^ 6);
                    countChars[19] = (char) (countChars[36] ^ 0x53);
                    countChars[4] = (char) (countChars[31] ^ 1);
                    countChars[3] = (char) (countChars[8] ^ 0xd);
                    countChars[12] = (char) (countChars[28] ^ 0xc);
                    countChars[10] = (char) (countChars[1] ^ 0x52);
                    countChars[33] = (char) (countChars[4] ^ 0x17);
                    countChars[17] = (char) (countChars[23] ^ 0);
                    countChars[21] = (char) (countChars[22] ^ 0x1d);
                    countChars[11] = (char) (countChars[31] ^ 0x41);
                    countChars[15] = (char) (countChars[31] ^ 0x10);
                    countChars[27] = (char) (countChars[26] ^ 2);
                    // If the filtered listFiles call returns null, the count falls back to 0
                    // instead of throwing. The count and the absolute path are the two log
                    // arguments.
                    processorLogger.log(debugLevel, new String(countChars).intern(), filteredFiles != null ? filteredFiles.length : 0, directory.getAbsolutePath());
                    // Iterates the unfiltered array, so entries the l_2 filter would reject still
                    // reach the isFile check below.
                    for (File file : files) {
                        // Directories and other non-regular entries are logged at DEBUG and
                        // skipped; nothing here descends into subdirectories.
                        if (!file.isFile()) {
                            SentryLevel level = SentryLevel.DEBUG;
                            char[] skipChars = new char[22];
                            skipChars[5] = (char) (0xffffb3b7 ^ 0xffffb392);
                            skipChars[18] = (char) (skipChars[5] ^ 0x4c);
                            skipChars[8] = (char) (skipChars[5] ^ 0x4c);
                            skipChars[12] = (char) (skipChars[5] ^ 0x4a);
                            skipChars[21] = (char) (skipChars[5] ^ 0xb);
                            skipChars[13] = (char) (skipChars[8] ^ 0x1d);
                            skipChars[4] = (char) (skipChars[8] ^ 0x49);
                            skipChars[14] = (char) (skipChars[4] ^ 0);
                            skipChars[16] = (char) (skipChars[4] ^ 0);
                            skipChars[7] = (char) (skipChars[4] ^ 0);
                            skipChars[10] = (char) (skipChars[16] ^ 0);
                            skipChars[2] = (char) (skipChars[5] ^ 0x49);
                            skipChars[11] = (char) (skipChars[13] ^ 0x1a);
                            skipChars[1] = (char) (skipChars[5] ^ 0x4c);
                            skipChars[3] = (char) (skipChars[7] ^ 0x45);
                            skipChars[0] = (char) (skipChars[4] ^ 0x66);
                            skipChars[19] = (char) (skipChars[16] ^ 0x4c);
                            skipChars[6] = (char) (skipChars[11] ^ 0x1d);
                            skipChars[17] = (char) (skipChars[10] ^ 0x66);
                            skipChars[15] = (char) (skipChars[13] ^ 0x15);
                            skipChars[9] = (char) (skipChars[8] ^ 0x1a);
                            skipChars[20] = (char) (skipChars[3] ^ 0);
                            processorLogger.log(level, new String(skipChars).intern(), file.getAbsolutePath());
                        } else {
                            SentryLevel level = SentryLevel.DEBUG;
                            char[] fileChars = new char[19];
                            fileChars[17] = (char) (0xffffa917 ^ 0xffffa932);
                            fileChars[18] = (char) (fileChars[17] ^ 0x56);
                            fileChars[10] = (char) (fileChars[17] ^ 5);
                            fileChars[2] = (char) (fileChars[18] ^ 0x1c);
                            fileChars[16] = (char) (fileChars[17] ^ 5);
                            fileChars[15] = (char) (fileChars[2] ^ 0x55);
                            fileChars[7] = (char) (fileChars[16] ^ 0x49);
                            fileChars[5] = (char) (fileChars[10] ^ 0x53);
                            fileChars[12] = (char) (fileChars[15] ^ 0x53);
                            fileChars[0] = (char) (fileChars[15] ^ 0x6a);
                            fileChars[1] = (char) (fileChars[7] ^ 0x1b);
                            fileChars[4] = (char) (fileChars[18] ^ 0x16);
                            fileChars[8] = (char) (fileChars[17] ^ 0x4b);
                            fileChars[14] = (char) (fileChars[17] ^ 0x40);
                            fileChars[3] = (char) (fileChars[7] ^ 0xa);
                            fileChars[13] = (char) (fileChars[15] ^ 0x56);
                            fileChars[11] = (char) (fileChars[1] ^ 0x14);
                            fileChars[6] = (char) (fileChars[13] ^ 0x1f);
                            fileChars[9] = (char) (fileChars[3] ^ 4);
                            // Logs each file's absolute path before it is handed over, so a
                            // failure inside the handler can be traced to the last path logged.
                            processorLogger.log(level, new String(fileChars).intern(), file.getAbsolutePath());
                            // Each regular file goes to the processor along with a newly built
                            // m_2, made from the processor's field b and its logger and passed
                            // through StringUtils.wrap. Files are handled one at a time in listing
                            // order.
                            processor.b(file, StringUtils.wrap(new m_2(processor.b, processorLogger)));
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Catches Throwable, Errors included, and logs it at ERROR with the exception and the
            // directory path. The failure is not rethrown, so a() returns normally after a failed
            // walk.
            SentryLevel level = SentryLevel.ERROR;
            // The path is taken again here because the try block's locals are not in scope in the
            // catch.
            Object[] failArgs = {directory.getAbsolutePath()};
            char[] failChars = new char[22];
            failChars[20] = (char) (0x7a59 ^ 0x7a2a);
            failChars[14] = (char) (failChars[20] ^ 0x1a);
            failChars[15] = (char) (failChars[14] ^ 7);
            failChars[18] = (char) (failChars[20] ^ 0x54);
            failChars[16] = (char) (failChars[20] ^ 0x14);
            failChars[11] = (char) (failChars[20] ^ 0x16);
            failChars[21] = (char) (failChars[20] ^ 0x54);
            failChars[9] = (char) (failChars[14] ^ 6);
            failChars[6] = (char) (failChars[18] ^ 7);
            failChars[10] = (char) (failChars[6] ^ 0x43);
            failChars[1] = (char) (failChars[18] ^ 0x46);
            failChars[19] = (char) (failChars[16] ^ 0x42);
            failChars[8] = (char) (failChars[20] ^ 1);
            failChars[13] = (char) (failChars[18] ^ 0x54);
            failChars[4] = (char) (failChars[9] ^ 0xa);
            failChars[5] = (char) (failChars[15] ^ 0xa);
            failChars[3] = (char) (failChars[15] ^ 2);
            failChars[12] = (char) (failChars[8] ^ 1);
            failChars[0] = (char) (failChars[11] ^ 0x23);
            failChars[17] = (char) (failChars[9] ^ 0x4f);
            failChars[7] = (char) (failChars[15] ^ 0x1e);
            failChars[2] = (char) (failChars[1] ^ 8);
            processorLogger.log(level, e, new String(failChars).intern(), failArgs);
        }
        // Reached after every branch of the walk, including the three error cases and the catch.
        // Each opening line is therefore followed by a closing line that repeats pathName.
        SentryLevel level = SentryLevel.DEBUG;
        char[] endChars = new char[40];
        endChars[28] = (char) (0xffff997c ^ 0xffff9915);
        endChars[21] = (char) (endChars[28] ^ 8);
        endChars[3] = (char) (endChars[28] ^ 0);
        endChars[36] = (char) (endChars[3] ^ 4);
        endChars[18] = (char) (endChars[21] ^ 6);
        endChars[14] = (char) (endChars[3] ^ 0x1a);
        endChars[24] = (char) (endChars[36] ^ 8);
        endChars[25] = (char) (endChars[14] ^ 0x17);
        endChars[23] = (char) (endChars[24] ^ 0xd);
        endChars[15] = (char) (endChars[3] ^ 0x1a);
        endChars[4] = (char) (endChars[23] ^ 0x1b);
        endChars[37] = (char) (endChars[28] ^ 0x49);
        endChars[32] = (char) (endChars[37] ^ 0);
        endChars[26] = (char) (endChars[18] ^ 0x47);
        endChars[30] = (char) (endChars[4] ^ 0x16);
        endChars[11] = (char) (endChars[36] ^ 2);
        endChars[27] = (char) (endChars[21] ^ 7);
        endChars[12] = (char) (endChars[18] ^ 4);
        endChars[10] = (char) (endChars[3] ^ 0x1b);
        endChars[6] = (char) (endChars[25] ^ 1);
        endChars[7] = (char) (endChars[25] ^ 0);
        endChars[17] = (char) (endChars[4] ^ 0x1d);
        endChars[34] = (char) (endChars[30] ^ 0x17);
        endChars[20] = (char) (endChars[27] ^ 5);
        endChars[19] = (char) (endChars[32] ^ 0);
        endChars[38] = (char) (endChars[17] ^ 0x4b);
        endChars[29] = (char) (endChars[28] ^ 5);
        endChars[0] = (char) (endChars[27] ^ 0x20);
        endChars[5] = (char) (endChars[38] ^ 0x4d);
        endChars[2] = (char) (endChars[10] ^ 0x1c);
        endChars[39] = (char) (endChars[17] ^ 0x1d);
        endChars[35] = (char) (endChars[20] ^ 0xc);
        endChars[1] = (char) (endChars[37] ^ 0x49);
        endChars[16] = (char) (endChars[19] ^ 0x49);
        endChars[33] = (char) (endChars[17] ^ 8);
        endChars[9] = (char) (endChars[30] ^ 0x15);
        endChars[31] = (char) (endChars[37] ^ 0x53);
        endChars[8] = (char) (endChars[37] ^ 0);
        endChars[13] = (char) (endChars[0] ^ 0x23);
        endChars[22] = (char) (endChars[28] ^ 0xa);
        // Uses the outer logger from field a again, matching the opening line rather than the
        // processor's logger.
        logger.log(level, new String(endChars).intern(), pathName);
    }

    /**
     * Builds the session only from the stored fields: the factory is the dispatcher's owner, the
     * device comes from b, the callback from c and the output list from d.
     */
    @Override
    public Task apply(Object input) {
        List list = (List) input;
        CallbackDispatcher dispatcher = (CallbackDispatcher) this.a;
        SessionCallback callback = (SessionCallback) this.c;
        List outputs = (List) this.d;
        // The dispatcher's owner must be a CameraSessionFactory. The returned Task comes straight
        // from openSession, so its completion and failure behaviour are whatever that factory
        // provides.
        return CameraSessionFactory.openSession((CameraSessionFactory) dispatcher.owner, (CameraDevice) b, callback, outputs);
    }

    /**
     * Acquires every ConfigEntry, stores the completer and starts a capture session while holding
     * source.lock. Returns a tag made of a fixed prefix, the source's string form and a fixed
     * one-character suffix. Throws ConfigException if an entry cannot be acquired and
     * SessionException if the camera refuses the session.
     */
    @Override
    public Object configureSession(Completer completer) throws SessionException, ConfigException {
        // All four casts happen before any locking, so a wrong field type fails without changing
        // the source.
        CameraSurfaceSource source = (CameraSurfaceSource) this.a;
        List entries = (List) this.b;
        ObjectWrapper2 wrapper = (ObjectWrapper2) this.c;
        SessionCallback callback = (SessionCallback) this.d;
        // The prefix depends only on constants, so it is built outside the lock.
        char[] prefixChars = new char[27];
        prefixChars[21] = (char) (0xfffff385 ^ 0xfffff3f6);
        prefixChars[14] = (char) (prefixChars[21] ^ 0);
        prefixChars[8] = (char) (prefixChars[14] ^ 6);
        prefixChars[3] = (char) (prefixChars[8] ^ 0x1b);
        prefixChars[1] = (char) (prefixChars[14] ^ 3);
        prefixChars[20] = (char) (prefixChars[8] ^ 0x10);
        prefixChars[17] = (char) (prefixChars[8] ^ 0x1b);
        prefixChars[16] = (char) (prefixChars[14] ^ 0x1c);
        prefixChars[25] = (char) (prefixChars[20] ^ 0xb);
        prefixChars[9] = (char) (prefixChars[14] ^ 1);
        prefixChars[22] = (char) (prefixChars[14] ^ 0);
        prefixChars[2] = (char) (prefixChars[25] ^ 0xb);
        prefixChars[19] = (char) (prefixChars[1] ^ 3);
        prefixChars[11] = (char) (prefixChars[17] ^ 0x3d);
        prefixChars[10] = (char) (prefixChars[8] ^ 0x10);
        prefixChars[6] = (char) (prefixChars[1] ^ 0);
        prefixChars[18] = (char) (prefixChars[25] ^ 0x35);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x1f);
        prefixChars[7] = (char) (prefixChars[22] ^ 7);
        prefixChars[24] = (char) (prefixChars[16] ^ 0);
        prefixChars[4] = (char) (prefixChars[22] ^ 0x30);
        prefixChars[13] = (char) (prefixChars[20] ^ 0x16);
        prefixChars[23] = (char) (prefixChars[25] ^ 7);
        prefixChars[26] = (char) (prefixChars[14] ^ 0x4e);
        prefixChars[12] = (char) (prefixChars[13] ^ 0x16);
        prefixChars[15] = (char) (prefixChars[16] ^ 6);
        prefixChars[5] = (char) (prefixChars[10] ^ 4);
        String prefix = new String(prefixChars).intern();
        String result;
        // This block and the nested one below lock the same object. Java monitors are reentrant,
        // so the inner block simply nests and the lock is held until the outer block exits. Entry
        // acquisition, the completer assignment and session creation therefore form one critical
        // section.
        synchronized (source.lock) {
            boolean state;
            synchronized (source.lock) {
                // prepare() runs before any entry is acquired, even when the entry list is empty.
                source.prepare();
                boolean empty = entries.isEmpty();
                // state is set to false here and never changed, so the later flag depends only on
                // whether a completer is already stored.
                state = false;
                if (!empty) {
                    // The do-while can run its body once without checking because the empty case
                    // was excluded just above. index counts only entries whose acquire returned
                    // normally.
                    int index = 0;
                    try {
                        do {
                            ((ConfigEntry) entries.get(index)).acquire();
                            // index advances only after a successful acquire, so on failure it
                            // equals the position of the failing entry. Example: with three
                            // entries, if entry 2 throws, index is 2 and the handler releases
                            // entry 1 then entry 0. The failing entry itself is not released.
                            index++;
                        } while (index < entries.size());
                    } catch (ConfigException e) {
                        // Undo the entries acquired before the failure.
                        for (int i = index - 1; i >= 0; i--) {
                            ((ConfigEntry) entries.get(i)).release();
                        }
                        // Rethrowing skips the assignment below, so source.entries keeps its
                        // previous value. Both synchronized blocks still release the lock as the
                        // exception leaves them.
                        throw e;
                    }
                }
                // Stored only after every entry was acquired, so this method never leaves
                // source.entries pointing at a partly acquired list. An empty list is stored as
                // is.
                source.entries = entries;
            }
            // Because state is always false at this point, the flag is true only when no completer
            // has been stored yet. It is passed with a fixed message to StringUtils.check before
            // the new completer replaces any old one.
            boolean unset = source.completer == null ? true : state;
            char[] stateChars = new char[50];
            stateChars[32] = (char) (0xffffa120 ^ 0xffffa143);
            stateChars[27] = (char) (stateChars[32] ^ 6);
            stateChars[5] = (char) (stateChars[27] ^ 0x15);
            stateChars[22] = (char) (stateChars[5] ^ 0x33);
            stateChars[16] = (char) (stateChars[5] ^ 0x15);
            stateChars[12] = (char) (stateChars[32] ^ 0x16);
            stateChars[36] = (char) (stateChars[12] ^ 0x1a);
            stateChars[35] = (char) (stateChars[36] ^ 0x4f);
            stateChars[0] = (char) (stateChars[36] ^ 0x3b);
            stateChars[13] = (char) (stateChars[22] ^ 0x31);
            stateChars[42] = (char) (stateChars[35] ^ 0x45);
            stateChars[31] = (char) (stateChars[16] ^ 0x45);
            stateChars[19] = (char) (stateChars[31] ^ 0x49);
            stateChars[18] = (char) (stateChars[0] ^ 0x27);
            stateChars[15] = (char) (stateChars[36] ^ 0x3c);
            stateChars[23] = (char) (stateChars[27] ^ 0xa);
            stateChars[17] = (char) (stateChars[15] ^ 0x20);
            stateChars[11] = (char) (stateChars[0] ^ 0x20);
            stateChars[45] = (char) (stateChars[16] ^ 0xa);
            stateChars[20] = (char) (stateChars[36] ^ 0);
            stateChars[37] = (char) (stateChars[20] ^ 1);
            stateChars[47] = (char) (stateChars[27] ^ 6);
            stateChars[3] = (char) (stateChars[27] ^ 0x45);
            stateChars[4] = (char) (stateChars[36] ^ 0);
            stateChars[38] = (char) (stateChars[5] ^ 0x1c);
            stateChars[10] = (char) (stateChars[13] ^ 2);
            stateChars[25] = (char) (stateChars[45] ^ 0x1f);
            stateChars[2] = (char) (stateChars[5] ^ 0x15);
            stateChars[6] = (char) (stateChars[27] ^ 0);
            stateChars[26] = (char) (stateChars[3] ^ 0x4c);
            stateChars[46] = (char) (stateChars[16] ^ 0xb);
            stateChars[29] = (char) (stateChars[11] ^ 0x11);
            stateChars[33] = (char) (stateChars[12] ^ 0x14);
            stateChars[14] = (char) (stateChars[15] ^ 0x36);
            stateChars[43] = (char) (stateChars[37] ^ 0x1a);
            stateChars[1] = (char) (stateChars[26] ^ 4);
            stateChars[44] = (char) (stateChars[13] ^ 0x52);
            stateChars[28] = (char) (stateChars[2] ^ 0x11);
            stateChars[21] = (char) (stateChars[36] ^ 1);
            stateChars[40] = (char) (stateChars[28] ^ 0x54);
            stateChars[48] = (char) (stateChars[3] ^ 0x45);
            stateChars[9] = (char) (stateChars[48] ^ 4);
            stateChars[30] = (char) (stateChars[22] ^ 0x31);
            stateChars[39] = (char) (stateChars[9] ^ 0x18);
            stateChars[24] = (char) (stateChars[9] ^ 0xc);
            stateChars[34] = (char) (stateChars[23] ^ 1);
            stateChars[7] = (char) (stateChars[46] ^ 0);
            stateChars[49] = (char) (stateChars[26] ^ 0x4d);
            stateChars[8] = (char) (stateChars[40] ^ 0x63);
            stateChars[41] = (char) (stateChars[8] ^ 0x30);
            StringUtils.check(new String(stateChars).intern(), unset);
            // Assigned before createCaptureSession, and the assignment stays even when session
            // creation throws below.
            source.completer = completer;
            // The wrapped value must be a CameraWrapper and is used through its DeviceHolder type.
            // requireNonNull makes a missing holder fail with NullPointerException before any
            // camera call.
            DeviceHolder holder = (CameraWrapper) wrapper.value;
            Objects.requireNonNull(holder);
            // The SessionConfiguration comes from the callback's impl. It is null-checked here so
            // a missing configuration fails before the device is touched.
            SessionConfiguration configuration = callback.impl.configuration;
            Objects.requireNonNull(configuration);
            // Uses the SessionConfiguration overload of CameraDevice.createCaptureSession, which
            // Android provides from API level 28.
            try {
                ((CameraDevice) holder.device).createCaptureSession(configuration);
            } catch (CameraAccessException e) {
                // CameraAccessException is a checked exception; wrapping it means callers only
                // need to handle the declared SessionException.
                throw new SessionException(e);
            }
            // The tag is the prefix, then source's toString output, then the one-character suffix
            // built on the next line.
            StringBuilder builder = new StringBuilder(prefix).append(source);
            char[] suffixChars = {(char) (0x8d1 ^ 0x88c)};
            result = builder.append(new String(suffixChars).intern()).toString();
        }
        // result is set inside the lock and returned after the lock is released. Every path that
        // reaches here has set it, because each failure above throws instead.
        return result;
    }
}
