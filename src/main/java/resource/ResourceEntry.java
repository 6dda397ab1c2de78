package resource;

/** An entry of a {@link ResourceMap}, released by app.ui.DeferredAction kinds 21 and 24. */
public interface ResourceEntry {
    void release();
}
