/*
 * Stores a single ReflectedParcelable in a Bundle under the field name.
 */
package app.data2;

import android.os.Bundle;

import com.google.android.gms.common.internal.ReflectedParcelable;

import core.BaseField;

import java.util.Collection;

public abstract class ParcelableField extends BaseField {
    public ParcelableField(String name, Collection required, Collection related, int indexTag) {
        super(name, required, related, indexTag);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Returns null when the key is absent; a stored Parcelable of another type makes the cast
        // throw ClassCastException.
        return (ReflectedParcelable) bundle.getParcelable(getName());
    }

    @Override
    public final void writeToBundle(Bundle bundle, Object obj) {
        bundle.putParcelable(getName(), (ReflectedParcelable) obj);
    }
}
