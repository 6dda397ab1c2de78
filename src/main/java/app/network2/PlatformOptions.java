/*
 * Resolves platform settings such as execution mode, timeouts, retry and batch limits and debug
 * flags through a chain of PlatformOptions linked by parent. Only isAttachStacktrace reads a field
 * of this level; every other getter asks the parent and, at the root, returns a default, most of
 * them static values from NetworkConfig. Those results therefore come from the root alone and pass
 * unchanged down the chain. flush only forwards the call up the chain and does nothing at the
 * root.
 */
package app.network2;

import app.model2.ExecutionMode;
import app.network4.NetworkConfig;
import java.util.EnumSet;
import java.util.Map;
import kotlin.time.a_2;

public final class PlatformOptions implements Option {
    public PlatformOptions parent;
    /**
     * Consulted only by isAttachStacktrace; null defers to the parent, and the root falls back to
     * false.
     */
    public Boolean enabled;

    /**
     * The root returns ExecutionMode.Single, so every level gets a non-null mode.
     */
    public final ExecutionMode getMode() {
        PlatformOptions parentOptions = this.parent;
        ExecutionMode mode = parentOptions != null ? parentOptions.getMode() : null;
        if (mode == null) {
            EnumSet defaultFlags = NetworkConfig.defaultFlags;
            mode = ExecutionMode.Single;
        }
        return mode;
    }

    /**
     * Root default is NetworkConfig.connectTimeoutMillis; getIdleTimeout uses readTimeoutMillis
     * the same way.
     */
    public final long getTimeout() {
        PlatformOptions parentOptions = this.parent;
        Long timeout = parentOptions != null ? parentOptions.getTimeout() : null;
        if (timeout != null) {
            return timeout;
        }
        EnumSet defaultFlags = NetworkConfig.defaultFlags;
        return NetworkConfig.connectTimeoutMillis;
    }

    public final long getIdleTimeout() {
        PlatformOptions parentOptions = this.parent;
        Long timeout = parentOptions != null ? parentOptions.getIdleTimeout() : null;
        if (timeout != null) {
            return timeout;
        }
        EnumSet defaultFlags = NetworkConfig.defaultFlags;
        return NetworkConfig.readTimeoutMillis;
    }

    /**
     * Every level returns the root's null, so callers must handle null.
     */
    public final Map getTags() {
        PlatformOptions parentOptions = this.parent;
        return parentOptions != null ? parentOptions.getTags() : null;
    }

    /**
     * Retry count falls back to NetworkConfig.maxConnections at the root.
     */
    public final int getMaxRetries() {
        PlatformOptions parentOptions = this.parent;
        Integer retries = parentOptions != null ? parentOptions.getMaxRetries() : null;
        if (retries != null) {
            return retries;
        }
        EnumSet defaultFlags = NetworkConfig.defaultFlags;
        return NetworkConfig.maxConnections;
    }

    public final io.sentry.instrumentation.file.b_2 getFileIoSpan() {
        PlatformOptions parentOptions = this.parent;
        return parentOptions != null ? parentOptions.getFileIoSpan() : null;
    }

    public final long getFlushInterval() {
        PlatformOptions parentOptions = this.parent;
        a_2 interval = parentOptions != null ? new a_2(parentOptions.getFlushInterval()) : null;
        if (interval != null) {
            return interval.a;
        }
        EnumSet defaultFlags = NetworkConfig.defaultFlags;
        return NetworkConfig.timeoutNanos;
    }

    public final long getPollInterval() {
        PlatformOptions parentOptions = this.parent;
        Long interval = parentOptions != null ? parentOptions.getPollInterval() : null;
        if (interval != null) {
            return interval;
        }
        EnumSet defaultFlags = NetworkConfig.defaultFlags;
        return NetworkConfig.millisPerSecond;
    }

    public final void flush() {
        PlatformOptions parentOptions = this.parent;
        if (parentOptions != null) {
            parentOptions.flush();
        }

    }

    public final boolean isDebug() {
        PlatformOptions parentOptions = this.parent;
        Boolean debug = parentOptions != null ? parentOptions.isDebug() : null;
        if (debug != null) {
            return debug;
        }
        EnumSet defaultFlags = NetworkConfig.defaultFlags;
        return NetworkConfig.followRedirects;
    }

    /**
     * Example: root.enabled true with child.enabled null gives true for the child; child.enabled
     * false gives false whatever the root holds.
     */
    public final boolean isAttachStacktrace() {
        Boolean enabled = this.enabled;
        if (enabled != null) {
            return enabled;
        } else {
            PlatformOptions parentOptions = this.parent;
            Boolean inherited = parentOptions != null ? parentOptions.isAttachStacktrace() : null;
            if (inherited != null) {
                return inherited;
            }
            EnumSet defaultFlags = NetworkConfig.defaultFlags;
            return false;
        }
    }

    /**
     * Root default is NetworkConfig.poolSize.
     */
    public final int getBatchSize() {
        PlatformOptions parentOptions = this.parent;
        Integer batchSize = parentOptions != null ? parentOptions.getBatchSize() : null;
        if (batchSize != null) {
            return batchSize;
        }
        EnumSet defaultFlags = NetworkConfig.defaultFlags;
        return NetworkConfig.poolSize;
    }

    /**
     * Like isDebug, but the root returns a fixed false instead of NetworkConfig.followRedirects.
     */
    public final boolean isTracing() {
        PlatformOptions parentOptions = this.parent;
        Boolean tracing = parentOptions != null ? parentOptions.isTracing() : null;
        boolean result = tracing != null ? tracing.booleanValue() : false;
        return result;
    }
}
