package app.buffer;

/**
 * Holds the service a queued job runs in, so the job can report back to it when it is done.
 */
public class BufferRef {
    /** The running service; it also handles the job's completion. */
    public Object service;

    public BufferRef(Object service) {
        this.service = service;
    }
}
