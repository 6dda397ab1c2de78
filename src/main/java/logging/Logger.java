package logging;

/**
 * The SDK's logger: log(message, cause) for debug output, warning(message) for problems it
 * recovers from.
 */
public interface Logger {
    void log(String message, Throwable cause);

    void warning(String message);
}
