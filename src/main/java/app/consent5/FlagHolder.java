/*
 * Holds one public boolean flag, which is false until a caller sets it.
 */
package app.consent5;

public final class FlagHolder {
    public boolean enabled;

    public FlagHolder() {
    }
}
