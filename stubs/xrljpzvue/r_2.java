/*
 * Stand-in for the absent protection runtime's observation event of type m (not served; the runtime is a native vendor
 * library). It carries the values the runtime would fill.
 */
package xrljpzvue;

public class r_2 extends am {
    public String eValue;
    public String iValue;

    @Override
    public ObservationType g() {
        return ObservationType.m;
    }

    public String e() {
        return eValue;
    }

    public String i() {
        return iValue;
    }
}
