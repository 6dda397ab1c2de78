/*
 * Runs one deferred job chosen by an integer task id fixed at construction, using two untyped
 * operands that the chosen case casts to the types it needs. The constructors only store the id
 * and the operands, so a wrong operand order or type shows up only when run() reaches its cast, as
 * a ClassCastException. The jobs include reporting an upload future's outcome, posting work to the
 * main looper, starting view change animations, sending billing timeout replies, setting up
 * location updates, handling measurement-service connect and disconnect, writing consent, and
 * dispatching chat work. Log texts, tags and keys are rebuilt at run time by the decodeChars
 * helpers from constant seeds.
 */
package tasks;

import app.strings.CallbackDispatcher;
import app.strings.DialogHolder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.k_2;
import androidx.recyclerview.widget.g_2;
import androidx.recyclerview.widget.h1_2;
import androidx.recyclerview.widget.h_2;
import androidx.recyclerview.widget.j_2;

import wrappers.RunnableWrapper;

import app.games.ActivityProvider;
import app.games.PopupLocationTracker;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzdl;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zznk;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.libraries.play.games.internal.a0_2;
import com.google.firebase.messaging.v_2;
import com.helpshift.activities.HSMainActivity;
import com.sellerex.titan.GameApp;
import com.sellerex.titan.HelpshiftTitan;
import com.sellerex.titan.KeyboardDialog;
import com.sellerex.titan.LocationService;
import com.sellerex.titan.ProductDetailsHandler;

import io.sentry.android.core.p_2;
import io.sentry.hints.i_2;
import io.sentry.j2_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;


import app.core2.CompletionTask;

import org.json.JSONArray;

import app.strings4.DualQueueExecutor;
import app.strings4.AppLogger;
import app.strings4.AppMeasurementImpl;
import app.strings4.LevelLogger;
import app.strings4.EventRecord2;
import app.strings4.MessageStore;
import app.strings4.ConsentSettings2;
import app.strings4.ServiceTask;
import app.strings4.StringTables;
import app.strings4.BoundServiceConnection;
import app.strings4.SessionTracker;
import app.strings4.StringTables3;
import app.strings4.StringTable;
import app.strings4.MeasurementServiceConnection;
import measurement.ConsentRecord;

import androidx.core.content.res.ResourcesCompat;
import app.helpshift.bridge.HelpshiftBaseDecoder;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import navigation.Container;
import app.cache.keys.ChatSession;
import app.database.core.PushSender;
import app.bootstrap.AppBootstrap;
import app.helpshift.tasks.WebChatFragment;
import app.callbacks.TaskCallback;
import requests.RequestRegistry;
import app.billing.log.PendingRequest;
import errors.ResponseException;
import debug.AnalyticsTracker;

/**
 * The id and both operands are final, so they cannot change after construction, and each object
 * describes one fixed job.
 */
public final class TaskRunnable implements Runnable {
    /**
     * First operand. The type it must hold depends on taskId, because each case casts it: a Future
     * in case 0, a Typeface in case 12 and a ComponentName in case 23.
     */
    public final Object arg1;
    /**
     * Second operand, usually the object that owns the job's state or listener: the CompletionTask
     * in case 0, the billing listener in cases 6 to 8 and the connection in cases 18, 23 and 24.
     */
    public final Object arg2;
    /**
     * Selects the branch in run() and toString(). Ids 0 to 27 each have their own case, and any
     * other value falls to the default branch, which adds a WebView to a layout.
     */
    public final int taskId;

    /**
     * Fixes the id at 18 and stores the binder as arg1 and the first connection as arg2, so this
     * constructor always builds the measurement-service job of case 18.
     */
    public TaskRunnable(BoundServiceConnection boundServiceConnection, zzbz zzbzVar, BoundServiceConnection boundServiceConnection2) {
        this.taskId = 18;
        this.arg1 = zzbzVar;
        this.arg2 = boundServiceConnection;
    }

    /**
     * The argument order is reversed compared with the three-argument constructor: the first
     * becomes arg2 and the second becomes arg1. Callers must pass them in that order to satisfy the
     * casts in run().
     */
    public TaskRunnable(Object arg2, Object arg1, int taskId, boolean unused) {
        this.taskId = taskId;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    /**
     * Stores the operands in the order given. The caller must choose arg1 and arg2 to match the
     * casts of the case that taskId selects.
     */
    public TaskRunnable(int taskId, Object arg1, Object arg2) {
        this.taskId = taskId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Runs only the case matching taskId, then returns. Exceptions that a case does not catch
     * reach the thread running this task. Case 18 ends by throwing on every path.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            // Reports a finished upload future to its CompletionTask. A failure goes to onFailure
            // and leaves the table as it is. Success updates the StringTable carried by the
            // callback.
            case 0:
                {
                    CompletionTask callback = (CompletionTask) this.arg2;
                    java.util.concurrent.Future future = (java.util.concurrent.Future) this.arg1;
                    try {
                        // The future's value is ignored, and the call matters only for whether it
                        // throws. An ExecutionException is unwrapped so onFailure receives the
                        // job's own cause. Runtime exceptions and Errors are passed on unchanged.
                        app.concurrent2.FutureUtils.getDone(future);
                    } catch (ExecutionException e) {
                        callback.onFailure(e.getCause());
                        return;
                    } catch (RuntimeException | Error e) {
                        callback.onFailure(e);
                        return;
                    }
                    // The callback carries the table in secondary and the upload entry in primary.
                    // checkInitialized runs before any table field or storage is read.
                    StringTable table = (StringTable) callback.secondary;
                    table.checkInitialized();
                    // The UPLOAD_TRACKING flag, read with a null first argument, decides whether
                    // the entry's time is recorded before uploads continue or uploads simply
                    // continue.
                    boolean trackUploads = ((AppMeasurementImpl) table.app).configStore.isEnabled(null, StringTables3.UPLOAD_TRACKING);
                    zznk uploadEntry = (zznk) callback.primary;
                    String entryName = uploadEntry.a;
                    if (trackUploads) {
                        // Read, modify and write of the stored times. The array is loaded, the
                        // entry's b value is put under key c, and the whole array is written back,
                        // so an earlier value for the same key is replaced. For example, with {7:
                        // 100} stored and an entry whose c is 7 and b is 250, {7: 250} is written.
                        SparseArray array = table.storage().readUploadTimes();
                        Long timestamp = uploadEntry.b;
                        array.put(uploadEntry.c, timestamp);
                        table.storage().writeUploadTimes(array);
                        // isUploading is cleared and uploadState is set to 1 before
                        // continueUploads, so the next round does not see this upload as still
                        // running.
                        table.isUploading = false;
                        table.uploadState = 1;
                        LevelLogger debugLog = table.logger().debugLog;
                        // The seed expression is a constant, so the same characters are rebuilt on
                        // every call. intern() makes equal texts share one String instance.
                        char[] chars = decodeCharsLowerO(162030762 - 36477578 + 77);
                        debugLog.logWith(new String(chars).intern(), entryName);
                        table.continueUploads();
                    } else {
                        // Without tracking, only isUploading is cleared before continuing.
                        // uploadState and the stored times keep their values, and the log line
                        // comes after continueUploads rather than before it.
                        table.isUploading = false;
                        table.continueUploads();
                        LevelLogger debugLog = table.logger().debugLog;
                        char[] chars = decodeCharsLowerI(822641382 - 682616558 - 19);
                        debugLog.logWith(new String(chars).intern(), entryName);
                    }
                    return;
                }
            case 1:
                {
                    i_2 hints = (i_2) ((v_2) this.arg2).c;
                    // arg1 is wrapped in a RunnableWrapper with 2 and must run on the main thread.
                    // On the main looper it runs at once. Otherwise it is posted to a new Handler
                    // on the main looper, and this method returns before it runs.
                    Runnable task = (Runnable) this.arg1;
                    RunnableWrapper wrapper = new RunnableWrapper(task, 2);
                    // Comparing the current thread's looper with the main looper avoids a post,
                    // and its delay, when the job already runs on the main thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        wrapper.run();
                    } else {
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).post(wrapper);
                    }
                    return;
                }
            case 2:
                {
                    // Removes this binder's entry from the service's map keyed by IBinder.
                    // unlinkToDeath runs with no flags and only when an entry was present, so a
                    // binder that was already removed is not unlinked again.
                    IBinder binder = ((k_2) this.arg1).a.getBinder();
                    androidx.media.a_2 connection = (androidx.media.a_2) ((MediaBrowserServiceCompat) ((l4.i_2) this.arg2).b).b
                            .remove(binder);
                    if (connection != null) {
                        binder.unlinkToDeath(connection, 0);
                    }
                    return;
                }
            case 3:
                {
                    // Starts the change animations for one batch. Every change record in arg1 is
                    // animated, and then the batch list is emptied and removed from the animator's
                    // list n.
                    ArrayList changes = (ArrayList) this.arg1;
                    Iterator iterator = changes.iterator();
                    j_2 itemAnimator;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // The cast sits inside the loop but gives the same animator on every pass.
                        // It is assigned before the break, so the variable is set for the clean-up
                        // after the loop even when the batch is empty.
                        itemAnimator = (j_2) this.arg2;
                        if (!hasNext) {
                            break;
                        }
                        h_2 changeInfo = (h_2) iterator.next();
                        h1_2 oldHolder = changeInfo.a;
                        View oldView;
                        // Either holder may be null, and then only the other side of the change is
                        // animated. A null holder gives a null view, and that side is skipped.
                        if (oldHolder == null) {
                            oldView = null;
                        } else {
                            oldView = oldHolder.a_4;
                        }
                        h1_2 newHolder = changeInfo.b;
                        View newView;
                        if (newHolder != null) {
                            newView = newHolder.a_4;
                        } else {
                            newView = null;
                        }
                        // Both sides use the animator's duration f, and each holder is added to
                        // list r just before its animation starts.
                        ArrayList animations = itemAnimator.r;
                        long duration = itemAnimator.f;
                        if (oldView != null) {
                            ViewPropertyAnimator animator = oldView.animate().setDuration(duration);
                            animations.add(changeInfo.a);
                            // The old view moves by the difference of the record's fields,
                            // translationX to e minus c and translationY to f minus d, while
                            // fading to alpha 0. For example, c of 40 and e of 100 move it 60
                            // pixels to the right.
                            animator.translationX(changeInfo.e - changeInfo.c);
                            animator.translationY(changeInfo.f - changeInfo.d);
                            // The final argument of g_2 is 0 for the old view and 1 for the new
                            // view. It is the only value that differs between the two listeners
                            // built here.
                            animator.alpha(0.0F).setListener(new g_2(itemAnimator, changeInfo, animator, oldView, 0)).start();
                        }
                        if (newView != null) {
                            ViewPropertyAnimator animator = newView.animate();
                            animations.add(changeInfo.b);
                            // The new view goes back to zero translation and full opacity, so it
                            // ends at its own layout position whatever offset it started from.
                            animator.translationX(0.0F).translationY(0.0F).setDuration(duration).alpha(1.0F)
                                    .setListener(new g_2(itemAnimator, changeInfo, animator, newView, 1)).start();
                        }
                    }
                    // The batch is emptied before it is removed from n, so the list object holds
                    // no change records once this job ends.
                    changes.clear();
                    itemAnimator.n.remove(changes);
                    return;
                }
            case 4:
                {
                    // Hands the retrieved Typeface in arg2 to the FontCallback held in b. When no
                    // callback is set, the job does nothing.
                    ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) ((b9.c_2) this.arg1).b;
                    if (callback != null) {
                        callback.onFontRetrieved((Typeface) this.arg2);
                    }
                    return;
                }
            case 5:
                {
                    // Attaches the tracker only when an activity is current. A null activity makes
                    // the job do nothing, and the job is not retried.
                    Activity activity = ((ActivityProvider) this.arg1).getCurrentActivity();
                    if (activity != null) {
                        ((PopupLocationTracker) this.arg2).attachToActivity(activity);
                    }
                    return;
                }
            case 6:
                {
                    // Cases 6, 7 and 8 follow one pattern: the call timed out, and the listener in
                    // arg2 gets the timeout result. The billing client's own failure log (x(24,
                    // code, result)) is internal to the served client and is not kept.
                    BillingResult result = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT).build();
                    // A new, empty list goes with the timeout result, so the listener receives no
                    // purchases rather than null.
                    ArrayList purchases = new ArrayList<>();
                    ((PurchasesUpdatedListener) this.arg2).onPurchasesUpdated(result, purchases);
                    return;
                }
            case 7:
                {
                    // Same timeout reply as case 6, sent to a ProductDetailsHandler with an empty
                    // product list.
                    BillingResult result = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT).build();
                    ArrayList list = new ArrayList<>();
                    ((ProductDetailsHandler) this.arg2).onProductDetails(result, list);
                    return;
                }
            case 8:
                {
                    // The listener whose second argument is the absent response object.
                    BillingResult result = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT).build();
                    ((BillingConfigResponseListener) this.arg2).onBillingConfigResponse(result, null);
                    return;
                }
            case 9:
                {
                    // The popup state is read when the job runs, so the end icon shows whether the
                    // drop-down is open at that moment, not when the job was posted.
                    boolean popupShowing = ((AutoCompleteTextView) this.arg1).isPopupShowing();
                    // The drop-down end-icon delegate is private to the served TextInputLayout:
                    // its public form is the layout's activated end icon (the arrow follows the
                    // popup). The delegate's own popup flag is not kept.
                    ((com.google.android.material.textfield.TextInputLayout) this.arg2).setEndIconActivated(popupShowing);
                    return;
                }
            case 10:
                {
                    // The end-icon delegate holding the watcher is private to the served
                    // TextInputLayout: arg2 is the watcher itself.
                    ((EditText) this.arg1).removeTextChangedListener((android.text.TextWatcher) this.arg2);
                    return;
                }
            case 11:
                try {
                    // The flag is set before the launch, so it is already true while
                    // showSingleFaq runs. An Exception from the launch is only logged, and
                    // the flag stays set.
                    HelpshiftTitan.visible = true;
                    app.helpshift.bridge.HelpshiftBaseDecoder.showSingleFaq(GameApp.getInstance(), (String) this.arg1, (HashMap) this.arg2);
                } catch (Exception e) {
                    // The tag and message are rebuilt only when the launch fails. The caught
                    // exception goes to p_2.d as its third argument.
                    char[] chars = decodeCharsLowerT(83 - 1574467321 ^ 0xf65ee052);
                    String tag = new String(chars).intern();
                    char[] messageChars = decodeCharsLowerP(1628585035 - 1309684447 - 81);
                    p_2.d(tag, new String(messageChars).intern(), e);
                }
                return;
            // Sets the Typeface in arg1 on the edit text of the KeyboardDialog held by the
            // DialogHolder in arg2. The holder's dialog must already be a KeyboardDialog, or the
            // cast fails.
            case 12:
                ((KeyboardDialog) ((DialogHolder) this.arg2).dialog).editText.setTypeface((Typeface) this.arg1);
                return;
            case 13:
                {
                    // Gives the service the best last known location from two providers, then asks
                    // for updates from the best enabled provider. The tag is built first because
                    // both the no-provider path and the SecurityException handler use it.
                    char[] chars = decodeCharsLowerF(1761456767 + 317326890 + 105);
                    String tag = new String(chars).intern();
                    LocationService service = (LocationService) this.arg2;
                    try {
                        LocationManager manager = service.locationManager;
                        char[] firstProviderChars = decodeCharsLowerD(1650759740 - 232777291 - 94);
                        // Both lookups run before any comparison. getLastKnownLocation can return
                        // null for a provider with no fix, and both results go through
                        // isBetterLocation.
                        Location firstLocation = manager.getLastKnownLocation(new String(firstProviderChars).intern());
                        char[] secondProviderChars = decodeCharsLowerN(1720947018 - 1681754934 - 12);
                        Location secondLocation = manager.getLastKnownLocation(new String(secondProviderChars).intern());
                        // The second provider's fix is compared first and the first provider's fix
                        // second. So the first fix replaces the stored best only if
                        // isBetterLocation prefers it over whatever survived the first comparison.
                        // bestLocation is static, so a fix kept from an earlier run can beat both
                        // new ones.
                        if (LocationService.isBetterLocation(secondLocation, LocationService.bestLocation)) {
                            LocationService.bestLocation = secondLocation;
                        }
                        if (LocationService.isBetterLocation(firstLocation, LocationService.bestLocation)) {
                            LocationService.bestLocation = firstLocation;
                        }
                        Location bestLocation = LocationService.bestLocation;
                        // onLocationChanged is called directly with the chosen fix, so the service
                        // has a value before any update arrives. With no fix from any source, this
                        // step is skipped.
                        if (bestLocation != null) {
                            bestLocation.toString();
                            service.onLocationChanged(bestLocation);
                        }
                        Criteria criteria = new Criteria();
                        // Accuracy 1 is Criteria.ACCURACY_FINE. Passing true to getBestProvider
                        // limits the result to enabled providers, and the result is null when none
                        // matches.
                        criteria.setAccuracy(1);
                        String bestProvider = service.locationManager.getBestProvider(criteria, true);
                        if (bestProvider == null) {
                            char[] messageChars = decodeCharsLowerQ(260052123 - 33592848 + 3);
                            p_2.r(tag, new String(messageChars).intern());
                        } else {
                            // Updates come at most every 1000 ms and after at least 10 metres of
                            // movement. They go to the LocationService in arg1, which need not be
                            // the service in arg2 whose manager makes the request.
                            service.locationManager.requestLocationUpdates(bestProvider, 1000L, 10.0F, (LocationService) this.arg1);
                        }
                    } catch (SecurityException e) {
                        // A missing location permission surfaces as a SecurityException from these
                        // calls. Catching it ends the job with bestLocation kept as far as it was
                        // updated.
                        char[] messageChars = decodeCharsLowerK(1666359333 - 970797238 + 96);
                        p_2.t(tag, new String(messageChars).intern(), e);
                    }
                    return;
                }
            case 14:
                {
                    // The fragment is held through a WeakReference, so the intent is dropped once
                    // the fragment has been collected. An exception from startActivity, such as no
                    // activity matching the intent, is passed to logWarning with a rebuilt tag and
                    // message.
                    Fragment fragment = (Fragment) ((WeakReference) ((v_2) this.arg2).a).get();
                    if (fragment != null) {
                        Intent intent = (Intent) this.arg1;
                        try {
                            fragment.startActivity(intent);
                        } catch (Exception e) {
                            char[] chars = decodeCharsA(37467072 - -2003727039 - 17);
                            String tag = new String(chars).intern();
                            char[] messageChars = decodeCharsLowerS(865621626 - -508638460 + 84);
                            HelpshiftBaseDecoder.logWarning(tag, new String(messageChars).intern(), e);
                        }
                    }
                    return;
                }
            case 15:
                {
                    // Resumes the waiting coroutine with Unit. resumeUndispatched lets the resume
                    // run on the invoking thread instead of going through the dispatcher again,
                    // when that dispatcher is the one the continuation uses.
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.arg1;
                    Unit unit = Unit.INSTANCE;
                    ((CancellableContinuation) this.arg2).resumeUndispatched(dispatcher, unit);
                    return;
                }
            case 16:
                {
                    // Navigates the Container in arg2 to the target string in arg1, passing
                    // HSMainActivity as the activity class.
                    String target = (String) this.arg1;
                    Container.navigate((Container) this.arg2, target, HSMainActivity.class);
                    return;
                }
            case 17:
                {
                    // fetchStatus on the session's ChatSession runs first and always. The send
                    // runs only when session.p() returns true, using the params from session.e()
                    // and the string in arg1 as its first argument.
                    com.google.android.material.datepicker.c_2 session = (com.google.android.material.datepicker.c_2) this.arg2;
                    ((ChatSession) session.e_2).fetchStatus();
                    if (session.p()) {
                        PushSender client = (PushSender) session.c;
                        HashMap params = session.e();
                        TaskCallback resultCallback = new TaskCallback(session, 19);
                        // The reply goes to a TaskCallback built on the same session with 19 (as in
                        // app.strings.DispatchTask kind 21), and false is passed as the third argument.
                        client.send((String) this.arg1, params, false, resultCallback);
                    }
                    return;
                }
            case 18:
                {
                    // Must run on the measurement worker: requireInitialized and
                    // checkOnWorkerThread run before anything else, so a call from another thread
                    // fails before the binder is touched.
                    BoundServiceConnection connection = (BoundServiceConnection) this.arg2;
                    SessionTracker tracker = connection.tracker;
                    AppMeasurementImpl app = tracker.measurement;
                    DualQueueExecutor scheduler = app.taskQueue;
                    AppMeasurementImpl.requireInitialized(scheduler);
                    scheduler.checkOnWorkerThread();
                    zzbz binder = (zzbz) this.arg1;
                    AppLogger logger = app.appLogger;
                    // The bundle holds only the connection's package name, under a rebuilt key,
                    // and is the single argument passed to zza.
                    Bundle bundle = new Bundle();
                    char[] chars = decodeCharsLowerA((0x17780614 ^ 0x15b2) + 94);
                    bundle.putString(new String(chars).intern(), connection.packageName);
                    try {
                        // A null reply from zza is logged as an error. Any Exception from the call
                        // is caught and its message logged. Neither stops the job.
                        if (binder.zza(bundle) == null) {
                            AppMeasurementImpl.requireInitialized(logger);
                            LevelLogger errorLog = logger.errorLog;
                            char[] messageChars = decodeCharsLowerR(-78 - 943568575 ^ 0xbf0db704);
                            errorLog.log(new String(messageChars).intern());
                        }
                    } catch (Exception e) {
                        AppMeasurementImpl.requireInitialized(logger);
                        String message = e.getMessage();
                        LevelLogger errorLog = logger.errorLog;
                        char[] messageChars = decodeCharsB(7 - 947057995 ^ 0xe5679e60);
                        errorLog.logWith(new String(messageChars).intern(), message);
                    }
                    // The worker-thread check is repeated on the tracker's current queue. Then the
                    // case throws an IllegalStateException with a rebuilt message, so run() never
                    // returns normally for id 18.
                    DualQueueExecutor currentScheduler = tracker.measurement.taskQueue;
                    AppMeasurementImpl.requireInitialized(currentScheduler);
                    currentScheduler.checkOnWorkerThread();
                    char[] stateChars = decodeCharsLowerH(1955411398 - -187374871 - 127);
                    String state = new String(stateChars).intern();
                    throw new IllegalStateException(state);
                }
            case 19:
                {
                    // The app info is built with buildAppInfo(false) on this thread and handed,
                    // with the zzdl listener, to the task, so it reflects the state now, not when
                    // the service later runs the task.
                    StringTables client = com.google.android.recaptcha.internal.a_2.n(((AppMeasurementDynamiteService) this.arg2).a);
                    zzp appInfo = client.buildAppInfo(false);
                    zzdl listener = (zzdl) this.arg1;
                    // The call is not made here. An app.task.TaskRunner with 14, carrying the app
                    // info and the listener, is handed to runOnService.
                    client.runOnService(new app.task.TaskRunner(client, appInfo, listener, 14, false));
                    return;
                }
            // Passes the Boolean in arg1, together with true, to updateEnabled on the StringTable
            // in arg2.
            case 20:
                ((StringTable) this.arg2).updateEnabled((Boolean) this.arg1, true);
                return;
            case 21:
                {
                    // Writes a consent update to shared preferences when its priority takes
                    // precedence over the stored one. It then queues a service task, or drops a
                    // service whose version is too old.
                    StringTable component = (StringTable) this.arg2;
                    MessageStore store = component.storage();
                    store.ensureLoaded();
                    store.ensureLoaded();
                    SharedPreferences preferences = store.preferences();
                    char[] chars = decodeCharsLowerZ(394735765 - 308014835 - 36);
                    String key = new String(chars).intern();
                    // The stored record is parsed from the string under the rebuilt key, read with
                    // a null default. Both priorities are taken before the comparison, so the
                    // check uses the values as they were at this moment.
                    ConsentRecord stored = ConsentRecord.parse(preferences.getString(key, null));
                    ConsentRecord update = (ConsentRecord) this.arg1;
                    int storedPriority = stored.priority;
                    int newPriority = update.priority;
                    // The update is written only when hasPrecedence allows the new priority over the
                    // stored one. Otherwise the stored value is kept and the refused priority is
                    // logged as a warning.
                    if (ConsentSettings2.hasPrecedence(newPriority, storedPriority)) {
                        // apply() writes to disk in the background. The in-memory preference
                        // already holds the new value when the service task below is queued.
                        SharedPreferences.Editor editor = store.preferences().edit();
                        editor.putString(key, update.value);
                        editor.apply();
                        AppLogger logger = component.logger();
                        char[] messageChars = decodeCharsLowerC(93 - 1693928532 ^ 0xcb501490);
                        String message = new String(messageChars).intern();
                        logger.verboseLog.logWith(message, update);
                        AppMeasurementImpl app = (AppMeasurementImpl) component.app;
                        StringTables client = com.google.android.recaptcha.internal.a_2.n(app);
                        // The service task is queued when the client is not remote, or when it is
                        // remote and serviceVersion is at least 241200. For example, a remote
                        // service at 241199 takes the else branch, while a local client never has
                        // its version checked.
                        if (!client.isRemoteService() || client.versionInfo().serviceVersion() >= 241200) {
                            StringTables serviceClient = com.google.android.recaptcha.internal.a_2.n(app);
                            // The ServiceTask built with 1 gets its host set before runOnService,
                            // so the task refers to the client that runs it.
                            ServiceTask task = new ServiceTask(1);
                            task.host = serviceClient;
                            serviceClient.runOnService(task);
                        } else {
                            // A service too old for the consent call is dropped and bound again.
                            client.onServiceDisconnected();
                        }
                    } else {
                        // The refused priority is boxed so it can go to logWith next to the
                        // rebuilt message.
                        AppLogger logger = component.logger();
                        Integer priority = newPriority;
                        LevelLogger warningLog = logger.warningLog;
                        char[] messageChars = decodeCharsC(1909173967 - 82213642 - 14);
                        warningLog.logWith(new String(messageChars).intern(), priority);
                    }
                    return;
                }
            case 22:
                {
                    // Sends the current screen to the bound service through a0, or logs an error
                    // when no service is bound.
                    StringTables client = (StringTables) this.arg2;
                    zzgb service = client.service;
                    if (service == null) {
                        AppLogger logger = client.log();
                        char[] chars = decodeCharsLowerW(1439453664 - 818985708 + 94);
                        String message = new String(chars).intern();
                        logger.errorLog.log(message);
                    } else {
                        try {
                            EventRecord2 screen = (EventRecord2) this.arg1;
                            // A null screen is sent as id 0L with a null name and class, so the
                            // service receives a cleared screen rather than no call. Both paths
                            // pass the app's own package name last.
                            if (screen == null) {
                                service.a0(0L, null, null, ((AppMeasurementImpl) client.owner).context.getPackageName());
                            } else {
                                service.a0(screen.screenId, screen.screenName, screen.screenClass, ((AppMeasurementImpl) client.owner).context.getPackageName());
                            }
                            // onServiceUsed runs only after a0 returns. A RemoteException skips it
                            // and is logged together with the exception.
                            client.onServiceUsed();
                        } catch (RemoteException e) {
                            AppLogger logger = client.log();
                            char[] chars = decodeCharsLowerJ(58 - 1411195932 ^ 0xb622def2);
                            String message = new String(chars).intern();
                            logger.errorLog.logWith(message, e);
                        }
                    }
                    return;
                }
            case 23:
                {
                    // Handles a disconnect on the service thread. The service reference is cleared
                    // before onServiceDisconnected runs, so a second disconnect, arriving when the
                    // service is already null, does nothing.
                    StringTables client = ((MeasurementServiceConnection) this.arg2).client;
                    client.checkOnServiceThread();
                    if (client.service != null) {
                        client.service = null;
                        AppLogger logger = client.log();
                        char[] chars = decodeCharsLowerE((0x2a1e7e7d ^ 0x19e2ec12) - 116);
                        String message = new String(chars).intern();
                        // The ComponentName in arg1 appears only in the verbose log, and this case
                        // uses it for nothing else.
                        logger.verboseLog.logWith(message, (ComponentName) this.arg1);
                        client.checkOnServiceThread();
                        client.onServiceDisconnected();
                    }
                    return;
                }
            case 24:
                // The connection's monitor is held for the whole step. connecting is cleared
                // first, so it becomes false even when the client is already connected and the new
                // binder in arg1 is not used.
                synchronized ((MeasurementServiceConnection) this.arg2) {
                    ((MeasurementServiceConnection) this.arg2).connecting = false;
                    // Only a client that is not yet connected takes the new binder. Otherwise the
                    // existing connection stays.
                    if (!((MeasurementServiceConnection) this.arg2).client.isConnected()) {
                        LevelLogger debugLog = ((MeasurementServiceConnection) this.arg2).client.log().debugLog;
                        char[] chars = decodeCharsLowerB((0x45f06b28 ^ 0x39529bb1) - 126);
                        debugLog.log(new String(chars).intern());
                        StringTables client = ((MeasurementServiceConnection) this.arg2).client;
                        zzgb service = (zzgb) this.arg1;
                        // The service is installed in a fixed order: thread check, then null
                        // check, then assignment, onServiceUsed and flushPending. checkNotNull
                        // throws NullPointerException on a null binder before any field changes.
                        client.checkOnServiceThread();
                        Preconditions.checkNotNull(service);
                        client.service = service;
                        client.onServiceUsed();
                        client.flushPending();
                    }
                }
                return;
            case 25:
                {
                    // A push message arrived (as app.concurrent2.TaskRunnable kind 21): the chat's
                    // bootstrap counts it unless the chat is showing, and shows its alert.
                    AppBootstrap tracker = (AppBootstrap) this.arg1;
                    // The count rises only while tracker.started is false. The value read through
                    // k with 0 is increased by one and written back through n under the same key,
                    // so a read of 2 writes 3.
                    if (!tracker.started) {
                        com.google.android.material.datepicker.c_2 settings = tracker.dialogHelper;
                        Integer initial = 0;
                        char[] chars = decodeCharsLowerG(1935060518 - 1860490802 - 31);
                        String key = new String(chars).intern();
                        settings.n(((Integer) settings.k(initial, key)).intValue() + 1, key);
                    }
                    // The alert opens on every path, with the map value under a rebuilt key and
                    // true. A message without that key passes null as the first argument, because
                    // Map.get returns null for an absent key.
                    Container container = tracker.notifier;
                    Map params = (Map) this.arg2;
                    char[] chars = decodeCharsLowerX((0x5ae699d6 ^ 0x59fa51cd) - 127);
                    container.open((String) params.get(new String(chars).intern()), true);
                    return;
                }
            case 26:
                {
                    // Expires a pending request. Only when the registry still holds a request
                    // under that code is the request removed, failed and followed by the next one.
                    RequestRegistry registry = (RequestRegistry) this.arg1;
                    int requestId = ((PendingRequest) this.arg2).code;
                    char[] chars = decodeCharsLowerM(936524308 - 783733835 + 17);
                    String prefix = new String(chars).intern();
                    // Lookup, removal, failure and processNext run as one step under the
                    // registry's lock. When the request has already left pending, the job does
                    // nothing.
                    synchronized (registry) {
                        PendingRequest request = (PendingRequest) registry.pending.get(requestId);
                        if (request != null) {
                            // The warning text is the rebuilt prefix followed by the code in
                            // decimal. For code 42 it is the prefix and then 42.
                            String message = new StringBuilder(prefix).append(requestId).toString();
                            char[] tagChars = decodeCharsLowerU(117 - 1990924794 ^ 0xfc8f0cdc);
                            p_2.r(new String(tagChars).intern(), message);
                            registry.pending.remove(requestId);
                            char[] errorChars = decodeCharsLowerY(77 - 750108270 ^ 0xbb7033a6);
                            String error = new String(errorChars).intern();
                            // The request leaves pending before setError, and processNext runs
                            // last, so the failed request is already gone from pending when the
                            // next one starts.
                            request.setError(new a0_2(error, 6, null));
                            registry.processNext();
                        }
                    }
                    return;
                }
            case 27:
                try {
                    // Only the sender's ClientException is caught and logged. Any other exception
                    // reaches the thread running this task.
                    // The support chat's event-batch upload (as app.concurrent2.TaskRunnable 23).
                    PushSender.sendBatch((PushSender) this.arg2, (JSONArray) this.arg1, false);
                } catch (messaging.error.ClientException e) {
                    // The tag and message are rebuilt only inside the catch, so a successful send
                    // builds no strings.
                    char[] chars = decodeCharsLowerV((0x1bbe3655 ^ 0x307f7e87) - 72);
                    String tag = new String(chars).intern();
                    char[] messageChars = decodeCharsLowerL((0x5793f082 ^ 0x56a423f1) - 57);
                    HelpshiftBaseDecoder.logWarning(tag, new String(messageChars).intern(), e);
                }
                return;
            default:
                {
                    // Any id not handled above arrives here. The WebView in arg1 is added to
                    // webViewLayout only while fragmentRef.get() returns a fragment. Otherwise the
                    // view is left unattached.
                    WebChatFragment container = ((ChatSession) this.arg2).fragmentRef.get();
                    if (container != null) {
                        container.webViewLayout.addView((WebView) this.arg1);
                    }
                    return;
                }
        }
    }

    /**
     * For id 0 returns the AnalyticsTracker's text, built from this class's simple name and the
     * callback. Every other id uses Object.toString().
     */
    @Override
    public String toString() {
        switch (this.taskId) {
            case 0:
                AnalyticsTracker analyticsTracker = new AnalyticsTracker(TaskRunnable.class.getSimpleName(), 9);
                // The new holder is linked after the tracker's current sink through its c field
                // and then becomes the sink, carrying the CompletionTask in b. The callback is
                // therefore the last item appended before toString().
                j2_2 valueHolder = new j2_2(5, false);
                ((j2_2) analyticsTracker.sink).c = valueHolder;
                analyticsTracker.sink = valueHolder;
                valueHolder.b = (CompletionTask) this.arg2;
                return analyticsTracker.toString();
            default:
                return super.toString();
        }
    }

    // Each decodeChars* helper rebuilds an obfuscated string from the given seed.
    private char[] decodeCharsA(int i) {
        // Builds 10 chars for case 14's tag. Index 9 comes from the seed XOR a constant, and each
        // other index from an index set before it, so the statements must keep this order. The
        // (char) cast keeps only the low 16 bits of the int.
        char[] cArr = new char[10];
        cArr[9] = (char) (i ^ 9756);
        cArr[1] = (char) (cArr[9] ^ 23);
        cArr[2] = (char) (cArr[9] ^ 30);
        cArr[3] = (char) (cArr[1] ^ 21);
        cArr[7] = (char) (cArr[3] ^ 4);
        cArr[0] = (char) (cArr[2] ^ 36);
        cArr[6] = (char) (cArr[0] ^ 38);
        cArr[8] = (char) (cArr[6] ^ 11);
        cArr[5] = (char) (cArr[7] ^ 17);
        cArr[4] = (char) (cArr[3] ^ 51);
        return cArr;
    }

    /**
     * Builds 56 chars for the message that case 18 throws. Index 4 comes from the seed, and each
     * later index from one set before it. The helper reads no fields, so the result depends only
     * on the seed.
     */
    private char[] decodeCharsB(int i) {
        char[] cArr = new char[56];
        cArr[4] = (char) (i ^ 38060);
        cArr[14] = (char) (cArr[4] ^ 2);
        cArr[27] = (char) (cArr[14] ^ 6);
        cArr[3] = (char) (cArr[27] ^ 17);
        cArr[25] = (char) (cArr[3] ^ 23);
        cArr[2] = (char) (cArr[4] ^ 19);
        cArr[31] = (char) (cArr[27] ^ 2);
        cArr[12] = (char) (cArr[25] ^ 17);
        cArr[0] = (char) (cArr[4] ^ 53);
        cArr[34] = (char) (cArr[14] ^ 21);
        cArr[18] = (char) (cArr[4] ^ 80);
        cArr[23] = (char) (cArr[25] ^ 23);
        cArr[50] = (char) (cArr[14] ^ 20);
        cArr[10] = (char) (cArr[2] ^ 12);
        cArr[26] = (char) (cArr[23] ^ 0);
        cArr[13] = (char) (cArr[0] ^ 48);
        cArr[51] = (char) (cArr[34] ^ 2);
        cArr[11] = (char) (cArr[2] ^ 0);
        cArr[6] = (char) (cArr[51] ^ 12);
        cArr[32] = (char) (cArr[11] ^ 10);
        cArr[45] = (char) (cArr[2] ^ 15);
        cArr[53] = (char) (cArr[2] ^ 17);
        cArr[17] = (char) (cArr[51] ^ 1);
        cArr[41] = (char) (cArr[0] ^ 43);
        cArr[19] = (char) (cArr[0] ^ 50);
        cArr[37] = (char) (cArr[6] ^ 1);
        cArr[47] = (char) (cArr[19] ^ 87);
        cArr[20] = (char) (cArr[13] ^ 29);
        cArr[21] = (char) (cArr[32] ^ 0);
        cArr[29] = (char) (cArr[19] ^ 30);
        cArr[36] = (char) (cArr[25] ^ 6);
        cArr[15] = (char) (cArr[41] ^ 28);
        cArr[35] = (char) (cArr[32] ^ 73);
        cArr[30] = (char) (cArr[18] ^ 69);
        cArr[39] = (char) (cArr[23] ^ 69);
        cArr[40] = (char) (cArr[35] ^ 105);
        cArr[48] = (char) (cArr[47] ^ 114);
        cArr[7] = (char) (cArr[27] ^ 27);
        cArr[54] = (char) (cArr[40] ^ 44);
        cArr[33] = (char) (cArr[53] ^ 28);
        cArr[49] = (char) (cArr[53] ^ 23);
        cArr[38] = (char) (cArr[48] ^ 55);
        cArr[8] = (char) (cArr[31] ^ 24);
        cArr[42] = (char) (cArr[3] ^ 22);
        cArr[5] = (char) (cArr[37] ^ 28);
        cArr[44] = (char) (cArr[53] ^ 19);
        cArr[43] = (char) (cArr[44] ^ 21);
        cArr[24] = (char) (cArr[10] ^ 79);
        cArr[52] = (char) (cArr[18] ^ 82);
        cArr[9] = (char) (cArr[42] ^ 83);
        cArr[16] = (char) (cArr[48] ^ 55);
        cArr[22] = (char) (cArr[19] ^ 27);
        cArr[1] = (char) (cArr[6] ^ 17);
        cArr[55] = (char) (cArr[49] ^ 23);
        cArr[28] = (char) (cArr[3] ^ 23);
        cArr[46] = (char) (cArr[29] ^ 5);
        return cArr;
    }

    /**
     * Builds 56 chars for the refused-priority warning in case 21. Index 32 comes from the seed,
     * and every other assignment reads an index set earlier, so moving a line can read a char that
     * is still zero.
     */
    private char[] decodeCharsC(int i) {
        char[] cArr = new char[56];
        cArr[32] = (char) (i ^ 13278);
        cArr[34] = (char) (cArr[32] ^ 7);
        cArr[46] = (char) (cArr[32] ^ 26);
        cArr[21] = (char) (cArr[34] ^ 11);
        cArr[35] = (char) (cArr[32] ^ 6);
        cArr[8] = (char) (cArr[34] ^ 11);
        cArr[0] = (char) (cArr[35] ^ 35);
        cArr[36] = (char) (cArr[21] ^ 23);
        cArr[12] = (char) (cArr[32] ^ 12);
        cArr[17] = (char) (cArr[35] ^ 12);
        cArr[52] = (char) (cArr[8] ^ 16);
        cArr[48] = (char) (cArr[35] ^ 11);
        cArr[55] = (char) (cArr[17] ^ 6);
        cArr[38] = (char) (cArr[32] ^ 13);
        cArr[9] = (char) (cArr[21] ^ 6);
        cArr[54] = (char) (cArr[48] ^ 7);
        cArr[41] = (char) (cArr[48] ^ 20);
        cArr[29] = (char) (cArr[21] ^ 6);
        cArr[16] = (char) (cArr[46] ^ 83);
        cArr[15] = (char) (cArr[41] ^ 21);
        cArr[6] = (char) (cArr[21] ^ 21);
        cArr[13] = (char) (cArr[55] ^ 11);
        cArr[40] = (char) (cArr[15] ^ 69);
        cArr[45] = (char) (cArr[17] ^ 12);
        cArr[28] = (char) (cArr[13] ^ 28);
        cArr[7] = (char) (cArr[28] ^ 0);
        cArr[19] = (char) (cArr[15] ^ 11);
        cArr[25] = (char) (cArr[6] ^ 3);
        cArr[44] = (char) (cArr[52] ^ 5);
        cArr[27] = (char) (cArr[52] ^ 0);
        cArr[18] = (char) (cArr[29] ^ 12);
        cArr[50] = (char) (cArr[29] ^ 16);
        cArr[2] = (char) (cArr[52] ^ 2);
        cArr[53] = (char) (cArr[13] ^ 28);
        cArr[5] = (char) (cArr[38] ^ 68);
        cArr[37] = (char) (cArr[13] ^ 11);
        cArr[11] = (char) (cArr[28] ^ 22);
        cArr[31] = (char) (cArr[8] ^ 69);
        cArr[10] = (char) (cArr[44] ^ 21);
        cArr[14] = (char) (cArr[21] ^ 6);
        cArr[33] = (char) (cArr[2] ^ 16);
        cArr[23] = (char) (cArr[54] ^ 23);
        cArr[49] = (char) (cArr[14] ^ 67);
        cArr[22] = (char) (cArr[16] ^ 78);
        cArr[3] = (char) (cArr[6] ^ 21);
        cArr[51] = (char) (cArr[46] ^ 28);
        cArr[20] = (char) (cArr[2] ^ 4);
        cArr[30] = (char) (cArr[54] ^ 6);
        cArr[47] = (char) (cArr[45] ^ 10);
        cArr[43] = (char) (cArr[33] ^ 8);
        cArr[39] = (char) (cArr[11] ^ 72);
        cArr[24] = (char) (cArr[11] ^ 68);
        cArr[42] = (char) (cArr[14] ^ 17);
        cArr[1] = (char) (cArr[49] ^ 79);
        cArr[4] = (char) (cArr[29] ^ 17);
        cArr[26] = (char) (cArr[36] ^ 29);
        return cArr;
    }

    /**
     * Builds 12 chars used as the bundle key in case 18. Index 5 comes from the seed XOR a
     * constant, and the rest chain from indexes already set.
     */
    private char[] decodeCharsLowerA(int i) {
        char[] cArr = new char[12];
        cArr[5] = (char) (i ^ 5219);
        cArr[2] = (char) (cArr[5] ^ 4);
        cArr[10] = (char) (cArr[5] ^ 10);
        cArr[7] = (char) (cArr[5] ^ 56);
        cArr[1] = (char) (cArr[2] ^ 2);
        cArr[3] = (char) (cArr[7] ^ 52);
        cArr[9] = (char) (cArr[10] ^ 12);
        cArr[0] = (char) (cArr[3] ^ 27);
        cArr[4] = (char) (cArr[3] ^ 10);
        cArr[8] = (char) (cArr[10] ^ 3);
        cArr[11] = (char) (cArr[1] ^ 4);
        cArr[6] = (char) (cArr[5] ^ 2);
        return cArr;
    }

    /**
     * Builds 27 chars for case 24's debug message. Index 3 comes from the seed. Several indexes
     * share one source and constant, such as 18 and 26, which gives them equal chars.
     */
    private char[] decodeCharsLowerB(int i) {
        char[] cArr = new char[27];
        cArr[3] = (char) (i ^ 61557);
        cArr[0] = (char) (cArr[3] ^ 45);
        cArr[26] = (char) (cArr[0] ^ 38);
        cArr[18] = (char) (cArr[0] ^ 38);
        cArr[1] = (char) (cArr[0] ^ 44);
        cArr[16] = (char) (cArr[0] ^ 44);
        cArr[2] = (char) (cArr[1] ^ 1);
        cArr[17] = (char) (cArr[2] ^ 26);
        cArr[9] = (char) (cArr[16] ^ 79);
        cArr[25] = (char) (cArr[0] ^ 32);
        cArr[21] = (char) (cArr[9] ^ 69);
        cArr[11] = (char) (cArr[18] ^ 10);
        cArr[20] = (char) (cArr[3] ^ 29);
        cArr[12] = (char) (cArr[17] ^ 84);
        cArr[14] = (char) (cArr[0] ^ 38);
        cArr[24] = (char) (cArr[0] ^ 42);
        cArr[7] = (char) (cArr[25] ^ 6);
        cArr[5] = (char) (cArr[21] ^ 6);
        cArr[23] = (char) (cArr[16] ^ 25);
        cArr[15] = (char) (cArr[1] ^ 2);
        cArr[10] = (char) (cArr[3] ^ 26);
        cArr[8] = (char) (cArr[2] ^ 10);
        cArr[22] = (char) (cArr[16] ^ 29);
        cArr[4] = (char) (cArr[21] ^ 0);
        cArr[13] = (char) (cArr[7] ^ 23);
        cArr[19] = (char) (cArr[10] ^ 84);
        cArr[6] = (char) (cArr[5] ^ 23);
        return cArr;
    }

    /**
     * Builds 23 chars for the verbose message logged after a consent write in case 21. Index 15
     * comes from the seed, and the others chain from earlier indexes.
     */
    private char[] decodeCharsLowerC(int i) {
        char[] cArr = new char[23];
        cArr[15] = (char) (i ^ 41194);
        cArr[14] = (char) (cArr[15] ^ 29);
        cArr[3] = (char) (cArr[14] ^ 26);
        cArr[21] = (char) (cArr[15] ^ 54);
        cArr[6] = (char) (cArr[21] ^ 34);
        cArr[5] = (char) (cArr[15] ^ 29);
        cArr[1] = (char) (cArr[6] ^ 2);
        cArr[0] = (char) (cArr[6] ^ 52);
        cArr[22] = (char) (cArr[21] ^ 108);
        cArr[10] = (char) (cArr[1] ^ 36);
        cArr[12] = (char) (cArr[6] ^ 4);
        cArr[20] = (char) (cArr[6] ^ 33);
        cArr[19] = (char) (cArr[1] ^ 77);
        cArr[2] = (char) (cArr[21] ^ 49);
        cArr[9] = (char) (cArr[0] ^ 30);
        cArr[7] = (char) (cArr[6] ^ 71);
        cArr[17] = (char) (cArr[12] ^ 13);
        cArr[11] = (char) (cArr[1] ^ 69);
        cArr[4] = (char) (cArr[9] ^ 36);
        cArr[16] = (char) (cArr[14] ^ 11);
        cArr[8] = (char) (cArr[2] ^ 48);
        cArr[13] = (char) (cArr[3] ^ 27);
        cArr[18] = (char) (cArr[4] ^ 29);
        return cArr;
    }

    /**
     * Builds 7 chars naming the first provider queried in case 13. Index 5 comes from the seed,
     * and the other six derive from it directly or through index 1 or 4.
     */
    private char[] decodeCharsLowerD(int i) {
        char[] cArr = new char[7];
        cArr[5] = (char) (i ^ 45537);
        cArr[1] = (char) (cArr[5] ^ 23);
        cArr[4] = (char) (cArr[5] ^ 29);
        cArr[6] = (char) (cArr[4] ^ 4);
        cArr[3] = (char) (cArr[5] ^ 5);
        cArr[0] = (char) (cArr[6] ^ 5);
        cArr[2] = (char) (cArr[1] ^ 17);
        return cArr;
    }

    /**
     * Builds 43 chars for case 23's disconnect message. Index 11 comes from the seed, and each
     * other index XORs an index set earlier with a small constant.
     */
    private char[] decodeCharsLowerE(int i) {
        char[] cArr = new char[43];
        cArr[11] = (char) (i ^ 37279);
        cArr[41] = (char) (cArr[11] ^ 7);
        cArr[3] = (char) (cArr[11] ^ 7);
        cArr[25] = (char) (cArr[11] ^ 41);
        cArr[19] = (char) (cArr[41] ^ 6);
        cArr[15] = (char) (cArr[3] ^ 12);
        cArr[30] = (char) (cArr[3] ^ 17);
        cArr[17] = (char) (cArr[11] ^ 68);
        cArr[29] = (char) (cArr[30] ^ 7);
        cArr[42] = (char) (cArr[30] ^ 23);
        cArr[16] = (char) (cArr[19] ^ 8);
        cArr[9] = (char) (cArr[30] ^ 6);
        cArr[18] = (char) (cArr[17] ^ 68);
        cArr[35] = (char) (cArr[18] ^ 16);
        cArr[20] = (char) (cArr[15] ^ 25);
        cArr[23] = (char) (cArr[35] ^ 17);
        cArr[4] = (char) (cArr[23] ^ 10);
        cArr[7] = (char) (cArr[17] ^ 69);
        cArr[32] = (char) (cArr[9] ^ 25);
        cArr[6] = (char) (cArr[4] ^ 1);
        cArr[2] = (char) (cArr[32] ^ 30);
        cArr[10] = (char) (cArr[6] ^ 11);
        cArr[0] = (char) (cArr[19] ^ 33);
        cArr[36] = (char) (cArr[20] ^ 37);
        cArr[24] = (char) (cArr[19] ^ 69);
        cArr[1] = (char) (cArr[17] ^ 73);
        cArr[38] = (char) (cArr[7] ^ 23);
        cArr[37] = (char) (cArr[19] ^ 0);
        cArr[40] = (char) (cArr[10] ^ 12);
        cArr[28] = (char) (cArr[6] ^ 29);
        cArr[13] = (char) (cArr[25] ^ 43);
        cArr[27] = (char) (cArr[36] ^ 50);
        cArr[22] = (char) (cArr[41] ^ 0);
        cArr[12] = (char) (cArr[17] ^ 0);
        cArr[31] = (char) (cArr[22] ^ 6);
        cArr[14] = (char) (cArr[22] ^ 17);
        cArr[26] = (char) (cArr[36] ^ 54);
        cArr[5] = (char) (cArr[9] ^ 26);
        cArr[21] = (char) (cArr[10] ^ 12);
        cArr[34] = (char) (cArr[12] ^ 78);
        cArr[8] = (char) (cArr[18] ^ 7);
        cArr[39] = (char) (cArr[0] ^ 50);
        cArr[33] = (char) (cArr[31] ^ 0);
        return cArr;
    }

    /**
     * Builds 15 chars for case 13's tag. Index 0 comes from the seed, and the others follow in
     * order, each from one already set.
     */
    private char[] decodeCharsLowerF(int i) {
        char[] cArr = new char[15];
        cArr[0] = (char) (i ^ 47454);
        cArr[8] = (char) (cArr[0] ^ 31);
        cArr[5] = (char) (cArr[0] ^ 37);
        cArr[7] = (char) (cArr[0] ^ 34);
        cArr[4] = (char) (cArr[8] ^ 39);
        cArr[12] = (char) (cArr[4] ^ 29);
        cArr[13] = (char) (cArr[12] ^ 10);
        cArr[6] = (char) (cArr[13] ^ 12);
        cArr[3] = (char) (cArr[12] ^ 8);
        cArr[11] = (char) (cArr[4] ^ 2);
        cArr[1] = (char) (cArr[5] ^ 6);
        cArr[9] = (char) (cArr[1] ^ 10);
        cArr[2] = (char) (cArr[7] ^ 13);
        cArr[14] = (char) (cArr[13] ^ 6);
        cArr[10] = (char) (cArr[3] ^ 19);
        return cArr;
    }

    /**
     * Builds 17 chars used as the counter key in case 25. Index 2 comes from the seed, and the
     * others chain from it.
     */
    private char[] decodeCharsLowerG(int i) {
        char[] cArr = new char[17];
        cArr[2] = (char) (i ^ 55206);
        cArr[9] = (char) (cArr[2] ^ 18);
        cArr[15] = (char) (cArr[2] ^ 29);
        cArr[13] = (char) (cArr[15] ^ 1);
        cArr[8] = (char) (cArr[15] ^ 11);
        cArr[14] = (char) (cArr[9] ^ 20);
        cArr[0] = (char) (cArr[14] ^ 5);
        cArr[3] = (char) (cArr[13] ^ 7);
        cArr[11] = (char) (cArr[14] ^ 42);
        cArr[6] = (char) (cArr[15] ^ 0);
        cArr[12] = (char) (cArr[0] ^ 19);
        cArr[10] = (char) (cArr[15] ^ 10);
        cArr[7] = (char) (cArr[6] ^ 28);
        cArr[16] = (char) (cArr[0] ^ 4);
        cArr[4] = (char) (cArr[16] ^ 43);
        cArr[1] = (char) (cArr[6] ^ 27);
        cArr[5] = (char) (cArr[12] ^ 22);
        return cArr;
    }

    /**
     * Builds 30 chars for the IllegalStateException message at the end of case 18. Index 15 comes
     * from the seed, and each later index reads one set before it.
     */
    private char[] decodeCharsLowerH(int i) {
        char[] cArr = new char[30];
        cArr[15] = (char) (i ^ 21118);
        cArr[16] = (char) (cArr[15] ^ 79);
        cArr[9] = (char) (cArr[16] ^ 11);
        cArr[7] = (char) (cArr[9] ^ 16);
        cArr[27] = (char) (cArr[16] ^ 6);
        cArr[23] = (char) (cArr[9] ^ 10);
        cArr[13] = (char) (cArr[23] ^ 2);
        cArr[19] = (char) (cArr[13] ^ 15);
        cArr[28] = (char) (cArr[27] ^ 13);
        cArr[1] = (char) (cArr[23] ^ 0);
        cArr[22] = (char) (cArr[9] ^ 1);
        cArr[10] = (char) (cArr[22] ^ 69);
        cArr[2] = (char) (cArr[23] ^ 11);
        cArr[6] = (char) (cArr[28] ^ 7);
        cArr[12] = (char) (cArr[2] ^ 4);
        cArr[11] = (char) (cArr[13] ^ 15);
        cArr[14] = (char) (cArr[9] ^ 8);
        cArr[5] = (char) (cArr[16] ^ 10);
        cArr[4] = (char) (cArr[19] ^ 19);
        cArr[8] = (char) (cArr[5] ^ 0);
        cArr[29] = (char) (cArr[14] ^ 9);
        cArr[17] = (char) (cArr[10] ^ 78);
        cArr[26] = (char) (cArr[2] ^ 22);
        cArr[24] = (char) (cArr[19] ^ 23);
        cArr[18] = (char) (cArr[24] ^ 84);
        cArr[3] = (char) (cArr[6] ^ 27);
        cArr[0] = (char) (cArr[16] ^ 58);
        cArr[20] = (char) (cArr[3] ^ 20);
        cArr[25] = (char) (cArr[18] ^ 0);
        cArr[21] = (char) (cArr[24] ^ 29);
        return cArr;
    }

    /**
     * Builds 29 chars for case 0's message when tracking is off. Index 0 comes from the seed.
     * Index 14 XORs index 0 with zero, so the two are equal.
     */
    private char[] decodeCharsLowerI(int i) {
        char[] cArr = new char[29];
        cArr[0] = (char) (i ^ 39831);
        cArr[25] = (char) (cArr[0] ^ 82);
        cArr[14] = (char) (cArr[0] ^ 0);
        cArr[16] = (char) (cArr[14] ^ 1);
        cArr[10] = (char) (cArr[14] ^ 27);
        cArr[17] = (char) (cArr[10] ^ 16);
        cArr[6] = (char) (cArr[17] ^ 28);
        cArr[9] = (char) (cArr[16] ^ 1);
        cArr[24] = (char) (cArr[10] ^ 71);
        cArr[7] = (char) (cArr[24] ^ 92);
        cArr[4] = (char) (cArr[24] ^ 93);
        cArr[23] = (char) (cArr[24] ^ 64);
        cArr[21] = (char) (cArr[4] ^ 1);
        cArr[5] = (char) (cArr[6] ^ 17);
        cArr[28] = (char) (cArr[21] ^ 27);
        cArr[13] = (char) (cArr[16] ^ 22);
        cArr[2] = (char) (cArr[25] ^ 71);
        cArr[1] = (char) (cArr[28] ^ 12);
        cArr[27] = (char) (cArr[4] ^ 1);
        cArr[12] = (char) (cArr[13] ^ 2);
        cArr[11] = (char) (cArr[16] ^ 20);
        cArr[20] = (char) (cArr[27] ^ 82);
        cArr[3] = (char) (cArr[1] ^ 12);
        cArr[15] = (char) (cArr[3] ^ 40);
        cArr[8] = (char) (cArr[28] ^ 61);
        cArr[18] = (char) (cArr[25] ^ 78);
        cArr[26] = (char) (cArr[17] ^ 12);
        cArr[19] = (char) (cArr[6] ^ 6);
        cArr[22] = (char) (cArr[21] ^ 19);
        return cArr;
    }

    /**
     * Builds 44 chars for case 22's RemoteException message. Index 1 comes from the seed, and
     * every other index reads one already set.
     */
    private char[] decodeCharsLowerJ(int i) {
        char[] cArr = new char[44];
        cArr[1] = (char) (i ^ 653);
        cArr[5] = (char) (cArr[1] ^ 5);
        cArr[4] = (char) (cArr[1] ^ 4);
        cArr[17] = (char) (cArr[1] ^ 19);
        cArr[15] = (char) (cArr[4] ^ 6);
        cArr[24] = (char) (cArr[5] ^ 7);
        cArr[27] = (char) (cArr[5] ^ 1);
        cArr[2] = (char) (cArr[4] ^ 12);
        cArr[32] = (char) (cArr[27] ^ 69);
        cArr[12] = (char) (cArr[1] ^ 15);
        cArr[36] = (char) (cArr[27] ^ 69);
        cArr[7] = (char) (cArr[1] ^ 21);
        cArr[34] = (char) (cArr[17] ^ 26);
        cArr[11] = (char) (cArr[36] ^ 69);
        cArr[26] = (char) (cArr[1] ^ 4);
        cArr[31] = (char) (cArr[5] ^ 11);
        cArr[9] = (char) (cArr[36] ^ 0);
        cArr[41] = (char) (cArr[5] ^ 13);
        cArr[29] = (char) (cArr[15] ^ 67);
        cArr[0] = (char) (cArr[15] ^ 37);
        cArr[19] = (char) (cArr[12] ^ 11);
        cArr[18] = (char) (cArr[7] ^ 6);
        cArr[21] = (char) (cArr[26] ^ 17);
        cArr[39] = (char) (cArr[7] ^ 6);
        cArr[40] = (char) (cArr[1] ^ 23);
        cArr[28] = (char) (cArr[11] ^ 11);
        cArr[33] = (char) (cArr[41] ^ 29);
        cArr[30] = (char) (cArr[26] ^ 17);
        cArr[8] = (char) (cArr[17] ^ 29);
        cArr[35] = (char) (cArr[7] ^ 17);
        cArr[37] = (char) (cArr[1] ^ 18);
        cArr[10] = (char) (cArr[33] ^ 7);
        cArr[22] = (char) (cArr[29] ^ 0);
        cArr[38] = (char) (cArr[1] ^ 4);
        cArr[3] = (char) (cArr[2] ^ 5);
        cArr[14] = (char) (cArr[17] ^ 82);
        cArr[42] = (char) (cArr[31] ^ 12);
        cArr[16] = (char) (cArr[12] ^ 27);
        cArr[25] = (char) (cArr[14] ^ 82);
        cArr[43] = (char) (cArr[7] ^ 17);
        cArr[20] = (char) (cArr[7] ^ 26);
        cArr[13] = (char) (cArr[14] ^ 68);
        cArr[23] = (char) (cArr[37] ^ 0);
        cArr[6] = (char) (cArr[38] ^ 69);
        return cArr;
    }

    /**
     * Builds 51 chars for case 13's SecurityException message. Index 49 comes from the seed.
     * Indexes 37 and 45 share the same source and constant and so are equal.
     */
    private char[] decodeCharsLowerK(int i) {
        char[] cArr = new char[51];
        cArr[49] = (char) (i ^ 28576);
        cArr[12] = (char) (cArr[49] ^ 10);
        cArr[37] = (char) (cArr[49] ^ 12);
        cArr[45] = (char) (cArr[49] ^ 12);
        cArr[32] = (char) (cArr[37] ^ 4);
        cArr[31] = (char) (cArr[49] ^ 1);
        cArr[39] = (char) (cArr[12] ^ 12);
        cArr[8] = (char) (cArr[31] ^ 78);
        cArr[35] = (char) (cArr[31] ^ 28);
        cArr[43] = (char) (cArr[12] ^ 9);
        cArr[24] = (char) (cArr[39] ^ 73);
        cArr[0] = (char) (cArr[45] ^ 48);
        cArr[48] = (char) (cArr[8] ^ 73);
        cArr[36] = (char) (cArr[39] ^ 8);
        cArr[13] = (char) (cArr[12] ^ 21);
        cArr[18] = (char) (cArr[39] ^ 73);
        cArr[22] = (char) (cArr[36] ^ 13);
        cArr[4] = (char) (cArr[37] ^ 17);
        cArr[1] = (char) (cArr[0] ^ 54);
        cArr[11] = (char) (cArr[13] ^ 19);
        cArr[19] = (char) (cArr[45] ^ 20);
        cArr[21] = (char) (cArr[0] ^ 58);
        cArr[16] = (char) (cArr[19] ^ 24);
        cArr[42] = (char) (cArr[21] ^ 73);
        cArr[27] = (char) (cArr[35] ^ 19);
        cArr[14] = (char) (cArr[24] ^ 84);
        cArr[7] = (char) (cArr[22] ^ 21);
        cArr[10] = (char) (cArr[27] ^ 25);
        cArr[44] = (char) (cArr[4] ^ 29);
        cArr[6] = (char) (cArr[7] ^ 13);
        cArr[47] = (char) (cArr[44] ^ 27);
        cArr[34] = (char) (cArr[21] ^ 29);
        cArr[9] = (char) (cArr[49] ^ 42);
        cArr[3] = (char) (cArr[9] ^ 48);
        cArr[29] = (char) (cArr[7] ^ 13);
        cArr[41] = (char) (cArr[42] ^ 71);
        cArr[2] = (char) (cArr[41] ^ 4);
        cArr[50] = (char) (cArr[2] ^ 13);
        cArr[40] = (char) (cArr[21] ^ 7);
        cArr[46] = (char) (cArr[41] ^ 6);
        cArr[23] = (char) (cArr[1] ^ 0);
        cArr[25] = (char) (cArr[14] ^ 7);
        cArr[38] = (char) (cArr[13] ^ 27);
        cArr[28] = (char) (cArr[7] ^ 11);
        cArr[15] = (char) (cArr[35] ^ 27);
        cArr[20] = (char) (cArr[14] ^ 28);
        cArr[30] = (char) (cArr[14] ^ 29);
        cArr[5] = (char) (cArr[20] ^ 1);
        cArr[33] = (char) (cArr[19] ^ 87);
        cArr[17] = (char) (cArr[20] ^ 6);
        cArr[26] = (char) (cArr[20] ^ 28);
        return cArr;
    }

    /**
     * Builds 25 chars for case 27's warning message. Index 17 comes from the seed, and the others
     * chain from earlier indexes.
     */
    private char[] decodeCharsLowerL(int i) {
        char[] cArr = new char[25];
        cArr[17] = (char) (i ^ 54099);
        cArr[22] = (char) (cArr[17] ^ 12);
        cArr[10] = (char) (cArr[22] ^ 22);
        cArr[2] = (char) (cArr[22] ^ 12);
        cArr[16] = (char) (cArr[2] ^ 28);
        cArr[20] = (char) (cArr[17] ^ 12);
        cArr[15] = (char) (cArr[20] ^ 20);
        cArr[3] = (char) (cArr[16] ^ 25);
        cArr[8] = (char) (cArr[3] ^ 3);
        cArr[21] = (char) (cArr[3] ^ 26);
        cArr[4] = (char) (cArr[10] ^ 22);
        cArr[14] = (char) (cArr[4] ^ 69);
        cArr[0] = (char) (cArr[4] ^ 35);
        cArr[12] = (char) (cArr[14] ^ 78);
        cArr[24] = (char) (cArr[17] ^ 29);
        cArr[9] = (char) (cArr[3] ^ 76);
        cArr[11] = (char) (cArr[4] ^ 0);
        cArr[18] = (char) (cArr[10] ^ 7);
        cArr[19] = (char) (cArr[24] ^ 84);
        cArr[6] = (char) (cArr[3] ^ 76);
        cArr[13] = (char) (cArr[4] ^ 1);
        cArr[7] = (char) (cArr[12] ^ 26);
        cArr[5] = (char) (cArr[9] ^ 68);
        cArr[1] = (char) (cArr[18] ^ 21);
        cArr[23] = (char) (cArr[22] ^ 11);
        return cArr;
    }

    /**
     * Builds 20 chars for the prefix of case 26's timeout message. Index 1 comes from the seed,
     * and each later index XORs an earlier one with a constant.
     */
    private char[] decodeCharsLowerM(int i) {
        char[] cArr = new char[20];
        cArr[1] = (char) (i ^ 26035);
        cArr[7] = (char) (cArr[1] ^ 6);
        cArr[8] = (char) (cArr[7] ^ 26);
        cArr[14] = (char) (cArr[8] ^ 0);
        cArr[19] = (char) (cArr[7] ^ 79);
        cArr[5] = (char) (cArr[19] ^ 71);
        cArr[4] = (char) (cArr[8] ^ 27);
        cArr[10] = (char) (cArr[14] ^ 85);
        cArr[3] = (char) (cArr[19] ^ 73);
        cArr[15] = (char) (cArr[1] ^ 12);
        cArr[2] = (char) (cArr[7] ^ 2);
        cArr[16] = (char) (cArr[3] ^ 26);
        cArr[12] = (char) (cArr[19] ^ 69);
        cArr[18] = (char) (cArr[1] ^ 83);
        cArr[17] = (char) (cArr[4] ^ 26);
        cArr[9] = (char) (cArr[7] ^ 27);
        cArr[11] = (char) (cArr[16] ^ 1);
        cArr[6] = (char) (cArr[16] ^ 83);
        cArr[0] = (char) (cArr[18] ^ 110);
        cArr[13] = (char) (cArr[2] ^ 28);
        return cArr;
    }

    /**
     * Builds 3 chars naming the second provider in case 13. Index 1 comes from the seed, and
     * indexes 2 and 0 are index 1 XOR 3 and XOR 23, so changing the seed changes all three chars
     * together.
     */
    private char[] decodeCharsLowerN(int i) {
        char[] cArr = new char[3];
        cArr[1] = (char) (i ^ 1656);
        cArr[2] = (char) (cArr[1] ^ 3);
        cArr[0] = (char) (cArr[1] ^ 23);
        return cArr;
    }

    /**
     * Builds 35 chars for case 0's message when tracking is on. Index 24 comes from the seed, and
     * each later index reads one set before it.
     */
    private char[] decodeCharsLowerO(int i) {
        char[] cArr = new char[35];
        cArr[24] = (char) (i ^ 51737);
        cArr[3] = (char) (cArr[24] ^ 23);
        cArr[33] = (char) (cArr[24] ^ 38);
        cArr[18] = (char) (cArr[3] ^ 23);
        cArr[27] = (char) (cArr[18] ^ 19);
        cArr[8] = (char) (cArr[33] ^ 39);
        cArr[5] = (char) (cArr[33] ^ 33);
        cArr[31] = (char) (cArr[3] ^ 67);
        cArr[17] = (char) (cArr[24] ^ 7);
        cArr[21] = (char) (cArr[27] ^ 2);
        cArr[25] = (char) (cArr[3] ^ 17);
        cArr[0] = (char) (cArr[17] ^ 32);
        cArr[13] = (char) (cArr[18] ^ 6);
        cArr[34] = (char) (cArr[21] ^ 44);
        cArr[7] = (char) (cArr[3] ^ 5);
        cArr[22] = (char) (cArr[34] ^ 45);
        cArr[10] = (char) (cArr[17] ^ 31);
        cArr[15] = (char) (cArr[34] ^ 46);
        cArr[16] = (char) (cArr[22] ^ 13);
        cArr[26] = (char) (cArr[24] ^ 29);
        cArr[28] = (char) (cArr[8] ^ 18);
        cArr[30] = (char) (cArr[13] ^ 0);
        cArr[29] = (char) (cArr[31] ^ 69);
        cArr[20] = (char) (cArr[27] ^ 21);
        cArr[2] = (char) (cArr[28] ^ 4);
        cArr[12] = (char) (cArr[10] ^ 76);
        cArr[19] = (char) (cArr[27] ^ 2);
        cArr[32] = (char) (cArr[22] ^ 49);
        cArr[23] = (char) (cArr[31] ^ 0);
        cArr[4] = (char) (cArr[17] ^ 22);
        cArr[14] = (char) (cArr[7] ^ 3);
        cArr[6] = (char) (cArr[19] ^ 22);
        cArr[1] = (char) (cArr[16] ^ 28);
        cArr[9] = (char) (cArr[24] ^ 24);
        cArr[11] = (char) (cArr[27] ^ 30);
        return cArr;
    }

    /**
     * Builds 28 chars for case 11's failure message. Index 16 comes from the seed, and the rest
     * chain from earlier indexes.
     */
    private char[] decodeCharsLowerP(int i) {
        char[] cArr = new char[28];
        cArr[16] = (char) (i ^ 2419);
        cArr[3] = (char) (cArr[16] ^ 24);
        cArr[7] = (char) (cArr[16] ^ 14);
        cArr[26] = (char) (cArr[7] ^ 39);
        cArr[0] = (char) (cArr[3] ^ 56);
        cArr[5] = (char) (cArr[7] ^ 14);
        cArr[19] = (char) (cArr[0] ^ 27);
        cArr[25] = (char) (cArr[7] ^ 32);
        cArr[6] = (char) (cArr[26] ^ 40);
        cArr[24] = (char) (cArr[3] ^ 21);
        cArr[1] = (char) (cArr[0] ^ 45);
        cArr[14] = (char) (cArr[0] ^ 102);
        cArr[17] = (char) (cArr[26] ^ 46);
        cArr[2] = (char) (cArr[24] ^ 9);
        cArr[27] = (char) (cArr[25] ^ 23);
        cArr[15] = (char) (cArr[2] ^ 31);
        cArr[10] = (char) (cArr[26] ^ 40);
        cArr[11] = (char) (cArr[0] ^ 60);
        cArr[4] = (char) (cArr[16] ^ 27);
        cArr[18] = (char) (cArr[10] ^ 30);
        cArr[23] = (char) (cArr[2] ^ 0);
        cArr[22] = (char) (cArr[18] ^ 16);
        cArr[21] = (char) (cArr[16] ^ 6);
        cArr[20] = (char) (cArr[4] ^ 26);
        cArr[9] = (char) (cArr[19] ^ 7);
        cArr[8] = (char) (cArr[27] ^ 37);
        cArr[13] = (char) (cArr[27] ^ 63);
        cArr[12] = (char) (cArr[9] ^ 53);
        return cArr;
    }

    /**
     * Builds 58 chars for case 13's message when no provider is found. Index 13 comes from the
     * seed. Indexes 6 and 45 share the same derivation and are equal.
     */
    private char[] decodeCharsLowerQ(int i) {
        char[] cArr = new char[58];
        cArr[13] = (char) (i ^ 32493);
        cArr[0] = (char) (cArr[13] ^ 47);
        cArr[18] = (char) (cArr[0] ^ 45);
        cArr[27] = (char) (cArr[18] ^ 14);
        cArr[52] = (char) (cArr[27] ^ 82);
        cArr[45] = (char) (cArr[13] ^ 12);
        cArr[31] = (char) (cArr[18] ^ 0);
        cArr[43] = (char) (cArr[13] ^ 51);
        cArr[14] = (char) (cArr[0] ^ 41);
        cArr[6] = (char) (cArr[13] ^ 12);
        cArr[36] = (char) (cArr[14] ^ 2);
        cArr[35] = (char) (cArr[18] ^ 15);
        cArr[4] = (char) (cArr[6] ^ 27);
        cArr[7] = (char) (cArr[43] ^ 62);
        cArr[38] = (char) (cArr[36] ^ 21);
        cArr[30] = (char) (cArr[0] ^ 62);
        cArr[37] = (char) (cArr[18] ^ 79);
        cArr[23] = (char) (cArr[37] ^ 77);
        cArr[54] = (char) (cArr[31] ^ 15);
        cArr[56] = (char) (cArr[18] ^ 13);
        cArr[42] = (char) (cArr[52] ^ 80);
        cArr[48] = (char) (cArr[4] ^ 16);
        cArr[5] = (char) (cArr[56] ^ 5);
        cArr[19] = (char) (cArr[56] ^ 30);
        cArr[57] = (char) (cArr[7] ^ 2);
        cArr[24] = (char) (cArr[23] ^ 2);
        cArr[47] = (char) (cArr[38] ^ 27);
        cArr[25] = (char) (cArr[27] ^ 27);
        cArr[12] = (char) (cArr[37] ^ 71);
        cArr[16] = (char) (cArr[54] ^ 29);
        cArr[20] = (char) (cArr[35] ^ 26);
        cArr[8] = (char) (cArr[6] ^ 60);
        cArr[17] = (char) (cArr[43] ^ 36);
        cArr[3] = (char) (cArr[0] ^ 45);
        cArr[34] = (char) (cArr[17] ^ 29);
        cArr[55] = (char) (cArr[0] ^ 57);
        cArr[53] = (char) (cArr[38] ^ 82);
        cArr[50] = (char) (cArr[56] ^ 30);
        cArr[22] = (char) (cArr[38] ^ 29);
        cArr[29] = (char) (cArr[13] ^ 55);
        cArr[21] = (char) (cArr[31] ^ 45);
        cArr[10] = (char) (cArr[36] ^ 21);
        cArr[2] = (char) (cArr[35] ^ 13);
        cArr[28] = (char) (cArr[19] ^ 28);
        cArr[51] = (char) (cArr[42] ^ 77);
        cArr[46] = (char) (cArr[23] ^ 21);
        cArr[49] = (char) (cArr[19] ^ 23);
        cArr[44] = (char) (cArr[43] ^ 34);
        cArr[40] = (char) (cArr[49] ^ 11);
        cArr[15] = (char) (cArr[53] ^ 14);
        cArr[11] = (char) (cArr[5] ^ 31);
        cArr[32] = (char) (cArr[12] ^ 10);
        cArr[33] = (char) (cArr[6] ^ 4);
        cArr[26] = (char) (cArr[49] ^ 12);
        cArr[39] = (char) (cArr[33] ^ 30);
        cArr[9] = (char) (cArr[42] ^ 8);
        cArr[41] = (char) (cArr[47] ^ 73);
        cArr[1] = (char) (cArr[17] ^ 27);
        return cArr;
    }

    /**
     * Builds 49 chars for case 18's error when zza replies null. Index 29 comes from the seed, and
     * index 12 equals it because its constant is zero.
     */
    private char[] decodeCharsLowerR(int i) {
        char[] cArr = new char[49];
        cArr[29] = (char) (i ^ 65413);
        cArr[12] = (char) (cArr[29] ^ 0);
        cArr[23] = (char) (cArr[12] ^ 23);
        cArr[8] = (char) (cArr[29] ^ 32);
        cArr[6] = (char) (cArr[12] ^ 30);
        cArr[7] = (char) (cArr[12] ^ 82);
        cArr[0] = (char) (cArr[7] ^ 105);
        cArr[1] = (char) (cArr[23] ^ 11);
        cArr[11] = (char) (cArr[6] ^ 9);
        cArr[16] = (char) (cArr[6] ^ 76);
        cArr[15] = (char) (cArr[11] ^ 23);
        cArr[38] = (char) (cArr[0] ^ 37);
        cArr[46] = (char) (cArr[0] ^ 39);
        cArr[44] = (char) (cArr[16] ^ 80);
        cArr[33] = (char) (cArr[46] ^ 78);
        cArr[28] = (char) (cArr[8] ^ 39);
        cArr[32] = (char) (cArr[15] ^ 22);
        cArr[34] = (char) (cArr[7] ^ 65);
        cArr[24] = (char) (cArr[0] ^ 105);
        cArr[31] = (char) (cArr[44] ^ 21);
        cArr[2] = (char) (cArr[23] ^ 22);
        cArr[18] = (char) (cArr[1] ^ 11);
        cArr[22] = (char) (cArr[7] ^ 67);
        cArr[40] = (char) (cArr[16] ^ 0);
        cArr[47] = (char) (cArr[24] ^ 83);
        cArr[41] = (char) (cArr[18] ^ 23);
        cArr[39] = (char) (cArr[34] ^ 13);
        cArr[5] = (char) (cArr[6] ^ 0);
        cArr[36] = (char) (cArr[8] ^ 60);
        cArr[21] = (char) (cArr[34] ^ 8);
        cArr[27] = (char) (cArr[22] ^ 23);
        cArr[25] = (char) (cArr[23] ^ 23);
        cArr[19] = (char) (cArr[25] ^ 0);
        cArr[4] = (char) (cArr[5] ^ 13);
        cArr[20] = (char) (cArr[0] ^ 63);
        cArr[3] = (char) (cArr[6] ^ 24);
        cArr[17] = (char) (cArr[46] ^ 61);
        cArr[35] = (char) (cArr[21] ^ 73);
        cArr[48] = (char) (cArr[35] ^ 69);
        cArr[45] = (char) (cArr[24] ^ 79);
        cArr[9] = (char) (cArr[3] ^ 17);
        cArr[10] = (char) (cArr[3] ^ 18);
        cArr[43] = (char) (cArr[7] ^ 83);
        cArr[13] = (char) (cArr[15] ^ 0);
        cArr[42] = (char) (cArr[48] ^ 0);
        cArr[37] = (char) (cArr[6] ^ 25);
        cArr[30] = (char) (cArr[42] ^ 11);
        cArr[26] = (char) (cArr[20] ^ 19);
        cArr[14] = (char) (cArr[24] ^ 69);
        return cArr;
    }

    /**
     * Builds 46 chars for case 14's launch-failure message. Index 13 comes from the seed, and each
     * later index reads one set before it.
     */
    private char[] decodeCharsLowerS(int i) {
        char[] cArr = new char[46];
        cArr[13] = (char) (i ^ 35749);
        cArr[21] = (char) (cArr[13] ^ 79);
        cArr[20] = (char) (cArr[13] ^ 10);
        cArr[39] = (char) (cArr[20] ^ 69);
        cArr[4] = (char) (cArr[13] ^ 3);
        cArr[27] = (char) (cArr[4] ^ 5);
        cArr[16] = (char) (cArr[27] ^ 12);
        cArr[25] = (char) (cArr[4] ^ 5);
        cArr[5] = (char) (cArr[25] ^ 12);
        cArr[44] = (char) (cArr[5] ^ 11);
        cArr[43] = (char) (cArr[16] ^ 0);
        cArr[24] = (char) (cArr[27] ^ 29);
        cArr[30] = (char) (cArr[44] ^ 78);
        cArr[33] = (char) (cArr[27] ^ 27);
        cArr[40] = (char) (cArr[24] ^ 29);
        cArr[19] = (char) (cArr[24] ^ 28);
        cArr[0] = (char) (cArr[30] ^ 117);
        cArr[35] = (char) (cArr[39] ^ 84);
        cArr[15] = (char) (cArr[0] ^ 35);
        cArr[22] = (char) (cArr[33] ^ 19);
        cArr[29] = (char) (cArr[21] ^ 89);
        cArr[11] = (char) (cArr[0] ^ 48);
        cArr[31] = (char) (cArr[19] ^ 14);
        cArr[36] = (char) (cArr[30] ^ 72);
        cArr[6] = (char) (cArr[11] ^ 69);
        cArr[42] = (char) (cArr[4] ^ 24);
        cArr[8] = (char) (cArr[16] ^ 10);
        cArr[34] = (char) (cArr[8] ^ 79);
        cArr[17] = (char) (cArr[36] ^ 72);
        cArr[45] = (char) (cArr[21] ^ 84);
        cArr[28] = (char) (cArr[24] ^ 0);
        cArr[1] = (char) (cArr[24] ^ 26);
        cArr[32] = (char) (cArr[0] ^ 58);
        cArr[18] = (char) (cArr[22] ^ 21);
        cArr[2] = (char) (cArr[6] ^ 65);
        cArr[26] = (char) (cArr[34] ^ 86);
        cArr[12] = (char) (cArr[24] ^ 7);
        cArr[14] = (char) (cArr[19] ^ 4);
        cArr[23] = (char) (cArr[33] ^ 17);
        cArr[3] = (char) (cArr[14] ^ 14);
        cArr[7] = (char) (cArr[30] ^ 84);
        cArr[38] = (char) (cArr[34] ^ 83);
        cArr[41] = (char) (cArr[43] ^ 11);
        cArr[10] = (char) (cArr[6] ^ 82);
        cArr[9] = (char) (cArr[41] ^ 78);
        cArr[37] = (char) (cArr[15] ^ 31);
        return cArr;
    }

    /**
     * Builds 14 chars for case 11's tag. Index 1 comes from the seed, and the others chain from it
     * in order.
     */
    private char[] decodeCharsLowerT(int i) {
        char[] cArr = new char[14];
        cArr[1] = (char) (i ^ 26989);
        cArr[6] = (char) (cArr[1] ^ 12);
        cArr[4] = (char) (cArr[1] ^ 22);
        cArr[0] = (char) (cArr[1] ^ 45);
        cArr[13] = (char) (cArr[4] ^ 29);
        cArr[10] = (char) (cArr[0] ^ 33);
        cArr[9] = (char) (cArr[4] ^ 39);
        cArr[7] = (char) (cArr[9] ^ 50);
        cArr[12] = (char) (cArr[1] ^ 4);
        cArr[5] = (char) (cArr[4] ^ 27);
        cArr[11] = (char) (cArr[5] ^ 28);
        cArr[2] = (char) (cArr[5] ^ 4);
        cArr[8] = (char) (cArr[6] ^ 29);
        cArr[3] = (char) (cArr[11] ^ 4);
        return cArr;
    }

    /**
     * Builds 18 chars for case 26's tag. Index 16 comes from the seed, and the remaining indexes
     * derive from indexes already set.
     */
    private char[] decodeCharsLowerU(int i) {
        char[] cArr = new char[18];
        cArr[16] = (char) (i ^ 60105);
        cArr[2] = (char) (cArr[16] ^ 29);
        cArr[9] = (char) (cArr[16] ^ 39);
        cArr[5] = (char) (cArr[2] ^ 29);
        cArr[17] = (char) (cArr[16] ^ 26);
        cArr[3] = (char) (cArr[2] ^ 0);
        cArr[8] = (char) (cArr[3] ^ 1);
        cArr[7] = (char) (cArr[2] ^ 22);
        cArr[4] = (char) (cArr[17] ^ 17);
        cArr[6] = (char) (cArr[16] ^ 9);
        cArr[13] = (char) (cArr[8] ^ 30);
        cArr[10] = (char) (cArr[2] ^ 3);
        cArr[1] = (char) (cArr[10] ^ 21);
        cArr[12] = (char) (cArr[3] ^ 48);
        cArr[15] = (char) (cArr[8] ^ 23);
        cArr[11] = (char) (cArr[5] ^ 13);
        cArr[14] = (char) (cArr[4] ^ 12);
        cArr[0] = (char) (cArr[9] ^ 4);
        return cArr;
    }

    /**
     * Builds 13 chars for case 27's tag. Index 1 comes from the seed, and indexes 0 and 2 both
     * come from index 12 XOR 19, so they are equal.
     */
    private char[] decodeCharsLowerV(int i) {
        char[] cArr = new char[13];
        cArr[1] = (char) (i ^ 18660);
        cArr[3] = (char) (cArr[1] ^ 2);
        cArr[8] = (char) (cArr[1] ^ 29);
        cArr[6] = (char) (cArr[1] ^ 7);
        cArr[10] = (char) (cArr[3] ^ 2);
        cArr[11] = (char) (cArr[3] ^ 11);
        cArr[12] = (char) (cArr[11] ^ 21);
        cArr[0] = (char) (cArr[12] ^ 19);
        cArr[9] = (char) (cArr[1] ^ 35);
        cArr[5] = (char) (cArr[11] ^ 19);
        cArr[4] = (char) (cArr[8] ^ 10);
        cArr[7] = (char) (cArr[10] ^ 13);
        cArr[2] = (char) (cArr[12] ^ 19);
        return cArr;
    }

    /**
     * Builds 40 chars for case 22's error when no service is bound. Index 13 comes from the seed,
     * and the others chain from earlier indexes.
     */
    private char[] decodeCharsLowerW(int i) {
        char[] cArr = new char[40];
        cArr[13] = (char) (i ^ 38710);
        cArr[23] = (char) (cArr[13] ^ 23);
        cArr[30] = (char) (cArr[23] ^ 7);
        cArr[14] = (char) (cArr[13] ^ 68);
        cArr[5] = (char) (cArr[30] ^ 16);
        cArr[25] = (char) (cArr[5] ^ 22);
        cArr[18] = (char) (cArr[5] ^ 22);
        cArr[26] = (char) (cArr[25] ^ 23);
        cArr[1] = (char) (cArr[30] ^ 21);
        cArr[3] = (char) (cArr[25] ^ 30);
        cArr[21] = (char) (cArr[30] ^ 0);
        cArr[35] = (char) (cArr[1] ^ 19);
        cArr[7] = (char) (cArr[35] ^ 6);
        cArr[38] = (char) (cArr[18] ^ 17);
        cArr[12] = (char) (cArr[3] ^ 2);
        cArr[17] = (char) (cArr[12] ^ 28);
        cArr[37] = (char) (cArr[5] ^ 13);
        cArr[20] = (char) (cArr[30] ^ 26);
        cArr[36] = (char) (cArr[25] ^ 4);
        cArr[22] = (char) (cArr[20] ^ 78);
        cArr[29] = (char) (cArr[17] ^ 82);
        cArr[24] = (char) (cArr[7] ^ 23);
        cArr[19] = (char) (cArr[26] ^ 0);
        cArr[0] = (char) (cArr[35] ^ 52);
        cArr[16] = (char) (cArr[23] ^ 6);
        cArr[33] = (char) (cArr[17] ^ 1);
        cArr[9] = (char) (cArr[36] ^ 86);
        cArr[28] = (char) (cArr[5] ^ 10);
        cArr[27] = (char) (cArr[0] ^ 35);
        cArr[8] = (char) (cArr[20] ^ 1);
        cArr[39] = (char) (cArr[18] ^ 23);
        cArr[15] = (char) (cArr[0] ^ 37);
        cArr[32] = (char) (cArr[12] ^ 78);
        cArr[31] = (char) (cArr[5] ^ 11);
        cArr[6] = (char) (cArr[22] ^ 0);
        cArr[4] = (char) (cArr[0] ^ 35);
        cArr[10] = (char) (cArr[19] ^ 22);
        cArr[2] = (char) (cArr[37] ^ 0);
        cArr[34] = (char) (cArr[6] ^ 69);
        cArr[11] = (char) (cArr[32] ^ 69);
        return cArr;
    }

    /**
     * Builds 5 chars used as the message-map key in case 25. Index 1 comes from the seed, and the
     * other four derive from index 1 or from an index derived from it.
     */
    private char[] decodeCharsLowerX(int i) {
        char[] cArr = new char[5];
        cArr[1] = (char) (i ^ 51184);
        cArr[0] = (char) (cArr[1] ^ 13);
        cArr[2] = (char) (cArr[1] ^ 9);
        cArr[4] = (char) (cArr[2] ^ 17);
        cArr[3] = (char) (cArr[0] ^ 19);
        return cArr;
    }

    /**
     * Builds 30 chars for the error that case 26 sets on an expired request. Index 18 comes from
     * the seed, and each later index reads one already set.
     */
    private char[] decodeCharsLowerY(int i) {
        char[] cArr = new char[30];
        cArr[18] = (char) (i ^ 29215);
        cArr[3] = (char) (cArr[18] ^ 3);
        cArr[2] = (char) (cArr[18] ^ 11);
        cArr[29] = (char) (cArr[2] ^ 8);
        cArr[9] = (char) (cArr[2] ^ 77);
        cArr[17] = (char) (cArr[9] ^ 0);
        cArr[26] = (char) (cArr[17] ^ 79);
        cArr[28] = (char) (cArr[29] ^ 22);
        cArr[23] = (char) (cArr[17] ^ 69);
        cArr[13] = (char) (cArr[17] ^ 84);
        cArr[4] = (char) (cArr[13] ^ 16);
        cArr[6] = (char) (cArr[9] ^ 79);
        cArr[19] = (char) (cArr[18] ^ 9);
        cArr[12] = (char) (cArr[3] ^ 12);
        cArr[11] = (char) (cArr[4] ^ 5);
        cArr[27] = (char) (cArr[23] ^ 11);
        cArr[0] = (char) (cArr[23] ^ 49);
        cArr[24] = (char) (cArr[27] ^ 29);
        cArr[8] = (char) (cArr[6] ^ 27);
        cArr[15] = (char) (cArr[0] ^ 58);
        cArr[16] = (char) (cArr[8] ^ 19);
        cArr[25] = (char) (cArr[27] ^ 30);
        cArr[7] = (char) (cArr[12] ^ 28);
        cArr[14] = (char) (cArr[7] ^ 28);
        cArr[5] = (char) (cArr[27] ^ 78);
        cArr[22] = (char) (cArr[28] ^ 1);
        cArr[1] = (char) (cArr[6] ^ 6);
        cArr[20] = (char) (cArr[4] ^ 22);
        cArr[10] = (char) (cArr[17] ^ 87);
        cArr[21] = (char) (cArr[5] ^ 0);
        return cArr;
    }

    /**
     * Builds 20 chars used as the preference key in case 21. Index 16 comes from the seed. Indexes
     * 14 and 10 share the same derivation and are equal.
     */
    private char[] decodeCharsLowerZ(int i) {
        char[] cArr = new char[20];
        cArr[16] = (char) (i ^ 16663);
        cArr[3] = (char) (cArr[16] ^ 54);
        cArr[14] = (char) (cArr[3] ^ 43);
        cArr[2] = (char) (cArr[16] ^ 8);
        cArr[12] = (char) (cArr[3] ^ 44);
        cArr[7] = (char) (cArr[16] ^ 26);
        cArr[11] = (char) (cArr[12] ^ 44);
        cArr[10] = (char) (cArr[3] ^ 43);
        cArr[19] = (char) (cArr[11] ^ 44);
        cArr[13] = (char) (cArr[19] ^ 22);
        cArr[6] = (char) (cArr[10] ^ 26);
        cArr[9] = (char) (cArr[12] ^ 29);
        cArr[4] = (char) (cArr[14] ^ 23);
        cArr[0] = (char) (cArr[2] ^ 5);
        cArr[5] = (char) (cArr[3] ^ 48);
        cArr[1] = (char) (cArr[3] ^ 50);
        cArr[17] = (char) (cArr[13] ^ 11);
        cArr[15] = (char) (cArr[10] ^ 0);
        cArr[8] = (char) (cArr[10] ^ 17);
        cArr[18] = (char) (cArr[1] ^ 10);
        return cArr;
    }
}
