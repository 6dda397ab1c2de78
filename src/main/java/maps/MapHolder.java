package maps;

import java.util.Map;

/** A string-keyed map handed back by the protobuf helper {@code s0_2.o}. */
public final class MapHolder {
    public final Map<String, Object> map;

    public MapHolder(Map<String, Object> map) {
        this.map = map;
    }

    @Override
    public String toString() {
        return String.valueOf(map);
    }
}
