package metadata;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import core.NamedField;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A typed metadata field of the second family (app.data2.StringField, StringListField): its name
 * and columns; a subclass puts its value into a Bundle, gets it back, and reads it from a
 * data-holder row.
 */
public abstract class BasicField implements NamedField {
    private final String name;
    public final Set<String> requiredColumns;
    public final Set<String> relatedColumns;
    public final int version;

    protected BasicField(String name, int version) {
        this.name = name;
        this.requiredColumns = Collections.singleton(name);
        this.relatedColumns = Collections.emptySet();
        this.version = version;
    }

    protected BasicField(String name, Collection required, Collection related, int version) {
        this.name = name;
        this.requiredColumns = Collections.unmodifiableSet(new HashSet<String>(required));
        this.relatedColumns = Collections.unmodifiableSet(new HashSet<String>(related));
        this.version = version;
    }

    @Override
    public final String getName() {
        return name;
    }

    public abstract void putValue(Bundle bundle, Object value);

    public abstract Object getValue(Bundle bundle);

    public abstract Object readValue(DataHolder dataHolder, int rowIndex, int windowIndex);

}
