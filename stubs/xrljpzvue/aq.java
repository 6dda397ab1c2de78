/*
 * Stand-in for the absent protection runtime's observation event of type k (not served; the runtime is a native vendor
 * library). It carries the values the runtime would fill.
 */
package xrljpzvue;

public class aq extends am {
    public String bValue;
    public String cValue;

    @Override
    public ObservationType g() {
        return ObservationType.k;
    }

    public String b() {
        return bValue;
    }

    public String c() {
        return cValue;
    }
}
