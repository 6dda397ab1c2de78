/*
 * Stores a single boolean under key 769 in the settings map. It reads back as false when unset.
 */
package app.shield;

public class EmulatorSettings extends SettingsBase {
    private EmulatorSettings(boolean z) {
        super(SettingsGroup.EMULATOR);
        this.values.put(769, Boolean.valueOf(z));
    }

    public boolean isEmulatorCheckEnabled() {
        return getBoolean(769);
    }
}
