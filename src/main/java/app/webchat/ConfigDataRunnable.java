/*
 * Runs one of three handlers for a string payload, picked by an int fixed at construction. Type 0
 * hands the payload to the host activity of the weakly held web chat fragment. Type 1 merges a
 * JSON object into the stored "local_storage_data". Any other type parses generic SDK config and
 * stores selected routes and objects. The two storage handlers act only when the payload passes
 * the l0_2.N and l0_2.R checks, and they log JSON errors without rethrowing.
 */
package app.webchat;

import app.holder.TaggedHolder;
import app.helpshift.tasks.WebChatFragment;
import chat.ChatHost;
import com.android.billingclient.api.l0_2;
import com.helpshift.activities.HSMainActivity;
import dispatch.DelegateHolder;
import app.helpshift.bridge.HelpshiftBaseDecoder;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigDataRunnable implements Runnable {
    public final int type;
    public final ChatHost owner;
    /**
     * Payload whose meaning depends on type: opaque text for 0 and a JSON object string for the
     * others.
     */
    public final String data;

    public ConfigDataRunnable(ChatHost owner, String data, int i) {
        this.type = i;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Nothing happens if the fragment has been collected or has no host activity.
                WebChatFragment fragment = (WebChatFragment) ((WeakReference) this.owner.fragmentRef).get();
                if (fragment != null) {
                    HSMainActivity activity = fragment.hostActivity;
                    if (activity != null) {
                        activity.e(this.data);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // For this case the preference holder is reached through the owner's parent
                // ChatHost, not through the owner itself.
                TaggedHolder taggedHolder = (TaggedHolder) ((ChatHost) this.owner.parent).taggedHolder;
                String str2 = this.data;
                // The payload is skipped when l0_2.N accepts it or l0_2.R rejects it.
                if (!l0_2.N(str2) && l0_2.R(str2)) {
                    try {
                        String stored = ((DelegateHolder) taggedHolder.target).getStringPreference("local_storage_data");
                        // The merge is shallow: incoming keys overwrite stored ones and keys found
                        // only in storage survive. For example, stored {"a":1,"b":2} plus incoming
                        // {"b":3} gives {"a":1,"b":3}.
                        if (l0_2.Q(stored)) {
                            JSONObject incoming = new JSONObject(str2);
                            JSONObject merged = new JSONObject(stored);
                            Iterator keys = incoming.keys();
                            while (keys.hasNext()) {
                                String str3 = (String) keys.next();
                                merged.put(str3, incoming.get(str3));
                            }
                            taggedHolder.putString("local_storage_data", merged.toString());
                            return;
                        }
                        // With nothing stored yet, the incoming text is saved as received, not
                        // re-serialized.
                        taggedHolder.putString("local_storage_data", str2);
                        return;
                    } catch (JSONException e) {
                        HelpshiftBaseDecoder.logWarning("ConfigMangr", "error in storing local storage data", e);
                        return;
                    }
                } else {
                    return;
                }
            default:
                String string = "";
                TaggedHolder taggedHolder2 = (TaggedHolder) ((DelegateHolder) this.owner.delegateHolder).target;
                String str4 = this.data;
                if (!l0_2.N(str4) && l0_2.R(str4)) {
                    try {
                        JSONObject json = new JSONObject(str4);
                        String pollingRoute;
                        // Each key is read in its own try block, so one missing key does not stop
                        // the rest. A missing route becomes "", and l0_2.Q then decides whether it
                        // overwrites the saved value.
                        try {
                            pollingRoute = json.getString("polling_route");
                        } catch (JSONException e) {
                            HelpshiftBaseDecoder.logWarning("genricDataMngr",
                                    "Error in reading the json value for key ".concat("polling_route"), e);
                            pollingRoute = "";
                        }
                        if (l0_2.Q(pollingRoute)) {
                            taggedHolder2.putString("polling_route", pollingRoute);
                        }
                        try {
                            string = json.getString("push_token_sync_route");
                        } catch (JSONException e) {
                            HelpshiftBaseDecoder.logWarning("genricDataMngr",
                                    "Error in reading the json value for key ".concat("push_token_sync_route"), e);
                        }
                        if (l0_2.Q(string)) {
                            taggedHolder2.putString("push_token_sync_route", string);
                        }
                        // When readJsonObject returns null, the previously stored value for that
                        // key is kept.
                        JSONObject readJsonObject = DelegateHolder.readJsonObject("network_headers", json);
                        if (readJsonObject != null) {
                            taggedHolder2.putString("network_headers", readJsonObject.toString());
                        }
                        JSONObject readJsonObject2 = DelegateHolder.readJsonObject("notification_content", json);
                        if (readJsonObject2 != null) {
                            taggedHolder2.putString("notification_content", readJsonObject2.toString());
                        }
                        JSONObject readJsonObject3 = DelegateHolder.readJsonObject("user_data_key_mapping", json);
                        if (readJsonObject3 != null) {
                            taggedHolder2.putString("user_data_key_mapping", readJsonObject3.toString());
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        HelpshiftBaseDecoder.logWarning("genricDataMngr", "Unable to parse the generic sdk data", e2);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
