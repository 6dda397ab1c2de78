package app.channel;

/**
 * The scope a flow's producer runs in (app.messaging.ResultConsumer keeps it as its collector and
 * sends through it as a ParseMode); its callers use no member of it.
 */
public interface SegmentVisitor {
}
