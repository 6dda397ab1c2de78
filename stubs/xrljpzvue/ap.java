/*
 * Stand-in for the absent protection runtime's observation event of type h (not served; the runtime is a native vendor
 * library). It carries the values the runtime would fill.
 */
package xrljpzvue;

public class ap extends am {
    public boolean aValue;
    public String bValue;

    @Override
    public ObservationType g() {
        return ObservationType.h;
    }

    public boolean a() {
        return aValue;
    }

    public String b() {
        return bValue;
    }
}
