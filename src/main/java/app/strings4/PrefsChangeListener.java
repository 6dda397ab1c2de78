/*
 * Reacts to one specific SharedPreferences key. When that key changes, it logs a verbose message
 * through the host table's logger and schedules the table's DelayedTask. Changes to any other key
 * do nothing. host must be assigned before a matching change arrives, because only the match path
 * dereferences it.
 */
package app.strings4;

import android.content.SharedPreferences;

/**
 * Listens to SharedPreferences changes and schedules a delayed task
 */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Supplies both the logger and the DelayedTask; it is read once per callback into a local.
     */
    public StringTable host;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        StringTable table = host;
        // The expected key is rebuilt on every callback by XOR steps, each character derived from
        // one assigned earlier, so the assignment order matters.
        char[] keyChars = new char[15];
        keyChars[7] = (char) (0x6955 ^ 0x6901);
        keyChars[3] = (char) (keyChars[7] ^ 0);
        keyChars[0] = (char) (keyChars[3] ^ 0x1d);
        keyChars[2] = (char) (keyChars[0] ^ 0xb);
        keyChars[4] = (char) (keyChars[0] ^ 0xa);
        keyChars[1] = (char) (keyChars[4] ^ 2);
        keyChars[12] = (char) (keyChars[4] ^ 0x2a);
        keyChars[13] = (char) (keyChars[3] ^ 0x3a);
        keyChars[10] = (char) (keyChars[3] ^ 0x20);
        keyChars[14] = (char) (keyChars[10] ^ 0x13);
        keyChars[8] = (char) (keyChars[2] ^ 1);
        keyChars[9] = (char) (keyChars[12] ^ 0x3a);
        keyChars[5] = (char) (keyChars[9] ^ 0x15);
        keyChars[11] = (char) (keyChars[1] ^ 0x33);
        keyChars[6] = (char) (keyChars[2] ^ 0x1d);
        // Calling equals on the built key means a null key just fails the match instead of
        // throwing.
        if (new String(keyChars).intern().equals(key)) {
            AppLogger logger = table.getLogger();
            // The log message is built the same way, and only after a match, so changes to other
            // keys skip this work.
            char[] chars = new char[45];
            chars[30] = (char) (0xffff94f1 ^ 0xffff9484);
            chars[24] = (char) (chars[30] ^ 0x1c);
            chars[21] = (char) (chars[30] ^ 0x10);
            chars[39] = (char) (chars[24] ^ 0x1d);
            chars[6] = (char) (chars[24] ^ 0x36);
            chars[43] = (char) (chars[6] ^ 0x2d);
            chars[34] = (char) (chars[43] ^ 0x1c);
            chars[19] = (char) (chars[24] ^ 7);
            chars[3] = (char) (chars[34] ^ 0x3a);
            chars[12] = (char) (chars[39] ^ 0x1d);
            chars[25] = (char) (chars[24] ^ 0xa);
            chars[26] = (char) (chars[30] ^ 0x1e);
            chars[33] = (char) (chars[43] ^ 0x1b);
            chars[29] = (char) (chars[21] ^ 0x45);
            chars[20] = (char) (chars[12] ^ 0xe);
            chars[13] = (char) (chars[43] ^ 0x1c);
            chars[27] = (char) (chars[30] ^ 0x10);
            chars[0] = (char) (chars[6] ^ 0x16);
            chars[41] = (char) (chars[33] ^ 7);
            chars[8] = (char) (chars[26] ^ 0x28);
            chars[31] = (char) (chars[20] ^ 0x17);
            chars[40] = (char) (chars[25] ^ 6);
            chars[18] = (char) (chars[3] ^ 0x35);
            chars[22] = (char) (chars[29] ^ 0);
            chars[36] = (char) (chars[18] ^ 0xd);
            chars[37] = (char) (chars[30] ^ 0x1c);
            chars[11] = (char) (chars[27] ^ 0x17);
            chars[23] = (char) (chars[33] ^ 0x19);
            chars[5] = (char) (chars[31] ^ 0x36);
            chars[17] = (char) (chars[19] ^ 6);
            chars[7] = (char) (chars[34] ^ 0x3a);
            chars[9] = (char) (chars[39] ^ 0x27);
            chars[15] = (char) (chars[41] ^ 0x4e);
            chars[35] = (char) (chars[3] ^ 0x74);
            chars[32] = (char) (chars[22] ^ 0);
            chars[44] = (char) (chars[21] ^ 0x4b);
            chars[2] = (char) (chars[33] ^ 0x2b);
            chars[10] = (char) (chars[39] ^ 0);
            chars[16] = (char) (chars[32] ^ 0x43);
            chars[14] = (char) (chars[30] ^ 0x12);
            chars[42] = (char) (chars[17] ^ 0xd);
            chars[4] = (char) (chars[29] ^ 0x63);
            chars[38] = (char) (chars[37] ^ 0x1a);
            chars[28] = (char) (chars[31] ^ 0x14);
            chars[1] = (char) (chars[42] ^ 0x24);
            String message = new String(chars).intern();
            logger.verboseLogger.log(message);
            DelayedTask task = table.listener;
            // The task is first handed to s_2.i, then schedule is called with 500L. Every matching
            // change calls schedule again.
            com.google.android.gms.common.internal.Preconditions.checkNotNull(task);
            task.schedule(500L);
        }
    }
}
