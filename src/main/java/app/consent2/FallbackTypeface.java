/*
 * Provides one shared instance of this b_2 subclass, created once at class load.
 */
package app.consent2;

import com.google.android.play.core.appupdate.b_2;

public final class FallbackTypeface extends b_2 {

    public static final FallbackTypeface instance;

    static {
        instance = new FallbackTypeface();
    }
}
