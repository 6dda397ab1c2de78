/*
 * Stand-in for the absent protection runtime's observation event of type u (not served; the runtime is a native vendor
 * library). It carries the values the runtime would fill.
 */
package xrljpzvue;

public class E extends am {
    public String bValue;
    public String cValue;

    @Override
    public ObservationType g() {
        return ObservationType.u;
    }

    public String b() {
        return bValue;
    }

    public String c() {
        return cValue;
    }
}
