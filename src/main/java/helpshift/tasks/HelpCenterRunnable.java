/*
 * Runs one of five deferred actions selected by type. Type 0 clears a cache: it deletes the path
 * from behaviour.j(), wipes its preference store and empties its in-memory map. Types 1 to 3 and
 * the default act on a ButtonModel reached through a WeakReference in owner.a_3 and do nothing
 * once it is collected. Type 1 pushes the stored web data into a script, type 2 triggers back
 * navigation, type 3 opens "helpcenter", and the default shows the content view over the loading
 * view.
 */
package helpshift.tasks;

import app.concurrent.Utils;

import android.content.SharedPreferences;
import android.view.View;

import com.android.billingclient.api.l0_2;
import com.google.firebase.messaging.x_2;

import app.holder.TaggedHolder;
import config.ConfigContext;
import dispatch.DelegateHolder;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class HelpCenterRunnable implements Runnable {
    public final x_2 owner;
    public final int type;

    public HelpCenterRunnable(x_2 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                final com.google.android.material.datepicker.c_2 behaviour = (com.google.android.material.datepicker.c_2) this.owner.d;
                // The stored files go first, then the preferences, then the map.
                Utils.delete(behaviour.j());
                // The cache's preference store, as app.webchat.ChatEventRunnable clears it.
                ((com.google.firebase.messaging.x_2) behaviour.config).a.edit().clear().commit();
                ((HashMap) behaviour.h).clear();
                return;
            }

            case 1: {
                ButtonModel model = (ButtonModel) ((WeakReference) this.owner.a_3).get();
                if (model != null) {
                    TaggedHolder holder2 = (TaggedHolder) ConfigContext.instance.storage.holder;
                    String data = ((DelegateHolder) holder2.target).getStringPreference("local_storage_data");
                    // An empty or missing value, as l0_2.N judges it, becomes an empty JSON
                    // object, so the script always gets an object literal.
                    if (l0_2.N(data)) {
                        data = "{}";
                    }

                    // The stored text is spliced in verbatim as a JavaScript object literal, so it
                    // must be valid JSON for the script to run.
                    String exec = "Helpcenter( JSON.stringify({ \"eventType\": \"setWebchatData\", \"config\": %data }));".replace("%data", data);
                    model.runScript(exec);
                }
                return;
            }

            case 2: {
                ButtonModel model = (ButtonModel) ((WeakReference) this.owner.a_3).get();
                if (model != null && model.activity != null) {
                    model.activity.onBackPressed();
                }
                return;
            }

            case 3: {
                ButtonModel model = (ButtonModel) ((WeakReference) this.owner.a_3).get();
                if (model != null && model.activity != null) {
                    // The shared flag is set before the activity call, so it is already true while
                    // "helpcenter" is being shown.
                    ConfigContext.instance.helpcenterShown = true;
                    model.activity.i("helpcenter", true);
                }
                return;
            }

            default: {
                ButtonModel model = (ButtonModel) ((WeakReference) this.owner.a_3).get();
                if (model != null) {
                    // The content view becomes visible and the loading view is hidden.
                    model.contentView.setVisibility(View.VISIBLE);
                    model.loadingView.setVisibility(View.GONE);
                }
                return;
            }
        }

    }

}
