package qa;

import java.util.HashMap;
import java.util.Map;

/**
 * A named entry of the carried library: a name, an optional single value and a map of named values
 * that subclasses fill through {@link #a(HashMap)}. Written from its callers in app/data (the
 * constructors and the one method they use).
 */
public abstract class a_2 {
    public final String name;
    public final Object value;
    public final b_2 source;
    public final HashMap values = new HashMap();

    protected a_2(b_2 source) {
        this.name = null;
        this.value = null;
        this.source = source;
    }

    protected a_2(String name) {
        this(name, null);
    }

    protected a_2(String name, Object value) {
        this.name = name;
        this.value = value;
        this.source = null;
    }

    /** Takes every entry of the given map into this entry's values. */
    public final void a(HashMap map) {
        values.putAll((Map) map);
    }
}
