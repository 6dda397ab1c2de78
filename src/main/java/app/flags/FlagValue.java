/*
 * Immutable ConfigValue that pairs a boolean status with an Integer code, which may be null.
 */
package app.flags;

public final class FlagValue implements ConfigValue {

    public final boolean status;

    public final Integer code;

    public FlagValue(boolean status, Integer code) {
        this.status = status;
        this.code = code;
    }
}
