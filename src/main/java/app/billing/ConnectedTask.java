package app.billing;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * SessionStore's counterpart of app.billing.util.BindTask, posted on the store's handler when its
 * service connects: the binder is turned into the service interface by the store's converter,
 * the store's death handler is linked to it, then the queued requests run in order.
 */
public final class ConnectedTask extends TaskRunnable {
    public final BillingServiceConnection connection;
    public final IBinder binder;

    public ConnectedTask(BillingServiceConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        SessionStore store = (SessionStore) connection.owner;
        store.binder = binder == null ? null : (IInterface) store.retryPolicy.convert(binder);
        if (store.binder != null) {
            try {
                store.binder.asBinder().linkToDeath(store.idleTask, 0);
            } catch (RemoteException e) {
                // The remote side is already dead; the queued requests still run and fail there.
                store.logger.logRemoteError(e, "linkToDeath failed");
            }
        }
        store.bound = false;
        for (TaskRunnable request : (ArrayList<TaskRunnable>) store.pendingRequests) {
            request.run();
        }
        store.pendingRequests.clear();
    }
}
