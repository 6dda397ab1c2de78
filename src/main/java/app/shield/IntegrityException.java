/*
 * A ShieldException subtype that adds only its own type and a message constructor.
 */
package app.shield;

public class IntegrityException extends ShieldException {
    public IntegrityException(String str) {
        super(str);
    }
}
