/*
 * Stand-in for the absent protection runtime's observation event base (not served; the runtime is a native vendor
 * library). Each event names its type.
 */
package xrljpzvue;

public abstract class am {
    public abstract ObservationType g();
}
