package dispatch;

/**
 * What a worker posts to the main-thread handler (com.sellerex.titan.MessageHandler, kind 1): the
 * task it ran and the values it hands on (args[0] is the result).
 */
public final class Envelope {
    public final Task task;
    public final Object[] args;

    public Envelope(Task task, Object... args) {
        this.task = task;
        this.args = args;
    }
}
