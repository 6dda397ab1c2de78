/*
 * Tracks service bindings for the whole process through one lazily created instance, passing binds
 * and unbinds on to Context.bindService and Context.unbindService. bindServiceInternal refuses a
 * bind when the target package's application flags have a particular bit set. Otherwise it records
 * each connection that is not a zzr in connectionMap before binding, and drops it again if the
 * bind returns false or throws. unbindService looks the connection up in that map, unbinds the
 * stored object and removes the entry in a finally block; zzr connections skip the map on both
 * paths.
 */
package app.connection;

import com.google.android.gms.common.wrappers.Wrappers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzr;

import io.sentry.android.core.m0_2;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionTracker {

    /**
     * Volatile so that a thread reading a non-null value in the unlocked first check of
     * getInstance sees a fully constructed object.
     */
    public static volatile ServiceConnectionTracker instance;
    public static final Object lock = new Object();

    /**
     * Each entry maps a connection to itself, and lives only from a bind attempt until its unbind
     * or failed bind.
     */
    public final ConcurrentHashMap connectionMap = new ConcurrentHashMap();

    public ServiceConnectionTracker() {
    }

    public static ServiceConnectionTracker getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceConnectionTracker();
                }
            }
        }
        ServiceConnectionTracker tracker = instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        // The context's class name serves only as a label in the duplicate-binding message, and
        // the null executor selects the three-argument bindService.
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // zzr connections are never put in the map by bindServiceInternal, so they always go
        // straight to the plain unbind below.
        if (!(serviceConnection instanceof zzr)) {
            ConcurrentHashMap concurrentHashMap = this.connectionMap;
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                    try {
                        context.unbindService(serviceConnection2);
                        return;
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                        // the connection was already gone; nothing to undo
                        return;
                    }
                } finally {
                    // Runs even after the early returns above, so a second unbind with the same
                    // connection finds no entry and takes the plain path below.
                    concurrentHashMap.remove(serviceConnection);
                }
            }
        }
        // Reached for zzr connections and for connections that were never tracked or were already
        // removed.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
            // the connection was already gone; nothing to undo
        }
    }

    public final boolean bindServiceInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean isPackageStopped;
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // A missing package counts as not having the bit, so the bind is still attempted
                // and its outcome is left to bindService.
                isPackageStopped = (Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                isPackageStopped = false;
            }
            if (isPackageStopped) {
                m0_2.p("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        if (serviceConnection instanceof zzr) {
            return executor == null ? context.bindService(intent, serviceConnection, i) : context.bindService(intent, i, executor, serviceConnection);
        }
        ConcurrentHashMap concurrentHashMap = this.connectionMap;
        // putIfAbsent returns the value already stored, which here is always the earlier key
        // object. Rebinding the very same instance therefore reports nothing, while a distinct
        // object equal to a tracked one triggers the duplicate message.
        ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
            String action = intent.getAction();
            m0_2.p("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, action));
        }
        try {
            boolean bindService = executor == null ? context.bindService(intent, serviceConnection, i) : context.bindService(intent, i, executor, serviceConnection);
            if (!bindService) {
                // remove(key, value) drops the entry only while it still maps to an equal value,
                // so a failed bind leaves nothing for unbindService to find.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
            }
            return bindService;
        } catch (Throwable th) {
            // Clears the entry before rethrowing, so a bind that throws is handled like one that
            // returned false.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw th;
        }
    }
}
