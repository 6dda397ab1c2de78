/*
 * Gives one class several unrelated jobs, picked by which constructor built the object: a
 * per-thread HMAC tag computer, a lazily created singleton that queues requests on a service
 * connection, a success and failure callback for a billing client, a holder of histogram buckets,
 * and a plain value record. Every role keeps its state in the same four fields, and these are
 * typed as Object or int, so each method casts them to whatever its own constructor stored. A
 * method called on an object built by another constructor fails with a ClassCastException, or with
 * a NullPointerException on a missing value. The static helper and the singleton accessor need no
 * instance.
 */
package app.billing.log;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.SparseIntArray;

import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.cloudmessaging.zze;
import com.google.android.gms.internal.play_billing.zzej;
import com.google.android.gms.tasks.Task;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.crypto.TagComputer;
import app.support.MacKeyHolder;

import app.util3.RetryPolicy;

/**
 * Through zzej, zza and zzb take a task's failure and its success; through TagComputer, computeTag
 * truncates a MAC result. Only objects made by the client constructor can serve as zzej, and only
 * objects made by the key constructor can serve as TagComputer.
 */
public final class BillingLogger implements zzej, TagComputer {
    /**
     * Set and read only inside the synchronized getInstance, so every caller in the process gets
     * the same object once it exists.
     */
    public static BillingLogger instance;

    public static HandlerThread logThread;
    public static Handler logHandler;

    /**
     * Client-callback role: the billing client goes in listener and is told about each outcome,
     * the Consumer receives a built result on success, and the Runnable runs on failure or on a
     * result that is not positive. The int is passed to the client on success, not treated as a
     * tag length.
     */
    public BillingLogger(z_2 client, int maxTagLength, Consumer consumer, Runnable callback) {
        this.maxTagLength = maxTagLength;
        this.handlerThread = consumer;
        this.callback = callback;
        this.listener = client;
    }

    /**
     * Plain value role that only stores its four arguments. Nothing shown reads them back through
     * a typed method.
     */
    public BillingLogger(int code, String message, HashMap values, String tag) {
        this.maxTagLength = code;
        this.handlerThread = message;
        this.callback = values;
        this.listener = tag;
    }

    /**
     * Histogram role: nine SparseIntArray slots that all start null, an empty list, and a
     * RetryPolicy that is given this object.
     */
    public BillingLogger(int flags) {
        handlerThread = new SparseIntArray[9];
        callback = new ArrayList<>();
        // RetryPolicy receives this before the next line runs, so anything it reads from
        // maxTagLength during its own construction still sees 0.
        listener = new RetryPolicy(this);
        this.maxTagLength = flags;
    }

    // Rounds the value to the nearest million and counts it in that bucket.
    public static void addDurationItem(SparseIntArray sparseIntArray, long j12) {
        // A null array is skipped without error; the rounded bucket is computed even for negative
        // input, but only counted when the value is zero or more.
        if (sparseIntArray != null) {
            // Adding half a million before integer division rounds half up: 1,499,999 gives
            // (2,000,000−1)/1,000,000 = 1, while 1,500,000 gives 2,000,000/1,000,000 = 2.
            int i12 = (int) ((500000 + j12) / 1000000);
            if (j12 >= 0) {
                // A SparseIntArray returns 0 for a missing key, so the first hit on a bucket
                // stores 1.
                sparseIntArray.put(i12, sparseIntArray.get(i12) + 1);
            }
        }
    }

    /**
     * Lazy singleton: the first caller builds the executor and the connector-owning instance, and
     * later callers get the stored object whatever Context they pass.
     */
    public static synchronized BillingLogger getInstance(Context context) {
        if (instance == null) {
            zze.zza();
            // Assembles a fixed string one character at a time; it is handed only to the p_2 that
            // the thread pool uses to make its threads.
            char[] cs = new char[18];
            cs[17] = (char) (0x5866 ^ 0x5812);
            cs[7] = (char) (cs[17] ^ 0x11);
            cs[6] = (char) (cs[17] ^ 0x13);
            cs[2] = (char) (cs[7] ^ 0x16);
            cs[15] = (char) (cs[2] ^ 0x16);
            cs[13] = (char) (cs[15] ^ 9);
            cs[5] = (char) (cs[15] ^ 0xb);
            cs[14] = (char) (cs[5] ^ 7);
            cs[10] = (char) (cs[2] ^ 3);
            cs[0] = (char) (cs[14] ^ 0x24);
            cs[12] = (char) (cs[13] ^ 0x2f);
            cs[8] = (char) (cs[0] ^ 0x3f);
            cs[4] = (char) (cs[2] ^ 0x16);
            cs[11] = (char) (cs[4] ^ 6);
            cs[3] = (char) (cs[7] ^ 0x16);
            cs[16] = (char) (cs[0] ^ 0x23);
            cs[1] = (char) (cs[13] ^ 9);
            cs[9] = (char) (cs[4] ^ 0x2c);
            String s = new String(cs).intern();
            // One scheduled thread, wrapped so that callers holding the service cannot change its
            // pool settings through the ScheduledThreadPoolExecutor methods.
            ScheduledExecutorService service = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1,
                    new p_2(s)));
            // Built through the Context constructor, which keeps only the application context.
            instance = new BillingLogger(context, service);
        }
        return instance;
    }

    /**
     * Meaning depends on the role: the largest tag length in bytes for the key role, a value
     * passed to the client's G on success for the client role, 1 for the singleton, and the flags
     * for the histogram role.
     */
    public int maxTagLength;

    /**
     * Final, so each constructor assigns it exactly once: an executor, a Runnable, a HashMap, a
     * list, or the algorithm name, depending on the role.
     */
    public final Object callback;

    /**
     * Holds the application Context, a Consumer, a String, the SparseIntArray array, or the
     * per-thread Mac holder, depending on the constructor.
     */
    public Object handlerThread;
    /**
     * Holds the current ServiceConnector, the billing client, a String, a RetryPolicy, or the
     * SecretKeySpec; only the singleton role replaces it after construction, inside enqueue.
     */
    public Object listener;

    /**
     * Singleton role: enqueue later casts listener to ServiceConnector and may swap it for a new
     * one.
     */
    public BillingLogger(Context context, ScheduledExecutorService executorService) {
        this.listener = new ServiceConnector(this);
        this.maxTagLength = 1;
        this.callback = executorService;
        // Storing the application context rather than the caller's means a long-lived singleton
        // never keeps a shorter-lived Context reachable.
        this.handlerThread = context.getApplicationContext();
    }

    /**
     * Key role: checks a gate, the key size and the algorithm name, then fixes the longest tag
     * computeTag may return. Each failure throws with a fixed message before the object can be
     * used.
     */
    public BillingLogger(String str, SecretKeySpec secretKeySpec) throws GeneralSecurityException {
        // The per-thread holder is created and stored first, even though the checks below may
        // still reject the object with an exception.
        ThreadLocal local = new MacKeyHolder(this);
        this.handlerThread = local;
        int i12 = 2;
        // When this gate returns false, control skips every other check and reaches the
        // GeneralSecurityException at the end of the constructor.
        if (com.google.android.recaptcha.internal.a_2.b(2)) {
            this.callback = str;
            this.listener = secretKeySpec;
            // Keys shorter than 16 bytes fall through to the InvalidAlgorithmParameterException
            // below.
            if (secretKeySpec.getEncoded().length >= 16) {
                // Only the algorithms below are accepted; each sets the longest tag that may be requested.
                switch (str.hashCode()) {
                    // The hash code only narrows the name down; each case still compares the whole
                    // string, so another name with a matching hash still ends at -1 and is
                    // rejected.
                    case -1823053428:
                        {
                            char[] cs = new char[8];
                            cs[5] = (char) (0xfffffdbc ^ 0xfffffdf4);
                            cs[2] = (char) (cs[5] ^ 9);
                            cs[0] = (char) (cs[2] ^ 9);
                            cs[6] = (char) (cs[0] ^ 9);
                            cs[3] = (char) (cs[2] ^ 2);
                            cs[1] = (char) (cs[0] ^ 5);
                            cs[4] = (char) (cs[1] ^ 0x1e);
                            cs[7] = (char) (cs[1] ^ 0x7c);
                            if (!str.equals(new String(cs).intern())) {
                                i12 = -1;
                                break;
                            }
                            i12 = 0;
                            break;
                        }
                    case 392315023:
                        {
                            char[] cs = new char[10];
                            cs[7] = (char) (0xffff82b5 ^ 0xffff8287);
                            cs[6] = (char) (cs[7] ^ 0x73);
                            cs[5] = (char) (cs[6] ^ 9);
                            cs[4] = (char) (cs[5] ^ 0x1b);
                            cs[0] = (char) (cs[7] ^ 0x7a);
                            cs[3] = (char) (cs[5] ^ 0xb);
                            cs[1] = (char) (cs[4] ^ 0x1e);
                            cs[2] = (char) (cs[0] ^ 9);
                            cs[9] = (char) (cs[2] ^ 0x75);
                            cs[8] = (char) (cs[1] ^ 0x7f);
                            if (!str.equals(new String(cs).intern())) {
                                i12 = -1;
                                break;
                            }
                            i12 = 1;
                            break;
                        }
                    case 392315118:
                        {
                            char[] cs = new char[10];
                            cs[6] = (char) (0x600c ^ 0x604d);
                            cs[4] = (char) (cs[6] ^ 0x12);
                            cs[5] = (char) (cs[4] ^ 0x1b);
                            cs[8] = (char) (cs[4] ^ 0x66);
                            cs[3] = (char) (cs[5] ^ 0xb);
                            cs[1] = (char) (cs[6] ^ 0xc);
                            cs[9] = (char) (cs[1] ^ 0x7b);
                            cs[2] = (char) (cs[5] ^ 9);
                            cs[7] = (char) (cs[5] ^ 0x7a);
                            cs[0] = (char) (cs[9] ^ 0x7e);
                            if (!str.equals(new String(cs).intern())) {
                                i12 = -1;
                            }
                            // This case leaves the index at its starting value of 2 when the names
                            // match, which selects the 32-byte limit; no other case relies on that
                            // starting value.
                            break;
                        }
                    case 392316170:
                        {
                            char[] cs = new char[10];
                            cs[7] = (char) (0x3b73 ^ 0x3b40);
                            cs[5] = (char) (cs[7] ^ 0x7b);
                            cs[8] = (char) (cs[7] ^ 0xb);
                            cs[1] = (char) (cs[7] ^ 0x7e);
                            cs[2] = (char) (cs[1] ^ 0xc);
                            cs[3] = (char) (cs[1] ^ 0xe);
                            cs[6] = (char) (cs[2] ^ 0);
                            cs[9] = (char) (cs[7] ^ 7);
                            cs[4] = (char) (cs[7] ^ 0x60);
                            cs[0] = (char) (cs[1] ^ 5);
                            if (!str.equals(new String(cs).intern())) {
                                i12 = -1;
                                break;
                            }
                            i12 = 3;
                            break;
                        }
                    case 392317873:
                        {
                            char[] cs = new char[10];
                            cs[9] = (char) (0xffffbff8 ^ 0xffffbfca);
                            cs[2] = (char) (cs[9] ^ 0x73);
                            cs[6] = (char) (cs[2] ^ 0);
                            cs[3] = (char) (cs[2] ^ 2);
                            cs[7] = (char) (cs[2] ^ 0x74);
                            cs[5] = (char) (cs[7] ^ 0x7d);
                            cs[1] = (char) (cs[7] ^ 0x78);
                            cs[0] = (char) (cs[5] ^ 0);
                            cs[8] = (char) (cs[6] ^ 0x70);
                            cs[4] = (char) (cs[0] ^ 0x1b);
                            if (!str.equals(new String(cs).intern())) {
                                i12 = -1;
                                break;
                            }
                            i12 = 4;
                            break;
                        }
                    default:
                        i12 = -1;
                        break;
                }
                // Maps the chosen index to a byte limit: 0→20, 1→28, 2→32, 3→48, 4→64; -1 falls to
                // the default and throws.
                switch (i12) {
                    case 0:
                        this.maxTagLength = 20;
                        break;
                    case 1:
                        this.maxTagLength = 28;
                        break;
                    case 2:
                        this.maxTagLength = 32;
                        break;
                    case 3:
                        this.maxTagLength = 48;
                        break;
                    case 4:
                        this.maxTagLength = 64;
                        break;
                    default:
                        {
                            char[] cs = new char[24];
                            cs[18] = (char) (0x2a44 ^ 0x2a2d);
                            cs[0] = (char) (cs[18] ^ 0x1c);
                            cs[16] = (char) (cs[18] ^ 6);
                            cs[17] = (char) (cs[16] ^ 0x1d);
                            cs[5] = (char) (cs[18] ^ 0x1e);
                            cs[9] = (char) (cs[5] ^ 0x1a);
                            cs[4] = (char) (cs[16] ^ 0);
                            cs[7] = (char) (cs[17] ^ 0x52);
                            cs[10] = (char) (cs[5] ^ 0x16);
                            cs[20] = (char) (cs[7] ^ 0x48);
                            cs[14] = (char) (cs[0] ^ 0x19);
                            cs[6] = (char) (cs[7] ^ 0x4e);
                            cs[13] = (char) (cs[9] ^ 0xc);
                            cs[19] = (char) (cs[16] ^ 0x1b);
                            cs[3] = (char) (cs[5] ^ 0x19);
                            cs[22] = (char) (cs[16] ^ 0x55);
                            cs[12] = (char) (cs[5] ^ 0x57);
                            cs[15] = (char) (cs[13] ^ 6);
                            cs[2] = (char) (cs[0] ^ 0x1e);
                            cs[23] = (char) (cs[13] ^ 0x41);
                            cs[1] = (char) (cs[4] ^ 1);
                            cs[11] = (char) (cs[16] ^ 0xc);
                            cs[21] = (char) (cs[15] ^ 0xa);
                            cs[8] = (char) (cs[15] ^ 0x2f);
                            // The rejected algorithm name is appended to a fixed prefix, so the
                            // exception message shows what the caller passed.
                            String s = new String(cs).intern().concat(str);
                            throw new NoSuchAlgorithmException(s);
                        }
                }
                // Asking the ThreadLocal for its value once makes it build this thread's instance
                // now, after the name, key and limit have all been set.
                local.get();
                return;
            }
            // Reached only when the gate passed but the key was too short; builds a fixed message
            // for the exception.
            char[] cs = new char[42];
            cs[14] = (char) (0xfffffc95 ^ 0xfffffcf8);
            cs[22] = (char) (cs[14] ^ 8);
            cs[19] = (char) (cs[14] ^ 0x4d);
            cs[28] = (char) (cs[19] ^ 0x4c);
            cs[38] = (char) (cs[28] ^ 0x15);
            cs[2] = (char) (cs[28] ^ 0x15);
            cs[32] = (char) (cs[22] ^ 0x11);
            cs[29] = (char) (cs[14] ^ 8);
            cs[37] = (char) (cs[38] ^ 0x1b);
            cs[26] = (char) (cs[32] ^ 0);
            cs[5] = (char) (cs[38] ^ 0x10);
            cs[35] = (char) (cs[22] ^ 0x53);
            cs[25] = (char) (cs[22] ^ 4);
            cs[6] = (char) (cs[25] ^ 0x1b);
            cs[9] = (char) (cs[38] ^ 0xd);
            cs[39] = (char) (cs[35] ^ 0x42);
            cs[41] = (char) (cs[6] ^ 9);
            cs[13] = (char) (cs[35] ^ 0x45);
            cs[33] = (char) (cs[22] ^ 0x45);
            cs[15] = (char) (cs[19] ^ 0x41);
            cs[36] = (char) (cs[26] ^ 0x54);
            cs[30] = (char) (cs[32] ^ 0x15);
            cs[7] = (char) (cs[6] ^ 0x1f);
            cs[10] = (char) (cs[22] ^ 0xa);
            cs[31] = (char) (cs[13] ^ 0);
            cs[34] = (char) (cs[38] ^ 0x48);
            cs[12] = (char) (cs[9] ^ 0x54);
            cs[21] = (char) (cs[19] ^ 0x45);
            cs[16] = (char) (cs[29] ^ 9);
            cs[0] = (char) (cs[15] ^ 0xa);
            cs[18] = (char) (cs[35] ^ 0x1a);
            cs[4] = (char) (cs[37] ^ 0x11);
            cs[40] = (char) (cs[5] ^ 0xc);
            cs[23] = (char) (cs[25] ^ 5);
            cs[24] = (char) (cs[34] ^ 0x11);
            cs[17] = (char) (cs[39] ^ 0x18);
            cs[11] = (char) (cs[14] ^ 2);
            cs[20] = (char) (cs[22] ^ 0xb);
            cs[1] = (char) (cs[12] ^ 0x45);
            cs[3] = (char) (cs[15] ^ 0x41);
            cs[27] = (char) (cs[31] ^ 0x53);
            cs[8] = (char) (cs[2] ^ 0x59);
            String s = new String(cs).intern();
            throw new InvalidAlgorithmParameterException(s);
        }
        // Reached only when the gate returned false; callback and listener stay unassigned because
        // this path always throws.
        char[] cs = new char[71];
        cs[59] = (char) (0xf72 ^ 0xf06);
        cs[5] = (char) (cs[59] ^ 0x1b);
        cs[29] = (char) (cs[59] ^ 0x58);
        cs[53] = (char) (cs[59] ^ 0x54);
        cs[12] = (char) (cs[53] ^ 0x68);
        cs[6] = (char) (cs[29] ^ 0x58);
        cs[64] = (char) (cs[12] ^ 0x21);
        cs[14] = (char) (cs[59] ^ 0x35);
        cs[68] = (char) (cs[29] ^ 0x40);
        cs[51] = (char) (cs[6] ^ 0x18);
        cs[57] = (char) (cs[53] ^ 0x4e);
        cs[2] = (char) (cs[29] ^ 0x42);
        cs[61] = (char) (cs[53] ^ 0x41);
        cs[1] = (char) (cs[29] ^ 0x4d);
        cs[22] = (char) (cs[6] ^ 0x24);
        cs[8] = (char) (cs[29] ^ 0x59);
        cs[23] = (char) (cs[22] ^ 3);
        cs[52] = (char) (cs[61] ^ 4);
        cs[60] = (char) (cs[53] ^ 0);
        cs[65] = (char) (cs[52] ^ 9);
        cs[54] = (char) (cs[68] ^ 5);
        cs[31] = (char) (cs[6] ^ 0x15);
        cs[21] = (char) (cs[5] ^ 0x26);
        cs[16] = (char) (cs[23] ^ 0x73);
        cs[43] = (char) (cs[53] ^ 0x50);
        cs[40] = (char) (cs[54] ^ 0x2a);
        cs[34] = (char) (cs[29] ^ 0x6e);
        cs[18] = (char) (cs[1] ^ 0xf);
        cs[62] = (char) (cs[43] ^ 6);
        cs[17] = (char) (cs[64] ^ 0);
        cs[11] = (char) (cs[51] ^ 0x4c);
        cs[15] = (char) (cs[5] ^ 0x2c);
        cs[44] = (char) (cs[60] ^ 0x54);
        cs[33] = (char) (cs[65] ^ 0x4c);
        cs[13] = (char) (cs[31] ^ 0x2c);
        cs[47] = (char) (cs[12] ^ 0x25);
        cs[58] = (char) (cs[12] ^ 0x27);
        cs[0] = (char) (cs[44] ^ 0x37);
        cs[41] = (char) (cs[54] ^ 0x1b);
        cs[28] = (char) (cs[14] ^ 0x24);
        cs[26] = (char) (cs[47] ^ 2);
        cs[69] = (char) (cs[54] ^ 0xc);
        cs[42] = (char) (cs[28] ^ 0x1c);
        cs[25] = (char) (cs[18] ^ 3);
        cs[46] = (char) (cs[29] ^ 0xc);
        cs[48] = (char) (cs[43] ^ 0x1f);
        cs[20] = (char) (cs[59] ^ 0x32);
        cs[4] = (char) (cs[54] ^ 7);
        cs[24] = (char) (cs[65] ^ 0x41);
        cs[9] = (char) (cs[15] ^ 0x30);
        cs[39] = (char) (cs[34] ^ 0x25);
        cs[56] = (char) (cs[29] ^ 0xc);
        cs[66] = (char) (cs[14] ^ 0x20);
        cs[67] = (char) (cs[65] ^ 0xe);
        cs[36] = (char) (cs[21] ^ 0x3b);
        cs[10] = (char) (cs[1] ^ 4);
        cs[27] = (char) (cs[0] ^ 0x27);
        cs[63] = (char) (cs[11] ^ 0x41);
        cs[38] = (char) (cs[61] ^ 0xf);
        cs[55] = (char) (cs[31] ^ 0x12);
        cs[37] = (char) (cs[14] ^ 0x28);
        cs[70] = (char) (cs[17] ^ 0x47);
        cs[45] = (char) (cs[40] ^ 0x2c);
        cs[7] = (char) (cs[21] ^ 0x69);
        cs[30] = (char) (cs[64] ^ 0x49);
        cs[19] = (char) (cs[54] ^ 0x49);
        cs[3] = (char) (cs[12] ^ 0x68);
        cs[32] = (char) (cs[19] ^ 0x53);
        cs[49] = (char) (cs[31] ^ 5);
        cs[35] = (char) (cs[27] ^ 0xb);
        cs[50] = (char) (cs[9] ^ 6);
        String s = new String(cs).intern();
        throw new GeneralSecurityException(s);
    }

    /**
     * Synchronized on the singleton, so two callers never swap the connector at the same moment.
     * The returned Task belongs to the request itself and completes whenever that request's
     * completion source is set, not when this method returns.
     */
    public synchronized Task enqueue(PendingRequest pendingRequest) {
        char[] cs = new char[18];
        cs[2] = (char) (0x694c ^ 0x693f);
        cs[8] = (char) (cs[2] ^ 1);
        cs[10] = (char) (cs[8] ^ 2);
        cs[3] = (char) (cs[8] ^ 1);
        cs[13] = (char) (cs[2] ^ 0x1f);
        cs[17] = (char) (cs[2] ^ 7);
        cs[0] = (char) (cs[8] ^ 0x3f);
        cs[7] = (char) (cs[13] ^ 9);
        cs[1] = (char) (cs[10] ^ 0x15);
        cs[14] = (char) (cs[3] ^ 0x1a);
        cs[6] = (char) (cs[14] ^ 0xe);
        cs[11] = (char) (cs[8] ^ 0x11);
        cs[4] = (char) (cs[8] ^ 0x17);
        cs[5] = (char) (cs[0] ^ 0x23);
        cs[12] = (char) (cs[1] ^ 0x26);
        cs[15] = (char) (cs[13] ^ 9);
        cs[16] = (char) (cs[17] ^ 0x1a);
        cs[9] = (char) (cs[4] ^ 0x2c);
        // Priority 3 is Log.DEBUG, so the request's toString runs only when debug logging is
        // enabled for this fixed tag.
        if (Log.isLoggable(new String(cs).intern(), 3)) {
            String s = pendingRequest.toString();
            char[] cs1 = new char[9];
            cs1[4] = (char) (0x7dee ^ 0x7d8b);
            cs1[8] = (char) (cs1[4] ^ 0x45);
            cs1[7] = (char) (cs1[8] ^ 0x47);
            cs1[0] = (char) (cs1[8] ^ 0x71);
            cs1[5] = (char) (cs1[0] ^ 0x38);
            cs1[3] = (char) (cs1[7] ^ 0x12);
            cs1[2] = (char) (cs1[7] ^ 2);
            cs1[6] = (char) (cs1[4] ^ 0xb);
            cs1[1] = (char) (cs1[2] ^ 0x10);
            new String(cs1).intern().concat(s);
        }
        // When the current connector refuses the request, a new connector replaces it and gets the
        // same request. The result of that second send is not checked, so the request stays with
        // the new connector either way.
        if (!((ServiceConnector) this.listener).sendRequest(pendingRequest)) {
            ServiceConnector serviceConnector = new ServiceConnector(this);
            this.listener = serviceConnector;
            serviceConnector.sendRequest(pendingRequest);
        }
        // The Task is returned even when the request could not be sent; callers learn the outcome
        // only through the Task.
        return pendingRequest.taskCompletionSource.getTask();
    }

    /**
     * Needs an object from the key constructor. The length must not exceed the limit chosen there;
     * a smaller length returns only the leading bytes of the full MAC.
     */
    @Override
    public byte[] computeTag(byte[] data, int length) throws InvalidAlgorithmParameterException {
        // A request one byte over the limit throws before any data reaches the Mac, so the Mac's
        // state is left as it was.
        if (length > this.maxTagLength) {
            char[] cs = new char[16];
            cs[12] = (char) (0x3d41 ^ 0x3d61);
            cs[3] = (char) (cs[12] ^ 0);
            cs[9] = (char) (cs[3] ^ 0x54);
            cs[11] = (char) (cs[3] ^ 0x4f);
            cs[13] = (char) (cs[3] ^ 0x42);
            cs[7] = (char) (cs[9] ^ 0x11);
            cs[10] = (char) (cs[3] ^ 0x4f);
            cs[4] = (char) (cs[12] ^ 0x53);
            cs[1] = (char) (cs[13] ^ 3);
            cs[15] = (char) (cs[7] ^ 2);
            cs[8] = (char) (cs[12] ^ 0);
            cs[2] = (char) (cs[15] ^ 0);
            cs[5] = (char) (cs[11] ^ 6);
            cs[14] = (char) (cs[2] ^ 0xe);
            cs[0] = (char) (cs[9] ^ 0);
            cs[6] = (char) (cs[9] ^ 0xe);
            String s = new String(cs).intern();
            throw new InvalidAlgorithmParameterException(s);
        }
        // Each thread gets its own Mac from this holder, so concurrent callers never feed data
        // into one shared Mac object.
        ThreadLocal macs = (MacKeyHolder) this.handlerThread;
        ((Mac) macs.get()).update(data);
        // doFinal also resets the Mac, so the next call on this thread starts fresh. Arrays.copyOf
        // truncates, for example a 32-byte result with length 16 gives its first 16 bytes; a
        // length of 0 gives an empty array, and a negative length throws
        // NegativeArraySizeException.
        return Arrays.copyOf(((Mac) macs.get()).doFinal(), length);
    }

    /**
     * Failure path of the client role: the error type picks a code, the client is told through G,
     * the error is logged, and the stored Runnable then runs in both branches.
     */
    @Override
    public void zza(Throwable error) {
        // A TimeoutException maps to 114; every other Throwable, including its other subclasses,
        // maps to 107.
        int dailyFailedRequests = error instanceof TimeoutException ? 114 : 107;
        char[] cs = new char[20];
        cs[7] = (char) (0x2f74 ^ 0x2f37);
        cs[6] = (char) (cs[7] ^ 0x24);
        cs[0] = (char) (cs[7] ^ 1);
        cs[3] = (char) (cs[0] ^ 0x2e);
        cs[9] = (char) (cs[3] ^ 5);
        cs[19] = (char) (cs[3] ^ 0xb);
        cs[18] = (char) (cs[3] ^ 2);
        cs[11] = (char) (cs[7] ^ 0x2d);
        cs[10] = (char) (cs[6] ^ 2);
        cs[5] = (char) (cs[18] ^ 0);
        cs[17] = (char) (cs[19] ^ 0xe);
        cs[2] = (char) (cs[7] ^ 0x2f);
        cs[8] = (char) (cs[9] ^ 5);
        cs[16] = (char) (cs[17] ^ 0x1d);
        cs[13] = (char) (cs[5] ^ 0x3a);
        cs[12] = (char) (cs[17] ^ 0x1d);
        cs[1] = (char) (cs[11] ^ 7);
        cs[15] = (char) (cs[2] ^ 0x1f);
        cs[14] = (char) (cs[0] ^ 0x27);
        cs[4] = (char) (cs[3] ^ 5);
        String s = new String(cs).intern();
        // The cast needs the client constructor; an object from any other constructor throws
        // ClassCastException here.
        z_2 client = (z_2) this.listener;

        // Both branches make the same G call; they differ only in the fixed log message passed
        // along with the error.
        if (dailyFailedRequests == 114) {
            client.G(dailyFailedRequests, 28, e0_2.s);
            char[] cs1 = new char[56];
            cs1[44] = (char) (0x58b9 ^ 0x58dc);
            cs1[1] = (char) (cs1[44] ^ 0x16);
            cs1[12] = (char) (cs1[1] ^ 0x53);
            cs1[13] = (char) (cs1[12] ^ 0x43);
            cs1[3] = (char) (cs1[1] ^ 0x1d);
            cs1[29] = (char) (cs1[44] ^ 0x2a);
            cs1[46] = (char) (cs1[12] ^ 0x54);
            cs1[38] = (char) (cs1[1] ^ 0x20);
            cs1[37] = (char) (cs1[46] ^ 0x54);
            cs1[7] = (char) (cs1[12] ^ 0x4f);
            cs1[39] = (char) (cs1[3] ^ 0xb);
            cs1[15] = (char) (cs1[37] ^ 0x4c);
            cs1[45] = (char) (cs1[15] ^ 0x4c);
            cs1[6] = (char) (cs1[37] ^ 0x52);
            cs1[2] = (char) (cs1[46] ^ 0xd);
            cs1[19] = (char) (cs1[15] ^ 3);
            cs1[53] = (char) (cs1[13] ^ 0x16);
            cs1[47] = (char) (cs1[15] ^ 5);
            cs1[55] = (char) (cs1[6] ^ 0x5c);
            cs1[4] = (char) (cs1[29] ^ 0x2c);
            cs1[17] = (char) (cs1[53] ^ 0x55);
            cs1[14] = (char) (cs1[45] ^ 0x41);
            cs1[48] = (char) (cs1[12] ^ 0x4d);
            cs1[18] = (char) (cs1[15] ^ 0x18);
            cs1[0] = (char) (cs1[45] ^ 0x61);
            cs1[24] = (char) (cs1[19] ^ 3);
            cs1[23] = (char) (cs1[44] ^ 9);
            cs1[50] = (char) (cs1[53] ^ 0x11);
            cs1[28] = (char) (cs1[4] ^ 0x43);
            cs1[33] = (char) (cs1[14] ^ 0x13);
            cs1[22] = (char) (cs1[18] ^ 0x1d);
            cs1[35] = (char) (cs1[12] ^ 0x44);
            cs1[51] = (char) (cs1[37] ^ 0);
            cs1[41] = (char) (cs1[44] ^ 0x13);
            cs1[25] = (char) (cs1[3] ^ 7);
            cs1[34] = (char) (cs1[22] ^ 0);
            cs1[54] = (char) (cs1[50] ^ 0x10);
            cs1[9] = (char) (cs1[54] ^ 0x1b);
            cs1[36] = (char) (cs1[15] ^ 9);
            cs1[30] = (char) (cs1[24] ^ 0x1a);
            cs1[52] = (char) (cs1[24] ^ 3);
            cs1[40] = (char) (cs1[38] ^ 0x21);
            cs1[42] = (char) (cs1[18] ^ 0x1d);
            cs1[16] = (char) (cs1[12] ^ 0x4c);
            cs1[21] = (char) (cs1[28] ^ 0x62);
            cs1[20] = (char) (cs1[39] ^ 0x45);
            cs1[10] = (char) (cs1[41] ^ 3);
            cs1[49] = (char) (cs1[15] ^ 9);
            cs1[8] = (char) (cs1[34] ^ 7);
            cs1[27] = (char) (cs1[19] ^ 8);
            cs1[43] = (char) (cs1[9] ^ 0xc);
            cs1[31] = (char) (cs1[4] ^ 6);
            cs1[26] = (char) (cs1[30] ^ 0x18);
            cs1[32] = (char) (cs1[35] ^ 0x16);
            cs1[11] = (char) (cs1[0] ^ 0x32);
            cs1[5] = (char) (cs1[19] ^ 7);
            com.google.android.gms.internal.play_billing.zze.zzm(s, new String(cs1).intern(), error);
        } else {
            // This branch handles every error that is not a timeout, using code 107.
            client.G(dailyFailedRequests, 28, e0_2.s);
            char[] cs1 = new char[52];
            cs1[3] = (char) (0x6c95 ^ 0x6cf0);
            cs1[30] = (char) (cs1[3] ^ 0x13);
            cs1[46] = (char) (cs1[30] ^ 4);
            cs1[32] = (char) (cs1[3] ^ 0xb);
            cs1[11] = (char) (cs1[30] ^ 0x15);
            cs1[1] = (char) (cs1[11] ^ 0xd);
            cs1[45] = (char) (cs1[30] ^ 0x13);
            cs1[7] = (char) (cs1[1] ^ 0x1c);
            cs1[9] = (char) (cs1[1] ^ 1);
            cs1[28] = (char) (cs1[46] ^ 0x1b);
            cs1[18] = (char) (cs1[11] ^ 0x14);
            cs1[19] = (char) (cs1[3] ^ 0xd);
            cs1[15] = (char) (cs1[30] ^ 0x13);
            cs1[33] = (char) (cs1[7] ^ 0x15);
            cs1[10] = (char) (cs1[28] ^ 0xa);
            cs1[27] = (char) (cs1[3] ^ 0x17);
            cs1[37] = (char) (cs1[15] ^ 9);
            cs1[41] = (char) (cs1[32] ^ 9);
            cs1[20] = (char) (cs1[19] ^ 1);
            cs1[6] = (char) (cs1[46] ^ 0x1d);
            cs1[50] = (char) (cs1[45] ^ 0);
            cs1[8] = (char) (cs1[11] ^ 0x43);
            cs1[13] = (char) (cs1[3] ^ 0x17);
            cs1[26] = (char) (cs1[18] ^ 3);
            cs1[47] = (char) (cs1[9] ^ 0x1d);
            cs1[29] = (char) (cs1[46] ^ 0x17);
            cs1[22] = (char) (cs1[11] ^ 6);
            cs1[2] = (char) (cs1[28] ^ 0x49);
            cs1[31] = (char) (cs1[19] ^ 1);
            cs1[36] = (char) (cs1[50] ^ 0xc);
            cs1[40] = (char) (cs1[27] ^ 0x1c);
            cs1[38] = (char) (cs1[41] ^ 0xb);
            cs1[25] = (char) (cs1[13] ^ 0x17);
            cs1[49] = (char) (cs1[26] ^ 0x10);
            cs1[35] = (char) (cs1[10] ^ 1);
            cs1[23] = (char) (cs1[1] ^ 0x4e);
            cs1[21] = (char) (cs1[33] ^ 0xb);
            cs1[43] = (char) (cs1[21] ^ 3);
            cs1[42] = (char) (cs1[36] ^ 0x49);
            cs1[5] = (char) (cs1[37] ^ 0x1e);
            cs1[39] = (char) (cs1[26] ^ 0x1d);
            cs1[44] = (char) (cs1[40] ^ 0x18);
            cs1[51] = (char) (cs1[36] ^ 0x47);
            cs1[17] = (char) (cs1[49] ^ 0x44);
            cs1[0] = (char) (cs1[5] ^ 0x33);
            cs1[48] = (char) (cs1[35] ^ 0xb);
            cs1[34] = (char) (cs1[3] ^ 0x45);
            cs1[12] = (char) (cs1[51] ^ 0x5b);
            cs1[16] = (char) (cs1[0] ^ 0x25);
            cs1[24] = (char) (cs1[6] ^ 0x1d);
            cs1[14] = (char) (cs1[25] ^ 0x17);
            cs1[4] = (char) (cs1[5] ^ 0);
            com.google.android.gms.internal.play_billing.zze.zzm(s, new String(cs1).intern(), error);
        }
        ((Runnable) this.callback).run();
    }

    /**
     * Success path of the client role: the task's result must be an Integer. Null throws
     * NullPointerException when unboxed, and any other type throws ClassCastException.
     */
    @Override
    public void zzb(Object taskResult) {
        // A positive value counts as the reportable case; zero and negative values only run the
        // stored Runnable, exactly as the failure path ends.
        if (((Integer) taskResult) > 0) {
            int testId = (Integer) taskResult;
            char[] cs = new char[51];
            cs[19] = (char) (0xffffdc9f ^ 0xffffdcf3);
            cs[42] = (char) (cs[19] ^ 9);
            cs[43] = (char) (cs[42] ^ 0x45);
            cs[8] = (char) (cs[43] ^ 0x4f);
            cs[10] = (char) (cs[19] ^ 9);
            cs[47] = (char) (cs[19] ^ 0x18);
            cs[39] = (char) (cs[8] ^ 0xa);
            cs[23] = (char) (cs[8] ^ 0x18);
            cs[49] = (char) (cs[47] ^ 6);
            cs[22] = (char) (cs[43] ^ 0);
            cs[15] = (char) (cs[49] ^ 0x17);
            cs[30] = (char) (cs[19] ^ 0x4c);
            cs[21] = (char) (cs[49] ^ 0x17);
            cs[29] = (char) (cs[22] ^ 0x54);
            cs[14] = (char) (cs[21] ^ 1);
            cs[2] = (char) (cs[29] ^ 0x18);
            cs[1] = (char) (cs[30] ^ 0x49);
            cs[24] = (char) (cs[22] ^ 0x41);
            cs[26] = (char) (cs[47] ^ 0x54);
            cs[38] = (char) (cs[10] ^ 6);
            cs[34] = (char) (cs[49] ^ 0x13);
            cs[20] = (char) (cs[23] ^ 2);
            cs[41] = (char) (cs[29] ^ 7);
            cs[31] = (char) (cs[41] ^ 0x11);
            cs[28] = (char) (cs[14] ^ 1);
            cs[45] = (char) (cs[26] ^ 0x45);
            cs[9] = (char) (cs[19] ^ 0x1a);
            cs[36] = (char) (cs[8] ^ 3);
            cs[5] = (char) (cs[31] ^ 0xc);
            cs[40] = (char) (cs[45] ^ 0xb);
            cs[18] = (char) (cs[40] ^ 0xf);
            cs[25] = (char) (cs[36] ^ 0x1f);
            cs[46] = (char) (cs[9] ^ 5);
            cs[44] = (char) (cs[42] ^ 0x11);
            cs[7] = (char) (cs[45] ^ 0x45);
            cs[32] = (char) (cs[10] ^ 0x1c);
            cs[0] = (char) (cs[19] ^ 0x2e);
            cs[6] = (char) (cs[1] ^ 0xe);
            cs[4] = (char) (cs[49] ^ 0x1b);
            cs[50] = (char) (cs[49] ^ 0x5c);
            cs[13] = (char) (cs[34] ^ 8);
            cs[16] = (char) (cs[49] ^ 0x52);
            cs[48] = (char) (cs[2] ^ 9);
            cs[37] = (char) (cs[50] ^ 0x47);
            cs[33] = (char) (cs[38] ^ 0x43);
            cs[35] = (char) (cs[5] ^ 0x4e);
            cs[3] = (char) (cs[19] ^ 0);
            cs[17] = (char) (cs[50] ^ 0x58);
            cs[11] = (char) (cs[50] ^ 0x5c);
            cs[12] = (char) (cs[34] ^ 0x13);
            cs[27] = (char) (cs[9] ^ 5);
            // The positive value and a fixed message go into e0_2.a, and the h_2 it returns is
            // both reported to the client and handed to the consumer.
            h_2 result = e0_2.a(testId, new String(cs).intern());
            // The Consumer is fetched before G is called and receives the result only after G
            // returns, so the client is told first.
            Consumer consumer = (Consumer) this.handlerThread;
            ((z_2) this.listener).G(105, maxTagLength, result);
            consumer.accept(result);
        } else {
            ((Runnable) this.callback).run();
        }
    }
}
