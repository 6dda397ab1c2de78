package app.camera2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Builds a CaptureConfig; options added later replace earlier values of the same option. */
public final class CaptureConfigBuilder {
    /** -1 until a template is chosen. */
    public int templateType = -1;
    public final Set<ConfigEntry> entries = new LinkedHashSet<>();
    public final MutableConfig options = MutableConfig.create();

    public void addOptions(ConfigSource config) {
        for (Map.Entry<Object, Object> option : config.options().entrySet()) {
            options.insert(option.getKey(), option.getValue());
        }
    }

    public CaptureConfig build() {
        return new CaptureConfig(new ArrayList<>(entries), ConfigSource.from(options), templateType);
    }
}
