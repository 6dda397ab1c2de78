package events;

/**
 * A receiver of events; io.sentry.hints.i_2 is one. No member is called through this type.
 */
public interface EventSink {
}
