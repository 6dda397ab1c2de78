/*
 * Holds six reporting values in the settings map: an enabled flag at key 1793 and five strings at
 * keys 1794 to 1798. An unset string reads as the empty string, never null.
 */
package app.shield;

public class ReportSettings extends SettingsBase {
    private ReportSettings(boolean z, String str, String str2, String str3, String str4, String str5) {
        super(SettingsGroup.REPORT);
        this.values.put(1793, Boolean.valueOf(z));
        this.values.put(1794, str);
        // The keys do not follow argument order. The third parameter goes to 1796, read by
        // getAppId, and the fourth goes to 1795, read by getEndpoint.
        this.values.put(1796, str2);
        this.values.put(1795, str3);
        this.values.put(1797, str4);
        this.values.put(1798, str5);
    }

    public String getEndpoint() {
        return getString(1795);
    }

    public String getApiKey() {
        return getString(1794);
    }

    public String getRegion() {
        return getString(1797);
    }

    public boolean isReportingEnabled() {
        return getBoolean(1793);
    }

    public String getAppId() {
        return getString(1796);
    }

    public String getFallbackEndpoint() {
        return getString(1798);
    }
}
