/*
 * Runs one of several jobs picked by the kind field, using four untyped object slots plus one
 * boolean that each constructor fills differently. Kind 0 checks an auth response and reports the
 * outcome. Kinds 1 and 3 build a MeasurementTask2 and enqueue it. Kind 2 turns an event-parameter
 * string and a Uri into Bundles, then logs events or sets a user property. Every other kind
 * handles a cloud-messaging broadcast on a cached single-thread executor and finishes the
 * broadcast's PendingResult. Each text constant is rebuilt at run time by a private decoder from a
 * constant seed and interned, so each call produces the same string.
 */
package app.task2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import app.analytics2.AppUtils;
import app.bridge.TypedHolder;
import app.core2.CompletionTask;
import app.database.core.PushSender;
import app.games.LifecycleDispatcher;
import app.lifecycle3.ObjectWrapper2;
import app.strings4.AppLogger;
import app.strings4.AppMeasurementImpl;
import app.strings4.EventParamSanitizer;
import app.strings4.MeasurementTask2;
import app.strings4.SessionTracker;
import app.strings4.StringTable;
import app.strings4.StringTables;
import app.strings4.StringTables3;
import app.task.TaskRunner;
import messaging.error.ClientException;
import messaging.error.ErrorCode;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.CloudMessagingReceiver;
import com.google.android.gms.internal.cloudmessaging.zze;
import com.google.android.gms.internal.measurement.zzdl;
import com.google.android.gms.internal.measurement.zzqn;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.recaptcha.internal.a_2;

import io.sentry.internal.syvotro.c_2;

import java.lang.ref.SoftReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    /**
     * Holds the TypedHolder for kind 0, an AtomicReference for kind 1, a zzdl listener for kind 3,
     * the Uri for kind 2 and the CloudMessagingReceiver otherwise; run casts it according to kind.
     */
    public final Object first;
    /**
     * Holds the c_2 request for kind 0, a String for kinds 1 and 3, the event name for kind 2 and
     * the broadcast Intent otherwise.
     */
    public final Object second;
    /**
     * Holds the ObjectWrapper2 for kind 0, a String for kinds 1 and 3, the raw event-parameter
     * text for kind 2 and the Context otherwise.
     */
    public final Object third;
    /**
     * Holds the PushSender for kind 0, the StringTable for kind 1, the
     * AppMeasurementDynamiteService for kind 3, the LifecycleDispatcher for kind 2 and the
     * PendingResult otherwise.
     */
    public final Object fourth;
    /**
     * Meaning depends on kind: it suppresses reporting for kind 0, is passed into the task for
     * kinds 1 and 3, turns on Uri extraction for kind 2 and allows the result code to be set
     * otherwise.
     */
    public final boolean flag;
    /**
     * Selects the branch in run; values 0 to 3 have their own cases and any other value falls to
     * the broadcast branch.
     */
    public final int kind;

    // The decoders below rebuild strings from a seed through chained XOR steps.
    private char[] decodeUpperA(int seed) {
        // Ten slots are used. Slot 7 is set first from the seed, and every other slot is an XOR of
        // a slot already written. The statements must keep this order, or a read would see the
        // default zero char.
        char[] a = new char[10];
        a[7] = (char) (seed ^ 0x28a6);
        a[4] = (char) (a[7] ^ 1);
        a[9] = (char) (a[7] ^ 23);
        a[2] = (char) (a[9] ^ 8);
        a[3] = (char) (a[4] ^ 44);
        a[6] = (char) (a[2] ^ 24);
        a[0] = (char) (a[7] ^ 7);
        a[1] = (char) (a[6] ^ 1);
        a[5] = (char) (a[7] ^ 29);
        a[8] = (char) (a[1] ^ 23);
        return a;
    }

    /**
     * Same scheme with 23 slots and slot 14 as the anchor; every character depends only on the
     * seed, so one seed always yields the same text.
     */
    private char[] decodeUpperB(int seed) {
        char[] b = new char[23];
        b[14] = (char) (seed ^ 0x3fdb);
        b[12] = (char) (b[14] ^ 85);
        b[5] = (char) (b[12] ^ 73);
        b[13] = (char) (b[12] ^ 65);
        b[0] = (char) (b[14] ^ 28);
        b[18] = (char) (b[13] ^ 21);
        b[9] = (char) (b[18] ^ 7);
        b[22] = (char) (b[18] ^ 26);
        b[8] = (char) (b[12] ^ 85);
        b[4] = (char) (b[22] ^ 2);
        b[19] = (char) (b[9] ^ 28);
        b[1] = (char) (b[4] ^ 2);
        b[3] = (char) (b[1] ^ 15);
        b[21] = (char) (b[13] ^ 4);
        b[17] = (char) (b[22] ^ 78);
        b[7] = (char) (b[0] ^ 73);
        b[10] = (char) (b[22] ^ 11);
        b[2] = (char) (b[9] ^ 5);
        b[6] = (char) (b[1] ^ 10);
        b[16] = (char) (b[10] ^ 13);
        // XOR with 0 copies b[18] unchanged, so positions 15 and 18 always hold the same
        // character.
        b[15] = (char) (b[18] ^ 0);
        b[20] = (char) (b[3] ^ 10);
        b[11] = (char) (b[10] ^ 23);
        return b;
    }

    private char[] decodeUpperC(int seed) {
        // Anchored at slot 13; this text becomes a log tag in the broadcast branch when the latch
        // wait times out.
        char[] c = new char[22];
        c[13] = (char) (seed ^ 0x4466);
        c[7] = (char) (c[13] ^ 20);
        c[19] = (char) (c[7] ^ 5);
        c[17] = (char) (c[19] ^ 19);
        c[5] = (char) (c[7] ^ 62);
        c[4] = (char) (c[19] ^ 18);
        c[1] = (char) (c[17] ^ 9);
        c[3] = (char) (c[17] ^ 16);
        c[14] = (char) (c[3] ^ 39);
        c[2] = (char) (c[14] ^ 61);
        c[18] = (char) (c[4] ^ 13);
        c[16] = (char) (c[2] ^ 12);
        c[6] = (char) (c[2] ^ 10);
        c[0] = (char) (c[19] ^ 53);
        c[15] = (char) (c[3] ^ 16);
        c[20] = (char) (c[2] ^ 10);
        c[10] = (char) (c[4] ^ 3);
        c[11] = (char) (c[20] ^ 12);
        c[9] = (char) (c[13] ^ 6);
        c[8] = (char) (c[18] ^ 26);
        c[12] = (char) (c[17] ^ 11);
        c[21] = (char) (c[2] ^ 29);
        return c;
    }

    private char[] decodeUpperD(int seed) {
        char[] d = new char[23];
        // The char cast keeps only the low 16 bits, so the upper 0xffff half of this constant
        // drops out and only 0xc9ce takes part in the XOR with the seed.
        d[10] = (char) (seed ^ 0xffffc9ce);
        d[22] = (char) (d[10] ^ 11);
        d[13] = (char) (d[22] ^ 15);
        d[8] = (char) (d[13] ^ 20);
        d[7] = (char) (d[8] ^ 85);
        d[17] = (char) (d[22] ^ 78);
        d[20] = (char) (d[13] ^ 10);
        d[2] = (char) (d[8] ^ 6);
        d[12] = (char) (d[7] ^ 0);
        d[0] = (char) (d[13] ^ 12);
        d[15] = (char) (d[0] ^ 25);
        d[3] = (char) (d[8] ^ 6);
        d[9] = (char) (d[8] ^ 6);
        d[18] = (char) (d[22] ^ 26);
        d[6] = (char) (d[9] ^ 20);
        d[21] = (char) (d[18] ^ 17);
        d[4] = (char) (d[6] ^ 14);
        d[5] = (char) (d[10] ^ 11);
        d[14] = (char) (d[22] ^ 27);
        d[19] = (char) (d[5] ^ 1);
        d[16] = (char) (d[22] ^ 6);
        d[11] = (char) (d[10] ^ 23);
        d[1] = (char) (d[7] ^ 73);
        return d;
    }

    private char[] decodeUpperE(int seed) {
        // Anchored at slot 16; the result becomes the message logged with the decodeUpperC tag
        // after a one-second latch timeout.
        char[] e = new char[21];
        e[16] = (char) (seed ^ 0x3922);
        e[5] = (char) (e[16] ^ 3);
        e[17] = (char) (e[16] ^ 68);
        e[14] = (char) (e[17] ^ 77);
        e[10] = (char) (e[17] ^ 75);
        e[11] = (char) (e[16] ^ 68);
        e[9] = (char) (e[5] ^ 4);
        e[18] = (char) (e[14] ^ 2);
        e[12] = (char) (e[17] ^ 84);
        e[7] = (char) (e[14] ^ 77);
        e[20] = (char) (e[17] ^ 84);
        e[19] = (char) (e[7] ^ 85);
        e[4] = (char) (e[18] ^ 14);
        e[8] = (char) (e[19] ^ 20);
        e[13] = (char) (e[19] ^ 28);
        e[1] = (char) (e[20] ^ 17);
        e[6] = (char) (e[17] ^ 69);
        e[2] = (char) (e[12] ^ 7);
        e[15] = (char) (e[12] ^ 17);
        e[3] = (char) (e[14] ^ 30);
        e[0] = (char) (e[7] ^ 109);
        return e;
    }

    private char[] decodeUpperF(int seed) {
        char[] f = new char[10];
        // Slot 0 is the anchor here, and the other nine slots derive from slots 0, 2 and 3; kind 2
        // uses the result as thirdMarker.
        f[0] = (char) (seed ^ 0x3785);
        f[2] = (char) (f[0] ^ 24);
        f[5] = (char) (f[2] ^ 8);
        f[9] = (char) (f[5] ^ 8);
        f[6] = (char) (f[2] ^ 9);
        f[1] = (char) (f[2] ^ 25);
        f[7] = (char) (f[2] ^ 4);
        f[3] = (char) (f[0] ^ 42);
        f[4] = (char) (f[3] ^ 50);
        f[8] = (char) (f[3] ^ 42);
        return f;
    }

    private char[] decodeUpperG(int seed) {
        char[] g = new char[6];
        // Six slots anchored at slot 2; g[3] is derived from g[4], so g[4] must be assigned before
        // it.
        g[2] = (char) (seed ^ 0x3bb8);
        g[1] = (char) (g[2] ^ 25);
        g[5] = (char) (g[2] ^ 9);
        g[4] = (char) (g[2] ^ 4);
        g[0] = (char) (g[2] ^ 24);
        g[3] = (char) (g[4] ^ 54);
        return g;
    }

    private char[] decodeUpperH(int seed) {
        char[] h = new char[12];
        // Twelve slots anchored at slot 2; kind 2 uses the result as firstMarker in both marker
        // checks.
        h[2] = (char) (seed ^ 0x7d5c);
        h[5] = (char) (h[2] ^ 12);
        h[7] = (char) (h[5] ^ 17);
        h[3] = (char) (h[7] ^ 47);
        h[0] = (char) (h[7] ^ 5);
        h[10] = (char) (h[2] ^ 10);
        h[6] = (char) (h[5] ^ 12);
        h[1] = (char) (h[7] ^ 4);
        h[4] = (char) (h[5] ^ 2);
        h[8] = (char) (h[0] ^ 20);
        h[11] = (char) (h[1] ^ 26);
        h[9] = (char) (h[4] ^ 10);
        return h;
    }

    private char[] decodeUpperI(int seed) {
        char[] i = new char[6];
        // Its result is only tested when extendedParams is true, as one of the optional markers on
        // the first check in kind 2.
        i[4] = (char) (seed ^ 0x78ea);
        i[0] = (char) (i[4] ^ 14);
        i[3] = (char) (i[4] ^ 8);
        i[2] = (char) (i[3] ^ 19);
        i[5] = (char) (i[3] ^ 5);
        i[1] = (char) (i[5] ^ 6);
        return i;
    }

    private char[] decodeLowerA(int seed) {
        char[] a = new char[4];
        // Four-char table; kind 2 uses it as the key under which the copied primaryKey value is
        // stored in the Uri bundle.
        a[1] = (char) (seed ^ 0xffffb311);
        a[0] = (char) (a[1] ^ 60);
        a[2] = (char) (a[0] ^ 58);
        a[3] = (char) (a[1] ^ 17);
        return a;
    }

    private char[] decodeLowerB(int seed) {
        char[] b = new char[12];
        // Twelve slots anchored at slot 1; the result is the log tag used when a silent kind 0 run
        // catches a ClientException.
        b[1] = (char) (seed ^ 0x4e36);
        b[0] = (char) (b[1] ^ 3);
        b[2] = (char) (b[1] ^ 27);
        b[7] = (char) (b[1] ^ 18);
        b[6] = (char) (b[1] ^ 62);
        b[11] = (char) (b[1] ^ 1);
        b[5] = (char) (b[0] ^ 30);
        b[10] = (char) (b[6] ^ 42);
        b[4] = (char) (b[6] ^ 38);
        b[8] = (char) (b[5] ^ 0);
        b[3] = (char) (b[4] ^ 63);
        b[9] = (char) (b[4] ^ 10);
        return b;
    }

    private char[] decodeLowerC(int seed) {
        char[] c = new char[11];
        // As with other high-bit constants, only the low 16 bits survive the char cast; the result
        // is one of the two extra markers in kind 2's second check.
        c[6] = (char) (seed ^ 0xffffca5d);
        c[2] = (char) (c[6] ^ 3);
        c[9] = (char) (c[2] ^ 3);
        c[5] = (char) (c[6] ^ 1);
        c[4] = (char) (c[6] ^ 13);
        c[10] = (char) (c[5] ^ 27);
        c[8] = (char) (c[2] ^ 8);
        c[1] = (char) (c[8] ^ 17);
        c[0] = (char) (c[6] ^ 27);
        c[3] = (char) (c[9] ^ 49);
        c[7] = (char) (c[8] ^ 17);
        return c;
    }

    private char[] decodeLowerD(int seed) {
        char[] d = new char[4];
        // Slots 1 and 3 are both d[2] XOR 8 and so always match; kind 2 uses the text as
        // propertyName.
        d[2] = (char) (seed ^ 0xffffe6ba);
        d[1] = (char) (d[2] ^ 8);
        d[0] = (char) (d[2] ^ 59);
        d[3] = (char) (d[2] ^ 8);
        return d;
    }

    private char[] decodeLowerE(int seed) {
        char[] e = new char[4];
        // Four-char table that kind 2 uses as sourceKey, the key that tags both extracted bundles.
        e[3] = (char) (seed ^ 0xffffb446);
        e[2] = (char) (e[3] ^ 26);
        e[0] = (char) (e[3] ^ 44);
        e[1] = (char) (e[2] ^ 10);
        return e;
    }

    private char[] decodeLowerF(int seed) {
        char[] f = new char[4];
        // Each slot derives from the one before, so the four assignments form a single chain; kind
        // 2 uses the result as propertyScope.
        f[1] = (char) (seed ^ 0xffffd87d);
        f[0] = (char) (f[1] ^ 20);
        f[2] = (char) (f[0] ^ 21);
        f[3] = (char) (f[2] ^ 27);
        return f;
    }

    private char[] decodeLowerG(int seed) {
        char[] g = new char[4];
        // Kind 2 passes this result as the second argument to each logEvent call.
        g[0] = (char) (seed ^ 0xffffb005);
        g[1] = (char) (g[0] ^ 60);
        g[2] = (char) (g[1] ^ 14);
        g[3] = (char) (g[0] ^ 47);
        return g;
    }

    private char[] decodeLowerH(int seed) {
        char[] h = new char[47];
        // This anchor constant is written in decimal but works like the hex ones: XOR with the
        // seed, then truncation to 16 bits.
        h[42] = (char) (seed ^ 31854);
        h[7] = (char) (h[42] ^ 81);
        h[16] = (char) (h[7] ^ 82);
        h[12] = (char) (h[7] ^ 82);
        h[28] = (char) (h[7] ^ 0);
        h[33] = (char) (h[16] ^ 82);
        h[0] = (char) (h[33] ^ 110);
        h[4] = (char) (h[7] ^ 79);
        h[3] = (char) (h[42] ^ 6);
        h[6] = (char) (h[28] ^ 75);
        h[11] = (char) (h[0] ^ 33);
        h[36] = (char) (h[28] ^ 75);
        h[29] = (char) (h[36] ^ 27);
        h[14] = (char) (h[11] ^ 9);
        h[15] = (char) (h[4] ^ 0);
        h[30] = (char) (h[14] ^ 19);
        h[23] = (char) (h[30] ^ 28);
        h[19] = (char) (h[42] ^ 20);
        h[38] = (char) (h[12] ^ 28);
        h[25] = (char) (h[7] ^ 84);
        h[41] = (char) (h[19] ^ 0);
        h[24] = (char) (h[36] ^ 24);
        h[9] = (char) (h[16] ^ 0);
        h[18] = (char) (h[6] ^ 15);
        h[32] = (char) (h[16] ^ 26);
        h[45] = (char) (h[33] ^ 83);
        h[40] = (char) (h[23] ^ 27);
        h[44] = (char) (h[24] ^ 22);
        h[43] = (char) (h[28] ^ 85);
        h[27] = (char) (h[28] ^ 82);
        h[17] = (char) (h[43] ^ 85);
        h[20] = (char) (h[15] ^ 29);
        h[10] = (char) (h[6] ^ 25);
        h[5] = (char) (h[0] ^ 60);
        h[26] = (char) (h[0] ^ 43);
        h[35] = (char) (h[25] ^ 27);
        h[34] = (char) (h[11] ^ 27);
        h[1] = (char) (h[45] ^ 22);
        h[2] = (char) (h[16] ^ 6);
        h[21] = (char) (h[26] ^ 0);
        h[37] = (char) (h[19] ^ 0);
        h[39] = (char) (h[42] ^ 81);
        h[8] = (char) (h[11] ^ 10);
        h[46] = (char) (h[25] ^ 0);
        h[31] = (char) (h[42] ^ 2);
        h[22] = (char) (h[29] ^ 23);
        h[13] = (char) (h[33] ^ 0);
        return h;
    }

    private char[] decodeLowerI(int seed) {
        char[] i = new char[17];
        // Seventeen slots anchored at slot 1; the broadcast branch names the executor's thread
        // factory with this text.
        i[1] = (char) (seed ^ 6548);
        i[12] = (char) (i[1] ^ 16);
        i[16] = (char) (i[1] ^ 1);
        i[7] = (char) (i[12] ^ 8);
        i[13] = (char) (i[7] ^ 30);
        i[6] = (char) (i[7] ^ 8);
        i[0] = (char) (i[7] ^ 27);
        i[14] = (char) (i[16] ^ 6);
        i[10] = (char) (i[6] ^ 27);
        i[4] = (char) (i[0] ^ 93);
        i[8] = (char) (i[7] ^ 70);
        i[15] = (char) (i[12] ^ 12);
        i[9] = (char) (i[4] ^ 72);
        i[11] = (char) (i[4] ^ 72);
        i[5] = (char) (i[15] ^ 14);
        i[2] = (char) (i[1] ^ 16);
        i[3] = (char) (i[0] ^ 29);
        return i;
    }

    private char[] decodeLowerJ(int seed) {
        char[] j = new char[8];
        // Slots 4, 5 and 7 copy slot 0 through XOR with 0, and slots 1, 3 and 6 share one derived
        // value, so this eight-char text holds at most three distinct characters.
        j[0] = (char) (seed ^ 13518);
        j[4] = (char) (j[0] ^ 0);
        j[6] = (char) (j[4] ^ 23);
        j[7] = (char) (j[0] ^ 0);
        j[1] = (char) (j[4] ^ 23);
        j[3] = (char) (j[4] ^ 23);
        j[5] = (char) (j[7] ^ 0);
        j[2] = (char) (j[0] ^ 20);
        return j;
    }

    private char[] decodeLowerK(int seed) {
        char[] k = new char[20];
        // Twenty slots anchored at slot 17; the text is prepended to the exception text when the
        // latch wait is interrupted.
        k[17] = (char) (seed ^ 23494);
        k[11] = (char) (k[17] ^ 68);
        k[7] = (char) (k[17] ^ 68);
        k[1] = (char) (k[11] ^ 69);
        k[18] = (char) (k[7] ^ 26);
        k[0] = (char) (k[11] ^ 109);
        k[13] = (char) (k[7] ^ 65);
        k[10] = (char) (k[7] ^ 75);
        k[8] = (char) (k[11] ^ 65);
        k[5] = (char) (k[10] ^ 12);
        k[3] = (char) (k[1] ^ 22);
        k[19] = (char) (k[11] ^ 0);
        k[9] = (char) (k[7] ^ 67);
        k[6] = (char) (k[13] ^ 4);
        k[4] = (char) (k[8] ^ 0);
        k[12] = (char) (k[17] ^ 2);
        k[16] = (char) (k[13] ^ 4);
        k[14] = (char) (k[17] ^ 13);
        k[2] = (char) (k[14] ^ 26);
        k[15] = (char) (k[13] ^ 13);
        return k;
    }

    private char[] decodeLowerL(int seed) {
        char[] l = new char[42];
        // Kind 2 logs this text with the raw parameters when the direct-logging flag is on but no
        // bundle could be extracted.
        l[24] = (char) (seed ^ 0xffffc47f);
        l[38] = (char) (l[24] ^ 26);
        l[12] = (char) (l[38] ^ 7);
        l[30] = (char) (l[24] ^ 10);
        l[20] = (char) (l[38] ^ 26);
        l[19] = (char) (l[20] ^ 1);
        l[33] = (char) (l[12] ^ 18);
        l[14] = (char) (l[30] ^ 10);
        l[17] = (char) (l[38] ^ 84);
        l[29] = (char) (l[24] ^ 7);
        l[36] = (char) (l[20] ^ 3);
        l[31] = (char) (l[20] ^ 78);
        l[7] = (char) (l[38] ^ 6);
        l[10] = (char) (l[29] ^ 6);
        l[11] = (char) (l[17] ^ 69);
        l[2] = (char) (l[36] ^ 11);
        l[13] = (char) (l[24] ^ 78);
        l[1] = (char) (l[10] ^ 10);
        l[3] = (char) (l[38] ^ 17);
        l[0] = (char) (l[38] ^ 38);
        l[18] = (char) (l[36] ^ 14);
        l[32] = (char) (l[10] ^ 31);
        l[27] = (char) (l[33] ^ 0);
        l[40] = (char) (l[32] ^ 2);
        l[15] = (char) (l[0] ^ 61);
        l[23] = (char) (l[36] ^ 4);
        l[4] = (char) (l[0] ^ 32);
        l[6] = (char) (l[38] ^ 17);
        l[9] = (char) (l[20] ^ 10);
        l[37] = (char) (l[33] ^ 4);
        l[22] = (char) (l[7] ^ 19);
        l[8] = (char) (l[3] ^ 69);
        l[25] = (char) (l[9] ^ 68);
        l[34] = (char) (l[13] ^ 82);
        l[28] = (char) (l[34] ^ 30);
        l[35] = (char) (l[33] ^ 0);
        l[16] = (char) (l[7] ^ 6);
        l[21] = (char) (l[8] ^ 84);
        l[5] = (char) (l[38] ^ 6);
        l[41] = (char) (l[19] ^ 28);
        l[39] = (char) (l[17] ^ 69);
        l[26] = (char) (l[20] ^ 24);
        return l;
    }

    private char[] decodeLowerM(int seed) {
        char[] m = new char[6];
        // m[5] copies m[2] through XOR 0; kind 2 stores the result under sourceKey in the bundle
        // taken from the Uri.
        m[0] = (char) (seed ^ 0x2edc);
        m[3] = (char) (m[0] ^ 12);
        m[4] = (char) (m[0] ^ 7);
        m[1] = (char) (m[3] ^ 11);
        m[2] = (char) (m[4] ^ 26);
        m[5] = (char) (m[2] ^ 0);
        return m;
    }

    private char[] decodeLowerN(int seed) {
        char[] n = new char[5];
        // n[4] copies n[0], so the first and last of the five characters always match.
        n[0] = (char) (seed ^ 0x6e00);
        n[4] = (char) (n[0] ^ 0);
        n[1] = (char) (n[0] ^ 7);
        n[2] = (char) (n[0] ^ 8);
        n[3] = (char) (n[0] ^ 13);
        return n;
    }

    private char[] decodeLowerO(int seed) {
        char[] o = new char[61];
        // The longest table, at 61 slots anchored at slot 23; kind 2 logs the result as
        // skippedMessage whenever parameters are rejected.
        o[23] = (char) (seed ^ 0xffffeda9);
        o[60] = (char) (o[23] ^ 18);
        o[7] = (char) (o[23] ^ 24);
        o[58] = (char) (o[23] ^ 0);
        o[10] = (char) (o[60] ^ 1);
        o[9] = (char) (o[60] ^ 16);
        o[1] = (char) (o[23] ^ 2);
        o[50] = (char) (o[10] ^ 27);
        o[41] = (char) (o[7] ^ 17);
        o[24] = (char) (o[1] ^ 23);
        o[0] = (char) (o[7] ^ 56);
        o[14] = (char) (o[60] ^ 22);
        o[6] = (char) (o[10] ^ 6);
        o[33] = (char) (o[9] ^ 17);
        o[45] = (char) (o[58] ^ 65);
        o[29] = (char) (o[14] ^ 0);
        o[57] = (char) (o[1] ^ 17);
        o[59] = (char) (o[24] ^ 25);
        o[48] = (char) (o[50] ^ 24);
        o[36] = (char) (o[33] ^ 85);
        o[3] = (char) (o[33] ^ 27);
        o[26] = (char) (o[33] ^ 82);
        o[56] = (char) (o[45] ^ 65);
        o[35] = (char) (o[14] ^ 23);
        o[5] = (char) (o[7] ^ 16);
        o[22] = (char) (o[24] ^ 16);
        o[11] = (char) (o[1] ^ 6);
        o[53] = (char) (o[45] ^ 68);
        o[31] = (char) (o[59] ^ 8);
        o[32] = (char) (o[59] ^ 31);
        o[55] = (char) (o[41] ^ 24);
        o[49] = (char) (o[23] ^ 20);
        o[18] = (char) (o[0] ^ 40);
        o[37] = (char) (o[18] ^ 73);
        o[25] = (char) (o[36] ^ 70);
        o[20] = (char) (o[14] ^ 13);
        o[47] = (char) (o[59] ^ 8);
        o[52] = (char) (o[32] ^ 23);
        o[30] = (char) (o[52] ^ 3);
        o[16] = (char) (o[37] ^ 0);
        o[15] = (char) (o[23] ^ 5);
        o[38] = (char) (o[47] ^ 18);
        o[17] = (char) (o[14] ^ 18);
        o[12] = (char) (o[38] ^ 22);
        o[44] = (char) (o[5] ^ 29);
        o[43] = (char) (o[32] ^ 7);
        o[13] = (char) (o[11] ^ 17);
        o[46] = (char) (o[9] ^ 17);
        o[2] = (char) (o[32] ^ 6);
        o[8] = (char) (o[45] ^ 0);
        o[34] = (char) (o[33] ^ 23);
        o[40] = (char) (o[53] ^ 16);
        o[19] = (char) (o[52] ^ 17);
        o[42] = (char) (o[24] ^ 27);
        o[51] = (char) (o[53] ^ 22);
        o[27] = (char) (o[18] ^ 78);
        o[54] = (char) (o[56] ^ 65);
        o[39] = (char) (o[13] ^ 29);
        o[4] = (char) (o[54] ^ 86);
        o[21] = (char) (o[43] ^ 85);
        o[28] = (char) (o[14] ^ 23);
        return o;
    }

    private char[] decodeLowerP(int seed) {
        char[] p = new char[26];
        // Twenty-six slots anchored at slot 17; kind 2 prefixes this to the parameter text before
        // calling Uri.parse.
        p[17] = (char) (seed ^ 0xffffb671);
        p[6] = (char) (p[17] ^ 66);
        p[19] = (char) (p[6] ^ 92);
        p[9] = (char) (p[19] ^ 28);
        p[14] = (char) (p[9] ^ 65);
        p[15] = (char) (p[17] ^ 14);
        p[10] = (char) (p[15] ^ 12);
        p[1] = (char) (p[19] ^ 7);
        p[5] = (char) (p[6] ^ 21);
        p[2] = (char) (p[15] ^ 23);
        p[8] = (char) (p[10] ^ 8);
        p[21] = (char) (p[5] ^ 91);
        p[3] = (char) (p[21] ^ 17);
        p[20] = (char) (p[2] ^ 17);
        p[7] = (char) (p[9] ^ 64);
        p[0] = (char) (p[2] ^ 28);
        p[22] = (char) (p[1] ^ 6);
        p[25] = (char) (p[7] ^ 16);
        p[4] = (char) (p[9] ^ 28);
        p[16] = (char) (p[8] ^ 8);
        p[12] = (char) (p[19] ^ 31);
        p[11] = (char) (p[16] ^ 8);
        p[18] = (char) (p[5] ^ 21);
        p[13] = (char) (p[19] ^ 22);
        p[24] = (char) (p[9] ^ 7);
        p[23] = (char) (p[25] ^ 92);
        return p;
    }

    private char[] decodeLowerQ(int seed) {
        char[] q = new char[6];
        // Six-char table; kind 2 puts this text in front of the copied primaryKey value.
        q[4] = (char) (seed ^ 5407);
        q[1] = (char) (q[4] ^ 7);
        q[3] = (char) (q[1] ^ 10);
        q[2] = (char) (q[1] ^ 15);
        q[5] = (char) (q[3] ^ 84);
        q[0] = (char) (q[1] ^ 4);
        return q;
    }

    private char[] decodeLowerR(int seed) {
        char[] r = new char[30];
        // Thirty slots anchored at slot 1; the result is the debug message logged together with
        // every non-empty parameter string.
        r[1] = (char) (seed ^ 0x1cbc);
        r[3] = (char) (r[1] ^ 10);
        r[20] = (char) (r[1] ^ 11);
        r[19] = (char) (r[3] ^ 29);
        r[7] = (char) (r[3] ^ 16);
        r[21] = (char) (r[3] ^ 73);
        r[9] = (char) (r[19] ^ 23);
        r[22] = (char) (r[1] ^ 17);
        r[0] = (char) (r[20] ^ 41);
        r[6] = (char) (r[22] ^ 6);
        r[25] = (char) (r[1] ^ 6);
        r[11] = (char) (r[9] ^ 6);
        r[26] = (char) (r[6] ^ 6);
        r[15] = (char) (r[3] ^ 13);
        r[13] = (char) (r[20] ^ 28);
        r[23] = (char) (r[1] ^ 6);
        r[10] = (char) (r[11] ^ 23);
        r[28] = (char) (r[9] ^ 6);
        r[12] = (char) (r[19] ^ 21);
        r[29] = (char) (r[3] ^ 27);
        r[5] = (char) (r[13] ^ 29);
        r[16] = (char) (r[10] ^ 82);
        r[8] = (char) (r[28] ^ 69);
        r[27] = (char) (r[26] ^ 0);
        r[17] = (char) (r[20] ^ 31);
        r[14] = (char) (r[29] ^ 23);
        r[2] = (char) (r[12] ^ 21);
        r[24] = (char) (r[14] ^ 3);
        r[18] = (char) (r[1] ^ 10);
        r[4] = (char) (r[9] ^ 21);
        return r;
    }

    private char[] decodeLowerS(int seed) {
        char[] s = new char[17];
        // Seventeen slots anchored at slot 10; kind 0 uses the result as the key passed with each
        // Boolean outcome.
        s[10] = (char) (seed ^ 0xfffffe11);
        s[9] = (char) (s[10] ^ 49);
        s[15] = (char) (s[10] ^ 58);
        s[5] = (char) (s[9] ^ 26);
        s[0] = (char) (s[9] ^ 30);
        s[2] = (char) (s[15] ^ 22);
        s[1] = (char) (s[5] ^ 1);
        s[4] = (char) (s[15] ^ 58);
        s[16] = (char) (s[10] ^ 59);
        s[13] = (char) (s[4] ^ 49);
        s[8] = (char) (s[4] ^ 58);
        s[7] = (char) (s[15] ^ 14);
        s[6] = (char) (s[10] ^ 48);
        s[3] = (char) (s[0] ^ 24);
        s[12] = (char) (s[0] ^ 9);
        s[14] = (char) (s[5] ^ 23);
        s[11] = (char) (s[2] ^ 0);
        return s;
    }

    private char[] decodeLowerT(int seed) {
        char[] t = new char[14];
        // Anchored at slot 11; the broadcast branch uses the result as the extra name checked for
        // a wrapped Intent.
        t[11] = (char) (seed ^ 0x77a5);
        t[4] = (char) (t[11] ^ 21);
        t[13] = (char) (t[11] ^ 17);
        t[7] = (char) (t[11] ^ 58);
        t[12] = (char) (t[11] ^ 11);
        t[1] = (char) (t[13] ^ 6);
        t[2] = (char) (t[4] ^ 17);
        t[9] = (char) (t[12] ^ 0);
        t[5] = (char) (t[7] ^ 58);
        t[0] = (char) (t[9] ^ 25);
        t[6] = (char) (t[1] ^ 22);
        t[10] = (char) (t[2] ^ 21);
        t[3] = (char) (t[12] ^ 30);
        t[8] = (char) (t[0] ^ 30);
        return t;
    }

    private char[] decodeLowerU(int seed) {
        char[] u = new char[7];
        // Its result is the last optional marker on the first check in kind 2.
        u[1] = (char) (seed ^ 0x1adc);
        u[2] = (char) (u[1] ^ 11);
        u[6] = (char) (u[2] ^ 9);
        u[3] = (char) (u[1] ^ 5);
        u[5] = (char) (u[6] ^ 13);
        u[4] = (char) (u[3] ^ 60);
        u[0] = (char) (u[5] ^ 26);
        return u;
    }

    private char[] decodeLowerV(int seed) {
        char[] v = new char[7];
        // Shares its anchor constant with decodeUpperE but builds a seven-char text; kind 2 uses
        // it as a marker on the first check.
        v[5] = (char) (seed ^ 0x3922);
        v[3] = (char) (v[5] ^ 5);
        v[4] = (char) (v[3] ^ 24);
        v[1] = (char) (v[4] ^ 6);
        v[6] = (char) (v[3] ^ 8);
        v[2] = (char) (v[6] ^ 23);
        v[0] = (char) (v[1] ^ 1);
        return v;
    }

    private char[] decodeLowerW(int seed) {
        char[] w = new char[22];
        // This constant has only twelve significant bits, so the seed's top four bits pass through
        // the XOR unchanged; the text becomes the tag for an interrupted latch wait.
        w[13] = (char) (seed ^ 4049);
        w[12] = (char) (w[13] ^ 9);
        w[1] = (char) (w[12] ^ 2);
        w[4] = (char) (w[13] ^ 3);
        w[6] = (char) (w[4] ^ 1);
        w[20] = (char) (w[4] ^ 1);
        w[8] = (char) (w[12] ^ 29);
        w[11] = (char) (w[8] ^ 26);
        w[14] = (char) (w[20] ^ 55);
        w[2] = (char) (w[4] ^ 11);
        w[5] = (char) (w[8] ^ 62);
        w[21] = (char) (w[11] ^ 27);
        w[15] = (char) (w[8] ^ 22);
        w[17] = (char) (w[2] ^ 10);
        w[9] = (char) (w[21] ^ 19);
        w[7] = (char) (w[21] ^ 1);
        w[19] = (char) (w[6] ^ 19);
        w[3] = (char) (w[12] ^ 27);
        w[18] = (char) (w[19] ^ 31);
        w[0] = (char) (w[21] ^ 49);
        w[16] = (char) (w[1] ^ 15);
        w[10] = (char) (w[2] ^ 8);
        return w;
    }

    private char[] decodeLowerX(int seed) {
        char[] x = new char[54];
        // Fifty-four slots anchored at slot 41; the result is the error message logged with a
        // RuntimeException caught in kind 2.
        x[41] = (char) (seed ^ 0xffff81ea);
        x[24] = (char) (x[41] ^ 24);
        x[39] = (char) (x[24] ^ 45);
        x[12] = (char) (x[39] ^ 52);
        x[49] = (char) (x[41] ^ 17);
        x[9] = (char) (x[39] ^ 97);
        x[40] = (char) (x[41] ^ 23);
        x[16] = (char) (x[49] ^ 69);
        x[36] = (char) (x[9] ^ 82);
        x[4] = (char) (x[49] ^ 18);
        x[8] = (char) (x[49] ^ 0);
        x[42] = (char) (x[16] ^ 73);
        x[28] = (char) (x[24] ^ 10);
        x[13] = (char) (x[42] ^ 14);
        x[5] = (char) (x[12] ^ 20);
        x[26] = (char) (x[4] ^ 37);
        x[7] = (char) (x[5] ^ 13);
        x[30] = (char) (x[13] ^ 21);
        x[17] = (char) (x[30] ^ 27);
        x[35] = (char) (x[49] ^ 10);
        x[18] = (char) (x[9] ^ 78);
        x[38] = (char) (x[40] ^ 13);
        x[0] = (char) (x[8] ^ 49);
        x[21] = (char) (x[24] ^ 13);
        x[15] = (char) (x[8] ^ 17);
        x[52] = (char) (x[41] ^ 17);
        x[11] = (char) (x[42] ^ 8);
        x[46] = (char) (x[30] ^ 11);
        x[25] = (char) (x[42] ^ 12);
        x[53] = (char) (x[40] ^ 7);
        x[34] = (char) (x[26] ^ 20);
        x[48] = (char) (x[12] ^ 7);
        x[33] = (char) (x[15] ^ 6);
        x[43] = (char) (x[28] ^ 16);
        x[2] = (char) (x[36] ^ 0);
        x[19] = (char) (x[33] ^ 82);
        x[10] = (char) (x[4] ^ 20);
        x[3] = (char) (x[8] ^ 10);
        x[45] = (char) (x[52] ^ 17);
        x[31] = (char) (x[39] ^ 51);
        x[44] = (char) (x[46] ^ 16);
        x[27] = (char) (x[53] ^ 1);
        x[20] = (char) (x[15] ^ 28);
        x[47] = (char) (x[28] ^ 37);
        x[32] = (char) (x[18] ^ 11);
        x[1] = (char) (x[27] ^ 13);
        x[51] = (char) (x[38] ^ 26);
        x[23] = (char) (x[27] ^ 1);
        x[29] = (char) (x[7] ^ 9);
        x[6] = (char) (x[46] ^ 27);
        x[37] = (char) (x[8] ^ 42);
        x[14] = (char) (x[31] ^ 26);
        x[50] = (char) (x[41] ^ 21);
        x[22] = (char) (x[50] ^ 15);
        return x;
    }

    private char[] decodeLowerY(int seed) {
        char[] y = new char[8];
        // y[2] and y[4] copy y[7] and y[1] respectively; the result is one of the extra markers in
        // kind 2's second check.
        y[1] = (char) (seed ^ 0xffff83f2);
        y[7] = (char) (y[1] ^ 25);
        y[2] = (char) (y[7] ^ 0);
        y[6] = (char) (y[7] ^ 31);
        y[5] = (char) (y[6] ^ 23);
        y[3] = (char) (y[5] ^ 58);
        y[4] = (char) (y[1] ^ 0);
        y[0] = (char) (y[2] ^ 24);
        return y;
    }

    private char[] decodeLowerZ(int seed) {
        char[] z = new char[5];
        // Five-char table used as primaryKey, the one marker that kind 2's second check requires.
        z[4] = (char) (seed ^ 0x4988);
        z[1] = (char) (z[4] ^ 7);
        z[0] = (char) (z[4] ^ 3);
        z[3] = (char) (z[4] ^ 13);
        z[2] = (char) (z[0] ^ 11);
        return z;
    }

    /**
     * Builds a kind 0 task; the log handler's value field must hold the c_2 result sink that run
     * casts to.
     */
    public DispatchTask(PushSender sender, TypedHolder holder, c_2 data, boolean flag, ObjectWrapper2 logHandler) {
        this.kind = 0;
        this.fourth = sender;
        this.first = holder;
        this.second = data;
        this.flag = flag;
        this.third = logHandler;
    }

    /**
     * Stores whatever kind it is given, so the caller picks the branch; values 1 and 3 expect the
     * slot types the matching cases cast to.
     */
    public DispatchTask(Object owner, Object messageAccessor, String clientId, String fcmToken, boolean sendConversionData, int kind) {
        this.kind = kind;
        this.first = messageAccessor;
        this.second = clientId;
        this.third = fcmToken;
        this.flag = sendConversionData;
        this.fourth = owner;
    }

    /**
     * Builds a kind 2 task; eventParams may be null or empty, because run tests it with
     * TextUtils.isEmpty before any other use.
     */
    public DispatchTask(LifecycleDispatcher dispatcher, boolean sendConversionData, Uri uri, String eventName, String eventParams) {
        this.kind = 2;
        this.flag = sendConversionData;
        this.first = uri;
        this.second = eventName;
        this.third = eventParams;
        this.fourth = dispatcher;
    }

    /**
     * Builds a kind 4 task, which run handles in the default branch; pendingResult may be null,
     * and run then skips both setResultCode and finish.
     */
    public DispatchTask(CloudMessagingReceiver receiver, Intent intent, Context context, boolean reportResult, BroadcastReceiver.PendingResult pendingResult) {
        this.kind = 4;
        this.first = receiver;
        this.second = intent;
        this.third = context;
        this.flag = reportResult;
        this.fourth = pendingResult;
    }

    @Override
    public final void run() {
        // Each case returns from inside its body, so no case falls through into the next one.
        switch (this.kind) {
            case 0:
                String resultKey = new String(decodeLowerS((23 - 197193237) ^ 0x9bd9ec4c)).intern();
                // The sink comes from the wrapper's value field and receives the Boolean outcome,
                // keyed by resultKey, unless silent is set.
                com.google.android.material.datepicker.c_2 resultSink = (com.google.android.material.datepicker.c_2) ((ObjectWrapper2) this.third).value;
                boolean silent = this.flag;
                try {
                    // The support backend's response (its status in statusCode).
                    app.network.ApiRequest.Response checkAuth = ((TypedHolder) this.first).checkAuthResponse((c_2) this.second);
                    // Success means a 2xx status: 204 reports TRUE, while 199 or 301 report FALSE.
                    // When silent is true, the response is discarded and nothing is reported.
                    if (!silent) {
                        resultSink.n(Boolean.valueOf(checkAuth.statusCode >= 200 && checkAuth.statusCode < 300), resultKey);
                    }
                    return;
                } catch (ClientException exception) {
                    // The non-silent path first reports FALSE, then uses the error code to choose
                    // a follow-up; it does not reach the debug log below.
                    if (!silent) {
                        resultSink.n(Boolean.FALSE, resultKey);
                        ErrorCode errorCode = ErrorCode.INVALID_AUTH_TOKEN;
                        PushSender pushSender = (PushSender) this.fourth;
                        ErrorCode actualCode = exception.errorCode;
                        // Enum constants are compared by identity. Each of the two token errors
                        // passes its own decoded reason to subscribe on the CompletionTask held in
                        // pushSender.params. Any other code returns after only the FALSE report.
                        if (actualCode == errorCode) {
                            CompletionTask completionTask = (CompletionTask) pushSender.params;
                            String reason = new String(decodeUpperB((349178346 - 164022812) - 32)).intern();
                            completionTask.subscribe(reason);
                            return;
                        } else if (actualCode == ErrorCode.AUTH_TOKEN_NOT_PROVIDED) {
                            CompletionTask completionTask = (CompletionTask) pushSender.params;
                            String reason = new String(decodeUpperD((0x26c8cb76 ^ 0x3b5f0225) + 88)).intern();
                            completionTask.subscribe(reason);
                            return;
                        } else {
                            return;
                        }
                    }
                    // Only silent runs reach this point, so a caught ClientException is logged
                    // here instead of being reported to the sink.
                    String tag = new String(decodeLowerB((120496723 + 375303216) - 62)).intern();
                    AppUtils.logRemoteDebug(tag, new String(decodeLowerH((1387080975 - 36090201) + 105)).intern(), exception);
                    return;
                }
            case 1:
                // a_2.n is given the measurement object of the StringTable held in fourth, and the
                // task is enqueued on the StringTables it returns.
                StringTables tables = a_2.n((AppMeasurementImpl) ((StringTable) this.fourth).measurement);
                // buildParams(false) runs now on this thread before enqueue, and run returns
                // without waiting for the queued task.
                tables.enqueue(new MeasurementTask2(tables, (AtomicReference) this.first, (String) this.second, (String) this.third, tables.buildParams(false), this.flag));
                return;
            case 2:
                Uri uri = (Uri) this.first;
                String eventParams = (String) this.third;
                String valuePrefix = new String(decodeLowerQ((100019009 - -1816586745) + 65)).intern();
                String uriPrefix = new String(decodeLowerP((32904165 - -1459331743) - 104)).intern();
                // ensureReady runs before the try, so a RuntimeException it throws is not caught
                // by the handler at the end of this case.
                StringTable stringTable = (StringTable) ((LifecycleDispatcher) this.fourth).target;
                stringTable.ensureReady();
                try {
                    EventParamSanitizer eventParamSanitizer = stringTable.getParamSanitizer();
                    boolean zza = zzqn.zza();
                    AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) stringTable.measurement;
                    // extendedParams is true only when zzqn.zza() and flagFalseO both allow it;
                    // when zza is false, the config store is not consulted.
                    boolean extendedParams = zza && appMeasurementImpl.configStore.isEnabled(null, StringTables3.flagFalseO);
                    boolean isEmpty = TextUtils.isEmpty(eventParams);
                    String sourceKey = new String(decodeLowerE((0x5e60e639 ^ 0x1a8a525d) - 47)).intern();
                    String skippedMessage = new String(decodeLowerO((1309118216 - -785211157) - 85)).intern();
                    String thirdMarker = new String(decodeUpperF((1879021069 - 1698782634) - 115)).intern();
                    String secondMarker = new String(decodeUpperA((0x79cfda17 ^ 0x7ad4f2b8) + 37)).intern();
                    String firstMarker = new String(decodeUpperH((1324379179 - 5697324) + 50)).intern();
                    String primaryKey = new String(decodeLowerZ((652734545 + 293427581) + 30)).intern();
                    // Stays null unless the parameter text holds at least one marker and
                    // extraction returns a bundle; later steps test this before use.
                    Bundle extractUriParams = null;
                    // The text must be non-empty and contain primaryKey or one of the other
                    // markers; the marker from decodeUpperI counts only when extendedParams is
                    // true. The decoded prefix is joined to the text so it can be parsed as a Uri.
                    if (!isEmpty && (eventParams.contains(primaryKey) ||
                            (extendedParams &&
                                    eventParams.contains(new String(decodeUpperI((-95 - 2073621993) ^ 0xbf4c713b)).intern())) ||
                            eventParams.contains(firstMarker) ||
                            eventParams.contains(secondMarker) ||
                            eventParams.contains(thirdMarker) ||
                            eventParams.contains(new String(decodeUpperG((1841104599 - 419613448) + 6)).intern()) ||
                            eventParams.contains(new String(decodeLowerN((1470203317 - -177858781) - 46)).intern()) ||
                            eventParams.contains(new String(decodeLowerV((1060305182 - -686637180) - 79)).intern()) ||
                            eventParams.contains(new String(decodeLowerU((1472610993 - -405395547) - 82)).intern()))) {
                        extractUriParams = eventParamSanitizer.extractUriParams(extendedParams, Uri.parse(uriPrefix.concat(eventParams)));
                        // extractUriParams can return null, so only a non-null bundle is tagged
                        // with sourceKey.
                        if (extractUriParams != null) {
                            extractUriParams.putString(sourceKey, new String(decodeLowerJ((2004410274 - 839690881) - 101)).intern());
                        }
                    } else if (!isEmpty) {
                        eventParamSanitizer.getEventLogger().debugLogger.logMessage(skippedMessage);
                    }
                    boolean sendConversionData = this.flag;
                    String eventName = (String) this.second;
                    SessionTracker sessionTracker = stringTable.scheduler;
                    String eventLabel = new String(decodeLowerG((346232463 + 1480038869) - 10)).intern();
                    // With conversion data on, the Uri is extracted separately, recomputing the
                    // extended flag the same way as above.
                    if (sendConversionData) {
                        Bundle uriBundle = stringTable.getParamSanitizer().extractUriParams(zzqn.zza() && appMeasurementImpl.configStore.isEnabled(null, StringTables3.flagFalseO), uri);
                        if (uriBundle != null) {
                            uriBundle.putString(sourceKey, new String(decodeLowerM((-119 - 1861249801) ^ 0xa99fba35)).intern());
                            // If the Uri bundle lacks primaryKey but the parameter bundle has it,
                            // the value is copied under another key with valuePrefix in front. For
                            // example, a value v becomes valuePrefix followed by v.
                            if (!uriBundle.containsKey(primaryKey) && extractUriParams != null && extractUriParams.containsKey(primaryKey)) {
                                uriBundle.putString(new String(decodeLowerA((-92 - 637487550) ^ 0x80bb0694)).intern(), valuePrefix + extractUriParams.getString(primaryKey));
                            }
                            // The same Bundle instance goes to both logEvent and trackEvent.
                            stringTable.logEvent(eventName, eventLabel, uriBundle);
                            sessionTracker.trackEvent(eventName, uriBundle);
                        }
                    }
                    // The Uri branch above has already run, so conversion data is still logged
                    // when the parameter text is empty.
                    if (TextUtils.isEmpty(eventParams)) {
                        return;
                    }
                    stringTable.getEventLogger().debugLogger.logWithValue(new String(decodeLowerR((125 - 352144465) ^ 0x8ee7a8f3)).intern(), eventParams);
                    boolean logDirectly = appMeasurementImpl.configStore.isEnabled(null, StringTables3.flagFalseE);
                    String propertyName = new String(decodeLowerD((2107072404 - 2105243850) + 20)).intern();
                    String propertyScope = new String(decodeLowerF((1166114249 + 918837864) - 41)).intern();
                    // flagFalseE picks one of two paths. Direct logging sends the parameter bundle
                    // as an event and then sets the property with a null value. The other path
                    // stores the raw text as the property value.
                    if (logDirectly) {
                        // A null bundle means no marker matched or extraction failed, so only the
                        // raw text is logged.
                        if (extractUriParams != null) {
                            stringTable.logEvent(eventName, eventLabel, extractUriParams);
                            sessionTracker.trackEvent(eventName, extractUriParams);
                        } else {
                            stringTable.getEventLogger().debugLogger.logWithValue(new String(decodeLowerL((-17 - 1606170588) ^ 0xd2b30c02)).intern(), eventParams);
                        }
                        stringTable.setUserProperty(propertyScope, propertyName, null, true);
                        return;
                    } else if (!eventParams.contains(primaryKey)) {
                        stringTable.getEventLogger().debugLogger.logMessage(skippedMessage);
                        return;
                    } else {
                        // This marker set differs from the first check: it includes firstMarker,
                        // secondMarker, thirdMarker and two more texts, and leaves out the
                        // decodeUpperG, decodeLowerN, decodeLowerV, decodeLowerU and decodeUpperI
                        // markers.
                        if (!eventParams.contains(firstMarker) &&
                                !eventParams.contains(secondMarker) &&
                                !eventParams.contains(thirdMarker) &&
                                !eventParams.contains(new String(decodeLowerY((266167268 - 256630905) + 27)).intern()) &&
                                !eventParams.contains(new String(decodeLowerC((-79 - 762080229) ^ 0x9eac59ff)).intern())) {
                            stringTable.getEventLogger().debugLogger.logMessage(skippedMessage);
                            return;
                        }
                        if (!TextUtils.isEmpty(eventParams)) {
                            // The whole raw parameter string, not the parsed bundle, becomes the
                            // property value.
                            stringTable.setUserProperty(propertyScope, propertyName, eventParams, true);
                            return;
                        }
                        return;
                    }
                } catch (RuntimeException e) {
                    AppLogger eventLogger = stringTable.getEventLogger();
                    eventLogger.errorLogger.logWithValue(new String(decodeLowerX((1626670060 - -47545849) - 71)).intern(), e);
                    return;
                }
            case 3:
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.fourth;
                String detail = (String) this.third;
                boolean enabled = this.flag;
                zzdl listener = (zzdl) this.first;
                // a_2.n is given the service's field a. The task takes the listener last, after
                // the enabled flag, an order different from kind 1.
                StringTables dynamiteTables = a_2.n(appMeasurementDynamiteService.a);
                dynamiteTables.enqueue(new MeasurementTask2(dynamiteTables, (String) this.second, detail, dynamiteTables.buildParams(false), enabled, listener));
                return;
            default:
                // Reached for kind 4 and for any kind outside 0 to 3, whose slots are then cast to
                // broadcast types.
                CloudMessagingReceiver cloudMessagingReceiver = (CloudMessagingReceiver) this.first;
                Intent intent = (Intent) this.second;
                Context context = (Context) this.third;
                boolean reportResult = this.flag;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.fourth;
                // getClass throws NullPointerException on a null receiver; this happens before the
                // try, so pendingResult.finish is not reached in that case.
                cloudMessagingReceiver.getClass();
                try {
                    String extraKey = new String(decodeLowerT((250115322 + 10158896) - 106)).intern();
                    Parcelable parcelableExtra = intent.getParcelableExtra(extraKey);
                    int resultCode;
                    // A wrapped Intent under the decoded extra key goes to
                    // ReceiverSteps.dismissed, whose return value becomes the result code.
                    if (parcelableExtra instanceof Intent) {
                        resultCode = com.google.android.gms.cloudmessaging.ReceiverSteps.dismissed(cloudMessagingReceiver, context, (Intent) parcelableExtra);
                    } else if (intent.getExtras() == null) {
                        // An Intent with no extras yields 500, and no CloudMessage is built.
                        resultCode = 500;
                    } else {
                        CloudMessage message = new CloudMessage(intent);
                        CountDownLatch latch = new CountDownLatch(1);
                        Executor executor = null;
                        // The single-thread executor is cached softly (ReceiverSteps.executorRef; the lock is the receiver class).
                        synchronized (CloudMessagingReceiver.class) {
                            SoftReference cached = com.google.android.gms.cloudmessaging.ReceiverSteps.executorRef;
                            // The SoftReference may be cleared when memory is low; get then
                            // returns null and a new executor is built below.
                            if (cached != null) {
                                executor = (Executor) cached.get();
                            }
                            if (executor == null) {
                                zze.zza();
                                String factoryName = new String(decodeLowerI((1514636143 - 949578027) - 93)).intern();
                                NamedThreadFactory threadFactory = new NamedThreadFactory(factoryName);
                                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                                // One thread, one maximum and an unbounded queue mean tasks run
                                // one at a time and wait in line rather than being rejected.
                                ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, queue, threadFactory);
                                // Allowing core timeout lets the only thread exit after 60 idle
                                // seconds; a later execute starts a new one.
                                pool.allowCoreThreadTimeOut(true);
                                // The wrapper hides the ThreadPoolExecutor, so holders of the
                                // cached reference cannot change its pool settings.
                                executor = Executors.unconfigurableExecutorService(pool);
                                com.google.android.gms.cloudmessaging.ReceiverSteps.executorRef = new SoftReference<>(executor);
                            }
                        }
                        // The latch goes to the TaskRunner on the executor thread, while receive
                        // below runs on this thread at the same time.
                        executor.execute(new TaskRunner(context, message, latch, 17));
                        resultCode = com.google.android.gms.cloudmessaging.ReceiverSteps.receive(cloudMessagingReceiver, context, message);
                        try {
                            // TimeUnit.SECONDS.toMillis(1L) gives 1000, so the wait lasts at most
                            // one second. A timeout is logged, and the result from receive is
                            // still used.
                            if (!latch.await(TimeUnit.SECONDS.toMillis(1L), TimeUnit.MILLISECONDS)) {
                                String tag = new String(decodeUpperC((-71 - 714177007) ^ 0xf592c1cb)).intern();
                                io.sentry.android.core.p_2.r(tag, new String(decodeUpperE((3 - 1645832961) ^ 0xfacfac44)).intern());
                            }
                        } catch (InterruptedException e) {
                            String tag = new String(decodeLowerW((-51 - 683326325) ^ 0xdc354bee)).intern();
                            String detailText = e.toString();
                            io.sentry.android.core.p_2.r(tag, new String(decodeLowerK((1697467450 - 445706512) + 120)).intern().concat(detailText));
                        }
                    }
                    // The result code is set only when the caller asked for it and a PendingResult
                    // exists.
                    if (reportResult && pendingResult != null) {
                        pendingResult.setResultCode(resultCode);
                    }
                    return;
                } finally {
                    // Android keeps the broadcast pending until finish is called, so the finally
                    // block ends it on every path through the try, including exceptions.
                    if (pendingResult != null) {
                        pendingResult.finish();
                    }
                }
        }
    }
}
