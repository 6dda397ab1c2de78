/*
 * Declares debug, warning and error logging with a throwable, plus event logging that takes a
 * ChainedException.
 */
package app.logging;

import app.error.ChainedException;

public interface LogSink {
    void logDebug(String message, Throwable throwable);

    void logError(String message, Throwable throwable);

    void logEvent(ChainedException exception);

    void logWarning(String message, Throwable throwable);
}
