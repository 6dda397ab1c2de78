package app.data2;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import core.BaseField;

import java.util.Date;

/**
 * A Field of data represented by a java.util.Date object. Stores the date as a millisecond timestamp.
 */
public abstract class DateField extends BaseField {
    public DateField(String name, int value) {
        super(name, value);
    }

    @Override
    public final Object readFromDataHolder(DataHolder dataHolder, int rowIndex, int columnIndex) {
        // The stored long is read as milliseconds since the epoch, the same unit writeToBundle
        // stores.
        return new Date(dataHolder.getLong(getName(), rowIndex, columnIndex));
    }

    @Override
    public final void writeToBundle(Bundle bundle, Object date) {
        // Only the millisecond value is kept. A missing key reads back as the epoch (0 ms).
        bundle.putLong(getName(), ((Date)date).getTime());
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        return new Date(bundle.getLong(getName()));
    }
}
