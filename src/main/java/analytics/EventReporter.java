package analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports tracker notifications by name: each observer registered under the name gets the data
 * map, in registration order.
 */
public final class EventReporter {

    /** An observer of one notification name. */
    public interface Observer {
        void onReport(Map<String, Object> data);
    }

    private static final Map<String, List<Observer>> OBSERVERS = new HashMap<>();

    private EventReporter() {
    }

    public static synchronized void register(String name, Observer observer) {
        List<Observer> list = OBSERVERS.get(name);
        if (list == null) {
            list = new ArrayList<>();
            OBSERVERS.put(name, list);
        }
        list.add(observer);
    }

    public static void report(String name, Map<String, Object> data) {
        List<Observer> observers;
        synchronized (EventReporter.class) {
            List<Observer> list = OBSERVERS.get(name);
            if (list == null) {
                return;
            }
            observers = new ArrayList<>(list);
        }
        for (Observer observer : observers) {
            observer.onReport(data);
        }
    }
}
