/*
 * Stand-in for the absent protection runtime's observation event of type e (not served; the runtime is a native vendor
 * library). It carries the values the runtime would fill.
 */
package xrljpzvue;

public class U extends am {
    public String aValue;

    @Override
    public ObservationType g() {
        return ObservationType.e;
    }

    public String a() {
        return aValue;
    }
}
