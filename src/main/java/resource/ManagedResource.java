package resource;

/** A resource closed by app.ui.DeferredAction kind 19. */
public interface ManagedResource {
    void close();
}
