/*
 * Adds getOptionalString, which returns null instead of reading when the column is missing or the
 * cell holds null.
 */
package app.strings5;

import app.base2.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;

public abstract class NullableDataBufferRef extends DataBufferRef {
    public final String getOptionalString(String str) {
        if (hasColumn(str) && !isDataNull(str)) {
            return getString(str);
        }
        return null;
    }

    public NullableDataBufferRef(DataHolder dataHolder, int i) {
        super(dataHolder, i);
    }
}
