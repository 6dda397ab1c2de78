/*
 * Captures two capability booleans once, at construction: one from the given manager's check for
 * ParseModeHolder, one from whether the quirk registry returns a TypeNameTable.
 */
package camera;

import io.sentry.x0_2;

import app.lookup.ParseModeHolder;
import quirks.DeviceQuirks;
import app.lookup.TypeNameTable;

public final class CapabilityFlags {

    public final boolean torchSupported;
    public final boolean featureAvailable;

    public CapabilityFlags(x0_2 lifecycleManager) {
        this.torchSupported = lifecycleManager.a(ParseModeHolder.class);
        // Any non-null lookup result counts as available.
        this.featureAvailable = DeviceQuirks.registry.b(TypeNameTable.class) != null;
    }
}
