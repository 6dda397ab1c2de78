package metadata;

import java.util.Collection;

/**
 * A field of the BasicField family whose value is a collection (app.data2.StringListField).
 */
public abstract class CollectionField extends BasicField {
    protected CollectionField(String name, Collection required, Collection related, int version) {
        super(name, required, related, version);
    }
}
