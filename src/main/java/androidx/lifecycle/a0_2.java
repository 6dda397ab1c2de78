package androidx.lifecycle;

/**
 * A live value posted from any thread (carried lifecycle internals under a shrunk name): f is the
 * pending value guarded by a, k marks "nothing pending", and the posted task (DispatchRunnable
 * kind 7, DispatchTask kind 5) hands the pending value to j on the main thread.
 */
public class a0_2 extends MutableLiveData<Object> {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    public void j(Object value) {
        setValue(value);
    }
}
