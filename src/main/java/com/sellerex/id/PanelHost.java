package com.sellerex.id;

import android.app.Activity;

/**
 * What a FlutterPanel reports to the support class that created it: the panel's own resume and
 * pause, for the activity it is shown over.
 */
public interface PanelHost {
    void onPanelResumed(Activity activity);

    void onPanelPaused(Activity activity);
}
