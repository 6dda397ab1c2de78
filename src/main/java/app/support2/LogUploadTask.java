/*
 * Appends a message to a JSON log kept in the owner's preferences or, in any mode other than 0,
 * stores the message as one preference value. In mode 0, run() holds the settingsLoader lock while
 * it loads the stored array through settingsLoader.second, adds an entry with the trimmed message
 * and a timestamp, prunes the array once it passes 100 entries and writes it back as one string.
 * Exceptions on that path are caught and passed to AppUtils.logRemoteDebug rather than thrown. The
 * preference keys, the date pattern and the log tag are all built from character arithmetic at run
 * time.
 */
package app.support2;

import app.analytics2.AppUtils;
import app.bootstrap.AppBootstrap;
import app.bridge.TypedHolder;
import app.cache.keys.ChatSession;
import app.dispatch4.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every field is final, so a task can be run more than once; each mode 0 run appends another
 * entry.
 */
public final class LogUploadTask implements Runnable {
    /**
     * 0 selects the log-append path; every other value falls to the default branch.
     */
    public final int mode;

    public final AppBootstrap owner;
    /**
     * In mode 0 this text may be cut and trimmed; in other modes it is stored exactly as given.
     */
    public final String message;

    public LogUploadTask(AppBootstrap appBootstrap, String message, int mode) {
        this.mode = mode;
        this.owner = appBootstrap;
        this.message = message;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                final ChatSession settingsLoader = owner.settingsLoader;
                String message = this.message;
                // Locking the shared ChatSession makes the load, append, prune and store sequence
                // atomic against other mode 0 runs on the same session, so two concurrent runs
                // cannot both read the old array and lose one entry.
                synchronized (settingsLoader) {
                    try {
                        // Each run creates its own SimpleDateFormat, so no formatter instance is
                        // shared across threads. Locale.ENGLISH keeps the output independent of
                        // the device locale. The pattern comes from decodeChars, whose seed is
                        // written as constant int arithmetic.
                        String timestamp = new SimpleDateFormat(new String(decodeChars(2105727625 - 751182237 + 53)).intern(),
                                Locale.ENGLISH).format(new Date());
                        JSONArray entries = ((TypedHolder) settingsLoader.second).loadJsonArray();
                        // The cap comes before the trim. A 6000-character message keeps its first
                        // 5000 characters, and trim() can shorten that further if those characters
                        // start or end with whitespace.
                        if (message.length() > 5000) {
                            message = message.substring(0, 5000);
                        }
                        String trimmedMessage = message.trim();
                        JSONObject entry = new JSONObject();
                        // The entry gets two single-character keys, one for the trimmed message
                        // and one for the timestamp.
                        char[] entryKey1 = {(char) (0xffffbc25 ^ 0xffffbc44)};
                        entry.put(new String(entryKey1).intern(), trimmedMessage);
                        char[] entryKey2 = {(char) (0xfffff246 ^ 0xfffff222)};
                        entry.put(new String(entryKey2).intern(), timestamp);
                        entries.put(entry);
                        // Pruning copies a tail of the array into a new one. With 101 entries, i2
                        // runs from 1 to 100, so the entry at index 0 (the earliest appended) is
                        // dropped and the 100 newest remain.
                        if (entries.length() > 100) {
                            JSONArray newEntries = new JSONArray();
                            for (int i2 = entries.length() - 100; i2 <= 100; i2++) {
                                newEntries.put(entries.getJSONObject(i2));
                            }
                            entries = newEntries;
                        }
                        String entriesString = entries.toString();
                        TypedHolder holder = (TypedHolder) settingsLoader.second;
                        // An empty string is replaced by the text of an empty JSON array, so the
                        // value written still parses as an array.
                        if (StringUtils.isEmpty(entriesString)) {
                            entriesString = new JSONArray().toString();
                        }

                        // The whole serialized array is written under this 11-character key,
                        // replacing the previous value rather than appending to it.
                        char[] prefKey = new char[11];
                        prefKey[6] = (char) (0x1baa ^ 0x1bd8);
                        prefKey[0] = (char) (prefKey[6] ^ 0x10);
                        prefKey[5] = (char) (prefKey[6] ^ 0x11);
                        prefKey[2] = (char) (prefKey[5] ^ 6);
                        prefKey[1] = (char) (prefKey[5] ^ 0x11);
                        prefKey[4] = (char) (prefKey[6] ^ 0x16);
                        prefKey[8] = (char) (prefKey[4] ^ 9);
                        prefKey[3] = (char) (prefKey[1] ^ 0x13);
                        prefKey[7] = (char) (prefKey[5] ^ 0x16);
                        prefKey[10] = (char) (prefKey[4] ^ 0x17);
                        prefKey[9] = (char) (prefKey[7] ^ 0x17);
                        holder.putStringPref(new String(prefKey).intern(), entriesString);
                    } catch (Exception ex) {
                        char[] tagChars = new char[11];
                        tagChars[0] = (char) (0xffffb5f8 ^ 0xffffb5bb);
                        tagChars[7] = (char) (tagChars[0] ^ 0x22);
                        tagChars[6] = (char) (tagChars[7] ^ 0x2c);
                        tagChars[10] = (char) (tagChars[6] ^ 0x3f);
                        tagChars[3] = (char) (tagChars[6] ^ 0x2b);
                        tagChars[1] = (char) (tagChars[3] ^ 9);
                        tagChars[2] = (char) (tagChars[1] ^ 1);
                        tagChars[8] = (char) (tagChars[10] ^ 0x1c);
                        tagChars[9] = (char) (tagChars[10] ^ 0x15);
                        tagChars[5] = (char) (tagChars[7] ^ 6);
                        tagChars[4] = (char) (tagChars[2] ^ 7);
                        String tag = new String(tagChars).intern();
                        char[] textChars = new char[25];
                        textChars[21] = (char) (0x507f ^ 0x500a);
                        textChars[15] = (char) (textChars[21] ^ 7);
                        textChars[14] = (char) (textChars[21] ^ 0x37);
                        textChars[12] = (char) (textChars[14] ^ 0x25);
                        textChars[23] = (char) (textChars[21] ^ 0x17);
                        textChars[7] = (char) (textChars[14] ^ 0x37);
                        textChars[6] = (char) (textChars[7] ^ 5);
                        textChars[18] = (char) (textChars[14] ^ 0x26);
                        textChars[16] = (char) (textChars[6] ^ 0x15);
                        textChars[8] = (char) (textChars[16] ^ 0x16);
                        textChars[11] = (char) (textChars[23] ^ 0xc);
                        textChars[9] = (char) (textChars[6] ^ 0x18);
                        textChars[1] = (char) (textChars[9] ^ 0x1a);
                        textChars[17] = (char) (textChars[6] ^ 0x11);
                        textChars[10] = (char) (textChars[11] ^ 7);
                        textChars[0] = (char) (textChars[18] ^ 0x21);
                        textChars[24] = (char) (textChars[1] ^ 1);
                        textChars[5] = (char) (textChars[18] ^ 0x44);
                        textChars[4] = (char) (textChars[1] ^ 0);
                        textChars[3] = (char) (textChars[9] ^ 7);
                        textChars[22] = (char) (textChars[14] ^ 0x2f);
                        textChars[13] = (char) (textChars[23] ^ 0x42);
                        textChars[19] = (char) (textChars[15] ^ 0x31);
                        textChars[20] = (char) (textChars[8] ^ 1);
                        textChars[2] = (char) (textChars[9] ^ 0x1a);
                        AppUtils.logRemoteDebug(tag, new String(textChars).intern(), ex);
                    }
                }
                break;
            }
            // Writes message under languageKey() without the settingsLoader lock, without the
            // 5000-character cap and without trimming.
            default: {
                TypedHolder holder = (TypedHolder) owner.settingsLoader.second;
                holder.putStringPref(languageKey(), this.message);
                return;
            }
        }
    }

    /** The key the SDK language is kept under (the default mode's pref; ChatSession.getConfig reads it). */
    public static String languageKey() {
        // Eight characters are derived from one XOR seed. The result is interned, so repeated
        // calls return the same String instance.
        char[] prefKey = new char[8];
        prefKey[4] = (char) (0xffff993b ^ 0xffff994e);
        prefKey[7] = (char) (prefKey[4] ^ 0x10);
        prefKey[6] = (char) (prefKey[7] ^ 2);
        prefKey[1] = (char) (prefKey[4] ^ 0x14);
        prefKey[3] = (char) (prefKey[6] ^ 0);
        prefKey[5] = (char) (prefKey[1] ^ 0);
        prefKey[0] = (char) (prefKey[1] ^ 0xd);
        prefKey[2] = (char) (prefKey[4] ^ 0x1b);
        return new String(prefKey).intern();
    }

    // Rebuilds an encoded 28-character string from the given seed.
    private static char[] decodeChars(int seed) {
        // Only result[19] depends on seed, and every other character is a fixed XOR chain from it.
        // Because of the char cast, only the low 16 bits of seed decide all 28 characters.
        char[] result = new char[28];
        result[19] = (char) (0xffffb952 ^ seed);
        result[20] = (char) (result[19] ^ 0);
        result[15] = (char) (result[20] ^ 73);
        result[13] = (char) (result[20] ^ 59);
        result[1] = (char) (result[19] ^ 10);
        result[22] = (char) (result[1] ^ 42);
        result[14] = (char) (result[1] ^ 49);
        result[3] = (char) (result[14] ^ 49);
        result[10] = (char) (result[19] ^ 84);
        result[0] = (char) (result[3] ^ 0);
        result[25] = (char) (result[22] ^ 116);
        result[7] = (char) (result[15] ^ 23);
        result[4] = (char) (result[20] ^ 94);
        result[6] = (char) (result[0] ^ 52);
        result[26] = (char) (result[0] ^ 35);
        result[8] = (char) (result[6] ^ 41);
        result[24] = (char) (result[26] ^ 9);
        result[9] = (char) (result[6] ^ 41);
        result[17] = (char) (result[4] ^ 64);
        result[11] = (char) (result[14] ^ 28);
        result[5] = (char) (result[9] ^ 41);
        result[16] = (char) (result[9] ^ 9);
        result[2] = (char) (result[4] ^ 84);
        result[12] = (char) (result[9] ^ 67);
        result[21] = (char) (result[1] ^ 87);
        result[18] = (char) (result[0] ^ 67);
        result[27] = (char) (result[13] ^ 111);
        result[23] = (char) (result[15] ^ 105);
        return result;
    }
}
