package suppliers;

/**
 * Whether session replay records; OFF records nothing.
 */
public enum ReplayMode {
    OFF
}
