/*
 * Queues connection tasks until a service bound through bindIntent is available, runs them
 * directly once it is, and fails every queued task if the bind request is refused. Shared mutable
 * state is the service reference, the bound flag, the pending task list and the set of completion
 * sources awaiting failure. A static map keeps one background Handler per handler name, and
 * because every instance computes the same name, all bridges share one HandlerThread. cancelTask
 * removes a completion source under the lock and posts work to that thread, while failAllPending
 * completes whatever remains with a RemoteException.
 */
package app.billing.util;

import app.billing.BillingServiceConnection;
import app.billing.DeathHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import app.billing.ServiceDiedException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.zzf;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceBridge {
    public final AtomicInteger bindAttempts = new AtomicInteger(0);
    /**
     * Set before bindService is called so that calls arriving while the bind is in flight queue
     * their task instead of binding again; reset to false when binding is refused.
     */
    public boolean bound;
    /**
     * Connection object handed to the most recent bindService call.
     */
    public BillingServiceConnection connection;
    public final WeakReference contextRef;
    public final PrefixedLogger logger;
    /**
     * Checked together with bound in bindAndRun: null with bound false starts a bind, non-null
     * with bound false runs the task at once.
     */
    public zzf service;
    public final Context context;
    public final String handlerName;
    public final Intent bindIntent;
    /**
     * Process-wide map from thread name to Handler, guarded by synchronizing on the map itself in
     * getHandler.
     */
    public static final HashMap handlers = new HashMap();
    /**
     * ConnectionTasks waiting for the service; on a refused bind each one's completion source gets
     * a ServiceDiedException and the list is emptied.
     */
    public final ArrayList pendingTasks = new ArrayList();
    /**
     * Completion sources that failAllPending completes exceptionally; cancelTask takes one out
     * first so it is spared.
     */
    public final HashSet failedTasks = new HashSet();
    /**
     * Monitor held by cancelTask while it edits failedTasks.
     */
    public final Object lock = new Object();
    public final DeathHandler reconnectTask = new DeathHandler(this, 1);

    public ServiceBridge(Context context, PrefixedLogger logger, Intent intent) {
        this.context = context;
        this.logger = logger;
        // Name of the handler thread, also its key in the shared handler map
        char[] chars = new char[16];
        chars[3] = (char) (0x170e ^ 0x175b);
        chars[5] = (char) (chars[3] ^ 0x31);
        chars[9] = (char) (chars[5] ^ 0x37);
        chars[14] = (char) (chars[3] ^ 0x36);
        chars[11] = (char) (chars[3] ^ 0x27);
        chars[8] = (char) (chars[5] ^ 1);
        chars[12] = (char) (chars[14] ^ 0x15);
        chars[0] = (char) (chars[12] ^ 0x37);
        chars[10] = (char) (chars[5] ^ 1);
        chars[4] = (char) (chars[3] ^ 0x25);
        chars[2] = (char) (chars[12] ^ 6);
        chars[7] = (char) (chars[12] ^ 2);
        chars[13] = (char) (chars[3] ^ 0x3c);
        chars[1] = (char) (chars[2] ^ 0);
        chars[6] = (char) (chars[14] ^ 2);
        chars[15] = (char) (chars[8] ^ 0);
        // The characters are built only from constants, so every instance gets an equal name and
        // getHandler hands all of them the same Handler.
        this.handlerName = new String(chars).intern();
        this.bindIntent = intent;
        this.contextRef = new WeakReference(null);
    }

    // Runs the task now if connected, otherwise queues it and binds the service if needed
    public static void bindAndRun(ServiceBridge bridge, ConnectionTask connectionTask) {
        // First case: nothing connected and no bind in flight, so this call must start the bind.
        if (bridge.service == null && !bridge.bound) {
            char[] chars = new char[32];
            chars[0] = (char) (0xffffd2f6 ^ 0xffffd2bf);
            chars[24] = (char) (chars[0] ^ 0x3a);
            chars[8] = (char) (chars[24] ^ 0x53);
            chars[31] = (char) (chars[0] ^ 0x67);
            chars[3] = (char) (chars[0] ^ 0x3d);
            chars[23] = (char) (chars[24] ^ 0x53);
            chars[29] = (char) (chars[8] ^ 0x43);
            chars[2] = (char) (chars[24] ^ 0x1a);
            chars[7] = (char) (chars[0] ^ 0x2c);
            chars[6] = (char) (chars[0] ^ 0x3d);
            chars[18] = (char) (chars[31] ^ 0x41);
            chars[4] = (char) (chars[24] ^ 0x1a);
            chars[16] = (char) (chars[2] ^ 0x49);
            chars[20] = (char) (chars[16] ^ 0x54);
            chars[27] = (char) (chars[0] ^ 0x3f);
            chars[26] = (char) (chars[7] ^ 0x17);
            chars[14] = (char) (chars[0] ^ 0x27);
            chars[13] = (char) (chars[24] ^ 0x1a);
            chars[9] = (char) (chars[31] ^ 0x4c);
            chars[21] = (char) (chars[6] ^ 0x1c);
            chars[30] = (char) (chars[20] ^ 0x11);
            chars[15] = (char) (chars[14] ^ 9);
            chars[11] = (char) (chars[23] ^ 0x4e);
            chars[19] = (char) (chars[27] ^ 0x56);
            chars[10] = (char) (chars[6] ^ 0x1d);
            chars[28] = (char) (chars[7] ^ 0xc);
            chars[1] = (char) (chars[26] ^ 0x1c);
            chars[22] = (char) (chars[20] ^ 0x11);
            chars[5] = (char) (chars[29] ^ 2);
            chars[25] = (char) (chars[7] ^ 0);
            chars[12] = (char) (chars[14] ^ 0xa);
            chars[17] = (char) (chars[15] ^ 0x13);
            bridge.logger.logInfo(new String(chars).intern(), new Object[0]);
            // Queued before binding so that, if bindService returns false, the loop below fails
            // this task together with any others already waiting.
            bridge.pendingTasks.add(connectionTask);
            BillingServiceConnection billingServiceConnection = new BillingServiceConnection(bridge, 2);
            bridge.connection = billingServiceConnection;
            // Flag raised before bindService so the bind counts as in flight from the moment it is
            // requested.
            bridge.bound = true;
            // Flag 1 is Context.BIND_AUTO_CREATE; a true result means the bind was accepted and
            // the queued task stays waiting for the connection.
            if (bridge.context.bindService(bridge.bindIntent, billingServiceConnection, 1)) {
                return;
            }
            char[] failChars = new char[30];
            failChars[10] = (char) (0x6548 ^ 0x652a);
            failChars[12] = (char) (failChars[10] ^ 0xc);
            failChars[23] = (char) (failChars[10] ^ 7);
            failChars[4] = (char) (failChars[10] ^ 7);
            failChars[13] = (char) (failChars[23] ^ 1);
            failChars[25] = (char) (failChars[12] ^ 0x18);
            failChars[19] = (char) (failChars[10] ^ 0xa);
            failChars[9] = (char) (failChars[4] ^ 0x45);
            failChars[7] = (char) (failChars[12] ^ 0x1a);
            failChars[14] = (char) (failChars[12] ^ 0x4e);
            failChars[28] = (char) (failChars[9] ^ 0x45);
            failChars[8] = (char) (failChars[7] ^ 0x1b);
            failChars[18] = (char) (failChars[7] ^ 0);
            failChars[16] = (char) (failChars[23] ^ 0xa);
            failChars[11] = (char) (failChars[16] ^ 6);
            failChars[29] = (char) (failChars[9] ^ 0xe);
            failChars[5] = (char) (failChars[10] ^ 6);
            failChars[3] = (char) (failChars[13] ^ 8);
            failChars[2] = (char) (failChars[11] ^ 0);
            failChars[27] = (char) (failChars[19] ^ 0xb);
            failChars[26] = (char) (failChars[27] ^ 0xa);
            failChars[20] = (char) (failChars[11] ^ 0xc);
            failChars[0] = (char) (failChars[5] ^ 0x22);
            failChars[21] = (char) (failChars[26] ^ 0x49);
            failChars[17] = (char) (failChars[0] ^ 0x66);
            failChars[1] = (char) (failChars[7] ^ 0x15);
            failChars[15] = (char) (failChars[26] ^ 0x1d);
            failChars[6] = (char) (failChars[9] ^ 0);
            failChars[22] = (char) (failChars[20] ^ 0x16);
            failChars[24] = (char) (failChars[26] ^ 0x1b);
            // Built once and reused as the message of a new ServiceDiedException for each queued
            // task.
            String intern = new String(failChars).intern();
            bridge.logger.logInfo(intern, new Object[0]);
            // Lowered so the next bindAndRun call tries binding again instead of queueing behind a
            // bind that never happened.
            bridge.bound = false;
            Iterator it = bridge.pendingTasks.iterator();
            while (it.hasNext()) {
                ConnectionTask connectionTask2 = (ConnectionTask) it.next();
                ServiceDiedException exception = new ServiceDiedException(intern);
                TaskCompletionSource taskCompletionSource = connectionTask2.completionSource;
                // Tasks with no completion source are dropped without notice; trySetException
                // leaves sources that are already complete as they were.
                if (taskCompletionSource != null) {
                    taskCompletionSource.trySetException(exception);
                }
            }
            bridge.pendingTasks.clear();
            return;
        }
        // A bind in flight takes priority over a set service: with service non-null and bound true
        // the task is still queued, and it runs at once only when bound is false.
        if (bridge.bound) {
            char[] chars = new char[31];
            chars[5] = (char) (0x1559 ^ 0x1537);
            chars[11] = (char) (chars[5] ^ 0xc);
            chars[4] = (char) (chars[11] ^ 0xb);
            chars[20] = (char) (chars[11] ^ 0xa);
            chars[29] = (char) (chars[4] ^ 0xc);
            chars[0] = (char) (chars[11] ^ 0x35);
            chars[30] = (char) (chars[20] ^ 0x46);
            chars[25] = (char) (chars[20] ^ 0x1a);
            chars[17] = (char) (chars[29] ^ 0xa);
            chars[21] = (char) (chars[4] ^ 0xc);
            chars[15] = (char) (chars[21] ^ 0x45);
            chars[10] = (char) (chars[17] ^ 0x4f);
            chars[16] = (char) (chars[5] ^ 0x1a);
            chars[8] = (char) (chars[16] ^ 0);
            chars[3] = (char) (chars[15] ^ 0x54);
            chars[14] = (char) (chars[11] ^ 6);
            chars[24] = (char) (chars[16] ^ 0x11);
            chars[12] = (char) (chars[17] ^ 6);
            chars[22] = (char) (chars[24] ^ 0x45);
            chars[23] = (char) (chars[3] ^ 7);
            chars[2] = (char) (chars[3] ^ 0x1d);
            chars[13] = (char) (chars[0] ^ 0x39);
            chars[28] = (char) (chars[11] ^ 1);
            chars[18] = (char) (chars[20] ^ 0x48);
            chars[19] = (char) (chars[24] ^ 0x11);
            chars[7] = (char) (chars[14] ^ 0x44);
            chars[9] = (char) (chars[17] ^ 0);
            chars[27] = (char) (chars[12] ^ 0);
            chars[6] = (char) (chars[14] ^ 3);
            chars[26] = (char) (chars[2] ^ 0x1f);
            chars[1] = (char) (chars[9] ^ 0xe);
            bridge.logger.logInfo(new String(chars).intern(), new Object[0]);
            bridge.pendingTasks.add(connectionTask);
            return;
        }
        // Runs synchronously on the caller's thread.
        connectionTask.run();
    }

    // One handler thread per name, shared across instances
    public final Handler getHandler() {
        HashMap handlers = ServiceBridge.handlers;
        Handler handler;
        // Locking the shared map keeps two threads from each creating a HandlerThread for the same
        // name.
        synchronized (handlers) {
            if (!handlers.containsKey(this.handlerName)) {
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND; the thread is started before
                // getLooper because the looper exists only once the thread runs.
                HandlerThread thread = new HandlerThread(this.handlerName, 10);
                thread.start();
                handlers.put(this.handlerName, new Handler(thread.getLooper()));
            }
            handler = (Handler) handlers.get(this.handlerName);
        }
        return handler;
    }

    /**
     * Drops one completion source from failedTasks under the lock, then posts a ReleaseTask for
     * this bridge to the shared handler thread instead of running it on the caller.
     */
    public final void cancelTask(TaskCompletionSource taskCompletionSource) {
        synchronized (this.lock) {
            this.failedTasks.remove(taskCompletionSource);
        }
        ReleaseTask releaseTask = new ReleaseTask(this, 0);
        getHandler().post(releaseTask);
    }

    /**
     * Completes each remaining source with its own RemoteException, whose message is handlerName
     * followed by a fixed suffix; sources already complete ignore it, and the set is emptied
     * afterwards.
     */
    public final void failAllPending() {
        Iterator it = this.failedTasks.iterator();
        while (it.hasNext()) {
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) it.next();
            char[] chars = new char[19];
            chars[0] = (char) (0x1eac ^ 0x1e8c);
            chars[13] = (char) (chars[0] ^ 0);
            chars[18] = (char) (chars[0] ^ 0xe);
            chars[2] = (char) (chars[0] ^ 0);
            chars[11] = (char) (chars[2] ^ 0x41);
            chars[5] = (char) (chars[2] ^ 0x4e);
            chars[15] = (char) (chars[5] ^ 7);
            chars[14] = (char) (chars[2] ^ 0x44);
            chars[1] = (char) (chars[18] ^ 0x14);
            chars[17] = (char) (chars[11] ^ 5);
            chars[9] = (char) (chars[15] ^ 0x49);
            chars[6] = (char) (chars[14] ^ 0);
            chars[7] = (char) (chars[5] ^ 0xb);
            chars[8] = (char) (chars[13] ^ 0x52);
            chars[12] = (char) (chars[1] ^ 0x49);
            chars[3] = (char) (chars[18] ^ 0x6c);
            chars[16] = (char) (chars[5] ^ 0xb);
            chars[10] = (char) (chars[6] ^ 0xc);
            chars[4] = (char) (chars[15] ^ 0);
            taskCompletionSource.trySetException(new RemoteException(String.valueOf(this.handlerName).concat(new String(chars).intern())));
        }
        this.failedTasks.clear();
    }
}
