package holder;

/** Holds a resource.ResourceMap (read untyped by app.ui.DeferredAction kind 21); null when none was made. */
public class ResourceHolder {
    public Object resources;
}
