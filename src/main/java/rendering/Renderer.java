package rendering;

/** A renderer released once: app.ui.DeferredAction kind 23 sets {@code released} and then calls release(). */
public abstract class Renderer {
    public volatile boolean released;

    public abstract void release();
}
