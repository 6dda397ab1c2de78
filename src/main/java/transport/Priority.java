package transport;

/**
 * Upload priority of a transport event; each has its own upload schedule.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
