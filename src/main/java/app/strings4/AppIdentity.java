package app.strings4;

/**
 * A value the logger prints as it is, even when it redacts other values (see AppLogger.stringify
 * and AppLogger.wrapSensitive, which builds these from app ids).
 */
public final class AppIdentity {
    public final String value;

    public AppIdentity(String value) {
        this.value = value;
    }
}
