/*
 * Applies one of three changes to chat-session state, chosen by the mode fixed at construction,
 * with the owner's b member cast to ChatSession as the shared target. Mode 0 reads a JSON array of
 * objects, logs each object's action field and empties the session's sixth list when an action
 * matches a fixed string. Mode 1 removes a list of names from a JSON object kept in the session's
 * string store and writes the result back. Any other mode stores the payload in the session under
 * a fixed key.
 */
package app.helpcenter;

import app.analytics2.AppUtils;
import app.bridge.TypedHolder;
import app.cache.keys.ChatSession;
import app.dispatch4.StringUtils;

import com.google.firebase.messaging.v_2;
import com.google.firebase.messaging.x_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three final fields are set once by the constructor, so each instance always runs the same
 * branch with the same inputs.
 */
public final class CacheTask implements Runnable {
    /**
     * 0 selects the action-list branch and 1 the name-removal branch; every other int, negatives
     * included, falls to the default store branch.
     */
    public final  int              mode;
    /**
     * Read as JSON array text in mode 0 and as JSON object text in mode 1, and stored unparsed in
     * the default branch.
     */
    public final  String           payload;
    /**
     * Each branch reads only its b member and casts it to ChatSession; if b has another runtime
     * type, the cast throws ClassCastException out of run.
     */
    public final  v_2              owner;

    public CacheTask(v_2 owner, String payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The log tag is built once, before the loop, by a chain of XOR steps. Every
                // element after the first comes from one assigned earlier, so the order of these
                // assignments must not change.
                char[] tagChars = new char[25];
                tagChars[9] = (char) (0xffffe791 ^ 0xffffe7e5);
                tagChars[23] = (char) (tagChars[9] ^ 0x11);
                tagChars[3] = (char) (tagChars[23] ^ 0);
                tagChars[7] = (char) (tagChars[23] ^ 0);
                tagChars[1] = (char) (tagChars[7] ^ 0x36);
                tagChars[22] = (char) (tagChars[9] ^ 0x18);
                tagChars[20] = (char) (tagChars[3] ^ 0xb);
                tagChars[24] = (char) (tagChars[9] ^ 6);
                tagChars[13] = (char) (tagChars[3] ^ 0x13);
                tagChars[2] = (char) (tagChars[20] ^ 0x26);
                tagChars[10] = (char) (tagChars[9] ^ 0x11);
                tagChars[8] = (char) (tagChars[7] ^ 0xb);
                tagChars[6] = (char) (tagChars[20] ^ 0xd);
                tagChars[16] = (char) (tagChars[24] ^ 6);
                tagChars[17] = (char) (tagChars[24] ^ 1);
                tagChars[0] = (char) (tagChars[1] ^ 0x1b);
                tagChars[15] = (char) (tagChars[0] ^ 0x26);
                tagChars[18] = (char) (tagChars[17] ^ 0x3b);
                tagChars[11] = (char) (tagChars[18] ^ 0x3a);
                tagChars[5] = (char) (tagChars[13] ^ 6);
                tagChars[14] = (char) (tagChars[2] ^ 0x2d);
                tagChars[21] = (char) (tagChars[9] ^ 0x10);
                tagChars[4] = (char) (tagChars[1] ^ 0x3f);
                tagChars[12] = (char) (tagChars[10] ^ 0x20);
                tagChars[19] = (char) (tagChars[17] ^ 0x12);
                String tag = new String(tagChars).intern();
                try {
                    // A payload that is not JSON array text throws JSONException here, which skips
                    // the loop entirely and goes to the catch below.
                    JSONArray array = new JSONArray(payload);
                    // Items are handled in array order. If a later item is not an object or lacks
                    // the field, the earlier items have already been logged and applied, and the
                    // remaining ones are skipped.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        // The field name is rebuilt on every pass, and intern() makes each pass
                        // return the same String instance.
                        char[] keyChars = new char[10];
                        keyChars[6] = (char) (0x3700 ^ 0x3754);
                        keyChars[8] = (char) (keyChars[6] ^ 0x24);
                        keyChars[4] = (char) (keyChars[8] ^ 0x1f);
                        keyChars[5] = (char) (keyChars[8] ^ 0x1e);
                        keyChars[9] = (char) (keyChars[4] ^ 0xa);
                        keyChars[3] = (char) (keyChars[4] ^ 6);
                        keyChars[2] = (char) (keyChars[3] ^ 0x1d);
                        keyChars[0] = (char) (keyChars[3] ^ 8);
                        keyChars[1] = (char) (keyChars[2] ^ 0x17);
                        keyChars[7] = (char) (keyChars[3] ^ 0x10);
                        // getString throws JSONException when the field is absent, which ends the
                        // loop for this and all later items.
                        String action = object.getString(new String(keyChars).intern());
                        char[] prefixChars = new char[21];
                        prefixChars[8] = (char) (0x7b1c ^ 0x7b3c);
                        prefixChars[13] = (char) (prefixChars[8] ^ 0x4f);
                        prefixChars[17] = (char) (prefixChars[13] ^ 0x16);
                        prefixChars[3] = (char) (prefixChars[8] ^ 0x45);
                        prefixChars[2] = (char) (prefixChars[3] ^ 6);
                        prefixChars[20] = (char) (prefixChars[2] ^ 0x43);
                        prefixChars[12] = (char) (prefixChars[13] ^ 6);
                        prefixChars[0] = (char) (prefixChars[20] ^ 0x72);
                        prefixChars[19] = (char) (prefixChars[2] ^ 6);
                        prefixChars[14] = (char) (prefixChars[2] ^ 0xd);
                        prefixChars[9] = (char) (prefixChars[13] ^ 0xe);
                        prefixChars[18] = (char) (prefixChars[9] ^ 0x11);
                        prefixChars[6] = (char) (prefixChars[13] ^ 0xa);
                        prefixChars[5] = (char) (prefixChars[2] ^ 0x15);
                        prefixChars[4] = (char) (prefixChars[13] ^ 6);
                        prefixChars[15] = (char) (prefixChars[17] ^ 0x59);
                        prefixChars[11] = (char) (prefixChars[12] ^ 0x1d);
                        prefixChars[7] = (char) (prefixChars[12] ^ 0xd);
                        prefixChars[1] = (char) (prefixChars[7] ^ 1);
                        prefixChars[16] = (char) (prefixChars[5] ^ 2);
                        prefixChars[10] = (char) (prefixChars[14] ^ 0xd);
                        // The assembled prefix and the action are joined with nothing in between.
                        String log = new String(prefixChars).intern() + action;
                        // Every item that gets this far is logged with a null throwable, whether
                        // or not it matches below.
                        AppUtils.logRemoteVerbose(tag, log, null);

                        char[] matchChars = new char[14];
                        matchChars[6] = (char) (0xffffe463 ^ 0xffffe410);
                        matchChars[5] = (char) (matchChars[6] ^ 0x26);
                        matchChars[10] = (char) (matchChars[5] ^ 0x27);
                        matchChars[11] = (char) (matchChars[6] ^ 0x12);
                        matchChars[9] = (char) (matchChars[6] ^ 0x27);
                        matchChars[4] = (char) (matchChars[11] ^ 0x13);
                        matchChars[13] = (char) (matchChars[9] ^ 0x38);
                        matchChars[7] = (char) (matchChars[4] ^ 0x17);
                        matchChars[8] = (char) (matchChars[4] ^ 0);
                        matchChars[12] = (char) (matchChars[9] ^ 0x3d);
                        matchChars[0] = (char) (matchChars[10] ^ 0x11);
                        matchChars[2] = (char) (matchChars[6] ^ 0x16);
                        matchChars[3] = (char) (matchChars[10] ^ 0x13);
                        matchChars[1] = (char) (matchChars[0] ^ 0xf);
                        // The comparison ignores case, so the match does not depend on how the
                        // payload capitalises the action. Several matching items clear the list
                        // several times, and it ends up empty either way. A sixth member that is
                        // not an ArrayList throws ClassCastException, which the JSONException
                        // catch does not handle.
                        if (new String(matchChars).intern().equalsIgnoreCase(action)) {
                            ((ArrayList) ((ChatSession) this.owner.b).sixth).clear();
                        }
                    }
                } catch (JSONException e) {
                    // This message is built only on the failure path and is logged together with
                    // the exception, under the same tag as the per-item lines.
                    char[] messageChars = new char[37];
                    messageChars[0] = (char) (0xffffad9c ^ 0xffffadd9);
                    messageChars[2] = (char) (messageChars[0] ^ 0x37);
                    messageChars[16] = (char) (messageChars[0] ^ 0x65);
                    messageChars[27] = (char) (messageChars[0] ^ 0x20);
                    messageChars[34] = (char) (messageChars[2] ^ 0x1c);
                    messageChars[1] = (char) (messageChars[16] ^ 0x52);
                    messageChars[14] = (char) (messageChars[1] ^ 0x1c);
                    messageChars[9] = (char) (messageChars[2] ^ 0);
                    messageChars[31] = (char) (messageChars[1] ^ 0x1c);
                    messageChars[30] = (char) (messageChars[0] ^ 0x2a);
                    messageChars[12] = (char) (messageChars[9] ^ 0x16);
                    messageChars[15] = (char) (messageChars[16] ^ 0x47);
                    messageChars[33] = (char) (messageChars[12] ^ 1);
                    messageChars[26] = (char) (messageChars[12] ^ 0x14);
                    messageChars[25] = (char) (messageChars[14] ^ 0x17);
                    messageChars[24] = (char) (messageChars[27] ^ 0x11);
                    messageChars[11] = (char) (messageChars[12] ^ 5);
                    messageChars[18] = (char) (messageChars[12] ^ 7);
                    messageChars[32] = (char) (messageChars[11] ^ 0x15);
                    messageChars[6] = (char) (messageChars[34] ^ 7);
                    messageChars[7] = (char) (messageChars[0] ^ 0x2b);
                    messageChars[10] = (char) (messageChars[30] ^ 0xa);
                    messageChars[22] = (char) (messageChars[11] ^ 0xf);
                    messageChars[13] = (char) (messageChars[14] ^ 7);
                    messageChars[21] = (char) (messageChars[6] ^ 6);
                    messageChars[35] = (char) (messageChars[34] ^ 0x1a);
                    messageChars[29] = (char) (messageChars[22] ^ 0xd);
                    messageChars[36] = (char) (messageChars[24] ^ 0x54);
                    messageChars[3] = (char) (messageChars[29] ^ 0xc);
                    messageChars[28] = (char) (messageChars[35] ^ 0x54);
                    messageChars[8] = (char) (messageChars[31] ^ 0x4e);
                    messageChars[20] = (char) (messageChars[27] ^ 0xc);
                    messageChars[23] = (char) (messageChars[20] ^ 0x49);
                    messageChars[4] = (char) (messageChars[20] ^ 0x1b);
                    messageChars[17] = (char) (messageChars[28] ^ 0x41);
                    messageChars[5] = (char) (messageChars[33] ^ 0x45);
                    messageChars[19] = (char) (messageChars[2] ^ 6);
                    AppUtils.logRemoteDebug(tag, new String(messageChars).intern(), e);
                }
                break;

            }
            // Prunes names from the stored JSON object. For example, if the stored value is
            // {"a":1,"b":2} and the payload's array lists "a" and "z", the stored value becomes
            // {"b":2}; "z" is absent and is simply passed over.
            case 1: {
                ChatSession metadata = (ChatSession) this.owner.b;
                String entry = this.payload;
                // Both StringUtils checks must pass. Otherwise nothing is read, written or logged.
                if (!StringUtils.isEmpty(entry) && StringUtils.isValid(entry)) {
                    // Reads go through the holder's value, cast to x_2, while the write at the end
                    // goes through the holder itself. Both casts sit outside the try, so a wrong
                    // type is not caught below.
                    TypedHolder cache = (TypedHolder) metadata.second;
                    x_2 container = (x_2) cache.value;
                    // The store key is assembled by dependent XOR steps. The write at the end
                    // reuses the same key String.
                    char[] keyChars = new char[18];
                    keyChars[11] = (char) (0x1145 ^ 0x112d);
                    keyChars[5] = (char) (keyChars[11] ^ 1);
                    keyChars[12] = (char) (keyChars[11] ^ 0xb);
                    keyChars[7] = (char) (keyChars[11] ^ 6);
                    keyChars[10] = (char) (keyChars[11] ^ 0x37);
                    keyChars[4] = (char) (keyChars[12] ^ 0x17);
                    keyChars[1] = (char) (keyChars[12] ^ 7);
                    keyChars[0] = (char) (keyChars[1] ^ 5);
                    keyChars[17] = (char) (keyChars[5] ^ 8);
                    keyChars[13] = (char) (keyChars[5] ^ 0x36);
                    keyChars[3] = (char) (keyChars[1] ^ 0xd);
                    keyChars[16] = (char) (keyChars[13] ^ 0x2b);
                    keyChars[9] = (char) (keyChars[3] ^ 5);
                    keyChars[2] = (char) (keyChars[13] ^ 0x3b);
                    keyChars[15] = (char) (keyChars[10] ^ 0x3e);
                    keyChars[8] = (char) (keyChars[13] ^ 0x3e);
                    keyChars[6] = (char) (keyChars[0] ^ 0xe);
                    keyChars[14] = (char) (keyChars[6] ^ 0xb);
                    String key = new String(keyChars).intern();
                    String active = container.c(key);
                    // If nothing is stored under the key yet, there is nothing to prune, so the
                    // branch ends without writing or logging.
                    if (!StringUtils.isEmpty(active)) {
                        try {
                            JSONObject object = new JSONObject(entry);
                            // This short field name selects the array of names to remove from the
                            // payload object.
                            char[] fieldChars = new char[4];
                            fieldChars[1] = (char) (0xfffff3a9 ^ 0xfffff3c8);
                            fieldChars[0] = (char) (fieldChars[1] ^ 5);
                            fieldChars[2] = (char) (fieldChars[0] ^ 0x10);
                            fieldChars[3] = (char) (fieldChars[1] ^ 0);
                            String arrayKey = new String(fieldChars).intern();
                            // A payload without this field, or with a non-array value, throws
                            // JSONException here. The stored value stays unchanged and the catch
                            // logs the error.
                            JSONArray array = object.getJSONArray(arrayKey);
                            // A stored value that is non-empty but not JSON object text also
                            // throws here and is logged rather than overwritten.
                            JSONObject original = new JSONObject(active);
                            // The has check skips names that the stored object does not contain,
                            // so duplicates or unknown names in the array are harmless.
                            for (int i = 0; i < array.length(); i++) {
                                String element = array.getString(i);
                                if (original.has(element)) {
                                    original.remove(element);
                                }
                            }
                            // The write happens only after every listed name has been handled, so
                            // any failure earlier leaves the stored string exactly as it was.
                            cache.putStringPref(key, original.toString());
                        } catch (Exception e) {
                            // The tag and the message are both built only on this failure path,
                            // each from its own XOR chain.
                            char[] tagChars = new char[11];
                            tagChars[8] = (char) (0x3919 ^ 0x3977);
                            tagChars[2] = (char) (tagChars[8] ^ 0);
                            tagChars[3] = (char) (tagChars[8] ^ 8);
                            tagChars[7] = (char) (tagChars[8] ^ 0xf);
                            tagChars[5] = (char) (tagChars[7] ^ 6);
                            tagChars[6] = (char) (tagChars[8] ^ 0x23);
                            tagChars[9] = (char) (tagChars[2] ^ 9);
                            tagChars[1] = (char) (tagChars[2] ^ 1);
                            tagChars[4] = (char) (tagChars[7] ^ 8);
                            tagChars[10] = (char) (tagChars[3] ^ 0x14);
                            tagChars[0] = (char) (tagChars[5] ^ 0x24);
                            String tag = new String(tagChars).intern();
                            char[] messageChars = new char[33];
                            messageChars[0] = (char) (0x32c1 ^ 0x32a4);
                            messageChars[5] = (char) (messageChars[0] ^ 0x45);
                            messageChars[15] = (char) (messageChars[5] ^ 0x4e);
                            messageChars[7] = (char) (messageChars[5] ^ 0x4e);
                            messageChars[9] = (char) (messageChars[15] ^ 0xa);
                            messageChars[8] = (char) (messageChars[15] ^ 0x4e);
                            messageChars[25] = (char) (messageChars[9] ^ 0x10);
                            messageChars[22] = (char) (messageChars[25] ^ 0x17);
                            messageChars[13] = (char) (messageChars[7] ^ 0x1a);
                            messageChars[4] = (char) (messageChars[0] ^ 0x17);
                            messageChars[10] = (char) (messageChars[7] ^ 0xb);
                            messageChars[31] = (char) (messageChars[25] ^ 0);
                            messageChars[1] = (char) (messageChars[10] ^ 0x17);
                            messageChars[6] = (char) (messageChars[5] ^ 0x49);
                            messageChars[16] = (char) (messageChars[0] ^ 2);
                            messageChars[32] = (char) (messageChars[22] ^ 2);
                            messageChars[19] = (char) (messageChars[7] ^ 0xb);
                            messageChars[30] = (char) (messageChars[25] ^ 0x15);
                            messageChars[11] = (char) (messageChars[10] ^ 9);
                            messageChars[12] = (char) (messageChars[16] ^ 2);
                            messageChars[17] = (char) (messageChars[4] ^ 0x52);
                            messageChars[3] = (char) (messageChars[30] ^ 0xe);
                            messageChars[29] = (char) (messageChars[30] ^ 5);
                            messageChars[23] = (char) (messageChars[5] ^ 0x45);
                            messageChars[18] = (char) (messageChars[15] ^ 6);
                            messageChars[28] = (char) (messageChars[25] ^ 0x54);
                            messageChars[26] = (char) (messageChars[25] ^ 0x11);
                            messageChars[14] = (char) (messageChars[6] ^ 0);
                            messageChars[20] = (char) (messageChars[23] ^ 9);
                            messageChars[2] = (char) (messageChars[4] ^ 0);
                            messageChars[21] = (char) (messageChars[10] ^ 0x15);
                            messageChars[24] = (char) (messageChars[28] ^ 0x4e);
                            messageChars[27] = (char) (messageChars[17] ^ 0x52);
                            AppUtils.logRemoteDebug(tag, new String(messageChars).intern(), e);
                        }
                    }
                }
                break;
            }
            // Reached for every mode other than 0 and 1. The payload goes to ChatSession.putValue
            // under a ten-character key built at runtime. No emptiness or validity check is
            // applied, so empty text is passed on as it is.
            default: {
                ChatSession metadata = (ChatSession) this.owner.b;
                char[] keyChars = new char[10];
                keyChars[0] = (char) (0xffffeb5e ^ 0xffffeb36);
                keyChars[7] = (char) (keyChars[0] ^ 0x1c);
                keyChars[9] = (char) (keyChars[7] ^ 6);
                keyChars[3] = (char) (keyChars[0] ^ 0x18);
                keyChars[8] = (char) (keyChars[7] ^ 0x11);
                keyChars[4] = (char) (keyChars[0] ^ 0xb);
                keyChars[6] = (char) (keyChars[4] ^ 0xd);
                keyChars[1] = (char) (keyChars[3] ^ 0x15);
                keyChars[5] = (char) (keyChars[4] ^ 6);
                keyChars[2] = (char) (keyChars[4] ^ 0xf);
                metadata.putValue(new String(keyChars).intern(), this.payload);
                break;
            }
        }
    }
}
