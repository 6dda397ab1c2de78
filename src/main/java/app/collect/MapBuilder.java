package app.collect;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Map factories: new empty maps, and maps from key-value pairs in the given order.
 */
public final class MapBuilder {
    private MapBuilder() {
    }

    /** A new, empty, mutable map. */
    public static HashMap create() {
        return new HashMap();
    }

    /** A new, empty, mutable map. */
    public static HashMap build() {
        return new HashMap();
    }

    /** The pairs as a map in their order; a later pair with the same key replaces an earlier one. */
    public static Map of(Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    public static Map mapOf(Pair... pairs) {
        return of(pairs);
    }
}
