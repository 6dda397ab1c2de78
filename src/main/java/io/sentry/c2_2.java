package io.sentry;

import java.util.ArrayList;
import java.util.List;

/**
 * Carried code under a shrunk name (no sentry release has it): the camera copy's set of device
 * quirks; b(type) gives the quirk of that type, or null when the device does not have it.
 */
public final class c2_2 {
    private final List<Object> quirks;

    public c2_2(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    public <T> T b(Class<T> type) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == type) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
