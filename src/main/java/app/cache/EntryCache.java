/*
 * Only forwards its config to the base constructor; the public entries map stays null until
 * assigned.
 */
package app.cache;

import app.config2.ConfigHolder;
import app.database.core.ConsentServiceBase;

import java.util.LinkedHashMap;

public final class EntryCache extends ConsentServiceBase {
    public LinkedHashMap entries;

    public EntryCache(ConfigHolder config) {
        super(config);
    }
}
