/*
 * Carries a long between a DataHolder column and a Bundle, keyed by the field name; writeToBundle
 * unboxes, so null input throws.
 */
package app.data2;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import core.BaseField;

/**
 * A Field of {@link Long} data.
 */
public class LongField extends BaseField {
    public LongField(String name, int value) {
        super(name, value);
    }

    @Override
    public final Object readFromDataHolder(DataHolder dataHolder, int rowIndex, int columnIndex) {
        return dataHolder.getLong(getName(), rowIndex, columnIndex);
    }

    @Override
    public final void writeToBundle(Bundle bundle, Object obj) {
        bundle.putLong(getName(), (Long) obj);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // An absent key yields 0L.
        return bundle.getLong(getName());
    }
}
