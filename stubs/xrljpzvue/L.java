/*
 * Stand-in for the absent protection runtime's observation event of type o (not served; the runtime is a native vendor
 * library). It carries the values the runtime would fill.
 */
package xrljpzvue;

public class L extends am {
    public String aValue;

    @Override
    public ObservationType g() {
        return ObservationType.o;
    }

    public String a() {
        return aValue;
    }
}
