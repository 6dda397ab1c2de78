/*
 * Points at one row of a DataHolder and reads typed column values from it. The constructor checks
 * the row and looks up its window once, so every getter passes the same row and window straight to
 * the holder. Equality and hashing both use row, window and holder identity.
 */
package app.base2;

import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

public abstract class DataBufferRef {
    public final DataHolder holder;
    public final int rowIndex;
    /**
     * Window that holds rowIndex, cached so getters need no lookup per call.
     */
    public final int windowIndex;

    public DataBufferRef(DataHolder dataHolder, int row) {
        Preconditions.checkNotNull(dataHolder);
        this.holder = dataHolder;
        // Row must lie in [0, count); on an empty holder every row fails, and checkState throws
        // IllegalStateException.
        Preconditions.checkState(row >= 0 && row < dataHolder.getCount());
        this.rowIndex = row;
        this.windowIndex = dataHolder.getWindowIndex(row);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DataBufferRef) {
            DataBufferRef dataBufferRef = (DataBufferRef) obj;
            // Holder is compared by reference, so refs to the same row of two distinct holders are
            // unequal even if their data match.
            if (Objects.equal(Integer.valueOf(dataBufferRef.rowIndex), Integer.valueOf(this.rowIndex)) && Objects.equal(Integer.valueOf(dataBufferRef.windowIndex), Integer.valueOf(this.windowIndex)) && dataBufferRef.holder == this.holder) {
                return true;
            }
        }
        return false;
    }

    public final boolean getBoolean(String str) {
        return this.holder.getBoolean(str, this.rowIndex, this.windowIndex);
    }

    public final float getFloat2(String str) {
        DataHolder dataHolder = this.holder;
        int i = this.rowIndex;
        int i2 = this.windowIndex;
        // The holder checks the column and row, then reads the float from window i2.
        return dataHolder.zab(str, i, i2);
    }

    public final int getInt(String str) {
        return this.holder.getInteger(str, this.rowIndex, this.windowIndex);
    }

    public final long getLong(String str) {
        return this.holder.getLong(str, this.rowIndex, this.windowIndex);
    }

    public final String getString(String str) {
        return this.holder.getString(str, this.rowIndex, this.windowIndex);
    }

    public final Uri getUri(String str) {
        // A null cell yields a null Uri instead of passing null to Uri.parse.
        String o1 = this.holder.getString(str, this.rowIndex, this.windowIndex);
        if (o1 == null) {
            return null;
        }
        return Uri.parse(o1);
    }

    public final boolean hasColumn(String str) {
        return this.holder.hasColumn(str);
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, so equal refs get equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.rowIndex), Integer.valueOf(this.windowIndex), this.holder});
    }

    public final boolean isDataNull(String str) {
        DataHolder dataHolder = this.holder;
        int i = this.rowIndex;
        int i2 = this.windowIndex;
        return dataHolder.hasNull(str, i, i2);
    }
}
