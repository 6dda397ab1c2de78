/*
 * Manages a bound connection to a remote Android service and serializes calls to it on a
 * background handler thread. Callers hand work to submitRequest, which posts it to the handler
 * returned by getHandler; processRequest then runs the work at once when a binder is present,
 * queues it while a bind is in progress, or starts a bind and queues it. The shared
 * pendingRequests list holds work waiting for the connection, while pendingTasks holds completion
 * sources that failPendingTasks rejects with a RemoteException. The bound flag and the binder
 * field together pick which of the three paths a request takes.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionStore {
    /**
     * Static, so every instance with the same threadName shares one handler and thread; access is
     * synchronized on the map itself in getHandler.
     */
    public static final HashMap handlers = new HashMap();
    public final WeakReference owner;
    public final Context context;
    public final TaggedLogger logger;
    public final String threadName;
    public final Intent serviceIntent;
    public final BinderConverter retryPolicy;
    /**
     * Requests waiting for the service connection; processRequest appends here while binding and
     * fails and clears them all if bindService returns false.
     */
    public final ArrayList pendingRequests = new ArrayList();
    /**
     * Completion sources of outstanding calls; cancelTask removes entries under lock, and
     * failPendingTasks rejects and clears whatever remains.
     */
    public final HashSet pendingTasks = new HashSet();
    /**
     * Guards pendingTasks in cancelTask.
     */
    public final Object lock = new Object();

    public BillingServiceConnection connection;

    /**
     * True from the moment a bind is requested; it stays true while the binder is still null so
     * that concurrent requests queue instead of binding twice.
     */
    public boolean bound;

    /**
     * Connected service interface; when non-null, processRequest runs requests directly.
     */
    public IInterface binder;

    public final DeathHandler idleTask = new DeathHandler(this, 0);

    public final AtomicInteger requestCount = new AtomicInteger(0);

    public SessionStore(Context context, TaggedLogger logger, String s,
            Intent intent, BinderConverter retryPolicy) {
            this.context = context;
            this.logger = logger;
            this.threadName = s;
            this.serviceIntent = intent;
            this.retryPolicy = retryPolicy;
            owner = new WeakReference(null);
    }

    // Runs the request once the service is connected; otherwise queues it,
    // binding to the service first if no binding is in progress.
    public static void processRequest(SessionStore store,
            TaskRunnable archivedUri) {
            IInterface binder = store.binder;
            ArrayList arrayList = store.pendingRequests;
            TaggedLogger logger = store.logger;
        // No binder and no bind under way, so this request must start the connection.
        if (binder == null && !store.bound) {
            // Builds a fixed log message in a char array, then interns and logs it.
            char[] cs = new char[32];
            cs[6] = (char) (0xfffffede ^ 0xfffffeaa);
            cs[0] = (char) (cs[6] ^ 0x3d);
            cs[15] = (char) (cs[0] ^ 0x2e);
            cs[9] = (char) (cs[6] ^ 0x16);
            cs[14] = (char) (cs[0] ^ 0x27);
            cs[19] = (char) (cs[14] ^ 0x4e);
            cs[20] = (char) (cs[6] ^ 0);
            cs[26] = (char) (cs[6] ^ 6);
            cs[23] = (char) (cs[15] ^ 0x47);
            cs[12] = (char) (cs[15] ^ 3);
            cs[17] = (char) (cs[0] ^ 0x3d);
            cs[4] = (char) (cs[15] ^ 0xe);
            cs[8] = (char) (cs[14] ^ 0x4e);
            cs[7] = (char) (cs[14] ^ 0xb);
            cs[18] = (char) (cs[26] ^ 0x1d);
            cs[16] = (char) (cs[9] ^ 0x42);
            cs[25] = (char) (cs[7] ^ 0);
            cs[28] = (char) (cs[25] ^ 0xc);
            cs[2] = (char) (cs[8] ^ 0x49);
            cs[29] = (char) (cs[4] ^ 0xa);
            cs[5] = (char) (cs[14] ^ 0xf);
            cs[27] = (char) (cs[4] ^ 0x1f);
            cs[21] = (char) (cs[16] ^ 0x48);
            cs[13] = (char) (cs[9] ^ 0xb);
            cs[10] = (char) (cs[6] ^ 0x1d);
            cs[22] = (char) (cs[5] ^ 4);
            cs[11] = (char) (cs[15] ^ 9);
            cs[3] = (char) (cs[13] ^ 0x1d);
            cs[24] = (char) (cs[6] ^ 7);
            cs[1] = (char) (cs[10] ^ 7);
            cs[31] = (char) (cs[15] ^ 0x49);
            cs[30] = (char) (cs[13] ^ 0xc);
            logger.logInfo(new String(cs).intern(), new Object[0]);
            // Queued before binding, so the request is in pendingRequests by the time the
            // connection can be established.
            arrayList.add(archivedUri);
            BillingServiceConnection binderConverter =
            new BillingServiceConnection(store, 0);
            // Set before bindService so that a request arriving during the bind takes the queueing
            // branch rather than binding again.
            store.bound = true;
            store.connection = binderConverter;
            // Flag 1 is Context.BIND_AUTO_CREATE; a true result means the bind is pending and the
            // queued request waits for the connection.
            if (store.context.bindService(store.serviceIntent,
            binderConverter, 1)) return;
            char[] cs1 = new char[30];
            cs1[4] = (char) (0x6aec ^ 0x6a89);
            cs1[22] = (char) (cs1[4] ^ 0x16);
            cs1[25] = (char) (cs1[22] ^ 5);
            cs1[1] = (char) (cs1[25] ^ 0x17);
            cs1[2] = (char) (cs1[25] ^ 0x1f);
            cs1[8] = (char) (cs1[4] ^ 0xa);
            cs1[0] = (char) (cs1[1] ^ 0x27);
            cs1[16] = (char) (cs1[0] ^ 0x29);
            cs1[18] = (char) (cs1[4] ^ 0x11);
            cs1[21] = (char) (cs1[2] ^ 0x49);
            cs1[19] = (char) (cs1[16] ^ 7);
            cs1[12] = (char) (cs1[2] ^ 7);
            cs1[20] = (char) (cs1[16] ^ 0xa);
            cs1[6] = (char) (cs1[16] ^ 0x4f);
            cs1[5] = (char) (cs1[20] ^ 1);
            cs1[28] = (char) (cs1[20] ^ 0);
            cs1[27] = (char) (cs1[5] ^ 7);
            cs1[10] = (char) (cs1[27] ^ 1);
            cs1[14] = (char) (cs1[8] ^ 0x4f);
            cs1[9] = (char) (cs1[12] ^ 0x4e);
            cs1[24] = (char) (cs1[1] ^ 0x13);
            cs1[26] = (char) (cs1[0] ^ 0x2f);
            cs1[11] = (char) (cs1[1] ^ 8);
            cs1[29] = (char) (cs1[26] ^ 0x47);
            cs1[15] = (char) (cs1[21] ^ 0x54);
            cs1[3] = (char) (cs1[25] ^ 0x1a);
            cs1[23] = (char) (cs1[0] ^ 0x23);
            cs1[17] = (char) (cs1[25] ^ 0x56);
            cs1[7] = (char) (cs1[1] ^ 0x15);
            cs1[13] = (char) (cs1[22] ^ 0x17);
            // The same interned message is logged and then used as the text of each
            // ServiceDiedException below.
            final String concat = new String(cs1).intern();
            logger.logInfo(concat, new Object[0]);
                // Cleared so the next processRequest call retries the bind instead of queueing
                // forever.
                store.bound = false;
                final Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    final TaskRunnable archivedUri3 =
                    (TaskRunnable) iterator.next();
                    // Every queued request, including the one just added, is failed; for example,
                    // two earlier queued requests plus this one give three failures.
                    archivedUri3.fail(new ServiceDiedException(concat));
                }
            // Emptied so the failed requests are not run or failed again later.
            arrayList.clear();
            return;
        }
        // A bind is in progress but the binder has not arrived yet, so the request joins the
        // queue.
        if (store.bound) {
            char[] cs = new char[31];
            cs[3] = (char) (0xffffbe6f ^ 0xffffbe1b);
            cs[10] = (char) (cs[3] ^ 0x54);
            cs[24] = (char) (cs[3] ^ 0x11);
            cs[25] = (char) (cs[10] ^ 0x52);
            cs[8] = (char) (cs[3] ^ 0);
            cs[9] = (char) (cs[10] ^ 0x4f);
            cs[5] = (char) (cs[9] ^ 1);
            cs[17] = (char) (cs[25] ^ 0x1d);
            cs[20] = (char) (cs[5] ^ 6);
            cs[12] = (char) (cs[9] ^ 6);
            cs[21] = (char) (cs[10] ^ 0x45);
            cs[15] = (char) (cs[12] ^ 0x49);
            cs[4] = (char) (cs[24] ^ 0xc);
            cs[1] = (char) (cs[21] ^ 4);
            cs[28] = (char) (cs[15] ^ 0x43);
            cs[30] = (char) (cs[3] ^ 0x5a);
            cs[6] = (char) (cs[8] ^ 0x13);
            cs[11] = (char) (cs[3] ^ 0x16);
            cs[7] = (char) (cs[10] ^ 0);
            cs[26] = (char) (cs[5] ^ 0x18);
            cs[22] = (char) (cs[9] ^ 0x4f);
            cs[19] = (char) (cs[15] ^ 0x54);
            cs[23] = (char) (cs[30] ^ 0x5d);
            cs[2] = (char) (cs[30] ^ 0x47);
            cs[0] = (char) (cs[21] ^ 0x32);
            cs[29] = (char) (cs[2] ^ 0xc);
            cs[16] = (char) (cs[23] ^ 7);
            cs[18] = (char) (cs[17] ^ 0x4f);
            cs[13] = (char) (cs[24] ^ 0xb);
            cs[14] = (char) (cs[1] ^ 5);
            cs[27] = (char) (cs[20] ^ 1);
            logger.logInfo(new String(cs).intern(), new Object[0]);
            arrayList.add(archivedUri);
        }
        else {
            // The binder is present, so the request runs on the current thread without queueing.
            archivedUri.run();
        }
    }


    /**
     * Returns one handler per threadName, creating its thread lazily. The map lock makes
     * check-then-create atomic, so two callers cannot start two threads for the same name.
     */
    public final Handler getHandler() {
        HashMap hashMap = handlers;
        synchronized (hashMap) {
            if (!hashMap.containsKey(threadName)) {
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND; the thread must be started
                // before getLooper can return its looper.
                HandlerThread thread = new HandlerThread(threadName, 10);
                thread.start();
                Handler handler = new Handler(thread.getLooper());
                hashMap.put(threadName, handler);
            }
            return (Handler)hashMap.get(threadName);
        }
    }

    /**
     * Does no connection work on the caller's thread; EnqueueTask receives the request's own
     * completion source and the caller's, and runs later on the shared handler thread.
     */
    public final void submitRequest(TaskRunnable archivedUri, TaskCompletionSource completionSource) {
        getHandler().post(new EnqueueTask(this, archivedUri.getCompletionSource(), completionSource,
        archivedUri));
    }

    /**
     * Removal happens under lock at once, while the follow-up CancelTask is posted so that it runs
     * in order with other work on the handler thread.
     */
    public final void cancelTask(TaskCompletionSource completionSource) {
        synchronized (lock) {
            pendingTasks.remove(completionSource);
        }
        getHandler().post(new CancelTask(this, 1));
    }

    /**
     * Rejects every outstanding completion source, leaving pendingTasks empty.
     */
    public final void failPendingTasks() {
        // Fail all pending tasks.
        Iterator iterator = pendingTasks.iterator();
        while (iterator.hasNext()) {
            char[] cs = new char[19];
            // Builds the fixed suffix that follows threadName in each exception message.
            cs[14] = (char) (0xffffc917 ^ 0xffffc973);
            cs[3] = (char) (cs[14] ^ 0x26);
            cs[8] = (char) (cs[3] ^ 0x30);
            cs[5] = (char) (cs[14] ^ 0xa);
            cs[16] = (char) (cs[14] ^ 1);
            cs[0] = (char) (cs[16] ^ 0x45);
            cs[7] = (char) (cs[3] ^ 0x27);
            cs[15] = (char) (cs[16] ^ 0xc);
            cs[10] = (char) (cs[15] ^ 1);
            cs[6] = (char) (cs[15] ^ 0xd);
            cs[2] = (char) (cs[16] ^ 0x45);
            cs[1] = (char) (cs[15] ^ 0x53);
            cs[18] = (char) (cs[14] ^ 0x4a);
            cs[13] = (char) (cs[15] ^ 0x49);
            cs[17] = (char) (cs[7] ^ 1);
            cs[4] = (char) (cs[2] ^ 0x49);
            cs[9] = (char) (cs[16] ^ 0x45);
            cs[11] = (char) (cs[1] ^ 0x5b);
            cs[12] = (char) (cs[3] ^ 0x31);
            ((TaskCompletionSource) iterator.next())
                    .trySetException(new RemoteException(
                    String.valueOf(threadName).concat(new String(cs).intern())));
        }
        // Clearing after the loop ensures failed sources are not rejected a second time;
        // trySetException leaves any source that has already completed unchanged.
        pendingTasks.clear();
    }

}
