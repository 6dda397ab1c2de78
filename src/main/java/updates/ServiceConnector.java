package updates;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The connection of the app update client to the store's update service. Requests run in order on
 * the connector's own handler thread.
 */
public final class ServiceConnector {
    public final String name;
    private Handler handler;

    public ServiceConnector(String name) {
        this.name = name;
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name, 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
