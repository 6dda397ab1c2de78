package app.lifecycle3;

import app.dynamite.AppUtils;
import app.util.MiscHelper;

/**
 * Adds nothing to AppUtils. It only forwards the options through its constructor.
 */
public final class LifecycleCallbackHolder extends AppUtils {
    public LifecycleCallbackHolder(MiscHelper options) {
        super(options);
    }
}
