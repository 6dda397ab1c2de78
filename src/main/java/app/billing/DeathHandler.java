/*
 * Reacts to the death of a remote binder by tearing down the request state of the object that
 * registered the handler. Both branches follow the same order: log the death, check a reference
 * held by the owner, log again with the owner's name as argument, fail each queued request with a
 * RemoteException whose message begins with that name, clear the queue, and finally, under the
 * owner's lock, fail the tasks that are still pending. The queue is read and cleared without
 * holding the lock; only the last step takes it.
 */
package app.billing;

import android.os.IBinder;
import android.os.RemoteException;

import app.billing.util.ConnectionTask;
import app.billing.util.PrefixedLogger;
import app.billing.util.ServiceBridge;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

/**
 * Called by the binder framework when the remote process holding the binder dies. The single class
 * serves two owners, chosen by kind: 0 means target is a SessionStore, and any other value
 * means it is a ServiceBridge.
 */
public final class DeathHandler implements IBinder.DeathRecipient {
    /**
     * Final and set once, so a handler always tears down the same kind of owner; if kind and
     * target do not match, the cast in binderDied throws ClassCastException when the binder dies,
     * not when the handler is built.
     */
    public final int kind;
    /**
     * Stored as a plain Object and cast in binderDied according to kind, with no type check before
     * the cast.
     */
    public final Object target;

    /**
     * The argument order is target then kind, the reverse of the order the fields are declared in.
     */
    public DeathHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void binderDied() {
        int kind = this.kind;
        Object target = this.target;
        // Only 0 is matched explicitly, so every other value, negative or positive, falls through
        // to the ServiceBridge branch.
        switch (kind) {
            case 0:
                SessionStore manager = (SessionStore) target;
                TaggedLogger logger = manager.logger;
                // Fills a 17-character table one entry at a time, each entry derived from one set
                // earlier, then turns it into the first log message, which takes no arguments.
                char[] chars = new char[17];
                chars[14] = (char) (0x5d90 ^ 0x5df1);
                chars[7] = (char) (chars[14] ^ 0x8);
                chars[10] = (char) (chars[7] ^ 0xc);
                chars[0] = (char) (chars[7] ^ 0x1b);
                chars[15] = (char) (chars[10] ^ 0x11);
                chars[1] = (char) (chars[10] ^ 0x0);
                chars[3] = (char) (chars[0] ^ 0x1d);
                chars[4] = (char) (chars[1] ^ 0x17);
                chars[11] = (char) (chars[4] ^ 0x0);
                chars[5] = (char) (chars[7] ^ 0x1d);
                chars[2] = (char) (chars[5] ^ 0x4);
                chars[9] = (char) (chars[7] ^ 0xd);
                chars[8] = (char) (chars[14] ^ 0xf);
                chars[16] = (char) (chars[10] ^ 0xd);
                chars[12] = (char) (chars[3] ^ 0x2b);
                chars[6] = (char) (chars[4] ^ 0x30);
                chars[13] = (char) (chars[9] ^ 0x1);
                String str = new String(chars);
                // intern returns the canonical String instance for this text, so the logger
                // receives the same object each time this branch runs.
                logger.logInfo(str.intern());
                if (manager.owner.get() != null) {
                   throw new ClassCastException();
                }
                TaggedLogger logger2 = manager.logger;
                // The owner's thread name is the only format argument for the second message.
                Object[] objArr = new Object[1];
                objArr[0] = manager.threadName;
                char[] chars2 = new char[21];
                chars2[13] = (char) (0xffffa3b0 ^ 0xffffa3d1);
                chars2[16] = (char) (chars2[13] ^ 0x5);
                chars2[2] = (char) (chars2[16] ^ 0x44);
                chars2[6] = (char) (chars2[13] ^ 0x8);
                chars2[14] = (char) (chars2[16] ^ 0x17);
                chars2[5] = (char) (chars2[6] ^ 0x2b);
                chars2[19] = (char) (chars2[2] ^ 0x44);
                chars2[10] = (char) (chars2[19] ^ 0x16);
                chars2[1] = (char) (chars2[13] ^ 0x12);
                chars2[9] = (char) (chars2[13] ^ 0x4);
                chars2[20] = (char) (chars2[5] ^ 0x6c);
                chars2[4] = (char) (chars2[1] ^ 0x53);
                chars2[0] = (char) (chars2[14] ^ 0x56);
                chars2[12] = (char) (chars2[2] ^ 0x48);
                chars2[11] = (char) (chars2[10] ^ 0x52);
                chars2[18] = (char) (chars2[9] ^ 0x0);
                chars2[15] = (char) (chars2[16] ^ 0x44);
                chars2[7] = (char) (chars2[12] ^ 0x6);
                chars2[3] = (char) (chars2[7] ^ 0x54);
                chars2[8] = (char) (chars2[15] ^ 0x44);
                chars2[17] = (char) (chars2[3] ^ 0x53);
                String str2 = new String(chars2);
                logger2.logInfo(str2.intern(), objArr);
                // Each queued request gets its own RemoteException, whose message is the thread
                // name followed by a fixed suffix built from the table below.
                for (TaskRunnable task : (ArrayList<TaskRunnable>) manager.pendingRequests) {
                    // Computed inside the loop, so the name conversion and the suffix table are
                    // redone once for every queued request.
                    String str3 = String.valueOf(manager.threadName);
                    char[] chars3 = new char[19];
                    chars3[18] = (char) (0x6ef5 ^ 0x6edb);
                    chars3[0] = (char) (chars3[18] ^ 0xe);
                    chars3[9] = (char) (chars3[0] ^ 0x0);
                    chars3[3] = (char) (chars3[18] ^ 0x6c);
                    chars3[14] = (char) (chars3[18] ^ 0x4a);
                    chars3[15] = (char) (chars3[0] ^ 0x49);
                    chars3[1] = (char) (chars3[15] ^ 0x53);
                    chars3[6] = (char) (chars3[3] ^ 0x26);
                    chars3[8] = (char) (chars3[15] ^ 0x1b);
                    chars3[17] = (char) (chars3[8] ^ 0x16);
                    chars3[5] = (char) (chars3[9] ^ 0x4e);
                    chars3[13] = (char) (chars3[9] ^ 0x0);
                    chars3[7] = (char) (chars3[8] ^ 0x17);
                    chars3[16] = (char) (chars3[13] ^ 0x45);
                    chars3[2] = (char) (chars3[14] ^ 0x44);
                    chars3[4] = (char) (chars3[17] ^ 0xd);
                    chars3[11] = (char) (chars3[18] ^ 0x4f);
                    chars3[12] = (char) (chars3[9] ^ 0x53);
                    chars3[10] = (char) (chars3[1] ^ 0x52);
                    String str4 = new String(chars3);
                    String message = str3.concat(str4.intern());
                    // fail is called on the TaskRunnable itself; how the error reaches its caller
                    // is up to that class.
                    task.fail(new RemoteException(message));
                }
                // Cleared after the loop, not inside it, because removing entries from an
                // ArrayList while a for-each walks it throws ConcurrentModificationException.
                manager.pendingRequests.clear();
                // Only this step holds the owner's lock; the queue above is iterated and cleared
                // without it.
                synchronized (manager.lock) {
                    manager.failPendingTasks();
                }
                return;
            default:
                // Mirrors the SessionStore branch, with the bridge's logger, handler name, task
                // list and lock in place of the store's.
                ServiceBridge bridge = (ServiceBridge) target;
                PrefixedLogger logger3 = bridge.logger;
                char[] chars4 = new char[17];
                chars4[4] = (char) (0x1786 ^ 0x17f4);
                chars4[14] = (char) (chars4[4] ^ 0x13);
                chars4[15] = (char) (chars4[14] ^ 0x15);
                chars4[5] = (char) (chars4[4] ^ 0x6);
                chars4[8] = (char) (chars4[4] ^ 0x1c);
                chars4[6] = (char) (chars4[4] ^ 0x30);
                chars4[0] = (char) (chars4[14] ^ 0x13);
                chars4[11] = (char) (chars4[6] ^ 0x30);
                chars4[1] = (char) (chars4[5] ^ 0x11);
                chars4[13] = (char) (chars4[5] ^ 0x11);
                chars4[7] = (char) (chars4[14] ^ 0x8);
                chars4[12] = (char) (chars4[13] ^ 0x21);
                chars4[9] = (char) (chars4[5] ^ 0x10);
                chars4[16] = (char) (chars4[5] ^ 0x1c);
                chars4[10] = (char) (chars4[8] ^ 0xb);
                chars4[3] = (char) (chars4[11] ^ 0x1d);
                chars4[2] = (char) (chars4[6] ^ 0x32);
                String str5 = new String(chars4);
                // The message comes from a separately built 17-character table and, like the first
                // one in the other branch, takes no arguments.
                logger3.logInfo(str5.intern());
                if (bridge.contextRef.get() != null) {
                   throw new ClassCastException();
                }
                PrefixedLogger logger4 = bridge.logger;
                Object[] objArr2 = new Object[1];
                // The handler name is the single format argument for this message.
                objArr2[0] = bridge.handlerName;
                char[] chars5 = new char[21];
                chars5[5] = (char) (0x52c6 ^ 0x5284);
                chars5[3] = (char) (chars5[5] ^ 0x78);
                chars5[16] = (char) (chars5[3] ^ 0x5e);
                chars5[19] = (char) (chars5[16] ^ 0x0);
                chars5[13] = (char) (chars5[16] ^ 0x5);
                chars5[12] = (char) (chars5[5] ^ 0x2a);
                chars5[9] = (char) (chars5[19] ^ 0x1);
                chars5[14] = (char) (chars5[5] ^ 0x31);
                chars5[10] = (char) (chars5[13] ^ 0x13);
                chars5[15] = (char) (chars5[3] ^ 0x1a);
                chars5[6] = (char) (chars5[10] ^ 0x1b);
                chars5[1] = (char) (chars5[14] ^ 0x0);
                chars5[7] = (char) (chars5[3] ^ 0x54);
                chars5[8] = (char) (chars5[19] ^ 0x0);
                chars5[0] = (char) (chars5[10] ^ 0x57);
                chars5[20] = (char) (chars5[1] ^ 0x5d);
                chars5[18] = (char) (chars5[16] ^ 0x1);
                chars5[17] = (char) (chars5[9] ^ 0xc);
                chars5[4] = (char) (chars5[20] ^ 0xe);
                chars5[2] = (char) (chars5[0] ^ 0x5);
                chars5[11] = (char) (chars5[17] ^ 0x49);
                String str6 = new String(chars5);
                logger4.logInfo(str6.intern(), objArr2);
                // Unlike the other branch, the exception goes straight to each task's completion
                // source, and a task whose source is null is skipped without being failed.
                for (ConnectionTask task2 : (ArrayList<ConnectionTask>) bridge.pendingTasks) {
                    // The message is again the owner's name joined to a fixed suffix, rebuilt once
                    // for every task.
                    String str7 = String.valueOf(bridge.handlerName);
                    char[] chars6 = new char[19];
                    chars6[3] = (char) (0x5caf ^ 0x5ced);
                    chars6[18] = (char) (chars6[3] ^ 0x6c);
                    chars6[0] = (char) (chars6[18] ^ 0xe);
                    chars6[11] = (char) (chars6[18] ^ 0x4f);
                    chars6[12] = (char) (chars6[0] ^ 0x53);
                    chars6[2] = (char) (chars6[12] ^ 0x53);
                    chars6[16] = (char) (chars6[2] ^ 0x45);
                    chars6[14] = (char) (chars6[11] ^ 0x5);
                    chars6[5] = (char) (chars6[2] ^ 0x4e);
                    chars6[4] = (char) (chars6[16] ^ 0xc);
                    chars6[7] = (char) (chars6[5] ^ 0xb);
                    chars6[1] = (char) (chars6[4] ^ 0x53);
                    chars6[6] = (char) (chars6[16] ^ 0x1);
                    chars6[13] = (char) (chars6[0] ^ 0x0);
                    chars6[17] = (char) (chars6[4] ^ 0xd);
                    chars6[10] = (char) (chars6[16] ^ 0xd);
                    chars6[8] = (char) (chars6[7] ^ 0x17);
                    chars6[15] = (char) (chars6[1] ^ 0x53);
                    chars6[9] = (char) (chars6[14] ^ 0x44);
                    String str8 = new String(chars6);
                    String str9 = str7.concat(str8.intern());
                    RemoteException e = new RemoteException(str9);
                    TaskCompletionSource completionSource = task2.completionSource;
                    if (completionSource != null) {
                        // trySetException returns false instead of throwing when the task is
                        // already complete, so a task that finished just before the death keeps
                        // its result.
                        completionSource.trySetException(e);
                    }
                }
                // Cleared after iteration for the same reason as the request list in the other
                // branch.
                bridge.pendingTasks.clear();
                synchronized (bridge.lock) {
                    // Runs under the bridge's lock, after the queue has been emptied, so it only
                    // handles what the owner still tracks under that lock.
                    bridge.failAllPending();
                }
                return;
        }
    }
}
