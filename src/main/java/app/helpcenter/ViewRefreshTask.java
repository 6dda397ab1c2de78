/*
 * Performs one of two follow-up actions for the help-center screen, chosen by the mode fixed at
 * construction. Mode 0 merges a JSON object payload into a JSON object kept in the chat session's
 * string store, or replaces the stored value when it is not accepted as an object. Any other mode
 * reaches a HelpCenterFragment through a weak reference held by the owner. It hides the loading
 * and retry views, hands the payload to the host activity and refreshes the unread badge.
 */
package app.helpcenter;

import android.view.View;

import app.analytics2.AppUtils;
import app.bridge.TypedHolder;
import app.cache.keys.ChatSession;
import app.dispatch4.StringUtils;

import com.google.firebase.messaging.v_2;
import com.google.firebase.messaging.x_2;
import com.helpshift.activities.HSMainActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import org.json.JSONObject;

public final class ViewRefreshTask implements Runnable {
    /**
     * 0 selects the merge into stored JSON. Every other value selects the fragment refresh, which
     * touches views.
     */
    public final  int              mode;
    public final  String           payload;
    /**
     * Mode 0 reads its b member as a ChatSession, and the other branch reads its a member as a
     * WeakReference.
     */
    public final  v_2              owner;

    public ViewRefreshTask(v_2 owner, String payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The store key is assembled by dependent XOR steps, so the assignment order must
                // stay as it is. The same key String is used for the read and for both writes.
                char[] keyChars = new char[18];
                keyChars[7] = (char) (0x3c79 ^ 0x3c17);
                keyChars[1] = (char) (keyChars[7] ^ 0xa);
                keyChars[4] = (char) (keyChars[7] ^ 0x1a);
                keyChars[5] = (char) (keyChars[1] ^ 0xd);
                keyChars[16] = (char) (keyChars[5] ^ 0x1d);
                keyChars[2] = (char) (keyChars[16] ^ 0x10);
                keyChars[10] = (char) (keyChars[7] ^ 0x31);
                keyChars[17] = (char) (keyChars[16] ^ 0x15);
                keyChars[13] = (char) (keyChars[2] ^ 0x3b);
                keyChars[6] = (char) (keyChars[13] ^ 0x30);
                keyChars[14] = (char) (keyChars[6] ^ 0xb);
                keyChars[3] = (char) (keyChars[16] ^ 0x1d);
                keyChars[9] = (char) (keyChars[14] ^ 8);
                keyChars[0] = (char) (keyChars[10] ^ 0x3e);
                keyChars[15] = (char) (keyChars[4] ^ 0x15);
                keyChars[11] = (char) (keyChars[4] ^ 0x1c);
                keyChars[8] = (char) (keyChars[16] ^ 0x15);
                keyChars[12] = (char) (keyChars[6] ^ 0xc);
                String cKey = new String(keyChars).intern();
                // The holder is cast before the payload checks, so a wrong type throws
                // ClassCastException even for a payload that would be rejected.
                TypedHolder holder = (TypedHolder) ((ChatSession) this.owner.b).second;
                String data = this.payload;
                // An empty or rejected payload leaves the store untouched and logs nothing.
                if (!StringUtils.isEmpty(data) && StringUtils.isValid(data)) {
                    try {
                        x_2 cache = (x_2) holder.value;
                        // This local payload shadows the field and holds the currently stored
                        // text, while data holds the incoming field value.
                        String payload = cache.c(cKey);
                        // Merge example: stored {"a":1,"b":2} plus incoming {"b":3,"c":4} gives
                        // {"a":1,"b":3,"c":4}. If data is not JSON object text, parsing it throws
                        // and the store is left unchanged.
                        if (StringUtils.isJsonObject(payload)) {
                            JSONObject cached = new JSONObject(data);
                            JSONObject saved = new JSONObject(payload);
                            Iterator<String> iterator = cached.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                // put overwrites an existing name, so the incoming value wins on
                                // every conflict and no other stored names are removed.
                                saved.put(key, cached.get(key));
                            }
                            holder.putStringPref(cKey, saved.toString());
                        } else {
                            // Stored text that is missing or not accepted is replaced wholesale by
                            // the incoming data, which this branch does not parse.
                            holder.putStringPref(cKey, data);
                        }
                    } catch (Exception e) {
                        char[] tagChars = new char[11];
                        tagChars[6] = (char) (0x5f6c ^ 0x5f21);
                        tagChars[8] = (char) (tagChars[6] ^ 0x23);
                        tagChars[1] = (char) (tagChars[8] ^ 1);
                        tagChars[4] = (char) (tagChars[6] ^ 0x24);
                        tagChars[0] = (char) (tagChars[6] ^ 0xe);
                        tagChars[10] = (char) (tagChars[0] ^ 0x31);
                        tagChars[2] = (char) (tagChars[6] ^ 0x23);
                        tagChars[9] = (char) (tagChars[4] ^ 0xe);
                        tagChars[5] = (char) (tagChars[4] ^ 0xe);
                        tagChars[7] = (char) (tagChars[2] ^ 0xf);
                        tagChars[3] = (char) (tagChars[6] ^ 0x2b);
                        String tag = new String(tagChars).intern();
                        char[] messageChars = new char[43];
                        messageChars[8] = (char) (0x3edf ^ 0x3eff);
                        messageChars[4] = (char) (messageChars[8] ^ 0x52);
                        messageChars[41] = (char) (messageChars[4] ^ 6);
                        messageChars[21] = (char) (messageChars[8] ^ 0x54);
                        messageChars[2] = (char) (messageChars[21] ^ 6);
                        messageChars[32] = (char) (messageChars[41] ^ 0x17);
                        messageChars[6] = (char) (messageChars[2] ^ 0x1b);
                        messageChars[16] = (char) (messageChars[2] ^ 0x52);
                        messageChars[33] = (char) (messageChars[32] ^ 6);
                        messageChars[27] = (char) (messageChars[21] ^ 0x54);
                        messageChars[22] = (char) (messageChars[4] ^ 0x1b);
                        messageChars[30] = (char) (messageChars[2] ^ 0x1e);
                        messageChars[40] = (char) (messageChars[27] ^ 0x41);
                        messageChars[26] = (char) (messageChars[33] ^ 9);
                        messageChars[19] = (char) (messageChars[26] ^ 8);
                        messageChars[25] = (char) (messageChars[30] ^ 0xd);
                        messageChars[11] = (char) (messageChars[2] ^ 0x1d);
                        messageChars[7] = (char) (messageChars[33] ^ 0xb);
                        messageChars[10] = (char) (messageChars[7] ^ 0x1a);
                        messageChars[35] = (char) (messageChars[26] ^ 0x18);
                        messageChars[23] = (char) (messageChars[41] ^ 0x1b);
                        messageChars[1] = (char) (messageChars[8] ^ 0x52);
                        messageChars[29] = (char) (messageChars[22] ^ 0xc);
                        messageChars[36] = (char) (messageChars[11] ^ 0xa);
                        messageChars[28] = (char) (messageChars[7] ^ 0x26);
                        messageChars[31] = (char) (messageChars[25] ^ 0x11);
                        messageChars[13] = (char) (messageChars[41] ^ 0x1d);
                        messageChars[14] = (char) (messageChars[25] ^ 0xf);
                        messageChars[0] = (char) (messageChars[14] ^ 0xb);
                        messageChars[17] = (char) (messageChars[30] ^ 0xd);
                        messageChars[39] = (char) (messageChars[27] ^ 0x44);
                        messageChars[34] = (char) (messageChars[25] ^ 0xf);
                        messageChars[42] = (char) (messageChars[26] ^ 0xd);
                        messageChars[15] = (char) (messageChars[28] ^ 0x2f);
                        messageChars[9] = (char) (messageChars[4] ^ 1);
                        messageChars[12] = (char) (messageChars[13] ^ 0x1b);
                        messageChars[3] = (char) (messageChars[0] ^ 0xa);
                        messageChars[37] = (char) (messageChars[34] ^ 0x1c);
                        messageChars[5] = (char) (messageChars[9] ^ 0x53);
                        messageChars[38] = (char) (messageChars[5] ^ 0);
                        messageChars[18] = (char) (messageChars[7] ^ 0xa);
                        messageChars[24] = (char) (messageChars[35] ^ 0x1a);
                        messageChars[20] = (char) (messageChars[12] ^ 0x1b);
                        AppUtils.logRemoteDebug(tag, new String(messageChars).intern(), e);
                    }
                }
                break;
            }
            default: {
                // The reference does not keep the fragment alive. If it has been collected, get
                // returns null and the whole refresh is skipped.
                WeakReference<?> activity = (WeakReference<?>) this.owner.a;
                HelpCenterFragment fragment = ((WeakReference<HelpCenterFragment>) activity).get();
                if (fragment != null) {
                    // setVisibility touches Android views, which may only be changed on the thread
                    // that created them, so this branch has to run on the UI thread.
                    fragment.loadingView.setVisibility(View.GONE);
                    fragment.retryView.setVisibility(View.GONE);
                    HSMainActivity hsMainActivity = fragment.mainActivity;
                    if (hsMainActivity != null) {
                        // The payload is forwarded only when the fragment has a host activity set.
                        hsMainActivity.g(this.payload);
                    }
                    // The badge refresh runs whenever the fragment is alive, even when
                    // mainActivity is null.
                    fragment.updateUnreadBadge();
                }
                break;

            }
        }
    }
}
