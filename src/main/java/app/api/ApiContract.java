package app.api;

/**
 * The contract ApiImpl fulfils; its callers use no member of it.
 */
public interface ApiContract {
}
