package app.channel;

/**
 * The sending side of a producer's channel: each value handed to send goes to the flow's
 * collector (app.messaging.ResultConsumer forwards every result it accepts).
 */
public interface ParseMode {
    void send(Object element);
}
