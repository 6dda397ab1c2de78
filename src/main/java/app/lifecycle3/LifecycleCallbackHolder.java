package app.lifecycle3;

import dynamite.AppUtils;
import options.Options;

/**
 * Adds nothing to AppUtils. It only forwards the options through its constructor.
 */
public final class LifecycleCallbackHolder extends AppUtils {
    public LifecycleCallbackHolder(Options options) {
        super(options);
    }
}
