/*
 * Wraps a DataHolder as an iterable, closeable collection of rows. Subclasses supply
 * get(position), iteration goes through an r0_2 built over this buffer, and close() simply
 * forwards to release(), which closes the holder.
 */
package app.base2;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.libraries.play.games.internal.r0_2;

import java.io.Closeable;
import java.util.Iterator;

public abstract class AbstractDataBuffer<T> implements Iterable<T>, Releasable, Closeable {
    /**
     * May be null; getCount then reports 0 and release does nothing, so a null holder acts as an
     * empty buffer.
     */
    public final DataHolder holder;

    public AbstractDataBuffer(DataHolder dataHolder) {
        this.holder = dataHolder;
    }

    @Override
    public final void close() {
        release();
    }

    public int getCount() {
        DataHolder dataHolder = this.holder;
        if (dataHolder == null) {
            return 0;
        }
        return dataHolder.getCount();
    }

    public abstract Object get(int position);

    @Override
    public final Iterator iterator() {
        return new r0_2(this);
    }

    @Override
    public void release() {
        DataHolder dataHolder = this.holder;
        if (dataHolder != null) {
            dataHolder.close();
        }
    }
}
