package app.data2;

import com.google.android.gms.common.data.DataHolder;

/**
 * {@link KeyedDataLoader} is an entry identified by a key that loads its values from a {@link DataHolder}.
 */
public interface KeyedDataLoader {
    /**
     * Get the key of this Entry. This key will be used as a key to reference the
     * Entry in a HashMap.
     */
    String getKey();

    /**
     * Load fields from the dataHolder
     */
    void loadFrom(DataHolder dataHolder);
}
