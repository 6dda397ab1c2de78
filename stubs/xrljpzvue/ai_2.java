/*
 * Stand-in for the absent protection runtime's observation event of type p (not served; the runtime is a native vendor
 * library). It carries the values the runtime would fill.
 */
package xrljpzvue;

public class ai_2 extends am {
    public String aValue;

    @Override
    public ObservationType g() {
        return ObservationType.p;
    }

    public String a() {
        return aValue;
    }
}
