/*
 * Builds the Games API client. It falls back to default options when none are given and creates a
 * ClientConnection. When the options' flagOne is set, it registers the connection's activity
 * listener with ActivityTracker and gives it the current activity. The scope it reports depends on
 * scopeKind, which the only constructor sets to 0.
 */
package app.strings5;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.games.ActivityListener;
import app.games.ActivityTracker;
import app.games.ClientConnection;
import app.games.FlagHolder;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;
import tasks.TaskRunnable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class GamesClientBuilder extends Api.AbstractClientBuilder {
    /**
     * Chooses the implied scope: 0 gives defaultScope, any other value gives alternateScope.
     */
    public final int scopeKind;

    public GamesClientBuilder() {
        this.scopeKind = 0;
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        GamesClientOptions gamesClientOptions = (GamesClientOptions) obj;
        // Missing options become a fresh builder's defaults: flags 4368, Options.DEFAULT, an empty
        // scope list and no account.
        if (gamesClientOptions == null) {
            gamesClientOptions = new GamesClientOptionsBuilder().build();
        }
        FlagHolder flagHolder = FlagHolder.INSTANCE;
        ClientConnection clientConnection = new ClientConnection(context, looper, clientSettings, gamesClientOptions, connectionCallbacks, connectionFailedListener);
        if (gamesClientOptions.options.flagOne) {
            // Register the connection's listener and hand it the current activity on the main thread.
            AtomicReference instanceRef = ActivityTracker.instance;
            ActivityTracker tracker = ActivityTracker.getInstance((Application) context.getApplicationContext());
            ActivityListener listener = clientConnection.activityListener;
            Preconditions.checkNotNull(listener);
            // Adds under the tracker's lock, because its listener list is shared with other
            // callers.
            synchronized (tracker.lock) {
                tracker.listeners.add(listener);
            }
            // On the main thread the current activity is read and set at once. Elsewhere that work
            // is posted to the main-thread executor, so the listener's activity is set later, not
            // before buildClient returns.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Activity activity = tracker.getCurrentActivity();
                if (activity != null) {
                    listener.setActivity(activity);
                }
            } else {
                TaskExecutors.MAIN_THREAD.execute(new TaskRunnable(5, tracker, listener));
            }
        }
        return clientConnection;
    }

    @Override
    public final List getImpliedScopes(Object obj) {
        // The options argument is cast but never read; only scopeKind decides the result, which is
        // always a one-element list.
        switch (scopeKind) {
            case 0:
                GamesClientOptions gamesClientOptions = (GamesClientOptions) obj;
                return Collections.singletonList(GamesConstants.defaultScope);
            default:
                GamesClientOptions gamesClientOptions2 = (GamesClientOptions) obj;
                return Collections.singletonList(GamesConstants.alternateScope);
        }
    }

    @Override
    public final int getPriority() {
        // Fixed priority of 1 for every client this builder makes.
        return 1;
    }
}
