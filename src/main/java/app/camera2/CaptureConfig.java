package app.camera2;

import java.util.List;

/** One capture request to make: its template, the surfaces it targets and its options. */
public final class CaptureConfig {
    public final List<ConfigEntry> entries;
    public final ConfigSource options;
    public final int templateType;

    public CaptureConfig(List<ConfigEntry> entries, ConfigSource options, int templateType) {
        this.entries = entries;
        this.options = options;
        this.templateType = templateType;
    }
}
