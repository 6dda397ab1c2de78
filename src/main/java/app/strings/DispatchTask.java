/*
 * Runs one of many unrelated actions, chosen by an integer kind, so a single Runnable type can be
 * posted to handlers, executors, views or threads for UI, billing, Play services, analytics,
 * preference upload, database startup and wake-lock work. Each instance pairs kind with target,
 * the object its case casts and acts on. The constructors either take both or fix the kind for one
 * target type, and target is public so a caller may set it later. Text used as keys, messages,
 * patterns and service names is rebuilt at each use by private builder methods from integer
 * arguments and turned into interned strings. Some cases chain: kind 27 queues a new kind 17 task
 * on the same container, kind 4 reposts itself on every animation frame, and kind 24 runs a
 * worker-thread startup sequence whose step order matters.
 */
package app.strings;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.j1_2;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.a0_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.m_2;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.f0_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.v_2;
import com.google.firebase.messaging.x_2;

import lifecycle.observer.ViewCompatStore;

import io.sentry.android.core.p_2;

import app.analytics2.AppUtils;
import app.billing.ContextSource;
import app.bootstrap.AppBootstrap;
import app.bridge.TypedHolder;
import app.cache.keys.ChatSession;
import app.callbacks.TaskCallback;
import app.compat.Clock;
import app.container.Container;
import app.core2.CompletionTask;
import app.core2.CookieStore;
import app.database.core.PushSender;
import app.dispatch4.StringUtils;
import app.network.ApiRequest;
import app.ping.SettingsHelper;
import app.prefs.PreferenceStore;
import app.state.StateController;
import app.strings4.AdIdProvider;
import app.strings4.AlarmJobManager;
import app.strings4.AppLogger;
import app.strings4.AppMeasurementImpl;
import app.strings4.DefaultSession;
import app.strings4.DatabaseHelper;
import app.strings4.EventParamSanitizer;
import app.strings4.FeatureFlags;
import app.strings4.FlagResolver;
import app.strings4.LevelLogger;
import app.strings4.LongPreference;
import app.strings4.MainHandlerComponent;
import app.strings4.MeasurementConfigStore;
import app.strings4.MeasurementFlags;
import app.strings4.ScheduledTask;
import app.strings4.ServiceTask2;
import app.strings4.SessionResumeTask;
import app.strings4.SessionTracker;
import app.strings4.StringDecoder;
import app.strings4.StringDecoder2;
import app.strings4.StringTable;
import app.strings4.StringTables;
import app.wakelock.WakeLockManager;
import camera.retry.CameraSessionRetry;
import consent2.ConsentMapper;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps no state of its own beyond kind and target. The only state shared across runs lives in the
 * targets or in statics such as PreferenceStore.INITIALIZED, and the locks used in kinds 5 and 26
 * belong to the targets.
 */
public final class DispatchTask implements Runnable {

    /**
     * Set once by every constructor and never changed. It selects the switch case in run, and any
     * value without its own case falls to the default branch, which treats target as a
     * TaskCompletionSource.
     */
    public final int kind;
    /**
     * Not final and left null by the kind-only constructor. Each case casts it to its own type, so
     * a kind paired with the wrong target throws ClassCastException when run executes, and a null
     * target throws NullPointerException in every case that dereferences it.
     */
    public Object target;

    /**
     * Leaves target null, so the caller has to assign target before run for any kind whose case
     * reads it.
     */
    public DispatchTask(int kind) {
        this.kind = kind;
    }

    /**
     * General form: any kind with any target. The pairing is checked only by the casts inside run.
     */
    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 22. run then reaches a StringDecoder through the client's d field and clears its
     * pending uploads.
     */
    public DispatchTask(f0_2 client, boolean s) {
        this.kind = 22;
        this.target = client;
    }

    /**
     * Fixes kind 24, so run performs the full StringDecoder startup sequence on the given decoder.
     */
    public DispatchTask(StringDecoder stringDecoder, ContextSource contextSource) {
        this.kind = 24;
        this.target = stringDecoder;
    }

    /**
     * Builds a 26-character array, used by kind 17 as the event name passed to
     * CompletionTask.schedule. One slot is seeded by XOR of a constant with param and cast to
     * char, so only the low 16 bits of the result count. Every other slot is the XOR of an already
     * filled slot with a small constant. All characters therefore depend on param, and a different
     * argument gives different text without any error.
     */
    private char[] decodeFragmentUpperA(final int param) {
        final char[] array = new char[26];
        array[20] = (char) (0xFFFFFBCC ^ param);
        array[12] = (char) (array[20] ^ 0x4);
        array[5] = (char) (array[20] ^ 0x13);
        array[6] = (char) (array[20] ^ 0x0);
        array[16] = (char) (array[20] ^ 0x16);
        array[8] = (char) (array[12] ^ 0x34);
        array[14] = (char) (array[8] ^ 0x18);
        array[17] = (char) (array[20] ^ 0x16);
        array[25] = (char) (array[5] ^ 0x2);
        array[4] = (char) (array[17] ^ 0x1A);
        array[3] = (char) (array[17] ^ 0x16);
        array[13] = (char) (array[17] ^ 0x17);
        array[2] = (char) (array[6] ^ 0x6);
        array[11] = (char) (array[13] ^ 0x1);
        array[18] = (char) (array[17] ^ 0x12);
        array[1] = (char) (array[11] ^ 0x0);
        array[24] = (char) (array[8] ^ 0x3B);
        array[7] = (char) (array[11] ^ 0x1);
        array[19] = (char) (array[25] ^ 0x13);
        array[21] = (char) (array[4] ^ 0x2A);
        array[15] = (char) (array[11] ^ 0x0);
        array[10] = (char) (array[1] ^ 0x17);
        array[23] = (char) (array[1] ^ 0x10);
        array[9] = (char) (array[2] ^ 0xD);
        array[22] = (char) (array[20] ^ 0xA);
        array[0] = (char) (array[5] ^ 0x4);
        return array;
    }

    /**
     * Same scheme with 19 characters, seeded in slot 0. Kind 14 uses the result as the
     * SimpleDateFormat pattern for the request timestamp.
     */
    private char[] decodeFragmentUpperB(final int param) {
        final char[] array = new char[19];
        array[0] = (char) (0xFFFFA067 ^ param);
        array[15] = (char) (array[0] ^ 0x9);
        array[6] = (char) (array[0] ^ 0x1D);
        array[13] = (char) (array[6] ^ 0x43);
        array[17] = (char) (array[6] ^ 0xA);
        array[11] = (char) (array[15] ^ 0x25);
        array[12] = (char) (array[15] ^ 0x25);
        array[8] = (char) (array[12] ^ 0x31);
        array[5] = (char) (array[11] ^ 0x67);
        array[1] = (char) (array[6] ^ 0x1D);
        array[7] = (char) (array[1] ^ 0x1D);
        array[18] = (char) (array[1] ^ 0x17);
        array[16] = (char) (array[12] ^ 0x72);
        array[2] = (char) (array[11] ^ 0x67);
        array[10] = (char) (array[2] ^ 0xF);
        array[3] = (char) (array[1] ^ 0x29);
        array[9] = (char) (array[18] ^ 0xA);
        array[4] = (char) (array[10] ^ 0x6D);
        array[14] = (char) (array[8] ^ 0x14);
        return array;
    }

    /**
     * 13 characters seeded in slot 7. Kind 27 passes the result as the first argument to
     * AppUtils.logRemoteVerbose on its throttled branch.
     */
    private char[] decodeFragmentUpperC(final int param) {
        final char[] array = new char[13];
        array[7] = (char) (0xFFFFAF32 ^ param);
        array[11] = (char) (array[7] ^ 0x2);
        array[10] = (char) (array[7] ^ 0xA);
        array[12] = (char) (array[7] ^ 0x1C);
        array[5] = (char) (array[10] ^ 0x0);
        array[6] = (char) (array[11] ^ 0x2F);
        array[8] = (char) (array[5] ^ 0x10);
        array[3] = (char) (array[7] ^ 0x0);
        array[2] = (char) (array[12] ^ 0x27);
        array[9] = (char) (array[12] ^ 0x3A);
        array[1] = (char) (array[9] ^ 0x39);
        array[0] = (char) (array[1] ^ 0x3);
        array[4] = (char) (array[7] ^ 0x1C);
        return array;
    }

    /**
     * 41 characters seeded in slot 35. Kind 11 appends the result to the client's class name to
     * form the disconnect reason.
     */
    private char[] decodeFragmentUpperD(final int param) {
        final char[] array = new char[41];
        array[35] = (char) (0xFFFFD638 ^ param);
        array[4] = (char) (array[35] ^ 0x7);
        array[33] = (char) (array[35] ^ 0xA);
        array[5] = (char) (array[4] ^ 0xC);
        array[27] = (char) (array[35] ^ 0x5);
        array[30] = (char) (array[5] ^ 0x1C);
        array[17] = (char) (array[33] ^ 0xD);
        array[3] = (char) (array[33] ^ 0x1D);
        array[9] = (char) (array[3] ^ 0x10);
        array[2] = (char) (array[33] ^ 0x7);
        array[8] = (char) (array[35] ^ 0x1);
        array[0] = (char) (array[27] ^ 0x41);
        array[7] = (char) (array[5] ^ 0x1);
        array[23] = (char) (array[8] ^ 0xC);
        array[29] = (char) (array[17] ^ 0x43);
        array[31] = (char) (array[29] ^ 0x49);
        array[11] = (char) (array[35] ^ 0xD);
        array[10] = (char) (array[8] ^ 0x11);
        array[32] = (char) (array[3] ^ 0x14);
        array[28] = (char) (array[4] ^ 0x10);
        array[39] = (char) (array[31] ^ 0x1D);
        array[14] = (char) (array[28] ^ 0x53);
        array[19] = (char) (array[29] ^ 0x55);
        array[13] = (char) (array[14] ^ 0x47);
        array[6] = (char) (array[11] ^ 0x7);
        array[16] = (char) (array[9] ^ 0x6);
        array[21] = (char) (array[0] ^ 0x45);
        array[26] = (char) (array[39] ^ 0x3);
        array[20] = (char) (array[29] ^ 0x53);
        array[12] = (char) (array[20] ^ 0x1D);
        array[38] = (char) (array[11] ^ 0x1C);
        array[1] = (char) (array[3] ^ 0x17);
        array[24] = (char) (array[7] ^ 0x1A);
        array[36] = (char) (array[31] ^ 0x49);
        array[37] = (char) (array[39] ^ 0x1B);
        array[18] = (char) (array[1] ^ 0x5);
        array[34] = (char) (array[16] ^ 0x0);
        array[22] = (char) (array[7] ^ 0x4E);
        array[40] = (char) (array[0] ^ 0xE);
        array[15] = (char) (array[6] ^ 0xC);
        array[25] = (char) (array[2] ^ 0x49);
        return array;
    }

    /**
     * 17 characters seeded in slot 9. Unlike most builders here, the seed constant has no high
     * bits set, but the char cast keeps only 16 bits either way. Kind 27 uses the text as the key
     * looked up through settings.k.
     */
    private char[] decodeFragmentUpperE(final int param) {
        final char[] array = new char[17];
        array[9] = (char) (0x46CC ^ param);
        array[5] = (char) (array[9] ^ 0x14);
        array[15] = (char) (array[9] ^ 0xF);
        array[13] = (char) (array[9] ^ 0xE);
        array[3] = (char) (array[15] ^ 0x6);
        array[4] = (char) (array[13] ^ 0x30);
        array[1] = (char) (array[9] ^ 0x14);
        array[0] = (char) (array[9] ^ 0x11);
        array[11] = (char) (array[15] ^ 0x31);
        array[10] = (char) (array[15] ^ 0xA);
        array[14] = (char) (array[11] ^ 0x2A);
        array[2] = (char) (array[0] ^ 0x3);
        array[16] = (char) (array[5] ^ 0x1);
        array[8] = (char) (array[13] ^ 0xA);
        array[7] = (char) (array[5] ^ 0x7);
        array[12] = (char) (array[2] ^ 0x10);
        array[6] = (char) (array[13] ^ 0x1);
        return array;
    }

    /**
     * 19 characters seeded in slot 17. Kind 14 stores the result as the value paired with the key
     * from decodeFragmentLowerJ.
     */
    private char[] decodeFragmentUpperF(final int param) {
        final char[] array = new char[19];
        array[17] = (char) (0xFFFFC554 ^ param);
        array[4] = (char) (array[17] ^ 0x0);
        array[2] = (char) (array[17] ^ 0x45);
        array[9] = (char) (array[4] ^ 0x41);
        array[6] = (char) (array[9] ^ 0x1);
        array[16] = (char) (array[6] ^ 0x5C);
        array[3] = (char) (array[4] ^ 0x56);
        array[5] = (char) (array[3] ^ 0x19);
        array[18] = (char) (array[9] ^ 0x5F);
        array[1] = (char) (array[6] ^ 0xA);
        array[10] = (char) (array[2] ^ 0x2);
        array[15] = (char) (array[4] ^ 0x0);
        array[13] = (char) (array[16] ^ 0x3);
        array[14] = (char) (array[16] ^ 0x2);
        array[12] = (char) (array[17] ^ 0x0);
        array[11] = (char) (array[3] ^ 0x1C);
        array[8] = (char) (array[1] ^ 0x16);
        array[7] = (char) (array[1] ^ 0x0);
        array[0] = (char) (array[12] ^ 0x5D);
        return array;
    }

    /**
     * Two characters, the second derived from the first. Kind 14 uses it as the key for the app
     * name, which is added only when that name is non-empty.
     */
    private char[] decodeFragmentUpperG(final int param) {
        final char[] array = new char[2];
        array[0] = (char) (0x48A8 ^ param);
        array[1] = (char) (array[0] ^ 0xF);
        return array;
    }

    /**
     * 37 characters seeded in slot 11. Kind 24 passes the result to errorLogger.logWithTwoValues
     * together with batchCount and retryCount.
     */
    private char[] decodeFragmentUpperH(final int param) {
        final char[] array = new char[37];
        array[11] = (char) (0x7469 ^ param);
        array[5] = (char) (array[11] ^ 0x3);
        array[14] = (char) (array[11] ^ 0x4F);
        array[33] = (char) (array[5] ^ 0x5);
        array[2] = (char) (array[33] ^ 0x1D);
        array[26] = (char) (array[33] ^ 0x0);
        array[6] = (char) (array[33] ^ 0x5);
        array[19] = (char) (array[33] ^ 0x6);
        array[30] = (char) (array[11] ^ 0x6);
        array[18] = (char) (array[30] ^ 0x19);
        array[24] = (char) (array[6] ^ 0x1F);
        array[17] = (char) (array[18] ^ 0x1D);
        array[13] = (char) (array[24] ^ 0x17);
        array[28] = (char) (array[33] ^ 0x0);
        array[0] = (char) (array[14] ^ 0x6E);
        array[4] = (char) (array[24] ^ 0x12);
        array[16] = (char) (array[14] ^ 0x4F);
        array[15] = (char) (array[0] ^ 0x2D);
        array[10] = (char) (array[13] ^ 0x8);
        array[29] = (char) (array[24] ^ 0x7);
        array[3] = (char) (array[30] ^ 0x49);
        array[25] = (char) (array[13] ^ 0x44);
        array[34] = (char) (array[18] ^ 0xA);
        array[31] = (char) (array[5] ^ 0xD);
        array[7] = (char) (array[4] ^ 0x41);
        array[21] = (char) (array[29] ^ 0x11);
        array[32] = (char) (array[19] ^ 0x3);
        array[20] = (char) (array[24] ^ 0x1D);
        array[23] = (char) (array[33] ^ 0x1D);
        array[1] = (char) (array[6] ^ 0x3);
        array[12] = (char) (array[34] ^ 0x1B);
        array[9] = (char) (array[3] ^ 0x50);
        array[36] = (char) (array[3] ^ 0x44);
        array[27] = (char) (array[3] ^ 0x4E);
        array[35] = (char) (array[10] ^ 0x9);
        array[22] = (char) (array[32] ^ 0x2);
        array[8] = (char) (array[18] ^ 0x5);
        return array;
    }

    /**
     * Three characters from one seed. Kind 14 uses it as the key for the value from
     * diagnostics.r().
     */
    private char[] decodeFragmentUpperI(final int param) {
        final char[] array = new char[3];
        array[0] = (char) (0xFFFFE195 ^ param);
        array[1] = (char) (array[0] ^ 0xD);
        array[2] = (char) (array[0] ^ 0x0);
        return array;
    }

    /**
     * 36 characters seeded in slot 18. Kind 14 passes the result as the second argument to
     * AppUtils.logRemoteDebug when the upload throws.
     */
    private char[] decodeFragmentUpperJ(final int param) {
        final char[] array = new char[36];
        array[18] = (char) (0x3782 ^ param);
        array[32] = (char) (array[18] ^ 0x5);
        array[11] = (char) (array[18] ^ 0xD);
        array[17] = (char) (array[32] ^ 0x49);
        array[8] = (char) (array[32] ^ 0x7);
        array[25] = (char) (array[32] ^ 0x7);
        array[24] = (char) (array[25] ^ 0x17);
        array[20] = (char) (array[32] ^ 0xE);
        array[29] = (char) (array[24] ^ 0x59);
        array[0] = (char) (array[25] ^ 0x23);
        array[9] = (char) (array[25] ^ 0x4E);
        array[28] = (char) (array[0] ^ 0x29);
        array[23] = (char) (array[32] ^ 0x1A);
        array[10] = (char) (array[8] ^ 0x8);
        array[7] = (char) (array[17] ^ 0x4F);
        array[15] = (char) (array[23] ^ 0x1);
        array[26] = (char) (array[9] ^ 0x43);
        array[34] = (char) (array[24] ^ 0x1C);
        array[21] = (char) (array[24] ^ 0xA);
        array[14] = (char) (array[11] ^ 0x14);
        array[4] = (char) (array[26] ^ 0x2);
        array[27] = (char) (array[7] ^ 0xA);
        array[5] = (char) (array[27] ^ 0x11);
        array[2] = (char) (array[29] ^ 0x47);
        array[12] = (char) (array[7] ^ 0x6);
        array[30] = (char) (array[24] ^ 0x1F);
        array[3] = (char) (array[5] ^ 0x6);
        array[31] = (char) (array[14] ^ 0x14);
        array[35] = (char) (array[3] ^ 0x16);
        array[16] = (char) (array[29] ^ 0x45);
        array[33] = (char) (array[26] ^ 0xF);
        array[19] = (char) (array[20] ^ 0x8);
        array[22] = (char) (array[7] ^ 0x4F);
        array[1] = (char) (array[14] ^ 0x1C);
        array[13] = (char) (array[18] ^ 0x0);
        array[6] = (char) (array[1] ^ 0x0);
        return array;
    }

    /**
     * Two characters with the seed in slot 1. Kind 14 uses it as the key paired with Build.MODEL.
     */
    private char[] decodeFragmentUpperK(final int param) {
        final char[] array = new char[2];
        array[1] = (char) (0xFFFFF138 ^ param);
        array[0] = (char) (array[1] ^ 0x9);
        return array;
    }

    /**
     * 12 characters seeded in slot 8. Kind 24 passes the result as the table argument of
     * SQLiteDatabase.delete.
     */
    private char[] decodeFragmentUpperL(final int param) {
        final char[] array = new char[12];
        array[8] = (char) (0xFFFFFF30 ^ param);
        array[4] = (char) (array[8] ^ 0x12);
        array[7] = (char) (array[8] ^ 0x2A);
        array[1] = (char) (array[8] ^ 0x7);
        array[11] = (char) (array[7] ^ 0x2C);
        array[10] = (char) (array[4] ^ 0xE);
        array[5] = (char) (array[7] ^ 0x3A);
        array[0] = (char) (array[10] ^ 0x1D);
        array[9] = (char) (array[8] ^ 0x7);
        array[3] = (char) (array[11] ^ 0x14);
        array[2] = (char) (array[10] ^ 0x0);
        array[6] = (char) (array[11] ^ 0x1);
        return array;
    }

    /**
     * Two characters seeded in slot 1. Kind 14 uses it as the key for the JSON text of the detail
     * array.
     */
    private char[] decodeFragmentUpperM(final int param) {
        final char[] array = new char[2];
        array[1] = (char) (0x4795 ^ param);
        array[0] = (char) (array[1] ^ 0x9);
        return array;
    }

    /**
     * 19 characters seeded in slot 11. Kind 14 uses it as the boolean preference key set to true
     * after a 2xx reply.
     */
    private char[] decodeFragmentUpperN(final int param) {
        final char[] array = new char[19];
        array[11] = (char) (0x4367 ^ param);
        array[6] = (char) (array[11] ^ 0x16);
        array[14] = (char) (array[11] ^ 0xA);
        array[16] = (char) (array[14] ^ 0x1A);
        array[8] = (char) (array[11] ^ 0x1F);
        array[10] = (char) (array[8] ^ 0xB);
        array[7] = (char) (array[6] ^ 0x3A);
        array[12] = (char) (array[16] ^ 0x3C);
        array[5] = (char) (array[8] ^ 0x1E);
        array[4] = (char) (array[16] ^ 0x16);
        array[13] = (char) (array[7] ^ 0x2C);
        array[15] = (char) (array[5] ^ 0x1C);
        array[18] = (char) (array[13] ^ 0x17);
        array[0] = (char) (array[8] ^ 0xA);
        array[1] = (char) (array[11] ^ 0x12);
        array[9] = (char) (array[10] ^ 0x8);
        array[3] = (char) (array[15] ^ 0x2);
        array[2] = (char) (array[14] ^ 0x10);
        array[17] = (char) (array[7] ^ 0x3A);
        return array;
    }

    /**
     * Five characters seeded in slot 2. Kind 27 uses it as the key for the larger launch count.
     */
    private char[] decodeFragmentUpperO(final int param) {
        final char[] array = new char[5];
        array[2] = (char) (0xFFFFC9B8 ^ param);
        array[3] = (char) (array[2] ^ 0x1B);
        array[0] = (char) (array[2] ^ 0x16);
        array[4] = (char) (array[2] ^ 0x1);
        array[1] = (char) (array[0] ^ 0xC);
        return array;
    }

    /**
     * 34 characters seeded in slot 2. Kind 27 passes the result as the second argument to
     * AppUtils.logRemoteVerbose when the sync goes ahead.
     */
    private char[] decodeFragmentUpperP(final int param) {
        final char[] array = new char[34];
        array[2] = (char) (0xFFFFBBE1 ^ param);
        array[19] = (char) (array[2] ^ 0x1A);
        array[23] = (char) (array[19] ^ 0x1C);
        array[4] = (char) (array[23] ^ 0x1A);
        array[0] = (char) (array[23] ^ 0x34);
        array[1] = (char) (array[2] ^ 0x11);
        array[11] = (char) (array[4] ^ 0x1A);
        array[16] = (char) (array[0] ^ 0x25);
        array[20] = (char) (array[0] ^ 0x32);
        array[30] = (char) (array[19] ^ 0x1);
        array[7] = (char) (array[23] ^ 0x15);
        array[25] = (char) (array[23] ^ 0x1F);
        array[26] = (char) (array[20] ^ 0x54);
        array[17] = (char) (array[4] ^ 0x7);
        array[13] = (char) (array[23] ^ 0x13);
        array[27] = (char) (array[30] ^ 0x1D);
        array[28] = (char) (array[11] ^ 0x17);
        array[12] = (char) (array[0] ^ 0x23);
        array[33] = (char) (array[2] ^ 0x5A);
        array[10] = (char) (array[20] ^ 0x1A);
        array[8] = (char) (array[11] ^ 0x52);
        array[5] = (char) (array[16] ^ 0xA);
        array[29] = (char) (array[26] ^ 0x4D);
        array[3] = (char) (array[11] ^ 0x11);
        array[9] = (char) (array[5] ^ 0x1C);
        array[22] = (char) (array[3] ^ 0x5);
        array[21] = (char) (array[1] ^ 0x45);
        array[24] = (char) (array[16] ^ 0xC);
        array[6] = (char) (array[26] ^ 0x4E);
        array[15] = (char) (array[6] ^ 0x4E);
        array[14] = (char) (array[26] ^ 0x44);
        array[31] = (char) (array[10] ^ 0x1A);
        array[18] = (char) (array[21] ^ 0x55);
        array[32] = (char) (array[9] ^ 0x10);
        return array;
    }

    /**
     * Three characters from one seed. The default branch passes the result as the first argument
     * to p_2.r.
     */
    private char[] decodeFragmentUpperQ(final int param) {
        final char[] array = new char[3];
        array[0] = (char) (0x24F2 ^ param);
        array[1] = (char) (array[0] ^ 0x22);
        array[2] = (char) (array[0] ^ 0x31);
        return array;
    }

    /**
     * 13 characters seeded in slot 1. Kind 17 passes the result as the first argument to
     * AppUtils.logRemoteDebug on failure.
     */
    private char[] decodeFragmentUpperR(final int param) {
        final char[] array = new char[13];
        array[1] = (char) (0xFFFF99A5 ^ param);
        array[0] = (char) (array[1] ^ 0x3);
        array[10] = (char) (array[1] ^ 0x15);
        array[8] = (char) (array[1] ^ 0x5);
        array[4] = (char) (array[1] ^ 0x3);
        array[6] = (char) (array[0] ^ 0x31);
        array[2] = (char) (array[8] ^ 0x21);
        array[7] = (char) (array[8] ^ 0x1A);
        array[11] = (char) (array[10] ^ 0x8);
        array[9] = (char) (array[6] ^ 0xB);
        array[5] = (char) (array[8] ^ 0x10);
        array[12] = (char) (array[2] ^ 0x27);
        array[3] = (char) (array[2] ^ 0x3B);
        return array;
    }

    /**
     * 42 characters seeded in slot 18, with lower-case hex constants but the same XOR chain. Kind
     * 17 passes the result as the second logRemoteDebug argument.
     */
    private char[] decodeFragmentUpperS(final int param) {
        final char[] array = new char[42];
        array[18] = (char) (0xffff8231 ^ param);
        array[6] = (char) (array[18] ^ 0x1c);
        array[39] = (char) (array[6] ^ 0x6);
        array[25] = (char) (array[39] ^ 0xc);
        array[35] = (char) (array[25] ^ 0x43);
        array[40] = (char) (array[6] ^ 0x1d);
        array[33] = (char) (array[18] ^ 0x1a);
        array[22] = (char) (array[6] ^ 0x8);
        array[31] = (char) (array[35] ^ 0x46);
        array[14] = (char) (array[6] ^ 0x0);
        array[20] = (char) (array[40] ^ 0x6);
        array[26] = (char) (array[20] ^ 0x1d);
        array[0] = (char) (array[25] ^ 0x26);
        array[7] = (char) (array[26] ^ 0x1);
        array[37] = (char) (array[25] ^ 0x6);
        array[9] = (char) (array[6] ^ 0xf);
        array[19] = (char) (array[6] ^ 0x7);
        array[2] = (char) (array[6] ^ 0x1b);
        array[4] = (char) (array[7] ^ 0x1c);
        array[10] = (char) (array[14] ^ 0xc);
        array[21] = (char) (array[37] ^ 0x0);
        array[41] = (char) (array[25] ^ 0x6);
        array[23] = (char) (array[10] ^ 0x1);
        array[13] = (char) (array[33] ^ 0x7);
        array[24] = (char) (array[4] ^ 0x52);
        array[5] = (char) (array[4] ^ 0x52);
        array[3] = (char) (array[18] ^ 0x1a);
        array[17] = (char) (array[18] ^ 0x55);
        array[8] = (char) (array[25] ^ 0x43);
        array[38] = (char) (array[33] ^ 0x2);
        array[12] = (char) (array[41] ^ 0x6);
        array[28] = (char) (array[12] ^ 0xd);
        array[30] = (char) (array[22] ^ 0x41);
        array[27] = (char) (array[41] ^ 0x10);
        array[15] = (char) (array[31] ^ 0x8);
        array[29] = (char) (array[23] ^ 0x10);
        array[34] = (char) (array[25] ^ 0xe);
        array[32] = (char) (array[12] ^ 0x11);
        array[11] = (char) (array[35] ^ 0x54);
        array[36] = (char) (array[2] ^ 0x0);
        array[16] = (char) (array[8] ^ 0x47);
        array[1] = (char) (array[22] ^ 0x13);
        return array;
    }

    /**
     * Nine characters seeded in slot 6. Kind 27 uses it as the key paired with Boolean.TRUE.
     */
    private char[] decodeFragmentUpperT(final int param) {
        final char[] array = new char[9];
        array[6] = (char) (0xFFFFCD8C ^ param);
        array[5] = (char) (array[6] ^ 0x2);
        array[8] = (char) (array[5] ^ 0x4);
        array[7] = (char) (array[8] ^ 0xD);
        array[3] = (char) (array[7] ^ 0x5);
        array[1] = (char) (array[3] ^ 0x1F);
        array[2] = (char) (array[6] ^ 0xC);
        array[4] = (char) (array[7] ^ 0x2B);
        array[0] = (char) (array[8] ^ 0x3);
        return array;
    }

    /**
     * 39 characters seeded in slot 15. Kind 24 logs the result through verboseLogger together with
     * the number of deleted rows.
     */
    private char[] decodeFragmentUpperU(final int param) {
        final char[] array = new char[39];
        array[15] = (char) (0xFFFFCC3D ^ param);
        array[34] = (char) (array[15] ^ 0x1E);
        array[3] = (char) (array[15] ^ 0x17);
        array[0] = (char) (array[15] ^ 0x36);
        array[30] = (char) (array[0] ^ 0x33);
        array[10] = (char) (array[0] ^ 0x25);
        array[31] = (char) (array[10] ^ 0x12);
        array[9] = (char) (array[30] ^ 0x3);
        array[20] = (char) (array[9] ^ 0x6);
        array[11] = (char) (array[30] ^ 0x1B);
        array[14] = (char) (array[31] ^ 0x7);
        array[5] = (char) (array[31] ^ 0x16);
        array[24] = (char) (array[31] ^ 0x1A);
        array[33] = (char) (array[24] ^ 0xC);
        array[1] = (char) (array[3] ^ 0x0);
        array[25] = (char) (array[1] ^ 0x16);
        array[35] = (char) (array[9] ^ 0x11);
        array[28] = (char) (array[25] ^ 0x1);
        array[7] = (char) (array[28] ^ 0x52);
        array[26] = (char) (array[14] ^ 0x5A);
        array[4] = (char) (array[0] ^ 0x30);
        array[18] = (char) (array[34] ^ 0xB);
        array[38] = (char) (array[3] ^ 0x1);
        array[17] = (char) (array[26] ^ 0x49);
        array[21] = (char) (array[9] ^ 0x54);
        array[23] = (char) (array[17] ^ 0x15);
        array[27] = (char) (array[15] ^ 0x52);
        array[12] = (char) (array[31] ^ 0x16);
        array[19] = (char) (array[27] ^ 0x45);
        array[13] = (char) (array[23] ^ 0x52);
        array[37] = (char) (array[12] ^ 0x0);
        array[2] = (char) (array[23] ^ 0x1E);
        array[6] = (char) (array[23] ^ 0x16);
        array[8] = (char) (array[5] ^ 0x16);
        array[16] = (char) (array[11] ^ 0x5);
        array[22] = (char) (array[35] ^ 0x10);
        array[36] = (char) (array[15] ^ 0x6);
        array[29] = (char) (array[19] ^ 0xA);
        array[32] = (char) (array[27] ^ 0x64);
        return array;
    }

    /**
     * One character only. Kind 14 places it between the two x_2 lookups when it builds the
     * combined value.
     */
    private char[] decodeFragmentUpperV(final int param) {
        return new char[]{(char) (0x778C ^ param)};
    }

    /**
     * Six characters seeded in slot 3. Kind 14 uses it twice: as the lookup key for the first x_2
     * value and as the JSON key for the combined string.
     */
    private char[] decodeFragmentUpperW(final int param) {
        final char[] array = new char[6];
        array[3] = (char) (0xFFFFE853 ^ param);
        array[2] = (char) (array[3] ^ 0xC);
        array[0] = (char) (array[3] ^ 0x5);
        array[1] = (char) (array[0] ^ 0xB);
        array[5] = (char) (array[2] ^ 0x3);
        array[4] = (char) (array[3] ^ 0x8);
        return array;
    }

    /**
     * Nine characters seeded in slot 0. Kind 17 uses it as the key for the failure flag.
     */
    private char[] decodeFragmentUpperX(final int param) {
        final char[] array = new char[9];
        array[0] = (char) (0x328E ^ param);
        array[8] = (char) (array[0] ^ 0x3);
        array[3] = (char) (array[8] ^ 0x8);
        array[2] = (char) (array[0] ^ 0x9);
        array[6] = (char) (array[3] ^ 0xE);
        array[4] = (char) (array[6] ^ 0x20);
        array[5] = (char) (array[8] ^ 0x4);
        array[7] = (char) (array[8] ^ 0xD);
        array[1] = (char) (array[3] ^ 0x1F);
        return array;
    }

    /**
     * 35 characters seeded in slot 29. Kind 26 appends the result to the wake-lock tag before
     * passing both to p_2.c.
     */
    private char[] decodeFragmentUpperY(final int param) {
        final char[] array = new char[35];
        array[29] = (char) (0x6ADB ^ param);
        array[4] = (char) (array[29] ^ 0x6);
        array[6] = (char) (array[29] ^ 0x6F);
        array[11] = (char) (array[4] ^ 0xC);
        array[15] = (char) (array[4] ^ 0x5);
        array[28] = (char) (array[11] ^ 0x0);
        array[2] = (char) (array[6] ^ 0xA);
        array[10] = (char) (array[2] ^ 0x69);
        array[13] = (char) (array[28] ^ 0x17);
        array[5] = (char) (array[4] ^ 0x1A);
        array[23] = (char) (array[13] ^ 0x1C);
        array[21] = (char) (array[5] ^ 0x73);
        array[3] = (char) (array[5] ^ 0x73);
        array[7] = (char) (array[4] ^ 0xF);
        array[33] = (char) (array[6] ^ 0xA);
        array[25] = (char) (array[13] ^ 0x6);
        array[32] = (char) (array[2] ^ 0xA);
        array[12] = (char) (array[5] ^ 0x7E);
        array[16] = (char) (array[33] ^ 0x6F);
        array[18] = (char) (array[21] ^ 0x73);
        array[1] = (char) (array[25] ^ 0x7E);
        array[20] = (char) (array[5] ^ 0x17);
        array[22] = (char) (array[21] ^ 0x6F);
        array[9] = (char) (array[11] ^ 0x17);
        array[17] = (char) (array[20] ^ 0x5);
        array[34] = (char) (array[15] ^ 0x66);
        array[8] = (char) (array[3] ^ 0x6F);
        array[24] = (char) (array[13] ^ 0x72);
        array[26] = (char) (array[6] ^ 0x69);
        array[27] = (char) (array[2] ^ 0x67);
        array[30] = (char) (array[4] ^ 0x1C);
        array[0] = (char) (array[5] ^ 0x73);
        array[31] = (char) (array[10] ^ 0x17);
        array[19] = (char) (array[20] ^ 0x1);
        array[14] = (char) (array[30] ^ 0x10);
        return array;
    }

    /**
     * Two characters seeded in slot 1. Kind 14 uses it as the key for the app version, added only
     * when that version is non-empty.
     */
    private char[] decodeFragmentUpperZ(final int param) {
        final char[] array = new char[2];
        array[1] = (char) (0x76F7 ^ param);
        array[0] = (char) (array[1] ^ 0x17);
        return array;
    }

    /**
     * Used by kind 28. Stores target on the shared AppBootstrap listener as its ConsentMapper,
     * replacing any earlier one. A target of another type throws ClassCastException, and a null
     * target stores null.
     */
    private final void bindSession() {
        AppBootstrap.instance.listener.consentMapper = (ConsentMapper) this.target;
    }

    /**
     * Ten characters seeded in slot 3. Kind 14 passes the result as the first argument to
     * AppUtils.logRemoteDebug when the upload throws.
     */
    private char[] decodeFragmentLowerA(final int param) {
        final char[] array = new char[10];
        array[3] = (char) (0x676D ^ param);
        array[1] = (char) (array[3] ^ 0x21);
        array[2] = (char) (array[3] ^ 0x34);
        array[4] = (char) (array[1] ^ 0x6);
        array[8] = (char) (array[3] ^ 0x29);
        array[7] = (char) (array[1] ^ 0x2B);
        array[0] = (char) (array[2] ^ 0x3F);
        array[9] = (char) (array[1] ^ 0x0);
        array[6] = (char) (array[3] ^ 0x2A);
        array[5] = (char) (array[6] ^ 0x5);
        return array;
    }

    /**
     * One character. Kind 14 uses it as a body key whose value comes from decodeFragmentLowerP.
     */
    private char[] decodeFragmentLowerAa(final int param) {
        return new char[]{(char) (0x4354 ^ param)};
    }

    /**
     * 35 characters seeded in slot 2. Kind 23 writes the result to the debug logger before it
     * marks the session active.
     */
    private char[] decodeFragmentLowerB(final int param) {
        final char[] array = new char[35];
        array[2] = (char) (0xFFFFDF58 ^ param);
        array[20] = (char) (array[2] ^ 0x50);
        array[13] = (char) (array[2] ^ 0x1F);
        array[7] = (char) (array[2] ^ 0x4);
        array[34] = (char) (array[13] ^ 0xB);
        array[25] = (char) (array[34] ^ 0x6);
        array[4] = (char) (array[13] ^ 0x6);
        array[5] = (char) (array[4] ^ 0xA);
        array[11] = (char) (array[7] ^ 0x54);
        array[18] = (char) (array[11] ^ 0x54);
        array[19] = (char) (array[5] ^ 0xC);
        array[22] = (char) (array[7] ^ 0x1C);
        array[12] = (char) (array[5] ^ 0x4);
        array[24] = (char) (array[12] ^ 0x47);
        array[8] = (char) (array[12] ^ 0xE);
        array[0] = (char) (array[2] ^ 0x31);
        array[9] = (char) (array[19] ^ 0x0);
        array[30] = (char) (array[2] ^ 0x2);
        array[6] = (char) (array[7] ^ 0x15);
        array[17] = (char) (array[22] ^ 0x48);
        array[14] = (char) (array[6] ^ 0x8);
        array[31] = (char) (array[17] ^ 0x4F);
        array[27] = (char) (array[30] ^ 0x11);
        array[21] = (char) (array[17] ^ 0x54);
        array[33] = (char) (array[5] ^ 0xD);
        array[26] = (char) (array[17] ^ 0x41);
        array[1] = (char) (array[19] ^ 0x1F);
        array[16] = (char) (array[33] ^ 0x9);
        array[28] = (char) (array[20] ^ 0x4B);
        array[3] = (char) (array[26] ^ 0xD);
        array[10] = (char) (array[21] ^ 0x1A);
        array[23] = (char) (array[4] ^ 0xC);
        array[29] = (char) (array[34] ^ 0x3);
        array[15] = (char) (array[24] ^ 0x4E);
        array[32] = (char) (array[31] ^ 0x1A);
        return array;
    }

    /**
     * 46 characters seeded in slot 25. Kind 24 passes the result as the where clause of
     * SQLiteDatabase.delete, which receives two arguments: the current time, then the retention
     * period.
     */
    private char[] decodeFragmentLowerC(final int param) {
        final char[] array = new char[46];
        array[25] = (char) (0x3ADA ^ param);
        array[24] = (char) (array[25] ^ 0x9);
        array[13] = (char) (array[25] ^ 0x7F);
        array[29] = (char) (array[24] ^ 0x48);
        array[31] = (char) (array[24] ^ 0x5D);
        array[35] = (char) (array[24] ^ 0x48);
        array[28] = (char) (array[29] ^ 0x2);
        array[18] = (char) (array[31] ^ 0x1D);
        array[20] = (char) (array[25] ^ 0x0);
        array[30] = (char) (array[28] ^ 0x10);
        array[1] = (char) (array[20] ^ 0x42);
        array[6] = (char) (array[13] ^ 0x32);
        array[42] = (char) (array[13] ^ 0x38);
        array[38] = (char) (array[35] ^ 0x8);
        array[36] = (char) (array[6] ^ 0x1E);
        array[3] = (char) (array[18] ^ 0x41);
        array[5] = (char) (array[29] ^ 0x8);
        array[12] = (char) (array[20] ^ 0x50);
        array[15] = (char) (array[25] ^ 0x49);
        array[41] = (char) (array[31] ^ 0x11);
        array[19] = (char) (array[42] ^ 0x14);
        array[9] = (char) (array[19] ^ 0x7);
        array[34] = (char) (array[38] ^ 0x49);
        array[44] = (char) (array[42] ^ 0x15);
        array[37] = (char) (array[30] ^ 0x53);
        array[14] = (char) (array[15] ^ 0x4);
        array[0] = (char) (array[5] ^ 0x8);
        array[2] = (char) (array[30] ^ 0x0);
        array[16] = (char) (array[1] ^ 0xE);
        array[33] = (char) (array[6] ^ 0x52);
        array[21] = (char) (array[18] ^ 0x44);
        array[23] = (char) (array[29] ^ 0x5E);
        array[45] = (char) (array[33] ^ 0x16);
        array[32] = (char) (array[13] ^ 0x77);
        array[40] = (char) (array[29] ^ 0x15);
        array[27] = (char) (array[16] ^ 0x4C);
        array[26] = (char) (array[31] ^ 0x4A);
        array[4] = (char) (array[26] ^ 0x4A);
        array[39] = (char) (array[20] ^ 0x4E);
        array[22] = (char) (array[13] ^ 0x7F);
        array[8] = (char) (array[0] ^ 0x12);
        array[11] = (char) (array[14] ^ 0x0);
        array[43] = (char) (array[0] ^ 0x4);
        array[10] = (char) (array[40] ^ 0x15);
        array[7] = (char) (array[24] ^ 0x4C);
        array[17] = (char) (array[28] ^ 0xF);
        return array;
    }

    /**
     * 31 characters seeded in slot 25. Kind 27 passes the result as the second logRemoteVerbose
     * argument on its throttled branch.
     */
    private char[] decodeFragmentLowerD(final int param) {
        final char[] array = new char[31];
        array[25] = (char) (0xFFFFC193 ^ param);
        array[23] = (char) (array[25] ^ 0xF);
        array[21] = (char) (array[25] ^ 0x0);
        array[5] = (char) (array[21] ^ 0xD);
        array[30] = (char) (array[5] ^ 0x40);
        array[7] = (char) (array[25] ^ 0x43);
        array[10] = (char) (array[25] ^ 0x16);
        array[27] = (char) (array[10] ^ 0x16);
        array[26] = (char) (array[27] ^ 0x2);
        array[4] = (char) (array[10] ^ 0x1C);
        array[1] = (char) (array[5] ^ 0xB);
        array[13] = (char) (array[25] ^ 0x43);
        array[16] = (char) (array[10] ^ 0x1A);
        array[6] = (char) (array[5] ^ 0x9);
        array[19] = (char) (array[13] ^ 0x4C);
        array[2] = (char) (array[19] ^ 0x1E);
        array[17] = (char) (array[4] ^ 0x4);
        array[12] = (char) (array[7] ^ 0x54);
        array[29] = (char) (array[4] ^ 0xC);
        array[24] = (char) (array[19] ^ 0x4C);
        array[8] = (char) (array[21] ^ 0x0);
        array[0] = (char) (array[13] ^ 0x73);
        array[14] = (char) (array[30] ^ 0x48);
        array[28] = (char) (array[25] ^ 0xB);
        array[11] = (char) (array[29] ^ 0xB);
        array[9] = (char) (array[0] ^ 0x3C);
        array[20] = (char) (array[4] ^ 0x6);
        array[18] = (char) (array[17] ^ 0x4D);
        array[22] = (char) (array[10] ^ 0x14);
        array[3] = (char) (array[26] ^ 0x17);
        array[15] = (char) (array[4] ^ 0x1B);
        return array;
    }

    /**
     * Two characters seeded in slot 1. Kind 14 uses it as the key for Build.VERSION.RELEASE.
     */
    private char[] decodeFragmentLowerE(final int param) {
        final char[] array = new char[2];
        array[1] = (char) (0x6412 ^ param);
        array[0] = (char) (array[1] ^ 0x1C);
        return array;
    }

    /**
     * Four characters seeded in slot 1. Kind 14 uses it as the lookup key for the second x_2 value
     * in the combined string.
     */
    private char[] decodeFragmentLowerF(final int param) {
        final char[] array = new char[4];
        array[1] = (char) (0x74D1 ^ param);
        array[0] = (char) (array[1] ^ 0x7);
        array[2] = (char) (array[0] ^ 0x1B);
        array[3] = (char) (array[2] ^ 0x7);
        return array;
    }

    /**
     * 45 characters seeded in slot 3. Kind 23 logs the result with windowStart through the info
     * logger.
     */
    private char[] decodeFragmentLowerG(final int param) {
        final char[] array = new char[45];
        array[3] = (char) (0x2A05 ^ param);
        array[1] = (char) (array[3] ^ 0x1C);
        array[24] = (char) (array[3] ^ 0x4C);
        array[40] = (char) (array[1] ^ 0x19);
        array[37] = (char) (array[1] ^ 0x0);
        array[34] = (char) (array[24] ^ 0x54);
        array[11] = (char) (array[1] ^ 0x50);
        array[22] = (char) (array[34] ^ 0x11);
        array[18] = (char) (array[1] ^ 0x1F);
        array[20] = (char) (array[11] ^ 0x4E);
        array[36] = (char) (array[1] ^ 0x1D);
        array[4] = (char) (array[11] ^ 0x49);
        array[12] = (char) (array[20] ^ 0xC);
        array[0] = (char) (array[36] ^ 0x2C);
        array[43] = (char) (array[12] ^ 0xB);
        array[32] = (char) (array[4] ^ 0xC);
        array[23] = (char) (array[0] ^ 0x25);
        array[30] = (char) (array[40] ^ 0x0);
        array[33] = (char) (array[23] ^ 0x17);
        array[7] = (char) (array[43] ^ 0x1D);
        array[39] = (char) (array[3] ^ 0x1);
        array[29] = (char) (array[1] ^ 0x4);
        array[19] = (char) (array[7] ^ 0x1);
        array[21] = (char) (array[7] ^ 0x10);
        array[13] = (char) (array[30] ^ 0x8);
        array[38] = (char) (array[40] ^ 0x36);
        array[9] = (char) (array[23] ^ 0xB);
        array[15] = (char) (array[32] ^ 0xE);
        array[2] = (char) (array[19] ^ 0x5);
        array[6] = (char) (array[24] ^ 0x41);
        array[16] = (char) (array[3] ^ 0xB);
        array[8] = (char) (array[15] ^ 0x2);
        array[10] = (char) (array[37] ^ 0x1E);
        array[28] = (char) (array[1] ^ 0x50);
        array[42] = (char) (array[21] ^ 0x8);
        array[31] = (char) (array[24] ^ 0x4D);
        array[44] = (char) (array[1] ^ 0x3);
        array[26] = (char) (array[43] ^ 0x1D);
        array[17] = (char) (array[8] ^ 0x1B);
        array[27] = (char) (array[31] ^ 0x57);
        array[25] = (char) (array[31] ^ 0xC);
        array[14] = (char) (array[25] ^ 0x2);
        array[41] = (char) (array[34] ^ 0x18);
        array[35] = (char) (array[30] ^ 0x8);
        array[5] = (char) (array[13] ^ 0x2);
        return array;
    }

    /**
     * 12 characters seeded in slot 5. Kind 14 uses it as the preference key of the stored payload,
     * both when reading it and when overwriting it after a 2xx reply.
     */
    private char[] decodeFragmentLowerH(final int param) {
        final char[] array = new char[12];
        array[5] = (char) (0xFFFF8C17 ^ param);
        array[7] = (char) (array[5] ^ 0x2D);
        array[4] = (char) (array[5] ^ 0x7);
        array[8] = (char) (array[7] ^ 0x33);
        array[10] = (char) (array[5] ^ 0x15);
        array[11] = (char) (array[7] ^ 0x2C);
        array[3] = (char) (array[11] ^ 0x1F);
        array[0] = (char) (array[8] ^ 0xA);
        array[2] = (char) (array[7] ^ 0x36);
        array[6] = (char) (array[8] ^ 0x9);
        array[9] = (char) (array[11] ^ 0x1C);
        array[1] = (char) (array[7] ^ 0x3E);
        return array;
    }

    /**
     * Two characters seeded in slot 1. Kind 14 uses it as the key for the random UUID.
     */
    private char[] decodeFragmentLowerI(final int param) {
        final char[] array = new char[2];
        array[1] = (char) (0xFFFFA6A2 ^ param);
        array[0] = (char) (array[1] ^ 0xD);
        return array;
    }

    /**
     * Three characters from one seed. Kind 14 uses it as the key whose value comes from
     * decodeFragmentUpperF.
     */
    private char[] decodeFragmentLowerJ(final int param) {
        final char[] array = new char[3];
        array[0] = (char) (0xFFFFB275 ^ param);
        array[1] = (char) (array[0] ^ 0x1);
        array[2] = (char) (array[0] ^ 0x10);
        return array;
    }

    /**
     * Five characters seeded in slot 0. Kind 14 uses it as the key for the formatted timestamp.
     */
    private char[] decodeFragmentLowerK(final int param) {
        final char[] array = new char[5];
        array[0] = (char) (0xFFFF8DAC ^ param);
        array[3] = (char) (array[0] ^ 0xE);
        array[4] = (char) (array[3] ^ 0x8);
        array[1] = (char) (array[0] ^ 0x17);
        array[2] = (char) (array[1] ^ 0x1D);
        return array;
    }

    /**
     * 11 characters seeded in slot 8. Kind 14 uses it as the key for value.loadDefaultValue().
     */
    private char[] decodeFragmentLowerL(final int param) {
        final char[] array = new char[11];
        array[8] = (char) (0xFFFF8290 ^ param);
        array[2] = (char) (array[8] ^ 0x4C);
        array[9] = (char) (array[2] ^ 0x8);
        array[7] = (char) (array[9] ^ 0x4);
        array[4] = (char) (array[7] ^ 0xB);
        array[3] = (char) (array[8] ^ 0x59);
        array[0] = (char) (array[7] ^ 0x1D);
        array[1] = (char) (array[2] ^ 0xD);
        array[10] = (char) (array[2] ^ 0x5);
        array[6] = (char) (array[9] ^ 0x1B);
        array[5] = (char) (array[0] ^ 0x1F);
        return array;
    }

    /**
     * Three characters seeded in slot 2. Kind 14 passes the result to TimeZone.getTimeZone as the
     * zone ID of the timestamp.
     */
    private char[] decodeFragmentLowerM(final int param) {
        final char[] array = new char[3];
        array[2] = (char) (0xFFFFA2E2 ^ param);
        array[1] = (char) (array[2] ^ 0x17);
        array[0] = (char) (array[1] ^ 0x1);
        return array;
    }

    /**
     * 13 characters seeded in slot 2. Kind 27 passes the result as the first logRemoteVerbose
     * argument when the sync goes ahead.
     */
    private char[] decodeFragmentLowerN(final int param) {
        final char[] array = new char[13];
        array[2] = (char) (0xFFFFB7DD ^ param);
        array[4] = (char) (array[2] ^ 0x27);
        array[3] = (char) (array[4] ^ 0x1C);
        array[5] = (char) (array[3] ^ 0xA);
        array[10] = (char) (array[3] ^ 0xA);
        array[7] = (char) (array[3] ^ 0x0);
        array[0] = (char) (array[3] ^ 0x1C);
        array[6] = (char) (array[0] ^ 0x31);
        array[12] = (char) (array[4] ^ 0x0);
        array[1] = (char) (array[10] ^ 0x15);
        array[9] = (char) (array[5] ^ 0x2C);
        array[11] = (char) (array[4] ^ 0x1E);
        array[8] = (char) (array[10] ^ 0x10);
        return array;
    }

    /**
     * Seven characters seeded in slot 2. The default branch uses the result as the IOException
     * message.
     */
    private char[] decodeFragmentLowerO(final int param) {
        final char[] array = new char[7];
        array[2] = (char) (0xFFFFEF56 ^ param);
        array[5] = (char) (array[2] ^ 0x18);
        array[3] = (char) (array[5] ^ 0x10);
        array[0] = (char) (array[2] ^ 0x19);
        array[6] = (char) (array[2] ^ 0x19);
        array[4] = (char) (array[5] ^ 0x1A);
        array[1] = (char) (array[6] ^ 0x1D);
        return array;
    }

    /**
     * One character. Kind 14 stores it as the value under the key from decodeFragmentLowerAa.
     */
    private char[] decodeFragmentLowerP(final int param) {
        return new char[]{(char) (0x3D83 ^ param)};
    }

    /**
     * 26 characters seeded in slot 3. Kind 27 uses the result as the name of the event it
     * schedules on its throttled branch.
     */
    private char[] decodeFragmentLowerQ(final int param) {
        final char[] array = new char[26];
        array[3] = (char) (0x3EAC ^ param);
        array[10] = (char) (array[3] ^ 0x17);
        array[15] = (char) (array[10] ^ 0x17);
        array[6] = (char) (array[3] ^ 0x0);
        array[17] = (char) (array[15] ^ 0x16);
        array[5] = (char) (array[17] ^ 0x5);
        array[9] = (char) (array[3] ^ 0xB);
        array[25] = (char) (array[6] ^ 0x11);
        array[7] = (char) (array[15] ^ 0x1);
        array[2] = (char) (array[17] ^ 0x10);
        array[4] = (char) (array[25] ^ 0x1D);
        array[19] = (char) (array[15] ^ 0x2);
        array[23] = (char) (array[25] ^ 0x1);
        array[22] = (char) (array[5] ^ 0x19);
        array[11] = (char) (array[19] ^ 0x2);
        array[8] = (char) (array[10] ^ 0x27);
        array[20] = (char) (array[2] ^ 0x6);
        array[0] = (char) (array[2] ^ 0x11);
        array[13] = (char) (array[25] ^ 0x10);
        array[1] = (char) (array[11] ^ 0x0);
        array[12] = (char) (array[20] ^ 0x4);
        array[16] = (char) (array[13] ^ 0x17);
        array[24] = (char) (array[10] ^ 0x1C);
        array[21] = (char) (array[5] ^ 0x35);
        array[14] = (char) (array[22] ^ 0x22);
        array[18] = (char) (array[4] ^ 0x8);
        return array;
    }

    /**
     * Four characters seeded in slot 3. Kind 14 uses it as the key for the JSON text of the
     * wrapped payload array.
     */
    private char[] decodeFragmentLowerR(final int param) {
        final char[] array = new char[4];
        array[3] = (char) (0xFFFFBE53 ^ param);
        array[0] = (char) (array[3] ^ 0x1F);
        array[2] = (char) (array[0] ^ 0xB);
        array[1] = (char) (array[3] ^ 0x1C);
        return array;
    }

    /**
     * 11 characters seeded in slot 0. The default branch passes the result as the second argument
     * to p_2.r.
     */
    private char[] decodeFragmentLowerS(final int param) {
        final char[] array = new char[11];
        array[0] = (char) (0x5513 ^ param);
        array[1] = (char) (array[0] ^ 0x21);
        array[2] = (char) (array[0] ^ 0x6E);
        array[8] = (char) (array[2] ^ 0x4E);
        array[3] = (char) (array[2] ^ 0x52);
        array[9] = (char) (array[1] ^ 0x1C);
        array[5] = (char) (array[1] ^ 0x1C);
        array[4] = (char) (array[3] ^ 0x17);
        array[10] = (char) (array[0] ^ 0x2B);
        array[6] = (char) (array[1] ^ 0x1F);
        array[7] = (char) (array[5] ^ 0x1C);
        return array;
    }

    /**
     * Eight characters seeded in slot 5. Kind 26 passes the result as the first argument to p_2.c.
     */
    private char[] decodeFragmentLowerT(final int param) {
        final char[] array = new char[8];
        array[5] = (char) (0x5D6A ^ param);
        array[7] = (char) (array[5] ^ 0x4);
        array[4] = (char) (array[7] ^ 0x27);
        array[2] = (char) (array[4] ^ 0x27);
        array[1] = (char) (array[5] ^ 0xE);
        array[6] = (char) (array[2] ^ 0x8);
        array[3] = (char) (array[4] ^ 0x29);
        array[0] = (char) (array[4] ^ 0x1B);
        return array;
    }

    /**
     * Five characters seeded in slot 4. Kind 17 uses it as the key for settings.i().
     */
    private char[] decodeFragmentLowerU(final int param) {
        final char[] array = new char[5];
        array[4] = (char) (0xFFFF80B3 ^ param);
        array[3] = (char) (array[4] ^ 0x1A);
        array[0] = (char) (array[3] ^ 0xD);
        array[2] = (char) (array[3] ^ 0x1B);
        array[1] = (char) (array[2] ^ 0x1A);
        return array;
    }

    /**
     * 50 characters seeded in slot 21. Kind 4 uses the result as the RuntimeException message when
     * the scroller's f is zero.
     */
    private char[] decodeFragmentLowerV(final int param) {
        final char[] array = new char[50];
        array[21] = (char) (0xFFFFAAE4 ^ param);
        array[9] = (char) (array[21] ^ 0x4D);
        array[34] = (char) (array[21] ^ 0x0);
        array[32] = (char) (array[9] ^ 0x1F);
        array[23] = (char) (array[34] ^ 0x45);
        array[35] = (char) (array[9] ^ 0xE);
        array[26] = (char) (array[34] ^ 0x41);
        array[44] = (char) (array[32] ^ 0x6);
        array[36] = (char) (array[26] ^ 0x0);
        array[41] = (char) (array[26] ^ 0x6);
        array[7] = (char) (array[35] ^ 0x0);
        array[47] = (char) (array[36] ^ 0x15);
        array[0] = (char) (array[23] ^ 0x26);
        array[8] = (char) (array[7] ^ 0xC);
        array[17] = (char) (array[8] ^ 0x1D);
        array[22] = (char) (array[44] ^ 0x10);
        array[38] = (char) (array[32] ^ 0x1E);
        array[11] = (char) (array[44] ^ 0x1);
        array[14] = (char) (array[47] ^ 0x54);
        array[24] = (char) (array[35] ^ 0xF);
        array[6] = (char) (array[22] ^ 0x44);
        array[19] = (char) (array[6] ^ 0x4C);
        array[12] = (char) (array[8] ^ 0x1B);
        array[3] = (char) (array[24] ^ 0x2);
        array[2] = (char) (array[14] ^ 0x4E);
        array[42] = (char) (array[44] ^ 0x54);
        array[39] = (char) (array[0] ^ 0x2A);
        array[10] = (char) (array[39] ^ 0x19);
        array[27] = (char) (array[14] ^ 0x0);
        array[15] = (char) (array[2] ^ 0x1D);
        array[48] = (char) (array[34] ^ 0x8);
        array[5] = (char) (array[14] ^ 0x54);
        array[31] = (char) (array[36] ^ 0xE);
        array[25] = (char) (array[48] ^ 0x5C);
        array[13] = (char) (array[41] ^ 0x2);
        array[40] = (char) (array[17] ^ 0x1C);
        array[43] = (char) (array[10] ^ 0x3);
        array[18] = (char) (array[3] ^ 0x1);
        array[45] = (char) (array[48] ^ 0x49);
        array[4] = (char) (array[23] ^ 0xA);
        array[29] = (char) (array[34] ^ 0x45);
        array[20] = (char) (array[21] ^ 0x4C);
        array[16] = (char) (array[3] ^ 0xD);
        array[28] = (char) (array[45] ^ 0x3);
        array[46] = (char) (array[29] ^ 0x17);
        array[49] = (char) (array[15] ^ 0x5A);
        array[1] = (char) (array[22] ^ 0x5);
        array[30] = (char) (array[24] ^ 0xA);
        array[33] = (char) (array[27] ^ 0x45);
        array[37] = (char) (array[8] ^ 0x3);
        return array;
    }

    /**
     * 28 characters seeded in slot 11. Kind 27 uses it as the x_2 key holding the last sync time,
     * both when reading and when writing it.
     */
    private char[] decodeFragmentLowerW(final int param) {
        final char[] array = new char[28];
        array[11] = (char) (0x343C ^ param);
        array[17] = (char) (array[11] ^ 0x0);
        array[4] = (char) (array[11] ^ 0x0);
        array[8] = (char) (array[11] ^ 0x3A);
        array[10] = (char) (array[17] ^ 0x3B);
        array[16] = (char) (array[10] ^ 0x10);
        array[22] = (char) (array[16] ^ 0x15);
        array[14] = (char) (array[16] ^ 0x1);
        array[18] = (char) (array[10] ^ 0x5);
        array[12] = (char) (array[10] ^ 0x7);
        array[19] = (char) (array[12] ^ 0x13);
        array[2] = (char) (array[19] ^ 0x3);
        array[25] = (char) (array[19] ^ 0x15);
        array[20] = (char) (array[22] ^ 0x8);
        array[9] = (char) (array[22] ^ 0x0);
        array[0] = (char) (array[19] ^ 0x1C);
        array[3] = (char) (array[17] ^ 0x2B);
        array[21] = (char) (array[19] ^ 0x2F);
        array[6] = (char) (array[21] ^ 0x31);
        array[1] = (char) (array[18] ^ 0x0);
        array[15] = (char) (array[19] ^ 0x1E);
        array[23] = (char) (array[14] ^ 0x16);
        array[26] = (char) (array[20] ^ 0x1A);
        array[27] = (char) (array[11] ^ 0x2C);
        array[5] = (char) (array[3] ^ 0x1);
        array[13] = (char) (array[27] ^ 0x1C);
        array[7] = (char) (array[10] ^ 0x16);
        array[24] = (char) (array[21] ^ 0x3C);
        return array;
    }

    /**
     * Ignores param and returns a zero-length array. Kind 14 uses the resulting string both as the
     * default when reading the payload and as the value written back after a 2xx reply.
     */
    private char[] decodeFragmentLowerX(final int param) {
        return new char[0];
    }

    /**
     * 43 characters seeded in slot 21. Kind 25 passes the result to warnLogger when computeFlags()
     * is not 1.
     */
    private char[] decodeFragmentLowerY(final int param) {
        final char[] array = new char[43];
        array[21] = (char) (0xFFFFCB8E ^ param);
        array[26] = (char) (array[21] ^ 0x44);
        array[17] = (char) (array[21] ^ 0x5);
        array[18] = (char) (array[26] ^ 0x4C);
        array[20] = (char) (array[18] ^ 0x9);
        array[15] = (char) (array[20] ^ 0x45);
        array[9] = (char) (array[17] ^ 0x13);
        array[25] = (char) (array[21] ^ 0x10);
        array[14] = (char) (array[21] ^ 0x16);
        array[29] = (char) (array[25] ^ 0x4);
        array[8] = (char) (array[18] ^ 0x38);
        array[0] = (char) (array[9] ^ 0x0);
        array[22] = (char) (array[8] ^ 0x74);
        array[4] = (char) (array[0] ^ 0x1);
        array[3] = (char) (array[22] ^ 0x49);
        array[27] = (char) (array[18] ^ 0xD);
        array[36] = (char) (array[26] ^ 0x4C);
        array[13] = (char) (array[17] ^ 0x4);
        array[24] = (char) (array[13] ^ 0x10);
        array[2] = (char) (array[14] ^ 0x15);
        array[39] = (char) (array[14] ^ 0x1B);
        array[32] = (char) (array[17] ^ 0xE);
        array[28] = (char) (array[13] ^ 0x15);
        array[37] = (char) (array[3] ^ 0x0);
        array[11] = (char) (array[39] ^ 0xE);
        array[34] = (char) (array[36] ^ 0x4C);
        array[6] = (char) (array[17] ^ 0x4);
        array[38] = (char) (array[24] ^ 0x12);
        array[1] = (char) (array[24] ^ 0x10);
        array[23] = (char) (array[1] ^ 0x7);
        array[40] = (char) (array[34] ^ 0x42);
        array[33] = (char) (array[2] ^ 0x13);
        array[7] = (char) (array[8] ^ 0x26);
        array[12] = (char) (array[9] ^ 0x15);
        array[42] = (char) (array[11] ^ 0x2);
        array[35] = (char) (array[9] ^ 0x17);
        array[10] = (char) (array[17] ^ 0x8);
        array[30] = (char) (array[7] ^ 0x52);
        array[31] = (char) (array[22] ^ 0x4E);
        array[16] = (char) (array[37] ^ 0xA);
        array[5] = (char) (array[34] ^ 0x54);
        array[19] = (char) (array[24] ^ 0x19);
        array[41] = (char) (array[34] ^ 0x4C);
        return array;
    }

    /**
     * 12 characters seeded in slot 0. Kind 13 passes the result to Context.getSystemService and
     * casts the returned service to InputMethodManager.
     */
    private char[] decodeFragmentLowerZ(final int param) {
        final char[] array = new char[12];
        array[0] = (char) (0xFFFFC332 ^ param);
        array[3] = (char) (array[0] ^ 0x1C);
        array[8] = (char) (array[0] ^ 0x1D);
        array[9] = (char) (array[3] ^ 0x1D);
        array[1] = (char) (array[8] ^ 0x1A);
        array[11] = (char) (array[0] ^ 0xD);
        array[2] = (char) (array[0] ^ 0x19);
        array[7] = (char) (array[1] ^ 0xB);
        array[6] = (char) (array[9] ^ 0x5);
        array[4] = (char) (array[1] ^ 0x1A);
        array[10] = (char) (array[8] ^ 0x1B);
        array[5] = (char) (array[3] ^ 0x2A);
        return array;
    }

    /**
     * Each case casts target to the type it needs and acts once. The exception is kind 4, which
     * may post this same instance again. Exceptions are caught only in kinds 14 and 17, so any
     * other failure propagates to whatever executes the task.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Cancels with mayInterruptIfRunning set to true, so a job that is running has its
            // thread interrupted. A future that is already done or cancelled ignores the call.
            case 0: {
                ((java.util.concurrent.Future) this.target).cancel(true);
                break;
            }
            case 1: {
                // Drops both references held by the task, so nothing stays reachable through its
                // callback or source fields after this run.
                final CancelableTask task = (CancelableTask) this.target;
                task.callback = null;
                task.source = null;
                break;
            }
            case 2: {
                // The pending hover task V is cleared before the drawable state is refreshed.
                final j1_2 appCompatSpinner = (j1_2) this.target;
                appCompatSpinner.V = null;
                appCompatSpinner.drawableStateChanged();
                break;
            }
            case 3: {
                // The toolbar hands the request to its menu view's presenter; with no menu view or
                // presenter nothing happens.
                ((Toolbar) this.target).showOverflowMenu();
                break;
            }
            case 4: {
                // Drives one frame of a repeating scroll loop. Nothing runs unless Y is set. When
                // W is also set, it is cleared and the scroller's e and f restart at the current
                // animation time, with g at -1 and h at 0.5, so that restart happens once per
                // setting of W.
                final androidx.core.widget.e helper = (androidx.core.widget.e) this.target;
                if (helper.Y) {
                    if (helper.W) {
                        helper.W = false;
                        final androidx.core.widget.a_2 scroller = helper.a;
                        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scroller.e = currentAnimationTimeMillis;
                        scroller.g = -1L;
                        scroller.f = currentAnimationTimeMillis;
                        scroller.h = 0.5f;
                    }
                    final androidx.core.widget.a_2 scroller2 = helper.a;
                    // The loop continues while g is not positive, or the current time is still
                    // within g + i, and helper.e() returns true. For example, g = 1000 and i = 500
                    // stop the loop once the time passes 1500. Once the check fails, Y is cleared
                    // below.
                    if ((scroller2.g <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scroller2.g + scroller2.i) && helper.e()) {
                        final boolean cancelTouch = helper.X;
                        final View view = helper.c;
                        // When X is set, one synthetic ACTION_CANCEL (action 3) is sent to the
                        // view, and X is cleared first so it is sent only once. The event is
                        // recycled afterwards because MotionEvent.obtain draws from a shared pool.
                        if (cancelTouch) {
                            helper.X = false;
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // f is the previous frame time. A zero value would make elapsed equal to
                        // the whole current time, so the case throws instead of scrolling by that
                        // amount.
                        if (scroller2.f == 0L) {
                            final char[] decodeFragmentLowerV = this.decodeFragmentLowerV((0x636e0cfe ^ 0x7a2fa609) - 51);
                            throw new RuntimeException(new String(decodeFragmentLowerV).intern());
                        }
                        final long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        final float value = scroller2.a(currentAnimationTimeMillis2);
                        // elapsed is the number of milliseconds since the previous frame. f moves
                        // to now so the next frame measures only its own interval.
                        final long elapsed = currentAnimationTimeMillis2 - scroller2.f;
                        scroller2.f = currentAnimationTimeMillis2;
                        // The factor 4v − 4v² is 0 when v is 0 or 1 and peaks at 1 when v is 0.5.
                        // For example, v = 0.5, elapsed = 16 and d = 2 give 16 × 1 × 2 = 32. The
                        // int cast drops fractions, so a very short frame can scroll by 0.
                        helper.a0.scrollListBy((int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller2.d));
                        final WeakHashMap viewMap = ViewCompatStore.viewMap;
                        // Posts this same instance again for the next animation frame, which keeps
                        // the loop running. The break below only ends the current frame.
                        view.postOnAnimation(this);
                        break;
                    }
                    // End of the loop: with Y cleared, a run of this task that is still posted
                    // does nothing.
                    helper.Y = false;
                    break;
                } else {
                    break;
                }
            }
            case 5: {
                // Takes the pending value out of holder.f and replaces it with a0_2.k while
                // holding holder.a, so each stored value is taken by exactly one run.
                final a0_2 holder = (a0_2) this.target;
                Object pending;
                synchronized (holder.a) {
                    pending = holder.f;
                    holder.f = a0_2.k;
                }
                // j is called after the lock is released, so however long it takes, it never
                // blocks code waiting on holder.a to write f.
                holder.j(pending);
                break;
            }
            case 6: {
                final androidx.media.a_2 connection = (androidx.media.a_2) this.target;
                // Removes the entry keyed by the binder of connection.b.a from d.b. A key that is
                // already absent leaves the collection as it was.
                connection.d.b.remove(connection.b.a.getBinder());
                break;
            }
            case 7: {
                // Hides the scroller according to state A.
                final m_2 fastScroller = (m_2) this.target;
                final int state = fastScroller.A;
                final ValueAnimator z = fastScroller.z;
                switch (state) {
                    // Any state other than 1 or 2 leaves the animator untouched. return ends run
                    // exactly as break would.
                    default: {
                        return;
                    }
                    // There is no break here: state 1 cancels the running animation and then falls
                    // through into the fade-out that state 2 starts.
                    case 1: {
                        z.cancel();
                    }
                    case 2: {
                        // State 3 is set before the animator restarts. The animation runs from the
                        // current animated value down to 0 over 500 ms, so a half-shown scroller
                        // fades from where it is instead of jumping.
                        fastScroller.A = 3;
                        z.setFloatValues((Float) z.getAnimatedValue(), 0.0f);
                        z.setDuration(500L);
                        z.start();
                    }
                }
                break;
            }
            case 8: {
                // The gap check itself is private to the served layout manager; its public form
                // drops the span assignments and lays out again.
                ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                break;
            }
            case 9: {
                // The call timed out: the timeout result is handed to the request. The client's
                // own state/log steps (o(0), x(24, 6, result)) are internal to the served billing
                // client and are not kept.
                final BillingResult result = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT).build();
                ((java.util.function.Consumer) this.target).accept(result);
                break;
            }
            case 10: {
                // 10-12 are steps of the served GoogleApiManager's connection to one API, whose
                // classes are internal to play-services-base: 10 runs the step handed in as a
                // Runnable, 11 takes the API client itself from the holder, 12 reports the failure
                // to the public connection-failed listener.
                ((Runnable) this.target).run();
                break;
            }
            case 11: {
                // The target is a TaggedHolder, and the connection is taken from its target.
                final com.google.android.gms.common.api.Api.Client apiClient = (com.google.android.gms.common.api.Api.Client) ((app.holder.TaggedHolder) this.target).target;
                // The disconnect reason is the client's runtime class name followed by the fixed
                // suffix from decodeFragmentUpperD.
                final String name = apiClient.getClass().getName();
                final char[] decodeFragmentUpperD = this.decodeFragmentUpperD(2038008988 - 177845930 + 106);
                apiClient.disconnect(name.concat(new String(decodeFragmentUpperD).intern()));
                break;
            }
            case 12: {
                ((com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener) this.target).onConnectionFailed(new ConnectionResult(4));
                break;
            }
            case 13: {
                // Shows the soft keyboard for this view with flag 1,
                // InputMethodManager.SHOW_IMPLICIT. The service comes from the view's own context.
                final View view = (View) this.target;
                final Context context = view.getContext();
                final char[] decodeFragmentLowerZ = this.decodeFragmentLowerZ(1356147253 - 573400879 + 85);
                ((InputMethodManager) context.getSystemService(new String(decodeFragmentLowerZ).intern())).showSoftInput(view, 1);
                break;
            }
            case 14: {
                // Sends a stored JSON payload together with device and app details. On a 2xx reply
                // it sets a flag and overwrites the stored payload; any other outcome leaves the
                // payload for a later run.
                final char[] decodeFragmentUpperW = this.decodeFragmentUpperW(465872134 - -10437533 - 113);
                final String s = new String(decodeFragmentUpperW).intern();
                final char[] decodeFragmentLowerX = this.decodeFragmentLowerX(259821798 + 750191486 + 90);
                final String s2 = new String(decodeFragmentLowerX).intern();
                final char[] decodeFragmentLowerH = this.decodeFragmentLowerH(1806539439 - 1069878834 - 24);
                final String s3 = new String(decodeFragmentLowerH).intern();
                final PreferenceStore preferenceStore = (PreferenceStore) this.target;
                final SharedPreferences preferences = preferenceStore.preferences;
                final TypedHolder value = preferenceStore.config;
                final io.sentry.internal.syvotro.c_2 diagnostics = preferenceStore.diagnostics;
                // Records whether this run took INITIALIZED, so the finally block releases only a
                // flag this run set.
                boolean acquired = false;
                try {
                    final AtomicBoolean initialized = PreferenceStore.INITIALIZED;
                    // INITIALIZED is static, so compareAndSet admits one run at a time across all
                    // PreferenceStore instances. A run that loses the race does no work and leaves
                    // the flag to the run that holds it.
                    if (initialized.compareAndSet(false, true)) {
                        acquired = true;
                        // Reads the payload, falling back to s2 when the key is absent. An empty
                        // value ends the run with nothing sent.
                        final String s4 = preferences.getString(s3, s2);
                        if (!StringUtils.isEmpty(s4)) {
                            // A value that does not parse as a JSON object throws JSONException
                            // here, which the catch logs. The stored value is left as it is.
                            final JSONObject jsonObject = new JSONObject(s4);
                            final JSONArray list = new JSONArray();
                            list.put(jsonObject);
                            final String appName = diagnostics.n();
                            final String appVersion = diagnostics.o();
                            // entries holds single-key JSON objects: four are always added, and
                            // the app name and version are added only when diagnostics returns
                            // them non-empty, so the array has four to six items.
                            final ArrayList<JSONObject> entries = new ArrayList<>();
                            final char[] decodeFragmentUpperV = this.decodeFragmentUpperV(2119575925 - 1246015890 - 65);
                            // Combines two values from the x_2 store, looked up with the keys from
                            // decodeFragmentUpperW and decodeFragmentLowerF, joined by the single
                            // character from decodeFragmentUpperV.
                            final String string = ((x_2) value.value).c(s) + new String(decodeFragmentUpperV).intern() + ((x_2) value.value).c(new String(this.decodeFragmentLowerF(734340417 - -207245076 + 105)).intern());
                            entries.add(new JSONObject().put(s, string));
                            final char[] decodeFragmentUpperK = this.decodeFragmentUpperK(974885663 - -597384768 - 10);
                            entries.add(new JSONObject().put(new String(decodeFragmentUpperK).intern(), Build.MODEL));
                            final char[] decodeFragmentUpperI = this.decodeFragmentUpperI(-42 - 331720974 ^ 0xbb82b739);
                            entries.add(new JSONObject().put(new String(decodeFragmentUpperI).intern(), diagnostics.r()));
                            final char[] decodeFragmentLowerE = this.decodeFragmentLowerE((0x49cf1671 ^ 0x14e672c7) - 85);
                            entries.add(new JSONObject().put(new String(decodeFragmentLowerE).intern(), Build.VERSION.RELEASE));
                            if (!StringUtils.isEmpty(appName)) {
                                final char[] decodeFragmentUpperG = this.decodeFragmentUpperG((0x3c74df1d ^ 0x37c9776) + 94);
                                final String s6 = new String(decodeFragmentUpperG).intern();
                                entries.add(new JSONObject().put(s6, appName));
                            }
                            if (!StringUtils.isEmpty(appVersion)) {
                                final char[] decodeFragmentUpperZ = this.decodeFragmentUpperZ(177595241 - -1320522504 + 16);
                                final String s7 = new String(decodeFragmentUpperZ).intern();
                                entries.add(new JSONObject().put(s7, appVersion));
                            }
                            final JSONArray jsonArray = entries.size() == 0 ? new JSONArray() : new JSONArray(entries);
                            // hashMap is the request body: a new random UUID on every run, two
                            // fixed strings, a timestamp, the wrapped payload, the detail array
                            // and value.loadDefaultValue().
                            final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                            final char[] decodeFragmentLowerI = this.decodeFragmentLowerI(1683599053 - 421136338 - 53);
                            hashMap.put(new String(decodeFragmentLowerI).intern(), UUID.randomUUID().toString());
                            final char[] decodeFragmentLowerAa = this.decodeFragmentLowerAa(1522205689 - -101924627 + 22);
                            final String s10 = new String(decodeFragmentLowerAa).intern();
                            final char[] decodeFragmentLowerP = this.decodeFragmentLowerP(32439968 - -32391056 - 126);
                            hashMap.put(s10, new String(decodeFragmentLowerP).intern());
                            final char[] decodeFragmentUpperB = this.decodeFragmentUpperB(-53 - 1237973354 ^ 0xd36fa662);
                            final String s12 = new String(decodeFragmentUpperB).intern();
                            // Locale.ENGLISH keeps the formatted digits and names the same
                            // whatever the device locale is. The pattern and zone ID come from
                            // decodeFragmentUpperB and decodeFragmentLowerM.
                            final Locale locale = Locale.ENGLISH;
                            final DateFormat dateFormat = new SimpleDateFormat(s12, locale);
                            final char[] decodeFragmentLowerM = this.decodeFragmentLowerM(122641195 + 1719486361 - 35);
                            dateFormat.setTimeZone(TimeZone.getTimeZone(new String(decodeFragmentLowerM).intern()));
                            final char[] decodeFragmentLowerK = this.decodeFragmentLowerK((0x455fc66d ^ 0x20d9485d) - 97);
                            hashMap.put(new String(decodeFragmentLowerK).intern(), dateFormat.format(new Date()));
                            final char[] decodeFragmentLowerJ = this.decodeFragmentLowerJ(181025460 - 176982286 + 96);
                            final String s14 = new String(decodeFragmentLowerJ).intern();
                            final char[] decodeFragmentUpperF = this.decodeFragmentUpperF(1967095684 - 1261222346 - 64);
                            hashMap.put(s14, new String(decodeFragmentUpperF).intern());
                            final char[] decodeFragmentLowerR = this.decodeFragmentLowerR(36137443 + 372134938 + 35);
                            // The payload array and the detail array are both put into the body as
                            // JSON text, not as nested objects.
                            hashMap.put(new String(decodeFragmentLowerR).intern(), list.toString());
                            final char[] decodeFragmentUpperM = this.decodeFragmentUpperM(542624333 - 475824750 + 18);
                            hashMap.put(new String(decodeFragmentUpperM).intern(), jsonArray.toString());
                            final char[] decodeFragmentLowerL = this.decodeFragmentLowerL(330557677 + 1058314831 - 127);
                            hashMap.put(new String(decodeFragmentLowerL).intern(), value.loadDefaultValue());
                            // The request takes two maps: the one built by io.sentry.config.a_2.F
                            // from diagnostics and a second loadDefaultValue() result, and the
                            // body map above, with false as its third argument.
                            final HashMap syvoTroMap = io.sentry.config.a_2.F(diagnostics, value.loadDefaultValue());
                            final io.sentry.internal.syvotro.c_2 request = new io.sentry.internal.syvotro.c_2(syvoTroMap, hashMap, false);
                            // ApiRequest receives the store's logger, the ID from
                            // PreferenceStore.buildDeviceId and the value 1. Only statusCode is
                            // read from the reply.
                            final int status = new ApiRequest(preferenceStore.logger, PreferenceStore.buildDeviceId(preferenceStore), 1).execute(request).statusCode;
                            // Any status from 200 to 299 counts as delivered. For example, 204
                            // passes, while 304 or 500 leave the payload stored for a later run.
                            if (status >= 200 && status < 300) {
                                final SharedPreferences.Editor edit = preferences.edit();
                                final char[] decodeFragmentUpperN = this.decodeFragmentUpperN(117 - 172076545 ^ 0xd43a1160);
                                // The flag is written with apply, which runs in the background.
                                // The payload reset uses commit, which writes before returning and
                                // so finishes before the finally block frees INITIALIZED.
                                edit.putBoolean(new String(decodeFragmentUpperN).intern(), true).apply();
                                // Writes s2 under s3, replacing the payload just sent with the
                                // same value the read above falls back to when the key is absent.
                                preferences.edit().putString(s3, s2).commit();
                            }
                        }
                    }
                } catch (final Exception error) {
                    // Failures from parsing, building or sending all land here. They are logged
                    // with the exception through AppUtils.logRemoteDebug, and this case schedules
                    // no retry.
                    final char[] decodeFragmentLowerA = this.decodeFragmentLowerA((0x2d3d7527 ^ 0x7e621243) - 57);
                    final String string6 = new String(decodeFragmentLowerA).intern();
                    final char[] decodeFragmentUpperJ = this.decodeFragmentUpperJ(988808895 + 644100486 - 87);
                    AppUtils.logRemoteDebug(string6, new String(decodeFragmentUpperJ).intern(), error);
                } finally {
                    // cleared on every path of a run that set it
                    if (acquired) {
                        PreferenceStore.INITIALIZED.set(false);
                    }
                }
                break;
            }
            case 15: {
                final ViewPager viewPager = (ViewPager) this.target;
                // The idle scroll state and populate() are private to the served ViewPager; its
                // public form lays the pages out again (measuring populates them).
                viewPager.requestLayout();
                break;
            }
            case 16: {
                ((StateController) this.target).setState(0);
                break;
            }
            case 17: {
                // Fetches a status on the current thread and reports it as an event. The map pairs
                // settings.i() with a flag that is true when the status is outside 200–299; for
                // example, 503 gives true and 200 gives false.
                final Container container = (Container) this.target;
                try {
                    final int status = ((ChatSession) container.statusSource).fetchStatus();
                    final boolean success = status >= 200 && status < 300;
                    final HashMap<String, Object> hashMap2 = new HashMap<String, Object>();
                    final char[] decodeFragmentLowerU = this.decodeFragmentLowerU(396353227 - 4480420 - 96);
                    hashMap2.put(new String(decodeFragmentLowerU).intern(), ((com.google.android.material.datepicker.c_2) container.settings).i());
                    final char[] decodeFragmentUpperX = this.decodeFragmentUpperX(-70 - 992428943 ^ 0x9d558ec3);
                    hashMap2.put(new String(decodeFragmentUpperX).intern(), !success);
                    final CompletionTask completionTask = (CompletionTask) container.reporter;
                    final char[] decodeFragmentUpperA = this.decodeFragmentUpperA(1311222116 - 862039416 - 67);
                    // The event is handed to CompletionTask.schedule under the name from
                    // decodeFragmentUpperA. Kind 27 queues this case through
                    // SettingsHelper.executeSafely.
                    completionTask.schedule(new String(decodeFragmentUpperA).intern(), hashMap2);
                } catch (final Exception error2) {
                    // Exceptions from fetchStatus, settings or scheduling are logged with the
                    // exception and not rethrown.
                    final char[] decodeFragmentUpperR = this.decodeFragmentUpperR(150389852 + 1355011549 - 101);
                    final String string7 = new String(decodeFragmentUpperR).intern();
                    final char[] decodeFragmentUpperS = this.decodeFragmentUpperS(506672187 + 1212173897 - 64);
                    AppUtils.logRemoteDebug(string7, new String(decodeFragmentUpperS).intern(), error2);
                }
                break;
            }
            case 18: {
                // Slides a drawer out to a peek position so that a strip of edge-size pixels shows
                // at the screen edge.
                final androidx.drawerlayout.widget.b_2 callback = (androidx.drawerlayout.widget.b_2) this.target;
                final int maxEdgeSize = callback.b.getEdgeSize();
                final int gravity = callback.a;
                // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT. Any gravity other than 3 on
                // the callback is handled as the right edge.
                final boolean leftEdge = gravity == 3;
                final DrawerLayout drawer = callback.d;
                final View child;
                final int left;
                if (leftEdge) {
                    child = callback.findDrawer(3);
                    // For the left drawer, the target left is the edge size minus the drawer
                    // width; for example, width 300 and edge 20 give -280. With no left drawer the
                    // value is just the edge size, but the null check below skips all work.
                    left = ((child != null) ? (-child.getWidth()) : 0) + maxEdgeSize;
                } else {
                    child = callback.findDrawer(5);
                    // For the right drawer, the target left is the layout width minus the edge
                    // size, for example 1080 − 20 = 1060, so again only edge-size pixels show.
                    left = drawer.getWidth() - maxEdgeSize;
                }
                // Slides only when the drawer sits further out than the peek position and its lock
                // mode is 0, DrawerLayout.LOCK_MODE_UNLOCKED. A drawer already at or inside the
                // peek position, or a locked one, is left where it is.
                if (child != null && ((leftEdge && child.getLeft() < left) || (!leftEdge && child.getLeft() > left)) && drawer.getDrawerLockMode(child) == 0) {
                    callback.b.smoothSlideViewTo(child, left, child.getTop());
                    callback.markPeeking(child);
                    drawer.invalidate();
                    // Closes the drawer on the opposite edge, when there is one, so the two are
                    // never out together after a peek.
                    final View other = callback.findDrawer(gravity == 3 ? 5 : 3);
                    if (other != null) {
                        drawer.closeDrawer(other);
                    }
                    // The layout's own guard lets the children receive the synthetic ACTION_CANCEL
                    // at most once until it is cleared.
                    callback.cancelChildTouch();
                }
                break;
            }
            case 19: {
                final CameraSessionRetry cameraSessionRetry = (CameraSessionRetry) this.target;
                // Fetches the status synchronously and passes the code straight to onStatus on the
                // same thread.
                cameraSessionRetry.onStatus(((ChatSession) cameraSessionRetry.session).fetchStatus());
                break;
            }
            case 20: {
                final Carousel carousel = (Carousel) this.target;
                // The carousel's motion layout and index fields are private to the served
                // Carousel: its parent is that MotionLayout, and the index has a public getter.
                ((androidx.constraintlayout.motion.widget.MotionLayout) carousel.getParent()).setProgress(0.0f);
                carousel.getClass();
                carousel.getClass();
                final int index = carousel.getCurrentIndex();
                throw null;
            }
            case 21: {
                final com.google.android.material.datepicker.c_2 settings = (com.google.android.material.datepicker.c_2) this.target;
                ((ChatSession) settings.e_2).fetchStatus();
                // When p() is false nothing more happens. Otherwise, an empty cached value leads
                // to H() on settings.d, and a non-empty one is sent through PushSender with
                // settings.e(), false, and a TaskCallback of kind 19 that holds settings.
                if (settings.p()) {
                    final String loadCachedValue = ((TypedHolder) settings.a_4).loadCachedValue();
                    if (StringUtils.isEmpty(loadCachedValue)) {
                        ((io.sentry.internal.syvotro.c_2) settings.d).H();
                    } else {
                        ((PushSender) settings.c).send(loadCachedValue, settings.e(), false, new TaskCallback(settings, 19));
                    }
                }
                break;
            }
            case 22: {
                ((StringDecoder) ((f0_2) this.target).d).clearPendingUploads();
                break;
            }
            case 23: {
                // Resumes a measurement session. Each checkOnWorkerThread call is made before the
                // work that follows it, and the session and component flags are set before any
                // event is logged.
                final SessionResumeTask resumeTask = (SessionResumeTask) this.target;
                final CookieStore holder = resumeTask.holder;
                ((MainHandlerComponent) holder.secondary).checkOnWorkerThread();
                final MainHandlerComponent mainHandlerComponent = (MainHandlerComponent) holder.secondary;
                final AppLogger logger = mainHandlerComponent.getEventLogger();
                final char[] decodeFragmentLowerB = this.decodeFragmentLowerB(918986622 - 208781404 + 6);
                logger.debugLogger.log(new String(decodeFragmentLowerB).intern());
                mainHandlerComponent.getSettings().sessionActive.set(true);
                mainHandlerComponent.checkOnWorkerThread();
                mainHandlerComponent.enabled = true;
                final AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) mainHandlerComponent.owner;
                // When the config is not allowed by default, sessionOrderFlag picks the order. If
                // it is true, the event for windowEnd is logged and then the sender is cancelled.
                // If it is false, the sender is cancelled first and the event logged afterwards.
                if (!appMeasurementImpl.configStore.isAllowedByDefault()) {
                    final boolean logFirst = appMeasurementImpl.configStore.getBooleanFlagValue(null, FeatureFlags.sessionOrderFlag);
                    final long windowEnd = resumeTask.windowEnd;
                    if (logFirst) {
                        mainHandlerComponent.onceRunner.maybeLogEvent(windowEnd, false, false);
                        mainHandlerComponent.onceRunner.sender.cancel();
                    } else {
                        mainHandlerComponent.onceRunner.sender.cancel();
                        mainHandlerComponent.onceRunner.maybeLogEvent(windowEnd, false, false);
                    }
                }
                final AppLogger logger2 = mainHandlerComponent.getEventLogger();
                final Long windowStart = resumeTask.windowStart;
                final LevelLogger infoLogger = logger2.infoLogger;
                final char[] decodeFragmentLowerG = this.decodeFragmentLowerG((0x136eaf74 ^ 0x421a85ec) - 47);
                // windowStart is logged whether or not the branch above ran.
                infoLogger.logWithValue(new String(decodeFragmentLowerG).intern(), windowStart);
                final MeasurementFlags configStore = appMeasurementImpl.configStore;
                final FlagResolver uploadFlag = FeatureFlags.metadataUploadFlag;
                // metadataUploadFlag is checked through the component's owner and again through
                // the string table's owner, and both checks must pass before any upload.
                if (configStore.getBooleanFlagValue(null, uploadFlag)) {
                    final StringTable stringTable = mainHandlerComponent.getStringTable();
                    stringTable.checkOnWorkerThread();
                    stringTable.checkInitialized();
                    final AppMeasurementImpl tableOwner = (AppMeasurementImpl) stringTable.owner;
                    if (tableOwner.configStore.getBooleanFlagValue(null, uploadFlag)) {
                        final StringTables service = com.google.android.recaptcha.internal.a_2.n(tableOwner);
                        // Uploads when the service is not remote, or when it is remote and reports
                        // version 242600 or higher. For example, a remote service at 242599 skips
                        // the upload without logging anything.
                        if (!service.usesRemoteService() || service.getUtils().getServiceVersion() >= 242600) {
                            final StringTables service2 = com.google.android.recaptcha.internal.a_2.n(tableOwner);
                            // Metadata is created with true and enqueued as a kind 1 ServiceTask2
                            // on a second lookup of the same service.
                            final zzp metadata = service2.createMetadata(true);
                            service2.enqueue(new ServiceTask2(service2, metadata, 1));
                        }
                    }
                }
                break;
            }
            case 24: {
                // Startup sequence whose order matters. Each component is built and initialize()d
                // before it is stored on the decoder, and the later steps read database,
                // consentStore and the flags source set here.
                final StringDecoder stringDecoder = (StringDecoder) this.target;
                stringDecoder.getTaskExecutor().checkOnWorkerThread();
                stringDecoder.config = new SessionTracker(stringDecoder);
                final DatabaseHelper database = new DatabaseHelper(stringDecoder);
                database.initialize();
                stringDecoder.database = database;
                final MeasurementFlags flags = stringDecoder.getFlags();
                final MeasurementConfigStore context = stringDecoder.context;
                // checkNotNull throws when context is null, so flags.source is never set to null
                // at this point.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
                flags.source = context;
                final AdIdProvider consentStore = new AdIdProvider(stringDecoder);
                consentStore.initialize();
                stringDecoder.consentStore = consentStore;
                final StringDecoder2 appMeasurement = new StringDecoder2(stringDecoder);
                appMeasurement.initialize();
                stringDecoder.appMeasurement = appMeasurement;
                final DefaultSession cacheHelper = new DefaultSession(stringDecoder);
                cacheHelper.initialize();
                stringDecoder.cacheHelper = cacheHelper;
                final AlarmJobManager dbHelper = new AlarmJobManager(stringDecoder);
                dbHelper.initialize();
                stringDecoder.dbHelper = dbHelper;
                stringDecoder.billingClient = new f0_2(stringDecoder);
                if (stringDecoder.batchCount != stringDecoder.retryCount) {
                    final AppLogger eventLogger = stringDecoder.getEventLogger();
                    final Integer batchCount = stringDecoder.batchCount;
                    final Integer retryCount = stringDecoder.retryCount;
                    final LevelLogger errorLogger = eventLogger.errorLogger;
                    final char[] decodeFragmentUpperH = this.decodeFragmentUpperH(1485328278 - 1372642212 + 20);
                    errorLogger.logWithTwoValues(new String(decodeFragmentUpperH).intern(), batchCount, retryCount);
                }
                // closed is set before the database work below, so it is already true even if that
                // work throws.
                stringDecoder.closed = true;
                stringDecoder.getTaskExecutor().checkOnWorkerThread();
                DatabaseHelper database2 = stringDecoder.database;
                StringDecoder.checkNotNull(database2);
                // prepare runs before the retention step. hasDatabase then decides whether pruning
                // can happen at all.
                database2.prepare();
                database2 = stringDecoder.database;
                StringDecoder.checkNotNull(database2);
                database2.checkOnWorkerThread();
                database2.checkInitialized();
                if (database2.hasDatabase()) {
                    final FlagResolver retentionPeriod = FeatureFlags.retentionPeriod;
                    // A retention period of 0 turns pruning off. Otherwise, rows matching the
                    // where clause are deleted, with the current time and the period as its two
                    // arguments in that order.
                    if (((Long) retentionPeriod.resolve(null)).longValue() != 0L) {
                        final SQLiteDatabase sqLiteDatabase = database2.getDatabase();
                        ((AppMeasurementImpl) database2.owner).clock.getClass();
                        final String[] array = {
                            String.valueOf(System.currentTimeMillis()),
                            String.valueOf(retentionPeriod.resolve(null))
                        };
                        final char[] decodeFragmentUpperL = this.decodeFragmentUpperL(1867481967 - 560497818 + 112);
                        final String s27 = new String(decodeFragmentUpperL).intern();
                        final char[] decodeFragmentLowerC = this.decodeFragmentLowerC(-43 - 1260808988 ^ 0xea8eae43);
                        final String s28 = new String(decodeFragmentLowerC).intern();
                        final int delete = sqLiteDatabase.delete(s27, s28, array);
                        // Only a positive count is logged, so a run that deletes nothing stays
                        // silent.
                        if (delete > 0) {
                            final AppLogger databaseLogger = database2.getEventLogger();
                            final Integer deleted = delete;
                            final LevelLogger verboseLogger = databaseLogger.verboseLogger;
                            final char[] decodeFragmentUpperU = this.decodeFragmentUpperU(49 - 103266607 ^ 0xeffa8b4d);
                            verboseLogger.logWithValue(new String(decodeFragmentUpperU).intern(), deleted);
                        }
                    }
                }
                // A value of 0 here is replaced by the current time. Any later run finds a
                // non-zero value and leaves it unchanged, so the stamp is written once.
                if (stringDecoder.consentStore.quaternarySetting.getValue() == 0L) {
                    final LongPreference setting = stringDecoder.consentStore.quaternarySetting;
                    ((Clock) stringDecoder.getClock()).getClass();
                    setting.setValue(System.currentTimeMillis());
                }
                // Pending uploads are cleared last, after the database, consent store and settings
                // are in place.
                stringDecoder.clearPendingUploads();
                break;
            }
            case 25: {
                // requireNotNull and checkOnWorkerThread run before anything else, so this case
                // needs serviceUtils present and must run on the worker thread.
                final AppMeasurementImpl appMeasurementImpl2 = (AppMeasurementImpl) this.target;
                final EventParamSanitizer serviceUtils = appMeasurementImpl2.serviceUtils;
                AppMeasurementImpl.requireNotNull(serviceUtils);
                serviceUtils.checkOnWorkerThread();
                // If computeFlags() returns exactly 1, a kind 3 ScheduledTask starts on a new
                // thread with the lifecycle tracker as its service. Any other value only writes a
                // warning.
                if (serviceUtils.computeFlags() == 1L) {
                    final StringTable lifecycleTracker = appMeasurementImpl2.lifecycleTracker;
                    AppMeasurementImpl.requireEnabled(lifecycleTracker);
                    final ScheduledTask task2 = new ScheduledTask(3);
                    task2.service = lifecycleTracker;
                    new Thread(task2).start();
                } else {
                    final AppLogger eventLogger2 = appMeasurementImpl2.eventLogger;
                    AppMeasurementImpl.requireStarted(eventLogger2);
                    final char[] decodeFragmentLowerY = this.decodeFragmentLowerY(1240103727 - 185839521 + 92);
                    final String s29 = new String(decodeFragmentLowerY).intern();
                    eventLogger2.warnLogger.log(s29);
                }
                break;
            }
            case 26: {
                // Under the manager's lock, a wake lock that is still held when this runs is
                // reported through p_2.c, with the tag plus a suffix, and through
                // reportUnreleased. It is then released if it is still held.
                final WakeLockManager wakeLockManager = (WakeLockManager) this.target;
                synchronized (wakeLockManager.lock) {
                    if (wakeLockManager.isHeld()) {
                        final char[] decodeFragmentLowerT = this.decodeFragmentLowerT((0x45ec2246 ^ 0x60637ea9) + 22);
                        final String s30 = new String(decodeFragmentLowerT).intern();
                        final String tag = String.valueOf(wakeLockManager.tag);
                        final char[] decodeFragmentUpperY = this.decodeFragmentUpperY(-26 - 1562521628 ^ 0x9168a55e);
                        p_2.c(s30, tag.concat(new String(decodeFragmentUpperY).intern()));
                        wakeLockManager.reportUnreleased();
                        if (wakeLockManager.isHeld()) {
                            // The count is forced to 1 just before forceRelease, so the release
                            // starts from a single hold whatever count had been recorded.
                            wakeLockManager.holdCount = 1;
                            wakeLockManager.forceRelease();
                        }
                    }
                }
                break;
            }
            case 27: {
                // Throttles a sync. The last run time is read under key s31, and the window is
                // 60000 ms (one minute) when settings.p() is true, otherwise 300000 ms (five
                // minutes).
                final Container storageHelper = ((AppBootstrap) this.target).storageHelper;
                storageHelper.getClass();
                final long currentTimeMillis2 = System.currentTimeMillis();
                final TypedHolder holder = (TypedHolder) storageHelper.holder;
                final x_2 store = (x_2) holder.value;
                final char[] decodeFragmentLowerW = this.decodeFragmentLowerW(692711594 + 1315718135 - 62);
                final String s31 = new String(decodeFragmentLowerW).intern();
                final long lastRun = store.b(s31);
                final int interval = ((com.google.android.material.datepicker.c_2) storageHelper.settings).p() ? 60000 : 300000;
                // A stored 0 always lets the sync go ahead. For example, with lastRun 1000000, now
                // 1030000 and p() false, the gap of 30000 is under 300000, so the throttled branch
                // runs; at now 1400000 the gap of 400000 lets the sync go ahead.
                if (lastRun != 0L && currentTimeMillis2 - lastRun < interval) {
                    storageHelper.getClass();
                    final char[] decodeFragmentUpperC = this.decodeFragmentUpperC(1672740188 - 132271693 + 77);
                    final String s33 = new String(decodeFragmentUpperC).intern();
                    final char[] decodeFragmentLowerD = this.decodeFragmentLowerD(2014469624 - 978492370 - 54);
                    AppUtils.logRemoteVerbose(s33, new String(decodeFragmentLowerD).intern(), null);
                    final HashMap<String, Object> hashMap3 = new HashMap<String, Object>();
                    final com.google.android.material.datepicker.c_2 settings = (com.google.android.material.datepicker.c_2) storageHelper.settings;
                    final int launchCount = settings.i();
                    final Integer defaultCount = 0;
                    final char[] decodeFragmentUpperE = this.decodeFragmentUpperE((0x1e3a0542 ^ 0x56fd4371) + 122);
                    // The event reports the larger of settings.i() and the count from settings.k,
                    // which defaults to 0.
                    final Integer maxCount = Math.max(launchCount, ((Integer) settings.k(defaultCount, new String(decodeFragmentUpperE).intern())).intValue());
                    final char[] decodeFragmentUpperO = this.decodeFragmentUpperO((0x7450a1be ^ 0x1db66853) - 32);
                    hashMap3.put(new String(decodeFragmentUpperO).intern(), maxCount);
                    final Boolean requiresUpdate = Boolean.TRUE;
                    final char[] decodeFragmentUpperT = this.decodeFragmentUpperT(159543939 - -338451273 + 35);
                    hashMap3.put(new String(decodeFragmentUpperT).intern(), requiresUpdate);
                    final CompletionTask completionTask2 = (CompletionTask) storageHelper.reporter;
                    final char[] decodeFragmentLowerQ = this.decodeFragmentLowerQ(1987457368 - 1497166558 + 79);
                    // Even a throttled run schedules an event, carrying the count and TRUE under
                    // the keys from decodeFragmentUpperO and decodeFragmentUpperT.
                    completionTask2.schedule(new String(decodeFragmentLowerQ).intern(), hashMap3);
                } else {
                    final SharedPreferences.Editor edit2 = ((x_2) holder.value).a.edit();
                    edit2.putLong(s31, currentTimeMillis2);
                    // commit returns false when the write fails. It is tried once more and a
                    // second failure is ignored, so the stored time may stay old and the next run
                    // is not throttled.
                    if (!edit2.commit()) {
                        edit2.commit();
                    }
                    final char[] decodeFragmentUpperP = this.decodeFragmentUpperP(-78 - 872137341 ^ 0x8e3186a0);
                    final String s35 = new String(decodeFragmentUpperP).intern();
                    final char[] decodeFragmentLowerN = this.decodeFragmentLowerN((0x3370fd40 ^ 0x74754ad4) - 12);
                    AppUtils.logRemoteVerbose(new String(decodeFragmentLowerN).intern(), s35, null);
                    ((SettingsHelper) ((v_2) storageHelper.messaging).a).executeSafely(new DispatchTask(storageHelper, 17));
                }
                break;
            }
            case 28: {
                this.bindSession();
                break;
            }
            default: {
                // Every kind without its own case lands here and treats target as a
                // TaskCompletionSource, failing it with an IOException whose message comes from
                // decodeFragmentLowerO.
                final char[] decodeFragmentLowerO = this.decodeFragmentLowerO(582703437 + 1285330348 + 34);
                final IOException exception = new IOException(new String(decodeFragmentLowerO).intern());
                // trySetException returns false when the task is already complete, so the log call
                // runs only when this run is the one that failed it.
                if (((TaskCompletionSource) this.target).trySetException(exception)) {
                    final char[] decodeFragmentUpperQ = this.decodeFragmentUpperQ((0x34918d30 ^ 0x714fa91a) + 118);
                    final String s38 = new String(decodeFragmentUpperQ).intern();
                    final char[] decodeFragmentLowerS = this.decodeFragmentLowerS((0x11c30f41 ^ 0x79365a12) + 10);
                    p_2.r(s38, new String(decodeFragmentLowerS).intern());
                }
                break;
            }
        }
    }
}
