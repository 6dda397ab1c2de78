package app.games;

import android.app.Activity;

/**
 * Tells which activity is in front, if any.
 */
public interface ActivityProvider {
    Activity getCurrentActivity();
}
