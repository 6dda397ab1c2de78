package callbacks;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A callback call posted to a dispatcher, so it runs on the dispatcher's thread instead of the
 * caller's; kind picks the call. Kind 1: target is a ListConsumer, argument the list it takes.
 * Kind 2: target is a callback invoked with the argument (the data). Kind 3: target is a
 * callback invoked with the argument (the error).
 */
public final class PendingTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PendingTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public PendingTask(Function1<?, ?> callback, Object data) {
        this(2, callback, data);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (kind) {
            case 1:
                ((ListConsumer) target).accept((List<?>) argument);
                return;
            case 2:
            case 3:
                ((Function1<Object, Object>) target).invoke(argument);
                return;
            default:
                throw new IllegalStateException("PendingTask kind " + kind + " is not written");
        }
    }
}
