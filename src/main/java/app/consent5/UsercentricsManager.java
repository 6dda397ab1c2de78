/*
 * Keeps a process-wide UsercentricsManager reference, a logger and shared initialization state in
 * static fields, plus per-instance context, options, the current SdkContainer session and an
 * HttpClient. clearTimer tears down the session by stopping its TaskTimer and then forgetting the
 * session.
 */
package app.consent5;

import android.content.Context;

import app.network.HttpClient;
import app.scheduling.TaskTimer;
import app.util.MiscHelper;

import com.usercentrics.sdk.UsercentricsOptions;

import java.util.Timer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class UsercentricsManager {

    @NotNull
    public static final Codec Companion = new Codec();
    public static UsercentricsManager instance;
    public static MiscHelper appLogger;
    /** The initialization result and the callbacks waiting for it (LambdaDispatch kind 2 dispatches). */
    public static final StateHolder state = new StateHolder();

    public Context context;
    public UsercentricsOptions options;
    public SdkContainer session;
    public HttpClient settings;


    /**
     * Cancels the timer of the current session, if any, and drops the session.
     */
    public final void clearTimer() {
        // Any failure while stopping the timer is caught and wrapped as a Result failure that is
        // then discarded, so this block never throws out of clearTimer.
        try {
            Result.Companion companion = Result.Companion;
            SdkContainer sdk = this.session;
            if (sdk != null) {
                TaskTimer taskTimer = (TaskTimer) sdk.taskTimer.getValue();
                Timer t = taskTimer.timer;
                if (t != null) {
                    t.cancel();
                }
                // Leaves the TaskTimer with no timer reference, whether or not one was set.
                taskTimer.timer = null;
                Unit done = Unit.INSTANCE;
            }
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(t);
        }

        // Runs after the try block in every case, so the session is dropped even when stopping its
        // timer failed; with no session this is the only effect.
        this.session = null;
    }
}
