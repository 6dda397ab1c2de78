/*
 * Runs a request on a SessionStore after registering a second completion source as pending there,
 * holding the store's lock for the whole sequence. The registered source gets a
 * PendingTaskListener tied to the store and source, a shared counter records each enqueue, and
 * only after this bookkeeping is the request handed to SessionStore.processRequest.
 */
package app.billing;

import com.google.android.gms.tasks.TaskCompletionSource;



/**
 * Queues a request on a SessionStore and runs it, doing all of this under the manager's lock.
 */
public final class EnqueueTask extends TaskRunnable {
    public final SessionStore owner;
    /**
     * Separate from the source passed to the superclass; this one is the entry added to the
     * owner's pendingTasks list.
     */
    public final TaskCompletionSource completionSource2;
    public final TaskRunnable request;

    /**
     * source goes to TaskRunnable, while source2 is the one registered with the store when execute
     * runs.
     */
    public EnqueueTask(SessionStore owner, TaskCompletionSource source, TaskCompletionSource source2, TaskRunnable request) {
        super(source);
        this.owner = owner;
        this.completionSource2 = source2;
        this.request = request;
    }

    @Override
    public final void execute() {
        synchronized (this.owner.lock) {
            SessionStore owner = this.owner;
            TaskCompletionSource tcs = this.completionSource2;
            // Added under the same lock that DeathHandler holds when it calls failPendingTasks, so
            // the two do not interleave.
            owner.pendingTasks.add(tcs);
            tcs.getTask().addOnCompleteListener(new PendingTaskListener(owner, tcs));
            // getAndIncrement returns the value before the increment, so the first request (0)
            // logs nothing and later ones (1, 2, …) log a message; the counter grows on every call
            // either way.
            if (this.owner.requestCount.getAndIncrement() > 0) {
                TaggedLogger logger = this.owner.logger;
                // Builds a 33-character message from a table and logs it without arguments.
                char[] chars = new char[33];
                chars[10] = (char) (0x6cdd ^ 0x6cb3);
                chars[28] = (char) (chars[10] ^ 0x18);
                chars[13] = (char) (chars[10] ^ 0xd);
                chars[19] = (char) (chars[28] ^ 0x19);
                chars[18] = (char) (chars[13] ^ 0x17);
                chars[25] = (char) (chars[13] ^ 0x10);
                chars[1] = (char) (chars[10] ^ 0x2);
                chars[21] = (char) (chars[25] ^ 0x7);
                chars[12] = (char) (chars[25] ^ 0x16);
                chars[20] = (char) (chars[19] ^ 0x4f);
                chars[2] = (char) (chars[28] ^ 0x4);
                chars[0] = (char) (chars[19] ^ 0x2e);
                chars[5] = (char) (chars[13] ^ 0x7);
                chars[7] = (char) (chars[28] ^ 0x56);
                chars[22] = (char) (chars[25] ^ 0x1b);
                chars[24] = (char) (chars[0] ^ 0x61);
                chars[8] = (char) (chars[2] ^ 0x11);
                chars[9] = (char) (chars[22] ^ 0x7);
                chars[15] = (char) (chars[5] ^ 0x1);
                chars[31] = (char) (chars[15] ^ 0x0);
                chars[16] = (char) (chars[15] ^ 0x1);
                chars[14] = (char) (chars[2] ^ 0x6);
                chars[17] = (char) (chars[15] ^ 0x45);
                chars[11] = (char) (chars[2] ^ 0x1c);
                chars[23] = (char) (chars[2] ^ 0x17);
                chars[4] = (char) (chars[8] ^ 0x2);
                chars[29] = (char) (chars[13] ^ 0xa);
                chars[30] = (char) (chars[14] ^ 0x17);
                chars[26] = (char) (chars[8] ^ 0x6);
                chars[27] = (char) (chars[23] ^ 0x17);
                chars[6] = (char) (chars[22] ^ 0x11);
                chars[3] = (char) (chars[25] ^ 0x16);
                chars[32] = (char) (chars[20] ^ 0xe);
                logger.logInfo(new String(chars).intern());
            }
            // Still inside the synchronized block, so processing runs in the same critical section
            // as the bookkeeping above.
            SessionStore.processRequest(this.owner, this.request);
        }
    }
}
