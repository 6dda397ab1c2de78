/*
 * A ShieldException subtype that adds only its own type and a message constructor.
 */
package app.shield;

public class HookException extends ShieldException {
    public HookException(String str) {
        super(str);
    }
}
