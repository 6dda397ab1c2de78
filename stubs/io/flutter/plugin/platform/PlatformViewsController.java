// Stand-in for the Flutter embedding's PlatformViewsController (engine not served). Only the member
// the tree calls: c(controller), the posted step (app.ui.DeferredAction kind 25) that drops the
// overlay layers left after a frame. The stand-in engine shows no platform views, so it holds no
// overlay layers and the step has nothing to drop.
package io.flutter.plugin.platform;

import java.util.ArrayList;
import java.util.List;

public class PlatformViewsController {
    /** Overlay layers made for platform views during a frame (none without an engine). */
    public final List<Object> overlayLayers = new ArrayList<>();

    public static void c(PlatformViewsController controller) {
        controller.overlayLayers.clear();
    }
}
