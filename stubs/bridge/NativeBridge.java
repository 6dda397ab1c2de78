/*
 * Stand-in for the absent protection runtime's native entry point (bridge.NativeBridge). The runtime
 * is not shipped, so the call it forwards has no target here: invoke does nothing, as an absent
 * native library's method does under the host.
 */
package bridge;

public final class NativeBridge {
    private NativeBridge() {
    }

    /** Hands a delay (milliseconds) to the runtime; nothing receives it without the runtime. */
    public static void invoke(long delayMillis) {
    }
}
