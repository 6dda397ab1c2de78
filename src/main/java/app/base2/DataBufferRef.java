package app.base2;

import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.s_2;

import java.util.Arrays;

/**
 * A view of one row of a DataHolder. It keeps no copy of the data, so every getter reads from the
 * holder.
 */
public abstract class DataBufferRef {
    public final DataHolder holder;
    public final int rowIndex;
    public final int windowIndex;

    public DataBufferRef(DataHolder dataHolder, int row) {
        s_2.i(dataHolder);
        this.holder = dataHolder;
        // The row must lie in [0, v). The window index is looked up once here and reused by every
        // getter.
        s_2.m(row >= 0 && row < dataHolder.v);
        this.rowIndex = row;
        this.windowIndex = dataHolder.p1(row);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DataBufferRef) {
            DataBufferRef dataBufferRef = (DataBufferRef) obj;
            // Equality needs the very same holder instance, not an equal one, plus a matching row
            // and window.
            if (s_2.n(Integer.valueOf(dataBufferRef.rowIndex), Integer.valueOf(this.rowIndex)) && s_2.n(Integer.valueOf(dataBufferRef.windowIndex), Integer.valueOf(this.windowIndex)) && dataBufferRef.holder == this.holder) {
                return true;
            }
        }
        return false;
    }

    public final boolean getBoolean(String str) {
        return this.holder.l1(this.rowIndex, this.windowIndex, str);
    }

    public final float getFloat2(String str) {
        DataHolder dataHolder = this.holder;
        int i = this.rowIndex;
        int i2 = this.windowIndex;
        dataHolder.q1(i, str);
        // c maps a column name to its index within the window d[windowIndex].
        return dataHolder.d[i2].getFloat(i, dataHolder.c.getInt(str));
    }

    public final int getInt(String str) {
        return this.holder.m1(this.rowIndex, this.windowIndex, str);
    }

    public final long getLong(String str) {
        return this.holder.n1(this.rowIndex, this.windowIndex, str);
    }

    public final String getString(String str) {
        return this.holder.o1(this.rowIndex, this.windowIndex, str);
    }

    public final Uri getUri(String str) {
        String o1 = this.holder.o1(this.rowIndex, this.windowIndex, str);
        // A null stored string gives a null Uri instead of being parsed.
        if (o1 == null) {
            return null;
        }
        return Uri.parse(o1);
    }

    public final boolean hasColumn(String str) {
        return this.holder.c.containsKey(str);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal refs hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.rowIndex), Integer.valueOf(this.windowIndex), this.holder});
    }

    public final boolean isDataNull(String str) {
        DataHolder dataHolder = this.holder;
        int i = this.rowIndex;
        int i2 = this.windowIndex;
        dataHolder.q1(i, str);
        return dataHolder.d[i2].isNull(i, dataHolder.c.getInt(str));
    }
}
