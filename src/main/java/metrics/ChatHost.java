package metrics;

/**
 * Frame-metrics tracker (carried Sentry code): {@code aggregator} lazily gives the
 * androidx FrameMetricsAggregator (an io.sentry.util.LazyEvaluator); app.ui.DeferredAction's default
 * kind stops it.
 */
public class ChatHost {
    public Object aggregator;
}
