/*
 * Stand-in for the absent protection runtime's observation event of type a (not served; the runtime is a native vendor
 * library). It carries the values the runtime would fill.
 */
package xrljpzvue;

public class aH extends am {
    public String aValue;
    public String bValue;
    public String cValue;

    @Override
    public ObservationType g() {
        return ObservationType.a;
    }

    public String a() {
        return aValue;
    }

    public String b() {
        return bValue;
    }

    public String c() {
        return cValue;
    }
}
