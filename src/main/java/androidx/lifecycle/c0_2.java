package androidx.lifecycle;

/**
 * Live value holder: j sets the value on the main thread, k posts it from any other thread.
 */
public class c0_2<T> extends MutableLiveData<T> {
    public c0_2() {
        super();
    }

    public final void j(T value) {
        setValue(value);
    }

    public final void k(T value) {
        postValue(value);
    }
}
