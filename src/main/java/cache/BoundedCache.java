package cache;

import android.util.LruCache;

/**
 * Least-recently-used cache holding at most maxSize entries; subclasses load a missing entry in
 * create.
 */
public abstract class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
