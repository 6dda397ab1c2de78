package p0;

/** A callback handed one (possibly null) value; the hub app.ui.DeferredAction kind 6 calls it with null. */
public interface h_2 {
    void a(Object value);
}
