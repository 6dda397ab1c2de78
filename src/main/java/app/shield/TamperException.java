/*
 * A ShieldException subtype that adds only its own type and a message constructor.
 */
package app.shield;

public class TamperException extends ShieldException {
    public TamperException(String str) {
        super(str);
    }
}
