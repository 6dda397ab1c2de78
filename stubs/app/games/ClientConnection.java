/*
 * Stand-in for the Play Games v2 games-service connection (the carried client class is not in the
 * tree and the games service is not served). There is no service to bind: the connection never
 * connects, so PopupLocationTracker only keeps its window info and never sends it.
 * Members are the ones PopupLocationTracker reads: the context, the popup options
 * (clientSettings.options.registerPopupOnce) and the per-view popup state (popupState.tokenSent).
 * As the Api.Client that app.strings5.GamesClientBuilder builds, it reports the games service
 * missing when asked to connect, and carries its PopupLocationTracker as activityListener.
 */
package app.games;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public class ClientConnection implements Api.Client {
    public final Context context;
    public final Settings clientSettings;
    public final PopupState popupState = new PopupState();

    /** Hears the current activity for this connection's popups (GamesClientBuilder registers it). */
    public final ActivityListener activityListener = new PopupLocationTracker(this);

    public ClientConnection(Context context, Settings clientSettings) {
        this.context = context;
        this.clientSettings = clientSettings;
    }

    /**
     * The client GamesClientBuilder builds for the games API. The options carry no popup setting
     * this stand-in knows, so the token may be sent again for each popup view.
     */
    public ClientConnection(Context context, Looper looper, ClientSettings settings, app.strings5.GamesClientOptions options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        this(context, new Settings(new PopupOptions(false)));
    }

    /**
     * The games service answered that the client must reconnect (status 10003). This stand-in
     * connection can't, so the request's task fails with that status.
     */
    public static void failWithClientError(ClientConnection connection, com.google.android.gms.tasks.TaskCompletionSource task) {
        task.trySetException(new com.google.android.gms.common.api.ApiException(
                new com.google.android.gms.common.api.Status(10003)));
    }

    /** There is no games service to bind: the connection fails at once as SERVICE_MISSING. */
    @Override
    public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
    }

    @Override
    public void disconnect(String reason) {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        callbacks.onSignOutComplete();
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public boolean providesSignIn() {
        return false;
    }

    @Override
    public Intent getSignInIntent() {
        return null;
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    @Override
    public IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    @Override
    public String getEndpointPackageName() {
        return "com.google.android.gms";
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    @Override
    public String getLastDisconnectMessage() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    public boolean isConnected() {
        return false;
    }

    /** The bound service; there is none, as with any client that is not connected. */
    public Object getService() {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }

    /** The popup view went away: the token must be sent again for the next one. */
    public void onPopupViewDetached() {
        popupState.tokenSent = false;
    }

    public static final class Settings {
        public final PopupOptions options;

        public Settings(PopupOptions options) {
            this.options = options;
        }
    }

    public static final class PopupOptions {
        /** Send the window token at most once per popup view. */
        public final boolean registerPopupOnce;

        public PopupOptions(boolean registerPopupOnce) {
            this.registerPopupOnce = registerPopupOnce;
        }
    }

    public static final class PopupState {
        public boolean tokenSent;
    }
}
