package app.shield;

/**
 * Base of the protection findings (root, debugger, emulator, hook, tamper, proxy, integrity).
 */
public class ShieldException extends Exception {
    public ShieldException(String message) {
        super(message);
    }
}
