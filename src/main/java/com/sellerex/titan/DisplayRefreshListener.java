/*
 * Relays display events to static native hooks on GameApp. Additions and removals pass the display
 * id straight through. A change is reported only for the default display, and then as that
 * display's current refresh rate, read from the system display service through the application
 * context.
 */
package com.sellerex.titan;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import protection.StringDecoder;

public final class DisplayRefreshListener implements DisplayManager.DisplayListener {
    @Override
    public final void onDisplayAdded(int displayId) {
        GameApp.nOnDisplayAdded(displayId);
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        float refreshRate;

        // Changes to other displays are ignored. For the default display, the context, the manager
        // or the display can each come back null, and any null ends the call without reporting.
        if (displayId == Display.DEFAULT_DISPLAY) {
            Context context = TitanApplication.getAppContext();
            if (context != null) {
                DisplayManager displayManager = (DisplayManager)context.getSystemService(StringDecoder.decode(614));
                if (displayManager != null) {
                    Display display = displayManager.getDisplay(displayId);
                    if (display != null) {
                        refreshRate = display.getRefreshRate();
                        // A zero or negative rate is never passed on, so the native side only
                        // receives positive refresh rates.
                        if (refreshRate <= 0.0f) {
                            return;
                        }

                        GameApp.nOnDisplayChanged(refreshRate);
                    }
                }
            }
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        GameApp.nOnDisplayRemoved(displayId);
    }
}
