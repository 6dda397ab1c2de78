/*
 * Holds three preference key names and a positive interval, and resets the stored timing state in
 * the default SharedPreferences. The constructor builds the key strings and validates its inputs.
 * reset removes the startKey and sessionKey entries, then writes the current wall-clock time under
 * timestampKey, all in one editor batch.
 */
package app.strings4;

import android.content.SharedPreferences;
import com.google.android.gms.common.internal.Preconditions;

public final class TimestampStore {
    public final MessageStore controller;
    /**
     * Must be greater than zero; the constructor rejects any other value. reset does not read it.
     */
    public final long intervalMillis;
    public final String startKey;
    public final String timestampKey;
    public final String sessionKey;

    public TimestampStore(MessageStore controller, long intervalMillis) {
        this.controller = controller;
        // Each key name is assembled character by character into a 20-char array and interned. The
        // result is fixed per class, so every instance uses the same three names.
        char[] cs1 = new char[20];
        cs1[5] = (char) (0x4101 ^ 0x4169);
        cs1[0] = (char) (cs1[5] ^ 0);
        cs1[6] = (char) (cs1[0] ^ 0x37);
        cs1[12] = (char) (cs1[0] ^ 7);
        cs1[9] = (char) (cs1[6] ^ 0x31);
        cs1[16] = (char) (cs1[6] ^ 0x2b);
        cs1[1] = (char) (cs1[6] ^ 0x3a);
        cs1[18] = (char) (cs1[5] ^ 0x1a);
        cs1[8] = (char) (cs1[1] ^ 0xa);
        cs1[3] = (char) (cs1[12] ^ 3);
        cs1[17] = (char) (cs1[6] ^ 0x3e);
        cs1[14] = (char) (cs1[3] ^ 0x56);
        cs1[19] = (char) (cs1[3] ^ 0x18);
        cs1[13] = (char) (cs1[0] ^ 0x1a);
        cs1[2] = (char) (cs1[6] ^ 0x3e);
        cs1[4] = (char) (cs1[12] ^ 0x1b);
        cs1[15] = (char) (cs1[19] ^ 7);
        cs1[7] = (char) (cs1[1] ^ 8);
        cs1[11] = (char) (cs1[6] ^ 0x2b);
        cs1[10] = (char) (cs1[1] ^ 0xc);
        this.timestampKey = new String(cs1).intern();
        char[] cs2 = new char[20];
        cs2[17] = (char) (0x40b3 ^ 0x40c6);
        cs2[1] = (char) (cs2[17] ^ 0x10);
        cs2[14] = (char) (cs2[17] ^ 0x4f);
        cs2[13] = (char) (cs2[1] ^ 0x17);
        cs2[19] = (char) (cs2[17] ^ 1);
        cs2[12] = (char) (cs2[13] ^ 0x1d);
        cs2[18] = (char) (cs2[12] ^ 1);
        cs2[4] = (char) (cs2[1] ^ 0x11);
        cs2[8] = (char) (cs2[4] ^ 0x1b);
        cs2[2] = (char) (cs2[8] ^ 0xe);
        cs2[7] = (char) (cs2[12] ^ 2);
        cs2[6] = (char) (cs2[4] ^ 0x2b);
        cs2[9] = (char) (cs2[6] ^ 0x31);
        cs2[3] = (char) (cs2[6] ^ 0x33);
        cs2[10] = (char) (cs2[2] ^ 8);
        cs2[5] = (char) (cs2[8] ^ 7);
        cs2[16] = (char) (cs2[18] ^ 1);
        cs2[11] = (char) (cs2[19] ^ 0);
        cs2[15] = (char) (cs2[9] ^ 0xd);
        cs2[0] = (char) (cs2[7] ^ 5);
        this.startKey = new String(cs2).intern();
        char[] cs3 = new char[20];
        cs3[12] = (char) (0x2d2b ^ 0x2d44);
        cs3[19] = (char) (cs3[12] ^ 0xa);
        cs3[10] = (char) (cs3[12] ^ 6);
        cs3[11] = (char) (cs3[10] ^ 0x1d);
        cs3[1] = (char) (cs3[19] ^ 0);
        cs3[5] = (char) (cs3[12] ^ 7);
        cs3[0] = (char) (cs3[19] ^ 0xd);
        cs3[9] = (char) (cs3[1] ^ 0xb);
        cs3[4] = (char) (cs3[10] ^ 0x1d);
        cs3[7] = (char) (cs3[5] ^ 5);
        cs3[8] = (char) (cs3[12] ^ 0);
        cs3[2] = (char) (cs3[12] ^ 0xe);
        cs3[13] = (char) (cs3[12] ^ 0x1d);
        cs3[17] = (char) (cs3[11] ^ 0x18);
        cs3[14] = (char) (cs3[17] ^ 0x56);
        cs3[16] = (char) (cs3[4] ^ 0x15);
        cs3[18] = (char) (cs3[1] ^ 0x10);
        cs3[15] = (char) (cs3[8] ^ 0x19);
        cs3[3] = (char) (cs3[12] ^ 3);
        cs3[6] = (char) (cs3[13] ^ 0x2d);
        this.sessionKey = new String(cs3).intern();
        char[] cs = new char[14];
        cs[7] = (char) (0xfffff02b ^ 0xfffff046);
        cs[1] = (char) (cs[7] ^ 8);
        cs[5] = (char) (cs[7] ^ 5);
        cs[12] = (char) (cs[5] ^ 7);
        cs[2] = (char) (cs[7] ^ 0xc);
        cs[3] = (char) (cs[1] ^ 9);
        cs[13] = (char) (cs[2] ^ 0x13);
        cs[9] = (char) (cs[12] ^ 1);
        cs[8] = (char) (cs[1] ^ 0xa);
        cs[10] = (char) (cs[9] ^ 7);
        cs[4] = (char) (cs[9] ^ 0x1a);
        cs[6] = (char) (cs[3] ^ 0x33);
        cs[11] = (char) (cs[5] ^ 0x1c);
        cs[0] = (char) (cs[13] ^ 0x1a);
        // Preconditions.checkNotEmpty throws IllegalArgumentException if the string assembled
        // above is empty.
        Preconditions.checkNotEmpty(new String(cs).intern());
        // Zero or a negative interval makes checkArgument throw IllegalArgumentException, so a
        // constructed instance always holds a positive intervalMillis.
        Preconditions.checkArgument(intervalMillis > 0L);
        this.intervalMillis = intervalMillis;
    }

    /**
     * Clears the start and session entries and stamps the timestamp entry with the current time,
     * so the entries are left consistent after one apply.
     */
    public final void reset() {
        MessageStore messageStore = this.controller;
        messageStore.releaseResources();
        ((AppMeasurementImpl) messageStore.host).dispatchQueue.getClass();
        // Uses wall-clock time, so the stored value moves if the device clock is changed.
        long l = System.currentTimeMillis();
        SharedPreferences.Editor editor = messageStore.getDefaultPrefs().edit();
        editor.remove(this.startKey);
        editor.remove(this.sessionKey);
        editor.putLong(this.timestampKey, l);
        // apply updates the in-memory preferences at once and writes them to disk asynchronously;
        // the two removals and the new timestamp take effect together.
        editor.apply();
    }
}
