package async;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import compat.SessionException;
import config.ConfigException;

/**
 * Starts a capture session and stores the completer that is resolved once the session is
 * configured; returns a tag naming the pending operation.
 */
public interface SessionConfigurator {
    Object configureSession(Completer completer) throws SessionException, ConfigException;
}
