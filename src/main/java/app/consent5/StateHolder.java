package app.consent5;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * UsercentricsManager.state: the initialization result once known (value) and the callbacks that
 * wait for it (listeners, each a Function1 taking the result). dispatch stores the result and hands
 * it to every waiting callback once; later subscribers see value at once.
 */
public final class StateHolder {
    public volatile Object value;
    public final ArrayList<Object> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void dispatch(Object result) {
        List<Object> waiting;
        synchronized (this) {
            value = result;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object listener : waiting) {
            ((Function1<Object, Object>) listener).invoke(result);
        }
    }
}
