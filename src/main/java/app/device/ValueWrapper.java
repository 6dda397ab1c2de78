package app.device;

import y.ConfigValue;

/** A configuration value that only carries an inner {@code value}, which is handed on unwrapped. */
public class ValueWrapper implements ConfigValue {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
