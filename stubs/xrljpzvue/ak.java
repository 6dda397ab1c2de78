/*
 * Stand-in for the absent protection runtime's observer interface (not served; the runtime is a native vendor
 * library). The runtime calls a() with each observation.
 */
package xrljpzvue;

public interface ak {
    void a(am event);
}
