package callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import io.sentry.android.core.m0_2;

/**
 * Failure listener of a task the game starts; kind 11 is the app update check, whose failure is
 * logged and changes nothing else (the check stays due, so it runs again next time).
 */
public final class FailureListener implements OnFailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        m0_2.r("AppUpdater", "update check " + kind + " failed", e);
    }
}
