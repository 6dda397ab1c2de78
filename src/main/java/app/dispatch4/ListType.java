package app.dispatch4;

import java.util.List;

/**
 * A fixed list of entries, handed over as given (util5.AppUtils.createDefaultProvider builds one
 * from a single FeatureFlags).
 */
public final class ListType {
    public final List<?> items;

    public ListType(List<?> items) {
        this.items = items;
    }

    public List<?> getItems() {
        return items;
    }
}
