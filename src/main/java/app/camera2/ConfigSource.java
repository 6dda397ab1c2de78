package app.camera2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A camera capture configuration's options (option id to value), as a capture config carries
 * them; from(...) takes a copy that later changes of the source do not reach.
 */
public class ConfigSource {
    protected final Map<Object, Object> values;

    protected ConfigSource(Map<Object, Object> values) {
        this.values = values;
    }

    public static ConfigSource from(ConfigSource source) {
        return new ConfigSource(Collections.unmodifiableMap(new LinkedHashMap<>(source.values)));
    }

    /** The options in insertion order. */
    public Map<Object, Object> options() {
        return Collections.unmodifiableMap(values);
    }

    public Object get(Object option) {
        return values.get(option);
    }
}
