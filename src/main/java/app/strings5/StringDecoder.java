package app.strings5;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Fails a games request's task with the status code the service answered (app.games
 * TaskDataCallback, for every code other than success). decrypt is a hidden string of the
 * protection runtime: it goes to its stand-in, which gives only a placeholder.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static void setStatusException(int statusCode, TaskCompletionSource task) {
        task.trySetException(new ApiException(new Status(statusCode)));
    }

    public static String decrypt(int index) {
        return protection.StringDecoder.decrypt(index);
    }
}
