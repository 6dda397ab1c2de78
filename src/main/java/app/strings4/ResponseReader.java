/*
 * Reads an HTTP response body into a byte array and gives access to the worker of the measurement
 * runtime it was built with. The static readers need no instance, while zzl() checks the worker
 * before returning it.
 */
package app.strings4;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ResponseReader extends GuardedSession {

	@Override
	public final boolean onInit() {
			return false;
		}

	/** The measurement this reader belongs to (app.task.TaskRunner kind 12 reads its worker). */
	public final MeasurementRuntime runtime;

	/** The worker the HTTP results are posted to (app.task.TaskRunner.postResult). */
	public final DualQueueExecutor zzl() {
		DualQueueExecutor worker = this.runtime.worker;
		MeasurementRuntime.checkInitialized(worker);
		return worker;
	}

	public ResponseReader(AppMeasurementImpl app) {
		super(app);
		this.runtime = app;

	}

    /** The response body (the hubs' name for readResponseBytes). */
    public static byte[] readBody(HttpURLConnection httpURLConnection) throws IOException {
        return readResponseBytes(httpURLConnection);
    }

    /**
     * Copies the stream in 1024-byte chunks into a growing buffer; the loop stops at the first
     * read returning zero or less, not only at end of stream.
     */
    public static byte[] readResponseBytes(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        byte[] byteArray;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read > 0) {
                    byteArrayOutputStream.write(bArr, 0, read);
                } else {
                    byteArray = byteArrayOutputStream.toByteArray();
                    break;
                }
            }
        } catch (Throwable th) {
            // The stream is null when getInputStream itself threw; otherwise it is closed before
            // the error is rethrown unchanged.
            if (inputStream != null) {
                inputStream.close();
            }
            throw th;
        }
        inputStream.close();
        return byteArray;
    }

}
