package app.device;

import y.ConfigValue;

/** Wraps a configuration value that is handed on as is. */
public final class ValueAdapter {
    public final ConfigValue value;

    public ValueAdapter(ConfigValue value) {
        this.value = value;
    }
}
