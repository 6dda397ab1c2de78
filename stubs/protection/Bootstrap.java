/* Stand-in for the absent protection runtime's start: the native library it would load is absent. */
package protection;

public final class Bootstrap {
    private Bootstrap() {
    }

    public static void start() {
    }
}
