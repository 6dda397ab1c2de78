/*
 * Runs one HTTP GET or POST as a Runnable and hands the finished object back through a Handler. A
 * caller configures the request with prepareGet or preparePost and then runs the object. run
 * dispatches on method to performGet or performPost, moves status from ACTIVE to OK or FAILED, and
 * then posts a Message whose obj is this instance. A GET either keeps the body in receivedData or,
 * when targetPath is set, streams it into a cache temp file, optionally checks its hex digest
 * against expectedSha1 and moves it into place. The static helpers open configured connections,
 * read streams fully and copy files.
 */
package com.sellerex.titan;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import app.dispatch4.StringUtils;
import protection.StringDecoder;
import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

public class NativeHTTPConnection implements Runnable {
    /**
     * Copies in 1 KB chunks until a read returns no bytes, then closes both streams and returns
     * true. On any exception it closes both streams quietly and deletes the destination before
     * returning false, so a failed copy does not stay at the target path.
     */
    public static boolean copyFile(File source, File destination) {
        FileInputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = SentryFileInputStream.Factory.create(new FileInputStream(source), source);
            fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(destination), destination);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                    continue;
                }
                inputStream.close();
                fileOutputStream.close();
                return true;
            }
        } catch (Exception exception) {
            io.sentry.android.core.m0_2.e(StringDecoder.decode(254), StringDecoder.decode(255), exception);
            StringUtils.closeQuietly(inputStream);
            StringUtils.closeQuietly(fileOutputStream);
            destination.delete();
            return false;
        }
    }

    /**
     * Setup shared by GET and POST: a 15000 ms (15 s) connect timeout and two request headers
     * whose names and values are decoded. URL.openConnection does not connect yet, so callers can
     * still set the method and more properties.
     */
    public static HttpURLConnection openConnection2(String url) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection)(new URL(url)).openConnection();
        httpURLConnection.setConnectTimeout(15000);
        httpURLConnection.setRequestProperty(StringDecoder.decode(256), StringDecoder.decode(257));
        httpURLConnection.setRequestProperty(StringDecoder.decode(258), StringDecoder.decode(259));
        return httpURLConnection;
    }

    /**
     * Enables both a request body and response input, and sets the method and one more header. All
     * of this happens before any stream is opened, because HttpURLConnection rejects such changes
     * once it has connected.
     */
    public static HttpURLConnection createConnectionForPost(String url) throws IOException {
        HttpURLConnection httpURLConnection = openConnection2(url);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setRequestMethod(StringDecoder.decode(260));
        httpURLConnection.setRequestProperty(StringDecoder.decode(261), StringDecoder.decode(262));
        return httpURLConnection;
    }

    /**
     * Reads 1 KB at a time until end of stream and returns the bytes collected; an empty body
     * yields an empty array. The stream is not closed here, and performPost closes it itself.
     */
    public static byte[] readAll(BufferedInputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (true) {
            int n = inputStream.read(buffer, 0, 1024);
            if (n != -1) {
                byteArrayOutputStream.write(buffer, 0, n);
                continue;
            }
            return byteArrayOutputStream.toByteArray();
        }
    }

    /**
     * When non-empty and targetPath is set, performGet compares the download's hex digest with
     * this value, ignoring case. An empty value skips the check.
     */
    public final String expectedSha1;

    // Where a GET download is stored; empty keeps the data in memory
    public final String targetPath;

    /**
     * performGet sets this right after the response stream opens; performPost sets it after the
     * body has been read.
     */
    public int responseCode;

    /**
     * Response body, filled by POST and by a GET with an empty targetPath. A GET that writes to a
     * file leaves it unchanged.
     */
    public byte[] receivedData;

    public Method method;

    public byte[] postData;

    /**
     * performPost sends this value under a decoded header name.
     */
    public String headerValue;

    public String url;

    public Status status;

    /**
     * Extra POST headers, or null when none were given. They are applied after headerValue, so an
     * entry with the same header name replaces it.
     */
    public Map<String, String> headers;

    /**
     * Receives one Message per run, with obj set to this connection, once status is final.
     */
    public final Handler handler;

    public int tag;

    public NativeHTTPConnection() {
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one. The empty digest and target mean an in-memory GET with no check.
        this(new Handler(), "", "");
    }

    public NativeHTTPConnection(Handler handler, String expectedSha1, String targetPath) {
        this.url = "";
        this.headerValue = "";
        this.status = Status.IDLE;
        this.headers = null;
        this.handler = handler;
        this.expectedSha1 = expectedSha1;
        this.targetPath = targetPath;
    }

    /**
     * Returns true for an in-memory read, or for a file download that passed the digest check and
     * reached targetPath by rename or copy. Error responses surface as an IOException from
     * getInputStream, and the finally block disconnects on every path.
     */
    public final boolean performGet() throws IOException {
        String expectedSha1 = this.expectedSha1;
        String targetPath = this.targetPath;
        HttpURLConnection httpURLConnection = openConnection2(this.url);
        try {
            httpURLConnection.setRequestMethod(StringDecoder.decode(263));
            httpURLConnection.setDoInput(true);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
            this.responseCode = httpURLConnection.getResponseCode();
            // With an empty targetPath the whole body is kept in memory, and no digest is computed
            // even if expectedSha1 is set.
            if (targetPath.isEmpty()) {
                this.receivedData = readAll(bufferedInputStream);
                return true;
            }
            MessageDigest messageDigest;
            // A digest is made only when expectedSha1 is given. If the algorithm is unavailable,
            // the download goes ahead unchecked instead of failing.
            if (!expectedSha1.isEmpty()) {
                try {
                    messageDigest = MessageDigest.getInstance(StringDecoder.decode(264));
                } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                    GameApp.debuggerException(noSuchAlgorithmException);
                    messageDigest = null;
                }
            } else {
                messageDigest = null;
            }
            // The download goes to a temporary file that is moved to the target path once verified
            Context context = GameApp.getInstance();
            // The temp file sits in the app cache directory. File.renameTo can fail when the
            // target is on another file system, and the copy fallback below covers that case.
            File file = File.createTempFile(StringDecoder.decode(265), StringDecoder.decode(266), context.getCacheDir());
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = bufferedInputStream.read(buffer, 0, 1024);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                    // The hash is updated with exactly the bytes written, so the digest covers the
                    // file contents.
                    if (messageDigest != null) messageDigest.update(buffer, 0, read);
                }
            } catch (IOException exception) {
                // A failed read or write removes the partial temp file, then rethrows so run marks
                // the request FAILED.
                file.delete();
                throw exception;
            } finally {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
            String logTag = StringDecoder.decode(267);
            boolean verified = true;
            if (!expectedSha1.isEmpty() && messageDigest != null) {
                try {
                    byte[] digest = messageDigest.digest();
                    // A null digest is passed to m0_2.d but leaves verified true, so the file is
                    // still moved into place.
                    if (digest == null) {
                        io.sentry.android.core.m0_2.d(logTag, StringDecoder.decode(268));
                    } else {
                        StringBuilder stringBuilder = new StringBuilder(40);
                        for (byte b : digest) {
                            // b & 0xFF turns the signed byte into 0..255 before formatting; for
                            // example, byte -1 becomes 255 rather than -1.
                            stringBuilder.append(String.format(StringDecoder.decode(269), b & 0xFF));
                        }
                        // On a mismatch, targetPath is handed to m0_2.d and the request fails. The
                        // temp file is then deleted and the target is left as it was.
                        if (!stringBuilder.toString().equalsIgnoreCase(expectedSha1)) {
                            io.sentry.android.core.m0_2.d(logTag, StringDecoder.decode(270));
                            io.sentry.android.core.m0_2.d(logTag, targetPath);
                            verified = false;
                        }
                    }
                } catch (Exception exception) {
                    io.sentry.android.core.m0_2.e(logTag, StringDecoder.decode(271), exception);
                    GameApp.debuggerException(exception);
                    verified = false;
                }
            }
            boolean success = verified;
            boolean deleteTempFile = true;
            if (verified) {
                File targetFile = new File(targetPath);
                // Rename is tried first. Only if it fails is the file copied, and a failed copy
                // makes the result false.
                if (!file.renameTo(targetFile)) {
                    io.sentry.android.core.m0_2.d(logTag, StringDecoder.decode(272));
                    if (!copyFile(file, targetFile)) {
                        io.sentry.android.core.m0_2.d(logTag, StringDecoder.decode(273));
                        success = false;
                    }
                } else {
                    // After a successful rename the temp file no longer exists under its old name,
                    // so it is not deleted.
                    deleteTempFile = false;
                }
            }
            // A failed delete is passed to m0_2.p and does not change the result.
            if (deleteTempFile && !file.delete()) {
                io.sentry.android.core.m0_2.p(logTag, StringDecoder.decode(274));
            }
            return success;
        } finally {
            httpURLConnection.disconnect();
        }
    }

    public String getExpectedSha1() {
        return this.expectedSha1;
    }

    public Method getMethod() {
        return this.method;
    }

    public byte[] getReceivedData() {
        return this.receivedData;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    public Status getStatus() {
        return this.status;
    }

    /**
     * Clears postData so a reused object does not keep a previous POST body.
     */
    public void prepareGet(String url, String headerValue) {
        this.method = Method.GET;
        this.url = url;
        this.postData = null;
        this.headerValue = headerValue;
    }

    /**
     * postData must be non-null, because performPost uses its length for fixed-length streaming. A
     * null or empty header map is stored as null, which makes performPost skip the header loop.
     */
    public void preparePost(String url, byte[] postData, String headerValue, Map<String, String> headers) {
        this.method = Method.POST;
        this.url = url;
        this.postData = postData;
        this.headerValue = headerValue;
        if (headers == null || headers.size() <= 0) {
            this.headers = null;
        } else {
            this.headers = headers;
        }
    }

    @Override
    public void run() {
        // ACTIVE is set on entry. A method other than GET or POST, including null, fails at once.
        this.status = Status.ACTIVE;
        if (this.method == Method.GET) {
            boolean success = false;
            try {
                // For a GET, both a false return (digest mismatch or failed copy) and an
                // IOException end as FAILED.
                success = performGet();
            } catch (IOException exception) {
                GameApp.debuggerException(exception);
            }
            if (success) {
                this.status = Status.OK;
            } else {
                this.status = Status.FAILED;
                String logTag = StringDecoder.decode(276);
                String logMessage = StringDecoder.decode(277);
                io.sentry.android.core.m0_2.p(logTag, logMessage);
            }
        } else if (this.method == Method.POST) {
            boolean success = false;
            try {
                // A POST counts as OK whenever performPost returns, whatever the response code.
                performPost();
                success = true;
            } catch (IOException exception) {
                String logTag = StringDecoder.decode(276);
                String logMessage = StringDecoder.decode(278);
                io.sentry.android.core.m0_2.r(logTag, logMessage, exception);
            }
            if (success) {
                this.status = Status.OK;
            } else {
                this.status = Status.FAILED;
                String logTag = StringDecoder.decode(276);
                String logMessage = StringDecoder.decode(279);
                io.sentry.android.core.m0_2.p(logTag, logMessage);
            }
        } else {
            this.status = Status.FAILED;
        }
        // Posted after status has its final value, so the handler sees the outcome together with
        // receivedData and responseCode.
        Message message = new Message();
        message.obj = this;
        this.handler.sendMessage(message);
    }

    /**
     * The order matters here. Properties and the streaming length are set before getOutputStream
     * starts the connection, the body is written and closed before the response is read, and
     * responseCode is read last.
     */
    public final void performPost() throws IOException {
        HttpURLConnection httpURLConnection = createConnectionForPost(this.url);
        try {
            httpURLConnection.setRequestProperty(StringDecoder.decode(275), this.headerValue);
            // Fixed-length mode sends postData.length as the content length and streams the body
            // without buffering it first.
            httpURLConnection.setFixedLengthStreamingMode(this.postData.length);
            if (this.headers != null && !this.headers.isEmpty()) {
                for (String key : this.headers.keySet()) {
                    String value = this.headers.get(key);
                    httpURLConnection.setRequestProperty(key, value);
                }
            }
            OutputStream outputStream = new BufferedOutputStream(httpURLConnection.getOutputStream());
            outputStream.write(this.postData);
            outputStream.close();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
            this.receivedData = readAll(bufferedInputStream);
            bufferedInputStream.close();
            this.responseCode = httpURLConnection.getResponseCode();
        } finally {
            httpURLConnection.disconnect();
        }
    }

    public enum Method {
        GET, POST;

    }

    /**
     * code gives each status a stable int for callers that need a number instead of the enum; for
     * example, FAILED is 3.
     */
    public enum Status {
        UNDEFINED(-1),
        IDLE(0),
        ACTIVE(1),
        OK(2),
        FAILED(3);

        public final int code;

        Status(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }
    }
}
