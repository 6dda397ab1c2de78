package binding;

/**
 * A bound service connection that app.lifecycle3.ObjectWrapper2 (kind 23) holds; no caller reads
 * a member of it.
 */
public class ServiceBinding {
}
