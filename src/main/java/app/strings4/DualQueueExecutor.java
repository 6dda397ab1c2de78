/*
 * Runs tasks on two worker threads that start on first use: the main worker drains a priority
 * queue of PriorityFutureTask objects, and the background worker drains a FIFO queue. submit,
 * submitUnchecked and the post, execute and enqueue family reach the main worker, while
 * postBackground feeds the background worker. Each path adds the task and then, under the shared
 * lock, either creates and starts the worker with its CrashReporter as uncaught-exception handler,
 * or notifies the existing worker's own lock. The thread fields also act as identity markers for
 * the on-thread checks, so those checks fail until a task has been queued for that worker.
 */
package app.strings4;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/*
 * DualQueueExecutor — Two worker threads with independent queues:
 *   Main worker (priority queue)
 *   Background worker (FIFO queue)
 *
 * Each worker thread is created on first use and woken up when new work is queued.
 */
public final class DualQueueExecutor extends GuardedSession {

    /**
     * Static, so one counter is shared by all executor instances; it starts at the lowest long
     * value.
     */
    public static final AtomicLong SEQ_COUNTER = new AtomicLong(Long.MIN_VALUE);

    /**
     * Null until the first main-queue task is queued; it is assigned only inside
     * enqueue(PriorityFutureTask) while holding lock, and Thread.currentThread() is compared with
     * it to detect the main worker.
     */
    public TaskWorkerThread mainThread;

    /**
     * Null until the first postBackground call; it is assigned only there, under lock, and
     * compared with the current thread by checkOnBackgroundThread.
     */
    public TaskWorkerThread backgroundThread;

    /**
     * Guards the add-then-create-or-wake sequence in both enqueue paths, so two first submissions
     * that race cannot each see a null worker and start two threads for one queue.
     */
    public final Object lock = new Object();

    public final Semaphore slots = new Semaphore(2);

    // Main worker: priority queue
    public final PriorityBlockingQueue<PriorityFutureTask<?>> mainQueue = new PriorityBlockingQueue<>();

    // Background worker: FIFO queue
    public final LinkedBlockingQueue<PriorityFutureTask<?>> backgroundQueue = new LinkedBlockingQueue<>();

    /**
     * Built in the constructor and installed as uncaught-exception handlers on the main and
     * background worker threads when those threads are created.
     */
    public final CrashReporter mainErrorHandler;
    public final CrashReporter backgroundErrorHandler;

	/**
	 * Passes app to GuardedSession, then builds each handler's name in a char array and wraps it
	 * in a CrashReporter; no worker thread is created here.
	 */
	public DualQueueExecutor(AppMeasurementImpl app) {
		super(app);
		// Each entry is computed by XOR from a seed constant or from an entry assigned earlier, so
		// the assignments depend on their order and cannot be reordered without changing the
		// result.
		char[] cs = new char[49];
		cs[1] = (char) (0x2e59 ^ 0x2e31);
		cs[43] = (char) (cs[1] ^ 0x1c);
		cs[4] = (char) (cs[43] ^ 0x15);
		cs[38] = (char) (cs[43] ^ 6);
		cs[23] = (char) (cs[43] ^ 0x11);
		cs[44] = (char) (cs[4] ^ 9);
		cs[32] = (char) (cs[4] ^ 0x41);
		cs[42] = (char) (cs[1] ^ 0x48);
		cs[11] = (char) (cs[44] ^ 0);
		cs[47] = (char) (cs[43] ^ 0x15);
		cs[34] = (char) (cs[4] ^ 0xf);
		cs[17] = (char) (cs[47] ^ 0);
		cs[14] = (char) (cs[34] ^ 0x3b);
		cs[19] = (char) (cs[42] ^ 0x47);
		cs[35] = (char) (cs[14] ^ 0x75);
		cs[0] = (char) (cs[4] ^ 0x35);
		cs[24] = (char) (cs[32] ^ 0x58);
		cs[15] = (char) (cs[17] ^ 0xf);
		cs[41] = (char) (cs[35] ^ 0x52);
		cs[30] = (char) (cs[15] ^ 1);
		cs[46] = (char) (cs[34] ^ 0xb);
		cs[2] = (char) (cs[23] ^ 0x17);
		cs[33] = (char) (cs[23] ^ 0xa);
		cs[37] = (char) (cs[38] ^ 0x1d);
		cs[3] = (char) (cs[15] ^ 0xb);
		cs[40] = (char) (cs[33] ^ 0xa);
		cs[20] = (char) (cs[44] ^ 0);
		cs[48] = (char) (cs[1] ^ 0xc);
		cs[39] = (char) (cs[35] ^ 0x4b);
		cs[31] = (char) (cs[20] ^ 6);
		cs[27] = (char) (cs[24] ^ 8);
		cs[25] = (char) (cs[41] ^ 0x11);
		cs[29] = (char) (cs[14] ^ 0x3c);
		cs[22] = (char) (cs[43] ^ 0x54);
		cs[13] = (char) (cs[15] ^ 0x4e);
		cs[7] = (char) (cs[17] ^ 5);
		cs[16] = (char) (cs[19] ^ 4);
		cs[26] = (char) (cs[37] ^ 0xa);
		cs[9] = (char) (cs[27] ^ 0x11);
		cs[10] = (char) (cs[31] ^ 0x1a);
		cs[5] = (char) (cs[22] ^ 0x44);
		cs[36] = (char) (cs[9] ^ 0x16);
		cs[21] = (char) (cs[44] ^ 0x1c);
		cs[28] = (char) (cs[16] ^ 0x17);
		cs[45] = (char) (cs[37] ^ 0x1d);
		cs[6] = (char) (cs[25] ^ 0x43);
		cs[12] = (char) (cs[42] ^ 0x1a);
		cs[8] = (char) (cs[39] ^ 0xe);
		cs[18] = (char) (cs[45] ^ 7);
		// intern returns the pooled instance of the assembled string, which becomes the main
		// handler's name.
		String mainHandlerName = new String(cs).intern();
		this.mainErrorHandler = new CrashReporter(this, mainHandlerName);
		// The background handler's name is built the same way, in a separate array of 50 chars.
		char[] cs1 = new char[50];
		cs1[44] = (char) (0x1470 ^ 0x1404);
		cs1[4] = (char) (cs1[44] ^ 0x15);
		cs1[23] = (char) (cs1[44] ^ 0x11);
		cs1[40] = (char) (cs1[4] ^ 0xe);
		cs1[2] = (char) (cs1[40] ^ 0x1d);
		cs1[17] = (char) (cs1[2] ^ 0x13);
		cs1[47] = (char) (cs1[2] ^ 0x17);
		cs1[0] = (char) (cs1[4] ^ 0x35);
		cs1[18] = (char) (cs1[40] ^ 0x1a);
		cs1[32] = (char) (cs1[47] ^ 0x45);
		cs1[8] = (char) (cs1[18] ^ 0x10);
		cs1[38] = (char) (cs1[32] ^ 0x54);
		cs1[35] = (char) (cs1[40] ^ 0x4f);
		cs1[15] = (char) (cs1[44] ^ 0x1a);
		cs1[37] = (char) (cs1[38] ^ 0x11);
		cs1[31] = (char) (cs1[47] ^ 0xb);
		cs1[12] = (char) (cs1[8] ^ 0x5f);
		cs1[36] = (char) (cs1[38] ^ 0x1a);
		cs1[39] = (char) (cs1[32] ^ 0x57);
		cs1[20] = (char) (cs1[4] ^ 9);
		cs1[49] = (char) (cs1[35] ^ 0x44);
		cs1[27] = (char) (cs1[44] ^ 4);
		cs1[34] = (char) (cs1[0] ^ 0x3a);
		cs1[43] = (char) (cs1[38] ^ 0x54);
		cs1[11] = (char) (cs1[37] ^ 0xd);
		cs1[6] = (char) (cs1[43] ^ 0);
		cs1[25] = (char) (cs1[17] ^ 2);
		cs1[1] = (char) (cs1[47] ^ 0xd);
		cs1[42] = (char) (cs1[43] ^ 0x4b);
		cs1[3] = (char) (cs1[36] ^ 0xb);
		cs1[26] = (char) (cs1[20] ^ 0xd);
		cs1[41] = (char) (cs1[38] ^ 6);
		cs1[33] = (char) (cs1[39] ^ 0x18);
		cs1[19] = (char) (cs1[39] ^ 0x10);
		cs1[13] = (char) (cs1[25] ^ 0x43);
		cs1[7] = (char) (cs1[41] ^ 0x16);
		cs1[16] = (char) (cs1[4] ^ 2);
		cs1[45] = (char) (cs1[6] ^ 0x48);
		cs1[24] = (char) (cs1[23] ^ 0x1d);
		cs1[30] = (char) (cs1[27] ^ 0x1f);
		cs1[14] = (char) (cs1[33] ^ 0x3a);
		cs1[9] = (char) (cs1[30] ^ 0xe);
		cs1[46] = (char) (cs1[14] ^ 0x27);
		cs1[10] = (char) (cs1[31] ^ 0x1a);
		cs1[48] = (char) (cs1[27] ^ 0x11);
		cs1[22] = (char) (cs1[13] ^ 0);
		cs1[29] = (char) (cs1[0] ^ 0x3d);
		cs1[21] = (char) (cs1[15] ^ 0x1a);
		cs1[28] = (char) (cs1[44] ^ 0);
		cs1[5] = (char) (cs1[12] ^ 0x5e);
		String backgroundHandlerName = new String(cs1).intern();
		this.backgroundErrorHandler = new CrashReporter(this, backgroundHandlerName);
	}

    /* Nothing to initialize: always returns false. */
    @Override
    public final boolean onInit() {
        return false;
    }

    /*
        * Submit a callable and get back a future for its result.
    */
    public final PriorityFutureTask<?> submitUnchecked(final Callable<?> task) {
        // Rejects use before the session has finished initialising, before any task object is
        // built.
        throwIfNotInitDone();
        // Unlike submit, this passes true as the third constructor argument; postToMainFront is
        // the other caller that does so.
        final PriorityFutureTask<?> future = new PriorityFutureTask<>(this, task, true);
        // On the main worker the task runs inline before this method returns; unlike submit, no
        // warning is logged when queued tasks are overtaken.
        if (Thread.currentThread() == mainThread) {
            future.run();
        } else {
            // From any other thread, including the background worker, the task goes to the main
            // priority queue.
            enqueue(future);
        }
        return future;
    }

    ////////////////////////////////////////////////////////
    // Checks
    ////////////////////////////////////////////////////////

    /* Throws an IllegalStateException unless called on the main worker thread. */
    @Override
    public final void checkOnMainThread() {
        // Before the first main-queue task, mainThread is null and no thread equals it, so every
        // caller gets the exception.
        if (Thread.currentThread() == mainThread) {
            return;
        }
        // The exception message is assembled by the same chained XOR construction before it is
        // thrown.
        char[] cs = new char[32];
        cs[18] = (char) (0x6a0a ^ 0x6a2a);
        cs[9] = (char) (cs[18] ^ 0x43);
        cs[26] = (char) (cs[18] ^ 0x54);
        cs[11] = (char) (cs[26] ^ 0x11);
        cs[24] = (char) (cs[26] ^ 6);
        cs[29] = (char) (cs[9] ^ 6);
        cs[12] = (char) (cs[24] ^ 0x16);
        cs[21] = (char) (cs[29] ^ 0x17);
        cs[17] = (char) (cs[29] ^ 8);
        cs[14] = (char) (cs[24] ^ 0x14);
        cs[8] = (char) (cs[9] ^ 6);
        cs[28] = (char) (cs[29] ^ 0x17);
        cs[22] = (char) (cs[29] ^ 0xe);
        cs[16] = (char) (cs[22] ^ 4);
        cs[5] = (char) (cs[17] ^ 8);
        cs[19] = (char) (cs[5] ^ 0x12);
        cs[25] = (char) (cs[21] ^ 0x52);
        cs[7] = (char) (cs[16] ^ 0x1f);
        cs[30] = (char) (cs[21] ^ 0x13);
        cs[13] = (char) (cs[19] ^ 0x57);
        cs[27] = (char) (cs[25] ^ 0x48);
        cs[0] = (char) (cs[9] ^ 0x20);
        cs[1] = (char) (cs[22] ^ 0xa);
        cs[31] = (char) (cs[18] ^ 0x44);
        cs[23] = (char) (cs[16] ^ 0xa);
        cs[15] = (char) (cs[7] ^ 2);
        cs[4] = (char) (cs[21] ^ 0x52);
        cs[6] = (char) (cs[11] ^ 0x1d);
        cs[2] = (char) (cs[29] ^ 9);
        cs[3] = (char) (cs[14] ^ 0xa);
        cs[10] = (char) (cs[11] ^ 0x11);
        cs[20] = (char) (cs[5] ^ 0xa);
        String message = new String(cs).intern();
        throw new IllegalStateException(message);
    }

    /*
     * Posts the runnable to the main worker and waits up to timeoutMillis on the reference's monitor,
     * then returns the reference's value. Logs a warning when interrupted or when no value was set.
     */
    public final Object awaitResult(AtomicReference reference, long timeoutMillis, String taskName, Runnable runnable) {
        // Built before the wait and concatenated with taskName only if the wait is interrupted.
        char[] cs = new char[24];
        cs[1] = (char) (0x6c85 ^ 0x6ceb);
        cs[7] = (char) (cs[1] ^ 0x1e);
        cs[5] = (char) (cs[7] ^ 2);
        cs[6] = (char) (cs[5] ^ 7);
        cs[17] = (char) (cs[6] ^ 0x1b);
        cs[4] = (char) (cs[5] ^ 0);
        cs[16] = (char) (cs[5] ^ 0x1b);
        cs[9] = (char) (cs[6] ^ 0x10);
        cs[22] = (char) (cs[4] ^ 0);
        cs[12] = (char) (cs[22] ^ 5);
        cs[0] = (char) (cs[17] ^ 0x27);
        cs[23] = (char) (cs[4] ^ 0x52);
        cs[14] = (char) (cs[4] ^ 0x1b);
        cs[3] = (char) (cs[12] ^ 0x12);
        cs[19] = (char) (cs[3] ^ 0x45);
        cs[15] = (char) (cs[17] ^ 0x1a);
        cs[2] = (char) (cs[16] ^ 0x1d);
        cs[10] = (char) (cs[4] ^ 0x16);
        cs[18] = (char) (cs[12] ^ 0x10);
        cs[20] = (char) (cs[14] ^ 0xf);
        cs[21] = (char) (cs[5] ^ 0x1d);
        cs[13] = (char) (cs[4] ^ 0x13);
        cs[11] = (char) (cs[18] ^ 0x47);
        cs[8] = (char) (cs[2] ^ 0);
        String interruptedMessage = new String(cs).intern();
        // Posting while holding the reference's monitor means a runnable that synchronizes on
        // reference to call notify cannot do so until wait releases the monitor, so that
        // notification cannot slip in before the wait starts.
        synchronized (reference) {
            postToMain(runnable);
            try {
                // Object.wait releases the monitor and returns on notify, on timeout or
                // spuriously. A timeoutMillis of 0 waits with no time limit, a negative value
                // throws IllegalArgumentException, and 5000 blocks the caller for up to five
                // seconds if nothing notifies.
                reference.wait(timeoutMillis);
            } catch (InterruptedException e) {
                // On interrupt, the logged warning is the prefix followed by taskName, and the
                // method returns null without reading reference.
                getEventLogger().warnLogger.logMessage(interruptedMessage.concat(taskName));
                return null;
            }
        }
        // Read after leaving the monitor; null here covers both a timeout before the runnable set
        // a value and a runnable that stored null.
        Object result = reference.get();
        if (result == null) {
            // A second prefix is built the same way and logged with taskName; the null result is
            // still returned to the caller.
            LevelLogger warnLogger = getEventLogger().warnLogger;
            char[] cs1 = new char[22];
            cs1[11] = (char) (0xffff8f12 ^ 0xffff8f73);
            cs1[1] = (char) (cs1[11] ^ 8);
            cs1[6] = (char) (cs1[1] ^ 6);
            cs1[7] = (char) (cs1[1] ^ 0x1c);
            cs1[5] = (char) (cs1[1] ^ 0x49);
            cs1[21] = (char) (cs1[6] ^ 0x4f);
            cs1[19] = (char) (cs1[7] ^ 0x1a);
            cs1[20] = (char) (cs1[5] ^ 0x52);
            cs1[8] = (char) (cs1[1] ^ 0x1d);
            cs1[15] = (char) (cs1[11] ^ 0xf);
            cs1[17] = (char) (cs1[1] ^ 0x49);
            cs1[12] = (char) (cs1[21] ^ 0x49);
            cs1[13] = (char) (cs1[17] ^ 0x54);
            cs1[14] = (char) (cs1[11] ^ 8);
            cs1[10] = (char) (cs1[15] ^ 0x19);
            cs1[0] = (char) (cs1[15] ^ 0x3a);
            cs1[3] = (char) (cs1[8] ^ 0x11);
            cs1[4] = (char) (cs1[0] ^ 0x30);
            cs1[9] = (char) (cs1[15] ^ 0x4e);
            cs1[16] = (char) (cs1[3] ^ 2);
            cs1[2] = (char) (cs1[16] ^ 0xa);
            cs1[18] = (char) (cs1[11] ^ 7);
            warnLogger.logMessage(new String(cs1).intern().concat(taskName));
        }
        return result;
    }

    ////////////////////////////////////////////////////////
    // Public API
    ////////////////////////////////////////////////////////

    /*
     * Fire-and-forget Runnable posted to the background worker's FIFO queue.
     * The background worker is created and started on first use.
     */
    public final void postBackground(final Runnable runnable) {
        // The init guard runs on the caller's thread, so misuse fails there rather than on the
        // background worker.
        throwIfNotInitDone();
        char[] cs = new char[32];
        cs[31] = (char) (0x2f73 ^ 0x2f17);
        cs[13] = (char) (cs[31] ^ 0xa);
        cs[3] = (char) (cs[31] ^ 0xf);
        cs[24] = (char) (cs[31] ^ 0xf);
        cs[26] = (char) (cs[13] ^ 0x1a);
        cs[25] = (char) (cs[13] ^ 0x4e);
        cs[11] = (char) (cs[24] ^ 2);
        cs[17] = (char) (cs[24] ^ 0x4b);
        cs[10] = (char) (cs[3] ^ 0x1f);
        cs[27] = (char) (cs[24] ^ 3);
        cs[5] = (char) (cs[13] ^ 0xb);
        cs[0] = (char) (cs[31] ^ 0x30);
        cs[22] = (char) (cs[5] ^ 0xa);
        cs[7] = (char) (cs[3] ^ 8);
        cs[16] = (char) (cs[11] ^ 7);
        cs[23] = (char) (cs[22] ^ 0x1d);
        cs[9] = (char) (cs[26] ^ 4);
        cs[28] = (char) (cs[0] ^ 0x26);
        cs[19] = (char) (cs[16] ^ 0xb);
        cs[1] = (char) (cs[9] ^ 0x11);
        cs[2] = (char) (cs[10] ^ 7);
        cs[20] = (char) (cs[24] ^ 0x1f);
        cs[30] = (char) (cs[22] ^ 0xe);
        cs[18] = (char) (cs[31] ^ 0xa);
        cs[14] = (char) (cs[30] ^ 0x41);
        cs[4] = (char) (cs[11] ^ 0x49);
        cs[12] = (char) (cs[28] ^ 0x1d);
        cs[15] = (char) (cs[11] ^ 6);
        cs[21] = (char) (cs[7] ^ 0x14);
        cs[29] = (char) (cs[23] ^ 0x17);
        cs[6] = (char) (cs[27] ^ 0x10);
        cs[8] = (char) (cs[19] ^ 0);
        // Every background task gets this same fixed name, and false as the third argument, as in
        // postToMain.
        String taskName = new String(cs).intern();
        final PriorityFutureTask<?> future = new PriorityFutureTask<>(this, runnable, false, taskName);
        // The queue add and the null check share lock, so a second caller racing the first sees
        // the newly assigned backgroundThread and only notifies it.
        synchronized (lock) {
            // Added before the thread is started or woken, so the worker finds the task when it
            // next looks at its queue.
            backgroundQueue.add(future);
            TaskWorkerThread worker = this.backgroundThread;
            if (worker == null) {
                char[] cs1 = new char[19];
                cs1[7] = (char) (0xffff8230 ^ 0xffff825d);
                cs1[15] = (char) (cs1[7] ^ 0x1a);
                cs1[9] = (char) (cs1[15] ^ 0x19);
                cs1[4] = (char) (cs1[9] ^ 0x1b);
                cs1[14] = (char) (cs1[15] ^ 3);
                cs1[8] = (char) (cs1[15] ^ 0x12);
                cs1[5] = (char) (cs1[15] ^ 5);
                cs1[13] = (char) (cs1[9] ^ 0xb);
                cs1[11] = (char) (cs1[4] ^ 0x55);
                cs1[1] = (char) (cs1[4] ^ 0x10);
                cs1[18] = (char) (cs1[9] ^ 5);
                cs1[16] = (char) (cs1[7] ^ 2);
                cs1[2] = (char) (cs1[13] ^ 4);
                cs1[10] = (char) (cs1[11] ^ 0x54);
                cs1[17] = (char) (cs1[16] ^ 0x1d);
                cs1[0] = (char) (cs1[1] ^ 0x28);
                cs1[12] = (char) (cs1[9] ^ 0x20);
                cs1[3] = (char) (cs1[8] ^ 0x16);
                cs1[6] = (char) (cs1[17] ^ 0x17);
                String threadName = new String(cs1).intern();
                LinkedBlockingQueue<PriorityFutureTask<?>> queue = this.backgroundQueue;
                (this.backgroundThread = new TaskWorkerThread(this, threadName, queue)).setUncaughtExceptionHandler(backgroundErrorHandler);
                // The uncaught-exception handler was attached on the line above, before start, so
                // an exception escaping even the first task reaches backgroundErrorHandler.
                this.backgroundThread.start();
            } else {
                // notifyAll needs the monitor of worker.lock, otherwise it throws
                // IllegalMonitorStateException; the worker's own lock is notified, not this
                // executor's lock.
                synchronized (worker.lock) {
                    worker.lock.notifyAll();
                }
            }
        }
    }

    /*
     * Submit a callable to the main worker and get back a future for its result.
     */
    public final PriorityFutureTask<?> submit(final Callable<?> task) {
        throwIfNotInitDone();
        // Built before the thread check, so the same future object is either run inline or queued.
        final PriorityFutureTask<?> future = new PriorityFutureTask<>(this, task, false);
        // If we are already on the main thread worker, run immediately to avoid queue delay.
        if (Thread.currentThread() == mainThread) {
            // A non-empty queue means this inline run jumps ahead of tasks queued earlier, so a
            // warning is logged before running anyway.
            if (!mainQueue.isEmpty()) {
                AppLogger logger = getEventLogger();
                char[] cs = new char[34];
                cs[7] = (char) (0xffffa4d6 ^ 0xffffa4b3);
                cs[13] = (char) (cs[7] ^ 0x15);
                cs[24] = (char) (cs[13] ^ 0x1b);
                cs[28] = (char) (cs[13] ^ 1);
                cs[8] = (char) (cs[13] ^ 0x50);
                cs[5] = (char) (cs[28] ^ 0x13);
                cs[21] = (char) (cs[28] ^ 6);
                cs[2] = (char) (cs[28] ^ 0x1d);
                cs[9] = (char) (cs[28] ^ 2);
                cs[12] = (char) (cs[13] ^ 0);
                cs[30] = (char) (cs[12] ^ 0x15);
                cs[11] = (char) (cs[30] ^ 0xc);
                cs[23] = (char) (cs[2] ^ 0x1e);
                cs[14] = (char) (cs[30] ^ 0);
                cs[25] = (char) (cs[14] ^ 0);
                cs[1] = (char) (cs[12] ^ 0x11);
                cs[10] = (char) (cs[7] ^ 0xe);
                cs[4] = (char) (cs[21] ^ 0x16);
                cs[18] = (char) (cs[9] ^ 0x1b);
                cs[32] = (char) (cs[12] ^ 0x15);
                cs[22] = (char) (cs[23] ^ 0x1d);
                cs[16] = (char) (cs[10] ^ 0x4b);
                cs[20] = (char) (cs[2] ^ 0x4c);
                cs[31] = (char) (cs[21] ^ 2);
                cs[15] = (char) (cs[31] ^ 0x11);
                cs[6] = (char) (cs[2] ^ 0);
                cs[17] = (char) (cs[11] ^ 0x1d);
                cs[3] = (char) (cs[32] ^ 9);
                cs[19] = (char) (cs[25] ^ 0);
                cs[0] = (char) (cs[21] ^ 0x34);
                cs[27] = (char) (cs[11] ^ 0x49);
                cs[26] = (char) (cs[1] ^ 0x13);
                cs[33] = (char) (cs[1] ^ 0x4f);
                cs[29] = (char) (cs[32] ^ 0x10);
                String message = new String(cs).intern();
                logger.warnLogger.logMessage(message);
            }
            // Runs on the caller's stack; the future is returned after run returns.
            future.run();
        } else {
            // Any other caller, including the background worker, queues the task on the main
            // priority queue.
            enqueue(future);
        }
        return future;
    }

    /** Fire-and-forget Runnable queued on the main worker. */
    public final void postToMain(final Runnable runnable) {
        // Both guards run on the caller's thread, before anything is queued.
        throwIfNotInitDone();
        // A null runnable is rejected here before it is wrapped in a task.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(runnable);
        char[] cs = new char[31];
        cs[4] = (char) (0xffffaceb ^ 0xffffaccb);
        cs[17] = (char) (cs[4] ^ 0);
        cs[20] = (char) (cs[4] ^ 0x52);
        cs[5] = (char) (cs[4] ^ 0x45);
        cs[21] = (char) (cs[4] ^ 0x4b);
        cs[13] = (char) (cs[21] ^ 5);
        cs[15] = (char) (cs[17] ^ 0x4f);
        cs[16] = (char) (cs[20] ^ 0x1c);
        cs[12] = (char) (cs[17] ^ 0x4f);
        cs[9] = (char) (cs[16] ^ 0x1e);
        cs[28] = (char) (cs[20] ^ 0x17);
        cs[26] = (char) (cs[4] ^ 0x48);
        cs[18] = (char) (cs[21] ^ 0x1c);
        cs[29] = (char) (cs[13] ^ 0xf);
        cs[6] = (char) (cs[16] ^ 0x16);
        cs[2] = (char) (cs[16] ^ 0x1d);
        cs[1] = (char) (cs[18] ^ 0x16);
        cs[10] = (char) (cs[20] ^ 6);
        cs[14] = (char) (cs[18] ^ 0x57);
        cs[11] = (char) (cs[14] ^ 0x49);
        cs[19] = (char) (cs[5] ^ 0xa);
        cs[27] = (char) (cs[11] ^ 0x1b);
        cs[25] = (char) (cs[4] ^ 0x54);
        cs[30] = (char) (cs[18] ^ 0x13);
        cs[0] = (char) (cs[15] ^ 0x3b);
        cs[23] = (char) (cs[14] ^ 0x52);
        cs[22] = (char) (cs[11] ^ 0xc);
        cs[3] = (char) (cs[6] ^ 0x13);
        cs[8] = (char) (cs[9] ^ 0x15);
        cs[7] = (char) (cs[21] ^ 8);
        cs[24] = (char) (cs[8] ^ 0x45);
        String taskName = new String(cs).intern();
        // Every task posted this way carries the same fixed name. Because the argument's static
        // type is PriorityFutureTask, this call selects enqueue(PriorityFutureTask), not the
        // Runnable overload.
        enqueue(new PriorityFutureTask<>(this, runnable, false, taskName));
    }

    /*
     * Fire-and-forget Runnable queued on the main worker, created with the front-of-queue flag set.
     */
    /** The worker-thread check (checkOnMainThread) and awaitResult under other callers' names. */
    public final void verifyWorkerThread() {
        checkOnMainThread();
    }

    /**
     * Pure delegation: the same monitor, timeout and null-result rules as awaitResult apply.
     */
    public final Object waitForResult(AtomicReference reference, long timeoutMillis, String taskName, Runnable runnable) {
        return awaitResult(reference, timeoutMillis, taskName, runnable);
    }

    /** Queues a plain task for the worker thread (postToMain); execute is the same. */
    public final void enqueue(final Runnable runnable) {
        // This cannot recurse, because postToMain passes a PriorityFutureTask, which binds to the
        // more specific overload. Passing a PriorityFutureTask typed as Runnable lands here and is
        // wrapped in another task.
        postToMain(runnable);
    }

    public final void execute(final Runnable runnable) {
        postToMain(runnable);
    }

    /** Runs the runnable on the worker thread (postToMain). */
    public final void post(final Runnable runnable) {
        // Each call wraps the runnable in a new PriorityFutureTask, so posting the same runnable
        // twice queues it twice.
        postToMain(runnable);
    }

    /**
     * Like postToMain, except the task is built with true as its third argument and the runnable
     * is not null-checked here.
     */
    public final void postToMainFront(final Runnable runnable) {
        throwIfNotInitDone();
        char[] cs = new char[31];
        cs[6] = (char) (0xffff8879 ^ 0xffff8801);
        cs[5] = (char) (cs[6] ^ 0x1d);
        cs[23] = (char) (cs[6] ^ 0xa);
        cs[18] = (char) (cs[6] ^ 0xf);
        cs[10] = (char) (cs[23] ^ 6);
        cs[2] = (char) (cs[5] ^ 0x16);
        cs[21] = (char) (cs[2] ^ 0x18);
        cs[15] = (char) (cs[23] ^ 0x1d);
        cs[4] = (char) (cs[6] ^ 0x58);
        cs[0] = (char) (cs[2] ^ 0x27);
        cs[28] = (char) (cs[2] ^ 0x16);
        cs[16] = (char) (cs[4] ^ 0x4e);
        cs[29] = (char) (cs[16] ^ 0xf);
        cs[17] = (char) (cs[4] ^ 0);
        cs[30] = (char) (cs[2] ^ 0x17);
        cs[27] = (char) (cs[29] ^ 0x13);
        cs[3] = (char) (cs[28] ^ 0xe);
        cs[12] = (char) (cs[15] ^ 0);
        cs[13] = (char) (cs[4] ^ 0x4e);
        cs[1] = (char) (cs[4] ^ 0x41);
        cs[22] = (char) (cs[21] ^ 0xe);
        cs[20] = (char) (cs[21] ^ 0x19);
        cs[14] = (char) (cs[28] ^ 0x45);
        cs[19] = (char) (cs[1] ^ 0xe);
        cs[11] = (char) (cs[23] ^ 0x1b);
        cs[26] = (char) (cs[29] ^ 9);
        cs[24] = (char) (cs[4] ^ 0);
        cs[9] = (char) (cs[29] ^ 0x11);
        cs[7] = (char) (cs[24] ^ 0x43);
        cs[8] = (char) (cs[10] ^ 0x11);
        cs[25] = (char) (cs[8] ^ 0x11);
        String taskName = new String(cs).intern();
        // Goes straight to enqueue(PriorityFutureTask); its place in mainQueue comes from the
        // task's own ordering.
        enqueue(new PriorityFutureTask<>(this, runnable, true, taskName));
    }

    /*
     * True when called on the main worker thread.
     */
    public final boolean isOnMainThread() {
        // Returns false for every thread until a main-queue task has been queued, because
        // mainThread is still null.
        return Thread.currentThread() == mainThread;
    }

    /*
     * Check if we're in the background thread worker and if not throw an IllegalStateException.
     */
    public final void checkOnBackgroundThread() {
        // Before the first postBackground call, backgroundThread is null, so every caller gets the
        // exception below.
        if (Thread.currentThread() == backgroundThread) {
            return;
        }
        char[] cs = new char[33];
        cs[11] = (char) (0xffff90aa ^ 0xffff90cf);
        cs[3] = (char) (cs[11] ^ 9);
        cs[21] = (char) (cs[3] ^ 0x18);
        cs[13] = (char) (cs[11] ^ 0x45);
        cs[23] = (char) (cs[13] ^ 0x4f);
        cs[12] = (char) (cs[11] ^ 1);
        cs[7] = (char) (cs[13] ^ 0x50);
        cs[31] = (char) (cs[3] ^ 0xd);
        cs[0] = (char) (cs[31] ^ 0x22);
        cs[20] = (char) (cs[21] ^ 0x11);
        cs[18] = (char) (cs[13] ^ 0);
        cs[28] = (char) (cs[12] ^ 0xc);
        cs[8] = (char) (cs[3] ^ 9);
        cs[30] = (char) (cs[0] ^ 0x26);
        cs[14] = (char) (cs[20] ^ 3);
        cs[22] = (char) (cs[13] ^ 0x57);
        cs[27] = (char) (cs[0] ^ 0x37);
        cs[16] = (char) (cs[11] ^ 0xa);
        cs[5] = (char) (cs[31] ^ 4);
        cs[2] = (char) (cs[20] ^ 9);
        cs[29] = (char) (cs[27] ^ 6);
        cs[19] = (char) (cs[18] ^ 0x4e);
        cs[24] = (char) (cs[30] ^ 0x17);
        cs[17] = (char) (cs[21] ^ 0x19);
        cs[6] = (char) (cs[21] ^ 0xc);
        cs[32] = (char) (cs[30] ^ 1);
        cs[4] = (char) (cs[11] ^ 0x45);
        cs[9] = (char) (cs[24] ^ 0x11);
        cs[1] = (char) (cs[11] ^ 4);
        cs[26] = (char) (cs[9] ^ 0x43);
        cs[15] = (char) (cs[24] ^ 0);
        cs[10] = (char) (cs[26] ^ 0x54);
        cs[25] = (char) (cs[20] ^ 0xe);
        String message = new String(cs).intern();
        throw new IllegalStateException(message);
    }

    /*
     * 
    * Enqueue a task into the main queue. If the main worker thread is not running, create and start it;
    * otherwise wake it up.
    */
    public final void enqueue(final PriorityFutureTask<?> future) {
        // Callers run throwIfNotInitDone before calling this method. This method itself does not check
        // whether the session is initialised.
        synchronized (lock) {
            // PriorityBlockingQueue is built without a comparator here, so tasks are ordered by
            // PriorityFutureTask's natural ordering rather than by arrival.
            mainQueue.add(future);
            TaskWorkerThread worker = this.mainThread;
            // Null only before the first task; the thread is created once, because this check and
            // the assignment below both happen under lock.
            if (worker == null) {
                char[] cs = new char[18];
                cs[12] = (char) (0xffff8934 ^ 0xffff8963);
                cs[11] = (char) (cs[12] ^ 0x77);
                cs[17] = (char) (cs[11] ^ 0x52);
                cs[6] = (char) (cs[11] ^ 0x45);
                cs[15] = (char) (cs[12] ^ 0x3c);
                cs[1] = (char) (cs[6] ^ 0);
                cs[10] = (char) (cs[15] ^ 0x1f);
                cs[14] = (char) (cs[15] ^ 0x19);
                cs[8] = (char) (cs[11] ^ 0x45);
                cs[16] = (char) (cs[17] ^ 0x17);
                cs[0] = (char) (cs[8] ^ 0x28);
                cs[3] = (char) (cs[16] ^ 0x16);
                cs[9] = (char) (cs[1] ^ 0xb);
                cs[7] = (char) (cs[0] ^ 0x20);
                cs[13] = (char) (cs[6] ^ 0xa);
                cs[2] = (char) (cs[6] ^ 4);
                cs[5] = (char) (cs[12] ^ 0x25);
                cs[4] = (char) (cs[8] ^ 0x10);
                // The worker's thread name is assembled the same way as the handler names.
                final String name = new String(cs).intern();
                PriorityBlockingQueue<PriorityFutureTask<?>> queue = mainQueue;
                (this.mainThread = new TaskWorkerThread(this, name, queue)).setUncaughtExceptionHandler(mainErrorHandler);
                // mainErrorHandler was set before start, so an exception escaping the first task
                // run on this thread still reaches it.
                this.mainThread.start();
            } else {
                // Holding the worker's lock is needed to call notifyAll, which wakes the worker so
                // it can see the task just added.
                synchronized (worker.lock) {
                    worker.lock.notifyAll();
                }
            }
        }
    }
}
