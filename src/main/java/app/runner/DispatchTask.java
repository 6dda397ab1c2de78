/*
 * Runs one of three jobs picked by taskType, with target as the object acted on and payload as
 * that job's data. Type 0 drains an ActivityFlowProducer's queue of Runnables as its single
 * worker. Type 1 sends a JSONArray batch through PushSender. Any other type logs a result for a
 * CompletionTask, chosen by which of two built-in strings the payload equals. For type 0, the
 * worker fields workerState and workerRunCount belong to the producer and are changed under the
 * monitor of its queue. payload holds the Runnable that is running, which toString reports.
 */
package app.runner;

import io.sentry.android.core.p_2;

import java.util.logging.Level;

import app.database.core.PushSender;

import org.json.JSONArray;

import app.core2.CompletionTask;

import messaging.error.ClientException;

import app.analytics2.AppUtils;

/**
 * A single Runnable that switches on taskType in both run and toString, so each instance does
 * exactly one of the jobs it was built for.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the job: 0 is queue draining, 1 is the batch send, and every other value goes to the
     * CompletionTask branch.
     */
    public final int taskType;
    /**
     * The object the job acts on, cast to ActivityFlowProducer, PushSender or CompletionTask to
     * match taskType; a mismatched pair fails with ClassCastException in run.
     */
    public final Object target;
    /**
     * Not final because type 0 reuses it for the Runnable that is running. For type 1 it is the
     * JSONArray to send, and for other types the String that is compared.
     */
    public Object payload;

    /**
     * General constructor; the caller must pair taskType, target and payload as run expects them.
     */
    public DispatchTask(int i, Object obj, Object obj2) {
        this.taskType = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Queue-drain constructor. payload starts as null, so toString shows producer state until the
     * first task is polled.
     */
    public DispatchTask(ActivityFlowProducer activityFlowProducer) {
        this.taskType = 0;
        this.target = activityFlowProducer;
    }

    // Runs queued tasks until the producer's queue is empty.
    public void drainQueue() {
        // Set to 1 once this call has claimed the producer's worker slot, so the claim happens
        // only on the first pass of the loop.
        int claimed = 0;
        // Collects any interrupt status cleared before each task so it can be restored for the
        // calling thread at the end.
        boolean interrupted = false;
        try {
            while (true) {
                // Claiming, polling and the switch to the idle state all happen under the queue's
                // monitor, so a check of the queue being empty cannot interleave with the matching
                // state change.
                synchronized (((ActivityFlowProducer) this.target).queue) {
                    if (claimed == 0) {
                        ActivityFlowProducer producer = (ActivityFlowProducer) this.target;
                        // State 4 means a worker already holds the slot; returning here keeps the
                        // queue drained by at most one worker at a time.
                        if (producer.workerState == 4) {
                            return;
                        }
                        // Counts each successful claim. State 4 then marks this worker as active
                        // until the queue runs dry or run resets it after an Error.
                        producer.workerRunCount += 1L;
                        producer.workerState = 4;
                        claimed = 1;
                    }
                    // The polled task is stored in payload so toString can report it while it
                    // runs. A null poll means the queue is empty: the state goes back to 1 and the
                    // loop ends while the lock is still held.
                    if ((this.payload = (Runnable) ((ActivityFlowProducer) this.target).queue.poll()) == null) {
                        ((ActivityFlowProducer) this.target).workerState = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag, so each task starts without an interrupt
                // left over from an earlier one; the OR remembers whether any was seen.
                interrupted |= Thread.interrupted();
                // The task runs outside the lock, so other threads can add to the queue while it
                // executes.
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // Builds a fixed message at run time from a char table; it is placed before
                    // the failed Runnable's string form in the log line.
                    char[] cs = new char[35];
                    cs[23] = (char) (0xffffd1d1 ^ 0xffffd1bf);
                    cs[16] = (char) (cs[23] ^ 0xb);
                    cs[27] = (char) (cs[16] ^ 0x10);
                    cs[26] = (char) (cs[27] ^ 7);
                    cs[1] = (char) (cs[23] ^ 0x16);
                    cs[2] = (char) (cs[27] ^ 0x16);
                    cs[5] = (char) (cs[26] ^ 6);
                    cs[21] = (char) (cs[5] ^ 0);
                    cs[0] = (char) (cs[27] ^ 0x30);
                    cs[22] = (char) (cs[16] ^ 0xc);
                    cs[15] = (char) (cs[23] ^ 0x4e);
                    cs[6] = (char) (cs[15] ^ 0x49);
                    cs[7] = (char) (cs[22] ^ 6);
                    cs[33] = (char) (cs[0] ^ 0x20);
                    cs[9] = (char) (cs[21] ^ 0x54);
                    cs[3] = (char) (cs[1] ^ 0x1d);
                    cs[10] = (char) (cs[16] ^ 0x12);
                    cs[34] = (char) (cs[7] ^ 0x4f);
                    cs[29] = (char) (cs[9] ^ 0x4e);
                    cs[17] = (char) (cs[3] ^ 0x1d);
                    cs[19] = (char) (cs[16] ^ 6);
                    cs[18] = (char) (cs[9] ^ 0x45);
                    cs[30] = (char) (cs[34] ^ 0x41);
                    cs[14] = (char) (cs[9] ^ 0x45);
                    cs[24] = (char) (cs[2] ^ 4);
                    cs[8] = (char) (cs[30] ^ 0xf);
                    cs[12] = (char) (cs[7] ^ 6);
                    cs[32] = (char) (cs[19] ^ 0xf);
                    cs[28] = (char) (cs[19] ^ 0xd);
                    cs[25] = (char) (cs[34] ^ 0);
                    cs[11] = (char) (cs[26] ^ 0x1a);
                    cs[4] = (char) (cs[11] ^ 0x18);
                    cs[20] = (char) (cs[30] ^ 0x14);
                    cs[31] = (char) (cs[27] ^ 0x17);
                    cs[13] = (char) (cs[8] ^ 2);
                    // A RuntimeException from one task is logged at SEVERE with its stack trace
                    // and the loop goes on to the next task, so one failure does not strand the
                    // rest of the queue.
                    ActivityFlowProducer.logger.log(Level.SEVERE, new String(cs).intern() + (Runnable) this.payload, e);
                } finally {
                    // Clears payload after every task, whether it succeeded or failed, so toString
                    // does not report a task that has finished.
                    this.payload = null;
                }
            }
        } finally {
            // Restores an interrupt seen during the drain, so callers up the stack still see it
            // even though Thread.interrupted cleared it along the way.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        // Dispatch on taskType; each case returns and nothing falls through.
        switch (this.taskType) {
            case 0:
                try {
                    // RuntimeExceptions from tasks are handled inside drainQueue; only an Error
                    // gets out of it to the handler below.
                    drainQueue();
                    return;
                } catch (Error e) {
                    // An Error leaves workerState at 4. Without this reset, every later drainQueue
                    // call would see state 4 and return at once, so queued tasks would never run.
                    synchronized (((ActivityFlowProducer) this.target).queue) {
                        ((ActivityFlowProducer) this.target).workerState = 1;
                    }
                    // The Error is rethrown after the reset so the executing thread still sees it.
                    throw e;
                }
            case 1:
                {
                    PushSender sender = (PushSender) this.target;
                    try {
                        // sendBatch returns a status code; the batch in payload is passed with a
                        // true flag.
                        int sendBatch = PushSender.sendBatch(sender, (JSONArray) this.payload, true);
                        // Accepts any 2xx code, so 200 or 204 pass while 199 or 300 do not. Only
                        // then is the holder given a new empty JSONArray. Any other code leaves
                        // the holder untouched.
                        if (sendBatch >= 200 && sendBatch < 300) {
                            ((app.bridge.TypedHolder) sender.holder).logArray(new JSONArray());
                        }
                    } catch (ClientException e) {
                        // The tag is built from a char table at run time, as is the message in cs1
                        // below.
                        char[] cs = new char[13];
                        cs[11] = (char) (0xc2d ^ 0xc4a);
                        cs[2] = (char) (cs[11] ^ 6);
                        cs[1] = (char) (cs[2] ^ 0xf);
                        cs[12] = (char) (cs[1] ^ 0x1c);
                        cs[5] = (char) (cs[12] ^ 6);
                        cs[0] = (char) (cs[2] ^ 0);
                        cs[6] = (char) (cs[5] ^ 0x1d);
                        cs[7] = (char) (cs[11] ^ 4);
                        cs[8] = (char) (cs[11] ^ 0x14);
                        cs[10] = (char) (cs[11] ^ 9);
                        cs[3] = (char) (cs[10] ^ 2);
                        cs[4] = (char) (cs[11] ^ 0x1e);
                        cs[9] = (char) (cs[3] ^ 0x21);
                        String tag = new String(cs).intern();
                        char[] cs1 = new char[34];
                        cs1[4] = (char) (0x6c08 ^ 0x6c7a);
                        cs1[13] = (char) (cs1[4] ^ 6);
                        cs1[30] = (char) (cs1[13] ^ 0x11);
                        cs1[6] = (char) (cs1[13] ^ 0);
                        cs1[15] = (char) (cs1[30] ^ 0x45);
                        cs1[22] = (char) (cs1[30] ^ 4);
                        cs1[11] = (char) (cs1[22] ^ 6);
                        cs1[31] = (char) (cs1[30] ^ 0xb);
                        cs1[10] = (char) (cs1[30] ^ 0xb);
                        cs1[18] = (char) (cs1[11] ^ 9);
                        cs1[3] = (char) (cs1[22] ^ 0xe);
                        cs1[28] = (char) (cs1[3] ^ 0xa);
                        cs1[33] = (char) (cs1[3] ^ 0x1c);
                        cs1[7] = (char) (cs1[15] ^ 0x52);
                        cs1[23] = (char) (cs1[30] ^ 0xc);
                        cs1[8] = (char) (cs1[4] ^ 0xb);
                        cs1[0] = (char) (cs1[11] ^ 0x22);
                        cs1[1] = (char) (cs1[11] ^ 0x15);
                        cs1[17] = (char) (cs1[8] ^ 0);
                        cs1[27] = (char) (cs1[17] ^ 0x59);
                        cs1[32] = (char) (cs1[4] ^ 6);
                        cs1[9] = (char) (cs1[13] ^ 0x1d);
                        cs1[14] = (char) (cs1[18] ^ 1);
                        cs1[24] = (char) (cs1[13] ^ 0x18);
                        cs1[26] = (char) (cs1[6] ^ 0x10);
                        cs1[21] = (char) (cs1[28] ^ 3);
                        cs1[19] = (char) (cs1[13] ^ 0x17);
                        cs1[12] = (char) (cs1[31] ^ 0x4e);
                        cs1[25] = (char) (cs1[26] ^ 1);
                        cs1[29] = (char) (cs1[17] ^ 0xf);
                        cs1[16] = (char) (cs1[15] ^ 0x53);
                        cs1[20] = (char) (cs1[27] ^ 0);
                        cs1[5] = (char) (cs1[4] ^ 0x52);
                        cs1[2] = (char) (cs1[11] ^ 0x15);
                        // Only ClientException is caught and logged here with its stack trace;
                        // other exceptions from sendBatch propagate out of run.
                        AppUtils.logRemoteDebug(tag, new String(cs1).intern(), e);
                    }
                    return;
                }
            default:
                {
                    // The completion branch does nothing at all when primary is null.
                    CompletionTask task = (CompletionTask) this.target;
                    if (task.primary != null) {
                        // Calling equals on the built constant rather than on str means a null
                        // payload just fails both matches, giving matchIndex 3 and no
                        // NullPointerException.
                        String str = (String) this.payload;
                        char[] cs = new char[23];
                        cs[3] = (char) (0xffff8067 ^ 0xffff8014);
                        cs[5] = (char) (cs[3] ^ 0x1d);
                        cs[13] = (char) (cs[3] ^ 0x12);
                        cs[10] = (char) (cs[5] ^ 0xb);
                        cs[12] = (char) (cs[13] ^ 0x41);
                        cs[11] = (char) (cs[13] ^ 0x13);
                        cs[19] = (char) (cs[12] ^ 0x4f);
                        cs[20] = (char) (cs[19] ^ 4);
                        cs[21] = (char) (cs[19] ^ 0xa);
                        cs[7] = (char) (cs[10] ^ 0x45);
                        cs[14] = (char) (cs[10] ^ 0x10);
                        cs[8] = (char) (cs[12] ^ 0x55);
                        cs[2] = (char) (cs[3] ^ 0);
                        cs[1] = (char) (cs[20] ^ 2);
                        cs[15] = (char) (cs[14] ^ 1);
                        cs[18] = (char) (cs[7] ^ 0x54);
                        cs[0] = (char) (cs[15] ^ 0x19);
                        cs[4] = (char) (cs[14] ^ 0x1c);
                        cs[17] = (char) (cs[19] ^ 0x4f);
                        cs[6] = (char) (cs[18] ^ 0x13);
                        cs[9] = (char) (cs[8] ^ 6);
                        cs[16] = (char) (cs[4] ^ 1);
                        cs[22] = (char) (cs[4] ^ 7);
                        // 1 if the payload matches the first built string, 2 if it matches the
                        // second, otherwise 3; this picks the second log line below.
                        int matchIndex;
                        if (new String(cs).intern().equals(str)) {
                            matchIndex = 1;
                        } else {
                            char[] cs1 = new char[23];
                            cs1[3] = (char) (0x3d0 ^ 0x3b1);
                            cs1[15] = (char) (cs1[3] ^ 0x15);
                            cs1[1] = (char) (cs1[15] ^ 0x1a);
                            cs1[6] = (char) (cs1[3] ^ 5);
                            cs1[20] = (char) (cs1[3] ^ 0xa);
                            cs1[2] = (char) (cs1[1] ^ 0x18);
                            cs1[13] = (char) (cs1[2] ^ 0x17);
                            cs1[21] = (char) (cs1[6] ^ 1);
                            cs1[10] = (char) (cs1[2] ^ 0x13);
                            cs1[14] = (char) (cs1[2] ^ 3);
                            cs1[9] = (char) (cs1[2] ^ 5);
                            cs1[0] = (char) (cs1[2] ^ 0x1f);
                            cs1[17] = (char) (cs1[13] ^ 0x41);
                            cs1[8] = (char) (cs1[6] ^ 0x11);
                            cs1[19] = (char) (cs1[6] ^ 0xb);
                            cs1[11] = (char) (cs1[15] ^ 6);
                            cs1[16] = (char) (cs1[1] ^ 6);
                            cs1[4] = (char) (cs1[6] ^ 8);
                            cs1[7] = (char) (cs1[0] ^ 0x49);
                            cs1[5] = (char) (cs1[0] ^ 0);
                            cs1[12] = (char) (cs1[16] ^ 0x48);
                            cs1[22] = (char) (cs1[15] ^ 0x1a);
                            cs1[18] = (char) (cs1[15] ^ 0);
                            if (new String(cs1).intern().equals(str)) {
                                matchIndex = 2;
                            } else {
                                matchIndex = 3;
                            }
                        }
                        // A fixed message is logged first with the tag below, whatever matchIndex
                        // is.
                        char[] cs1 = new char[20];
                        cs1[13] = (char) (0xffff80a0 ^ 0xffff80ce);
                        cs1[6] = (char) (cs1[13] ^ 0x1a);
                        cs1[19] = (char) (cs1[13] ^ 0xa);
                        cs1[18] = (char) (cs1[19] ^ 1);
                        cs1[10] = (char) (cs1[18] ^ 0x11);
                        cs1[14] = (char) (cs1[6] ^ 0x32);
                        cs1[3] = (char) (cs1[19] ^ 0xc);
                        cs1[7] = (char) (cs1[3] ^ 1);
                        cs1[16] = (char) (cs1[3] ^ 1);
                        cs1[5] = (char) (cs1[7] ^ 7);
                        cs1[17] = (char) (cs1[19] ^ 8);
                        cs1[12] = (char) (cs1[10] ^ 0x1b);
                        cs1[0] = (char) (cs1[10] ^ 0x15);
                        cs1[8] = (char) (cs1[3] ^ 0xb);
                        cs1[9] = (char) (cs1[18] ^ 4);
                        cs1[15] = (char) (cs1[17] ^ 0xd);
                        cs1[2] = (char) (cs1[3] ^ 0x1c);
                        cs1[4] = (char) (cs1[6] ^ 0x11);
                        cs1[1] = (char) (cs1[6] ^ 1);
                        cs1[11] = (char) (cs1[0] ^ 8);
                        String message = new String(cs1).intern();
                        char[] cs2 = new char[14];
                        cs2[13] = (char) (0xffff9e37 ^ 0xffff9e59);
                        cs2[8] = (char) (cs2[13] ^ 0x1a);
                        cs2[3] = (char) (cs2[8] ^ 4);
                        cs2[12] = (char) (cs2[13] ^ 0xf);
                        cs2[5] = (char) (cs2[12] ^ 9);
                        cs2[11] = (char) (cs2[3] ^ 4);
                        cs2[10] = (char) (cs2[13] ^ 7);
                        cs2[7] = (char) (cs2[12] ^ 7);
                        cs2[6] = (char) (cs2[11] ^ 0x1d);
                        cs2[9] = (char) (cs2[5] ^ 0x3c);
                        cs2[4] = (char) (cs2[8] ^ 7);
                        cs2[1] = (char) (cs2[7] ^ 3);
                        cs2[0] = (char) (cs2[5] ^ 0x20);
                        cs2[2] = (char) (cs2[0] ^ 0x24);
                        String tag = new String(cs2).intern();
                        // The first of two calls to p_2.r with the same tag: this one carries the
                        // fixed message, the second the text chosen by matchIndex.
                        p_2.r(tag, message);
                        String stateMessage;
                        // Maps matchIndex to its text: 1 gives the 30-char string, 2 the 25-char
                        // one, 3 the 7-char one.
                        if (matchIndex != 1) {
                            if (matchIndex != 2) {
                                if (matchIndex != 3) {
                                    // matchIndex is only ever assigned 1, 2 or 3 above, so this
                                    // branch is not reached.
                                    throw null;
                                }
                                char[] cs3 = new char[7];
                                cs3[0] = (char) (0x375e ^ 0x370b);
                                cs3[2] = (char) (cs3[0] ^ 0x1e);
                                cs3[6] = (char) (cs3[0] ^ 0x1b);
                                cs3[5] = (char) (cs3[6] ^ 0x19);
                                cs3[1] = (char) (cs3[0] ^ 0x1b);
                                cs3[4] = (char) (cs3[6] ^ 1);
                                cs3[3] = (char) (cs3[4] ^ 1);
                                stateMessage = new String(cs3).intern();
                            } else {
                                char[] cs3 = new char[25];
                                cs3[24] = (char) (0x14a9 ^ 0x14e7);
                                cs3[8] = (char) (cs3[24] ^ 0);
                                cs3[9] = (char) (cs3[24] ^ 0x18);
                                cs3[14] = (char) (cs3[9] ^ 9);
                                cs3[12] = (char) (cs3[24] ^ 7);
                                cs3[11] = (char) (cs3[14] ^ 0x13);
                                cs3[22] = (char) (cs3[8] ^ 5);
                                cs3[15] = (char) (cs3[24] ^ 0xf);
                                cs3[2] = (char) (cs3[8] ^ 0xf);
                                cs3[20] = (char) (cs3[24] ^ 0x1a);
                                cs3[10] = (char) (cs3[14] ^ 0x1e);
                                cs3[19] = (char) (cs3[8] ^ 0x11);
                                cs3[3] = (char) (cs3[20] ^ 7);
                                cs3[0] = (char) (cs3[11] ^ 0x1e);
                                cs3[6] = (char) (cs3[14] ^ 0);
                                cs3[7] = (char) (cs3[19] ^ 0x16);
                                cs3[23] = (char) (cs3[10] ^ 4);
                                cs3[21] = (char) (cs3[6] ^ 0x10);
                                cs3[17] = (char) (cs3[21] ^ 0x1b);
                                cs3[1] = (char) (cs3[7] ^ 0xc);
                                cs3[5] = (char) (cs3[6] ^ 0x11);
                                cs3[16] = (char) (cs3[24] ^ 0x1b);
                                cs3[13] = (char) (cs3[11] ^ 8);
                                cs3[4] = (char) (cs3[10] ^ 0xe);
                                cs3[18] = (char) (cs3[23] ^ 0xd);
                                stateMessage = new String(cs3).intern();
                            }
                        } else {
                            char[] cs3 = new char[30];
                            cs3[8] = (char) (0x3e9e ^ 0x3ecb);
                            cs3[12] = (char) (cs3[8] ^ 1);
                            cs3[17] = (char) (cs3[12] ^ 0xb);
                            cs3[13] = (char) (cs3[12] ^ 0x1b);
                            cs3[5] = (char) (cs3[17] ^ 0x11);
                            cs3[6] = (char) (cs3[13] ^ 0x10);
                            cs3[3] = (char) (cs3[12] ^ 7);
                            cs3[0] = (char) (cs3[13] ^ 0x1d);
                            cs3[29] = (char) (cs3[13] ^ 0xb);
                            cs3[19] = (char) (cs3[0] ^ 0x1d);
                            cs3[20] = (char) (cs3[17] ^ 0xb);
                            cs3[18] = (char) (cs3[12] ^ 0x1a);
                            cs3[9] = (char) (cs3[20] ^ 0);
                            cs3[21] = (char) (cs3[8] ^ 0xa);
                            cs3[27] = (char) (cs3[8] ^ 0x11);
                            cs3[10] = (char) (cs3[5] ^ 6);
                            cs3[1] = (char) (cs3[6] ^ 0x1a);
                            cs3[14] = (char) (cs3[18] ^ 5);
                            cs3[24] = (char) (cs3[5] ^ 1);
                            cs3[23] = (char) (cs3[24] ^ 0x1d);
                            cs3[16] = (char) (cs3[13] ^ 1);
                            cs3[25] = (char) (cs3[12] ^ 2);
                            cs3[11] = (char) (cs3[12] ^ 0xb);
                            cs3[4] = (char) (cs3[3] ^ 0x1c);
                            cs3[22] = (char) (cs3[0] ^ 2);
                            cs3[15] = (char) (cs3[18] ^ 0xb);
                            cs3[2] = (char) (cs3[4] ^ 0xe);
                            cs3[28] = (char) (cs3[11] ^ 0x1a);
                            cs3[26] = (char) (cs3[14] ^ 2);
                            cs3[7] = (char) (cs3[10] ^ 9);
                            stateMessage = new String(cs3).intern();
                        }
                        // Second log line, carrying the text chosen for the match result.
                        p_2.r(tag, stateMessage);
                    }
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // Only type 0 has a custom description; the other types fall back to Object's default.
        switch (this.taskType) {
            case 0:
                {
                    // A non-null payload means drainQueue is inside a task, since it sets payload
                    // on each poll and clears it in finally.
                    Runnable runnable = (Runnable) this.payload;
                    // One-char suffix shared by both forms of the description.
                    char[] cs = {(char) (0xffffd11b ^ 0xffffd166)};
                    String suffix = new String(cs).intern();
                    String str;
                    if (runnable != null) {
                        char[] cs1 = new char[33];
                        cs1[30] = (char) (0xffffac2c ^ 0xffffac42);
                        cs1[31] = (char) (cs1[30] ^ 9);
                        cs1[22] = (char) (cs1[30] ^ 0xb);
                        cs1[13] = (char) (cs1[31] ^ 4);
                        cs1[1] = (char) (cs1[30] ^ 0xb);
                        cs1[24] = (char) (cs1[30] ^ 0x15);
                        cs1[2] = (char) (cs1[31] ^ 0x16);
                        cs1[12] = (char) (cs1[22] ^ 0);
                        cs1[19] = (char) (cs1[24] ^ 0x14);
                        cs1[8] = (char) (cs1[31] ^ 6);
                        cs1[27] = (char) (cs1[2] ^ 0x1f);
                        cs1[28] = (char) (cs1[24] ^ 0x15);
                        cs1[29] = (char) (cs1[12] ^ 0xc);
                        cs1[4] = (char) (cs1[27] ^ 0xb);
                        cs1[16] = (char) (cs1[8] ^ 0xe);
                        cs1[21] = (char) (cs1[27] ^ 5);
                        cs1[20] = (char) (cs1[24] ^ 9);
                        cs1[11] = (char) (cs1[13] ^ 0x1b);
                        cs1[6] = (char) (cs1[11] ^ 0xc);
                        cs1[15] = (char) (cs1[30] ^ 0x1a);
                        cs1[26] = (char) (cs1[11] ^ 0xd);
                        cs1[23] = (char) (cs1[21] ^ 0x19);
                        cs1[18] = (char) (cs1[22] ^ 0x32);
                        cs1[32] = (char) (cs1[1] ^ 0x58);
                        cs1[3] = (char) (cs1[23] ^ 7);
                        cs1[0] = (char) (cs1[24] ^ 0x28);
                        cs1[25] = (char) (cs1[3] ^ 7);
                        cs1[10] = (char) (cs1[22] ^ 0x20);
                        cs1[5] = (char) (cs1[20] ^ 0x1c);
                        cs1[9] = (char) (cs1[21] ^ 7);
                        cs1[7] = (char) (cs1[9] ^ 5);
                        cs1[17] = (char) (cs1[18] ^ 0x25);
                        cs1[14] = (char) (cs1[7] ^ 0x1c);
                        // While a task runs, the description is this prefix, then the Runnable's
                        // own string, then the suffix.
                        String prefix = new String(cs1).intern();
                        str = new StringBuilder(prefix).append(runnable).append(suffix).toString();
                    } else {
                        char[] cs1 = new char[31];
                        cs1[0] = (char) (0xffffa0fa ^ 0xffffa0a9);
                        cs1[18] = (char) (cs1[0] ^ 4);
                        cs1[11] = (char) (cs1[18] ^ 0x2f);
                        cs1[26] = (char) (cs1[11] ^ 0xc);
                        cs1[25] = (char) (cs1[11] ^ 0xb);
                        cs1[12] = (char) (cs1[25] ^ 0x16);
                        cs1[1] = (char) (cs1[18] ^ 0x32);
                        cs1[16] = (char) (cs1[1] ^ 0xa);
                        cs1[29] = (char) (cs1[16] ^ 0xa);
                        cs1[10] = (char) (cs1[0] ^ 0x16);
                        cs1[19] = (char) (cs1[18] ^ 0x38);
                        cs1[20] = (char) (cs1[19] ^ 0x1d);
                        cs1[2] = (char) (cs1[29] ^ 0x14);
                        cs1[4] = (char) (cs1[10] ^ 0x20);
                        cs1[22] = (char) (cs1[26] ^ 0x11);
                        cs1[24] = (char) (cs1[0] ^ 0x28);
                        cs1[23] = (char) (cs1[11] ^ 0xa);
                        cs1[15] = (char) (cs1[22] ^ 0x11);
                        cs1[13] = (char) (cs1[20] ^ 0x11);
                        cs1[9] = (char) (cs1[29] ^ 9);
                        cs1[21] = (char) (cs1[20] ^ 0x19);
                        cs1[8] = (char) (cs1[24] ^ 0x1a);
                        cs1[14] = (char) (cs1[10] ^ 0x30);
                        cs1[7] = (char) (cs1[25] ^ 0x1a);
                        cs1[17] = (char) (cs1[7] ^ 0x1b);
                        cs1[3] = (char) (cs1[1] ^ 0x10);
                        cs1[27] = (char) (cs1[12] ^ 4);
                        cs1[6] = (char) (cs1[1] ^ 0x11);
                        cs1[5] = (char) (cs1[6] ^ 0x1a);
                        cs1[30] = (char) (cs1[24] ^ 0x46);
                        cs1[28] = (char) (cs1[14] ^ 1);
                        // When no task is running, the description is this prefix, then a name for
                        // the producer's workerState, then the suffix.
                        String prefix = new String(cs1).intern();
                        StringBuilder append = new StringBuilder(prefix);
                        int state = ((ActivityFlowProducer) this.target).workerState;
                        String stateName;
                        // Values 1 to 4 each get their own name, and any other value gets a
                        // fourth, separate name, so an unexpected state still prints.
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        char[] cs2 = new char[4];
                                        cs2[0] = (char) (0x33c3 ^ 0x33ad);
                                        cs2[1] = (char) (cs2[0] ^ 0x1b);
                                        cs2[2] = (char) (cs2[0] ^ 2);
                                        cs2[3] = (char) (cs2[1] ^ 0x19);
                                        stateName = new String(cs2).intern();
                                    } else {
                                        char[] cs2 = new char[7];
                                        cs2[0] = (char) (0x3302 ^ 0x3350);
                                        cs2[1] = (char) (cs2[0] ^ 7);
                                        cs2[6] = (char) (cs2[0] ^ 0x15);
                                        cs2[2] = (char) (cs2[6] ^ 9);
                                        cs2[4] = (char) (cs2[2] ^ 7);
                                        cs2[5] = (char) (cs2[0] ^ 0x1c);
                                        cs2[3] = (char) (cs2[4] ^ 7);
                                        stateName = new String(cs2).intern();
                                    }
                                } else {
                                    char[] cs2 = new char[6];
                                    cs2[2] = (char) (0x2b5c ^ 0x2b19);
                                    cs2[4] = (char) (cs2[2] ^ 0);
                                    cs2[5] = (char) (cs2[4] ^ 1);
                                    cs2[0] = (char) (cs2[2] ^ 0x14);
                                    cs2[1] = (char) (cs2[4] ^ 0x10);
                                    cs2[3] = (char) (cs2[1] ^ 0);
                                    stateName = new String(cs2).intern();
                                }
                            } else {
                                char[] cs2 = new char[7];
                                cs2[0] = (char) (0x5a35 ^ 0x5a64);
                                cs2[6] = (char) (cs2[0] ^ 0x16);
                                cs2[4] = (char) (cs2[0] ^ 0x18);
                                cs2[2] = (char) (cs2[4] ^ 0xc);
                                cs2[1] = (char) (cs2[2] ^ 0x10);
                                cs2[5] = (char) (cs2[2] ^ 0xb);
                                cs2[3] = (char) (cs2[6] ^ 0x12);
                                stateName = new String(cs2).intern();
                            }
                        } else {
                            char[] cs2 = new char[4];
                            cs2[0] = (char) (0xffffc452 ^ 0xffffc41b);
                            cs2[2] = (char) (cs2[0] ^ 5);
                            cs2[1] = (char) (cs2[0] ^ 0xd);
                            cs2[3] = (char) (cs2[0] ^ 0xc);
                            stateName = new String(cs2).intern();
                        }
                        // Both branches end with the same suffix, so the two forms of the
                        // description differ only in their middle part.
                        str = append.append(stateName).append(suffix).toString();
                    }
                    return str;
                }
            default:
                // Types other than 0 get Object's default class-and-hash string.
                return super.toString();
        }
    }
}
