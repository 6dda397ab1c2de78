/*
 * A ShieldException subtype that adds only its own type and a message constructor.
 */
package app.shield;

public class EmulatorException extends ShieldException {
    public EmulatorException(String str) {
        super(str);
    }
}
