package app.lookup;

import java.util.Collections;
import java.util.Map;

import y.Quirk;

/**
 * The camera2 copy's device quirks by type. The per-device lists they are loaded from are not
 * carried (as with quirks.DeviceQuirks), so no quirk applies.
 */
public final class QuirkRegistry {
    public static final Map<Class<? extends Quirk>, Quirk> quirks = Collections.emptyMap();

    private QuirkRegistry() {
    }
}
