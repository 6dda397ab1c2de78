package storage;

import android.content.SharedPreferences;
import java.util.ArrayDeque;

/**
 * A queue of strings kept in shared preferences under {@code key}, saved as the items each followed
 * by {@code separator} (the save runs as app.ui.DeferredAction kind 9). The hub reads the fields
 * untyped, so they are declared as Object.
 */
public class PersistedQueue {
    public final Object items;
    public final Object store;
    public final Object key;
    public final Object separator;

    public PersistedQueue(SharedPreferences store, String key, String separator) {
        this.items = new ArrayDeque<String>();
        this.store = store;
        this.key = key;
        this.separator = separator;
    }
}
