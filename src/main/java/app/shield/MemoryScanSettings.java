package app.shield;

public class MemoryScanSettings extends SettingsBase {
    /**
     * z goes to key 8450, read by isHookEnabled, and z2 to 8451, read by isDebugEnabled. Swapping
     * them swaps the getters.
     */
    private MemoryScanSettings(boolean z, boolean z2) {
        super(SettingsGroup.MEMORY_SCAN);
        this.values.put(8450, Boolean.valueOf(z));
        this.values.put(8451, Boolean.valueOf(z2));
    }

    public boolean isDebugEnabled() {
        return getBoolean(8451);
    }

    public boolean isHookEnabled() {
        return getBoolean(8450);
    }

    public boolean isAnyEnabled() {
        return isHookEnabled() || isDebugEnabled();
    }
}
