/*
 * Stand-in for the absent protection runtime's early setup (a native vendor library): there is
 * no runtime to prepare.
 */
package app.shield;

public final class ProtectionInit {
    private ProtectionInit() {
    }

    public static void prepare() {
    }
}
