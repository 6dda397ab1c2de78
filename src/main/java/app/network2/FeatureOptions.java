/*
 * Resolves feature switches and settings through a chain of FeatureOptions linked by parent.
 * Boolean flags are tri-state: a non-null field on this level wins, a null one defers to the
 * parent, and at the root the getter falls back to a fixed value or a static value from
 * FeatureDefaults. Several getters have no field of their own and consult only the parent chain,
 * so what they return is decided by the root alone. Each lookup recurses once per level, so the
 * chain must be acyclic.
 */
package app.network2;

import app.config2.ActivityLogSink;
import app.config2.FeatureDefaults;
import java.util.List;
import java.util.concurrent.TimeUnit;
import suppliers.NetworkType;
import suppliers.ReplayMode;
import suppliers.SupplierSet;

public final class FeatureOptions implements Option {
    public static final int VERSION = 0;
    /**
     * Next level to consult when a field here is null; null marks the root of the chain.
     */
    public FeatureOptions parent;
    /**
     * Each Boolean flag is null when unset on this level, letting the matching getter defer to the
     * parent; a non-null value, false included, overrides every level above it.
     */
    public Boolean enableNetwork;
    public Boolean enableCache;
    public Boolean enableMetrics;
    public Boolean enableLogs;
    public Boolean enableCrash;
    public Boolean enableTracing;
    public Boolean enableSync;
    public Boolean enableCompression;
    public Boolean enableCapture;
    public Boolean enableSession;
    public Boolean enableProfile;
    public Boolean enableAnalytics;
    public Boolean keepAlive;
    /**
     * Resolved through getTag, which never yields null.
     */
    public String tag;
    public String label;
    /**
     * When null at every level, getNetworkType resolves to NetworkType.Mobile.
     */
    public NetworkType networkType;
    /**
     * No default: getReplayConfig returns null if no level sets it.
     */
    public SupplierSet replayConfig;

    /**
     * Example: child.tag null and parent.tag "x" gives "x"; with neither set, the root's fallback
     * makes every level return the empty string rather than null.
     */
    public final String getTag() {
        String value = this.tag;
        if (value == null) {
            FeatureOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getTag() : null;
            if (value == null) {
                char[] chars = new char[0];
                value = new String(chars).intern();
            }
        }

        return value;
    }

    /**
     * Lookup shared by the flag getters: own field, then the parent's resolved value, then the
     * root default, here FeatureDefaults.networkEnabled. A parent returns a primitive boolean, so
     * inherited is never null once a parent exists, and the default is reached only at the root.
     */
    public final boolean isEnableNetwork() {
        Boolean enabled = this.enableNetwork;
        if (enabled != null) {
            return enabled;
        }
        FeatureOptions parentOptions = this.parent;
        Boolean inherited = parentOptions != null ? parentOptions.isEnableNetwork() : null;
        if (inherited != null) {
            return inherited;
        }
        TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
        return FeatureDefaults.networkEnabled;
    }

    /**
     * Root default is true, unlike isEnableSession, isEnableCrash and isEnableProfile, whose root
     * default is false.
     */
    public final boolean isEnableCache() {
        Boolean enabled = this.enableCache;
        if (enabled != null) {
            return enabled;
        }
        FeatureOptions parentOptions = this.parent;
        Boolean inherited = parentOptions != null ? parentOptions.isEnableCache() : null;
        if (inherited != null) {
            return inherited;
        }
        TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
        return true;
    }

    /**
     * Has no field of its own, so no level overrides it; every level returns
     * FeatureDefaults.profilingEnabled as read at the root.
     */
    public final boolean isEnableProfiling() {
        FeatureOptions parentOptions = this.parent;
        Boolean inherited = parentOptions != null ? parentOptions.isEnableProfiling() : null;
        if (inherited != null) {
            return inherited;
        }
        TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
        return FeatureDefaults.profilingEnabled;
    }

    /**
     * Same three-step lookup as the flags, ending in NetworkType.Mobile when no level sets
     * networkType, so the result is never null.
     */
    public final NetworkType getNetworkType() {
        NetworkType type = this.networkType;
        if (type == null) {
            FeatureOptions parentOptions = this.parent;
            type = parentOptions != null ? parentOptions.getNetworkType() : null;
            if (type == null) {
                TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
                type = NetworkType.Mobile;
            }
        }

        return type;
    }

    public final boolean isEnableSession() {
        Boolean enabled = this.enableSession;
        if (enabled != null) {
            return enabled;
        }
        FeatureOptions parentOptions = this.parent;
        Boolean inherited = parentOptions != null ? parentOptions.isEnableSession() : null;
        if (inherited != null) {
            return inherited;
        }
        TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
        return false;
    }

    public final boolean isEnableSync() {
        Boolean enabled = this.enableSync;
        if (enabled != null) {
            return enabled;
        }
        FeatureOptions parentOptions = this.parent;
        Boolean inherited = parentOptions != null ? parentOptions.isEnableSync() : null;
        if (inherited != null) {
            return inherited;
        }
        TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
        return FeatureDefaults.syncEnabled;
    }

    public final boolean isEnableCrash() {
        Boolean enabled = this.enableCrash;
        if (enabled != null) {
            return enabled;
        }
        FeatureOptions parentOptions = this.parent;
        Boolean inherited = parentOptions != null ? parentOptions.isEnableCrash() : null;
        if (inherited != null) {
            return inherited;
        }
        TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
        return false;
    }

    public final boolean isEnableTracing() {
        Boolean enabled = this.enableTracing;
        if (enabled != null) {
            return enabled;
        }
        FeatureOptions parentOptions = this.parent;
        Boolean inherited = parentOptions != null ? parentOptions.isEnableTracing() : null;
        if (inherited != null) {
            return inherited;
        }
        TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
        return FeatureDefaults.tracingEnabled;
    }

    public final boolean isEnableMetrics() {
        Boolean enabled = this.enableMetrics;
        if (enabled != null) {
            return enabled;
        }
        FeatureOptions parentOptions = this.parent;
        Boolean inherited = parentOptions != null ? parentOptions.isEnableMetrics() : null;
        if (inherited != null) {
            return inherited;
        }
        TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
        return FeatureDefaults.metricsEnabled;
    }

    /**
     * Consults only the parent chain; the root substitutes ReplayMode.OFF, so the result is never
     * null.
     */
    public final ReplayMode getReplayMode() {
        FeatureOptions parentOptions = this.parent;
        ReplayMode mode = parentOptions != null ? parentOptions.getReplayMode() : null;
        if (mode == null) {
            TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
            mode = ReplayMode.OFF;
        }

        return mode;
    }

    /**
     * Delegates up the chain; the root has no parent and returns null, which each level passes
     * down unchanged.
     */
    public final ActivityLogSink getSessionSettings() {
        FeatureOptions parentOptions = this.parent;
        return parentOptions != null ? parentOptions.getSessionSettings() : null;
    }

    public final boolean isEnableAnalytics() {
        Boolean enabled = this.enableAnalytics;
        if (enabled != null) {
            return enabled;
        }
        FeatureOptions parentOptions = this.parent;
        Boolean inherited = parentOptions != null ? parentOptions.isEnableAnalytics() : null;
        if (inherited != null) {
            return inherited;
        }
        TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
        return FeatureDefaults.analyticsEnabled;
    }

    /**
     * Like getSessionSettings, resolves to whatever the root returns, which is null.
     */
    public final List getBreadcrumbs() {
        FeatureOptions parentOptions = this.parent;
        return parentOptions != null ? parentOptions.getBreadcrumbs() : null;
    }

    /**
     * Unlike getNetworkType, applies no default, so callers must handle null.
     */
    public final SupplierSet getReplayConfig() {
        SupplierSet value = this.replayConfig;
        if (value == null) {
            FeatureOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getReplayConfig() : null;
        }

        return value;
    }

    public final boolean isEnableCapture() {
        Boolean enabled = this.enableCapture;
        if (enabled != null) {
            return enabled;
        }
        FeatureOptions parentOptions = this.parent;
        Boolean inherited = parentOptions != null ? parentOptions.isEnableCapture() : null;
        if (inherited != null) {
            return inherited;
        }
        TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
        return FeatureDefaults.captureEnabled;
    }

    public final boolean isEnableCompression() {
        Boolean enabled = this.enableCompression;
        if (enabled != null) {
            return enabled;
        }
        FeatureOptions parentOptions = this.parent;
        Boolean inherited = parentOptions != null ? parentOptions.isEnableCompression() : null;
        if (inherited != null) {
            return inherited;
        }
        TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
        return FeatureDefaults.compressionEnabled;
    }

    public final boolean isKeepAlive() {
        Boolean enabled = this.keepAlive;
        if (enabled != null) {
            return enabled;
        }
        FeatureOptions parentOptions = this.parent;
        Boolean inherited = parentOptions != null ? parentOptions.isKeepAlive() : null;
        if (inherited != null) {
            return inherited;
        }
        TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
        return FeatureDefaults.keepAliveEnabled;
    }

    public final boolean isEnableLogs() {
        Boolean enabled = this.enableLogs;
        if (enabled != null) {
            return enabled;
        }
        FeatureOptions parentOptions = this.parent;
        Boolean inherited = parentOptions != null ? parentOptions.isEnableLogs() : null;
        if (inherited != null) {
            return inherited;
        }
        TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
        return FeatureDefaults.logsEnabled;
    }

    /**
     * Same lookup as getTag but without the empty-string fallback: null when no level sets label.
     */
    public final String getLabel() {
        String value = this.label;
        if (value == null) {
            FeatureOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getLabel() : null;
        }

        return value;
    }

    /**
     * Distinct from isEnableProfiling: this one reads the enableProfile field and defaults to
     * false at the root.
     */
    public final boolean isEnableProfile() {
        Boolean enabled = this.enableProfile;
        if (enabled != null) {
            return enabled;
        }
        FeatureOptions parentOptions = this.parent;
        Boolean inherited = parentOptions != null ? parentOptions.isEnableProfile() : null;
        if (inherited != null) {
            return inherited;
        }
        TimeUnit defaultUnit = FeatureDefaults.defaultTimeUnit;
        return false;
    }

    /**
     * Reads no field; the root returns false and each level passes its parent's answer down, so
     * the result comes from the root alone.
     */
    public final boolean isEnableAllFeatures() {
        FeatureOptions parentOptions = this.parent;
        Boolean inherited = parentOptions != null ? parentOptions.isEnableAllFeatures() : null;
        return inherited != null ? inherited : false;
    }
}
