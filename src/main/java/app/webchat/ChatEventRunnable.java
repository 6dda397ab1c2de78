/*
 * Runs one chat-related action on a background or UI queue, picked by an int fixed at
 * construction. Several cases update the web chat fragment, which the owner holds weakly: they
 * show the retry or loading views, close the chat, or sync state to the page after it loads. The
 * other cases clear or rewrite stored data reached through the owner's holders. Each fragment case
 * reads the weak reference afresh when it runs and silently drops the event once the fragment has
 * been collected.
 */
package app.webchat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.concurrent.Utils;
import app.holder.TaggedHolder;
import app.bootstrap.AppBootstrap;
import app.helpshift.tasks.WebChatFragment;
import app.network3.NetworkMonitor;
import app.prefs.DeviceStateStore;
import chat.ChatHost;
import com.android.billingclient.api.l0_2;
import com.helpshift.activities.HSMainActivity;
import dispatch.DelegateHolder;
import app.helpshift.bridge.HelpshiftBaseDecoder;
import io.sentry.android.core.m0_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChatEventRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 is auth failure, 1 clears stored data, 2 marks the push token
     * synced, 3 resets anonymous user data, 4 closes the chat, 5 handles page load, and any other
     * value is a web chat error.
     */
    public final int type;
    public final ChatHost owner;

    public ChatEventRunnable(ChatHost owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // The weak reference returns null once the fragment is gone, and then the event is
                // ignored.
                WebChatFragment fragment = (WebChatFragment) ((WeakReference) this.owner.fragmentRef).get();
                if (fragment != null) {
                    HelpshiftBaseDecoder.logWarning("HSChatFragment", "Received onUserAuthenticationFailure event", null);
                    // 0 is View.VISIBLE and 8 is View.GONE, so the retry view replaces the loading
                    // view.
                    fragment.retryView.setVisibility(0);
                    fragment.loadingView.setVisibility(8);
                    return;
                }
                return;
            case 1:
                com.google.android.material.datepicker.c_2 store = (com.google.android.material.datepicker.c_2) this.owner.pickerHolder;
                // Three stores are emptied in turn: whatever j() returns is passed to
                // Utils.delete, every entry behind config.a is cleared and committed, and the
                // in-memory map h is emptied.
                Utils.delete(store.j());
                ((com.google.firebase.messaging.x_2) store.config).a.edit().clear().commit();
                ((HashMap) store.h).clear();
                return;
            case 2:
                ((com.google.android.material.datepicker.c_2) this.owner.sessionHolder).n(Boolean.TRUE, "push_token_synced");
                return;
            case 3:
                // Rather than leaving the key missing, anonymous user data is reset to "{}" so it
                // stays a JSON object, and the id map preference is removed.
                TaggedHolder taggedHolder2 = (TaggedHolder) ((com.google.android.material.datepicker.c_2) this.owner.sessionHolder).a_4;
                ((DelegateHolder) taggedHolder2.target).removePreference("anon_user_id_map");
                taggedHolder2.putString("anon_user_data", "{}");
                return;
            case 4:
                WebChatFragment fragment2 = (WebChatFragment) ((WeakReference) this.owner.fragmentRef).get();
                if (fragment2 != null) {
                    HelpshiftBaseDecoder.logMessage("HSChatFragment", "onWebchatClosed", null);
                    HSMainActivity activity = fragment2.hostActivity;
                    if (activity != null) {
                        // Closing the web chat reuses the activity's normal back-press path.
                        activity.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                WebChatFragment fragment3 = (WebChatFragment) ((WeakReference) this.owner.fragmentRef).get();
                if (fragment3 != null) {
                    HelpshiftBaseDecoder.logMessage("HSChatFragment", "onWebchatLoaded", null);
                    // The page has loaded, so both overlays are hidden.
                    fragment3.loadingView.setVisibility(8);
                    fragment3.retryView.setVisibility(8);
                    Context context = fragment3.getContext();
                    if (context != null) {
                        HelpshiftBaseDecoder.logMessage("AppUtil", "Cancelling notification", null);
                        NotificationManager notificationManager =
                                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            // Cancelling needs the same tag and id, 121, that the notification was
                            // posted with.
                            notificationManager.cancel("hsft_notification_tag", 121);
                        }
                    }
                    // Both unread counters are reset to 0 now that the user is viewing the chat.
                    AppBootstrap.instance.dialogHelper.n(0, "unread_count");
                    AppBootstrap.instance.dialogHelper.n(0, "push_unread_count");
                    DeviceStateStore migrationStore = AppBootstrap.instance.storage;
                    SharedPreferences sharedPreferences = migrationStore.prefs;
                    String migrationLog = "";
                    // The migration log is built only while the synced flag is false and
                    // migration_state is neither 0 nor 1. For example, state 2 gives
                    // {"migration_state":"FAILED","did":...,"logs":[...]}.
                    if (!sharedPreferences.getBoolean("mig_log_synced_with_webchat", false)) {
                        int i = sharedPreferences.getInt("migration_state", 0);
                        if (!(i == 1 || i == 0)) {
                            try {
                                String string = sharedPreferences.getString("error_logs", "");
                                // When l0_2.N accepts the stored logs, "[]" is used so JSONArray
                                // still gets a parsable array.
                                if (l0_2.N(string)) {
                                    string = "[]";
                                }
                                JSONArray logs = new JSONArray(string);
                                JSONObject json = new JSONObject();
                                json.put("migration_state", "FAILED");
                                json.put("did", ((DelegateHolder) migrationStore.a.target).getStringPreference("hs_did"));
                                json.put("logs", logs);
                                migrationLog = json.toString();
                            } catch (Exception e) {
                                m0_2.d("Helpshift_Migrator", "Error getting error logs for migration");
                            }
                        }
                    }
                    if (l0_2.Q(migrationLog)) {
                        // Escape for use inside a single-quoted JS string literal
                        String escaped = migrationLog.replace("\\", "\\\\").replace("'", "\\'");
                        fragment3.postEvent("Helpshift('sdkxMigrationLog', '" + escaped + "' ) ", null);
                    }
                    // Page state, orientation and network state are pushed to the page after every
                    // load.
                    fragment3.sendPageState(fragment3.loaded);
                    // The orientation is skipped when the fragment has no context.
                    if (context != null) {
                        fragment3.sendOrientation(context.getResources().getConfiguration().orientation);
                    }
                    if (NetworkMonitor.isOnline(context)) {
                        fragment3.onNetworkAvailable();
                    } else {
                        fragment3.onNetworkLost();
                    }
                    // Unlike the migration log, nativeLoadTime is inserted into the script without
                    // escaping.
                    if (l0_2.Q(fragment3.nativeLoadTime)) {
                        fragment3.postEvent("Helpshift('nativeLoadTime','" + fragment3.nativeLoadTime + "');", null);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every type not matched above shows the same retry state as an authentication
                // failure.
                WebChatFragment fragment4 = (WebChatFragment) ((WeakReference) this.owner.fragmentRef).get();
                if (fragment4 != null) {
                    HelpshiftBaseDecoder.logWarning("HSChatFragment", "Received onWebchatError event", null);
                    fragment4.retryView.setVisibility(0);
                    fragment4.loadingView.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
