package app.logging;

/**
 * The support SDK's remote log calls; both hand on to the app's remote logger in
 * app.analytics2.AppUtils (which drops them while no log handler is set).
 */
public final class HSLogger {
    private HSLogger() {
    }

    public static void logRemoteVerbose(String tag, String message, Exception error) {
        app.analytics2.AppUtils.logRemoteVerbose(tag, message, error);
    }

    public static void logRemoteDebug(String tag, String message, Throwable error) {
        app.analytics2.AppUtils.logRemoteDebug(tag, message, error);
    }
}
