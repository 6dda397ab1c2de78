package quirks;

import java.util.Collections;
import java.util.Map;

import y.Quirk;

/**
 * The camera core copy's quirks by type. The per-device lists they are loaded from are not carried
 * (see DeviceQuirks), so no quirk applies.
 */
public final class FeatureRegistry {
    public static final Map<Class<? extends Quirk>, Quirk> quirks = Collections.emptyMap();

    private FeatureRegistry() {
    }
}
