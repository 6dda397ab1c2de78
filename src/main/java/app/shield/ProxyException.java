/*
 * A ShieldException subtype that adds only its own type and a message constructor.
 */
package app.shield;

public class ProxyException extends ShieldException {
    public ProxyException(String str) {
        super(str);
    }
}
