// Stand-in for a shrunk helper class that the carried code names in Play Core's app-update package
// (the served app-update 2.1.0 has no b_2): the consent banner's base type and its logo release.
// The update manager's holder (b) is gone: AppUpdater asks the served AppUpdateManagerFactory.
package com.google.android.play.core.appupdate;

public class b_2 {
    /**
     * The banner's role of this shrunk name (consent2.BannerController.hide): releases the image
     * of the view's image child with that id (the layer's logo) as the banner hides.
     */
    public static void e(android.view.View view, int id) {
        android.view.View child = view.findViewById(id);
        if (child instanceof android.widget.ImageView) {
            ((android.widget.ImageView) child).setImageDrawable(null);
        }
    }
}
