package core;

import java.util.Collection;

/**
 * A metadata field whose value is a collection (app.data2.ParcelableListField).
 */
public abstract class CollectionField extends BaseField {
    protected CollectionField(String name, Collection required, Collection related, int version) {
        super(name, required, related, version);
    }
}
