/*
 * Static camera defaults: a 320×240 size and an AlphabetHolder created with false; each instance
 * also fetches a FlagState from the device quirk registry.
 */
package camera;

import android.util.Size;

import app.lookup.FlagState;
import quirks.DeviceQuirks;

import app.util5.AlphabetHolder;

public final class CameraConfig {

    public static final Size DEFAULT_SIZE = new Size(320, 240);

    public final FlagState serviceHandle = (FlagState)DeviceQuirks.registry.b(FlagState.class);

    public static final AlphabetHolder DEFAULT_CONFIG = new AlphabetHolder(false);
}
