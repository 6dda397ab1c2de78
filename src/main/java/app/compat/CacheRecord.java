/*
 * Immutable cache entry of key, value, timestamp and expiry; only isClicked can change, and every
 * constructor starts it false.
 */
package app.compat;

public final class CacheRecord {
    public final String key;
    public final String value;
    public final long timestamp;
    public boolean isClicked;
    public final boolean isDynamicForm;
    public final long expiresAt;

    public CacheRecord(String str, String str2, long j2, boolean z, long j3) {
        this.key = str;
        this.value = str2;
        this.timestamp = j2;
        this.isClicked = false;
        this.isDynamicForm = z;
        this.expiresAt = j3;
    }

    /**
     * Timestamp comes before value here, unlike the full constructor; isDynamicForm is false and
     * expiresAt is 0.
     */
    public CacheRecord(String str, long j2, String str2) {
        this(str, str2, j2, false, 0L);
    }
}
