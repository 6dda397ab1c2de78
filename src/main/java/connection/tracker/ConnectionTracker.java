/*
 * Keeps one shared tracker that binds Android services and records which ServiceConnection objects
 * it has bound, so a later unbind can use the recorded object. bind passes the context's class
 * name into bindInternal, which first refuses targets whose app info carries flag 0x200000 and
 * then binds through Context.bindService. Recording happens before the bind and is undone if the
 * bind throws or returns false. unbind takes the recorded value, unbinds it and drops the entry.
 * zze connections skip the map in both directions, and getInstance lazily creates the single
 * instance that holds the map.
 */
package connection.tracker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zze;

import io.sentry.android.core.p_2;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.wrappers.Wrappers;

public final class ConnectionTracker {

    /**
     * Monitor used only by getInstance to make creating the singleton a one-time step.
     */
    public static final Object lock = new Object();

    /**
     * Volatile so that a thread seeing a non-null value outside the lock also sees a fully built
     * tracker; it is written only inside the synchronized block in getInstance.
     */
    public static volatile ConnectionTracker instance;

    /**
     * Key and value are the same ServiceConnection. Only connections that are not zze instances
     * are stored, and only while their bind is pending or has succeeded.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap<>();

    /**
     * Double-checked locking: the first null test avoids taking the lock once the instance exists,
     * and the second test inside the lock stops two racing threads from each creating one.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }

        // The volatile field is read once into a local, so the returned value is the one that was
        // passed to Preconditions.checkNotNull.
        ConnectionTracker instance = ConnectionTracker.instance;
        Preconditions.checkNotNull(instance);
        return instance;
    }

    // Rebuilds an obfuscated string from the given key.
    private static char[] decodeChars(int count) {
        char[] arr = new char[22];
        arr[17] = (char)(0xfffffbc9 ^ count);
        arr[13] = (char)(arr[17] ^ 0);
        arr[8] = (char)(arr[13] ^ 8);
        arr[16] = (char)(arr[13] ^ 0xd);
        arr[18] = (char)(arr[16] ^ 0x47);
        arr[5] = (char)(arr[18] ^ 0x41);
        arr[4] = (char)(arr[13] ^ 3);
        arr[21] = (char)(arr[18] ^ 0x5d);
        arr[2] = (char)(arr[21] ^ 0x1e);
        arr[7] = (char)(arr[4] ^ 0);
        arr[3] = (char)(arr[5] ^ 0x41);
        arr[20] = (char)(arr[5] ^ 2);
        arr[14] = (char)(arr[4] ^ 0x15);
        arr[9] = (char)(arr[7] ^ 2);
        arr[10] = (char)(arr[2] ^ 0x43);
        arr[15] = (char)(arr[10] ^ 0x41);
        arr[0] = (char)(arr[21] ^ 0x10);
        arr[6] = (char)(arr[16] ^ 6);
        arr[12] = (char)(arr[16] ^ 7);
        arr[11] = (char)(arr[16] ^ 8);
        arr[19] = (char)(arr[4] ^ 0);
        arr[1] = (char)(arr[17] ^ 0xb);
        return arr;
    }

    /**
     * Uses the caller's runtime class name as the label that bindInternal places in its format
     * arguments when it meets a duplicate, and passes no executor, so the three-argument
     * bindService overload is used.
     */
    public final boolean bind(Context context, Intent intent, ServiceConnection serviceConnection, int i12) {
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, i12, null);
    }

    /**
     * Returns false without binding when the target app has flag 0x200000 set; otherwise it
     * returns what bindService reports, and any exception from bindService reaches the caller.
     */
    public final boolean bindInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i12, Executor executor) {
        ComponentName packageName = intent.getComponent();
        // Builds a 17-character string by chaining XORs from one seed value; it is interned and
        // passed as the first argument to both p_2.r calls below.
        char[] arr = new char[17];
        arr[9] = (char)(0x4b90 ^ 0x4bfe);
        arr[0] = (char)(arr[9] ^ 0x2d);
        arr[10] = (char)(arr[9] ^ 0x3a);
        arr[16] = (char)(arr[0] ^ 0x31);
        arr[8] = (char)(arr[9] ^ 1);
        arr[14] = (char)(arr[16] ^ 0x19);
        arr[3] = (char)(arr[8] ^ 1);
        arr[12] = (char)(arr[9] ^ 0xf);
        arr[13] = (char)(arr[14] ^ 8);
        arr[15] = (char)(arr[14] ^ 0xe);
        arr[7] = (char)(arr[16] ^ 0x1b);
        arr[11] = (char)(arr[9] ^ 0x1c);
        arr[5] = (char)(arr[9] ^ 0xd);
        arr[1] = (char)(arr[3] ^ 1);
        arr[2] = (char)(arr[16] ^ 0x1c);
        arr[4] = (char)(arr[8] ^ 0xa);
        arr[6] = (char)(arr[7] ^ 0x1d);
        String str1 = new String(arr).intern();

        if (packageName != null) {
            // Only intents with an explicit component get the package check; an intent with a null
            // component goes straight to binding.
            String pkgName = packageName.getPackageName();
            char[] decoded = decodeChars(505349424 + 659420697 + 100);
            new String(decoded).intern().equals(pkgName);
            // A package the PackageManager does not know raises NameNotFoundException, which is
            // swallowed, so binding still goes ahead.
            try {
                // 0x200000: the target application is in the stopped state
                if ((Wrappers.packageManager(context).getApplicationInfo(pkgName, 0).flags & 0x200000) != 0) {
                    // Builds a 52-character message in the same chained XOR way, then passes it
                    // with str1 to p_2.r before the method returns false.
                    char[] arr1 = new char[52];
                    arr1[0] = (char)(0xffffee44 ^ 0xffffee05);
                    arr1[5] = (char)(arr1[0] ^ 0x31);
                    arr1[8] = (char)(arr1[5] ^ 0x14);
                    arr1[3] = (char)(arr1[8] ^ 1);
                    arr1[11] = (char)(arr1[5] ^ 0x1f);
                    arr1[13] = (char)(arr1[3] ^ 7);
                    arr1[31] = (char)(arr1[5] ^ 0x19);
                    arr1[7] = (char)(arr1[8] ^ 1);
                    arr1[9] = (char)(arr1[31] ^ 0x49);
                    arr1[32] = (char)(arr1[8] ^ 0xa);
                    arr1[15] = (char)(arr1[0] ^ 0x2f);
                    arr1[28] = (char)(arr1[31] ^ 0xa);
                    arr1[50] = (char)(arr1[5] ^ 0x15);
                    arr1[20] = (char)(arr1[9] ^ 0);
                    arr1[21] = (char)(arr1[15] ^ 0xf);
                    arr1[16] = (char)(arr1[3] ^ 1);
                    arr1[37] = (char)(arr1[31] ^ 0x3d);
                    arr1[48] = (char)(arr1[20] ^ 0x41);
                    arr1[17] = (char)(arr1[11] ^ 0x4f);
                    arr1[40] = (char)(arr1[8] ^ 0x34);
                    arr1[24] = (char)(arr1[17] ^ 0x45);
                    arr1[49] = (char)(arr1[32] ^ 9);
                    arr1[18] = (char)(arr1[28] ^ 0x17);
                    arr1[45] = (char)(arr1[0] ^ 0x20);
                    arr1[34] = (char)(arr1[13] ^ 3);
                    arr1[41] = (char)(arr1[40] ^ 0x15);
                    arr1[12] = (char)(arr1[50] ^ 0x45);
                    arr1[6] = (char)(arr1[45] ^ 0x15);
                    arr1[25] = (char)(arr1[7] ^ 0x17);
                    arr1[39] = (char)(arr1[17] ^ 0x70);
                    arr1[4] = (char)(arr1[49] ^ 0xa);
                    arr1[47] = (char)(arr1[32] ^ 5);
                    arr1[46] = (char)(arr1[34] ^ 2);
                    arr1[38] = (char)(arr1[17] ^ 0x6f);
                    arr1[2] = (char)(arr1[24] ^ 0x11);
                    arr1[42] = (char)(arr1[31] ^ 0x2d);
                    arr1[22] = (char)(arr1[25] ^ 0x52);
                    arr1[23] = (char)(arr1[5] ^ 3);
                    arr1[26] = (char)(arr1[40] ^ 0x26);
                    arr1[44] = (char)(arr1[18] ^ 4);
                    arr1[43] = (char)(arr1[50] ^ 0x45);
                    arr1[51] = (char)(arr1[42] ^ 0x6a);
                    arr1[14] = (char)(arr1[44] ^ 0x19);
                    arr1[29] = (char)(arr1[48] ^ 4);
                    arr1[27] = (char)(arr1[20] ^ 0x49);
                    arr1[35] = (char)(arr1[31] ^ 0x49);
                    arr1[36] = (char)(arr1[29] ^ 0x36);
                    arr1[19] = (char)(arr1[4] ^ 2);
                    arr1[1] = (char)(arr1[21] ^ 0x15);
                    arr1[10] = (char)(arr1[48] ^ 0x15);
                    arr1[33] = (char)(arr1[24] ^ 0x45);
                    arr1[30] = (char)(arr1[18] ^ 0x54);
                    String str2 = new String(arr1).intern();
                    p_2.r(str1, str2);
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {

            }
        }
        boolean mayBeCreated;
        // Connections of type zze are never recorded and are bound directly below.
        if (!(serviceConnection instanceof zze)) {
            // putIfAbsent returns null when nothing equal was stored, and the existing value
            // otherwise. Because key and value are the same object, ret can differ from
            // serviceConnection only when a distinct object that equals() it is already stored.
            // For example, connections A and B with A.equals(B): storing A and then calling with B
            // gives ret == A, which takes the logging branch.
            ServiceConnection ret = (ServiceConnection)connections.putIfAbsent(serviceConnection, serviceConnection);
            if (ret != null && serviceConnection != ret) {
                // Format arguments in order: the connection, the caller-supplied label, and the
                // intent's action, which may be null.
                Object[] arr2 = new Object[3];
                arr2[0] = serviceConnection;
                arr2[1] = str;
                arr2[2] = intent.getAction();
                // A 62-character format string is built in the same chained XOR way; String.format
                // fills it from arr2, and the result goes to p_2.r. Binding still goes ahead after
                // this, because the branch only logs.
                char[] fmtArr = new char[62];
                fmtArr[47] = (char)(0xffffe93e ^ 0xffffe951);
                fmtArr[8] = (char)(fmtArr[47] ^ 0xa);
                fmtArr[37] = (char)(fmtArr[47] ^ 0xc);
                fmtArr[55] = (char)(fmtArr[8] ^ 0x40);
                fmtArr[57] = (char)(fmtArr[55] ^ 9);
                fmtArr[28] = (char)(fmtArr[37] ^ 2);
                fmtArr[53] = (char)(fmtArr[47] ^ 0x43);
                fmtArr[38] = (char)(fmtArr[55] ^ 0x40);
                fmtArr[54] = (char)(fmtArr[57] ^ 0xc);
                fmtArr[35] = (char)(fmtArr[47] ^ 0x19);
                fmtArr[52] = (char)(fmtArr[54] ^ 0x53);
                fmtArr[12] = (char)(fmtArr[35] ^ 0x18);
                fmtArr[11] = (char)(fmtArr[8] ^ 0xc);
                fmtArr[40] = (char)(fmtArr[11] ^ 6);
                fmtArr[0] = (char)(fmtArr[28] ^ 0x25);
                fmtArr[34] = (char)(fmtArr[57] ^ 0x5e);
                fmtArr[61] = (char)(fmtArr[40] ^ 0x41);
                fmtArr[14] = (char)(fmtArr[35] ^ 0x1f);
                fmtArr[56] = (char)(fmtArr[12] ^ 0x1d);
                fmtArr[1] = (char)(fmtArr[8] ^ 0x10);
                fmtArr[33] = (char)(fmtArr[40] ^ 0xa);
                fmtArr[43] = (char)(fmtArr[0] ^ 0x21);
                fmtArr[20] = (char)(fmtArr[47] ^ 0x1b);
                fmtArr[10] = (char)(fmtArr[52] ^ 0x11);
                fmtArr[9] = (char)(fmtArr[43] ^ 0x45);
                fmtArr[30] = (char)(fmtArr[37] ^ 6);
                fmtArr[58] = (char)(fmtArr[10] ^ 0x42);
                fmtArr[45] = (char)(fmtArr[47] ^ 0x1b);
                fmtArr[51] = (char)(fmtArr[1] ^ 0x50);
                fmtArr[39] = (char)(fmtArr[55] ^ 0x66);
                fmtArr[48] = (char)(fmtArr[28] ^ 0xf);
                fmtArr[59] = (char)(fmtArr[55] ^ 0);
                fmtArr[18] = (char)(fmtArr[1] ^ 2);
                fmtArr[44] = (char)(fmtArr[48] ^ 0xd);
                fmtArr[13] = (char)(fmtArr[45] ^ 0x10);
                fmtArr[42] = (char)(fmtArr[34] ^ 0x1c);
                fmtArr[50] = (char)(fmtArr[48] ^ 0x4e);
                fmtArr[29] = (char)(fmtArr[42] ^ 3);
                fmtArr[16] = (char)(fmtArr[30] ^ 2);
                fmtArr[21] = (char)(fmtArr[29] ^ 5);
                fmtArr[46] = (char)(fmtArr[14] ^ 0);
                fmtArr[3] = (char)(fmtArr[38] ^ 9);
                fmtArr[2] = (char)(fmtArr[47] ^ 0x1f);
                fmtArr[26] = (char)(fmtArr[47] ^ 0x4f);
                fmtArr[7] = (char)(fmtArr[53] ^ 0x58);
                fmtArr[22] = (char)(fmtArr[52] ^ 0x53);
                fmtArr[15] = (char)(fmtArr[57] ^ 0x42);
                fmtArr[23] = (char)(fmtArr[7] ^ 0);
                fmtArr[60] = (char)(fmtArr[42] ^ 0x1d);
                fmtArr[24] = (char)(fmtArr[50] ^ 0x48);
                fmtArr[32] = (char)(fmtArr[33] ^ 0x36);
                fmtArr[27] = (char)(fmtArr[50] ^ 0x53);
                fmtArr[4] = (char)(fmtArr[54] ^ 0x49);
                fmtArr[36] = (char)(fmtArr[47] ^ 6);
                fmtArr[17] = (char)(fmtArr[14] ^ 0x49);
                fmtArr[5] = (char)(fmtArr[36] ^ 0xa);
                fmtArr[25] = (char)(fmtArr[3] ^ 9);
                fmtArr[19] = (char)(fmtArr[58] ^ 0x49);
                fmtArr[49] = (char)(fmtArr[58] ^ 0x1a);
                fmtArr[31] = (char)(fmtArr[9] ^ 0);
                fmtArr[6] = (char)(fmtArr[24] ^ 9);
                fmtArr[41] = (char)(fmtArr[18] ^ 0x19);
                String str2 = new String(fmtArr).intern();
                String fmt = String.format(str2, arr2);
                p_2.r(str1, fmt);
            }
            if (executor == null) {
                executor = null;
            }
            try {
                if (executor != null) {
                    // The executor overload is chosen only when a caller of bindInternal supplied
                    // an executor; bind always passes null.
                    mayBeCreated = context.bindService(intent, i12, executor, serviceConnection);
                } else {
                    mayBeCreated = context.bindService(intent, serviceConnection, i12);
                }
            } catch (Throwable throwable) {
                // Conditional removal drops the entry only if it still maps to a value equal to
                // this connection. The throwable is then rethrown unchanged, so the caller sees
                // the original failure.
                connections.remove(serviceConnection, serviceConnection);
                throw throwable;
            }
            // A false result means the system made no binding, so the entry is removed. The map
            // then holds no connection that a later unbind would look up in vain.
            if (!mayBeCreated) {
                connections.remove(serviceConnection, serviceConnection);
                return false;
            }
            return mayBeCreated;
        }

        if (executor == null) {
            executor = null;
        }

        // zze connections take this path, so no entry is recorded and nothing is cleaned up if
        // bindService throws.
        if (executor != null) {
            mayBeCreated = context.bindService(intent, i12, executor, serviceConnection);
        } else {
            mayBeCreated = context.bindService(intent, serviceConnection, i12);
        }

        return mayBeCreated;
    }

    /**
     * Failures of unbindService of these three exception types are swallowed on both paths, so
     * unbinding something already unbound or never bound returns quietly.
     */
    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // For zze instances and connections this tracker never recorded, the given object itself
        // is unbound.
        if (serviceConnection instanceof zze || !connections.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {}
            return;
        }

        try {
            // The lookup uses equals(), so the object unbound can be the stored connection rather
            // than the argument itself when the two are equal but distinct.
            ServiceConnection internal = (ServiceConnection) connections.get(serviceConnection);
            try {
                context.unbindService(internal);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {}
        } finally {
            // Runs in finally so the entry is dropped even if unbindService throws an exception
            // outside the three caught types; the next bind of an equal connection then starts
            // with no stored entry.
            connections.remove(serviceConnection);
        }
    }
}
