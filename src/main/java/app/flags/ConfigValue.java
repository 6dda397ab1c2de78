package app.flags;

/**
 * Marks a value read from the configuration; it declares nothing of its own.
 */
public interface ConfigValue {
}
