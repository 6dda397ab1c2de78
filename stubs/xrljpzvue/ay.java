/*
 * Stand-in for the absent protection runtime's observation event of type t (not served; the runtime is a native vendor
 * library). It carries the values the runtime would fill.
 */
package xrljpzvue;

public class ay extends am {
    public boolean aValue;

    @Override
    public ObservationType g() {
        return ObservationType.t;
    }

    public boolean a() {
        return aValue;
    }
}
