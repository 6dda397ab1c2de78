/*
 * Stores a single boolean under key 16384 in the shared settings map. It reads back as false when
 * unset.
 */
package app.shield;

public class DebuggerSettings extends SettingsBase {
    private DebuggerSettings(boolean z) {
        super(SettingsGroup.DEBUGGER);
        this.values.put(16384, Boolean.valueOf(z));
    }

    public boolean isDebuggerCheckEnabled() {
        return getBoolean(16384);
    }
}
