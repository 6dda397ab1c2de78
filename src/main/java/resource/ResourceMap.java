package resource;

import java.util.HashMap;

/** Named resources; app.ui.DeferredAction kinds 21 and 24 release every entry. */
public class ResourceMap extends HashMap<Object, ResourceEntry> {
}
