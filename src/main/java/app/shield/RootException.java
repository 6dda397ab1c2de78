/*
 * A ShieldException subtype that adds only its own type and a message constructor.
 */
package app.shield;

public class RootException extends ShieldException {
    public RootException(String str) {
        super(str);
    }
}
