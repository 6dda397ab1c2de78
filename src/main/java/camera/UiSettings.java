package camera;

/** A resource that is closed when the work it was opened for failed (app.util.TaggedWrapper kind 14). */
public interface UiSettings {
    void close();
}
