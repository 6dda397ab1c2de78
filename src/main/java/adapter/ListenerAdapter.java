package adapter;

import app.concurrent2.GdprSettings;
import imaging.Listener;

/**
 * Kind 2: a listener set on a wrapped image reader that tells the wrapper's own listener, with the
 * wrapper (reader) in place of the wrapped one.
 */
public final class ListenerAdapter implements Listener {
    public final int kind;
    public final GdprSettings reader;
    public final Listener listener;

    public ListenerAdapter(int kind, GdprSettings reader, Listener listener) {
        this.kind = kind;
        this.reader = reader;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(GdprSettings wrapped) {
        listener.onImageAvailable(reader);
    }
}
