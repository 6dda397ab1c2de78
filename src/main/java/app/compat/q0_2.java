package app.compat;

/**
 * A long kept under one key of the settings' preferences; read once, then cached.
 */
public final class q0_2 {
    public final s0_2 store;
    public final String key;
    public final long defaultValue;
    private boolean loaded;
    private long value;

    public q0_2(s0_2 store, String key, long defaultValue) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long a() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.r().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }
}
