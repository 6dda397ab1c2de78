package app.drive.metadata;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

import app.data2.FieldRegistry;
import app.data2.KeyedDataLoader;

/**
 * A {@code DataBuffer} for {@code Metadata} objects.
 */
public final class MetadataBuffer extends z3.a_2 {

    /**
     * Cached metadata instance to avoid extra instances construction.
     */
    public AlgorithmFactory cachedRow;

    /**
     * Constructor that wraps the given {@link DataHolder} into a buffer.
     */
    public MetadataBuffer(DataHolder dataHolder) {
        super(dataHolder);
        // Parcelables read from this holder's bundle are resolved with this class's loader;
        // without it, unparcelling app-defined types could fail to find their classes.
        dataHolder.f.setClassLoader(MetadataBuffer.class.getClassLoader());
    }

    @Override
    public final Object get(int row) {
        // One object is cached per buffer. Asking for the same row again returns the same
        // instance, and asking for another row replaces it. Callers must not hold a result across
        // calls for different rows.
        if (cachedRow == null || this.cachedRow.rowIndex != row) {
            cachedRow = new AlgorithmFactory(a, row);
        }
        return cachedRow;
    }

    @Override
    public final void release() {
        // A null holder means there is nothing to hand to the loaders.
        if (a != null) {
            // Every registered loader reads from the holder before the superclass releases it, so
            // this loop must stay ahead of the super call.
            Iterator iterator = FieldRegistry.registeredEntries.values().iterator();
            while (iterator.hasNext()) {
                ((KeyedDataLoader) iterator.next()).loadFrom(a);
            }
        }
        super.release();
    }
}
