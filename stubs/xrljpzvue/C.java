/*
 * Stand-in for the absent protection runtime's observer registry (not served; the runtime is a
 * native vendor library). b() registers an observer; with no runtime nothing observes the device,
 * so an observation reaches the observers only when dispatch() hands one in.
 */
package xrljpzvue;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class C {
    private static final List<ak> observers = new CopyOnWriteArrayList<>();

    private C() {
    }

    public static void b(Context context, ak observer) {
        observers.add(observer);
    }

    public static void dispatch(am event) {
        for (ak observer : observers) {
            observer.a(event);
        }
    }

    public static void clear() {
        observers.clear();
    }
}
