/*
 * Runs one of many small deferred actions. The action is picked by the int kind given at
 * construction and is applied to the target object, so one Runnable type can be posted to
 * handlers, executors and views. run() switches on kind and casts target to the type that kind
 * expects, so a mismatched pair fails with ClassCastException only when it runs. Kind 1 drains a
 * serial queue through drainQueue, which keeps the queue's state under the queue's own lock so
 * that only one thread drains at a time. Kinds 20 to 26 drive measurement and upload work.
 */
package app.concurrent;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.q0_2;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.j1_2;
import androidx.lifecycle.a0_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.compat.AnalyticsConfig;
import app.compat.AppConfig;
import app.compat.AppLogger;
import app.compat.AppSettings;
import app.compat.BackgroundEvent;
import app.compat.ConfigCache;
import app.compat.ConfigReceiver;
import app.compat.DataStore;
import app.compat.EventStore;
import app.compat.Flags;
import app.compat.Flusher;
import app.compat.InstallReferrerChecker;
import app.compat.LastRunStamp;
import app.compat.MeasurementService;
import app.compat.MeasurementUploader;
import app.compat.Preconditions;
import app.compat.ServiceContext;
import app.compat.ServiceHolder;
import app.compat.Scheduler;
import app.compat.SdkCore;
import app.compat.SessionTracker;
import app.compat.TaskQueue;
import app.compat.TaskRunner;
import app.compat.UploadController;
import app.compat.UploadReceiver;
import app.compat.UploadTask;
import app.compat.UploaderTask;

import app.cache.CacheLoader;
import app.holder.TaggedHolder;
import app.helpshift.bridge.HelpshiftBaseDecoder;
import app.concurrent2.CombinedFuture;
import lifecycle.observer.ViewCompatStore;

import com.android.billingclient.api.l0_2;
import com.android.billingclient.api.n0_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.measurement.internal.zzw;

import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * Both fields are final, so a posted instance always repeats the same action, and reposting it (as
 * kind 6 does) runs the same kind again.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The kind passed here must match the type that run() casts target to for that kind.
     */
    public DispatchRunnable(Object target, int kind) { this.kind = kind; this.target = target; }

    /**
     * The flag is ignored; the instance always takes kind 20, which starts uploads on a
     * Preconditions reached through the target.
     */
    public DispatchRunnable(n0_2 o, boolean flag) { this.kind = 20; this.target = o; }
    /**
     * The second argument is ignored; only the target drives kind 24's startup sequence.
     */
    public DispatchRunnable(Preconditions o, com.google.android.play.core.appupdate.f_2 k) { this.kind = 24; this.target = o; }

    // Runs the queued tasks one after another until the queue is empty; restores the interrupt flag when done.
    public void drainQueue() {
        // Collects any interrupt seen before each task, so it can be restored once draining ends.
        boolean interrupted = false;
        try {
            // True only on the first pass, when this thread must claim the queue before polling.
            boolean workOnQueue = true;
            while (true) {
                Runnable nextToRun;
                ArrayDeque rQueue = ((SerialQueue)target).queue;
                // The queue is the lock for state and polling, but tasks run outside it, so other
                // threads can enqueue while a task runs.
                synchronized (rQueue) {
                    if (workOnQueue) {
                        // State 4 marks a drain in progress; a second caller returns at once and
                        // leaves the queued work to the thread already draining.
                        if (((SerialQueue)target).state == 4) return;
                        ((SerialQueue)target).runCount++;
                        ((SerialQueue)target).state = 4;
                        workOnQueue = false;
                    }
                    // Polling and the empty check share the lock with the claim, so state goes
                    // back to 1 in the same locked step that finds the queue empty.
                    nextToRun = (Runnable) ((SerialQueue)target).queue.poll();
                    if (nextToRun == null) {
                        ((SerialQueue)target).state = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag, so a task does not inherit an interrupt
                // meant for earlier work; the finally block sets it again.
                interrupted |= Thread.interrupted();
                // A RuntimeException from one task is logged and the loop moves on to the next;
                // Errors escape to run() kind 1.
                try { nextToRun.run(); } catch (RuntimeException e) {
                    io.sentry.android.core.m0_2.e("SequentialExecutor", "Exception while executing runnable " + nextToRun, (Throwable)e);
                }
            }
        } finally { if (interrupted) Thread.currentThread().interrupt(); }
    }

    @Override
    public void run() {
        switch (this.kind) {
            // Taking the task's pending completer first makes a later ScheduledTask.run find null
            // and do nothing; the handler callback is removed only when that take succeeds.
            case 0: { LabelSet o = (LabelSet) this.target; if (((ScheduledTask)o.task).pendingResult.getAndSet(null) != null) ((Handler)o.handler).removeCallbacks((Runnable)o.task); break; }
            // An Error from a task would leave state at 4, and every later drainQueue call would
            // then return at once; resetting it under the same lock keeps the queue usable before
            // the Error is rethrown.
            case 1: { try { drainQueue(); } catch (Error e) { synchronized (((SerialQueue) this.target).queue) { ((SerialQueue) this.target).state = 1; } throw e; } break; }
            // The same unread-count request as app.strings.DispatchTask kind 17, on the same
            // container (statusSource = chat session, settings = session settings, reporter).
            case 2: { app.container.Container o = (app.container.Container) this.target;
                // Codes 200 to 299 count as a fresh server answer; any other code, such as 304,
                // reports fromCache as true.
                try { int code = ((app.cache.keys.ChatSession) o.statusSource).fetchStatus(); boolean fromServer = (code >= 200 && code < 300); HashMap<String, Object> props = new HashMap<>(); props.put("count", ((com.google.android.material.datepicker.c_2) o.settings).i()); props.put("fromCache", (boolean)(!fromServer)); ((app.core2.CompletionTask) o.reporter).schedule("receivedUnreadMessageCount", props); }
                catch (Exception e) { HelpshiftBaseDecoder.logWarning("rqUnrdCntHdlr", "Error in fetching unread count from remote", e); } break; }
            // Item-change dispatch is paused so that the clear and refill report once; a menu that
            // is not a MenuBuilder skips both the pause and the restart.
            case 3: { q0_2 o = (q0_2) this.target; Window.Callback c = o.b; Menu m = o.v(); MenuBuilder mp = (m instanceof MenuBuilder) ? (MenuBuilder) m : null;
                if (mp != null) mp.stopDispatchingItemsChanged();
                // If onCreatePanelMenu or onPreparePanel for panel 0 returns false, the menu is
                // cleared again so no half-built items remain; the finally restarts dispatch even
                // if a callback throws.
                try { m.clear(); if (!c.onCreatePanelMenu(0, m) || !c.onPreparePanel(0, null, m)) m.clear(); }
                finally { if (mp != null) mp.startDispatchingItemsChanged(); } break; }
            case 4: { j1_2 o = (j1_2) this.target; o.V = null; o.drawableStateChanged(); break; }
            case 5: { ((Toolbar) this.target).showOverflowMenu(); break; }
            // Auto-scroll step run once per frame; it reposts itself with postOnAnimation until
            // its running flag is cleared.
            case 6: { androidx.core.widget.e t = (androidx.core.widget.e) this.target; j1_2 lv = t.c; androidx.core.widget.a_2 es = t.a;
                if (t.Y) {
                    // The first frame sets the scroller's timing to now, so the first delta covers
                    // almost no elapsed time.
                    if (t.W) { t.W = false; long start = es.e = AnimationUtils.currentAnimationTimeMillis(); es.g = -1L; es.f = start; es.h = 0.5f; }
                    // Once the stop time has passed or the check fails, the flag is cleared and
                    // nothing is reposted, which ends the loop.
                    if (es.g > 0 && AnimationUtils.currentAnimationTimeMillis() > es.g + es.i || !t.e()) { t.Y = false; } else {
                        // A synthetic ACTION_CANCEL (action 3) at the current time makes the list
                        // drop any touch gesture in progress before scrolling starts; the event is
                        // recycled after use.
                        if (t.X) { t.X = false; long eventTime = SystemClock.uptimeMillis(); MotionEvent cancel = MotionEvent.obtain(eventTime, eventTime, 3, 0, 0, 0); lv.onTouchEvent(cancel); cancel.recycle(); }
                        if (es.f == 0) throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        long now = AnimationUtils.currentAnimationTimeMillis(); float f = es.a(now); long dt = now - es.f; es.f = now;
                        // The factor 4f - 4f², or 4f(1-f), is 0 at f=0 and at f=1 and peaks at 1
                        // when f=0.5. For example dt=16 ms and f=0.25 give 16 x 0.75 = 12, times
                        // the scroller's multiplier, cast down to whole pixels.
                        int delta = (int) (dt * (f * 4.0f + -4.0f * f * f) * es.d); t.a0.scrollListBy(delta);
                        WeakHashMap viewMap = ViewCompatStore.viewMap; lv.postOnAnimation(this); } } break; }
            // The old value is swapped out under the lock and passed on outside it, so the call
            // does not run while the lock is held.
            case 7: { a0_2 o = (a0_2) this.target; Object old; synchronized (o.a) { old = o.f; o.f = a0_2.k; } o.j(old); break; }
            case 8: { androidx.media.a_2 o = (androidx.media.a_2) this.target; o.d.b.remove(o.b.a.getBinder()); break; }
            case 9: { androidx.recyclerview.widget.m_2 s = (androidx.recyclerview.widget.m_2) this.target; ValueAnimator oa = s.z; int st = s.A;
                // Only states 1 and 2 go on, and state 1 first cancels the running animation. The
                // animator then runs from its current value down to 0 over 500 ms, and state 3
                // marks this run.
                if (st == 1) { oa.cancel(); } else if (st != 2) return; s.A = 3; oa.setFloatValues(((Float) oa.getAnimatedValue()).floatValue(), 0.0f); oa.setDuration(500); oa.start(); break; }
            // The gap check itself is private to the served layout manager; its public form
            // drops the span assignments and lays out again.
            case 10: { ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments(); break; }
            // Passing true lets the future's running thread be interrupted.
            case 11: { ((java.util.concurrent.Future) this.target).cancel(true); break; }
            // Dropping both references lets the held results and futures be garbage-collected.
            case 12: { CombinedFuture o = (CombinedFuture) this.target; o.results = null; o.futures = null; break; }
            // The load runs synchronously on whatever thread runs this task, and its result goes
            // straight to onResult.
            case 13: { CacheLoader o = (CacheLoader) this.target; o.onResult(o.source.load()); break; }
            // The call timed out: the timeout result goes to the call's listener. The client's own
            // state/log steps (C(0), B(..., EXECUTE_ASYNC_TIMEOUT)) are internal to the served
            // billing client and are not kept.
            case 14: { ((java.util.function.Consumer) this.target).accept(com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_TIMEOUT).build()); break; }
            // 15-17 are steps of the served GoogleApiManager's connection to one API, whose classes
            // are internal to play-services-base: 15 runs the step handed in as a Runnable, 16 takes
            // the API client itself from the holder, 17 reports the failure to the public
            // connection-failed listener.
            case 15: { ((Runnable) this.target).run(); break; }
            // The disconnect message is built from the client's runtime class name.
            case 16: { com.google.android.gms.common.api.Api.Client g = (com.google.android.gms.common.api.Api.Client) ((TaggedHolder) this.target).target; g.disconnect(g.getClass().getName().concat(" disconnecting because it was signed out.")); break; }
            case 17: { ((com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener) this.target).onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, null, null)); break; }
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT, and "input_method" is the input method
            // service name.
            case 18: { View v = (View) this.target; ((InputMethodManager) v.getContext().getSystemService("input_method")).showSoftInput(v, 1); break; }
            // The same push-token registration as app.strings.DispatchTask kind 21, named as there.
            case 19: { com.google.android.material.datepicker.c_2 o = (com.google.android.material.datepicker.c_2) this.target; ((app.cache.keys.ChatSession) o.e_2).fetchStatus();
                if (o.p()) { String pt = ((app.bridge.TypedHolder) o.a_4).loadCachedValue();
                    if (l0_2.N(pt)) ((io.sentry.internal.syvotro.c_2)o.d).H();
                    else ((app.database.core.PushSender) o.c).send(pt, o.e(), false, new app.callbacks.TaskCallback(o, 19)); } break; }
            case 20: { ((Preconditions) ((n0_2) this.target).d).startUploads(); break; }
            // The component names AppMeasurementService in the app's own package, taken from the
            // core's context.
            case 21: { MeasurementUploader uploader = ((ServiceHolder)this.target).uploader; uploader.handleComponent(new ComponentName(((SdkCore)uploader.core).context, "com.google.android.gms.measurement.AppMeasurementService")); break; }
            // The posted measurement step is the tree's tasks.ShowSingleFaqTask (same simple name; its first is the service holder).
            case 22: { MeasurementUploader uploader = ((ServiceHolder)((tasks.ShowSingleFaqTask)this.target).first).uploader;
                // The upload is not run here; it is queued on the core's task queue as
                // UploaderTask kind 0, after the queue passes requireComponent.
                TaskQueue tq = ((SdkCore)uploader.core).taskQueue; SdkCore.requireComponent(tq);
                tq.post(new UploaderTask(uploader, 0)); break; }
            case 23: { BackgroundEvent be = (BackgroundEvent) this.target; MeasurementService meas = (MeasurementService) be.owner.service; meas.checkThread();
                SdkCore core = (SdkCore) meas.core; AppLogger logger = core.logger; Context ctx = core.context; SdkCore.requireComponent(logger);
                logger.infoLog.log("Application going to the background"); AppConfig config = core.config; SdkCore.requireConfigComponent(config);
                // The background flag is set both in the shared config and on the service before
                // session tracking and uploads react.
                config.inBackground.set(true); meas.checkThread(); meas.backgrounded = true;
                AnalyticsConfig flags = core.analyticsConfig;
                // With session tracking on, the session is recorded at the event's elapsed time
                // and its scheduler is cancelled; with it off, the session is left alone.
                if (!flags.isSessionTrackingDisabled()) { long ts = be.elapsedTime; SessionTracker st = meas.sessionTracker; st.record(ts, false, false); ((Scheduler)st.scheduler).cancel(); }
                long bgTime = be.timestampMillis; SdkCore.requireComponent(logger); logger.debugLog.logValue(bgTime, "Application backgrounded at: timestamp_millis");
                EventStore trig = core.eventStore; SdkCore.requireStoreComponent(trig); trig.checkThread();
                SdkCore triggerCore = (SdkCore) trig.core; trig.checkInitialized();
                MeasurementUploader srv = triggerCore.uploader(); srv.checkThread(); srv.checkInitialized();
                // Older services (below version 242600) get no upload request when connected.
                boolean upload = true;
                // When the service is not connected, upload stays true; a connected service at
                // version 242599 skips the request, and one at 242600 gets it.
                if (srv.isConnected()) { AppSettings svc = ((SdkCore)srv.core).settings; SdkCore.requireConfigComponent(svc); upload = svc.getServiceVersion() >= 242600; }
                // The request is built on an uploader fetched again from triggerCore and queued as
                // UploadTask kind 1.
                if (upload) { MeasurementUploader next = triggerCore.uploader(); next.checkThread(); next.checkInitialized(); zzr pkt = next.buildRequest(true); UploadTask up = new UploadTask(next, pkt, 1); next.enqueue(up); }
                if (flags.isEnabled(null, Flags.sgtmBatchUpload)) {
                    AppSettings svcStartEvent = core.settings; SdkCore.requireConfigComponent(svcStartEvent);
                    long evLink;
                    // An immediate upload uses a fixed minimum latency of 1000 ms; otherwise the
                    // per-package uploadMinLatency flag sets it.
                    if (svcStartEvent.shouldUploadImmediately(ctx.getPackageName(), flags.settingKey)) evLink = 1000L;
                    else evLink = flags.getLong(ctx.getPackageName(), Flags.uploadMinLatency);
                    SdkCore.requireComponent(logger); logger.verboseLog.logValue(evLink, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    SdkCore.requireSchedulerComponent(core.batchScheduler); core.batchScheduler.schedule(evLink); } break; }
            // Startup order matters: each component is built, initialized and stored on the target
            // before the next one, and the dispatcher comes last. The first checkThread call
            // requires the task queue's thread.
            case 24: { Preconditions h = (Preconditions) this.target; h.taskQueue().checkThread(); h.referrerChecker = new InstallReferrerChecker(h); UploadController ps = new UploadController(h); ps.initialize(); h.uploadController = ps;
                ConfigCache cfg = h.configCache; AnalyticsConfig fcfg = h.analyticsConfig(); com.google.android.gms.common.internal.Preconditions.checkNotNull(cfg); fcfg.configCache = cfg;
                DataStore ds = new DataStore(h); ds.initialize(); h.dataStore = ds; ConfigReceiver cr = new ConfigReceiver(h); cr.initialize(); h.configReceiver = cr; ServiceContext sc = new ServiceContext(h, 1); sc.initialize(); h.serviceContext = sc;
                UploadReceiver us = new UploadReceiver(h); us.initialize(); h.uploadReceiver = us; h.dispatcher = new n0_2(h);
                // A mismatch between the declared and initialized component counts is only logged;
                // startup still goes on.
                if (h.componentCount != h.initializedCount) { h.logger().errorLog.logValues("Not all upload components initialized", h.componentCount, h.initializedCount); }
                // initialized is set only after every component exists, and before onStartup runs.
                h.initialized.set(true); h.logger().verboseLog.log("UploadController is now fully initialized");
                h.taskQueue().checkThread(); UploadController c1 = h.uploadController; Preconditions.requireInitialized(c1); c1.onStartup(); UploadController pkt = h.uploadController; Preconditions.requireInitialized(pkt);
                pkt.checkThread(); pkt.checkInitialized();
                // Stale trigger URIs are rows whose timestamp differs from now by more than
                // triggerUriMaxAge, in either direction. With now 10,000 and max age 5,000, a row
                // at 4,000 (diff 6,000) is deleted and one at 6,000 is kept; a max age of 0 turns
                // the cleanup off.
                if (pkt.canUseDatabase() && ((Long) Flags.triggerUriMaxAge.get(null)).longValue() != 0L) { SQLiteDatabase db = pkt.getDatabase(); SdkCore tc = (SdkCore) pkt.core; tc.clock.getClass(); int deleted = db.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(Flags.triggerUriMaxAge.get(null))});
                    if (deleted > 0) { AppLogger logger2 = tc.logger; SdkCore.requireComponent(logger2); logger2.verboseLog.logValue(deleted, "Deleted stale trigger uris. rowsDeleted"); } }
                // A zero last-run stamp is set to the current time, so only the first startup
                // writes it; uploads start only after that.
                if (h.dataStore.lastRun.get() == 0) { LastRunStamp stamp = h.dataStore.lastRun; h.clock().getClass(); stamp.set(System.currentTimeMillis()); } h.startUploads(); break; }
            // The delay is read from the batchUploadDelay flag with no package argument.
            case 25: { SdkCore app = ((zzw) this.target).a; SdkCore.requireSchedulerComponent(app.batchScheduler); app.batchScheduler.schedule((Long) Flags.batchUploadDelay.get(null)); break; }
            case 26: { SdkCore app = (SdkCore) this.target; AppSettings as = app.settings; EventStore ev = app.eventStore; SdkCore.requireConfigComponent(as); as.checkThread();
                // Only eligibility 1 registers the trigger: any running flusher is stopped, then
                // TaskRunner kind 3 runs on a new thread; any other value only logs a warning.
                if (as.getEligibility() == 1) {
                    SdkCore.requireStoreComponent(ev); ev.checkThread(); Flusher evf = ev.flusher; if (evf != null) evf.stop(); SdkCore.requireStoreComponent(ev);
                    Thread t = new Thread(new TaskRunner(ev, 3)); t.start();
                } else { AppLogger logger = app.logger; SdkCore.requireComponent(logger); logger.warnLog.log("registerTrigger called but app not eligible"); } break; }
            // With no cache dir set, the step only logs and skips the move.
            case 27: { SentryAndroidOptions opts = (SentryAndroidOptions) this.target; String ssDir = opts.getCacheDirPath();
                if (ssDir == null) { opts.getLogger().log(io.sentry.SentryLevel.INFO, "Cache dir is not set, not moving the previous session."); } else {
                    io.sentry.cache.IEnvelopeCache envCache = opts.getEnvelopeDiskCache();
                    // The move happens only when the envelope cache is an EnvelopeCache. Then
                    // session.json in the cache dir is moved to previous_session.json and flushed;
                    // any other cache type leaves the files as they are.
                    if (envCache instanceof io.sentry.cache.EnvelopeCache) { Charset ch = java.nio.charset.StandardCharsets.UTF_8; File current = new File(ssDir, "session.json"); File prev = new File(ssDir, "previous_session.json");
                        io.sentry.cache.EnvelopeCache envFile = (io.sentry.cache.EnvelopeCache) envCache; envFile.movePreviousSession(current, prev); envFile.flushPreviousSession(); } } break; }
            // Kind 28 and any unlisted kind invoke the target as a Kotlin Function0, so a
            // non-function target throws ClassCastException.
            case 28: { ((kotlin.jvm.functions.Function0) this.target).invoke(); break; }
            default: { ((kotlin.jvm.functions.Function0) this.target).invoke(); break; }
        }
    }
}
