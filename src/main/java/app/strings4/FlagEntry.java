/*
 * Immutable record of a named flag's enabled state and timestamp; the constructor takes timestamp
 * before enabled.
 */
package app.strings4;

public final class FlagEntry {

    public final String name;
    public final boolean enabled;
    public final long timestamp;

    public FlagEntry(String name, long timestamp, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }

}
