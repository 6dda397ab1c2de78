package fa;

/**
 * The storages a storage step (app.cache.StorageTask) works on: the app's own preference storage
 * and the IAB (TCF) preference storage.
 */
public final class StorageHolder {
    public final Object storage;
    public final Object iabStorage;

    public StorageHolder(Object storage, Object iabStorage) {
        this.storage = storage;
        this.iabStorage = iabStorage;
    }
}
