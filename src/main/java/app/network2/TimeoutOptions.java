/*
 * Resolves timeout and profiling settings through a chain of TimeoutOptions linked by parent; no
 * level holds a field of its own, so each getter returns whatever the root produces. The root
 * builds a Timeout in seconds for each connect or read lookup, returns null for profile settings
 * and false for isEnabled.
 */
package app.network2;

import app.config2.FeatureDefaults;
import app.timing.Timeout;
import java.util.concurrent.TimeUnit;
import util.pair.ProfileSettings;

public final class TimeoutOptions implements Option {
    public TimeoutOptions parent;

    public final Timeout getConnectTimeout() {
        TimeoutOptions parentOptions = this.parent;
        Timeout timeout = parentOptions != null ? parentOptions.getConnectTimeout() : null;
        if (timeout == null) {
            TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
            TimeUnit unit = TimeUnit.SECONDS;
            // Built anew on each call at the root, so separate calls never hand out the same
            // Timeout object.
            timeout = new Timeout(unit);
        }

        return timeout;
    }

    public final Timeout getReadTimeout() {
        TimeoutOptions parentOptions = this.parent;
        Timeout timeout = parentOptions != null ? parentOptions.getReadTimeout() : null;
        if (timeout == null) {
            TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
            TimeUnit unit = TimeUnit.SECONDS;
            timeout = new Timeout(unit);
        }

        return timeout;
    }

    public final ProfileSettings getProfileSettings() {
        TimeoutOptions parentOptions = this.parent;
        return parentOptions != null ? parentOptions.getProfileSettings() : null;
    }

    public final boolean isEnabled() {
        TimeoutOptions parentOptions = this.parent;
        Boolean enabled = parentOptions != null ? parentOptions.isEnabled() : null;
        return enabled != null ? enabled : false;
    }
}
