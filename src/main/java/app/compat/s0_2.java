package app.compat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The measurement settings kept in shared preferences: consent, the session id (a0) and the
 * session times that decide whether that id is still current.
 */
public final class s0_2 extends ComponentBase {
    public static final String PREFS_NAME = "com.google.android.gms.measurement.prefs";

    private SharedPreferences preferences;
    public final q0_2 a0 = new q0_2(this, "session_id", 0L);
    private final q0_2 lastPauseTime = new q0_2(this, "last_pause_time", 0L);
    private final q0_2 sessionTimeout = new q0_2(this, "session_timeout", 1800000L);

    public s0_2(e1_2 owner) {
        super(owner);
    }

    public final SharedPreferences r() {
        if (this.preferences == null) {
            this.preferences = this.a.a.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return this.preferences;
    }

    /** The stored consent ("consent_settings", "G1" when unset) with its source (100 when unset). */
    public final p1_2 u() {
        SharedPreferences prefs = r();
        return p1_2.c(prefs.getString("consent_settings", "G1"), prefs.getInt("consent_source", 100));
    }

    /** Whether the session has run out: more than the session timeout since the last pause. */
    public final boolean x(long now) {
        return now - this.lastPauseTime.a() > this.sessionTimeout.a();
    }
}
