/*
 * Stores a single boolean under key 17153 in the settings map. It reads back as false when unset.
 */
package app.shield;

public class TamperSettings extends SettingsBase {
    private TamperSettings(boolean z) {
        super(SettingsGroup.TAMPER);
        this.values.put(17153, Boolean.valueOf(z));
    }

    public boolean isTamperCheckEnabled() {
        return getBoolean(17153);
    }
}
