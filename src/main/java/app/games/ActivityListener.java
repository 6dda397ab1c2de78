package app.games;

import android.app.Activity;

/**
 * Hears which activity is current (ActivityTracker keeps these listeners; GamesClientBuilder
 * registers a connection's PopupLocationTracker and hands it the current activity).
 */
public interface ActivityListener {
    void setActivity(Activity activity);
}
