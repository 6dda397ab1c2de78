package app.compat;

/**
 * The thread that registers an app's trigger URIs; stop() interrupts it.
 */
public final class Flusher {
    public final Thread thread;

    public Flusher(Thread thread) {
        this.thread = thread;
    }

    public void stop() {
        this.thread.interrupt();
    }
}
