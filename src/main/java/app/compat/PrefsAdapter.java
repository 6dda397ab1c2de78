package app.compat;

/**
 * Holds the storage the CCPA reader reads and writes ("IABUSPrivacy_String"); readers cast it to
 * the storage type they expect.
 */
public final class PrefsAdapter {
    public final Object storage;

    public PrefsAdapter(Object storage) {
        this.storage = storage;
    }
}
