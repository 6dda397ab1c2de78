package consumers;

import readiness.Callback;

/** Receives a readiness callback. */
public interface ValueConsumer {
    void accept(Callback callback);
}
