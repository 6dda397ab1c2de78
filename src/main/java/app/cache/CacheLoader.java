package app.cache;

/**
 * Loads a value from its source off the caller's thread and hands the result on.
 */
public abstract class CacheLoader {

    /** Where the value comes from. */
    public interface Source {
        Object load();
    }

    public final Source source;

    protected CacheLoader(Source source) {
        this.source = source;
    }

    /** Receives what the source loaded. */
    public abstract void onResult(Object value);
}
