package app.camera2;

import java.util.LinkedHashMap;

/** A capture configuration's options that can still be set; insert replaces an option's value. */
public class MutableConfig extends ConfigSource {
    protected MutableConfig() {
        super(new LinkedHashMap<>());
    }

    public static MutableConfig create() {
        return new MutableConfig();
    }

    public void insert(Object option, Object value) {
        values.put(option, value);
    }
}
