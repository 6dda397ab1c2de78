package serialcache

/** Whether the runtime has java.lang.ClassValue, which the per-class caches (c_2) rest on. */
object CacheSupport {
    val isAvailable: Boolean = try {
        Class.forName("java.lang.ClassValue")
        true
    } catch (e: Throwable) {
        false
    }
}
