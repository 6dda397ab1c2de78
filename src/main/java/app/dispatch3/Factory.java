package app.dispatch3;

/**
 * The value that AppState's holder starts with.
 */
public enum Factory {
    primary
}
