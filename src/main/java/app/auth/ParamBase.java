package app.auth;

/**
 * Adds a string key to Registry, which every subclass must supply.
 */
public abstract class ParamBase extends Registry {
    public abstract String getKey();
}
