/*
 * Runs tasks either on one background thread made by the high-priority CameraX factory (kind 0)
 * or, with the Looper constructor, by posting them to a zzg built on that looper.
 */
package app.concurrent;

import android.os.Looper;

import com.google.android.gms.internal.common.zzg;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadExecutor implements Executor {

    public static volatile ThreadExecutor instance;
    public final int kind;
    public final Object delegate;

    public ThreadExecutor() { this.kind = 0; this.delegate = Executors.newSingleThreadExecutor(new NamedThreadFactory(0)); }

    public ThreadExecutor(Looper looper) { this.kind = 1; this.delegate = new zzg(looper); }

    @Override
    public void execute(Runnable r) {
        switch (this.kind) {
            case 0: ((ExecutorService) this.delegate).execute(r); break;
            default: ((zzg) this.delegate).post((Runnable) r); break; }
    }
}
