package config;

/**
 * A surface of the session could not be taken because it is already closed.
 */
public final class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
