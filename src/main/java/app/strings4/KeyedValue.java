/*
 * A mutable holder of a string key, a count and a raw HashMap; no constructor sets the map.
 */
package app.strings4;

import java.util.HashMap;

public final class KeyedValue {
    public String key;
    public int count;
    public HashMap values;

    public KeyedValue(String key, int count) {
        this.key = key;
        this.count = count;
    }

    public KeyedValue() {}
}
