/*
 * Stores one signed-in account and the sign-in options it came with in a private SharedPreferences
 * file, and reads them back. getInstance creates one process-wide store on first use. Every read
 * and write then goes through getStoredValue and putStoredValue, which serialize access to the
 * file with the per-instance lock. saveAccountAndOptions writes three entries in order: an account
 * id under a fixed key, then an account JSON and an options JSON under keys that scopedKey builds
 * from a prefix and that id. loadAccount and loadOptions take the reverse path: they read a stored
 * id, then the JSON under the key derived from it, and return null at any missing or unparsable
 * step. Every preference key and JSON field name is built at runtime from char arrays, so changing
 * any of those arrays changes which entry is read or written.
 */
package app.ping;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.recaptcha.internal.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import scopes.ScopeOrder;

public final class AccountStore {
    /**
     * Guards creation and reading of instance in getInstance. It is static so every caller in the
     * process shares it, and it is separate from the per-instance lock below.
     */
    public static final ReentrantLock instanceLock = new ReentrantLock();

    /**
     * Cached store, set only inside getInstance under instanceLock and never cleared in this
     * class. Later calls that pass other contexts still get the first store.
     */
    public static AccountStore instance;

    /**
     * Held around each SharedPreferences read and each edit-and-apply, so getStoredValue and
     * putStoredValue never overlap on one store. It is reentrant, though neither method takes it
     * twice.
     */
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Backing file for all three entries. It is opened once in the constructor and shared by every
     * read and write.
     */
    public final SharedPreferences prefs;

    /**
     * Expects an application context. getInstance passes getApplicationContext() so the cached
     * store does not keep a shorter-lived context alive.
     */
    public AccountStore(Context appContext) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. The file name comes
        // from decodeChars and is interned.
        this.prefs = appContext.getSharedPreferences(new String(decodeChars(507928160 - -1496735302 - 107)).intern(), 0);
    }

    /**
     * Returns the one store for the process and creates it on the first call.
     */
    public static AccountStore getInstance(Context context) {
        // A null context fails here, before the lock is taken, so that case never leaves the lock
        // held.
        Preconditions.checkNotNull(context);
        ReentrantLock lock = instanceLock;
        lock.lock();
        try {
            // The null check sits inside the lock, so two threads racing through here cannot both
            // construct a store.
            if (instance == null) {
                instance = new AccountStore(context.getApplicationContext());
            }
            AccountStore store = instance;
            // On the normal path the lock is released here, and on a thrown path the catch below
            // releases it, so each path unlocks once.
            lock.unlock();
            return store;
        } catch (Throwable th) {
            lock.unlock();
            // Rethrows the original throwable after unlocking. instance is still null after a
            // failed construction, so the next call tries again.
            throw th;
        }
    }

    // Rebuilds the name of the preferences file.
    private static char[] decodeChars(int seed) {
        // Only chars[8] comes from the seed, and the char cast keeps the low 16 bits of seed ^
        // 0xffffbc57. Every other slot is the XOR of a slot already filled above it with a small
        // constant. The statements must stay in this order, because a slot read before it is set
        // holds the default zero char and changes the name.
        final char[] chars = new char[29];
        chars[8] = (char) (seed ^ 0xffffbc57);
        chars[11] = (char) (chars[8] ^ 13);
        chars[26] = (char) (chars[8] ^ 2);
        chars[15] = (char) (chars[11] ^ 14);
        chars[4] = (char) (chars[11] ^ 6);
        chars[28] = (char) (chars[15] ^ 1);
        chars[23] = (char) (chars[28] ^ 29);
        chars[2] = (char) (chars[28] ^ 3);
        chars[13] = (char) (chars[23] ^ 23);
        chars[0] = (char) (chars[2] ^ 14);
        chars[12] = (char) (chars[11] ^ 15);
        chars[24] = (char) (chars[12] ^ 7);
        chars[17] = (char) (chars[26] ^ 10);
        chars[22] = (char) (chars[15] ^ 65);
        chars[14] = (char) (chars[13] ^ 22);
        chars[7] = (char) (chars[11] ^ 6);
        chars[6] = (char) (chars[13] ^ 11);
        chars[25] = (char) (chars[28] ^ 9);
        chars[27] = (char) (chars[17] ^ 13);
        chars[20] = (char) (chars[22] ^ 67);
        chars[18] = (char) (chars[17] ^ 74);
        chars[10] = (char) (chars[25] ^ 73);
        chars[16] = (char) (chars[12] ^ 7);
        chars[5] = (char) (chars[20] ^ 2);
        chars[3] = (char) (chars[18] ^ 0);
        chars[19] = (char) (chars[12] ^ 9);
        chars[1] = (char) (chars[8] ^ 3);
        chars[9] = (char) (chars[4] ^ 2);
        chars[21] = (char) (chars[6] ^ 28);
        return chars;
    }

    // Joins a key prefix and an account id into one preference key.
    public static final String scopedKey(String prefix, String id) {
        // A one-element array, so the separator passed on is a single character computed from the
        // two constants.
        final char[] chars = { (char) (6682 ^ 6688) };
        // Passes the prefix, the separator and the id to a_2.j in that order. Every per-id key
        // that loadAccount, loadOptions and saveAccountAndOptions use is built through this call.
        return a_2.j(prefix, new String(chars).intern(), id);
    }

    /**
     * Looks up in two steps: a stored id first, then the account JSON under scopedKey(prefix, id).
     * Returns null when the id is null or empty, when nothing is stored under the derived key, or
     * when GoogleSignInAccount.zaa throws JSONException.
     */
    public final GoogleSignInAccount loadAccount() {
        final char[] chars = new char[26];
        // The 26-char key starts from one seeded slot, chars[22]. Each later slot is XORed from a
        // slot set above it, so the statement order is part of the key.
        chars[22] = (char) (20909 ^ 20930);
        chars[4] = (char) (chars[22] ^ 26);
        chars[25] = (char) (chars[22] ^ 27);
        chars[19] = (char) (chars[4] ^ 52);
        chars[8] = (char) (chars[4] ^ 26);
        chars[9] = (char) (chars[22] ^ 0);
        chars[1] = (char) (chars[22] ^ 10);
        chars[23] = (char) (chars[9] ^ 26);
        chars[7] = (char) (chars[8] ^ 40);
        chars[5] = (char) (chars[1] ^ 9);
        chars[18] = (char) (chars[8] ^ 1);
        chars[0] = (char) (chars[4] ^ 17);
        chars[2] = (char) (chars[25] ^ 18);
        chars[12] = (char) (chars[2] ^ 3);
        chars[10] = (char) (chars[5] ^ 11);
        chars[15] = (char) (chars[8] ^ 8);
        chars[20] = (char) (chars[7] ^ 36);
        chars[3] = (char) (chars[25] ^ 21);
        chars[13] = (char) (chars[23] ^ 38);
        chars[24] = (char) (chars[22] ^ 1);
        chars[6] = (char) (chars[15] ^ 19);
        chars[21] = (char) (chars[7] ^ 36);
        chars[11] = (char) (chars[21] ^ 15);
        chars[17] = (char) (chars[20] ^ 42);
        chars[14] = (char) (chars[19] ^ 40);
        chars[16] = (char) (chars[4] ^ 27);
        // Whatever string is stored here is taken as the id. TextUtils.isEmpty rejects an empty
        // string the same way as a missing key (null), so a stored "" returns null without a
        // second read.
        final String stored = this.getStoredValue(new String(chars).intern());
        if (!TextUtils.isEmpty(stored)) {
            // The 19-char prefix for the account JSON key. The read below finds an entry only if
            // this prefix matches the one saveAccountAndOptions uses when it writes the account
            // JSON.
            final char[] chars2 = new char[19];
            chars2[4] = (char) (20440 ^ 20404);
            chars2[6] = (char) (chars2[4] ^ 63);
            chars2[16] = (char) (chars2[4] ^ 25);
            chars2[1] = (char) (chars2[4] ^ 3);
            chars2[3] = (char) (chars2[1] ^ 8);
            chars2[13] = (char) (chars2[3] ^ 4);
            chars2[12] = (char) (chars2[13] ^ 34);
            chars2[8] = (char) (chars2[12] ^ 38);
            chars2[10] = (char) (chars2[6] ^ 26);
            chars2[7] = (char) (chars2[1] ^ 6);
            chars2[18] = (char) (chars2[3] ^ 19);
            chars2[17] = (char) (chars2[7] ^ 7);
            chars2[2] = (char) (chars2[12] ^ 46);
            chars2[14] = (char) (chars2[3] ^ 4);
            chars2[0] = (char) (chars2[7] ^ 14);
            chars2[11] = (char) (chars2[0] ^ 9);
            chars2[9] = (char) (chars2[1] ^ 1);
            chars2[5] = (char) (chars2[17] ^ 11);
            chars2[15] = (char) (chars2[8] ^ 8);
            // Second read, under the key derived from the id. A valid id still yields null here
            // when no JSON is stored under that key.
            final String json = this.getStoredValue(scopedKey(new String(chars2).intern(), stored));
            if (json != null) {
                try {
                    // Parsing is left to GoogleSignInAccount.zaa. A JSONException from it is
                    // swallowed and falls through to the null return, so a corrupted entry reads
                    // the same as no stored account.
                    return GoogleSignInAccount.zaa(json);
                }
                catch (JSONException ex) {}
            }
        }
        return null;
    }

    /**
     * Works like loadAccount for the options entry: it reads an id under its own 26-char key,
     * builds a different 19-char prefix, and parses with GoogleSignInOptions.zaa. It returns null
     * in the same three cases.
     */
    public final GoogleSignInOptions loadOptions() {
        final char[] chars = new char[26];
        chars[25] = (char) (14041 ^ 13997);
        chars[6] = (char) (chars[25] ^ 0);
        chars[22] = (char) (chars[25] ^ 27);
        chars[10] = (char) (chars[25] ^ 19);
        chars[1] = (char) (chars[22] ^ 10);
        chars[2] = (char) (chars[25] ^ 18);
        chars[12] = (char) (chars[1] ^ 0);
        chars[18] = (char) (chars[6] ^ 26);
        chars[9] = (char) (chars[22] ^ 0);
        chars[3] = (char) (chars[9] ^ 14);
        chars[11] = (char) (chars[9] ^ 3);
        chars[19] = (char) (chars[22] ^ 46);
        chars[14] = (char) (chars[2] ^ 15);
        chars[16] = (char) (chars[3] ^ 15);
        chars[20] = (char) (chars[10] ^ 4);
        chars[5] = (char) (chars[2] ^ 10);
        chars[24] = (char) (chars[11] ^ 2);
        chars[4] = (char) (chars[5] ^ 25);
        chars[15] = (char) (chars[14] ^ 14);
        chars[23] = (char) (chars[11] ^ 25);
        chars[7] = (char) (chars[20] ^ 36);
        chars[8] = (char) (chars[23] ^ 26);
        chars[13] = (char) (chars[6] ^ 39);
        chars[17] = (char) (chars[9] ^ 38);
        chars[21] = (char) (chars[17] ^ 42);
        chars[0] = (char) (chars[12] ^ 1);
        final String stored = this.getStoredValue(new String(chars).intern());
        // A missing or empty id ends the lookup here, before the second read.
        if (!TextUtils.isEmpty(stored)) {
            final char[] chars2 = new char[19];
            chars2[12] = (char) (44661 ^ 44602);
            chars2[11] = (char) (chars2[12] ^ 33);
            chars2[10] = (char) (chars2[11] ^ 39);
            chars2[8] = (char) (chars2[12] ^ 40);
            chars2[3] = (char) (chars2[12] ^ 40);
            chars2[7] = (char) (chars2[8] ^ 14);
            chars2[6] = (char) (chars2[7] ^ 58);
            chars2[13] = (char) (chars2[8] ^ 23);
            chars2[15] = (char) (chars2[8] ^ 14);
            chars2[5] = (char) (chars2[11] ^ 11);
            chars2[1] = (char) (chars2[3] ^ 8);
            chars2[16] = (char) (chars2[8] ^ 8);
            chars2[9] = (char) (chars2[5] ^ 11);
            chars2[17] = (char) (chars2[8] ^ 9);
            chars2[4] = (char) (chars2[13] ^ 28);
            chars2[18] = (char) (chars2[5] ^ 22);
            chars2[2] = (char) (chars2[10] ^ 38);
            chars2[0] = (char) (chars2[6] ^ 52);
            chars2[14] = (char) (chars2[16] ^ 27);
            final String json = this.getStoredValue(scopedKey(new String(chars2).intern(), stored));
            if (json != null) {
                try {
                    // As in loadAccount, a JSONException is swallowed and the method returns null.
                    return GoogleSignInOptions.zaa(json);
                }
                catch (JSONException ex) {}
            }
        }
        return null;
    }

    /**
     * Writes the account id under a 26-char key, then the account JSON, then the options JSON; the
     * last two go under scopedKey with that id. Each write is a separate putStoredValue call, so
     * reads on other threads can run between them.
     */
    public final void saveAccountAndOptions(GoogleSignInAccount googleSignInAccount, GoogleSignInOptions googleSignInOptions) {
        // Both arguments are checked before anything is written, so a null argument stores
        // nothing.
        Preconditions.checkNotNull(googleSignInAccount);
        Preconditions.checkNotNull(googleSignInOptions);
        final char[] array = new char[26];
        array[7] = (char) (40717 ^ 40778);
        array[5] = (char) (array[7] ^ 43);
        array[14] = (char) (array[5] ^ 5);
        array[25] = (char) (array[7] ^ 51);
        array[17] = (char) (array[7] ^ 14);
        array[9] = (char) (array[14] ^ 6);
        array[3] = (char) (array[25] ^ 21);
        array[12] = (char) (array[14] ^ 12);
        array[23] = (char) (array[12] ^ 16);
        array[16] = (char) (array[25] ^ 26);
        array[18] = (char) (array[5] ^ 2);
        array[2] = (char) (array[23] ^ 19);
        array[0] = (char) (array[2] ^ 2);
        array[10] = (char) (array[23] ^ 18);
        array[11] = (char) (array[17] ^ 37);
        array[24] = (char) (array[23] ^ 27);
        array[8] = (char) (array[9] ^ 0);
        array[20] = (char) (array[18] ^ 13);
        array[4] = (char) (array[23] ^ 0);
        array[22] = (char) (array[24] ^ 1);
        array[21] = (char) (array[22] ^ 12);
        array[19] = (char) (array[4] ^ 52);
        array[1] = (char) (array[16] ^ 11);
        array[6] = (char) (array[8] ^ 27);
        array[15] = (char) (array[6] ^ 19);
        array[13] = (char) (array[15] ^ 52);
        // The interned 26-char key under which the account id is written.
        final String stored = new String(array).intern();
        // zac() is read once here. Its value is stored directly and also becomes the suffix of
        // both derived keys, so all three entries refer to the same id.
        final String accountId = googleSignInAccount.zac();
        // Written first, before either JSON entry exists. A load that runs between this write and
        // the later ones can find the id but no JSON, and returns null.
        this.putStoredValue(stored, accountId);
        final char[] chars2 = new char[19];
        chars2[12] = (char) (54246 ^ 54183);
        chars2[2] = (char) (chars2[12] ^ 46);
        chars2[18] = (char) (chars2[2] ^ 27);
        chars2[13] = (char) (chars2[2] ^ 12);
        chars2[15] = (char) (chars2[2] ^ 0);
        chars2[4] = (char) (chars2[18] ^ 24);
        chars2[14] = (char) (chars2[15] ^ 12);
        chars2[9] = (char) (chars2[14] ^ 13);
        chars2[10] = (char) (chars2[9] ^ 39);
        chars2[0] = (char) (chars2[13] ^ 4);
        chars2[1] = (char) (chars2[13] ^ 12);
        chars2[17] = (char) (chars2[12] ^ 47);
        chars2[7] = (char) (chars2[1] ^ 6);
        chars2[5] = (char) (chars2[18] ^ 17);
        chars2[6] = (char) (chars2[2] ^ 60);
        chars2[3] = (char) (chars2[18] ^ 19);
        chars2[11] = (char) (chars2[14] ^ 13);
        chars2[16] = (char) (chars2[2] ^ 26);
        chars2[8] = (char) (chars2[17] ^ 9);
        // The account key is built before the JSON, from the accountId read above.
        final String accountKey = scopedKey(new String(chars2).intern(), accountId);
        // Each profile field below is added only when it is non-null, so an absent field is
        // missing from the JSON rather than stored as null.
        final JSONObject jsonObject = new JSONObject();
        try {
            final String accountB = googleSignInAccount.getId();
            if (accountB != null) {
                final char[] array2 = new char[2];
                array2[1] = (char) (48010 ^ 48110);
                array2[0] = (char) (array2[1] ^ 13);
                jsonObject.put(new String(array2).intern(), (Object)accountB);
            }
            final String accountC = googleSignInAccount.getIdToken();
            if (accountC != null) {
                final char[] array3 = new char[7];
                array3[3] = (char) (60683 ^ 60782);
                array3[1] = (char) (array3[3] ^ 10);
                array3[6] = (char) (array3[3] ^ 1);
                array3[0] = (char) (array3[6] ^ 16);
                array3[4] = (char) (array3[3] ^ 11);
                array3[2] = (char) (array3[0] ^ 31);
                array3[5] = (char) (array3[3] ^ 44);
                jsonObject.put(new String(array3).intern(), (Object)accountC);
            }
            final String accountD = googleSignInAccount.getEmail();
            if (accountD != null) {
                final char[] array4 = new char[5];
                array4[1] = (char) (25559 ^ 25530);
                array4[0] = (char) (array4[1] ^ 8);
                array4[3] = (char) (array4[0] ^ 12);
                array4[4] = (char) (array4[0] ^ 9);
                array4[2] = (char) (array4[1] ^ 12);
                jsonObject.put(new String(array4).intern(), (Object)accountD);
            }
            final String accountE = googleSignInAccount.getDisplayName();
            if (accountE != null) {
                final char[] array5 = new char[11];
                array5[2] = (char) (21450 ^ 21433);
                array5[9] = (char) (array5[2] ^ 30);
                array5[7] = (char) (array5[2] ^ 61);
                array5[0] = (char) (array5[7] ^ 42);
                array5[5] = (char) (array5[7] ^ 47);
                array5[10] = (char) (array5[0] ^ 1);
                array5[6] = (char) (array5[7] ^ 55);
                array5[3] = (char) (array5[9] ^ 29);
                array5[1] = (char) (array5[9] ^ 4);
                array5[4] = (char) (array5[9] ^ 1);
                array5[8] = (char) (array5[4] ^ 13);
                jsonObject.put(new String(array5).intern(), (Object)accountE);
            }
            final String accountN = googleSignInAccount.getGivenName();
            if (accountN != null) {
                final char[] array6 = new char[9];
                array6[1] = (char) (53145 ^ 53232);
                array6[5] = (char) (array6[1] ^ 39);
                array6[3] = (char) (array6[5] ^ 43);
                array6[4] = (char) (array6[3] ^ 11);
                array6[8] = (char) (array6[3] ^ 0);
                array6[7] = (char) (array6[1] ^ 4);
                array6[6] = (char) (array6[4] ^ 15);
                array6[2] = (char) (array6[7] ^ 27);
                array6[0] = (char) (array6[8] ^ 2);
                jsonObject.put(new String(array6).intern(), (Object)accountN);
            }
            final String accountO = googleSignInAccount.getFamilyName();
            if (accountO != null) {
                final char[] array7 = new char[10];
                array7[2] = (char) (23927 ^ 23834);
                array7[8] = (char) (array7[2] ^ 0);
                array7[9] = (char) (array7[2] ^ 8);
                array7[0] = (char) (array7[2] ^ 11);
                array7[1] = (char) (array7[9] ^ 4);
                array7[3] = (char) (array7[0] ^ 15);
                array7[6] = (char) (array7[0] ^ 40);
                array7[7] = (char) (array7[3] ^ 8);
                array7[4] = (char) (array7[3] ^ 5);
                array7[5] = (char) (array7[8] ^ 20);
                jsonObject.put(new String(array7).intern(), (Object)accountO);
            }
            final Uri accountUri = googleSignInAccount.getPhotoUrl();
            if (accountUri != null) {
                final char[] array8 = new char[8];
                array8[0] = (char) (31510 ^ 31590);
                array8[4] = (char) (array8[0] ^ 31);
                array8[6] = (char) (array8[4] ^ 29);
                array8[7] = (char) (array8[4] ^ 3);
                array8[5] = (char) (array8[7] ^ 57);
                array8[2] = (char) (array8[5] ^ 58);
                array8[3] = (char) (array8[5] ^ 33);
                array8[1] = (char) (array8[5] ^ 61);
                // The photo Uri is stored as its toString() form.
                jsonObject.put(new String(array8).intern(), (Object)accountUri.toString());
            }
            final char[] chars3 = new char[14];
            chars3[12] = (char) (56310 ^ 56210);
            chars3[0] = (char) (chars3[12] ^ 23);
            chars3[4] = (char) (chars3[12] ^ 1);
            chars3[10] = (char) (chars3[0] ^ 48);
            chars3[9] = (char) (chars3[0] ^ 27);
            chars3[7] = (char) (chars3[10] ^ 54);
            chars3[1] = (char) (chars3[7] ^ 16);
            chars3[5] = (char) (chars3[7] ^ 7);
            chars3[8] = (char) (chars3[0] ^ 7);
            chars3[3] = (char) (chars3[5] ^ 4);
            chars3[13] = (char) (chars3[8] ^ 17);
            chars3[11] = (char) (chars3[1] ^ 10);
            chars3[6] = (char) (chars3[7] ^ 52);
            chars3[2] = (char) (chars3[1] ^ 23);
            // Kept in a variable because the key is used twice: to add the server auth code and,
            // at the end of this block, to remove it.
            final String transientKey = new String(chars3).intern();
            final String accountI = googleSignInAccount.getServerAuthCode();
            if (accountI != null) {
                // Added here only to be removed below, so the server auth code is never part of
                // the stored JSON.
                jsonObject.put(transientKey, (Object)accountI);
            }
            final char[] chars4 = new char[14];
            chars4[10] = (char) (10576 ^ 10500);
            chars4[2] = (char) (chars4[10] ^ 36);
            chars4[1] = (char) (chars4[10] ^ 44);
            chars4[4] = (char) (chars4[10] ^ 38);
            chars4[9] = (char) (chars4[4] ^ 28);
            chars4[3] = (char) (chars4[4] ^ 27);
            chars4[6] = (char) (chars4[1] ^ 12);
            chars4[5] = (char) (chars4[2] ^ 17);
            chars4[12] = (char) (chars4[4] ^ 31);
            chars4[13] = (char) (chars4[12] ^ 8);
            chars4[0] = (char) (chars4[6] ^ 17);
            chars4[11] = (char) (chars4[3] ^ 0);
            chars4[7] = (char) (chars4[11] ^ 0);
            chars4[8] = (char) (chars4[6] ^ 27);
            // The expiration time is read from the JSON string that zad() returns. If that JSON
            // lacks expirationTime, getLong throws JSONException and the catch turns it into a
            // RuntimeException, so neither JSON entry is written.
            jsonObject.put(new String(chars4).intern(), new JSONObject(googleSignInAccount.zad()).getLong("expirationTime"));
            final char[] chars5 = new char[20];
            chars5[9] = (char) (35477 ^ 35569);
            chars5[19] = (char) (chars5[9] ^ 22);
            chars5[1] = (char) (chars5[19] ^ 16);
            chars5[6] = (char) (chars5[19] ^ 19);
            chars5[2] = (char) (chars5[9] ^ 2);
            chars5[0] = (char) (chars5[9] ^ 11);
            chars5[18] = (char) (chars5[0] ^ 10);
            chars5[11] = (char) (chars5[19] ^ 22);
            chars5[10] = (char) (chars5[18] ^ 44);
            chars5[14] = (char) (chars5[0] ^ 27);
            chars5[13] = (char) (chars5[11] ^ 10);
            chars5[7] = (char) (chars5[9] ^ 16);
            chars5[4] = (char) (chars5[11] ^ 23);
            chars5[5] = (char) (chars5[4] ^ 16);
            chars5[15] = (char) (chars5[10] ^ 32);
            chars5[17] = (char) (chars5[13] ^ 7);
            chars5[12] = (char) (chars5[19] ^ 23);
            chars5[3] = (char) (chars5[17] ^ 28);
            chars5[16] = (char) (chars5[18] ^ 3);
            chars5[8] = (char) (chars5[12] ^ 0);
            // zac() is called again here, so the id is stored inside the account JSON as well as
            // forming its key.
            jsonObject.put(new String(chars5).intern(), (Object)googleSignInAccount.zac());
            final JSONArray jsonArray = new JSONArray();
            // The granted scopes are copied into a list and then an array so that Arrays.sort can
            // order them. The stored order then follows ScopeOrder.COMPARATOR rather than the
            // iteration order of getGrantedScopes().
            final List scopeList = new ArrayList(googleSignInAccount.getGrantedScopes());
            final Scope[] scopeArray = (Scope[]) scopeList.toArray(new Scope[scopeList.size()]);
            Arrays.sort(scopeArray, ScopeOrder.COMPARATOR);
            for (int length = scopeArray.length, j = 0; j < length; ++j) {
                // Only each scope's URI string is kept. An empty granted set still writes an empty
                // array under the key below.
                jsonArray.put((Object)scopeArray[j].getScopeUri());
            }
            final char[] chars6 = new char[13];
            chars6[3] = (char) (51046 ^ 50952);
            chars6[5] = (char) (chars6[3] ^ 11);
            chars6[11] = (char) (chars6[3] ^ 11);
            chars6[12] = (char) (chars6[3] ^ 29);
            chars6[1] = (char) (chars6[5] ^ 23);
            chars6[0] = (char) (chars6[12] ^ 20);
            chars6[6] = (char) (chars6[5] ^ 1);
            chars6[10] = (char) (chars6[5] ^ 21);
            chars6[4] = (char) (chars6[5] ^ 17);
            chars6[9] = (char) (chars6[4] ^ 27);
            chars6[7] = (char) (chars6[4] ^ 39);
            chars6[2] = (char) (chars6[7] ^ 50);
            chars6[8] = (char) (chars6[7] ^ 48);
            jsonObject.put(new String(chars6).intern(), (Object)jsonArray);
            // Because this removal runs after every other put, the final JSON has no server auth
            // code whether or not one was present. JSONObject.remove on an absent key does
            // nothing.
            jsonObject.remove(transientKey);
        }
        catch (JSONException ex) {
            // JSON errors become an unchecked exception here. Neither JSON entry has been written
            // at that point; only the id has.
            throw new RuntimeException((Throwable)ex);
        }
        // The account JSON is written only after the whole object is built, so a failure above
        // never stores a half-filled object.
        this.putStoredValue(accountKey, jsonObject.toString());
        final char[] chars7 = new char[19];
        chars7[10] = (char) (22996 ^ 22941);
        chars7[5] = (char) (chars7[10] ^ 44);
        chars7[7] = (char) (chars7[10] ^ 32);
        chars7[9] = (char) (chars7[5] ^ 11);
        chars7[11] = (char) (chars7[7] ^ 7);
        chars7[1] = (char) (chars7[10] ^ 38);
        chars7[16] = (char) (chars7[9] ^ 1);
        chars7[17] = (char) (chars7[16] ^ 1);
        chars7[15] = (char) (chars7[17] ^ 7);
        chars7[6] = (char) (chars7[17] ^ 61);
        chars7[2] = (char) (chars7[6] ^ 60);
        chars7[18] = (char) (chars7[9] ^ 29);
        chars7[13] = (char) (chars7[18] ^ 3);
        chars7[4] = (char) (chars7[2] ^ 3);
        chars7[14] = (char) (chars7[6] ^ 39);
        chars7[8] = (char) (chars7[14] ^ 19);
        chars7[3] = (char) (chars7[9] ^ 9);
        chars7[12] = (char) (chars7[3] ^ 40);
        chars7[0] = (char) (chars7[5] ^ 2);
        // The options key joins a prefix from its own char array with the same accountId used for
        // the account key.
        final String optionsKey = scopedKey(new String(chars7).intern(), accountId);
        // hostedDomain returns null when the options carry no hosted domain or their JSON cannot
        // be parsed. The isEmpty check further down treats that null as absent.
        final String optionsV = hostedDomain(googleSignInOptions);
        final String optionsI = googleSignInOptions.getServerClientId();
        final ArrayList optionScopes = googleSignInOptions.getScopes();
        final JSONObject jsonObject2 = new JSONObject();
        try {
            final JSONArray jsonArray2 = new JSONArray();
            // Sorts the list that getScopes() returned, using the same comparator as the granted
            // scopes, so both stored arrays follow one ordering rule.
            Collections.sort(optionScopes, ScopeOrder.COMPARATOR);
            final Iterator<Scope> iterator2 = optionScopes.iterator();
            while (iterator2.hasNext()) {
                jsonArray2.put((Object)iterator2.next().getScopeUri());
            }
            final char[] array10 = new char[6];
            array10[4] = (char) (43289 ^ 43388);
            array10[0] = (char) (array10[4] ^ 22);
            array10[3] = (char) (array10[4] ^ 21);
            array10[5] = (char) (array10[3] ^ 3);
            array10[1] = (char) (array10[4] ^ 6);
            array10[2] = (char) (array10[5] ^ 28);
            // The scope array is written on every save, as an empty array when the options list no
            // scopes.
            jsonObject2.put(new String(array10).intern(), (Object)jsonArray2);
            final Account optionsAccount = googleSignInOptions.getAccount();
            // Only the account's name is stored, and only when the options have an account set.
            if (optionsAccount != null) {
                final char[] array11 = new char[11];
                array11[3] = (char) (8485 ^ 8522);
                array11[7] = (char) (array11[3] ^ 33);
                array11[5] = (char) (array11[7] ^ 32);
                array11[10] = (char) (array11[5] ^ 11);
                array11[0] = (char) (array11[3] ^ 14);
                array11[2] = (char) (array11[7] ^ 45);
                array11[1] = (char) (array11[3] ^ 12);
                array11[4] = (char) (array11[7] ^ 59);
                array11[6] = (char) (array11[5] ^ 26);
                array11[8] = (char) (array11[1] ^ 2);
                array11[9] = (char) (array11[2] ^ 14);
                jsonObject2.put(new String(array11).intern(), (Object)optionsAccount.name);
            }
            final char[] array12 = new char[16];
            array12[5] = (char) (16547 ^ 16582);
            array12[9] = (char) (array12[5] ^ 20);
            array12[3] = (char) (array12[5] ^ 10);
            array12[8] = (char) (array12[9] ^ 20);
            array12[4] = (char) (array12[5] ^ 14);
            array12[10] = (char) (array12[3] ^ 26);
            array12[15] = (char) (array12[5] ^ 1);
            array12[1] = (char) (array12[3] ^ 11);
            array12[7] = (char) (array12[8] ^ 55);
            array12[13] = (char) (array12[15] ^ 16);
            array12[11] = (char) (array12[7] ^ 55);
            array12[0] = (char) (array12[7] ^ 59);
            array12[14] = (char) (array12[8] ^ 0);
            array12[6] = (char) (array12[8] ^ 11);
            array12[2] = (char) (array12[13] ^ 32);
            array12[12] = (char) (array12[7] ^ 33);
            // This flag and the two after it are written on every save, unlike the optional string
            // fields.
            jsonObject2.put(new String(array12).intern(), googleSignInOptions.isIdTokenRequested());
            final char[] array13 = new char[24];
            array13[19] = (char) (16205 ^ 16153);
            array13[23] = (char) (array13[19] ^ 58);
            array13[7] = (char) (array13[19] ^ 48);
            array13[2] = (char) (array13[7] ^ 22);
            array13[14] = (char) (array13[2] ^ 20);
            array13[22] = (char) (array13[2] ^ 23);
            array13[15] = (char) (array13[19] ^ 38);
            array13[9] = (char) (array13[22] ^ 35);
            array13[5] = (char) (array13[14] ^ 37);
            array13[17] = (char) (array13[14] ^ 21);
            array13[21] = (char) (array13[19] ^ 63);
            array13[16] = (char) (array13[23] ^ 11);
            array13[1] = (char) (array13[22] ^ 10);
            array13[10] = (char) (array13[15] ^ 29);
            array13[6] = (char) (array13[2] ^ 29);
            array13[0] = (char) (array13[17] ^ 21);
            array13[4] = (char) (array13[5] ^ 38);
            array13[3] = (char) (array13[5] ^ 32);
            array13[12] = (char) (array13[23] ^ 60);
            array13[20] = (char) (array13[7] ^ 11);
            array13[11] = (char) (array13[14] ^ 20);
            array13[8] = (char) (array13[17] ^ 22);
            array13[13] = (char) (array13[8] ^ 0);
            array13[18] = (char) (array13[3] ^ 11);
            jsonObject2.put(new String(array13).intern(), googleSignInOptions.isForceCodeForRefreshToken());
            final char[] array14 = new char[19];
            array14[10] = (char) (1463 ^ 1509);
            array14[4] = (char) (array14[10] ^ 55);
            array14[16] = (char) (array14[4] ^ 17);
            array14[7] = (char) (array14[16] ^ 1);
            array14[5] = (char) (array14[4] ^ 23);
            array14[14] = (char) (array14[4] ^ 0);
            array14[9] = (char) (array14[7] ^ 29);
            array14[1] = (char) (array14[16] ^ 17);
            array14[18] = (char) (array14[9] ^ 12);
            array14[0] = (char) (array14[14] ^ 22);
            array14[11] = (char) (array14[5] ^ 23);
            array14[3] = (char) (array14[14] ^ 19);
            array14[15] = (char) (array14[0] ^ 0);
            array14[6] = (char) (array14[18] ^ 37);
            array14[12] = (char) (array14[7] ^ 4);
            array14[17] = (char) (array14[18] ^ 1);
            array14[13] = (char) (array14[15] ^ 6);
            array14[8] = (char) (array14[4] ^ 17);
            array14[2] = (char) (array14[5] ^ 0);
            jsonObject2.put(new String(array14).intern(), googleSignInOptions.isServerAuthCodeRequested());
            // TextUtils.isEmpty is true for both null and "", so a server client id of "" is left
            // out of the JSON.
            if (!TextUtils.isEmpty((CharSequence)optionsI)) {
                final char[] array15 = new char[14];
                array15[4] = (char) (3150 ^ 3115);
                array15[11] = (char) (array15[4] ^ 17);
                array15[3] = (char) (array15[4] ^ 19);
                array15[8] = (char) (array15[11] ^ 29);
                array15[13] = (char) (array15[8] ^ 13);
                array15[9] = (char) (array15[3] ^ 19);
                array15[2] = (char) (array15[8] ^ 27);
                array15[6] = (char) (array15[2] ^ 49);
                array15[1] = (char) (array15[3] ^ 19);
                array15[0] = (char) (array15[8] ^ 26);
                array15[10] = (char) (array15[4] ^ 11);
                array15[7] = (char) (array15[3] ^ 26);
                array15[12] = (char) (array15[6] ^ 10);
                array15[5] = (char) (array15[1] ^ 23);
                jsonObject2.put(new String(array15).intern(), (Object)optionsI);
            }
            // The same rule applies to the hosted domain: null from hostedDomain, or an empty
            // string, skips the key.
            if (!TextUtils.isEmpty((CharSequence)optionsV)) {
                final char[] array16 = new char[12];
                array16[9] = (char) (57982 ^ 57887);
                array16[6] = (char) (array16[9] ^ 37);
                array16[3] = (char) (array16[9] ^ 21);
                array16[7] = (char) (array16[3] ^ 27);
                array16[2] = (char) (array16[3] ^ 7);
                array16[10] = (char) (array16[3] ^ 29);
                array16[8] = (char) (array16[3] ^ 25);
                array16[0] = (char) (array16[7] ^ 7);
                array16[11] = (char) (array16[0] ^ 6);
                array16[5] = (char) (array16[6] ^ 32);
                array16[1] = (char) (array16[9] ^ 14);
                array16[4] = (char) (array16[6] ^ 33);
                jsonObject2.put(new String(array16).intern(), (Object)optionsV);
            }
        }
        catch (JSONException ex2) {
            // Wrapped the same way as the account JSON failure. By this point the id and the
            // account JSON are already stored, but the options entry is not.
            throw new RuntimeException(ex2);
        }
        // The last write of the save. After it, all three entries for this id are in place.
        this.putStoredValue(optionsKey, jsonObject2.toString());
    }

    /**
     * Returns null for an absent key, which loadAccount and loadOptions test for. The read happens
     * under the lock, so it cannot interleave with putStoredValue on the same store.
     */
    public final String getStoredValue(String key) {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return this.prefs.getString(key, (String)null);
        }
        finally {
            lock.unlock();
        }
    }

    /**
     * Each call opens its own editor and applies one string, so the three writes in
     * saveAccountAndOptions are not committed as one unit.
     */
    public final void putStoredValue(String key, String value) {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // apply() updates the in-memory preferences at once and writes to disk later, so a
            // getStoredValue right after this sees the new value. The lock covers only the edit,
            // not that later disk write.
            this.prefs.edit().putString(key, value).apply();
        }
        finally {
            lock.unlock();
        }
    }

    /**
     * The options' hosted domain, which the served GoogleSignInOptions shows only in its own
     * storage JSON (null when none is set).
     */
    public static String hostedDomain(GoogleSignInOptions options) {
        // Parses the string from zab() as JSON and reads only its hostedDomain field. A missing
        // field and a parse failure both return null, so callers need only a null check.
        try {
            JSONObject json = new JSONObject(options.zab());
            // has() is checked first because getString throws JSONException on a missing key.
            return json.has("hostedDomain") ? json.getString("hostedDomain") : null;
        } catch (JSONException e) {
            return null;
        }
    }
}
