/*
 * A ShieldException subtype that adds only its own type, so this case can be caught separately.
 */
package app.shield;

public class DebugException extends ShieldException {
    public DebugException(String str) {
        super(str);
    }
}
