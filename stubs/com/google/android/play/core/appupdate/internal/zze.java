// Stand-in for Play Core app-update (not served here): the holder app.billing.util.BindTask reads
// before wrapping the binder (reading it only loads the class).
package com.google.android.play.core.appupdate.internal;

public final class zze {
    public static int a;

    private zze() {
    }
}
