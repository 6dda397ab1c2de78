// Stand-in for Play Core app-update (not served here): the process-wide holder of the update manager.
package com.google.android.play.core.appupdate;

import factory.ManagerHolder;

public class b_2 {
    public static ManagerHolder b;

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
