package app.activity;

import com.helpshift.activities.HSMainActivity;

/** Holds a reference to an HSMainActivity instance. */
public final class MainActivityRef {

    /**
     * Set once by the constructor and stored as given, with no null check.
     */
    public final HSMainActivity activity;

    public MainActivityRef(HSMainActivity activity) {
        this.activity = activity;
    }
}
