package core;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A typed metadata field (app.data2's Boolean/Date/Integer/Long/Parcelable fields): its name, the
 * data-holder columns it is read from, the related columns, and the version that added it. A
 * subclass reads its value from a data-holder row and moves it into and out of a Bundle under its
 * name.
 */
public abstract class BaseField implements NamedField {
    private final String name;
    public final Set<String> requiredColumns;
    public final Set<String> relatedColumns;
    public final int version;

    protected BaseField(String name, int version) {
        this.name = name;
        this.requiredColumns = Collections.singleton(name);
        this.relatedColumns = Collections.emptySet();
        this.version = version;
    }

    protected BaseField(String name, Collection required, Collection related, int version) {
        this.name = name;
        this.requiredColumns = Collections.unmodifiableSet(new HashSet<String>(required));
        this.relatedColumns = Collections.unmodifiableSet(new HashSet<String>(related));
        this.version = version;
    }

    @Override
    public final String getName() {
        return name;
    }

    /** The value of one row, read from the holder's columns. */
    public abstract Object readFromDataHolder(DataHolder dataHolder, int rowIndex, int windowIndex);

    public abstract void writeToBundle(Bundle bundle, Object value);

    public abstract Object readFromBundle(Bundle bundle);

}
