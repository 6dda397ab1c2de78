/*
 * A base store for feature settings: a group tag plus a HashMap from integer keys to values,
 * filled by subclass constructors and read through typed getters.
 */
package app.shield;

import java.util.HashMap;

public class SettingsBase {
    public final SettingsGroup feature;
    public final HashMap values = new HashMap();

    public SettingsBase(SettingsGroup settingsGroup) {
        this.feature = settingsGroup;
    }

    public String getString(int i) {
        Object obj = this.values.get(i);
        // A missing key gives the empty string. A present value of another type throws
        // ClassCastException, and the same rule holds in the getters below.
        return obj != null ? (String) obj : new String(new char[0]).intern();
    }

    public boolean getBoolean(int i) {
        Object obj = this.values.get(i);
        if (obj != null) {
            return ((Boolean) obj).booleanValue();
        }
        return false;
    }

    public SettingsGroup getFeature() {
        return this.feature;
    }

    public int getInt(int i) {
        Object obj = this.values.get(i);
        // A missing key gives 0 here and false in getBoolean.
        if (obj != null) {
            return ((Integer) obj).intValue();
        }
        return 0;
    }
}
