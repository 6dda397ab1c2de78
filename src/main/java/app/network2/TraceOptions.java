/*
 * Resolves tracing settings such as DSN, release, environment, sampling and span limits through a
 * chain of TraceOptions linked by parent. Each getter returns this level's field when it is
 * non-null, otherwise the parent's resolved value; none supplies a default, so each returns null
 * when no level sets its field. isDebug is the exception: it reads no field and yields false from
 * the root. The chain must be acyclic, since each lookup recurses once per level.
 */
package app.network2;

import app.timing.IntPair;

public final class TraceOptions implements Option {
    /**
     * Null marks the root, where lookups stop.
     */
    public TraceOptions parent;
    public IntPair sampler;
    /**
     * Boxed so that null means unset and defers to the parent; callers of getMaxSpans must handle
     * null.
     */
    public Integer maxSpans;
    public String dsn;
    public String userAgent;
    public String proxyHost;
    public String release;
    public IntPair traceOptions;
    public String environment;
    public String serverName;
    public String dist;

    /**
     * Example: child.maxSpans null, parent.maxSpans 50 and no grandparent: the child asks the
     * parent, which returns its own 50.
     */
    public final Integer getMaxSpans() {
        Integer value = this.maxSpans;
        if (value == null) {
            TraceOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getMaxSpans() : null;
        }

        return value;
    }

    /**
     * Any non-null value, however short, stops the lookup here; only null defers to the parent.
     */
    public final String getDsn() {
        String value = this.dsn;
        if (value == null) {
            TraceOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getDsn() : null;
        }

        return value;
    }

    public final String getUserAgent() {
        String value = this.userAgent;
        if (value == null) {
            TraceOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getUserAgent() : null;
        }

        return value;
    }

    public final String getProxyHost() {
        String value = this.proxyHost;
        if (value == null) {
            TraceOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getProxyHost() : null;
        }

        return value;
    }

    public final String getRelease() {
        String value = this.release;
        if (value == null) {
            TraceOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getRelease() : null;
        }

        return value;
    }

    public final IntPair getTraceOptions() {
        IntPair value = this.traceOptions;
        if (value == null) {
            TraceOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getTraceOptions() : null;
        }

        return value;
    }

    public final IntPair getSampler() {
        IntPair value = this.sampler;
        if (value == null) {
            TraceOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getSampler() : null;
        }

        return value;
    }

    public final String getEnvironment() {
        String value = this.environment;
        if (value == null) {
            TraceOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getEnvironment() : null;
        }

        return value;
    }

    /**
     * Reads no field; the root returns false and every level passes that answer on.
     */
    public final boolean isDebug() {
        TraceOptions parentOptions = this.parent;
        Boolean debug = parentOptions != null ? parentOptions.isDebug() : null;
        return debug != null ? debug : false;
    }

    public final String getServerName() {
        String value = this.serverName;
        if (value == null) {
            TraceOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getServerName() : null;
        }

        return value;
    }

    public final String getDist() {
        String value = this.dist;
        if (value == null) {
            TraceOptions parentOptions = this.parent;
            value = parentOptions != null ? parentOptions.getDist() : null;
        }

        return value;
    }
}
