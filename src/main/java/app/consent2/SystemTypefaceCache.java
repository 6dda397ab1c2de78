/*
 * Provides one shared instance of this b_2 subclass, created once at class load.
 */
package app.consent2;

import com.google.android.play.core.appupdate.b_2;

public final class SystemTypefaceCache extends b_2 {

    public static final SystemTypefaceCache instance;

    static {
        instance = new SystemTypefaceCache();
    }
}
