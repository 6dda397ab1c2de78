/*
 * Acts as a worker thread for a DualQueueExecutor, draining a queue of PriorityFutureTask items
 * while holding one permit from the executor's slots semaphore. A worker first acquires that
 * permit, then runs tasks until its queue stays empty through a wait of up to 30 seconds, and
 * finally gives the permit back. releaseWorker returns the permit under owner.lock, wakes waiters
 * on that lock and clears whichever of the executor's mainThread or backgroundThread fields points
 * to this thread. The finished flag makes it act at most once. The thread's own lock guards only
 * the idle wait between tasks.
 */
package app.strings4;

import java.util.AbstractQueue;
import java.util.concurrent.BlockingQueue;

public final class TaskWorkerThread extends Thread {
    public final DualQueueExecutor owner;
    /**
     * This flag is read and set only inside owner.lock in releaseWorker, so the permit is returned
     * and the executor fields are cleared at most once, even though run() can call releaseWorker
     * twice.
     */
    public boolean finished = false;
    /**
     * This is the monitor for the idle wait in run(); a notify on it wakes a waiting worker before
     * the 30 s timeout.
     */
    public final Object lock;
    public final AbstractQueue taskQueue;

    public TaskWorkerThread(DualQueueExecutor executor, String name, BlockingQueue queue) {
        owner = executor;
        // A null queue throws NullPointerException here, before taskQueue is assigned.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(queue);
        lock = new Object();
        // The queue is stored as an AbstractQueue, so a BlockingQueue that does not extend
        // AbstractQueue makes the constructor throw ClassCastException.
        taskQueue = (AbstractQueue) queue;
        setName(name);
    }

    public final void logInterruption(InterruptedException caught) {
        AppLogger eventLogger = owner.getEventLogger();
        String name = getName();
        char[] chars = new char[16];
        chars[9] = (char) (0xf2c ^ 0xf5e);
        chars[11] = (char) (chars[9] ^ 7);
        chars[5] = (char) (chars[9] ^ 0x1b);
        chars[12] = (char) (chars[11] ^ 5);
        chars[3] = (char) (chars[12] ^ 3);
        chars[2] = (char) (chars[12] ^ 0x11);
        chars[6] = (char) (chars[12] ^ 0x1e);
        chars[15] = (char) (chars[12] ^ 0x14);
        chars[0] = (char) (chars[6] ^ 0x4e);
        chars[7] = (char) (chars[2] ^ 0x15);
        chars[13] = (char) (chars[2] ^ 0x15);
        chars[8] = (char) (chars[3] ^ 0x16);
        chars[4] = (char) (chars[11] ^ 0x55);
        chars[1] = (char) (chars[2] ^ 0x16);
        chars[10] = (char) (chars[4] ^ 0x52);
        chars[14] = (char) (chars[8] ^ 0);
        // A helper combines the thread name and the fixed text into one warning message, which is
        // logged together with the exception.
        String logMessage = com.google.android.recaptcha.internal.a_2.h(name, new String(chars).intern());
        eventLogger.warnLogger.logWithValue(logMessage, caught);
    }

    public final void releaseWorker() {
        synchronized (owner.lock) {
            if (!finished) {
                // Returning the permit lets another worker get past the acquire at the start of
                // its run().
                owner.slots.release();
                // notifyAll wakes every thread waiting on the executor's monitor, because the set
                // of active workers has just changed.
                owner.lock.notifyAll();
                DualQueueExecutor executor = owner;
                if (this == executor.mainThread) {
                    executor.mainThread = null;
                } else if (this == executor.backgroundThread) {
                    executor.backgroundThread = null;
                } else {
                    // This branch is reached when neither executor field refers to this thread.
                    // The mismatch is logged, but the permit is still returned and the worker is
                    // still marked finished.
                    LevelLogger errorLogger = executor.getEventLogger().errorLogger;
                    char[] chars = new char[54];
                    chars[20] = (char) (0xffffeb7c ^ 0xffffeb0e);
                    chars[50] = (char) (chars[20] ^ 5);
                    chars[24] = (char) (chars[20] ^ 0x52);
                    chars[22] = (char) (chars[24] ^ 0x41);
                    chars[29] = (char) (chars[50] ^ 0x12);
                    chars[8] = (char) (chars[24] ^ 0x53);
                    chars[38] = (char) (chars[29] ^ 0x17);
                    chars[19] = (char) (chars[38] ^ 0x1a);
                    chars[26] = (char) (chars[24] ^ 0x53);
                    chars[5] = (char) (chars[26] ^ 0x1d);
                    chars[30] = (char) (chars[5] ^ 7);
                    chars[48] = (char) (chars[20] ^ 0x17);
                    chars[39] = (char) (chars[29] ^ 0xe);
                    chars[7] = (char) (chars[19] ^ 0x48);
                    chars[0] = (char) (chars[30] ^ 0x2a);
                    chars[47] = (char) (chars[22] ^ 0xf);
                    chars[33] = (char) (chars[7] ^ 0x45);
                    chars[51] = (char) (chars[33] ^ 0xa);
                    chars[36] = (char) (chars[20] ^ 5);
                    chars[32] = (char) (chars[39] ^ 3);
                    chars[23] = (char) (chars[39] ^ 0xf);
                    chars[12] = (char) (chars[23] ^ 0);
                    chars[43] = (char) (chars[38] ^ 0x1c);
                    chars[27] = (char) (chars[12] ^ 0x44);
                    chars[37] = (char) (chars[20] ^ 0x1d);
                    chars[15] = (char) (chars[26] ^ 0x16);
                    chars[44] = (char) (chars[20] ^ 0x1d);
                    chars[2] = (char) (chars[20] ^ 0);
                    chars[49] = (char) (chars[23] ^ 0x10);
                    chars[46] = (char) (chars[19] ^ 0x48);
                    chars[10] = (char) (chars[39] ^ 3);
                    chars[17] = (char) (chars[20] ^ 0x52);
                    chars[31] = (char) (chars[10] ^ 0x1c);
                    chars[14] = (char) (chars[51] ^ 3);
                    chars[41] = (char) (chars[24] ^ 0x52);
                    chars[35] = (char) (chars[49] ^ 0x54);
                    chars[1] = (char) (chars[24] ^ 0x55);
                    chars[42] = (char) (chars[51] ^ 0x4f);
                    chars[52] = (char) (chars[12] ^ 0x16);
                    chars[53] = (char) (chars[10] ^ 3);
                    chars[16] = (char) (chars[46] ^ 0x52);
                    chars[40] = (char) (chars[20] ^ 0x17);
                    chars[13] = (char) (chars[24] ^ 0x55);
                    chars[21] = (char) (chars[13] ^ 0x10);
                    chars[45] = (char) (chars[49] ^ 6);
                    chars[25] = (char) (chars[21] ^ 0xc);
                    chars[11] = (char) (chars[24] ^ 0x45);
                    chars[3] = (char) (chars[52] ^ 0);
                    chars[4] = (char) (chars[29] ^ 0);
                    chars[34] = (char) (chars[7] ^ 0x52);
                    chars[28] = (char) (chars[13] ^ 0x1b);
                    chars[9] = (char) (chars[37] ^ 0xc);
                    chars[18] = (char) (chars[36] ^ 3);
                    chars[6] = (char) (chars[47] ^ 0x1a);
                    errorLogger.logMessage(new String(chars).intern());
                }
                finished = true;
            }
        }
    }

    @Override
    public final void run() {
        // acquire is retried after each interrupt, so the worker never goes on without a permit;
        // each interrupt is only logged.
        boolean acquired = false;
        while (!acquired) {
            try {
                owner.slots.acquire();
                acquired = true;
            } catch (InterruptedException caught) {
                this.logInterruption(caught);
            }
        }

        try {
            // The starting priority is saved once, before any task can change it, so that later
            // tasks can be run at it again.
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());

            while (true) {
                PriorityFutureTask task = (PriorityFutureTask) taskQueue.poll();
                if (task != null) {
                    // Priority is set before every task: a task with isBackground true runs at the
                    // saved starting priority, and any other task runs at fixed priority 10.
                    android.os.Process.setThreadPriority(task.isBackground ? threadPriority : 10);
                    task.run();
                    continue;
                }
                synchronized (lock) {
                    // Rechecking inside the lock skips the wait if a task arrived between the
                    // failed poll and entering the lock.
                    if (taskQueue.peek() == null) {
                        owner.getClass();

                        try {
                            // The wait lasts at most 30000 ms. A wakeup, a timeout and a logged
                            // interrupt all lead to the same exit check below.
                            lock.wait(30000L);
                        } catch (InterruptedException caught) {
                            this.logInterruption(caught);
                        }
                    }
                }

                synchronized (owner.lock) {
                    // The last emptiness check and releaseWorker share one owner.lock section, so
                    // deciding to exit and clearing the executor's reference to this thread happen
                    // together. If a task is found instead, the loop polls again.
                    if (taskQueue.peek() == null) {
                        this.releaseWorker();
                        return;
                    }
                }
            }
        } finally {
            // This covers exits caused by an exception from a task or from a priority change.
            // After a normal exit the second call does nothing, because finished is already true.
            this.releaseWorker();
        }
    }
}
