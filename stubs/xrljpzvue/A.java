/*
 * Stand-in for the absent protection runtime's observation event of type i (not served; the runtime is a native vendor
 * library). It carries the values the runtime would fill.
 */
package xrljpzvue;

public class A extends am {
    public boolean bValue;
    public String cValue;

    @Override
    public ObservationType g() {
        return ObservationType.i;
    }

    public boolean b() {
        return bValue;
    }

    public String c() {
        return cValue;
    }
}
