/*
 * Runs one session step on a MainHandlerComponent, chosen by type. Type 0 logs the time and may
 * reset the rate limiter. It then removes the delayed DispatchTask stored in
 * target.listener.primary, clears the persisted active flag and the enabled field, may disconnect
 * the client, and ticks the deferred-start holder. Any other type logs the time, creates a new
 * DispatchTask, stores it in listener.primary and posts it with a two-second delay. The shared
 * listener lets a later type-0 run cancel that pending task before it fires.
 */
package app.strings4;

import app.core2.CookieStore;

public final class SessionTask implements Runnable {

    /**
     * 0 selects the stop path; any other value selects the scheduling path.
     */
    public final int type;
    /**
     * The time passed in is logged and written into the limiter on the stop path; on the start
     * path it is handed to DispatchTask together with the current wall time.
     */
    public final long time;

    public final MainHandlerComponent target;

    /**
     * Arguments come in the order component, time, type, while the fields are assigned type first.
     */
    public SessionTask(MainHandlerComponent manager, long l, int type) {
        this.type = type;
        time = l;
        target = manager;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                //记录时间戳，重置计时器并取消待执行的任务
                target.checkThread();
                // The handler is ensured before its first use on either path, since
                // removeCallbacks and postDelayed both go through a component's handler.
                target.ensureHandler();
                // A log message is built from a character table and logged at trace level with the
                // task's time.
                char[] chars = new char[22];
                chars[19] = (char) (0xffff8673 ^ 0xffff861a);
                chars[6] = (char) (chars[19] ^ 0x1d);
                chars[7] = (char) (chars[6] ^ 0xd);
                chars[11] = (char) (chars[19] ^ 0x1a);
                chars[20] = (char) (chars[7] ^ 0x14);
                chars[16] = (char) (chars[6] ^ 0x58);
                chars[17] = (char) (chars[20] ^ 0x4d);
                chars[13] = (char) (chars[7] ^ 0x14);
                chars[21] = (char) (chars[7] ^ 0x1c);
                chars[4] = (char) (chars[16] ^ 0x5a);
                chars[8] = (char) (chars[6] ^ 0x54);
                chars[3] = (char) (chars[20] ^ 4);
                chars[18] = (char) (chars[6] ^ 0);
                chars[2] = (char) (chars[13] ^ 0x19);
                chars[5] = (char) (chars[17] ^ 0x49);
                chars[14] = (char) (chars[7] ^ 0x1c);
                chars[10] = (char) (chars[11] ^ 0x16);
                chars[9] = (char) (chars[8] ^ 0x52);
                chars[12] = (char) (chars[4] ^ 3);
                chars[1] = (char) (chars[6] ^ 0x17);
                chars[0] = (char) (chars[4] ^ 0x37);
                chars[15] = (char) (chars[9] ^ 0x16);
                target.zzj().traceLogger.logWithValue(new String(chars).intern(), Long.valueOf(time));
                //获取设置，这些设置可能更改会话数据收集的行为
                boolean flag = ((AppMeasurementImpl) target.owner).configStore.isFlagEnabled(
                        null,
                        FeatureFlags.USE_COMPONENT_STATE);

                // When the component-state flag holds, the in-memory enabled field decides whether
                // to reset; otherwise the persisted activeFlag preference does. Allowed-by-default
                // permits the reset either way.
                MeasurementFlags config = ((AppMeasurementImpl) target.owner).configStore;
                EventRateLimiter limiter = target.onceRunner;
                long l = time;
                // A reset cancels the limiter's pending send and sets both its last-event and
                // last-sent times to this task's time, e.g. time 5000 sets both to 5000.
                if (flag) {
                    if (config.isAllowedByDefault() || target.enabled) {
                        limiter.host.checkThread();
                        limiter.sender.cancel();
                        limiter.lastEventTime = l;
                        limiter.lastSentTime = l;
                    }
                } else {
                    if (config.isAllowedByDefault() || target.preferences().activeFlag.get())
                    {
                        limiter.host.checkThread();
                        limiter.sender.cancel();
                        limiter.lastEventTime = l;
                        limiter.lastSentTime = l;
                    }
                }

                //取消待执行的任务并清除会话标志
                CookieStore task_pair = target.listener;
                // The listener pairs the component that owns the handler (secondary) with the
                // pending DispatchTask (primary); primary is null if the start path never ran, so
                // removal is skipped.
                MainHandlerComponent session_manager = (MainHandlerComponent) task_pair.secondary;
                session_manager.checkThread();
                DispatchTask runnable = (DispatchTask) task_pair.primary;
                if (runnable != null) {
                    session_manager.handler.removeCallbacks(runnable);
                }
                // Both the persisted flag and the in-memory field are cleared, so the next stop
                // run takes the no-reset path under either flag setting unless allowed by default.
                session_manager.preferences().activeFlag.set(false);
                session_manager.checkThread();
                session_manager.enabled = false;

                // The client is disconnected only when the release-on-end flag holds and it is
                // still connected; a trace message is logged first.
                if (((AppMeasurementImpl) session_manager.owner).configStore.isFlagEnabled(
                        null,
                        FeatureFlags.RELEASE_CLIENT_ON_END) && session_manager.client().isConnected()) {
                    AppLogger logger = session_manager.zzj();
                    char[] chars2 = new char[47];
                    chars2[43] = (char) (0xffffb399 ^ 0xffffb3f6);
                    chars2[8] = (char) (chars2[43] ^ 0x4f);
                    chars2[31] = (char) (chars2[43] ^ 0);
                    chars2[7] = (char) (chars2[31] ^ 8);
                    chars2[39] = (char) (chars2[7] ^ 0x15);
                    chars2[26] = (char) (chars2[43] ^ 0x1b);
                    chars2[6] = (char) (chars2[8] ^ 0x4e);
                    chars2[30] = (char) (chars2[8] ^ 0x49);
                    chars2[34] = (char) (chars2[26] ^ 0x1d);
                    chars2[0] = (char) (chars2[26] ^ 0x26);
                    chars2[37] = (char) (chars2[39] ^ 0x14);
                    chars2[45] = (char) (chars2[34] ^ 7);
                    chars2[1] = (char) (chars2[0] ^ 0x37);
                    chars2[17] = (char) (chars2[7] ^ 0x32);
                    chars2[14] = (char) (chars2[34] ^ 0xc);
                    chars2[29] = (char) (chars2[6] ^ 0x1a);
                    chars2[38] = (char) (chars2[8] ^ 0x4f);
                    chars2[25] = (char) (chars2[37] ^ 0x15);
                    chars2[5] = (char) (chars2[6] ^ 7);
                    chars2[23] = (char) (chars2[1] ^ 2);
                    chars2[10] = (char) (chars2[25] ^ 1);
                    chars2[13] = (char) (chars2[38] ^ 8);
                    chars2[36] = (char) (chars2[6] ^ 0x4e);
                    chars2[9] = (char) (chars2[39] ^ 6);
                    chars2[44] = (char) (chars2[7] ^ 0x12);
                    chars2[22] = (char) (chars2[37] ^ 3);
                    chars2[16] = (char) (chars2[0] ^ 0x72);
                    chars2[20] = (char) (chars2[23] ^ 0x47);
                    chars2[11] = (char) (chars2[31] ^ 6);
                    chars2[24] = (char) (chars2[22] ^ 0xc);
                    chars2[33] = (char) (chars2[24] ^ 0x49);
                    chars2[19] = (char) (chars2[37] ^ 0x2f);
                    chars2[15] = (char) (chars2[24] ^ 0x1b);
                    chars2[3] = (char) (chars2[8] ^ 0x52);
                    chars2[32] = (char) (chars2[36] ^ 0x4e);
                    chars2[21] = (char) (chars2[33] ^ 0x52);
                    chars2[18] = (char) (chars2[9] ^ 0x26);
                    chars2[2] = (char) (chars2[5] ^ 0x1d);
                    chars2[41] = (char) (chars2[34] ^ 0xe);
                    chars2[35] = (char) (chars2[45] ^ 0);
                    chars2[46] = (char) (chars2[14] ^ 1);
                    chars2[12] = (char) (chars2[41] ^ 0);
                    chars2[4] = (char) (chars2[2] ^ 0xd);
                    chars2[28] = (char) (chars2[46] ^ 5);
                    chars2[42] = (char) (chars2[44] ^ 7);
                    chars2[27] = (char) (chars2[20] ^ 0x52);
                    chars2[40] = (char) (chars2[26] ^ 0x11);
                    logger.traceLogger.log(new String(chars2).intern());
                    session_manager.client().disconnect();
                }

                // The holder's host must be on its thread before the holder is read.
                QrDecodeHolder holder = target.deferredStart;
                ((MainHandlerComponent) holder.host).checkThread();
                MainHandlerComponent holderHost = (MainHandlerComponent) holder.host;
                if (((AppMeasurementImpl) holderHost.owner).isEnabled()) {
                    ((AppMeasurementImpl) holderHost.owner).clock.getClass();
                    // The clock.getClass() call above throws if clock is null, but the tick itself
                    // reads System.currentTimeMillis() directly and passes false.
                    holder.onSessionTick(System.currentTimeMillis(), false);
                }
                break;
            }
            default: {
                //处理应用程序会话的开始

                target.checkThread();

                // The start path makes the same thread check and handler setup as the stop path
                // before it logs.
                target.ensureHandler();

                // A trace message is built from a character table and logged with the task's time.
                char[] chars = new char[21];
                chars[18] = (char) (0x1f75 ^ 0x1f1c);
                chars[7] = (char) (chars[18] ^ 0x10);
                chars[16] = (char) (chars[18] ^ 0x49);
                chars[9] = (char) (chars[7] ^ 9);
                chars[1] = (char) (chars[16] ^ 0x43);
                chars[12] = (char) (chars[1] ^ 0x10);
                chars[4] = (char) (chars[16] ^ 0x56);
                chars[5] = (char) (chars[1] ^ 0xa);
                chars[6] = (char) (chars[9] ^ 4);
                chars[0] = (char) (chars[6] ^ 0x35);
                chars[17] = (char) (chars[12] ^ 7);
                chars[20] = (char) (chars[9] ^ 0x15);
                chars[14] = (char) (chars[17] ^ 0x10);
                chars[3] = (char) (chars[18] ^ 0);
                chars[2] = (char) (chars[6] ^ 0);
                chars[13] = (char) (chars[4] ^ 0x13);
                chars[10] = (char) (chars[0] ^ 0x20);
                chars[11] = (char) (chars[0] ^ 0x34);
                chars[19] = (char) (chars[10] ^ 0xc);
                chars[15] = (char) (chars[5] ^ 0x45);
                chars[8] = (char) (chars[15] ^ 0xc);
                target.zzj().traceLogger.logWithValue(new String(chars).intern(), Long.valueOf(time));

                // 延迟 2 秒执行任务，之前可被取消
                CookieStore task = target.listener;
                long l = time;
                MainHandlerComponent session_manager = (MainHandlerComponent) task.secondary;

                AppMeasurementImpl measurement = ((AppMeasurementImpl) session_manager.owner);

                measurement.clock.getClass();


                // l2 is the wall time when the task is scheduled, and l is the time given to this
                // task; DispatchTask receives both.
                long l2 = System.currentTimeMillis();

                DispatchTask runnable2 = new DispatchTask(task, l2, l);

                // The runnable is stored before it is posted, so a stop run that comes within the
                // 2000 ms can remove it by reference.
                task.primary = runnable2;
                session_manager.handler.postDelayed(runnable2, 2000L);

                // When allowed by default, the limiter's pending send is cancelled at once on
                // start.
                if (((AppMeasurementImpl) target.owner).configStore.isAllowedByDefault()) {
                    target.onceRunner.sender.cancel();
                }

                break;
            }
        }
    }
}
