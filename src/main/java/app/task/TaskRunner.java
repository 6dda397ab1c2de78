/*
 * Runs one of nineteen fixed jobs, chosen by the integer type, or a fallback support-event handler
 * for any other type. The three untyped slots first, second and third carry different objects for
 * each job, and run casts them where they are used. The constructors only fill the slots. run
 * dispatches on type and lets any throwable escape unchanged through sneakyThrow. The jobs include
 * a locked wrapper around another runner, billing queries, lifecycle replay, measurement event and
 * property handling, an HTTP fetch whose outcome postResult hands to the reader's worker,
 * app-instance-id lookups, a job finish, the startup wiring in runBootstrap, a cloud message
 * acknowledgement and a WebView script call. The keys, names and log texts these jobs use are
 * rebuilt at each use by private decoders from int keys computed inline.
 */
package app.task;

import android.app.Application;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;

import app.analytics.AnalyticsTracker;
import app.billing.listener.PurchaseListener;
import app.billing.log.PendingRequest;
import com.android.billingclient.api.QueryProductDetailsParams;
import app.bootstrap.AppBootstrap;
import app.buffer.BufferRef;
import app.cache.keys.ChatSession;
import app.container.Container;
import app.database.core.PushSender;
import app.callback.ResultCallback;
import app.concurrent.ThreadFactoryImpl;
import app.core2.CompletionTask;
import app.dispatch.DispatchTask;
import app.helpshift.tasks.ScriptResultHandler;
import app.helpshift.tasks.WebChatFragment;
import app.lifecycle3.ActivityLifecycleWatcher;
import app.lifecycle3.LifecycleCallbackHolder;
import app.lifecycle3.ObjectWrapper2;
import app.billing.log.DirectExecutor;
import app.prefs.DeviceStateStore;
import app.strings4.AppLogger;
import app.strings4.AppMeasurementImpl;
import app.strings4.AppMetricsHelper;
import app.strings4.ConsentType;
import app.strings4.DualQueueExecutor;
import app.strings4.JobHandler;
import app.strings4.LevelLogger;
import app.strings4.MeasurementConfigStore;
import app.strings4.MeasurementRuntime;
import app.strings4.MeasurementServiceClient;
import app.strings4.ResponseReader;
import app.strings4.ResponseTask;
import app.strings4.StringTables;
import app.support.SupportListener;
import app.util.MiscHelper;
import camera.retry.BackoffState;
import camera.retry.CameraSessionRetry;
import database.DatabaseHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.w0_2;
import com.google.android.gms.common.api.internal.x0_2;
import com.google.android.gms.internal.measurement.zzad;
import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.internal.measurement.zzdl;
import com.google.android.gms.internal.measurement.zzfx;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzia;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.v_2;
import com.google.firebase.messaging.x_2;
import com.sellerex.titan.HelpshiftTitan;
import com.sellerex.titan.ProductDetailsHandler;
import com.sellerex.titan.SkuDetailsHandler;

import io.sentry.android.core.p_2;
import io.sentry.internal.syvotro.c_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several deferred tasks; {@link #type} selects which one.
 */
public final class TaskRunner implements Runnable {
    /**
     * Picks the branch of run. The values 0 through 18 each have their own case, and every other
     * value, negative ones included, falls to the default support-event branch.
     */
    public final int type;
    /**
     * Which object each slot holds depends on the type, and run casts without checking, so a
     * mismatched object shows up as a ClassCastException thrown from run. For example, type 12
     * holds the URL in first, the callback in second and the ResponseReader in third.
     */
    public Object second;
    /**
     * third most often holds the object that does the work or takes the result: the done flag for
     * type 0, the Handler for 1, the zzia service for 8 to 11, the ResponseReader for 12 and the
     * CountDownLatch for 17.
     */
    public Object third;
    /**
     * first is the main input of most branches: the delegate runner for type 0, the Callable for
     * 1, the BillingClient for 3 and 4, and the AppBootstrap for 16.
     */
    public Object first;

    /**
     * Leaves all three slots null. A runner built this way needs its public slots set before run,
     * unless its branch reads none of them.
     */
    public TaskRunner(int type) {
        this.type = type;
    }

    /**
     * Stores the slots in the order given. Callers pass first, second and third, and then the
     * type.
     */
    public TaskRunner(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fills the same slots as the four-argument constructor, but takes third before first and
     * second. The boolean only keeps the two signatures apart. Mixing up the argument order at a
     * call site silently puts objects into the wrong slots.
     */
    public TaskRunner(Object third, Object first, Object second, int type, boolean unused) {
        this.type = type;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a type-12 fetch. The reader goes in third, the URL in first and the callback in
     * second. name is checked to be non-empty and is not kept.
     */
    public TaskRunner(ResponseReader reader, String name, URL url, ObjectWrapper2 callback) {
        this.type = 12;
        this.third = reader;
        // Throws IllegalArgumentException when name is null or empty. The type and the reader are
        // already stored by then, but the half-built object is never returned to the caller.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(name);
        this.first = url;
        this.second = callback;
    }

    /**
     * Wraps another runner as type 0. second becomes a private lock object and third a done flag
     * that starts false, so a caller can synchronize on the lock and wait until the delegate has
     * finished.
     */
    public TaskRunner(TaskRunner delegate) {
        this.type = 0;
        this.second = new Object();
        this.third = new AtomicBoolean(false);
        this.first = delegate;
    }

    // Each decoder rebuilds a masked string from its key through a chain of XORs.
    private char[] decodeStringA(int i) {
        // Builds the 18-char tag used when closing the database helpers fails after a completed
        // migration. Slot 9 is seeded from the key, and every other slot is derived from it,
        // directly or through other slots.
        char[] cs = new char[18];
        cs[9] = (char) (0x3683 ^ i);
        cs[4] = (char) (cs[9] ^ 0x2c);
        cs[0] = (char) (cs[9] ^ 0x17);
        cs[10] = (char) (cs[4] ^ 0x3e);
        cs[15] = (char) (cs[10] ^ 0x39);
        cs[3] = (char) (cs[15] ^ 4);
        cs[12] = (char) (cs[3] ^ 0x17);
        cs[13] = (char) (cs[15] ^ 6);
        cs[14] = (char) (cs[13] ^ 0x13);
        cs[2] = (char) (cs[0] ^ 0x24);
        cs[17] = (char) (cs[3] ^ 2);
        cs[7] = (char) (cs[3] ^ 0x16);
        cs[11] = (char) (cs[12] ^ 0xe);
        cs[1] = (char) (cs[13] ^ 0x17);
        cs[16] = (char) (cs[13] ^ 0x1d);
        cs[5] = (char) (cs[10] ^ 0x25);
        cs[6] = (char) (cs[3] ^ 0x19);
        cs[8] = (char) (cs[3] ^ 4);
        return cs;
    }

    /**
     * Builds the 29-char failure message of type 14. Slots 6, 13 and 17 always match, as do 14 and
     * 22 and also 18 and 27, because each group shares a parent and a mask.
     */
    private static char[] decodeStringB(int i) {
        char[] cs = new char[29];
        cs[11] = (char) (0x472a ^ i);
        cs[18] = (char) (cs[11] ^ 0xc);
        cs[10] = (char) (cs[18] ^ 0xe);
        cs[14] = (char) (cs[11] ^ 4);
        cs[7] = (char) (cs[11] ^ 0x11);
        cs[23] = (char) (cs[10] ^ 9);
        cs[27] = (char) (cs[11] ^ 0xc);
        cs[17] = (char) (cs[11] ^ 0x45);
        cs[4] = (char) (cs[17] ^ 0x45);
        cs[25] = (char) (cs[14] ^ 4);
        cs[24] = (char) (cs[14] ^ 2);
        cs[19] = (char) (cs[7] ^ 0x1a);
        cs[3] = (char) (cs[18] ^ 5);
        cs[22] = (char) (cs[14] ^ 0);
        cs[28] = (char) (cs[19] ^ 0xa);
        cs[12] = (char) (cs[19] ^ 0x1a);
        cs[13] = (char) (cs[17] ^ 0);
        cs[5] = (char) (cs[23] ^ 0xa);
        cs[9] = (char) (cs[19] ^ 0x4e);
        cs[15] = (char) (cs[18] ^ 0x19);
        cs[20] = (char) (cs[27] ^ 0x1a);
        cs[16] = (char) (cs[18] ^ 0x19);
        cs[6] = (char) (cs[11] ^ 0x45);
        cs[8] = (char) (cs[5] ^ 0xb);
        cs[1] = (char) (cs[17] ^ 0x41);
        cs[2] = (char) (cs[25] ^ 0xc);
        cs[0] = (char) (cs[28] ^ 0x22);
        cs[26] = (char) (cs[14] ^ 0x41);
        cs[21] = (char) (cs[24] ^ 0x17);
        return cs;
    }

    /**
     * Builds the 18-char log tag used when closing the helpers fails on the rethrow path. The char
     * cast keeps only the low 16 bits of the XOR, so the high bits of the constant never reach the
     * text.
     */
    private char[] decodeStringC(int i) {
        char[] cs = new char[18];
        cs[16] = (char) (0xffffe863 ^ i);
        cs[5] = (char) (cs[16] ^ 7);
        cs[15] = (char) (cs[5] ^ 0x1c);
        cs[1] = (char) (cs[5] ^ 0xd);
        cs[4] = (char) (cs[15] ^ 7);
        cs[17] = (char) (cs[16] ^ 0x1d);
        cs[6] = (char) (cs[1] ^ 0xc);
        cs[9] = (char) (cs[17] ^ 0x2d);
        cs[13] = (char) (cs[5] ^ 0x1a);
        cs[2] = (char) (cs[9] ^ 0x33);
        cs[10] = (char) (cs[16] ^ 0x22);
        cs[11] = (char) (cs[17] ^ 0x1b);
        cs[3] = (char) (cs[4] ^ 3);
        cs[0] = (char) (cs[10] ^ 5);
        cs[14] = (char) (cs[5] ^ 9);
        cs[12] = (char) (cs[13] ^ 0x15);
        cs[8] = (char) (cs[17] ^ 6);
        cs[7] = (char) (cs[5] ^ 0xe);
        return cs;
    }

    /**
     * Builds the 12-char key under which runBootstrap reports the second step's result. Slots 4, 9
     * and 11 always hold the same character, and so do 6 and 8.
     */
    private char[] decodeStringD(int i) {
        char[] cs = new char[12];
        cs[1] = (char) (0xffffe72c ^ i);
        cs[8] = (char) (cs[1] ^ 0x12);
        cs[0] = (char) (cs[1] ^ 0x26);
        cs[3] = (char) (cs[8] ^ 0x13);
        cs[4] = (char) (cs[1] ^ 0x53);
        cs[9] = (char) (cs[1] ^ 0x53);
        cs[5] = (char) (cs[4] ^ 0x64);
        cs[10] = (char) (cs[9] ^ 0x1a);
        cs[2] = (char) (cs[9] ^ 0x45);
        cs[11] = (char) (cs[4] ^ 0);
        cs[7] = (char) (cs[4] ^ 0x54);
        cs[6] = (char) (cs[1] ^ 0x12);
        return cs;
    }

    /**
     * Builds the 5-char key from which the support-event branch reads the notification count. Slot
     * 0 is the seed, and each of the other four slots is one or two XORs away from it.
     */
    private static char[] decodeStringE(int i) {
        char[] cs = new char[5];
        cs[0] = (char) (0xffff98cb ^ i);
        cs[4] = (char) (cs[0] ^ 0x17);
        cs[1] = (char) (cs[0] ^ 0xc);
        cs[3] = (char) (cs[1] ^ 1);
        cs[2] = (char) (cs[4] ^ 1);
        return cs;
    }

    /**
     * Builds the 23-char name of the second database helper created during migration. Slots 2 and
     * 13 have the same derivation, so they always match.
     */
    private char[] decodeStringF(int i) {
        char[] cs = new char[23];
        cs[11] = (char) (0xebd ^ i);
        cs[2] = (char) (cs[11] ^ 0x18);
        cs[13] = (char) (cs[11] ^ 0x18);
        cs[18] = (char) (cs[13] ^ 0x1d);
        cs[20] = (char) (cs[13] ^ 0xd);
        cs[14] = (char) (cs[20] ^ 0xc);
        cs[0] = (char) (cs[20] ^ 0x3a);
        cs[21] = (char) (cs[13] ^ 0x1a);
        cs[6] = (char) (cs[18] ^ 0x17);
        cs[8] = (char) (cs[18] ^ 0x1d);
        cs[10] = (char) (cs[0] ^ 0x33);
        cs[3] = (char) (cs[8] ^ 0x1b);
        cs[9] = (char) (cs[21] ^ 0x17);
        cs[7] = (char) (cs[20] ^ 0x3a);
        cs[1] = (char) (cs[10] ^ 0x33);
        cs[19] = (char) (cs[18] ^ 6);
        cs[16] = (char) (cs[3] ^ 7);
        cs[22] = (char) (cs[11] ^ 3);
        cs[15] = (char) (cs[8] ^ 0xe);
        cs[12] = (char) (cs[18] ^ 6);
        cs[5] = (char) (cs[2] ^ 0xc);
        cs[4] = (char) (cs[10] ^ 0x33);
        cs[17] = (char) (cs[18] ^ 0x2a);
        return cs;
    }

    /**
     * Builds the 17-char extra key whose int value type 17 copies when that extra is present. Slot
     * 1 repeats the seed held in slot 9.
     */
    private static char[] decodeStringG(int i) {
        char[] cs = new char[17];
        cs[9] = (char) (0x402a ^ i);
        cs[16] = (char) (cs[9] ^ 0xb);
        cs[5] = (char) (cs[9] ^ 0xa);
        cs[14] = (char) (cs[16] ^ 0x3b);
        cs[15] = (char) (cs[9] ^ 6);
        cs[0] = (char) (cs[5] ^ 2);
        cs[8] = (char) (cs[9] ^ 0x1d);
        cs[7] = (char) (cs[16] ^ 0x14);
        cs[10] = (char) (cs[14] ^ 0x3b);
        cs[13] = (char) (cs[9] ^ 0x1b);
        cs[2] = (char) (cs[16] ^ 0xb);
        cs[12] = (char) (cs[15] ^ 0xa);
        cs[6] = (char) (cs[5] ^ 0x4b);
        cs[1] = (char) (cs[9] ^ 0);
        cs[11] = (char) (cs[9] ^ 0x1a);
        cs[4] = (char) (cs[10] ^ 8);
        cs[3] = (char) (cs[12] ^ 4);
        return cs;
    }

    /**
     * Builds the 29-char error text that type 13 logs when no remote service is bound. Slots 6, 17
     * and 26 always match.
     */
    private static char[] decodeStringH(int i) {
        char[] cs = new char[29];
        cs[23] = (char) (0x36d7 ^ i);
        cs[26] = (char) (cs[23] ^ 0x4e);
        cs[17] = (char) (cs[26] ^ 0);
        cs[10] = (char) (cs[23] ^ 9);
        cs[5] = (char) (cs[23] ^ 0xa);
        cs[8] = (char) (cs[23] ^ 1);
        cs[25] = (char) (cs[10] ^ 2);
        cs[22] = (char) (cs[25] ^ 4);
        cs[27] = (char) (cs[5] ^ 0xd);
        cs[2] = (char) (cs[22] ^ 8);
        cs[20] = (char) (cs[26] ^ 0x53);
        cs[24] = (char) (cs[5] ^ 7);
        cs[12] = (char) (cs[25] ^ 0x11);
        cs[16] = (char) (cs[10] ^ 0x17);
        cs[6] = (char) (cs[23] ^ 0x4e);
        cs[4] = (char) (cs[16] ^ 0x15);
        cs[11] = (char) (cs[12] ^ 0x11);
        cs[21] = (char) (cs[25] ^ 0x11);
        cs[19] = (char) (cs[26] ^ 0x4e);
        cs[7] = (char) (cs[20] ^ 7);
        cs[15] = (char) (cs[19] ^ 0x1e);
        cs[18] = (char) (cs[25] ^ 0xc);
        cs[0] = (char) (cs[26] ^ 0x66);
        cs[14] = (char) (cs[7] ^ 0x15);
        cs[1] = (char) (cs[27] ^ 8);
        cs[9] = (char) (cs[5] ^ 0x44);
        cs[28] = (char) (cs[12] ^ 0x10);
        cs[13] = (char) (cs[16] ^ 0x50);
        cs[3] = (char) (cs[4] ^ 9);
        return cs;
    }

    /**
     * Builds the 27-char name of the first database helper created during migration. Slot 11
     * carries the key.
     */
    private char[] decodeStringI(int i) {
        char[] cs = new char[27];
        cs[11] = (char) (0xdac ^ i);
        cs[21] = (char) (cs[11] ^ 6);
        cs[13] = (char) (cs[21] ^ 0x19);
        cs[7] = (char) (cs[13] ^ 0xd);
        cs[9] = (char) (cs[7] ^ 0x11);
        cs[12] = (char) (cs[21] ^ 6);
        cs[2] = (char) (cs[12] ^ 0x18);
        cs[8] = (char) (cs[12] ^ 0x2f);
        cs[6] = (char) (cs[2] ^ 0xc);
        cs[10] = (char) (cs[12] ^ 5);
        cs[14] = (char) (cs[11] ^ 2);
        cs[23] = (char) (cs[6] ^ 8);
        cs[22] = (char) (cs[8] ^ 0x3e);
        cs[16] = (char) (cs[6] ^ 0x3b);
        cs[15] = (char) (cs[2] ^ 0x1c);
        cs[0] = (char) (cs[13] ^ 0x30);
        cs[19] = (char) (cs[14] ^ 0xb);
        cs[24] = (char) (cs[16] ^ 0x2a);
        cs[20] = (char) (cs[6] ^ 0x3b);
        cs[4] = (char) (cs[10] ^ 0x2a);
        cs[5] = (char) (cs[23] ^ 0x33);
        cs[26] = (char) (cs[22] ^ 0x12);
        cs[1] = (char) (cs[11] ^ 0x2f);
        cs[25] = (char) (cs[7] ^ 7);
        cs[3] = (char) (cs[12] ^ 3);
        cs[18] = (char) (cs[22] ^ 4);
        cs[17] = (char) (cs[6] ^ 0xf);
        return cs;
    }

    /**
     * Builds the 17-char bundle key under which type 17 stores the value of the secondary extra.
     * Slot 14 is the seed.
     */
    private static char[] decodeStringJ(int i) {
        char[] cs = new char[17];
        cs[14] = (char) (0xd30 ^ i);
        cs[15] = (char) (cs[14] ^ 0x36);
        cs[7] = (char) (cs[15] ^ 4);
        cs[2] = (char) (cs[15] ^ 6);
        cs[10] = (char) (cs[14] ^ 0x2c);
        cs[4] = (char) (cs[14] ^ 0x33);
        cs[12] = (char) (cs[14] ^ 0x38);
        cs[8] = (char) (cs[7] ^ 8);
        cs[16] = (char) (cs[2] ^ 0xb);
        cs[6] = (char) (cs[12] ^ 0x49);
        cs[13] = (char) (cs[14] ^ 0x3a);
        cs[1] = (char) (cs[14] ^ 0x30);
        cs[3] = (char) (cs[6] ^ 0x49);
        cs[0] = (char) (cs[10] ^ 0x14);
        cs[9] = (char) (cs[13] ^ 0x16);
        cs[11] = (char) (cs[8] ^ 4);
        cs[5] = (char) (cs[1] ^ 0xa);
        return cs;
    }

    /**
     * Builds the 27-char error text that type 10 logs, together with the app's b and the event
     * name, when the event evaluator throws.
     */
    private static char[] decodeStringK(int i) {
        char[] cs = new char[27];
        cs[19] = (char) (0xffff9135 ^ i);
        cs[12] = (char) (cs[19] ^ 6);
        cs[26] = (char) (cs[12] ^ 0x15);
        cs[4] = (char) (cs[19] ^ 0x13);
        cs[17] = (char) (cs[26] ^ 0x45);
        cs[15] = (char) (cs[19] ^ 0x12);
        cs[7] = (char) (cs[17] ^ 0x4f);
        cs[5] = (char) (cs[26] ^ 0x17);
        cs[22] = (char) (cs[7] ^ 0x1b);
        cs[11] = (char) (cs[12] ^ 0x11);
        cs[18] = (char) (cs[22] ^ 0x11);
        cs[25] = (char) (cs[26] ^ 8);
        cs[1] = (char) (cs[11] ^ 0x24);
        cs[24] = (char) (cs[25] ^ 0xc);
        cs[0] = (char) (cs[4] ^ 0x20);
        cs[8] = (char) (cs[17] ^ 0x52);
        cs[13] = (char) (cs[8] ^ 2);
        cs[2] = (char) (cs[4] ^ 0x36);
        cs[16] = (char) (cs[4] ^ 0x49);
        cs[20] = (char) (cs[1] ^ 0x20);
        cs[21] = (char) (cs[18] ^ 0xb);
        cs[6] = (char) (cs[7] ^ 0x1d);
        cs[9] = (char) (cs[21] ^ 0x40);
        cs[3] = (char) (cs[1] ^ 0x65);
        cs[10] = (char) (cs[21] ^ 0x4e);
        cs[23] = (char) (cs[19] ^ 0x38);
        cs[14] = (char) (cs[6] ^ 0x3b);
        return cs;
    }

    /**
     * Builds the 21-char support event name that clears HelpshiftTitan.visible. Slots 1 and 10
     * match, as do 15 and 17, and also 6 and 13.
     */
    private static char[] decodeStringL(int i) {
        char[] cs = new char[21];
        cs[4] = (char) (0x4f7c ^ i);
        cs[15] = (char) (cs[4] ^ 0x1d);
        cs[17] = (char) (cs[15] ^ 0);
        cs[1] = (char) (cs[4] ^ 0x16);
        cs[10] = (char) (cs[4] ^ 0x16);
        cs[9] = (char) (cs[4] ^ 0x20);
        cs[14] = (char) (cs[4] ^ 0x1c);
        cs[0] = (char) (cs[1] ^ 0xd);
        cs[19] = (char) (cs[9] ^ 0x36);
        cs[16] = (char) (cs[4] ^ 0x36);
        cs[8] = (char) (cs[15] ^ 0x1a);
        cs[13] = (char) (cs[15] ^ 7);
        cs[7] = (char) (cs[0] ^ 0xe);
        cs[5] = (char) (cs[15] ^ 6);
        cs[11] = (char) (cs[8] ^ 7);
        cs[12] = (char) (cs[19] ^ 0x16);
        cs[6] = (char) (cs[13] ^ 0);
        cs[18] = (char) (cs[17] ^ 0xa);
        cs[2] = (char) (cs[11] ^ 0x1f);
        cs[20] = (char) (cs[10] ^ 1);
        cs[3] = (char) (cs[14] ^ 0x1f);
        return cs;
    }

    /**
     * Builds the 12-char second value that allows the rename in type 10. Slots 4, 5 and 7 always
     * match.
     */
    private static char[] decodeStringM(int i) {
        char[] cs = new char[12];
        cs[0] = (char) (0xffffc9ae ^ i);
        cs[10] = (char) (cs[0] ^ 0x22);
        cs[9] = (char) (cs[10] ^ 0x11);
        cs[7] = (char) (cs[10] ^ 0x22);
        cs[6] = (char) (cs[7] ^ 0x17);
        cs[2] = (char) (cs[0] ^ 0x14);
        cs[4] = (char) (cs[7] ^ 0);
        cs[11] = (char) (cs[2] ^ 0x2f);
        cs[8] = (char) (cs[9] ^ 0x61);
        cs[3] = (char) (cs[9] ^ 0x24);
        cs[5] = (char) (cs[10] ^ 0x22);
        cs[1] = (char) (cs[10] ^ 0x35);
        return cs;
    }

    /**
     * Builds the 18-char first value checked by the rename test in type 10. Slot 4 repeats the
     * seed held in slot 7.
     */
    private static char[] decodeStringN(int i) {
        char[] cs = new char[18];
        cs[7] = (char) (0x3c0a ^ i);
        cs[2] = (char) (cs[7] ^ 0x14);
        cs[17] = (char) (cs[2] ^ 0x12);
        cs[11] = (char) (cs[2] ^ 9);
        cs[16] = (char) (cs[7] ^ 1);
        cs[4] = (char) (cs[7] ^ 0);
        cs[14] = (char) (cs[7] ^ 0x11);
        cs[6] = (char) (cs[16] ^ 0x16);
        cs[5] = (char) (cs[16] ^ 1);
        cs[3] = (char) (cs[4] ^ 0x17);
        cs[15] = (char) (cs[3] ^ 4);
        cs[12] = (char) (cs[7] ^ 0x13);
        cs[10] = (char) (cs[12] ^ 0x13);
        cs[1] = (char) (cs[12] ^ 4);
        cs[8] = (char) (cs[12] ^ 0x41);
        cs[0] = (char) (cs[2] ^ 0x14);
        cs[13] = (char) (cs[15] ^ 5);
        cs[9] = (char) (cs[14] ^ 1);
        return cs;
    }

    /**
     * Builds the 18-char debug message that type 10 logs with the app id when it finds no
     * evaluator. Slots 0 and 1 match.
     */
    private static char[] decodeStringO(int i) {
        char[] cs = new char[18];
        cs[6] = (char) (0xffff93d2 ^ i);
        cs[12] = (char) (cs[6] ^ 0x11);
        cs[14] = (char) (cs[12] ^ 0x45);
        cs[16] = (char) (cs[14] ^ 0x4f);
        cs[13] = (char) (cs[12] ^ 1);
        cs[3] = (char) (cs[14] ^ 0);
        cs[1] = (char) (cs[12] ^ 0x20);
        cs[4] = (char) (cs[14] ^ 0x4e);
        cs[10] = (char) (cs[16] ^ 0xe);
        cs[17] = (char) (cs[3] ^ 0x52);
        cs[2] = (char) (cs[6] ^ 0x27);
        cs[11] = (char) (cs[3] ^ 0x44);
        cs[5] = (char) (cs[3] ^ 0x4f);
        cs[7] = (char) (cs[6] ^ 0x54);
        cs[15] = (char) (cs[1] ^ 0x23);
        cs[9] = (char) (cs[1] ^ 0x2a);
        cs[8] = (char) (cs[17] ^ 0x1e);
        cs[0] = (char) (cs[12] ^ 0x20);
        return cs;
    }

    /**
     * Builds the 28-char debug message for an event the evaluator rejects. Slot 19 repeats the
     * seed in slot 11. Slots 3 and 22 match, and so do 17, 23 and 25.
     */
    private static char[] decodeStringP(int i) {
        char[] cs = new char[28];
        cs[11] = (char) (0xffffd183 ^ i);
        cs[20] = (char) (cs[11] ^ 0x54);
        cs[22] = (char) (cs[20] ^ 0x54);
        cs[3] = (char) (cs[20] ^ 0x54);
        cs[21] = (char) (cs[22] ^ 0x4f);
        cs[16] = (char) (cs[22] ^ 0x49);
        cs[6] = (char) (cs[21] ^ 0x1c);
        cs[12] = (char) (cs[11] ^ 0x41);
        cs[13] = (char) (cs[20] ^ 4);
        cs[19] = (char) (cs[11] ^ 0);
        cs[17] = (char) (cs[20] ^ 0x11);
        cs[27] = (char) (cs[17] ^ 0x11);
        cs[0] = (char) (cs[20] ^ 0x31);
        cs[1] = (char) (cs[6] ^ 0x36);
        cs[7] = (char) (cs[0] ^ 0x65);
        cs[25] = (char) (cs[27] ^ 0x11);
        cs[9] = (char) (cs[7] ^ 0x4f);
        cs[23] = (char) (cs[20] ^ 0x11);
        cs[8] = (char) (cs[23] ^ 0xb);
        cs[10] = (char) (cs[1] ^ 0x31);
        cs[4] = (char) (cs[12] ^ 0x16);
        cs[2] = (char) (cs[21] ^ 0x3c);
        cs[15] = (char) (cs[10] ^ 0x18);
        cs[18] = (char) (cs[0] ^ 0x21);
        cs[26] = (char) (cs[10] ^ 0x1a);
        cs[24] = (char) (cs[10] ^ 2);
        cs[14] = (char) (cs[17] ^ 0x15);
        cs[5] = (char) (cs[9] ^ 0xe);
        return cs;
    }

    /**
     * Builds the 25-char message logged with the error when closing fails on the
     * completed-migration path. Slot 2 is the seed, and slots 10 and 17 match.
     */
    private char[] decodeStringQ(int i) {
        char[] cs = new char[25];
        cs[2] = (char) (0xffff852f ^ i);
        cs[16] = (char) (cs[2] ^ 0x52);
        cs[0] = (char) (cs[2] ^ 0x37);
        cs[22] = (char) (cs[0] ^ 0x2b);
        cs[17] = (char) (cs[2] ^ 0x1b);
        cs[14] = (char) (cs[2] ^ 0x36);
        cs[1] = (char) (cs[0] ^ 0x37);
        cs[24] = (char) (cs[14] ^ 0x21);
        cs[5] = (char) (cs[24] ^ 0x45);
        cs[6] = (char) (cs[0] ^ 0x26);
        cs[23] = (char) (cs[24] ^ 6);
        cs[21] = (char) (cs[5] ^ 0x41);
        cs[12] = (char) (cs[1] ^ 0x15);
        cs[4] = (char) (cs[12] ^ 0x15);
        cs[7] = (char) (cs[6] ^ 0xf);
        cs[18] = (char) (cs[4] ^ 0x1c);
        cs[13] = (char) (cs[4] ^ 0x52);
        cs[15] = (char) (cs[18] ^ 0x2c);
        cs[19] = (char) (cs[18] ^ 0x1d);
        cs[10] = (char) (cs[2] ^ 0x1b);
        cs[8] = (char) (cs[24] ^ 0xa);
        cs[11] = (char) (cs[22] ^ 0);
        cs[9] = (char) (cs[7] ^ 0x1f);
        cs[20] = (char) (cs[9] ^ 7);
        cs[3] = (char) (cs[5] ^ 0x4f);
        return cs;
    }

    /**
     * Builds the 18-char tag for a close failure after a logged migration exception. Slots 8 and
     * 15 match, and slot 13 repeats slot 17.
     */
    private char[] decodeStringR(int i) {
        char[] cs = new char[18];
        cs[7] = (char) (0xffffa265 ^ i);
        cs[6] = (char) (cs[7] ^ 0xf);
        cs[8] = (char) (cs[7] ^ 0x12);
        cs[2] = (char) (cs[8] ^ 0x18);
        cs[4] = (char) (cs[6] ^ 0x1a);
        cs[11] = (char) (cs[2] ^ 5);
        cs[17] = (char) (cs[11] ^ 0x1b);
        cs[5] = (char) (cs[17] ^ 0x1a);
        cs[13] = (char) (cs[17] ^ 0);
        cs[14] = (char) (cs[11] ^ 8);
        cs[0] = (char) (cs[6] ^ 0x21);
        cs[9] = (char) (cs[7] ^ 0x39);
        cs[1] = (char) (cs[11] ^ 0xc);
        cs[15] = (char) (cs[7] ^ 0x12);
        cs[16] = (char) (cs[1] ^ 0xa);
        cs[10] = (char) (cs[9] ^ 0x12);
        cs[3] = (char) (cs[7] ^ 0x16);
        cs[12] = (char) (cs[2] ^ 0xb);
        return cs;
    }

    /**
     * Builds the 18-char tag for a close failure on the skip path. Slot 11 repeats slot 6.
     */
    private char[] decodeStringS(int i) {
        char[] cs = new char[18];
        cs[0] = (char) (0xffffd4e4 ^ i);
        cs[16] = (char) (cs[0] ^ 0x27);
        cs[1] = (char) (cs[16] ^ 0xa);
        cs[6] = (char) (cs[0] ^ 0x21);
        cs[10] = (char) (cs[6] ^ 0x24);
        cs[13] = (char) (cs[0] ^ 0x3a);
        cs[2] = (char) (cs[10] ^ 0x21);
        cs[12] = (char) (cs[10] ^ 0x2a);
        cs[15] = (char) (cs[2] ^ 0x18);
        cs[4] = (char) (cs[2] ^ 0x1f);
        cs[8] = (char) (cs[10] ^ 0x39);
        cs[17] = (char) (cs[8] ^ 6);
        cs[7] = (char) (cs[16] ^ 9);
        cs[5] = (char) (cs[2] ^ 4);
        cs[14] = (char) (cs[15] ^ 0x15);
        cs[3] = (char) (cs[0] ^ 0x38);
        cs[9] = (char) (cs[12] ^ 0x38);
        cs[11] = (char) (cs[6] ^ 0);
        return cs;
    }

    /**
     * Builds the 32-char IOException text that type 12 throws when the opened connection is not
     * HTTP. Slots 2, 14 and 29 share one derivation and match, and slot 23 repeats the seed in
     * slot 10.
     */
    private static char[] decodeStringT(int i) {
        char[] cs = new char[32];
        cs[10] = (char) (0x405c ^ i);
        cs[4] = (char) (cs[10] ^ 0xa);
        cs[31] = (char) (cs[10] ^ 1);
        cs[19] = (char) (cs[10] ^ 0x3b);
        cs[14] = (char) (cs[31] ^ 7);
        cs[22] = (char) (cs[31] ^ 0xd);
        cs[26] = (char) (cs[10] ^ 0xa);
        cs[29] = (char) (cs[31] ^ 7);
        cs[3] = (char) (cs[10] ^ 3);
        cs[30] = (char) (cs[3] ^ 3);
        cs[24] = (char) (cs[4] ^ 0xb);
        cs[7] = (char) (cs[29] ^ 0x1d);
        cs[25] = (char) (cs[26] ^ 0xb);
        cs[5] = (char) (cs[14] ^ 0xd);
        cs[6] = (char) (cs[19] ^ 0x74);
        cs[27] = (char) (cs[19] ^ 0x37);
        cs[17] = (char) (cs[6] ^ 0x68);
        cs[1] = (char) (cs[19] ^ 0x35);
        cs[21] = (char) (cs[25] ^ 0x4e);
        cs[13] = (char) (cs[27] ^ 2);
        cs[23] = (char) (cs[10] ^ 0);
        cs[0] = (char) (cs[29] ^ 0x2f);
        cs[18] = (char) (cs[17] ^ 0x1c);
        cs[12] = (char) (cs[26] ^ 0x11);
        cs[2] = (char) (cs[31] ^ 7);
        cs[8] = (char) (cs[26] ^ 0xa);
        cs[16] = (char) (cs[23] ^ 0x4f);
        cs[28] = (char) (cs[6] ^ 0x54);
        cs[11] = (char) (cs[18] ^ 0x36);
        cs[15] = (char) (cs[2] ^ 7);
        cs[20] = (char) (cs[23] ^ 0x3f);
        cs[9] = (char) (cs[3] ^ 0x4c);
        return cs;
    }

    /**
     * Builds the 23-char support event name that sets HelpshiftTitan.visible. Slots 4 and 12
     * match, as do 1 and 10.
     */
    private static char[] decodeStringU(int i) {
        char[] cs = new char[23];
        cs[9] = (char) (0x5860 ^ i);
        cs[2] = (char) (cs[9] ^ 0x3f);
        cs[21] = (char) (cs[2] ^ 9);
        cs[3] = (char) (cs[9] ^ 0x23);
        cs[18] = (char) (cs[2] ^ 0xd);
        cs[4] = (char) (cs[9] ^ 0x20);
        cs[19] = (char) (cs[18] ^ 0x13);
        cs[15] = (char) (cs[2] ^ 2);
        cs[12] = (char) (cs[9] ^ 0x20);
        cs[1] = (char) (cs[3] ^ 0x15);
        cs[10] = (char) (cs[3] ^ 0x15);
        cs[20] = (char) (cs[21] ^ 0x11);
        cs[17] = (char) (cs[1] ^ 0x11);
        cs[14] = (char) (cs[17] ^ 0x1b);
        cs[5] = (char) (cs[18] ^ 9);
        cs[11] = (char) (cs[19] ^ 1);
        cs[6] = (char) (cs[9] ^ 0x3a);
        cs[13] = (char) (cs[5] ^ 1);
        cs[0] = (char) (cs[4] ^ 0x1b);
        cs[8] = (char) (cs[19] ^ 6);
        cs[22] = (char) (cs[21] ^ 1);
        cs[16] = (char) (cs[14] ^ 0x3c);
        cs[7] = (char) (cs[14] ^ 9);
        return cs;
    }

    /**
     * Builds the 10-char fallback extra key that type 17 tries when the main key yields null.
     */
    private static char[] decodeStringV(int i) {
        char[] cs = new char[10];
        cs[4] = (char) (0x7e63 ^ i);
        cs[8] = (char) (cs[4] ^ 8);
        cs[9] = (char) (cs[8] ^ 0xd);
        cs[6] = (char) (cs[9] ^ 1);
        cs[7] = (char) (cs[6] ^ 0x3a);
        cs[3] = (char) (cs[4] ^ 0x12);
        cs[5] = (char) (cs[7] ^ 0x38);
        cs[0] = (char) (cs[3] ^ 0x1e);
        cs[2] = (char) (cs[9] ^ 0x17);
        cs[1] = (char) (cs[9] ^ 1);
        return cs;
    }

    /**
     * Builds the 48-char prefix that runBootstrap logs with the attempt number after each failed
     * migration pass. Slots 10, 13, 17 and 45 all equal the seed XOR the same mask.
     */
    private char[] decodeStringW(int i) {
        char[] cs = new char[48];
        cs[26] = (char) (0xfffffecb ^ i);
        cs[45] = (char) (cs[26] ^ 0x49);
        cs[17] = (char) (cs[45] ^ 0);
        cs[18] = (char) (cs[26] ^ 0x31);
        cs[13] = (char) (cs[26] ^ 0x49);
        cs[2] = (char) (cs[17] ^ 0x54);
        cs[8] = (char) (cs[18] ^ 0x1c);
        cs[25] = (char) (cs[45] ^ 0x54);
        cs[14] = (char) (cs[2] ^ 0x27);
        cs[5] = (char) (cs[13] ^ 0x45);
        cs[33] = (char) (cs[13] ^ 0x4c);
        cs[7] = (char) (cs[8] ^ 0x17);
        cs[28] = (char) (cs[25] ^ 0x1a);
        cs[47] = (char) (cs[5] ^ 0x45);
        cs[34] = (char) (cs[26] ^ 0xc);
        cs[40] = (char) (cs[17] ^ 0x54);
        cs[3] = (char) (cs[5] ^ 0xc);
        cs[1] = (char) (cs[40] ^ 0x15);
        cs[35] = (char) (cs[18] ^ 0x3c);
        cs[36] = (char) (cs[14] ^ 0x72);
        cs[19] = (char) (cs[8] ^ 0x64);
        cs[38] = (char) (cs[45] ^ 0x61);
        cs[15] = (char) (cs[36] ^ 0x65);
        cs[21] = (char) (cs[2] ^ 0x1d);
        cs[39] = (char) (cs[47] ^ 0x54);
        cs[30] = (char) (cs[47] ^ 0x46);
        cs[27] = (char) (cs[13] ^ 0x4f);
        cs[9] = (char) (cs[34] ^ 0x2e);
        cs[37] = (char) (cs[38] ^ 0x61);
        cs[24] = (char) (cs[15] ^ 0x25);
        cs[32] = (char) (cs[7] ^ 0x3a);
        cs[11] = (char) (cs[3] ^ 0x1d);
        cs[31] = (char) (cs[17] ^ 0x41);
        cs[23] = (char) (cs[14] ^ 0x21);
        cs[0] = (char) (cs[33] ^ 0x22);
        cs[22] = (char) (cs[9] ^ 0x2c);
        cs[43] = (char) (cs[39] ^ 4);
        cs[44] = (char) (cs[1] ^ 0x15);
        cs[46] = (char) (cs[39] ^ 0x4e);
        cs[16] = (char) (cs[5] ^ 0x2e);
        cs[12] = (char) (cs[16] ^ 0x24);
        cs[29] = (char) (cs[1] ^ 0x41);
        cs[41] = (char) (cs[39] ^ 0x11);
        cs[10] = (char) (cs[26] ^ 0x49);
        cs[4] = (char) (cs[31] ^ 0x17);
        cs[6] = (char) (cs[0] ^ 0x6e);
        cs[42] = (char) (cs[4] ^ 0x1b);
        cs[20] = (char) (cs[9] ^ 0x26);
        return cs;
    }

    /**
     * Builds the 19-char key under which the second step's result is recorded on the store. Slot 6
     * repeats slot 14.
     */
    private char[] decodeStringX(int i) {
        char[] cs = new char[19];
        cs[17] = (char) (0xd26 ^ i);
        cs[14] = (char) (cs[17] ^ 0xe);
        cs[16] = (char) (cs[17] ^ 6);
        cs[0] = (char) (cs[16] ^ 0x3c);
        cs[4] = (char) (cs[16] ^ 0x49);
        cs[18] = (char) (cs[16] ^ 7);
        cs[10] = (char) (cs[18] ^ 3);
        cs[15] = (char) (cs[4] ^ 0x54);
        cs[1] = (char) (cs[10] ^ 0x1e);
        cs[7] = (char) (cs[17] ^ 0x1b);
        cs[3] = (char) (cs[17] ^ 0x1d);
        cs[9] = (char) (cs[7] ^ 0x54);
        cs[12] = (char) (cs[3] ^ 0x15);
        cs[11] = (char) (cs[18] ^ 7);
        cs[5] = (char) (cs[9] ^ 0x44);
        cs[2] = (char) (cs[18] ^ 0xb);
        cs[13] = (char) (cs[18] ^ 0x1c);
        cs[6] = (char) (cs[14] ^ 0);
        cs[8] = (char) (cs[16] ^ 8);
        return cs;
    }

    /**
     * Builds the 23-char options key whose Boolean value selects the direct tracker in
     * runBootstrap. Slots 1, 4 and 17 match.
     */
    private char[] decodeStringY(int i) {
        char[] cs = new char[23];
        cs[21] = (char) (0x5049 ^ i);
        cs[15] = (char) (cs[21] ^ 0x3a);
        cs[9] = (char) (cs[15] ^ 0x31);
        cs[11] = (char) (cs[9] ^ 0x1c);
        cs[3] = (char) (cs[15] ^ 0x21);
        cs[6] = (char) (cs[15] ^ 0x18);
        cs[0] = (char) (cs[15] ^ 0x39);
        cs[16] = (char) (cs[15] ^ 0x26);
        cs[17] = (char) (cs[15] ^ 0x35);
        cs[10] = (char) (cs[9] ^ 6);
        cs[18] = (char) (cs[3] ^ 0x16);
        cs[22] = (char) (cs[21] ^ 9);
        cs[1] = (char) (cs[15] ^ 0x35);
        cs[8] = (char) (cs[16] ^ 0x14);
        cs[13] = (char) (cs[16] ^ 0x1e);
        cs[4] = (char) (cs[15] ^ 0x35);
        cs[2] = (char) (cs[17] ^ 0xf);
        cs[14] = (char) (cs[1] ^ 4);
        cs[5] = (char) (cs[1] ^ 0xd);
        cs[19] = (char) (cs[21] ^ 5);
        cs[20] = (char) (cs[16] ^ 0x1b);
        cs[7] = (char) (cs[8] ^ 0xf);
        cs[12] = (char) (cs[20] ^ 0xa);
        return cs;
    }

    /**
     * Builds the 4-char event name that type 10 may rename. Slot 3 carries the key.
     */
    private static char[] decodeStringZ(int i) {
        char[] cs = new char[4];
        cs[3] = (char) (0x4c2c ^ i);
        cs[2] = (char) (cs[3] ^ 0x1d);
        cs[0] = (char) (cs[2] ^ 0x32);
        cs[1] = (char) (cs[2] ^ 0xe);
        return cs;
    }

    /**
     * Runs the one-time database migration on the bootstrap's device-state store, then builds and
     * cross-links the bootstrap's helper objects, then installs the activity tracker. first must
     * be the AppBootstrap, second the Application and third a HashMap of options. Everything runs
     * on the calling thread, and any throwable leaves through sneakyThrow.
     */
    private final void runBootstrap() {
        try {
            // The migration members are on the bootstrap's device-state store.
            DeviceStateStore storage = ((AppBootstrap) first).storage;
            // Set to true inside the lock and cleared later unless the options map holds Boolean
            // true under the decoded key. It decides which tracker gets installed at the end.
            boolean useDirectTracker;
            // The nested labels do the work of try/finally. Each exit path closes both database
            // helpers itself, and only the close-failure log after the closeFailed block is
            // shared, by the completed path and the failed path.
            migrationDone: {
                // The migration runs under the store's monitor, so two bootstrap runs against the
                // same store cannot interleave their attempts or their status writes.
                synchronized (storage) {
                    useDirectTracker = true;
                    cleanedUp: {
                        Exception closeError;
                        String closeTag;
                        String closeMessage;
                        closeFailed: {
                            migrationFailed: {
                                skipped: {
                                    try {
                                        try {
                                            SharedPreferences preferences = storage.prefs;
                                            char[] cs = decodeStringLowerC(1775663770 + 56099628 + 43);
                                            // A missing status reads as 0, so a store that has
                                            // never saved a status counts as not yet migrated.
                                            int status = preferences.getInt(new String(cs).intern(), 0);
                                            char[] cs1 = decodeStringLowerJ(13 - 1815584868 ^ 0xaa829ed6);
                                            // Skips the migration when the flag is absent or a
                                            // nonzero status is already stored. The skip path
                                            // still closes any database helpers the store already
                                            // holds.
                                            if (!storage.hasFlag(new String(cs1).intern()) || status != 0) {
                                                // getClass only forces a NullPointerException when
                                                // the logger is null. Nothing is logged on the skip
                                                // path.
                                                storage.logger.getClass();
                                                break skipped;
                                            }
                                            Application application = storage.application;
                                            char[] cs2 = decodeStringI(42 - 436243283 ^ 0x859a790b);
                                            String primaryName = new String(cs2).intern();
                                            // The two helpers get different names and the numeric
                                            // arguments 1, 0 and 2, 1. They are kept on the store
                                            // so the step methods can reach them and every exit
                                            // path below can close them.
                                            storage.primaryDatabase = new DatabaseHelper(application, primaryName, null, 1, 0);
                                            Application application1 = storage.application;
                                            char[] cs3 = decodeStringF((0x63ea1b69 ^ 0x2da715f8) + 60);
                                            String secondaryName = new String(cs3).intern();
                                            storage.secondaryDatabase = new DatabaseHelper(application1, secondaryName, null, 2, 1);
                                            int attempt = 0;
                                            boolean firstStepDone = false;
                                            boolean secondStepDone = false;
                                            boolean thirdStepDone = false;
                                            // Allows up to three attempts. Each attempt runs all
                                            // three steps again, including any that succeeded
                                            // before, and the loop ends early once all three
                                            // report true in the same attempt.
                                            while (attempt < 3) {
                                                // attempts grows by one per pass, so a run whose
                                                // second pass succeeds adds two to it.
                                                storage.attempts++;
                                                firstStepDone = storage.runFirstStep();
                                                secondStepDone = storage.runSecondStep();
                                                char[] cs4 = decodeStringX(-100 - 1239651314 ^ 0xed2a66e3);
                                                // Only the second and third step outcomes are
                                                // recorded and reported, each under its own key. The
                                                // first step's result only counts toward the
                                                // all-done test.
                                                storage.recordResult(new String(cs4).intern(), secondStepDone);
                                                char[] cs5 = decodeStringD(1516922668 - 180650041 + 108);
                                                storage.reportResult(new String(cs5).intern(), secondStepDone);
                                                thirdStepDone = storage.runThirdStep();
                                                char[] cs6 = decodeStringLowerO((0x27aa8d03 ^ 0x108bad8e) + 119);
                                                storage.recordResult(new String(cs6).intern(), thirdStepDone);
                                                char[] cs7 = decodeStringLowerV(1770970277 - 1155022544 + 60);
                                                storage.reportResult(new String(cs7).intern(), thirdStepDone);
                                                if (firstStepDone && secondStepDone && thirdStepDone) {
                                                    break;
                                                }
                                                x_2 logger = storage.logger;
                                                char[] cs8 = decodeStringW(298146899 + 199008730 + 117);
                                                String prefix = new String(cs8).intern();
                                                // attempt is incremented before the log call, so the
                                                // first failed pass logs the prefix followed by 1
                                                // and the third failed pass logs it followed by 3.
                                                // After the third failure the loop condition ends
                                                // the loop.
                                                attempt++;
                                                logger.a(prefix + attempt, null);
                                            }
                                            int result;
                                            // Uses only the flags from the last pass. A run that
                                            // succeeds on pass two yields 1, and one that fails
                                            // all three passes yields -1.
                                            if (firstStepDone && secondStepDone && thirdStepDone) {
                                                result = 1;
                                            } else {
                                                result = -1;
                                            }
                                            storage.applyStatus(result);
                                            storage.reportStatus(result);
                                            SharedPreferences.Editor editor = storage.prefs.edit();
                                            char[] cs4 = decodeStringLowerL(1599703521 - 658915133 - 66);
                                            // commit writes the 1 or -1 synchronously while the
                                            // store's monitor is still held, so the write
                                            // completes before the lock is released.
                                            editor.putInt(new String(cs4).intern(), result).commit();
                                        } catch (Exception e) {
                                            // Any Exception thrown by the steps or the preference
                                            // writes is logged with its cause. The migrationFailed
                                            // path then closes the databases and does not rethrow.
                                            x_2 logger = storage.logger;
                                            char[] cs = decodeStringLowerT(-76 - 2042248639 ^ 0xb5f1dcf1);
                                            logger.a(new String(cs).intern(), e);
                                            break migrationFailed;
                                        }
                                    } catch (Throwable t) {
                                        // Only non-Exception throwables reach this catch, along
                                        // with anything thrown by the catch handler above. The
                                        // helpers are closed on a best-effort basis, and the
                                        // original throwable is then rethrown.
                                        try {
                                            SQLiteOpenHelper primary = storage.primaryDatabase;
                                            if (primary != null) {
                                                primary.close();
                                            }
                                            SQLiteOpenHelper secondary = storage.secondaryDatabase;
                                            if (secondary != null) {
                                                secondary.close();
                                            }
                                        } catch (Exception e) {
                                            char[] cs = decodeStringC((0x4fbc725a ^ 0x657c9a0d) - 75);
                                            String tag = new String(cs).intern();
                                            char[] cs1 = decodeStringLowerQ(930287621 - -650932436 + 92);
                                            p_2.d(tag, new String(cs1).intern(), e);
                                        }
                                        // Rethrown only after the close attempt, so the database
                                        // handles are released first. The helper wiring below does
                                        // not run on this path.
                                        throw t;
                                    }
                                    // Normal completion path. It closes both helpers and jumps
                                    // past the shared failure log when neither close throws.
                                    try {
                                        SQLiteOpenHelper primary = storage.primaryDatabase;
                                        if (primary != null) {
                                            primary.close();
                                        }
                                        SQLiteOpenHelper secondary = storage.secondaryDatabase;
                                        if (secondary != null) {
                                            secondary.close();
                                        }
                                        // Leaving cleanedUp here skips the shared close-failure
                                        // log, because no close threw.
                                        break cleanedUp;
                                    } catch (Exception e) {
                                        // Captures the close error together with its tag and
                                        // message, so the single logging call after closeFailed
                                        // can report it.
                                        closeError = e;
                                        char[] cs = decodeStringA((0x77c87754 ^ 0x7b194019) - 113);
                                        closeTag = new String(cs).intern();
                                        char[] cs1 = decodeStringQ(370280661 - -1393130706 - 74);
                                        closeMessage = new String(cs1).intern();
                                        break closeFailed;
                                    }
                                }
                                // Skip path. It closes whatever helpers the store already holds,
                                // which may be null or left from an earlier run, and logs its own
                                // close failure.
                                try {
                                    SQLiteOpenHelper primary = storage.primaryDatabase;
                                    if (primary != null) {
                                        primary.close();
                                    }
                                    SQLiteOpenHelper secondary = storage.secondaryDatabase;
                                    if (secondary != null) {
                                        secondary.close();
                                    }
                                } catch (Exception e) {
                                    char[] cs = decodeStringS(543571622 + 676566622 - 88);
                                    String tag = new String(cs).intern();
                                    char[] cs1 = decodeStringLowerN((0x71cd7a3b ^ 0x4fa1e252) - 29);
                                    p_2.d(tag, new String(cs1).intern(), e);
                                }
                                // Leaves the whole migration block, skipping both the
                                // migrationFailed close and the shared log.
                                break migrationDone;
                            }
                            // Failure path after the logged migration exception. It performs the
                            // same close and uses its own tag and message if the close fails.
                            try {
                                SQLiteOpenHelper primary = storage.primaryDatabase;
                                if (primary != null) {
                                    primary.close();
                                }
                                SQLiteOpenHelper secondary = storage.secondaryDatabase;
                                if (secondary != null) {
                                    secondary.close();
                                }
                                break cleanedUp;
                            } catch (Exception e) {
                                closeError = e;
                                char[] cs = decodeStringR(120 - 1271701530 ^ 0x9c9ec25d);
                                closeTag = new String(cs).intern();
                                char[] cs1 = decodeStringLowerK(207956260 - 40023756 + 17);
                                closeMessage = new String(cs1).intern();
                            }
                        }
                        // Reached only when a close on the completed path or the failed path
                        // threw. The skip path and the rethrow path log their own close errors.
                        p_2.d(closeTag, closeMessage, closeError);
                    }
                }
            }
            // From here on the store's lock is released. The helper graph is rebuilt on every call
            // and replaces whatever the bootstrap held before.
            AppBootstrap bootstrap = (AppBootstrap) first;
            Application application = (Application) second;
            bootstrap.getClass();
            ThreadFactoryImpl threadFactory = new ThreadFactoryImpl(1);
            // Creates a single-thread scheduler with a new thread factory on each run. It becomes
            // the retry's executor further down.
            bootstrap.scheduler = new ScheduledThreadPoolExecutor(1, threadFactory);
            app.bridge.TypedHolder buffer = bootstrap.buffer;
            // syvoTroFirst must exist before preferenceStore, coordinator, settingsLoader and
            // session read it. Many objects below read fields of bootstrap that are set only a few
            // lines earlier, so the order of these assignments matters.
            c_2 syvoTro = new c_2(application, buffer, false);
            bootstrap.syvoTroFirst = syvoTro;
            // The preference store collects the application, the first c_2, the shared buffer and
            // the executor group in its numbered slots.
            Container preferenceStore = new Container(10);
            preferenceStore.second = application;
            preferenceStore.third = syvoTro;
            preferenceStore.fourth = buffer;
            preferenceStore.sixth = bootstrap.executors;
            bootstrap.preferenceStore = preferenceStore;
            // The reporter wraps the shared buffer. It is then handed to the coordinator, the
            // dialog helper and the session below.
            ObjectWrapper2 reporter = new ObjectWrapper2(18, false);
            reporter.value = buffer;
            bootstrap.reporter = reporter;
            bootstrap.clock = new MiscHelper(12);
            // Fresh maps are created on every run, so entries from an earlier bootstrap do not
            // carry over.
            v_2 messagingConfig = new v_2();
            messagingConfig.c = new HashMap<>();
            messagingConfig.d = new HashMap<>();
            messagingConfig.a = buffer;
            messagingConfig.b = syvoTro;
            bootstrap.messagingConfig = messagingConfig;
            v_2 executors = bootstrap.executors;
            // Also stored in bootstrap.listener by the same statement. The coordinator, the
            // session, the push sender and the storage helper all share this one instance.
            CompletionTask listener = bootstrap.listener = new CompletionTask(executors);
            c_2 firstSyvoTro = bootstrap.syvoTroFirst;
            MiscHelper clock = bootstrap.clock;
            ObjectWrapper2 currentReporter = bootstrap.reporter;
            // The dialog helper's coordinator: the positional holder (app.container.Container).
            Container coordinator = new Container(0);
            coordinator.sixth = firstSyvoTro;
            app.bridge.TypedHolder currentBuffer = bootstrap.buffer;
            coordinator.first = currentBuffer;
            coordinator.second = executors;
            coordinator.fifth = listener;
            coordinator.third = clock;
            coordinator.fourth = currentReporter;
            Container currentPreferenceStore = bootstrap.preferenceStore;
            // dialogHelper takes the coordinator, so the coordinator has to be built first. The
            // helper's d and e_2 stay unset here. They are filled in further down, once session
            // and syvoTroSecond exist.
            com.google.android.material.datepicker.c_2 dialogHelper = bootstrap.dialogHelper = new com.google.android.material.datepicker.c_2(currentBuffer,
                    coordinator, currentReporter, executors, currentPreferenceStore);
            v_2 currentMessagingConfig = bootstrap.messagingConfig;
            c_2 secondSyvoTro = bootstrap.syvoTroFirst;
            // settingsLoader gets two new empty lists and the dialog helper just built. The
            // analytics tracker later reads it as its session.
            ChatSession settingsLoader = new ChatSession(0);
            settingsLoader.sixth = new ArrayList<>();
            settingsLoader.second = buffer;
            settingsLoader.third = currentMessagingConfig;
            settingsLoader.fourth = secondSyvoTro;
            settingsLoader.fifth = dialogHelper;
            settingsLoader.ninth = new ArrayList<>();
            bootstrap.settingsLoader = settingsLoader;
            c_2 sessionSyvoTro = bootstrap.syvoTroFirst;
            ObjectWrapper2 sessionReporter = bootstrap.reporter;
            com.google.android.material.datepicker.c_2 sessionDialogHelper = bootstrap.dialogHelper;
            Container sessionPreferenceStore = bootstrap.preferenceStore;
            MiscHelper sessionClock = bootstrap.clock;
            CompletionTask sessionListener = bootstrap.listener;
            // The session reads the clock, listener, preference store, reporter and dialog helper
            // back from the bootstrap fields set above, so it has to be built after all of them.
            ChatSession session = new ChatSession(0);
            session.second = sessionSyvoTro;
            app.bridge.TypedHolder sessionBuffer = bootstrap.buffer;
            session.third = sessionBuffer;
            session.fourth = sessionReporter;
            session.fifth = sessionDialogHelper;
            session.sixth = sessionPreferenceStore;
            session.first = sessionClock;
            session.ninth = sessionListener;
            // Retry timing in milliseconds: 5000 initial, 5000 per step and 60000 at most.
            BackoffState backoff = new BackoffState(0);
            backoff.initialDelayMs = 5000;
            backoff.maxDelayMs = 60000;
            backoff.stepMs = 5000;
            ScheduledThreadPoolExecutor scheduler = bootstrap.scheduler;
            // The retry ties the session and the dialog helper to the backoff and the
            // single-thread scheduler. It then becomes the a slot of the second c_2.
            CameraSessionRetry retry = new CameraSessionRetry();
            retry.session = session;
            retry.dialogHelper = sessionDialogHelper;
            retry.backoff = backoff;
            retry.executor = scheduler;
            c_2 syvoTroSecond = new c_2();
            syvoTroSecond.a = retry;
            syvoTroSecond.b = sessionDialogHelper;
            bootstrap.syvoTroSecond = syvoTroSecond;
            // This closes a cycle. syvoTroSecond already points at dialogHelper, and now
            // dialogHelper points back and also gets the session. These back-links can only be set
            // after both sides exist.
            sessionDialogHelper.d = syvoTroSecond;
            sessionDialogHelper.e_2 = session;
            v_2 remoteMessagingConfig = bootstrap.messagingConfig;
            v_2 remoteExecutors = bootstrap.executors;
            // The event sender over the config holder (its store has domain/host and the pending
            // launches and sync time), the executor group and the listener (the auth/subscription
            // task app.task2.DispatchTask 0 reads as its params). The positional holder built here
            // before also carried the device-info provider, the messaging config, the dialog
            // helper and the clock, which PushSender does not use.
            PushSender remoteConfig = new PushSender(sessionBuffer, remoteExecutors, sessionListener, sessionBuffer);
            bootstrap.pushSender = remoteConfig;
            // The notifier is built from the application alone.
            bootstrap.notifier = new navigation.Container(application);
            // The dialog helper registers the push token through it, with the token read from
            // the device store where HelpshiftTitan.setPushNotificationToken keeps it.
            sessionDialogHelper.c = remoteConfig;
            sessionDialogHelper.a_4 = new app.bridge.TypedHolder(bootstrap.storage.a, 17);
            AnalyticsTracker analyticsTracker = new AnalyticsTracker(10, false);
            analyticsTracker.session = settingsLoader;
            bootstrap.analyticsTracker = analyticsTracker;
            // Uses Container's six-argument form with type 11. It shares the buffer, session,
            // dialog helper, listener and executor group built above.
            bootstrap.storageHelper = new Container(sessionBuffer, session, sessionDialogHelper, sessionListener, remoteExecutors, 11);
            Application trackedApplication = (Application) second;
            // Reads the options map from third. A null map throws here, after all the wiring above
            // has already been stored on the bootstrap.
            HashMap options = (HashMap) this.third;
            char[] cs = decodeStringY(583313545 - 329078858 - 24);
            Object option = options.get(new String(cs).intern());
            // Only a Boolean true keeps the direct tracker. A missing key, a null value, a String
            // such as "true" or Boolean false all switch to the lifecycle watcher.
            if (!(option instanceof Boolean) || !(Boolean) option) {
                useDirectTracker = false;
            }
            // Created on first use and then shared by every later bootstrap run in the process.
            if (ObjectWrapper2.instance == null) {
                ObjectWrapper2.instance = new ObjectWrapper2(0, false);
            }
            ObjectWrapper2 trackerHolder = ObjectWrapper2.instance;
            MiscHelper trackerHelper = new MiscHelper(9);
            // The tracker is installed only once per process. When the holder already has a value,
            // this run's option has no effect.
            if ((app.dynamite.AppUtils) trackerHolder.value == null) {
                if (useDirectTracker) {
                    trackerHolder.value = new LifecycleCallbackHolder(trackerHelper);
                } else {
                    // Registering the watcher makes the Application deliver its activity lifecycle
                    // callbacks to it. The unregister call first removes any earlier registration
                    // of this same object.
                    ActivityLifecycleWatcher watcher = new ActivityLifecycleWatcher(trackerHelper);
                    watcher.started = false;
                    trackedApplication.unregisterActivityLifecycleCallbacks(watcher);
                    trackedApplication.registerActivityLifecycleCallbacks(watcher);
                    trackerHolder.value = watcher;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so a checked exception from any step reaches the caller
            // of run as the original object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the 10-char fallback key for the secondary extra in type 17.
     */
    private static char[] decodeStringLowerA(int i) {
        char[] cs = new char[10];
        cs[8] = (char) (0xffffdf2c ^ i);
        cs[3] = (char) (cs[8] ^ 0x1a);
        cs[7] = (char) (cs[3] ^ 0x2c);
        cs[5] = (char) (cs[3] ^ 0x14);
        cs[6] = (char) (cs[5] ^ 2);
        cs[9] = (char) (cs[8] ^ 0xd);
        cs[1] = (char) (cs[9] ^ 1);
        cs[4] = (char) (cs[1] ^ 4);
        cs[0] = (char) (cs[8] ^ 4);
        cs[2] = (char) (cs[9] ^ 0x17);
        return cs;
    }

    /**
     * Builds the 62-char info message that type 13 logs when analytics storage consent is missing.
     * Slot 10 is the seed. Slots 16 and 30 match, as do 24 and 41.
     */
    private static char[] decodeStringLowerB(int i) {
        char[] cs = new char[62];
        cs[10] = (char) (0xffffeeb9 ^ i);
        cs[4] = (char) (cs[10] ^ 0xa);
        cs[30] = (char) (cs[4] ^ 0x1c);
        cs[3] = (char) (cs[30] ^ 9);
        cs[54] = (char) (cs[30] ^ 0x11);
        cs[34] = (char) (cs[4] ^ 0xe);
        cs[6] = (char) (cs[3] ^ 5);
        cs[16] = (char) (cs[30] ^ 0);
        cs[24] = (char) (cs[16] ^ 0x11);
        cs[56] = (char) (cs[24] ^ 0x1a);
        cs[53] = (char) (cs[4] ^ 0xa);
        cs[23] = (char) (cs[3] ^ 2);
        cs[47] = (char) (cs[3] ^ 0xd);
        cs[26] = (char) (cs[4] ^ 0x1d);
        cs[8] = (char) (cs[24] ^ 7);
        cs[43] = (char) (cs[23] ^ 9);
        cs[7] = (char) (cs[23] ^ 0xd);
        cs[22] = (char) (cs[53] ^ 0x16);
        cs[28] = (char) (cs[6] ^ 7);
        cs[41] = (char) (cs[24] ^ 0);
        cs[49] = (char) (cs[8] ^ 3);
        cs[18] = (char) (cs[30] ^ 6);
        cs[21] = (char) (cs[30] ^ 0x16);
        cs[0] = (char) (cs[22] ^ 0x24);
        cs[37] = (char) (cs[10] ^ 0x1f);
        cs[57] = (char) (cs[28] ^ 0xd);
        cs[5] = (char) (cs[37] ^ 0x18);
        cs[61] = (char) (cs[37] ^ 8);
        cs[59] = (char) (cs[10] ^ 0x53);
        cs[60] = (char) (cs[59] ^ 0x49);
        cs[25] = (char) (cs[56] ^ 0x4e);
        cs[9] = (char) (cs[49] ^ 0x50);
        cs[55] = (char) (cs[37] ^ 0xd);
        cs[14] = (char) (cs[0] ^ 0x20);
        cs[52] = (char) (cs[60] ^ 7);
        cs[50] = (char) (cs[43] ^ 0x47);
        cs[19] = (char) (cs[28] ^ 1);
        cs[32] = (char) (cs[0] ^ 0x7a);
        cs[20] = (char) (cs[25] ^ 0x4e);
        cs[13] = (char) (cs[5] ^ 6);
        cs[44] = (char) (cs[6] ^ 0xc);
        cs[33] = (char) (cs[32] ^ 0x1b);
        cs[42] = (char) (cs[43] ^ 0x47);
        cs[1] = (char) (cs[9] ^ 0x4e);
        cs[15] = (char) (cs[26] ^ 3);
        cs[2] = (char) (cs[21] ^ 0x12);
        cs[45] = (char) (cs[21] ^ 7);
        cs[12] = (char) (cs[56] ^ 1);
        cs[36] = (char) (cs[49] ^ 0x1c);
        cs[58] = (char) (cs[8] ^ 0x16);
        cs[51] = (char) (cs[19] ^ 6);
        cs[46] = (char) (cs[18] ^ 0x43);
        cs[27] = (char) (cs[42] ^ 0x45);
        cs[11] = (char) (cs[13] ^ 6);
        cs[31] = (char) (cs[43] ^ 3);
        cs[39] = (char) (cs[16] ^ 0xb);
        cs[17] = (char) (cs[44] ^ 0x45);
        cs[48] = (char) (cs[31] ^ 0x14);
        cs[29] = (char) (cs[32] ^ 0x52);
        cs[40] = (char) (cs[39] ^ 1);
        cs[38] = (char) (cs[48] ^ 0x50);
        cs[35] = (char) (cs[14] ^ 8);
        return cs;
    }

    /**
     * Builds the 15-char preference key whose int status gates the migration. Slots 5 and 11
     * match.
     */
    private char[] decodeStringLowerC(int i) {
        char[] cs = new char[15];
        cs[9] = (char) (0x7dae ^ i);
        cs[13] = (char) (cs[9] ^ 0x2b);
        cs[12] = (char) (cs[9] ^ 0x3e);
        cs[6] = (char) (cs[9] ^ 0x36);
        cs[1] = (char) (cs[13] ^ 0x1d);
        cs[8] = (char) (cs[1] ^ 7);
        cs[14] = (char) (cs[13] ^ 0x11);
        cs[10] = (char) (cs[9] ^ 0x2c);
        cs[4] = (char) (cs[8] ^ 0xf);
        cs[11] = (char) (cs[8] ^ 0x1a);
        cs[2] = (char) (cs[6] ^ 0xe);
        cs[5] = (char) (cs[8] ^ 0x1a);
        cs[3] = (char) (cs[8] ^ 0x1c);
        cs[7] = (char) (cs[3] ^ 0x1d);
        cs[0] = (char) (cs[1] ^ 4);
        return cs;
    }

    /**
     * Builds the 25-char debug message logged before each extra evaluator event is forwarded. Slot
     * 6 repeats slot 10.
     */
    private static char[] decodeStringLowerD(int i) {
        char[] cs = new char[25];
        cs[0] = (char) (0x5356 ^ i);
        cs[15] = (char) (cs[0] ^ 0x24);
        cs[16] = (char) (cs[0] ^ 0x31);
        cs[1] = (char) (cs[16] ^ 0x31);
        cs[3] = (char) (cs[15] ^ 0x41);
        cs[17] = (char) (cs[15] ^ 4);
        cs[19] = (char) (cs[0] ^ 0x65);
        cs[13] = (char) (cs[17] ^ 0x17);
        cs[5] = (char) (cs[1] ^ 0x2a);
        cs[8] = (char) (cs[3] ^ 0x49);
        cs[9] = (char) (cs[17] ^ 0xb);
        cs[2] = (char) (cs[3] ^ 0x73);
        cs[7] = (char) (cs[2] ^ 0x34);
        cs[11] = (char) (cs[9] ^ 0x4e);
        cs[14] = (char) (cs[3] ^ 0x45);
        cs[12] = (char) (cs[8] ^ 0xa);
        cs[10] = (char) (cs[12] ^ 4);
        cs[23] = (char) (cs[5] ^ 1);
        cs[6] = (char) (cs[10] ^ 0);
        cs[20] = (char) (cs[7] ^ 2);
        cs[24] = (char) (cs[2] ^ 0x27);
        cs[18] = (char) (cs[19] ^ 0x44);
        cs[22] = (char) (cs[9] ^ 0xb);
        cs[4] = (char) (cs[15] ^ 0xd);
        cs[21] = (char) (cs[1] ^ 0x33);
        return cs;
    }

    /**
     * Builds the 17-char main key for the secondary extra in type 17. Slot 12 repeats slot 3.
     */
    private static char[] decodeStringLowerE(int i) {
        char[] cs = new char[17];
        cs[2] = (char) (0xffffecc8 ^ i);
        cs[16] = (char) (cs[2] ^ 0xb);
        cs[11] = (char) (cs[2] ^ 0xe);
        cs[5] = (char) (cs[16] ^ 1);
        cs[1] = (char) (cs[11] ^ 0xe);
        cs[7] = (char) (cs[11] ^ 0xc);
        cs[4] = (char) (cs[7] ^ 1);
        cs[0] = (char) (cs[2] ^ 8);
        cs[13] = (char) (cs[4] ^ 9);
        cs[14] = (char) (cs[2] ^ 0x30);
        cs[3] = (char) (cs[5] ^ 2);
        cs[12] = (char) (cs[3] ^ 0);
        cs[10] = (char) (cs[1] ^ 0x1c);
        cs[9] = (char) (cs[4] ^ 0x1f);
        cs[8] = (char) (cs[7] ^ 8);
        cs[15] = (char) (cs[11] ^ 8);
        cs[6] = (char) (cs[5] ^ 0x4b);
        return cs;
    }

    /**
     * Builds the 18-char string passed with the URL to the connection factory in type 12. Slot 3
     * repeats slot 8.
     */
    private static char[] decodeStringLowerF(int i) {
        char[] cs = new char[18];
        cs[10] = (char) (0xffffcc16 ^ i);
        cs[16] = (char) (cs[10] ^ 0x1d);
        cs[0] = (char) (cs[16] ^ 0xd);
        cs[6] = (char) (cs[10] ^ 0x5e);
        cs[17] = (char) (cs[6] ^ 0x59);
        cs[12] = (char) (cs[0] ^ 0x11);
        cs[14] = (char) (cs[12] ^ 0x1f);
        cs[11] = (char) (cs[10] ^ 6);
        cs[9] = (char) (cs[16] ^ 0xf);
        cs[15] = (char) (cs[11] ^ 0x10);
        cs[8] = (char) (cs[6] ^ 0x48);
        cs[13] = (char) (cs[12] ^ 0x17);
        cs[4] = (char) (cs[13] ^ 0xb);
        cs[1] = (char) (cs[12] ^ 0x1e);
        cs[7] = (char) (cs[8] ^ 8);
        cs[5] = (char) (cs[0] ^ 0x17);
        cs[2] = (char) (cs[5] ^ 0x1d);
        cs[3] = (char) (cs[8] ^ 0);
        return cs;
    }

    /**
     * Builds the 17-char main key for the primary extra in type 17. Slots 8 and 13 match, as do 1
     * and 2.
     */
    private static char[] decodeStringLowerG(int i) {
        char[] cs = new char[17];
        cs[4] = (char) (0xffffe800 ^ i);
        cs[8] = (char) (cs[4] ^ 9);
        cs[11] = (char) (cs[8] ^ 4);
        cs[16] = (char) (cs[11] ^ 5);
        cs[7] = (char) (cs[16] ^ 9);
        cs[13] = (char) (cs[8] ^ 0);
        cs[0] = (char) (cs[16] ^ 3);
        cs[2] = (char) (cs[7] ^ 2);
        cs[1] = (char) (cs[2] ^ 0);
        cs[10] = (char) (cs[11] ^ 0x12);
        cs[5] = (char) (cs[7] ^ 8);
        cs[12] = (char) (cs[11] ^ 6);
        cs[14] = (char) (cs[2] ^ 0x30);
        cs[15] = (char) (cs[13] ^ 0xc);
        cs[3] = (char) (cs[13] ^ 2);
        cs[6] = (char) (cs[7] ^ 0x43);
        cs[9] = (char) (cs[16] ^ 0x17);
        return cs;
    }

    /**
     * Builds the 4-char bundle key whose string value the rename test in type 10 compares. Slot 0
     * carries the key.
     */
    private static char[] decodeStringLowerH(int i) {
        char[] cs = new char[4];
        cs[0] = (char) (0x352b ^ i);
        cs[2] = (char) (cs[0] ^ 0x36);
        cs[1] = (char) (cs[2] ^ 0xa);
        cs[3] = (char) (cs[2] ^ 0x1a);
        return cs;
    }

    /**
     * Builds the 24-char key that type 17 sets to true in its bundle. Slots 10 and 22 match, and
     * slot 7 repeats slot 11.
     */
    private static char[] decodeStringLowerI(int i) {
        char[] cs = new char[24];
        cs[2] = (char) (0xffffb60f ^ i);
        cs[21] = (char) (cs[2] ^ 0x1c);
        cs[6] = (char) (cs[21] ^ 0x18);
        cs[10] = (char) (cs[6] ^ 0x11);
        cs[22] = (char) (cs[6] ^ 0x11);
        cs[19] = (char) (cs[22] ^ 0xb);
        cs[14] = (char) (cs[2] ^ 0x17);
        cs[12] = (char) (cs[14] ^ 0x14);
        cs[4] = (char) (cs[6] ^ 0x1b);
        cs[13] = (char) (cs[12] ^ 0x12);
        cs[23] = (char) (cs[10] ^ 1);
        cs[20] = (char) (cs[2] ^ 0x14);
        cs[15] = (char) (cs[4] ^ 0xa);
        cs[1] = (char) (cs[19] ^ 0x1b);
        cs[9] = (char) (cs[19] ^ 3);
        cs[11] = (char) (cs[6] ^ 7);
        cs[17] = (char) (cs[19] ^ 6);
        cs[8] = (char) (cs[11] ^ 0x2c);
        cs[0] = (char) (cs[8] ^ 0x2c);
        cs[16] = (char) (cs[19] ^ 0x31);
        cs[7] = (char) (cs[11] ^ 0);
        cs[18] = (char) (cs[9] ^ 0xc);
        cs[3] = (char) (cs[21] ^ 0x1c);
        cs[5] = (char) (cs[23] ^ 0x16);
        return cs;
    }

    /**
     * Builds the 27-char flag name the store must report before the migration runs. Slots 0, 4, 5,
     * 8 and 20 all hold the seed character, because two equal masks cancel out.
     */
    private char[] decodeStringLowerJ(int i) {
        char[] cs = new char[27];
        cs[4] = (char) (0xffffc120 ^ i);
        cs[25] = (char) (cs[4] ^ 0x3a);
        cs[17] = (char) (cs[4] ^ 0x34);
        cs[15] = (char) (cs[25] ^ 0x11);
        cs[0] = (char) (cs[4] ^ 0);
        cs[20] = (char) (cs[0] ^ 0);
        cs[13] = (char) (cs[17] ^ 4);
        cs[21] = (char) (cs[0] ^ 0x29);
        cs[26] = (char) (cs[21] ^ 5);
        cs[24] = (char) (cs[17] ^ 0x1e);
        cs[7] = (char) (cs[20] ^ 0x3d);
        cs[1] = (char) (cs[15] ^ 0x2b);
        cs[5] = (char) (cs[7] ^ 0x3d);
        cs[11] = (char) (cs[7] ^ 0x12);
        cs[22] = (char) (cs[4] ^ 0x3e);
        cs[2] = (char) (cs[15] ^ 0x1c);
        cs[14] = (char) (cs[20] ^ 0x2d);
        cs[12] = (char) (cs[4] ^ 0x2f);
        cs[6] = (char) (cs[26] ^ 0x17);
        cs[23] = (char) (cs[21] ^ 0x1a);
        cs[8] = (char) (cs[7] ^ 0x3d);
        cs[19] = (char) (cs[23] ^ 0x15);
        cs[18] = (char) (cs[12] ^ 0x15);
        cs[3] = (char) (cs[24] ^ 6);
        cs[10] = (char) (cs[17] ^ 0x1e);
        cs[9] = (char) (cs[11] ^ 3);
        cs[16] = (char) (cs[19] ^ 0x26);
        return cs;
    }

    /**
     * Builds the 25-char close-failure message for the migrationFailed path. Slots 5, 13 and 16
     * match, as do 2 and 4, because the repeated 0x52 masks cancel.
     */
    private char[] decodeStringLowerK(int i) {
        char[] cs = new char[25];
        cs[3] = (char) (0x7206 ^ i);
        cs[17] = (char) (cs[3] ^ 6);
        cs[5] = (char) (cs[3] ^ 0x4f);
        cs[4] = (char) (cs[5] ^ 0x52);
        cs[16] = (char) (cs[4] ^ 0x52);
        cs[14] = (char) (cs[16] ^ 0x64);
        cs[12] = (char) (cs[4] ^ 0x15);
        cs[2] = (char) (cs[16] ^ 0x52);
        cs[13] = (char) (cs[16] ^ 0);
        cs[21] = (char) (cs[2] ^ 0x13);
        cs[15] = (char) (cs[21] ^ 0x23);
        cs[19] = (char) (cs[16] ^ 0x53);
        cs[23] = (char) (cs[14] ^ 0x27);
        cs[10] = (char) (cs[13] ^ 0x49);
        cs[22] = (char) (cs[12] ^ 9);
        cs[24] = (char) (cs[19] ^ 0x16);
        cs[20] = (char) (cs[10] ^ 0x1d);
        cs[11] = (char) (cs[19] ^ 0x1d);
        cs[6] = (char) (cs[17] ^ 0xa);
        cs[9] = (char) (cs[19] ^ 0);
        cs[8] = (char) (cs[20] ^ 0x1b);
        cs[18] = (char) (cs[15] ^ 0x2c);
        cs[1] = (char) (cs[8] ^ 0x1d);
        cs[7] = (char) (cs[13] ^ 0x4c);
        cs[0] = (char) (cs[8] ^ 0x2a);
        return cs;
    }

    /**
     * Builds the 15-char key under which the migration result, 1 or -1, is committed. Slots 4 and
     * 12 match, and slots 5, 11 and 13 match.
     */
    private char[] decodeStringLowerL(int i) {
        char[] cs = new char[15];
        cs[3] = (char) (0x4a10 ^ i);
        cs[4] = (char) (cs[3] ^ 0x13);
        cs[0] = (char) (cs[3] ^ 0x1f);
        cs[14] = (char) (cs[3] ^ 0x17);
        cs[10] = (char) (cs[4] ^ 0x12);
        cs[2] = (char) (cs[0] ^ 0xa);
        cs[12] = (char) (cs[3] ^ 0x13);
        cs[8] = (char) (cs[12] ^ 0xf);
        cs[7] = (char) (cs[4] ^ 0xe);
        cs[9] = (char) (cs[2] ^ 0x38);
        cs[13] = (char) (cs[14] ^ 0x11);
        cs[1] = (char) (cs[13] ^ 0x1d);
        cs[6] = (char) (cs[14] ^ 0xc);
        cs[11] = (char) (cs[14] ^ 0x11);
        cs[5] = (char) (cs[13] ^ 0);
        return cs;
    }

    /**
     * Builds the 17-char bundle key for the optional int in type 17. Slots 1 and 2 match, and slot
     * 16 repeats slot 10.
     */
    private static char[] decodeStringLowerM(int i) {
        char[] cs = new char[17];
        cs[11] = (char) (0xffffad02 ^ i);
        cs[3] = (char) (cs[11] ^ 0x12);
        cs[1] = (char) (cs[11] ^ 0x1a);
        cs[5] = (char) (cs[1] ^ 0xa);
        cs[7] = (char) (cs[5] ^ 0x15);
        cs[4] = (char) (cs[11] ^ 0x19);
        cs[2] = (char) (cs[11] ^ 0x1a);
        cs[10] = (char) (cs[3] ^ 3);
        cs[9] = (char) (cs[4] ^ 3);
        cs[15] = (char) (cs[5] ^ 0xc);
        cs[6] = (char) (cs[1] ^ 0x41);
        cs[14] = (char) (cs[10] ^ 0x3b);
        cs[16] = (char) (cs[10] ^ 0);
        cs[0] = (char) (cs[9] ^ 8);
        cs[13] = (char) (cs[3] ^ 0x13);
        cs[12] = (char) (cs[4] ^ 0xf);
        cs[8] = (char) (cs[2] ^ 0x1d);
        return cs;
    }

    /**
     * Builds the 25-char message logged when closing fails on the skip path. Slot 1 repeats the
     * seed in slot 4.
     */
    private char[] decodeStringLowerN(int i) {
        char[] cs = new char[25];
        cs[4] = (char) (0xffff983e ^ i);
        cs[24] = (char) (cs[4] ^ 0x17);
        cs[12] = (char) (cs[4] ^ 0x15);
        cs[6] = (char) (cs[12] ^ 4);
        cs[14] = (char) (cs[4] ^ 0x36);
        cs[3] = (char) (cs[6] ^ 0xc);
        cs[2] = (char) (cs[3] ^ 0x1d);
        cs[23] = (char) (cs[24] ^ 6);
        cs[22] = (char) (cs[12] ^ 9);
        cs[7] = (char) (cs[12] ^ 0xb);
        cs[8] = (char) (cs[4] ^ 0x1d);
        cs[11] = (char) (cs[4] ^ 0x1c);
        cs[21] = (char) (cs[6] ^ 2);
        cs[16] = (char) (cs[14] ^ 0x64);
        cs[17] = (char) (cs[23] ^ 0xa);
        cs[9] = (char) (cs[24] ^ 0x16);
        cs[5] = (char) (cs[6] ^ 0x43);
        cs[0] = (char) (cs[9] ^ 0x36);
        cs[1] = (char) (cs[4] ^ 0);
        cs[20] = (char) (cs[23] ^ 0x17);
        cs[13] = (char) (cs[12] ^ 0x47);
        cs[15] = (char) (cs[8] ^ 0x2d);
        cs[10] = (char) (cs[6] ^ 0xa);
        cs[19] = (char) (cs[5] ^ 0x53);
        cs[18] = (char) (cs[2] ^ 0x1c);
        return cs;
    }

    /**
     * Builds the 40-char key under which the third step's result is recorded. Slot 37 repeats the
     * seed in slot 13, slots 8 and 39 match, and slots 12 and 36 match.
     */
    private char[] decodeStringLowerO(int i) {
        char[] cs = new char[40];
        cs[13] = (char) (0x216d ^ i);
        cs[5] = (char) (cs[13] ^ 0x10);
        cs[35] = (char) (cs[5] ^ 0x18);
        cs[23] = (char) (cs[13] ^ 0x20);
        cs[39] = (char) (cs[13] ^ 7);
        cs[29] = (char) (cs[23] ^ 0x28);
        cs[33] = (char) (cs[13] ^ 0xe);
        cs[0] = (char) (cs[5] ^ 0x35);
        cs[8] = (char) (cs[13] ^ 7);
        cs[30] = (char) (cs[23] ^ 0x69);
        cs[26] = (char) (cs[30] ^ 0x44);
        cs[17] = (char) (cs[30] ^ 0x45);
        cs[24] = (char) (cs[26] ^ 0x20);
        cs[1] = (char) (cs[5] ^ 0x1c);
        cs[9] = (char) (cs[30] ^ 0x41);
        cs[18] = (char) (cs[33] ^ 0x11);
        cs[19] = (char) (cs[8] ^ 0xb);
        cs[10] = (char) (cs[23] ^ 0x25);
        cs[36] = (char) (cs[24] ^ 0x30);
        cs[3] = (char) (cs[35] ^ 0);
        cs[15] = (char) (cs[35] ^ 0x12);
        cs[22] = (char) (cs[9] ^ 0x41);
        cs[16] = (char) (cs[13] ^ 0x49);
        cs[12] = (char) (cs[24] ^ 0x30);
        cs[14] = (char) (cs[10] ^ 0xf);
        cs[11] = (char) (cs[36] ^ 0xd);
        cs[32] = (char) (cs[35] ^ 8);
        cs[37] = (char) (cs[13] ^ 0);
        cs[31] = (char) (cs[0] ^ 0x21);
        cs[27] = (char) (cs[32] ^ 8);
        cs[4] = (char) (cs[37] ^ 0xa);
        cs[34] = (char) (cs[22] ^ 0x52);
        cs[21] = (char) (cs[26] ^ 0x10);
        cs[28] = (char) (cs[17] ^ 0x11);
        cs[6] = (char) (cs[0] ^ 0x6c);
        cs[7] = (char) (cs[33] ^ 6);
        cs[20] = (char) (cs[1] ^ 0xb);
        cs[38] = (char) (cs[27] ^ 0xe);
        cs[2] = (char) (cs[14] ^ 4);
        cs[25] = (char) (cs[3] ^ 0x41);
        return cs;
    }

    /**
     * Builds the 5-char name that the renamed event gets in type 10.
     */
    private static char[] decodeStringLowerP(int i) {
        char[] cs = new char[5];
        cs[0] = (char) (0xffffb579 ^ i);
        cs[4] = (char) (cs[0] ^ 0x27);
        cs[2] = (char) (cs[4] ^ 0x15);
        cs[1] = (char) (cs[4] ^ 0x1b);
        cs[3] = (char) (cs[1] ^ 0x13);
        return cs;
    }

    /**
     * Builds the 25-char message logged when closing fails on the rethrow path. Slots 9 and 19
     * match, as do 6 and 23.
     */
    private char[] decodeStringLowerQ(int i) {
        char[] cs = new char[25];
        cs[2] = (char) (0xffff8147 ^ i);
        cs[6] = (char) (cs[2] ^ 0x11);
        cs[14] = (char) (cs[2] ^ 0x36);
        cs[0] = (char) (cs[14] ^ 1);
        cs[23] = (char) (cs[2] ^ 0x11);
        cs[5] = (char) (cs[14] ^ 0x64);
        cs[10] = (char) (cs[6] ^ 0xa);
        cs[20] = (char) (cs[5] ^ 0x54);
        cs[4] = (char) (cs[20] ^ 6);
        cs[3] = (char) (cs[14] ^ 0x2b);
        cs[22] = (char) (cs[10] ^ 7);
        cs[12] = (char) (cs[3] ^ 8);
        cs[24] = (char) (cs[10] ^ 0xc);
        cs[19] = (char) (cs[2] ^ 1);
        cs[13] = (char) (cs[22] ^ 0x4e);
        cs[21] = (char) (cs[19] ^ 0x12);
        cs[8] = (char) (cs[20] ^ 0x1b);
        cs[18] = (char) (cs[2] ^ 0x1c);
        cs[16] = (char) (cs[0] ^ 0x65);
        cs[15] = (char) (cs[8] ^ 0x2d);
        cs[9] = (char) (cs[2] ^ 1);
        cs[1] = (char) (cs[0] ^ 0x37);
        cs[17] = (char) (cs[10] ^ 0);
        cs[11] = (char) (cs[22] ^ 0);
        cs[7] = (char) (cs[3] ^ 3);
        return cs;
    }

    /**
     * Builds the 20-char debug message logged with the app id when evaluator settings are found.
     * Slot 16 repeats slot 3, and slot 14 repeats slot 6.
     */
    private static char[] decodeStringLowerR(int i) {
        char[] cs = new char[20];
        cs[1] = (char) (0x21d2 ^ i);
        cs[9] = (char) (cs[1] ^ 0x22);
        cs[5] = (char) (cs[1] ^ 0x2a);
        cs[3] = (char) (cs[9] ^ 0x47);
        cs[16] = (char) (cs[3] ^ 0);
        cs[4] = (char) (cs[5] ^ 0xc);
        cs[6] = (char) (cs[3] ^ 0x4e);
        cs[0] = (char) (cs[6] ^ 0x2b);
        cs[11] = (char) (cs[9] ^ 1);
        cs[12] = (char) (cs[9] ^ 8);
        cs[19] = (char) (cs[6] ^ 0x1c);
        cs[8] = (char) (cs[19] ^ 0x1b);
        cs[10] = (char) (cs[8] ^ 0x49);
        cs[17] = (char) (cs[19] ^ 0x14);
        cs[2] = (char) (cs[4] ^ 0x30);
        cs[14] = (char) (cs[6] ^ 0);
        cs[7] = (char) (cs[2] ^ 0x35);
        cs[15] = (char) (cs[17] ^ 2);
        cs[13] = (char) (cs[5] ^ 0x1a);
        cs[18] = (char) (cs[11] ^ 9);
        return cs;
    }

    /**
     * Builds the 16-char debug message for an event the evaluator replaces. Slots 5 and 9 match,
     * and slots 8, 11 and 13 equal the seed in slot 4.
     */
    private static char[] decodeStringLowerS(int i) {
        char[] cs = new char[16];
        cs[4] = (char) (0x35ac ^ i);
        cs[5] = (char) (cs[4] ^ 1);
        cs[9] = (char) (cs[4] ^ 1);
        cs[1] = (char) (cs[5] ^ 0x21);
        cs[12] = (char) (cs[9] ^ 0x12);
        cs[10] = (char) (cs[1] ^ 0x65);
        cs[13] = (char) (cs[4] ^ 0);
        cs[2] = (char) (cs[1] ^ 0x16);
        cs[15] = (char) (cs[13] ^ 0x11);
        cs[8] = (char) (cs[15] ^ 0x11);
        cs[11] = (char) (cs[8] ^ 0);
        cs[6] = (char) (cs[11] ^ 0xc);
        cs[0] = (char) (cs[5] ^ 0x21);
        cs[7] = (char) (cs[12] ^ 2);
        cs[14] = (char) (cs[12] ^ 0x18);
        cs[3] = (char) (cs[14] ^ 0x4e);
        return cs;
    }

    /**
     * Builds the 31-char message logged with the exception when a migration step throws. Slots 6,
     * 18 and 28 match, and slot 8 repeats slot 30.
     */
    private char[] decodeStringLowerT(int i) {
        char[] cs = new char[31];
        cs[19] = (char) (0x1d70 ^ i);
        cs[22] = (char) (cs[19] ^ 0x11);
        cs[24] = (char) (cs[22] ^ 6);
        cs[29] = (char) (cs[22] ^ 0xa);
        cs[0] = (char) (cs[24] ^ 0x2e);
        cs[2] = (char) (cs[22] ^ 2);
        cs[11] = (char) (cs[24] ^ 2);
        cs[12] = (char) (cs[0] ^ 0x24);
        cs[21] = (char) (cs[19] ^ 0x54);
        cs[18] = (char) (cs[21] ^ 0x49);
        cs[17] = (char) (cs[19] ^ 3);
        cs[3] = (char) (cs[24] ^ 0x11);
        cs[30] = (char) (cs[19] ^ 0x1a);
        cs[6] = (char) (cs[21] ^ 0x49);
        cs[20] = (char) (cs[6] ^ 1);
        cs[7] = (char) (cs[3] ^ 0x1d);
        cs[14] = (char) (cs[20] ^ 0xd);
        cs[5] = (char) (cs[6] ^ 0x1d);
        cs[15] = (char) (cs[2] ^ 3);
        cs[1] = (char) (cs[20] ^ 1);
        cs[16] = (char) (cs[18] ^ 0x49);
        cs[10] = (char) (cs[7] ^ 9);
        cs[27] = (char) (cs[14] ^ 0x11);
        cs[4] = (char) (cs[16] ^ 0x41);
        cs[13] = (char) (cs[22] ^ 9);
        cs[23] = (char) (cs[15] ^ 0x1c);
        cs[25] = (char) (cs[17] ^ 0x12);
        cs[9] = (char) (cs[4] ^ 0x41);
        cs[8] = (char) (cs[30] ^ 0);
        cs[26] = (char) (cs[14] ^ 0x15);
        cs[28] = (char) (cs[6] ^ 0);
        return cs;
    }

    /**
     * Builds the 29-char error text logged with a RemoteException in type 13. Slot 1 repeats slot
     * 22, and slot 12 repeats slot 7.
     */
    private static char[] decodeStringLowerU(int i) {
        char[] cs = new char[29];
        cs[4] = (char) (0x5f87 ^ i);
        cs[7] = (char) (cs[4] ^ 0x11);
        cs[22] = (char) (cs[7] ^ 0x15);
        cs[5] = (char) (cs[4] ^ 1);
        cs[3] = (char) (cs[5] ^ 8);
        cs[13] = (char) (cs[3] ^ 0x4c);
        cs[15] = (char) (cs[7] ^ 4);
        cs[12] = (char) (cs[7] ^ 0);
        cs[25] = (char) (cs[5] ^ 1);
        cs[19] = (char) (cs[22] ^ 0xf);
        cs[0] = (char) (cs[7] ^ 0x32);
        cs[1] = (char) (cs[22] ^ 0);
        cs[23] = (char) (cs[22] ^ 0xf);
        cs[17] = (char) (cs[22] ^ 0x41);
        cs[28] = (char) (cs[13] ^ 0x44);
        cs[20] = (char) (cs[4] ^ 0x16);
        cs[27] = (char) (cs[22] ^ 8);
        cs[21] = (char) (cs[28] ^ 0x10);
        cs[18] = (char) (cs[23] ^ 7);
        cs[9] = (char) (cs[0] ^ 0x66);
        cs[16] = (char) (cs[19] ^ 0x1e);
        cs[8] = (char) (cs[7] ^ 0x1b);
        cs[24] = (char) (cs[22] ^ 2);
        cs[14] = (char) (cs[17] ^ 0x41);
        cs[6] = (char) (cs[5] ^ 0x44);
        cs[11] = (char) (cs[19] ^ 0xb);
        cs[2] = (char) (cs[0] ^ 0x2f);
        cs[26] = (char) (cs[22] ^ 0x41);
        cs[10] = (char) (cs[12] ^ 0x13);
        return cs;
    }

    /**
     * Builds the 22-char key under which the third step's result is reported to the store. Slot 17
     * is seeded from the key.
     */
    private char[] decodeStringLowerV(int i) {
        char[] cs = new char[22];
        cs[17] = (char) (0xffff9e58 ^ i);
        cs[13] = (char) (cs[17] ^ 0x20);
        cs[11] = (char) (cs[17] ^ 0x30);
        cs[6] = (char) (cs[13] ^ 0x49);
        cs[5] = (char) (cs[13] ^ 0x10);
        cs[2] = (char) (cs[17] ^ 0x2e);
        cs[7] = (char) (cs[5] ^ 0x38);
        cs[19] = (char) (cs[17] ^ 0x69);
        cs[0] = (char) (cs[6] ^ 0x6c);
        cs[18] = (char) (cs[5] ^ 0x1d);
        cs[14] = (char) (cs[5] ^ 0x1a);
        cs[9] = (char) (cs[19] ^ 0x41);
        cs[20] = (char) (cs[0] ^ 0x76);
        cs[10] = (char) (cs[6] ^ 0x4c);
        cs[3] = (char) (cs[0] ^ 0x2d);
        cs[21] = (char) (cs[7] ^ 0x61);
        cs[8] = (char) (cs[11] ^ 0x17);
        cs[1] = (char) (cs[9] ^ 4);
        cs[16] = (char) (cs[11] ^ 0x59);
        cs[15] = (char) (cs[20] ^ 0x49);
        cs[4] = (char) (cs[8] ^ 0xd);
        cs[12] = (char) (cs[0] ^ 0x38);
        return cs;
    }

    /**
     * Builds the 55-char debug message that type 15 logs before finishing the job. Slots 8 and 26
     * match, as do 9 and 29, and also 18 and 23.
     */
    private static char[] decodeStringLowerW(int i) {
        char[] cs = new char[55];
        cs[50] = (char) (0xffff9f86 ^ i);
        cs[30] = (char) (cs[50] ^ 6);
        cs[7] = (char) (cs[30] ^ 6);
        cs[8] = (char) (cs[7] ^ 7);
        cs[48] = (char) (cs[50] ^ 0x10);
        cs[33] = (char) (cs[48] ^ 1);
        cs[26] = (char) (cs[7] ^ 7);
        cs[27] = (char) (cs[7] ^ 0x1a);
        cs[3] = (char) (cs[7] ^ 0x38);
        cs[6] = (char) (cs[3] ^ 0x3e);
        cs[23] = (char) (cs[30] ^ 0x16);
        cs[40] = (char) (cs[33] ^ 0x11);
        cs[19] = (char) (cs[48] ^ 0x17);
        cs[15] = (char) (cs[19] ^ 0x1d);
        cs[29] = (char) (cs[40] ^ 0x10);
        cs[52] = (char) (cs[40] ^ 6);
        cs[36] = (char) (cs[8] ^ 0x13);
        cs[0] = (char) (cs[26] ^ 0x33);
        cs[1] = (char) (cs[15] ^ 0x1f);
        cs[16] = (char) (cs[8] ^ 0x10);
        cs[53] = (char) (cs[26] ^ 6);
        cs[5] = (char) (cs[52] ^ 0x12);
        cs[38] = (char) (cs[0] ^ 0x35);
        cs[10] = (char) (cs[16] ^ 0xf);
        cs[21] = (char) (cs[36] ^ 8);
        cs[25] = (char) (cs[16] ^ 0x12);
        cs[13] = (char) (cs[10] ^ 0x19);
        cs[11] = (char) (cs[7] ^ 0x10);
        cs[14] = (char) (cs[3] ^ 7);
        cs[17] = (char) (cs[5] ^ 0x32);
        cs[24] = (char) (cs[29] ^ 0x45);
        cs[51] = (char) (cs[0] ^ 0x24);
        cs[46] = (char) (cs[40] ^ 0x55);
        cs[44] = (char) (cs[25] ^ 0x11);
        cs[4] = (char) (cs[1] ^ 0x15);
        cs[22] = (char) (cs[36] ^ 2);
        cs[20] = (char) (cs[38] ^ 2);
        cs[41] = (char) (cs[0] ^ 0x31);
        cs[12] = (char) (cs[20] ^ 0x18);
        cs[2] = (char) (cs[11] ^ 0x15);
        cs[37] = (char) (cs[41] ^ 3);
        cs[9] = (char) (cs[29] ^ 0);
        cs[47] = (char) (cs[17] ^ 0x21);
        cs[49] = (char) (cs[12] ^ 0x1f);
        cs[43] = (char) (cs[4] ^ 0xa);
        cs[31] = (char) (cs[12] ^ 0x1d);
        cs[18] = (char) (cs[23] ^ 0);
        cs[28] = (char) (cs[5] ^ 2);
        cs[45] = (char) (cs[52] ^ 0x17);
        cs[34] = (char) (cs[17] ^ 0x73);
        cs[42] = (char) (cs[13] ^ 0x18);
        cs[35] = (char) (cs[3] ^ 0x21);
        cs[39] = (char) (cs[50] ^ 0x55);
        cs[54] = (char) (cs[4] ^ 0x4b);
        cs[32] = (char) (cs[20] ^ 0x13);
        return cs;
    }

    /**
     * Builds the 24-char verbose message logged with the event text before a rename. Slots 9 and
     * 23 match, and slot 2 repeats the seed in slot 19.
     */
    private static char[] decodeStringLowerX(int i) {
        char[] cs = new char[24];
        cs[19] = (char) (0x3a96 ^ i);
        cs[14] = (char) (cs[19] ^ 0x45);
        cs[22] = (char) (cs[14] ^ 0x44);
        cs[1] = (char) (cs[22] ^ 0x12);
        cs[11] = (char) (cs[22] ^ 1);
        cs[13] = (char) (cs[22] ^ 0xa);
        cs[18] = (char) (cs[22] ^ 0x10);
        cs[7] = (char) (cs[18] ^ 0x15);
        cs[17] = (char) (cs[11] ^ 9);
        cs[3] = (char) (cs[17] ^ 2);
        cs[6] = (char) (cs[13] ^ 6);
        cs[9] = (char) (cs[22] ^ 0x44);
        cs[20] = (char) (cs[1] ^ 4);
        cs[10] = (char) (cs[18] ^ 0x16);
        cs[21] = (char) (cs[1] ^ 0x13);
        cs[5] = (char) (cs[21] ^ 0x45);
        cs[16] = (char) (cs[5] ^ 0x49);
        cs[23] = (char) (cs[22] ^ 0x44);
        cs[4] = (char) (cs[5] ^ 0x54);
        cs[0] = (char) (cs[17] ^ 0x29);
        cs[15] = (char) (cs[13] ^ 8);
        cs[12] = (char) (cs[7] ^ 4);
        cs[2] = (char) (cs[14] ^ 0x45);
        cs[8] = (char) (cs[0] ^ 0x36);
        return cs;
    }

    /**
     * Builds the 26-char support event name whose data carries the notification count. Slots 1, 6
     * and 20 match, as do 16 and 17.
     */
    private static char[] decodeStringLowerY(int i) {
        char[] cs = new char[26];
        cs[1] = (char) (0x6e98 ^ i);
        cs[16] = (char) (cs[1] ^ 0x16);
        cs[17] = (char) (cs[16] ^ 0);
        cs[22] = (char) (cs[16] ^ 0x1c);
        cs[2] = (char) (cs[1] ^ 6);
        cs[0] = (char) (cs[16] ^ 1);
        cs[6] = (char) (cs[1] ^ 0);
        cs[20] = (char) (cs[6] ^ 0);
        cs[5] = (char) (cs[1] ^ 0x13);
        cs[3] = (char) (cs[2] ^ 6);
        cs[23] = (char) (cs[16] ^ 6);
        cs[11] = (char) (cs[23] ^ 0x10);
        cs[15] = (char) (cs[5] ^ 0x13);
        cs[21] = (char) (cs[2] ^ 0x20);
        cs[8] = (char) (cs[22] ^ 0x3a);
        cs[4] = (char) (cs[20] ^ 0xc);
        cs[9] = (char) (cs[21] ^ 0x2d);
        cs[14] = (char) (cs[5] ^ 0x3b);
        cs[7] = (char) (cs[14] ^ 0x29);
        cs[18] = (char) (cs[11] ^ 4);
        cs[25] = (char) (cs[15] ^ 0x11);
        cs[10] = (char) (cs[14] ^ 0x3f);
        cs[19] = (char) (cs[11] ^ 2);
        cs[24] = (char) (cs[7] ^ 0xa);
        cs[12] = (char) (cs[10] ^ 0x13);
        cs[13] = (char) (cs[19] ^ 3);
        return cs;
    }

    /**
     * Builds the 62-char info message that type 14 logs when consent is missing. Slot 28 repeats
     * the seed in slot 52, and slot 46 repeats slot 50.
     */
    private static char[] decodeStringLowerZ(int i) {
        char[] cs = new char[62];
        cs[52] = (char) (0x4964 ^ i);
        cs[28] = (char) (cs[52] ^ 0);
        cs[14] = (char) (cs[52] ^ 0xf);
        cs[9] = (char) (cs[52] ^ 0x4e);
        cs[58] = (char) (cs[9] ^ 0x45);
        cs[40] = (char) (cs[28] ^ 1);
        cs[30] = (char) (cs[28] ^ 0xb);
        cs[51] = (char) (cs[40] ^ 6);
        cs[3] = (char) (cs[51] ^ 5);
        cs[56] = (char) (cs[30] ^ 0xb);
        cs[36] = (char) (cs[30] ^ 9);
        cs[59] = (char) (cs[14] ^ 0x41);
        cs[54] = (char) (cs[59] ^ 0x54);
        cs[39] = (char) (cs[14] ^ 0xf);
        cs[8] = (char) (cs[30] ^ 0x16);
        cs[61] = (char) (cs[14] ^ 5);
        cs[53] = (char) (cs[56] ^ 0x1d);
        cs[10] = (char) (cs[56] ^ 0x1d);
        cs[17] = (char) (cs[52] ^ 0x4e);
        cs[19] = (char) (cs[58] ^ 0xa);
        cs[50] = (char) (cs[56] ^ 0x4e);
        cs[18] = (char) (cs[51] ^ 0xa);
        cs[12] = (char) (cs[56] ^ 1);
        cs[16] = (char) (cs[56] ^ 0xb);
        cs[32] = (char) (cs[17] ^ 0x1b);
        cs[23] = (char) (cs[18] ^ 0xd);
        cs[11] = (char) (cs[58] ^ 0x11);
        cs[0] = (char) (cs[53] ^ 0x32);
        cs[38] = (char) (cs[0] ^ 0x61);
        cs[22] = (char) (cs[40] ^ 0xa);
        cs[35] = (char) (cs[53] ^ 0x1a);
        cs[2] = (char) (cs[3] ^ 0xd);
        cs[13] = (char) (cs[53] ^ 1);
        cs[44] = (char) (cs[36] ^ 9);
        cs[49] = (char) (cs[30] ^ 0x15);
        cs[24] = (char) (cs[50] ^ 0x54);
        cs[43] = (char) (cs[22] ^ 2);
        cs[5] = (char) (cs[18] ^ 0x17);
        cs[1] = (char) (cs[40] ^ 1);
        cs[42] = (char) (cs[58] ^ 0x45);
        cs[26] = (char) (cs[13] ^ 0x16);
        cs[60] = (char) (cs[54] ^ 0x1d);
        cs[6] = (char) (cs[11] ^ 0x1d);
        cs[15] = (char) (cs[0] ^ 0x26);
        cs[7] = (char) (cs[32] ^ 0x58);
        cs[21] = (char) (cs[44] ^ 0x16);
        cs[45] = (char) (cs[40] ^ 0x1b);
        cs[55] = (char) (cs[18] ^ 2);
        cs[57] = (char) (cs[5] ^ 0x17);
        cs[46] = (char) (cs[50] ^ 0);
        cs[33] = (char) (cs[54] ^ 0x54);
        cs[29] = (char) (cs[39] ^ 7);
        cs[41] = (char) (cs[2] ^ 0x15);
        cs[34] = (char) (cs[32] ^ 0x4c);
        cs[27] = (char) (cs[14] ^ 4);
        cs[20] = (char) (cs[43] ^ 9);
        cs[31] = (char) (cs[0] ^ 0x25);
        cs[47] = (char) (cs[50] ^ 0x41);
        cs[48] = (char) (cs[52] ^ 0x1e);
        cs[37] = (char) (cs[59] ^ 0x4c);
        cs[4] = (char) (cs[17] ^ 0x59);
        cs[25] = (char) (cs[10] ^ 0x53);
        return cs;
    }

    /**
     * Hands the fetch outcome to the reader's own executor instead of delivering it on the
     * fetching thread. The ResponseTask carries this runner as its holder, so the callback in
     * second travels with it. Type 12 passes either an error or a body, or neither when a non-IO
     * throwable ended the fetch.
     */
    public void postResult(int responseCode, IOException error, byte[] body, Map headers) {
        DualQueueExecutor worker = ((ResponseReader) this.third).zzl();
        ResponseTask task = new ResponseTask(0);
        task.holder = this;
        task.responseCode = responseCode;
        task.error = error;
        task.body = body;
        worker.post(task);
    }

    /**
     * Dispatches on type, and each case returns on its own. A failure inside any case reaches
     * whichever thread or executor is running this runner, as the original throwable.
     */
    @Override
    public final void run() {
        try {
            switch (type) {
                case 0:
                    // Holds the lock for the whole delegate run. A waiter that synchronizes on the
                    // same object and checks the flag cannot miss the completion, because the flag
                    // is set and the notification sent before the lock is released.
                    synchronized (second) {
                        try {
                            ((TaskRunner) first).run();
                        } finally {
                            ((AtomicBoolean) this.third).set(true);
                            // Sent in finally, so waiters also wake when the delegate throws. The
                            // throwable then leaves run through the outer catch.
                            second.notifyAll();
                        }
                    }
                    return;
                case 1:
                    {
                        // The Callable runs on this thread. Its result is posted, wrapped in a
                        // type-3 DispatchTask, so the callback receives it on the Handler's
                        // thread.
                        Object result = null;
                        try {
                            result = ((java.util.concurrent.Callable) first).call();
                        } catch (Exception e) {
                            // A failed call is delivered to the callback as a null result.
                        }
                        ResultCallback callback = (ResultCallback) second;
                        DispatchTask dispatch = new DispatchTask(3, callback, result);
                        ((Handler) this.third).post(dispatch);
                        return;
                    }
                case 2:
                    {
                        // The purchases query timed out. The client's own failure log (x(24, 4,
                        // result)) is internal to the served billing client and is not kept.
                        BillingResult billingResult = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT).build();
                        String key = ((QueryPurchasesParams) this.third).zza();
                        ((PurchaseListener) second).getClass();
                        int responseCode = billingResult.getResponseCode();
                        return;
                    }
                case 3:
                    {
                        // The served client's public queries: product details (3) and purchases (4).
                        QueryProductDetailsParams params = (QueryProductDetailsParams) second;
                        ProductDetailsHandler handler = (ProductDetailsHandler) this.third;
                        ((BillingClient) first).queryProductDetailsAsync(params, handler);
                        return;
                    }
                case 4:
                    {
                        // The query is asynchronous. The billing library calls the listener later
                        // with the purchases or an error, so this case returns before any result
                        // exists.
                        QueryPurchasesParams request = (QueryPurchasesParams) second;
                        PurchaseListener listener = (PurchaseListener) this.third;
                        ((BillingClient) first).queryPurchasesAsync(request, listener);
                        return;
                    }
                case 5:
                    {
                        // The served client (billing 8) has no SKU-details query: the handler is
                        // told the feature is not supported, with no details.
                        SkuDetailsHandler handler = (SkuDetailsHandler) this.third;
                        handler.onSkuDetails(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED).build(), new ArrayList<>());
                        return;
                    }
                case 6:
                    {
                        // Replays lifecycle calls to a callback up to the stage held in state.b,
                        // using the saved bundle stored under the key in second. Stage 3 gives
                        // onCreate, onStart and onResume. Stage 5 gives all five calls, with
                        // onStop right after onResume. Stage 0 gives no calls.
                        w0_2 state = (w0_2) this.third;
                        int stage = state.b;
                        LifecycleCallback callback = (LifecycleCallback) first;
                        if (stage > 0) {
                            Bundle savedState = null;
                            // A missing map of saved states passes null to onCreate, which is the
                            // same as a key with no bundle.
                            Bundle states = state.c;
                            if (states != null) {
                                savedState = states.getBundle((String) second);
                            }
                            callback.onCreate(savedState);
                        }
                        // state.b is read again for each later check, so a change made by an
                        // earlier callback affects which calls follow.
                        if (state.b >= 2) {
                            callback.onStart();
                        }
                        if (state.b >= 3) {
                            callback.onResume();
                        }
                        if (state.b >= 4) {
                            callback.onStop();
                        }
                        if (state.b >= 5) {
                            callback.onDestroy();
                        }
                        return;
                    }
                case 7:
                    {
                        // Same replay as type 6, against the other state type x0_2, with the same
                        // stage thresholds.
                        x0_2 state = (x0_2) this.third;
                        int stage = state.b;
                        LifecycleCallback callback = (LifecycleCallback) first;
                        if (stage > 0) {
                            Bundle savedState = null;
                            Bundle states = state.c;
                            if (states != null) {
                                savedState = states.getBundle((String) second);
                            }
                            callback.onCreate(savedState);
                        }
                        if (state.b >= 2) {
                            callback.onStart();
                        }
                        if (state.b >= 3) {
                            callback.onResume();
                        }
                        if (state.b >= 4) {
                            callback.onStop();
                        }
                        if (state.b >= 5) {
                            callback.onDestroy();
                        }
                        return;
                    }
                case 8:
                    {
                        // Waits for the measurement backend through ensureReady. A property whose
                        // value slot is null is then cleared for the app in second, and any other
                        // value is stored as a conditional property.
                        zzia service = (zzia) this.third;
                        service.a.ensureReady();
                        zzaf property = (zzaf) first;
                        Object value = property.c.l1();
                        zzp app = (zzp) second;
                        if (value == null) {
                            service.a.clearConditional(property, app);
                        } else {
                            service.a.setConditional(property, app);
                        }
                        return;
                    }
                case 9:
                    {
                        // Logs the event in first with the string in second, once the backend is
                        // ready.
                        zzia service = (zzia) this.third;
                        service.a.ensureReady();
                        service.a.logEvent((zzbh) first, (String) second);
                        return;
                    }
                case 10:
                    {
                        // Rewrites and filters one event before forwarding it with service.o0. An
                        // event with the target name may be renamed, and when the app has
                        // evaluator settings the evaluator can drop the event, swap it for another
                        // or add extra events.
                        zzia service = (zzia) this.third;
                        service.getClass();
                        zzbh event = (zzbh) first;
                        String eventName = event.a;
                        char[] cs = decodeStringZ((0xd133604 ^ 0x60d97df7) + 105);
                        // Exact, case-sensitive match against the decoded target name. Any other
                        // event skips the rename.
                        boolean isTarget = new String(cs).intern().equals(eventName);
                        // service.a is the measurement backend (StringDecoder), which holds the logger,
                        // the config store and the metrics helper used below.
                        app.strings4.StringDecoder measurement = service.a;
                        if (isTarget) {
                            zzbc params = event.b;
                            if (params != null) {
                                BaseBundle bundle = params.a;
                                // An empty bundle skips the lookup entirely.
                                if (bundle.size() != 0) {
                                    char[] cs1 = decodeStringLowerH((0x1049e946 ^ 0x6bb6dc4b) + 103);
                                    String value = bundle.getString(new String(cs1).intern());
                                    char[] cs2 = decodeStringN(155336674 - -1455160418 + 52);
                                    // Either of two decoded values allows the rename. A missing
                                    // entry gives null, which matches neither, so the event keeps
                                    // its name.
                                    boolean matches = new String(cs2).intern().equals(value);
                                    if (!matches) {
                                        char[] cs3 = decodeStringM(106435929 - -719893552 + 83);
                                        matches = new String(cs3).intern().equals(value);
                                    }
                                    if (matches) {
                                        AppLogger logger = measurement.zzj();
                                        String description = event.toString();
                                        LevelLogger verbose = logger.verbose;
                                        char[] cs3 = decodeStringLowerX((0x39a0ff88 ^ 0x1aa0c4e4) - 121);
                                        verbose.logArg(new String(cs3).intern(), description);
                                        String eventDetail = event.c;
                                        long eventTime = event.d;
                                        char[] cs4 = decodeStringLowerP(637539115 - 55205386 + 5);
                                        String replacementName = new String(cs4).intern();
                                        zzbc replacementParams = event.b;
                                        // The replacement keeps the params, detail and time, and
                                        // only the name changes. name below is read after this
                                        // point, so the evaluator sees the new name.
                                        event = new zzbh(replacementName, replacementParams, eventDetail, eventTime);
                                    }
                                }
                            }
                        }
                        String name = event.a;
                        MeasurementConfigStore configStore = measurement.configStore;
                        AppMetricsHelper metricsHelper = measurement.metricsHelper;
                        AppMeasurementImpl.checkComponent(configStore);
                        zzp app = (zzp) second;
                        String appId = app.a;
                        // An empty app id, no settings for the app, or settings whose zza is 0
                        // skip evaluation. In those cases the event is forwarded as it is at the
                        // end.
                        if (!TextUtils.isEmpty(appId)) {
                            zzfx.zzd settings = (zzfx.zzd) configStore.settingsByApp.getOrDefault(appId, null);
                            if (settings != null && settings.zza() != 0) {
                                LevelLogger debug = measurement.zzj().debug;
                                char[] cs1 = decodeStringLowerR(1423055141 - 211613474 - 108);
                                String message = new String(cs1).intern();
                                String currentAppId = app.a;
                                debug.logArg(message, currentAppId);
                                MeasurementConfigStore currentStore = measurement.configStore;
                                AppMeasurementImpl.checkComponent(currentStore);
                                zzb evaluator = null;
                                if (!TextUtils.isEmpty(currentAppId)) {
                                    evaluator = (zzb) currentStore.evaluators.get(currentAppId);
                                }
                                // With no evaluator for the app, the event is logged and forwarded
                                // unchanged.
                                if (evaluator == null) {
                                    AppLogger logger = measurement.zzj();
                                    char[] cs2 = decodeStringO((0xd4d1e ^ 0x29addee4) - 84);
                                    String missingMessage = new String(cs2).intern();
                                    logger.debug.logArg(missingMessage, currentAppId);
                                    service.o0(event, app);
                                    return;
                                }
                                boolean accepted = false;
                                try {
                                    AppMeasurementImpl.checkComponent(metricsHelper);
                                    // The evaluator receives a map of the params, the event time
                                    // and the name mapped through the two StringTables tables. It
                                    // falls back to the raw name when the lookup returns null.
                                    HashMap values = AppMetricsHelper.bundleToMap(event.b.m1(), true);
                                    String mappedName = StringTables.lookup(name, StringTables.firstTable, StringTables.secondTable);
                                    String resolvedName = mappedName == null ? name : mappedName;
                                    accepted = evaluator.zza(new zzad(resolvedName, event.d, values));
                                } catch (zzc e) {
                                    AppLogger logger = measurement.zzj();
                                    char[] cs2 = decodeStringK(-95 - 501881163 ^ 0xe6fb7715);
                                    String failureMessage = new String(cs2).intern();
                                    String appName = app.b;
                                    logger.error.logArgs(failureMessage, appName, name);
                                }
                                // A rejected event is still forwarded unchanged. Rejection only
                                // adds a debug log and skips the replacement and the extra events.
                                if (!accepted) {
                                    LevelLogger rejected = measurement.zzj().debug;
                                    char[] cs2 = decodeStringP(30 - 314373706 ^ 0xb7c7d877);
                                    rejected.logArg(new String(cs2).intern(), name);
                                    service.o0(event, app);
                                    return;
                                }
                                // When zzd is true, the original event is dropped and an event
                                // built from the evaluator's zzb result is forwarded in its place.
                                if (evaluator.zzd()) {
                                    AppLogger logger = measurement.zzj();
                                    char[] cs2 = decodeStringLowerS((0x5c28c002 ^ 0x657af54c) + 123);
                                    String replacedMessage = new String(cs2).intern();
                                    logger.debug.logArg(replacedMessage, name);
                                    AppMeasurementImpl.checkComponent(metricsHelper);
                                    service.o0(AppMetricsHelper.toEvent(evaluator.zza().zzb()), app);
                                } else {
                                    service.o0(event, app);
                                }
                                // Extra events from zzc are forwarded after the main one, in the
                                // order the evaluator lists them, and each is logged first.
                                if (evaluator.zzc()) {
                                    for (zzad extraEvent : evaluator.zza().zzc()) {
                                        AppLogger logger = measurement.zzj();
                                        String extraName = extraEvent.zzb();
                                        LevelLogger extraDebug = logger.debug;
                                        char[] cs2 = decodeStringLowerD(1092449098 - -934666279 - 94);
                                        extraDebug.logArg(new String(cs2).intern(), extraName);
                                        AppMeasurementImpl.checkComponent(metricsHelper);
                                        service.o0(AppMetricsHelper.toEvent(extraEvent), app);
                                    }
                                }
                                return;
                            }
                        }
                        // Path taken without evaluator settings. It makes exactly one o0 call,
                        // with the event as possibly renamed above.
                        service.o0(event, app);
                        return;
                    }
                case 11:
                    {
                        // Works like type 8 but for a user property. A null value clears the
                        // property by its b name, and any other value sets it.
                        zzia service = (zzia) this.third;
                        service.a.ensureReady();
                        zzok property = (zzok) first;
                        Object value = property.l1();
                        zzp app = (zzp) second;
                        if (value == null) {
                            service.a.clearUserProperty(property.b, app);
                        } else {
                            service.a.setUserProperty(property, app);
                        }
                        return;
                    }
                case 12:
                    {
                        // Must run on the reader's worker thread. verifyWorkerThread checks this
                        // before any network work starts.
                        DualQueueExecutor worker = ((MeasurementRuntime) ((ResponseReader) this.third).runtime).worker;
                        MeasurementRuntime.checkInitialized(worker);
                        worker.verifyWorkerThread();
                        // Stays 0 when the request fails before a response code is read, and
                        // postResult then receives that 0.
                        int responseCode = 0;
                        HttpURLConnection connection = null;
                        Map<String, List<String>> headers = null;
                        byte[] body;
                        try {
                            URL url = (URL) first;
                            zzcv connectionFactory = zzcv.zza();
                            char[] cs = decodeStringLowerF((0x4fab373e ^ 0x27fefcce) + 117);
                            // The factory opens the connection from the URL and a decoded second
                            // argument. A connection that is not HTTP becomes an IOException,
                            // which the catch below reports without disconnecting because
                            // connection is still null.
                            URLConnection opened = connectionFactory.zza(url, new String(cs).intern());
                            if (!(opened instanceof HttpURLConnection)) {
                                char[] cs1 = decodeStringT((0x384ff259 ^ 0x6d29b22a) - 64);
                                String message = new String(cs1).intern();
                                throw new IOException(message);
                            }
                            HttpURLConnection configured = (HttpURLConnection) opened;
                            // No caches, 60 s to connect, 61 s to read and no redirects. A 3xx
                            // response therefore reaches the callback as it is instead of being
                            // followed.
                            configured.setDefaultUseCaches(false);
                            configured.setConnectTimeout(60000);
                            configured.setReadTimeout(61000);
                            configured.setInstanceFollowRedirects(false);
                            configured.setDoInput(true);
                            // The connection is only disconnected on failure once it is fully configured.
                            connection = configured;
                            // If reading the body throws an IOException after the code was read,
                            // the callback gets that code with the error, for example 200 together
                            // with the IOException.
                            responseCode = connection.getResponseCode();
                            headers = connection.getHeaderFields();
                            body = ResponseReader.readBody(connection);
                        } catch (IOException e) {
                            if (connection != null) {
                                connection.disconnect();
                            }
                            postResult(responseCode, e, null, headers);
                            return;
                        } catch (Throwable t) {
                            if (connection != null) {
                                connection.disconnect();
                            }
                            postResult(responseCode, null, null, headers);
                            throw t;
                        }
                        // Success path. The connection is released only after the body has been
                        // read in full.
                        connection.disconnect();
                        postResult(responseCode, null, body, headers);
                        return;
                    }
                case 13:
                    {
                        // The reference also serves as the lock a caller waits on. The notify in
                        // finally wakes one waiting thread on every path, including the early
                        // return when no remote service is bound.
                        AtomicReference reference = (AtomicReference) first;
                        synchronized (reference) {
                            try {
                                StringTables client = (StringTables) this.third;
                                // The remote service is asked only when analytics storage consent
                                // is granted. Without consent, the cached id is cleared in both
                                // places and the reference is set to null.
                                if (client.getStorage().loadTokenInfo().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                                    zzgb remoteService = client.service;
                                    if (remoteService == null) {
                                        LevelLogger error = client.zzj().error;
                                        char[] cs = decodeStringH(2107094298 - 1966046875 + 58);
                                        error.log(new String(cs).intern());
                                        return;
                                    }
                                    zzp app = (zzp) second;
                                    // The id goes into the reference before the caches, so a woken
                                    // waiter reads the same value. A null id leaves both caches as
                                    // they were.
                                    reference.set(remoteService.c0(app));
                                    String appInstanceId = (String) reference.get();
                                    if (appInstanceId != null) {
                                        ((AppMeasurementImpl) client.host).stringTable.setAppInstanceId(appInstanceId);
                                        client.getStorage().appInstanceId.set(appInstanceId);
                                    }
                                    client.onServiceUsed();
                                    return;
                                }
                                LevelLogger info = client.zzj().infoLog;
                                char[] cs = decodeStringLowerB((0x44d7b515 ^ 0x1d035b93) + 68);
                                info.log(new String(cs).intern());
                                ((AppMeasurementImpl) client.host).stringTable.setAppInstanceId(null);
                                client.getStorage().appInstanceId.set(null);
                                reference.set(null);
                            } catch (RemoteException e) {
                                LevelLogger error = ((StringTables) this.third).zzj().error;
                                char[] cs = decodeStringLowerU((0x7681e30e ^ 0x51018300) - 44);
                                error.logArg(new String(cs).intern(), e);
                            } finally {
                                reference.notify();
                            }
                        }
                        return;
                    }
                case 14:
                    {
                        // Performs the same lookup as type 13, but sends the answer to the
                        // receiver in second instead of an AtomicReference.
                        zzp app = (zzp) first;
                        char[] cs = decodeStringB(977132163 - 320050044 + 72);
                        String failureMessage = new String(cs).intern();
                        zzdl receiver = (zzdl) second;
                        StringTables client = (StringTables) this.third;
                        String appInstanceId = null;
                        try {
                            if (client.getStorage().loadTokenInfo().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                                zzgb remoteService = client.service;
                                if (remoteService == null) {
                                    client.zzj().error.log(failureMessage);
                                    return;
                                }
                                appInstanceId = remoteService.c0(app);
                                if (appInstanceId != null) {
                                    ((AppMeasurementImpl) client.host).stringTable.setAppInstanceId(appInstanceId);
                                    client.getStorage().appInstanceId.set(appInstanceId);
                                }
                                client.onServiceUsed();
                                return;
                            }
                            LevelLogger info = client.zzj().infoLog;
                            char[] cs1 = decodeStringLowerZ(920055586 - -1164532314 - 114);
                            info.log(new String(cs1).intern());
                            ((AppMeasurementImpl) client.host).stringTable.setAppInstanceId(null);
                            client.getStorage().appInstanceId.set(null);
                        } catch (RemoteException e) {
                            client.zzj().error.logArg(failureMessage, e);
                        } finally {
                            // Runs on every path, the returns included. The receiver always gets a
                            // bundle whose r entry is the id, or null when consent is missing, no
                            // service is bound, the call failed or the service returned null.
                            Bundle answer = new Bundle();
                            answer.putString("r", appInstanceId);
                            client.getSanitizer().sendBundle(receiver, answer);
                        }
                        return;
                    }
                case 15:
                    {
                        // Logs a message and then tells the service in holder to finish the job
                        // described by the JobParameters in third.
                        BufferRef holder = (BufferRef) first;
                        LevelLogger debug = ((AppLogger) second).debug;
                        char[] cs = decodeStringLowerW(60 - 1658344330 ^ 0xb1843341);
                        debug.log(new String(cs).intern());
                        ((JobHandler) (Service) holder.service).finishJob((JobParameters) this.third);
                        return;
                    }
                case 16:
                    // first must be the AppBootstrap, second the Application and third the options
                    // map.
                    runBootstrap();
                    return;
                case 17:
                    {
                        // Acknowledges a cloud message only when its primary extra is present. The
                        // main key is tried first, and a second key is the fallback when the first
                        // gives null.
                        CloudMessage message = (CloudMessage) second;
                        char[] cs = decodeStringLowerG(-48 - 762450764 ^ 0x9ea204e8);
                        String primaryKey = new String(cs).intern();
                        Intent intent = message.getIntent();
                        String primaryValue = intent.getStringExtra(primaryKey);
                        if (primaryValue == null) {
                            char[] cs1 = decodeStringV(7 - 93798482 ^ 0xf134c1b7);
                            primaryValue = intent.getStringExtra(new String(cs1).intern());
                        }
                        Task task;
                        // A null or empty value means there is nothing to acknowledge. An already
                        // completed task with a null result is used instead, so the latch below is
                        // still counted down.
                        if (TextUtils.isEmpty(primaryValue)) {
                            task = Tasks.forResult(null);
                        } else {
                            Bundle data = new Bundle();
                            char[] cs1 = decodeStringLowerE(-25 - 257744149 ^ 0xe573ce75);
                            String secondaryKey = new String(cs1).intern();
                            Intent secondaryIntent = message.getIntent();
                            String secondaryValue = secondaryIntent.getStringExtra(secondaryKey);
                            if (secondaryValue == null) {
                                char[] cs2 = decodeStringLowerA(-16 - 1212804341 ^ 0xf664cdbe);
                                secondaryValue = secondaryIntent.getStringExtra(new String(cs2).intern());
                            }
                            char[] cs2 = decodeStringJ((0x7579a07e ^ 0x5d7bad25) + 20);
                            data.putString(new String(cs2).intern(), secondaryValue);
                            Intent numberIntent = message.getIntent();
                            char[] cs3 = decodeStringG(622112592 + 648909127 - 82);
                            String numberKey = new String(cs3).intern();
                            Integer numberValue = null;
                            // The int is added only when the extra exists, so an absent extra
                            // never appears as 0.
                            if (numberIntent.hasExtra(numberKey)) {
                                numberValue = numberIntent.getIntExtra(numberKey, 0);
                            }
                            if (numberValue != null) {
                                char[] cs4 = decodeStringLowerM(823432853 + 999757479 + 59);
                                data.putInt(new String(cs4).intern(), numberValue);
                            }
                            char[] cs4 = decodeStringLowerI((0x5012e243 ^ 0x612a542f) + 19);
                            data.putBoolean(new String(cs4).intern(), true);
                            // The served Rpc sends the same one-way "message handled" request for
                            // this message over its own messenger client (its own request ids; it
                            // builds the bundle above itself).
                            task = new com.google.android.gms.cloudmessaging.Rpc((Context) first).messageHandled(message);
                        }
                        DirectExecutor executor = DirectExecutor.INSTANCE;
                        // Whoever waits on the latch is released once, on success or on failure.
                        // With an already completed task this happens before this case returns.
                        CountDownLatch latch = (CountDownLatch) this.third;
                        // DirectExecutor runs the listener on whichever thread completes the task,
                        // or at once if the task is already complete.
                        // The listener only counts the latch down, whatever the outcome.
                        task.addOnCompleteListener(executor, done -> latch.countDown());
                        return;
                    }
                case 18:
                    {
                        // A fragment whose WebView is gone skips the call. evaluateJavascript is
                        // meant to run on the WebView's UI thread, and the handler in second
                        // receives the script result.
                        WebView webView = ((WebChatFragment) this.third).webView;
                        if (webView != null) {
                            webView.evaluateJavascript((String) first, (ScriptResultHandler) second);
                        }
                        return;
                    }
                default:
                    // Any type outside 0 to 18 handles a support event. Nothing happens unless the
                    // CompletionTask in third has a callback set.
                    if ((SupportListener) ((CompletionTask) this.third).callback != null) {
                        String eventName = (String) first;
                        HashMap data = (HashMap) second;
                        // Throws a NullPointerException for a null event name before the hash
                        // switch.
                        eventName.getClass();
                        int index;
                        // The hash picks a candidate name and equals confirms it. A different name
                        // with a colliding hash ends at -1 and changes nothing.
                        switch (eventName.hashCode()) {
                            case -2028548788:
                                {
                                    char[] cs = decodeStringU(1585705520 - 1507629593 + 28);
                                    if (!eventName.equals(new String(cs).intern())) {
                                        index = -1;
                                        break;
                                    }
                                    index = 0;
                                    break;
                                }
                            case -1199221160:
                                {
                                    char[] cs = decodeStringLowerY(33 - 1957501345 ^ 0xb463887d);
                                    if (!eventName.equals(new String(cs).intern())) {
                                        index = -1;
                                        break;
                                    }
                                    index = 1;
                                    break;
                                }
                            case -261026235:
                                {
                                    char[] cs = decodeStringL(661565181 - 351887323 - 19);
                                    if (!eventName.equals(new String(cs).intern())) {
                                        index = -1;
                                        break;
                                    }
                                    index = 2;
                                    break;
                                }
                            default:
                                index = -1;
                                break;
                        }
                        // Index 0 sets HelpshiftTitan.visible and index 2 clears it. Index 1
                        // copies the count from the data map, and -1 does nothing.
                        switch (index) {
                            case 0:
                                HelpshiftTitan.visible = true;
                                break;
                            case 1:
                                {
                                    char[] cs = decodeStringE(-92 - 799044374 ^ 0x83e61426);
                                    // A missing entry sets the count to null. A value that is not
                                    // an Integer throws a ClassCastException, which leaves run
                                    // through the outer catch.
                                    HelpshiftTitan.notificationCount = (Integer) data.get(new String(cs).intern());
                                    break;
                                }
                            case 2:
                                HelpshiftTitan.visible = false;
                                break;
                            default:
                                break;
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // runBootstrap has its own identical rethrow, so a throwable from type 16 passes
            // through two rethrows and still arrives as the original object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception declarations.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at run time, so the original object is what
        // gets thrown. The declared return type only lets callers write throw sneakyThrow(...),
        // because the method never returns normally.
        throw (T) thrown;
    }
}
