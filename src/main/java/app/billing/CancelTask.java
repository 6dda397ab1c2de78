package app.billing;

import android.os.IBinder;

/**
 * SessionStore's counterpart of app.billing.util.ReleaseTask. Kind 1 (owner a SessionStore, posted
 * by cancelTask) counts one request as done and, once none is left, unbinds the service and fails
 * what is still pending. Kind 0 (owner the BillingServiceConnection whose owner is the store,
 * posted when the service disconnects) unlinks the death handler and forgets the binder.
 */
public final class CancelTask extends TaskRunnable {
    public final Object owner;
    public final int kind;

    public CancelTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        if (kind == 1) {
            SessionStore store = (SessionStore) owner;
            synchronized (store.lock) {
                // Release only once the last request is gone; a count already at zero is not
                // decremented again.
                if (store.requestCount.get() <= 0 || store.requestCount.decrementAndGet() <= 0) {
                    if (store.binder != null) {
                        store.context.unbindService(store.connection);
                        store.bound = false;
                        store.binder = null;
                        store.connection = null;
                    }
                    store.failPendingTasks();
                }
            }
            return;
        }
        SessionStore store = (SessionStore) ((BillingServiceConnection) owner).owner;
        if (store.binder != null) {
            IBinder binder = store.binder.asBinder();
            binder.unlinkToDeath(store.idleTask, 0);
        }
        store.binder = null;
        store.bound = false;
    }
}
