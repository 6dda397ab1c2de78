/*
 * Runs one of two deferred actions chosen by type. Type 0 stores a JSON string under
 * "additional_hc_data", merging it into any JSON already stored there. Any other type hides the
 * loading and content views held by a weakly referenced ButtonModel, passes data to its activity
 * and resets the model. The owner must hold the ChatHost in its b field for type 0, and a
 * WeakReference in a_3 for the other types.
 */
package helpshift.tasks;

import android.view.View;

import com.android.billingclient.api.l0_2;
import com.google.firebase.messaging.x_2;

import app.helpshift.bridge.HelpshiftBaseDecoder;
import app.holder.TaggedHolder;
import chat.ChatHost;
import dispatch.DelegateHolder;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import org.json.JSONObject;

public final class ConfigRunnable implements Runnable {
    /**
     * Supplies the holder for type 0 and the weak model reference for the other types.
     */
    public final x_2 owner;
    public final int type;
    public final String data;

    /**
     * The argument order is owner, data, type, which differs from the field order.
     */
    public ConfigRunnable(x_2 owner, String data, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                TaggedHolder holder2 = (TaggedHolder)(((ChatHost)this.owner.b).holder);
                String data = this.data;
                // Nothing is stored unless l0_2.N rejects the data and l0_2.R accepts it.
                if (!l0_2.N(data) && l0_2.R(data)) {
                    try {
                        DelegateHolder holder3 = (DelegateHolder)holder2.target;
                        String str = holder3.getStringPreference("additional_hc_data");
                        // The stored value is read through the delegate but written through
                        // holder2, and the merge runs only when l0_2.Q accepts the stored string;
                        // otherwise the new data replaces it.
                        if (l0_2.Q(str)) {
                            // merge the new keys into the stored JSON object
                            JSONObject obj = new JSONObject(data);
                            JSONObject obj2 = new JSONObject(str);
                            Iterator objKeys = obj.keys();
                            while (true) {
                                boolean hasNext = objKeys.hasNext();
                                if (!hasNext) break;
                                String key = (String)objKeys.next();
                                Object value = obj.get(key);
                                // put overwrites an existing key, so new values win: stored
                                // {"a":1,"b":2} with new {"b":3} gives {"a":1,"b":3}.
                                obj2.put(key, value);
                            }

                            holder2.putString("additional_hc_data", obj2.toString());
                        } else {
                            holder2.putString("additional_hc_data", data);
                        }
                    } catch (Exception e) {
                        String tag = "ConfigMangr";
                        HelpshiftBaseDecoder.logWarning(tag, "error in storing additional Helpcenter data", e);
                    }

                }
                return;
            }

            default:
                // The model may already have been collected, so a null reference skips the whole
                // update.
                ButtonModel model = (ButtonModel) ((WeakReference) this.owner.a_3).get();
                if (model != null) {
                    model.loadingView.setVisibility(View.GONE);
                    model.contentView.setVisibility(View.GONE);

                    if (model.activity != null) {
                        model.activity.e(this.data);
                    }

                    model.reset();
                }
                return;
        }

    }

}
