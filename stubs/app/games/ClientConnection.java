/*
 * Stand-in for the Play Games v2 games-service connection (the carried client class is not in the
 * tree and the games service is not served). There is no service to bind: the connection never
 * connects, so PopupLocationTracker only keeps its window info and never sends it.
 * Members are the ones PopupLocationTracker reads: the context, the popup options
 * (clientSettings.options.registerPopupOnce) and the per-view popup state (popupState.tokenSent).
 */
package app.games;

import android.content.Context;

public class ClientConnection {
    public final Context context;
    public final Settings clientSettings;
    public final PopupState popupState = new PopupState();

    public ClientConnection(Context context, Settings clientSettings) {
        this.context = context;
        this.clientSettings = clientSettings;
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
