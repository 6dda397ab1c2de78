package app.serialization;

import java.util.concurrent.ConcurrentHashMap;

/** Holds a concurrent map. */
public final class SerializerCache {
    /**
     * Raw map type. ConcurrentHashMap rejects null keys and values with NullPointerException.
     */
    public final ConcurrentHashMap cache  = new ConcurrentHashMap();
}
