/*
 * Stores a collection of Parcelables in a Bundle as a parcelable ArrayList under the field name.
 */
package app.data2;

import android.os.Bundle;
import android.os.Parcelable;

import core.CollectionField;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A Field type for a list of parcelables.
 */
public abstract class ParcelableListField extends CollectionField {
    public ParcelableListField(String name, Collection required, Collection related, int indexTag) {
        super(name, required, related, indexTag);
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        return readParcelableList(bundle);
    }

    /**
     * Not final, so subclasses may reshape the result; by default it returns the Bundle's own
     * ArrayList, or null when the key is absent.
     */
    public Collection<Parcelable> readParcelableList(Bundle bundle) {
        return bundle.getParcelableArrayList(getName());
    }

    // Cannot check generic types at runtime
    @SuppressWarnings("unchecked")
    @Override
    public final void writeToBundle(Bundle bundle, Object obj) {
        Collection<Parcelable> parcelableList = (Collection<Parcelable>) obj;
        // putParcelableArrayList accepts only an ArrayList, so an ArrayList argument is passed as
        // is and any other collection is copied; for example, a three-element HashSet becomes a
        // three-element ArrayList in the set's iteration order.
        ArrayList<Parcelable> parcelableArrayList = parcelableList instanceof ArrayList ?
                (ArrayList<Parcelable>) parcelableList : new ArrayList<Parcelable>(parcelableList);
        bundle.putParcelableArrayList(getName(), parcelableArrayList);
    }
}
