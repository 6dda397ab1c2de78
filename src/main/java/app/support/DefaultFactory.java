package app.support;

/**
 * A value holder under a shrunk name shared by its callers: a Play Games task result carrying its
 * snapshot (app.games.TaskResultCallback) and database2.DatabaseHelper's process-wide object built
 * with 5. Each keeps the value it is built with.
 */
public final class DefaultFactory {
    public final Object value;

    public DefaultFactory(Object value) {
        this.value = value;
    }
}
