package app.dispatch3;

import app.prefs2.PreferencesStore;

/**
 * The SDK's settings store as AppInfoProvider receives it: sharedPreferences is the preference
 * file wrapper (getString / remove) that the identifier lookup reads and clears.
 */
public final class Endpoint {
    public final PreferencesStore sharedPreferences;

    public Endpoint(PreferencesStore sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
