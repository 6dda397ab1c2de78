/*
 * Immutable value pairing a name and origin with five long fields and four nullable boxed fields.
 * Every instance, including those made by the two copy methods, is built through the
 * eleven-argument constructor and so passes its checks; the copy methods change only the fields
 * they take and copy the rest.
 */
package app.strings4;

import com.google.android.gms.common.internal.Preconditions;

public final class ConditionalProperty {

  /**
   * Nullable, as are the other three boxed fields; the constructor checks none of them.
   */
  public final Long triggerEvent;

  public final String name;

  public final String origin;

  public final Long timeToLive;

  public final Long triggerTimeout;

  public final long timestamp;

  public final long duration;

  public final Boolean active;

  public final long createdAt;

  public final long lastActive;

  public final long expiresAt;


  /**
   * Every numeric slot but the given value is zero and every boxed one null, which all pass the
   * checks, so only an empty name or origin can make this throw.
   */
  public ConditionalProperty(String name, long timestamp, String origin) {
    this(name, origin, 0L, 0L, 0L, timestamp, 0L, null, null, null, null);
  }

  public ConditionalProperty(
      String name,
      String origin,
      long createdAt,
      long lastActive,
      long expiresAt,
      long duration,
      long timestamp,
      Long timeToLive,
      Long tiggerTimeout,
      Long triggerEvent,
      Boolean active) {
    // Each check throws on failure; duration is the only long left unchecked and may be negative.
    Preconditions.checkNotEmpty(name);
    Preconditions.checkNotEmpty(origin);
    Preconditions.checkArgument(createdAt >= 0);
    Preconditions.checkArgument(lastActive >= 0);
    Preconditions.checkArgument(expiresAt >= 0);
    Preconditions.checkArgument(timestamp >= 0);
    this.name = name;
    this.origin = origin;
    this.createdAt = createdAt;
    this.lastActive = lastActive;
    this.expiresAt = expiresAt;
    this.duration = duration;
    this.timestamp = timestamp;
    this.triggerEvent = triggerEvent;
    this.triggerTimeout = tiggerTimeout;
    this.timeToLive = timeToLive;
    this.active = active;
  }

  // the given value replaces the duration slot; everything else is copied
  public final ConditionalProperty withTimestamp(long timestamp) {
    Long triggerEvent = this.triggerEvent; Boolean active = this.active;

    // Example: on an instance with timestamp 100, withTimestamp(500) returns duration 500 and
    // timestamp 100.
    return new ConditionalProperty(
            name,
            origin,
            createdAt,
            lastActive,
            expiresAt,
            timestamp,
            this.timestamp,
            timeToLive,
            triggerTimeout,
            triggerEvent,
            active);
  }

  public final ConditionalProperty withCounts(Long triggerTimeout, Long triggerEvent, Boolean active) {
    // false is stored as null
    Boolean active2 =
        active != null && !active ? null : active;
    long expiresAt = this.expiresAt;
    long duration = this.duration;

    return new ConditionalProperty(
            name,
            origin,
            createdAt,
            lastActive,
            expiresAt,
            duration,
            timestamp,
            timeToLive,
            triggerTimeout,
            triggerEvent,
            active2);
  }
}
