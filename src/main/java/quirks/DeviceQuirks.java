package quirks;

import io.sentry.c2_2;
import java.util.ArrayList;

/**
 * The quirks of the device the camera copy runs on. The per-device lists the quirks are loaded
 * from are not carried, so no quirk applies.
 */
public final class DeviceQuirks {
    public static final c2_2 registry = new c2_2(new ArrayList<>());

    private DeviceQuirks() {
    }
}
