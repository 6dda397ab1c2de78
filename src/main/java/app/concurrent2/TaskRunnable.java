/*
 * A single Runnable that carries out one of many unrelated small jobs, chosen by the int type.
 * first and second hold that job's two operands and are cast to whatever the chosen case expects.
 * Callers build it with a type plus two objects, or with a dedicated constructor that fixes the
 * type for cases 13, 14, 17 or 19. run() is a switch that performs the job and returns, and the
 * default case alone rewrites first with each next task it pulls from a queue. Type 0 is the
 * listener that FutureUtils.addCallback attaches to a future, and toString names its callback.
 */
package app.concurrent2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.g1;


import com.google.android.gms.internal.measurement.zzbq;
import com.google.android.gms.internal.measurement.zzcu;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.measurement.internal.zzga;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.libraries.play.games.internal.a0_2;
import com.google.firebase.messaging.x_2;
import com.helpshift.activities.HSMainActivity;
import com.sellerex.titan.GameApp;
import com.sellerex.titan.HelpshiftTitan;
import com.sellerex.titan.KeyboardDialog;
import com.sellerex.titan.TypefaceCache;
import com.sellerex.titan.VirtualKeyboardHandler;

import app.compat.a3_2;
import app.compat.a4_2;
import app.compat.b1_2;
import app.compat.b3_2;
import app.compat.e1_2;
import app.compat.e2_2;
import app.compat.j0_2;
import app.compat.k3_2;
import app.compat.m2_2;
import app.compat.o1_2;
import app.compat.p1_2;
import app.compat.q0_2;
import app.compat.r1;
import app.compat.s0_2;
import app.compat.t0_2;
import app.compat.w2;
import app.compat.w3_2;
import app.compat.z2_2;

import io.sentry.android.core.m0_2;

import measurement.ConsentRecord;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Unit;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import org.json.JSONArray;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run(); any value without its own case, such as 28, falls into the
     * default task loop.
     */
    public final int type;
    /**
     * Not final because the default case stores each next queued task here, so a re-dispatched
     * runnable resumes with that task.
     */
    public Object first;
    public final Object second;

    /**
     * Takes second before first, the reverse of the (type, first, second) constructor.
     */
    public TaskRunnable(Object secondObject, Object first, int type, boolean flag) {
        this.type = type;
        this.second = secondObject;
        this.first = first;
    }

    /**
     * type picks the case, and first and second must have the types that case casts them to, or
     * run() fails with ClassCastException.
     */
    public TaskRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes type 14; requireNonNull makes a null param fail at construction with
     * NullPointerException instead of later inside run().
     */
    public TaskRunnable(e2_2 param, zzcu zzcuParam) {
        this.type = 14;
        this.first = zzcuParam;
        this.second = param;
        Objects.requireNonNull(param);
    }

    /**
     * Fixes type 17, with the same construction-time rejection of a null param.
     */
    public TaskRunnable(b3_2 param, m2_2 screenView) {
        this.type = 17;
        this.first = screenView;
        this.second = param;
        Objects.requireNonNull(param);
    }

    public TaskRunnable(t0_2 param, zzbq zzbqParam, t0_2 unusedSource) {
        this.type = 13;
        this.first = zzbqParam;
        this.second = param;
    }

    public TaskRunnable(b9.c_2 owner, w3_2 worker, Runnable runnable) {
        this.type = 19;
        this.first = worker;
        this.second = runnable;
    }

    @Override
    public void run() {
        switch(this.type) {
            case 0: {
                // Runs as a future listener, so getDone finds the future complete and reads it
                // without being cut short by interrupts.
                final ResultCallback callback = (ResultCallback) this.second;
                Object result;
                try {
                    result = FutureUtils.getDone((Future) this.first);
                } catch(ExecutionException exception) {
                    // The failure inside the future is reported rather than its ExecutionException
                    // wrapper; the wrapper itself is reported only when it has no cause.
                    final Throwable t = exception.getCause();
                    if(t == null) {
                        callback.onFailure(exception);
                    } else {
                        callback.onFailure(t);
                    }

                    return;
                } catch(RuntimeException | Error runtimeException) {
                    // This also covers CancellationException from a cancelled future, so the
                    // callback learns of cancellation through onFailure.
                    callback.onFailure(runtimeException);
                    return;
                }

                // Reached only after a successful read, so each run calls either onSuccess or
                // onFailure.
                callback.onSuccess(result);
                return;
            }
            case 27: {
                // The fragment is held weakly through second; once it has been collected, the
                // intent is dropped without logging.
                WeakReference weakReference = (WeakReference)((x_2)this.second).a_3;
                Fragment helpCenterFragment = (Fragment)weakReference.get();
                if (helpCenterFragment != null) {
                    Intent intent = (Intent)this.first;
                    // startActivity can throw when no activity resolves the intent; the exception
                    // is logged as a warning instead of escaping run().
                    try {
                        helpCenterFragment.startActivity(intent);
                    } catch (Exception ex) {
                        app.helpshift.bridge.HelpshiftBaseDecoder.logWarning("HelpCenter", "Unable to resolve the activity for this intent", ex);
                    }
                }
                return;
            }
            case 26: {
                CancellableContinuation continuation = (CancellableContinuation) this.first;
                // resumeUndispatched resumes the continuation in the current thread instead of
                // dispatching it. Cases 25 and 26 do the same thing with the continuation and the
                // dispatcher held in swapped fields.
                continuation.resumeUndispatched((CoroutineDispatcher) this.second, Unit.INSTANCE);
                return;
            }
            case 25: {
                CancellableContinuation continuation = (CancellableContinuation) this.second;
                continuation.resumeUndispatched((CoroutineDispatcher) this.first, Unit.INSTANCE);
                return;
            }
            case 24: {
                app.cache.keys.ChatSession hostHolder = (app.cache.keys.ChatSession)this.second;
                app.helpshift.tasks.WebChatFragment webViewHost = hostHolder.fragmentRef.get();
                // When fragmentRef yields null, the WebView is left unattached.
                if(webViewHost != null) {
                    WebView webViewParam = (WebView)this.first;
                    webViewHost.webViewLayout.addView(webViewParam);
                }

                return;
            }
            case 23: {
                JSONArray jsonArray = (JSONArray)this.first;
                // The sync of the support chat's stored failed events (twin: PushSender.sendBatch).
                // The failed-event store (l4.i_2 here, written empty on a 2xx) has no twin in the
                // tree yet (MaintenanceTask reads it as TypedHolder.pendingEvents), so that
                // clearing step is not kept.
                app.database.core.PushSender analyticsManager = (app.database.core.PushSender)this.second;
                try {
                    // A ClientException from the batch send is logged and swallowed, so run()
                    // still returns normally.
                    int code = app.database.core.PushSender.sendBatch(analyticsManager, jsonArray, true);
                }
                catch(messaging.error.ClientException e) {
                    app.helpshift.bridge.HelpshiftBaseDecoder.logWarning("analyticsMngr", "Error trying to sync failed events", e);
                }
                return;
            }
            case 22: {
                // The same messenger IPC request timeout as tasks.TaskRunnable kind 26.
                requests.RequestRegistry messengerClient = (requests.RequestRegistry)first;
                int requestId = ((app.billing.log.PendingRequest)second).code;
                // Lookup and removal happen under the registry's monitor. If the request was
                // already taken out of pending under that lock, this run does nothing.
                synchronized(messengerClient) {
                    app.billing.log.PendingRequest pendingRequest = messengerClient.pending.get(requestId);
                    if(pendingRequest != null) {
                        m0_2.p("MessengerIpcClient", "Timing out request: " + requestId);
                        messengerClient.pending.remove(requestId);
                        // The pending request is given the timeout error, and processNext is
                        // called only after its entry has been removed.
                        pendingRequest.setError(new a0_2("Timed out waiting for response", 3, null));
                        messengerClient.processNext();
                    }
                }
                return;
            }
            case 21: {
                // first is the chat's bootstrap (HelpshiftBaseDecoder.handlePushMessage).
                app.bootstrap.AppBootstrap messageHandler = (app.bootstrap.AppBootstrap)this.first;
                // The unread counter is bumped only while the chat is not showing. The alert is
                // passed on either way; it is null when the map has no "alert" entry.
                if (!messageHandler.started) {
                    // Example: a stored count of 4 becomes 5 while the chat is not started; once
                    // started, the stored count is left as it is.
                    int unreadCount = ((Integer) messageHandler.dialogHelper.k(0, "push_unread_count"))
                            .intValue();
                    messageHandler.dialogHelper.n(unreadCount + 1, "push_unread_count");
                }
                Map data = (Map) this.second;
                String alertMessage = (String) data.get("alert");
                messageHandler.notifier.open(alertMessage, true);
                return;
            }
            case 20: {
                b9.c_2 fontHolder = (b9.c_2) this.first;
                final Typeface typeface = (Typeface) this.second;
                final androidx.core.content.res.ResourcesCompat.FontCallback fontCallback = (androidx.core.content.res.ResourcesCompat.FontCallback) fontHolder.b;
                // The callback slot may be empty, in which case the retrieved typeface is dropped.
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved(typeface);
                }
                return;
            }
            case 19: {
                w3_2 component = (w3_2) TaskRunnable.this.first;
                // The runnable is appended to Z between the b().n() and q() calls. Z is created on
                // first use and this case never clears it, so repeated runs add to the same list.
                component.A();
                Runnable runnable = (Runnable) TaskRunnable.this.second;

                component.b().n();
                if (component.Z == null) {
                    component.Z = new ArrayList();
                }
                component.Z.add(runnable);
                component.q();
                return;
            }
            case 18: {
                a3_2 currentUserView = (a3_2) this.second;
                ComponentName componentNameBridge = (ComponentName) this.first;
                currentUserView.c.y(componentNameBridge);
                return;
            }
            case 17: {
                b3_2 measurement = (b3_2) this.second;
                zzga measurementApi = measurement.d;
                e1_2 measurementManager = (e1_2) measurement.a;
                // With no service handle in d the screen is not sent: only a failure is logged,
                // and A() is not called.
                if (measurementApi == null) {
                    j0_2 logger = measurementManager.f;
                    e1_2.l(logger);
                    logger.f.a("Failed to send current screen to service");
                } else {
                    try {
                        m2_2 screenView = (m2_2) this.first;
                        // A null screen is still sent, as 0L and two nulls plus the package name.
                        if (screenView == null) {
                            measurementApi.n(0L, null, null, measurementManager.a.getPackageName());
                        } else {
                            measurementApi.n(screenView.c, screenView.a, screenView.b, measurementManager.a.getPackageName());
                        }
                        // A() runs only after a send that did not throw; a RemoteException skips
                        // it and is logged instead.
                        measurement.A();
                    } catch (RemoteException e2) {
                        j0_2 logger = ((e1_2) measurement.a).f;
                        e1_2.l(logger);
                        logger.f.b(e2, "Failed to send current screen to the service");
                    }
                }

                return;
            }
            case 16: {
                // second is the measurement instance (e1_2): the dynamite service's own instance is
                // the app.strings4 copy, which has no e2_2 front end.
                e2_2 measurement = ((e1_2) this.second).W;
                e1_2.k(measurement);
                io.sentry.internal.syvotro.c_2 eventInterceptor = (io.sentry.internal.syvotro.c_2) this.first;
                measurement.n();
                measurement.o();
                r1 previousInterceptor = measurement.d;
                // Example: with nothing stored, any interceptor is accepted, and storing the same
                // instance again also passes. A different instance while one is stored fails
                // checkState with IllegalStateException and leaves d unchanged.
                if (eventInterceptor != previousInterceptor) {
                    com.google.android.gms.common.internal.Preconditions.checkState(previousInterceptor == null, "EventInterceptor already set.");
                }
                measurement.d = eventInterceptor;
                return;
            }
            case 15: {
                e2_2 measurement = (e2_2) this.second;
                e1_2 measurementSystem = (e1_2) measurement.a;

                s0_2 settings = measurementSystem.e;
                j0_2 logger = measurementSystem.f;
                e1_2.j(settings);
                settings.n();
                settings.n();

                // The stored record is read back from SharedPreferences under dma_consent_settings
                // so its priority can be compared with the incoming one.
                ConsentRecord existingConsent = ConsentRecord.parse(settings.r().getString("dma_consent_settings", null));
                ConsentRecord consentData = (ConsentRecord) this.first;

                int proposedSource = consentData.priority;
                int currentSource = existingConsent.priority;
                // p1_2.l decides from the two priorities whether the incoming record replaces the
                // stored one. When it does not, only the proposed priority is logged and nothing
                // is written.
                if (p1_2.l(proposedSource, currentSource)) {
                    SharedPreferences prefs = settings.r();
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("dma_consent_settings", consentData.value);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the following steps see the new value without waiting.
                    editor.apply();

                    e1_2.l(logger);
                    logger.X.b(consentData, "Setting DMA consent(FE)");

                    e1_2 measurementSystem2 = (e1_2) measurement.a;
                    // After storing, work is queued on the b3_2 from o(): z2_2 when x() is true,
                    // otherwise w2 built from D(false), but only when w() is true; if neither
                    // holds, nothing is queued.
                    if (measurementSystem2.o().x()) {
                        b3_2 variant = measurementSystem2.o();
                        variant.n();
                        variant.o();
                        variant.B(new z2_2(variant, 1));
                    } else {
                        b3_2 variant = measurementSystem2.o();
                        variant.n();
                        variant.o();
                        if (variant.w()) {
                            zzr zrParam = variant.D(false);
                            variant.B(new w2(variant, zrParam, 1));
                        }
                    }
                } else {
                    e1_2.l(logger);
                    logger.V.b(proposedSource, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 14: {
                zzcu zzcuInterface = (zzcu) this.first;
                e2_2 section = (e2_2) this.second;
                Object obj1 = section.a;
                e2_2 section2 = (e2_2) this.second;
                Object obj2 = section2.a;

                k3_2 sessionStorage = ((e1_2) obj1).v;
                e1_2.k(sessionStorage);
                e1_2 sessionSystem = (e1_2) sessionStorage.a;
                s0_2 settings = sessionSystem.e;
                e1_2.j(settings);

                Long sessionId = null;
                // Without ANALYTICS_STORAGE consent, no id is looked up and the caller is answered
                // with null.
                if (!settings.u().i(o1_2.ANALYTICS_STORAGE)) {
                    j0_2 logger = sessionSystem.f;
                    e1_2.l(logger);
                    logger.U.a("Analytics storage consent denied; will not get session id");
                } else {
                    e1_2.j(settings);
                    q0_2 idRecord = settings.a0;
                    sessionSystem.U.getClass();
                    long currentTime = System.currentTimeMillis();
                    boolean timeExpired = settings.x(currentTime);
                    // The stored id is used only while x(now) is false and the id is non-zero.
                    // Example: a stored 0 yields null even when x(now) is false.
                    if (!timeExpired && idRecord.a() != 0L) {
                        sessionId = idRecord.a();
                    } else {
                        sessionId = null;
                    }
                }

                // Either branch answers the zzcu caller once: through the a4_2 listener with the
                // id, or directly through zzb(null).
                if (sessionId != null) {
                    a4_2 listener = ((e1_2) obj2).w;
                    e1_2.j(listener);
                    listener.W(zzcuInterface, sessionId);
                } else {
                    try {
                        zzcuInterface.zzb(null);
                    } catch (RemoteException e) {
                        j0_2 logger = ((e1_2) obj2).f;
                        e1_2.l(logger);
                        logger.f.b(e, "getSessionId failed with exception");
                    }
                }

                return;
            }
            case 13: {
                t0_2 context = (t0_2) this.second;
                e1_2 measurement = context.b.b;
                b1_2 measurementUi = measurement.i;
                e1_2.l(measurementUi);
                measurementUi.n();
                Bundle bundle = new Bundle();
                // The request bundle carries only this package name.
                bundle.putString("package_name", context.a);
                zzbq installReferrerService = (zzbq) this.first;
                try {
                    Bundle referrerBundle = installReferrerService.zze(bundle);
                    // A null reply and a thrown exception are both only logged; neither changes
                    // what happens next.
                    if (referrerBundle == null) {
                        j0_2 logger = measurement.f;
                        e1_2.l(logger);
                        logger.f.a("Install Referrer Service returned a null response");
                    }
                } catch(Exception exception) {
                    j0_2 logger = measurement.f;
                    e1_2.l(logger);
                    logger.f.b(exception.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                // Whatever the referrer request returned, n() runs again and the case then throws,
                // so the IllegalStateException reaches whichever thread or executor ran this task.
                b1_2 measurementUi2 = measurement.i;
                e1_2.l(measurementUi2);
                measurementUi2.n();
                // This path always ends in failure on the client side
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 12: {
                com.google.android.material.datepicker.c_2 controller = (com.google.android.material.datepicker.c_2)second;
                ((app.cache.keys.ChatSession)controller.e_2).fetchStatus();
                // fetchStatus() always runs. The request through c is made only when p() is true
                // (the same push-token registration as app.strings.DispatchTask kind 21).
                if(controller.p()) {
                    ((app.database.core.PushSender)controller.c).send((String) TaskRunnable.this.first, controller.e(), false
                            , new app.callbacks.TaskCallback(controller, 19));
                }
                return;
            }
            case 11: {
                KeyboardDialog dialog = (KeyboardDialog) this.second;
                String resourcePath = (String) this.first;

                // Example: a font path that is null or only whitespace is rejected before any
                // asset lookup.
                String fontPath = VirtualKeyboardHandler.getFontPath(resourcePath);
                if (fontPath != null && fontPath.trim().length() > 0) {
                    HashMap fonts = TypefaceCache.typefaces;
                    Typeface typeFace;
                    // Typefaces are cached in the static map by path, so each asset is loaded once
                    // and shared by every later dialog.
                    if (fonts.containsKey(fontPath)) {
                        typeFace = (Typeface) fonts.get(fontPath);
                    } else {
                        typeFace = Typeface.createFromAsset(dialog.activity.getAssets(), fontPath);
                        fonts.put(fontPath, typeFace);
                    }

                    if (typeFace != null) {
                        // The font is loaded on the current thread, and the typeface is then
                        // handed to the UI thread through runOnUiThread, where views may be
                        // touched.
                        dialog.activity.runOnUiThread(new u7.a_2(this, typeFace, 8, false));
                    } else {
                        m0_2.p("KeyboardDialog", "Failed to load font from");
                    }
                } else {
                    m0_2.p("KeyboardDialog", "Failed to find path for font");
                }
                return;
            }
            case 10: {
                try {
                    // visible is set before the call, so it stays true even when showFaqSection
                    // throws and the exception is only logged.
                    HelpshiftTitan.visible = true;
                    String faqId = (String) TaskRunnable.this.first;
                    HashMap summaryData = (HashMap) TaskRunnable.this.second;
                    app.helpshift.bridge.HelpshiftBaseDecoder.showFaqSection(GameApp.getInstance(), faqId, summaryData);
                } catch (Exception e) {
                    m0_2.e("HelpshiftTitan", "HelpshiftTitan.showFAQSection", e);
                }

                return;
            }
            case 9: {
                try {
                    GameApp gameApp = (GameApp) this.first;
                    // Any failure, including a null service or a non-String second, is passed to
                    // GameApp.debuggerException instead of escaping run().
                    ClipboardManager clipboardManager = (ClipboardManager) gameApp.getSystemService("clipboard");
                    String clipboardData = (String) this.second;
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("text", clipboardData));
                } catch (Exception e) {
                    GameApp.debuggerException(e);
                }
                return;
            }
            case 8: {
                AutoCompleteTextView autoCompleteView = (AutoCompleteTextView) this.first;
                // The end-icon delegate holding the watcher is private to the served
                // TextInputLayout: second is the watcher itself.
                autoCompleteView
                        .removeTextChangedListener((android.text.TextWatcher) this.second);
                return;
            }
            case 7: {
                EditText inputField = (EditText) this.first;
                // The end-icon delegate holding the watcher is private to the served
                // TextInputLayout: second is the watcher itself. The delegate's own step after
                // the removal (e(true)) is not kept.
                inputField.removeTextChangedListener((android.text.TextWatcher) this.second);
                return;
            }
            case 6: {
                Future future = (Future) first;
                // Acts only on a future that is still running; one that has already finished or
                // been cancelled leaves nothing to do.
                if(!future.isDone() && !future.isCancelled()) {
                    Runnable runnable = (Runnable) second;
                    // cancel(true) allows the worker thread to be interrupted; after logging,
                    // second runs on this thread if it is non-null.
                    future.cancel(true);
                    zzc.zzn("BillingClient", "Async task is taking too long, cancel it!");
                    if(runnable != null) {
                        runnable.run();
                    }

                }

                return;
            }
            case 5: {
                // first is the purchases-updated listener the client's broadcast manager holds
                // (may be null), second the result.
                com.android.billingclient.api.PurchasesUpdatedListener billingListener = (com.android.billingclient.api.PurchasesUpdatedListener) this.first;
                com.android.billingclient.api.BillingResult billingSettings = (com.android.billingclient.api.BillingResult) this.second;
                if (billingListener != null) {
                    // The purchases list is passed as null, so only the result is forwarded.
                    billingListener.onPurchasesUpdated(billingSettings, null);
                } else {
                    zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 4: {
                Throwable asyncOperationException;
                try {
                    // Moves the input's outcome into the chained future's completer. A value is
                    // set on it, a cancellation cancels the chained future without interrupting,
                    // and an ExecutionException passes on its cause.
                    CompleterBackedFuture chainedFuture = (ChainedFuture)this.second;
                    Object value = FutureUtils.getUninterruptibly((ListenableFuture)first);
                    CallbackToFutureAdapter.Completer taskCompletionSource = chainedFuture.completer;
                    if(taskCompletionSource != null) {
                        // With a null completer there is nothing to complete, so the value is
                        // dropped.
                        taskCompletionSource.set(value);
                    }
                }
                catch(CancellationException e) {
                    ((ChainedFuture)this.second).cancel(false);
                }
                catch(ExecutionException e) {
                    CompleterBackedFuture chainedFuture = (ChainedFuture)this.second;
                    asyncOperationException = e.getCause();
                    CallbackToFutureAdapter.Completer taskCompletionSource = chainedFuture.completer;
                    if(taskCompletionSource != null) {
                        taskCompletionSource.setException(asyncOperationException);
                    }
                } finally {
                    ((ChainedFuture)this.second).inputFuture = null;
                }
                // The finally block above runs on every exit, including an unchecked exception
                // that escapes, so the chained future stops holding the finished input.
                return;
            }
            case 3: {
                final ArrayList changeInfo = (ArrayList) TaskRunnable.this.first;
                androidx.recyclerview.widget.j_2 adapterManager = (androidx.recyclerview.widget.j_2) TaskRunnable.this.second;

                // Each item holds up to two holders, and either may be null. Each holder that is
                // present gets its own animation using the duration from f and is recorded in r
                // before that animation starts.
                for (androidx.recyclerview.widget.h_2 item : (ArrayList<androidx.recyclerview.widget.h_2>) changeInfo) {
                    final ArrayList recyclingQueue = adapterManager.r;
                    final long duration = adapterManager.f;

                    final g1 exposedFirstItem = item.a;
                    final View onlyView = (exposedFirstItem == null) ? null : exposedFirstItem.a;
                    g1 exposedLastItem = item.b;
                    final View oldView2 = (exposedLastItem == null) ? null : exposedLastItem.a;
                    if (onlyView != null) {
                        ViewPropertyAnimator oldViewAnim = onlyView.animate()
                                .setDuration(duration);
                        recyclingQueue.add(item.a);
                        // The first view moves by (e - c, f - d) while fading to alpha 0. Example:
                        // c = 10, e = 40, d = 0, f = 0 gives translationX 30 and translationY 0.
                        oldViewAnim.translationX(item.e - item.c);
                        oldViewAnim.translationY(item.f - item.d);
                        oldViewAnim.alpha(0.0f)
                                .setListener(new androidx.recyclerview.widget.g_2(adapterManager, item, oldViewAnim, onlyView, 0))
                                .start();
                    }
                    if (oldView2 != null) {
                        ViewPropertyAnimator inAnimation = oldView2.animate();
                        recyclingQueue.add(item.b);
                        // The second view is animated from wherever it sits back to zero
                        // translation and full opacity.
                        inAnimation.translationX(0.0f)
                                .translationY(0.0f)
                                .setDuration(duration)
                                .alpha(1.0f)
                                .setListener(new androidx.recyclerview.widget.g_2(adapterManager, item, inAnimation, oldView2, 1))
                                .start();
                    }
                }

                // Once every animation in the batch has been started, the batch is emptied and
                // removed from n.
                changeInfo.clear();
                adapterManager.n.remove(changeInfo);
                return;
            }
            case 2: {
                IBinder binder = ((androidx.media.k_2)this.first).a.getBinder();
                // The record for this binder is removed from the service's map b. When one
                // existed, its death recipient is unlinked with flags 0; when none existed,
                // nothing else happens.
                androidx.media.a_2 mediaBrowserClientInfo = (androidx.media.a_2)((MediaBrowserServiceCompat)((l4.i_2)this.second).b).b.remove(binder);
                if(mediaBrowserClientInfo != null) {
                    binder.unlinkToDeath(mediaBrowserClientInfo, 0);
                }
                return;
            }
            case 1: {
                navigation.Container.navigate(((navigation.Container)this.second), ((String)this.first),
                                                                        HSMainActivity.class);
                return;
            }
            default: {
                // The loop runs first, then keeps pulling tasks from context.m() until it returns
                // null.
                th.i_2 context = (th.i_2) TaskRunnable.this.second;
                CoroutineDispatcher eventLoop = context.c;
                int taskCounter = 0;
                do {
                    try {
                        final Runnable task = (Runnable) TaskRunnable.this.first;
                        task.run();
                    } catch (Throwable t) {
                        // A throwing task is handed to the coroutine exception handler with an
                        // empty context, and the loop moves on to the next task.
                        CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, t);
                    }
                    final Runnable task = context.m();
                    if (task == null) {
                        break;
                    }
                    TaskRunnable.this.first = task;
                    // Example: with 20 queued tasks and a dispatcher that needs dispatch, the 16th
                    // task runs, first becomes the 17th and taskCounter reaches 16. This runnable
                    // is then re-dispatched, so tasks 17 to 20 run in a later pass.
                    ++taskCounter;
                    // After 16 tasks in a row, hand the rest back to the event loop if it asks for it
                    if (taskCounter >= 16) {
                        // taskCounter is never reset, so when no dispatch is needed the same check
                        // repeats after every further task.
                        if (eventLoop.isDispatchNeeded(context)) {
                            eventLoop.dispatch(context, TaskRunnable.this);
                            break;
                        }
                    }
                } while (true);
            }
        }
    }

    @Override
    public String toString() {
        // Only type 0 has a descriptive form, which names its callback; every other type falls
        // back to Object.toString.
        if (this.type == 0) {
            return TaskRunnable.class.getSimpleName() + "," + (ResultCallback) this.second;
        }
        return super.toString();
    }
}
