/*
 * Opens the app's private SharedPreferences file and keeps it alongside a logger, a TypedHolder
 * config and two further collaborators. The file name and every fixed piece of the device
 * identifier are built character by character at runtime. buildDeviceId joins five pieces in
 * order: a fixed prefix, the result of calling c on the config value with one runtime key, a fixed
 * middle, the same call with a second key, and a fixed suffix.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.v_2;
import com.google.firebase.messaging.x_2;

import app.bridge.TypedHolder;
import app.util.MiscHelper;

import io.sentry.internal.syvotro.c_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PreferenceStore {
    /**
     * Static, so it is shared by every instance; it starts false, and AtomicBoolean lets threads
     * test and set it without a lock.
     */
    public static final AtomicBoolean INITIALIZED = new AtomicBoolean(false);

    public final c_2 diagnostics;
    public final TypedHolder config;
    public final MiscHelper logger;
    public final SharedPreferences preferences;
    public final v_2 messageHandler;

    public PreferenceStore(Application application, MiscHelper logger, TypedHolder config, c_2 diagnostics,
                           v_2 messageHandler) {
        // fileName() is rebuilt on every construction, and MODE_PRIVATE keeps the file readable
        // only by this app. Because the name is fixed, every instance reads and writes the same
        // file.
        preferences = application.getSharedPreferences(fileName(), Context.MODE_PRIVATE);
        this.logger = logger;
        this.config = config;
        this.diagnostics = diagnostics;
        this.messageHandler = messageHandler;
    }

    /**
     * The name of the app's private preference file; DeviceStateStore opens the same file.
     */
    public static String fileName() {
        // Each character is XORed from one set earlier, starting from index 18, so the assignment
        // order cannot change; all 20 slots are filled before the String is made.
        char[] nameChars = new char[20];
        nameChars[18] = (char) (0xffffa182 ^ 0xffffa1e4);
        nameChars[13] = (char) (nameChars[18] ^ 8);
        nameChars[6] = (char) (nameChars[18] ^ 0xf);
        nameChars[1] = (char) (nameChars[13] ^ 0x31);
        nameChars[5] = (char) (nameChars[1] ^ 0x32);
        nameChars[10] = (char) (nameChars[5] ^ 0x19);
        nameChars[3] = (char) (nameChars[13] ^ 0x1d);
        nameChars[4] = (char) (nameChars[13] ^ 0x31);
        nameChars[7] = (char) (nameChars[4] ^ 0x38);
        nameChars[15] = (char) (nameChars[3] ^ 3);
        nameChars[12] = (char) (nameChars[15] ^ 0x1f);
        nameChars[0] = (char) (nameChars[10] ^ 0x2b);
        nameChars[8] = (char) (nameChars[18] ^ 0x14);
        nameChars[11] = (char) (nameChars[0] ^ 0x36);
        nameChars[16] = (char) (nameChars[1] ^ 0x2d);
        nameChars[2] = (char) (nameChars[16] ^ 0x1a);
        nameChars[9] = (char) (nameChars[12] ^ 0xe);
        nameChars[17] = (char) (nameChars[0] ^ 0x3a);
        nameChars[14] = (char) (nameChars[9] ^ 0x3e);
        nameChars[19] = (char) (nameChars[10] ^ 7);
        // intern() returns the pooled instance, so repeated calls yield the same String object.
        return new String(nameChars).intern();
    }

    /**
     * Static, and takes the store explicitly; a null self throws NullPointerException at the
     * config read, after the prefix is built.
     */
    public static String buildDeviceId(PreferenceStore self) {
        char[] prefixChars = new char[12];
        prefixChars[0] = (char) (0xffffde77 ^ 0xffffde1f);
        prefixChars[8] = (char) (prefixChars[0] ^ 9);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x1b);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x49);
        prefixChars[6] = (char) (prefixChars[5] ^ 0x15);
        prefixChars[7] = (char) (prefixChars[4] ^ 0x5c);
        prefixChars[1] = (char) (prefixChars[6] ^ 0x5b);
        prefixChars[3] = (char) (prefixChars[4] ^ 3);
        prefixChars[11] = (char) (prefixChars[3] ^ 0x5e);
        prefixChars[9] = (char) (prefixChars[8] ^ 0x11);
        prefixChars[2] = (char) (prefixChars[9] ^ 4);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x53);
        // Fixed 12-character prefix. The fixed parts add 12 + 11 + 15 = 38 characters, so if the
        // two lookups yield 3 and 5 characters, the result is 46 long.
        StringBuilder builder = new StringBuilder(new String(prefixChars).intern());
        TypedHolder config = self.config;
        // config.value must be an x_2 or the cast throws ClassCastException; a null value passes
        // the cast but makes the c call throw NullPointerException.
        x_2 first = (x_2) config.value;
        char[] firstKeyChars = new char[4];
        firstKeyChars[3] = (char) (0x3759 ^ 0x372d);
        firstKeyChars[0] = (char) (firstKeyChars[3] ^ 0x1c);
        firstKeyChars[2] = (char) (firstKeyChars[3] ^ 7);
        firstKeyChars[1] = (char) (firstKeyChars[2] ^ 0x1c);
        // If c returns null, StringBuilder appends the four letters null instead of failing.
        builder.append(first.c(new String(firstKeyChars).intern()));
        char[] middleChars = new char[11];
        middleChars[9] = (char) (0xffff8105 ^ 0xffff8134);
        middleChars[4] = (char) (middleChars[9] ^ 0x5f);
        middleChars[2] = (char) (middleChars[4] ^ 0x18);
        middleChars[0] = (char) (middleChars[2] ^ 0x59);
        middleChars[8] = (char) (middleChars[2] ^ 0);
        middleChars[5] = (char) (middleChars[4] ^ 0x1a);
        middleChars[10] = (char) (middleChars[4] ^ 0x41);
        middleChars[7] = (char) (middleChars[8] ^ 0x59);
        middleChars[6] = (char) (middleChars[9] ^ 0x42);
        middleChars[3] = (char) (middleChars[5] ^ 0x11);
        middleChars[1] = (char) (middleChars[3] ^ 0);
        builder.append(new String(middleChars).intern());
        // config.value is read again rather than reusing first, so this lookup sees whatever value
        // the holder has at this point.
        x_2 second = (x_2) config.value;
        char[] secondKeyChars = new char[6];
        secondKeyChars[0] = (char) (0x4abd ^ 0x4ad9);
        secondKeyChars[2] = (char) (secondKeyChars[0] ^ 9);
        secondKeyChars[1] = (char) (secondKeyChars[0] ^ 0xb);
        secondKeyChars[4] = (char) (secondKeyChars[0] ^ 0xd);
        secondKeyChars[5] = (char) (secondKeyChars[2] ^ 3);
        secondKeyChars[3] = (char) (secondKeyChars[4] ^ 8);
        // Same kind of lookup with a second, six-character key; its text goes between the fixed
        // middle and the suffix.
        builder.append(second.c(new String(secondKeyChars).intern()));
        char[] suffixChars = new char[15];
        suffixChars[10] = (char) (0xffffdb28 ^ 0xffffdb40);
        suffixChars[13] = (char) (suffixChars[10] ^ 7);
        suffixChars[8] = (char) (suffixChars[13] ^ 0xe);
        suffixChars[12] = (char) (suffixChars[10] ^ 4);
        suffixChars[7] = (char) (suffixChars[12] ^ 0x1e);
        suffixChars[9] = (char) (suffixChars[8] ^ 0x12);
        suffixChars[11] = (char) (suffixChars[12] ^ 0x41);
        suffixChars[1] = (char) (suffixChars[10] ^ 0x1b);
        suffixChars[14] = (char) (suffixChars[10] ^ 0xf);
        suffixChars[5] = (char) (suffixChars[7] ^ 0x5d);
        suffixChars[6] = (char) (suffixChars[10] ^ 0xb);
        suffixChars[2] = (char) (suffixChars[6] ^ 7);
        suffixChars[4] = (char) (suffixChars[10] ^ 0x10);
        suffixChars[0] = (char) (suffixChars[6] ^ 0x4c);
        suffixChars[3] = (char) (suffixChars[5] ^ 0x44);
        // The suffix is appended last and the builder becomes the identifier; nothing is cached,
        // so each call rebuilds every piece.
        return builder.append(new String(suffixChars).intern()).toString();
    }
}
