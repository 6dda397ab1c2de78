/*
 * Stores a single boolean under key 16897 in the settings map. It reads back as false when unset.
 */
package app.shield;

public class RootSettings extends SettingsBase {
    private RootSettings(boolean z) {
        super(SettingsGroup.ROOT);
        this.values.put(16897, Boolean.valueOf(z));
    }

    public boolean isRootCheckEnabled() {
        return getBoolean(16897);
    }
}
