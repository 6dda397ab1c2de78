package resource;

/** A resource released once: app.ui.DeferredAction kind 20 sets {@code isReleased} and then calls release(). */
public abstract class ReleasableResource {
    public volatile boolean isReleased;

    public abstract void release();
}
