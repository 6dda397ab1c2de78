/*
 * Stand-in for the absent protection runtime's observation event of type c (not served; the runtime is a native vendor
 * library). It carries the values the runtime would fill.
 */
package xrljpzvue;

public class av extends am {
    public String aValue;
    public String bValue;
    public String cValue;
    public String dValue;
    public String eValue;
    public String fValue;

    @Override
    public ObservationType g() {
        return ObservationType.c;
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

    public String d() {
        return dValue;
    }

    public String e() {
        return eValue;
    }

    public String f() {
        return fValue;
    }
}
