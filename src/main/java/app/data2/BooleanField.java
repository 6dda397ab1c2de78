/*
 * Moves a boolean between a DataHolder row and a Bundle, using the field's name from BaseField as
 * both the DataHolder column name and the Bundle key.
 */
package app.data2;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import core.BaseField;

import java.util.Collection;

public class BooleanField extends BaseField {
    public BooleanField(String name, int value) {
        super(name, value);
    }

    public BooleanField(String name, Collection required, Collection related, int indexTag) {
        super(name, required, related, indexTag);
    }

    @Override
    public Object readFromDataHolder(DataHolder dataHolder, int rowIndex, int columnIndex) {
        return readBoolean(dataHolder, rowIndex, columnIndex);
    }

    /**
     * Not final, so a subclass can change how booleans are read while readFromDataHolder keeps
     * delegating here.
     */
    public Boolean readBoolean(DataHolder dataHolder, int rowIndex, int columnIndex) {
        return dataHolder.getBoolean(getName(), rowIndex, columnIndex);
    }

    @Override
    public final void writeToBundle(Bundle bundle, Object obj) {
        bundle.putBoolean(getName(), (Boolean) obj);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // A missing key reads back as false, which is Bundle.getBoolean's default.
        return bundle.getBoolean(getName());
    }
}
