/*
 * Holds an event or screen record: a key, source and activation time fixed at construction, plus a
 * mutable handled flag that always starts false.
 */
package app.strings4;

public final class EventRecord2 {
    public final String key;
    public final String source;
    public final long activated;
    public boolean handled;
    public final boolean created;
    public final long ttl;
    /** A screen record's name (key), class (source) and id (activated), as the service call reads them. */
    public final String screenName;
    public final String screenClass;
    public final long screenId;
    
    /**
     * The argument order differs from the long form: the long n becomes activated and s2 becomes
     * the source, with created false and ttl 0.
     */
    public EventRecord2(final String s, final long n, final String s2) {
        this(s, s2, n, false, 0L);
    }
    
    public EventRecord2(final String key, final String source, final long activated, final boolean created, final long ttl) {
        this.key = key;
        this.source = source;
        this.activated = activated;
        this.handled = false;
        this.created = created;
        this.ttl = ttl;
        this.screenName = key;
        this.screenClass = source;
        this.screenId = activated;
    }
}
