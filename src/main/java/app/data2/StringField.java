/*
 * Stores a single string attribute under getName(): putValue and getValue use the Bundle's
 * putString and getString, and readValue takes the cell from a DataHolder by name, row and the int
 * passed in.
 */
package app.data2;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import metadata.BasicField;

public class StringField extends BasicField {

    public StringField(String str, int i10) {
        super(str, i10);
    }

    @Override
    public final void putValue(Bundle bundle, Object obj) {
        bundle.putString(getName(), (String) obj);
    }

    @Override
    public final Object getValue(Bundle bundle) {
        return bundle.getString(getName());
    }

    @Override
    public final Object readValue(DataHolder dataHolder, int i10, int i11) {
        return dataHolder.getString(getName(), i10, i11);
    }
}
