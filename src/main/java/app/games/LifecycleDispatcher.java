package app.games;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import app.database.core.ConsentServiceBase;
import app.strings4.MainHandlerComponent;
import app.strings4.AppMeasurementImpl;
import app.strings4.LevelLogger;
import app.strings4.ActivityScreenTracker;
import app.strings4.EventRecord2;
import app.strings4.StateResetTask;
import app.strings4.StringTable;
import app.strings4.EventParamSanitizer;
import app.strings4.SessionTask;
import app.task2.DispatchTask;
import com.google.firebase.FirebaseApp;
import io.sentry.android.core.p_2;
import io.sentry.android.core.s_2;
import io.sentry.config.a_2;

import java.lang.ref.Reference;
import java.util.ArrayDeque;

/**
 * Both fields are final, so an instance serves a single mode for its whole life, and it does
 * nothing until it is registered as an activity lifecycle callback. Each override switches on
 * mode, so adding a mode means adding a case to every callback that should react to it.
 */
public final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    // Selects which set of callbacks runs; target's type depends on it.
    public final int mode;
    /**
     * Mode 0 casts this to ActivityTracker, mode 1 to ArrayDeque and every other mode to
     * StringTable, so a target that doesn't match its mode fails with ClassCastException at the
     * first callback that casts it.
     */
    public final Object target;

    /**
     * The caller must pair the mode with the target type that mode expects, because nothing here
     * checks the pairing. For example, new LifecycleDispatcher(tracker, 0) needs an
     * ActivityTracker, and any mode other than 0 or 1 needs a StringTable.
     */
    public LifecycleDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Builds the mode 1 dispatcher with its own empty deque, so no caller can pass it a target of
     * the wrong type.
     */
    public LifecycleDispatcher() {
        this.mode = 1;
        // The 10 is only the deque's starting capacity. ArrayDeque grows past it, and this class
        // only ever adds keys, so the deque grows by one entry for each distinct key it sees.
        this.target = new ArrayDeque(10);
    }

    private void onCreatedHook(Activity activity, Bundle bundle) {
    }

    // Rebuilds an encoded string from the given seed.
    private static char[] decodeAlpha(int seed) {
        // Only slot 15 reads the seed. Every later slot is XORed from a slot already set above it,
        // so the low 16 bits of the seed fix the whole 17-character result.
        char[] chars = new char[17];
        // The char cast keeps only the low 16 bits of the int XOR, so seeds that differ only above
        // bit 15 give the same output.
        chars[15] = (char) (0x436d ^ seed);
        chars[14] = (char) (chars[15] ^ 0x36);
        chars[7] = (char) (chars[15] ^ 4);
        chars[5] = (char) (chars[7] ^ 8);
        chars[11] = (char) (chars[14] ^ 0x3e);
        chars[8] = (char) (chars[11] ^ 4);
        chars[13] = (char) (chars[11] ^ 4);
        chars[1] = (char) (chars[14] ^ 0x30);
        chars[16] = (char) (chars[5] ^ 1);
        chars[2] = (char) (chars[11] ^ 0xe);
        chars[9] = (char) (chars[2] ^ 0x1c);
        chars[12] = (char) (chars[8] ^ 2);
        chars[4] = (char) (chars[12] ^ 0xb);
        chars[10] = (char) (chars[4] ^ 0x1f);
        chars[3] = (char) (chars[1] ^ 8);
        chars[6] = (char) (chars[11] ^ 0x4f);
        chars[0] = (char) (chars[7] ^ 0xa);
        return chars;
    }

    private void onStartedHook(Activity activity) {
    }

    // Rebuilds an encoded string from the given seed.
    private static char[] decodeBeta(int seed) {
        // Slot 8 is the only one seeded directly. Slots 6, 13 and 19 are XORed with 0 and so
        // repeat the character of the slot they copy.
        char[] chars = new char[20];
        chars[8] = (char) (0x2613 ^ seed);
        chars[19] = (char) (chars[8] ^ 0);
        chars[12] = (char) (chars[8] ^ 8);
        chars[9] = (char) (chars[8] ^ 0xd);
        chars[11] = (char) (chars[19] ^ 0x15);
        chars[0] = (char) (chars[11] ^ 0x13);
        chars[1] = (char) (chars[8] ^ 2);
        chars[4] = (char) (chars[0] ^ 9);
        chars[10] = (char) (chars[8] ^ 0x18);
        chars[18] = (char) (chars[1] ^ 0x17);
        chars[7] = (char) (chars[1] ^ 0xd);
        chars[5] = (char) (chars[0] ^ 0x49);
        chars[6] = (char) (chars[8] ^ 0);
        chars[2] = (char) (chars[11] ^ 0x19);
        chars[16] = (char) (chars[1] ^ 7);
        chars[14] = (char) (chars[19] ^ 0x12);
        chars[15] = (char) (chars[18] ^ 0x2b);
        chars[13] = (char) (chars[1] ^ 0);
        chars[17] = (char) (chars[18] ^ 0x15);
        chars[3] = (char) (chars[7] ^ 0x40);
        return chars;
    }

    private void onResumedHook(Activity activity) {
    }

    // Rebuilds an encoded string from the given seed.
    private static char[] decodeGamma(int seed) {
        // Produces the 41-character key under which onActivitySaveInstanceState stores the
        // tracker's event state in the outgoing bundle.
        char[] chars = new char[41];
        chars[33] = (char) (0x2981 ^ seed);
        chars[31] = (char) (chars[33] ^ 0x3a);
        chars[26] = (char) (chars[31] ^ 0x4b);
        chars[30] = (char) (chars[31] ^ 0);
        chars[38] = (char) (chars[30] ^ 0xc);
        chars[22] = (char) (chars[31] ^ 8);
        chars[8] = (char) (chars[26] ^ 0x42);
        chars[36] = (char) (chars[38] ^ 0x1b);
        chars[23] = (char) (chars[8] ^ 9);
        chars[7] = (char) (chars[26] ^ 0x49);
        chars[9] = (char) (chars[8] ^ 9);
        chars[5] = (char) (chars[33] ^ 0x30);
        chars[13] = (char) (chars[31] ^ 0x15);
        chars[27] = (char) (chars[13] ^ 3);
        chars[10] = (char) (chars[8] ^ 0x42);
        chars[37] = (char) (chars[22] ^ 0x1b);
        chars[11] = (char) (chars[30] ^ 4);
        chars[20] = (char) (chars[22] ^ 0x1f);
        chars[35] = (char) (chars[7] ^ 2);
        chars[32] = (char) (chars[7] ^ 9);
        chars[25] = (char) (chars[13] ^ 4);
        chars[12] = (char) (chars[25] ^ 4);
        chars[0] = (char) (chars[37] ^ 0x15);
        chars[19] = (char) (chars[31] ^ 0x10);
        chars[1] = (char) (chars[32] ^ 1);
        chars[18] = (char) (chars[33] ^ 0x2c);
        chars[14] = (char) (chars[19] ^ 0x2a);
        chars[6] = (char) (chars[8] ^ 3);
        chars[15] = (char) (chars[12] ^ 0x1d);
        chars[21] = (char) (chars[12] ^ 0x15);
        chars[39] = (char) (chars[7] ^ 4);
        chars[29] = (char) (chars[19] ^ 7);
        chars[34] = (char) (chars[8] ^ 0x1f);
        chars[16] = (char) (chars[5] ^ 0xa);
        chars[2] = (char) (chars[39] ^ 0xe);
        chars[17] = (char) (chars[1] ^ 0xe);
        chars[40] = (char) (chars[35] ^ 0);
        chars[24] = (char) (chars[21] ^ 0xb);
        chars[4] = (char) (chars[22] ^ 0xa);
        chars[3] = (char) (chars[12] ^ 0x5e);
        chars[28] = (char) (chars[21] ^ 6);
        return chars;
    }

    private void onPausedHook(Activity activity) {
    }

    // Rebuilds an encoded string from the given seed.
    private static char[] decodeDelta(int seed) {
        // Produces the key for the second gating string that the mode 1 branch of
        // onActivityCreated reads from the nested message bundle.
        char[] chars = new char[13];
        chars[2] = (char) (0x7fc8 ^ seed);
        chars[3] = (char) (chars[2] ^ 8);
        chars[10] = (char) (chars[2] ^ 0x41);
        chars[12] = (char) (chars[3] ^ 4);
        chars[1] = (char) (chars[2] ^ 0);
        chars[4] = (char) (chars[10] ^ 0x42);
        chars[9] = (char) (chars[12] ^ 2);
        chars[7] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[12] ^ 4);
        chars[6] = (char) (chars[7] ^ 0x4d);
        chars[11] = (char) (chars[4] ^ 0x18);
        chars[8] = (char) (chars[11] ^ 0x5a);
        chars[5] = (char) (chars[11] ^ 0x11);
        return chars;
    }

    private void onStoppedHook(Activity activity) {
    }

    // Rebuilds an encoded string from the given seed.
    private static char[] decodeEpsilon(int seed) {
        char[] chars = new char[32];
        // The literal 0xffffc0ac is a negative int. XORing it with the seed and casting to char
        // drops the upper 16 bits, so only its low half affects slot 5.
        chars[5] = (char) (0xffffc0ac ^ seed);
        chars[17] = (char) (chars[5] ^ 0);
        chars[7] = (char) (chars[5] ^ 0x1c);
        chars[23] = (char) (chars[17] ^ 0xb);
        chars[21] = (char) (chars[5] ^ 0xb);
        chars[2] = (char) (chars[17] ^ 3);
        chars[12] = (char) (chars[17] ^ 0x18);
        chars[19] = (char) (chars[12] ^ 0x58);
        chars[30] = (char) (chars[12] ^ 4);
        chars[29] = (char) (chars[23] ^ 0x10);
        chars[27] = (char) (chars[7] ^ 0x1e);
        chars[10] = (char) (chars[17] ^ 0xa);
        chars[4] = (char) (chars[21] ^ 4);
        chars[9] = (char) (chars[17] ^ 7);
        chars[6] = (char) (chars[5] ^ 0xa);
        chars[1] = (char) (chars[17] ^ 1);
        chars[18] = (char) (chars[21] ^ 2);
        chars[3] = (char) (chars[5] ^ 0x40);
        chars[11] = (char) (chars[17] ^ 0x40);
        chars[13] = (char) (chars[29] ^ 0x10);
        chars[8] = (char) (chars[9] ^ 6);
        chars[15] = (char) (chars[1] ^ 0xb);
        chars[26] = (char) (chars[27] ^ 0xd);
        chars[16] = (char) (chars[12] ^ 0x1f);
        chars[20] = (char) (chars[6] ^ 0x16);
        chars[31] = (char) (chars[1] ^ 3);
        chars[25] = (char) (chars[17] ^ 0x1c);
        chars[28] = (char) (chars[30] ^ 0x2d);
        chars[24] = (char) (chars[17] ^ 0x1c);
        chars[22] = (char) (chars[27] ^ 0xa);
        chars[14] = (char) (chars[30] ^ 0x1c);
        chars[0] = (char) (chars[17] ^ 0xd);
        return chars;
    }

    private void onSavedHook(Activity activity, Bundle bundle) {
    }

    // Rebuilds an encoded string from the given seed.
    private static char[] decodeZeta(int seed) {
        char[] chars = new char[12];
        // As in decodeEpsilon, the negative literal's upper bits are dropped by the char cast.
        // Slot 3 XORs slot 0 with 0 and so copies it.
        chars[0] = (char) (0xffffda08 ^ seed);
        chars[3] = (char) (chars[0] ^ 0);
        chars[2] = (char) (chars[3] ^ 8);
        chars[10] = (char) (chars[0] ^ 0x49);
        chars[5] = (char) (chars[10] ^ 0x4b);
        chars[8] = (char) (chars[0] ^ 0x49);
        chars[9] = (char) (chars[10] ^ 0x4f);
        chars[4] = (char) (chars[0] ^ 0xb);
        chars[6] = (char) (chars[4] ^ 0x42);
        chars[7] = (char) (chars[10] ^ 0x4d);
        chars[1] = (char) (chars[0] ^ 8);
        chars[11] = (char) (chars[3] ^ 2);
        return chars;
    }

    private void onStateHook(Activity activity, Bundle bundle) {
    }

    // Rebuilds an encoded string from the given seed.
    private static char[] decodeEta(int seed) {
        char[] chars = new char[15];
        // Produces the key that selects the value later sent as both the user property and the
        // event's third parameter.
        chars[9] = (char) (0x218b ^ seed);
        chars[5] = (char) (chars[9] ^ 4);
        chars[12] = (char) (chars[5] ^ 0x3a);
        chars[14] = (char) (chars[5] ^ 1);
        chars[2] = (char) (chars[12] ^ 0x30);
        chars[10] = (char) (chars[5] ^ 0x4b);
        chars[0] = (char) (chars[10] ^ 0x49);
        chars[6] = (char) (chars[5] ^ 0x4b);
        chars[3] = (char) (chars[2] ^ 8);
        chars[8] = (char) (chars[12] ^ 0x71);
        chars[13] = (char) (chars[10] ^ 0x47);
        chars[4] = (char) (chars[2] ^ 3);
        chars[11] = (char) (chars[4] ^ 0xf);
        chars[7] = (char) (chars[4] ^ 0xf);
        chars[1] = (char) (chars[6] ^ 0x41);
        return chars;
    }

    private void onDestroyedHook(Activity activity) {
    }

    private void traceResume(Activity activity) {
    }

    private void traceStart(Activity activity) {
    }

    private void traceStop(Activity activity) {
    }

    private void traceDestroy(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Each case casts target to the type its mode expects. Mode 0 does nothing at creation
        // because its tracker only learns about activities on start and resume.
        switch (this.mode) {
            case 0:
                break;
            case 1: {
                // An activity launched without an intent has nothing to inspect, so mode 1 returns
                // before building any strings.
                Intent intent = activity.getIntent();
                if (intent == null) {
                    return;
                }
                // This tag is built once per call and becomes the first argument of both p_2 calls
                // below, the one in the catch and the one used when no analytics connector exists.
                char[] tag = new char[17];
                tag[7] = (char) (0xFFFFC24B ^ 0xFFFFC22E);
                tag[0] = (char) (tag[7] ^ 0x0023);
                tag[13] = (char) (tag[0] ^ 0x0021);
                tag[2] = (char) (tag[0] ^ 0x0034);
                tag[14] = (char) (tag[13] ^ 0x000E);
                tag[5] = (char) (tag[13] ^ 0x0006);
                tag[4] = (char) (tag[2] ^ 0x0010);
                tag[8] = (char) (tag[4] ^ 0x002F);
                tag[9] = (char) (tag[7] ^ 0x0000);
                tag[11] = (char) (tag[14] ^ 0x001A);
                tag[10] = (char) (tag[13] ^ 0x0014);
                tag[16] = (char) (tag[8] ^ 0x002A);
                tag[1] = (char) (tag[11] ^ 0x001A);
                tag[15] = (char) (tag[10] ^ 0x001D);
                tag[12] = (char) (tag[2] ^ 0x0013);
                tag[6] = (char) (tag[10] ^ 0x0000);
                tag[3] = (char) (tag[6] ^ 0x0016);
                String tagStr = new String(tag).intern();
                // Starts as null, and stays null when the intent has no extras or when reading
                // them throws before getBundle returns. Either way the whole analytics block below
                // is skipped.
                Bundle messageBundle = null;
                try {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        // The seed works out to 537830566 + 1383243264 + 94 = 1921073924, which is
                        // below Integer.MAX_VALUE (2147483647), so the sum does not wrap.
                        char[] key1 = LifecycleDispatcher.decodeAlpha(537830566 + 1383243264 + 94);
                        String dedupKey = extras.getString(new String(key1).intern());
                        // Only a missing value (null) triggers the second key. An empty string
                        // stored under the first key is kept, and the isEmpty check below then
                        // treats it as having no key at all.
                        if (dedupKey == null) {
                            char[] key2 = new char[10];
                            key2[6] = (char) (0x56FC ^ 0x5699);
                            key2[8] = (char) (key2[6] ^ 0x000C);
                            key2[4] = (char) (key2[6] ^ 0x0004);
                            key2[2] = (char) (key2[6] ^ 0x0016);
                            key2[5] = (char) (key2[2] ^ 0x0014);
                            key2[3] = (char) (key2[8] ^ 0x001A);
                            key2[9] = (char) (key2[4] ^ 0x0005);
                            key2[1] = (char) (key2[2] ^ 0x0016);
                            key2[7] = (char) (key2[3] ^ 0x002C);
                            key2[0] = (char) (key2[9] ^ 0x0009);
                            dedupKey = extras.getString(new String(key2).intern());
                        }
                        // TextUtils.isEmpty counts both null and "" as empty, so intents with no
                        // usable key are never deduplicated and always go on to the bundle lookup.
                        if (!TextUtils.isEmpty(dedupKey)) {
                            ArrayDeque dedupQueue = (ArrayDeque) this.target;
                            // Worked case: two launches whose extras both carry the same key
                            // string. The first adds it and continues, and the second returns
                            // here, so it sets no user property, logs no event and makes no a_2.U
                            // call.
                            if (dedupQueue.contains(dedupKey)) {
                                return;
                            }
                            // The key is recorded before the nested bundle is read. If getBundle
                            // then throws, the key stays in the deque, and a later intent with the
                            // same key is still dropped.
                            dedupQueue.add(dedupKey);
                        }
                        // Subtraction binds tighter than XOR, so the seed is (18 - 1224110910) ^
                        // 0x878aaaa6, that is -1224110892 ^ 0x878aaaa6.
                        char[] key3 = LifecycleDispatcher.decodeBeta(18 - 1224110910 ^ 0x878aaaa6);
                        // Bundle.getBundle returns null when the key is absent or maps to
                        // something other than a Bundle, which leaves the analytics block skipped.
                        messageBundle = extras.getBundle(new String(key3).intern());
                    }
                } catch (RuntimeException exception) {
                    char[] errorMsg = new char[55];
                    errorMsg[28] = (char) (0xFFFF9B4B ^ 0xFFFF9B28);
                    errorMsg[22] = (char) (errorMsg[28] ^ 0x000D);
                    errorMsg[23] = (char) (errorMsg[22] ^ 0x000F);
                    errorMsg[17] = (char) (errorMsg[28] ^ 0x0004);
                    errorMsg[51] = (char) (errorMsg[17] ^ 0x0015);
                    errorMsg[24] = (char) (errorMsg[51] ^ 0x001E);
                    errorMsg[9] = (char) (errorMsg[23] ^ 0x0018);
                    errorMsg[4] = (char) (errorMsg[51] ^ 0x0017);
                    errorMsg[37] = (char) (errorMsg[24] ^ 0x001E);
                    errorMsg[3] = (char) (errorMsg[9] ^ 0x0015);
                    errorMsg[13] = (char) (errorMsg[3] ^ 0x004C);
                    errorMsg[0] = (char) (errorMsg[13] ^ 0x0066);
                    errorMsg[8] = (char) (errorMsg[23] ^ 0x0013);
                    errorMsg[38] = (char) (errorMsg[17] ^ 0x0008);
                    errorMsg[31] = (char) (errorMsg[24] ^ 0x0008);
                    errorMsg[1] = (char) (errorMsg[24] ^ 0x000D);
                    errorMsg[5] = (char) (errorMsg[4] ^ 0x0001);
                    errorMsg[39] = (char) (errorMsg[31] ^ 0x0009);
                    errorMsg[15] = (char) (errorMsg[5] ^ 0x000B);
                    errorMsg[21] = (char) (errorMsg[4] ^ 0x0004);
                    errorMsg[7] = (char) (errorMsg[1] ^ 0x0015);
                    errorMsg[49] = (char) (errorMsg[15] ^ 0x0017);
                    errorMsg[52] = (char) (errorMsg[17] ^ 0x0006);
                    errorMsg[43] = (char) (errorMsg[31] ^ 0x0010);
                    errorMsg[33] = (char) (errorMsg[15] ^ 0x001B);
                    errorMsg[12] = (char) (errorMsg[21] ^ 0x0006);
                    errorMsg[11] = (char) (errorMsg[21] ^ 0x000F);
                    errorMsg[34] = (char) (errorMsg[13] ^ 0x0041);
                    errorMsg[40] = (char) (errorMsg[3] ^ 0x004C);
                    errorMsg[41] = (char) (errorMsg[34] ^ 0x0028);
                    errorMsg[29] = (char) (errorMsg[52] ^ 0x0012);
                    errorMsg[27] = (char) (errorMsg[37] ^ 0x001B);
                    errorMsg[42] = (char) (errorMsg[49] ^ 0x0016);
                    errorMsg[16] = (char) (errorMsg[38] ^ 0x004F);
                    errorMsg[44] = (char) (errorMsg[3] ^ 0x0009);
                    errorMsg[26] = (char) (errorMsg[1] ^ 0x0015);
                    errorMsg[53] = (char) (errorMsg[49] ^ 0x000B);
                    errorMsg[14] = (char) (errorMsg[11] ^ 0x001A);
                    errorMsg[47] = (char) (errorMsg[52] ^ 0x0041);
                    errorMsg[50] = (char) (errorMsg[11] ^ 0x001A);
                    errorMsg[6] = (char) (errorMsg[9] ^ 0x0059);
                    errorMsg[54] = (char) (errorMsg[40] ^ 0x000E);
                    errorMsg[30] = (char) (errorMsg[16] ^ 0x0000);
                    errorMsg[32] = (char) (errorMsg[1] ^ 0x0000);
                    errorMsg[2] = (char) (errorMsg[22] ^ 0x0007);
                    errorMsg[36] = (char) (errorMsg[28] ^ 0x0005);
                    errorMsg[48] = (char) (errorMsg[6] ^ 0x0045);
                    errorMsg[18] = (char) (errorMsg[49] ^ 0x001D);
                    errorMsg[45] = (char) (errorMsg[54] ^ 0x0040);
                    errorMsg[19] = (char) (errorMsg[21] ^ 0x0015);
                    errorMsg[46] = (char) (errorMsg[40] ^ 0x0054);
                    errorMsg[35] = (char) (errorMsg[54] ^ 0x000E);
                    errorMsg[25] = (char) (errorMsg[32] ^ 0x0018);
                    errorMsg[10] = (char) (errorMsg[30] ^ 0x0049);
                    errorMsg[20] = (char) (errorMsg[27] ^ 0x0049);
                    // Hands the tag, the rebuilt message and the caught exception to p_2.t.
                    // Execution then continues past the try with messageBundle unchanged.
                    p_2.t(tagStr, new String(errorMsg).intern(), exception);
                }
                // This single-character string is the value both gating entries of the nested
                // bundle must equal for the analytics path to run.
                char[] key4 = new char[1];
                key4[0] = (char) (0x7451 ^ 0x7460);
                String expectedValue = new String(key4).intern();
                // Everything below, including the a_2.U call, needs the nested bundle. Without it
                // the mode 1 branch ends at the break.
                if (messageBundle != null) {
                    char[] key5 = LifecycleDispatcher.decodeZeta(41 - 252426652 ^ 0xe4669ce2);
                    String val5 = messageBundle.getString(new String(key5).intern());
                    // Calling equals on the fixed string means a missing entry, returned as null,
                    // simply fails the comparison instead of throwing.
                    if (expectedValue.equals(val5)) {
                        if (messageBundle != null) {
                            char[] key6 = LifecycleDispatcher.decodeDelta(617078213 - 316890675 + 21);
                            String val6 = messageBundle.getString(new String(key6).intern());
                            // If this second check fails, no analytics call is made, but control
                            // still reaches the a_2.U call below, because that call depends only
                            // on the first check.
                            if (expectedValue.equals(val6)) {
                                // This lookup sits outside the try above, so any exception from
                                // fetching the default FirebaseApp or its AnalyticsConnector
                                // component reaches whoever invoked the lifecycle callback.
                                AnalyticsConnector connector = (AnalyticsConnector) FirebaseApp.getInstance().get(AnalyticsConnector.class);
                                // A null connector means analytics is not available in this app,
                                // and the else branch passes a fixed message to p_2.r instead.
                                if (connector != null) {
                                    char[] key7 = LifecycleDispatcher.decodeEta(80 - 2135325242 ^ 0x9cb0a7fc);
                                    // May be null when the nested bundle lacks this key. The value
                                    // is passed along unchanged to both setUserProperty and the
                                    // event parameters.
                                    String propertyValue = messageBundle.getString(new String(key7).intern());
                                    char[] grp1 = new char[3];
                                    grp1[0] = (char) (0x735A ^ 0x7305);
                                    grp1[1] = (char) (grp1[0] ^ 0x0033);
                                    grp1[2] = (char) (grp1[0] ^ 0x0031);
                                    String propertyName = new String(grp1).intern();
                                    char[] grp2 = new char[3];
                                    grp2[0] = (char) (0xFFFFDCA4 ^ 0xFFFFDCC2);
                                    grp2[1] = (char) (grp2[0] ^ 0x0005);
                                    grp2[2] = (char) (grp2[1] ^ 0x000E);
                                    String origin = new String(grp2).intern();
                                    // AnalyticsConnector.setUserProperty takes origin, property
                                    // name and value in that order. The same origin string is
                                    // reused for logEvent below.
                                    connector.setUserProperty(origin, propertyName, propertyValue);
                                    // The event carries three string parameters: two fixed pairs,
                                    // plus the property value under a third key, so the event
                                    // repeats what the user property just recorded.
                                    Bundle params = new Bundle();
                                    char[] pKey1 = new char[6];
                                    pKey1[5] = (char) (0xFFFFF4DF ^ 0xFFFFF4BA);
                                    pKey1[2] = (char) (pKey1[5] ^ 0x0010);
                                    pKey1[3] = (char) (pKey1[2] ^ 0x0007);
                                    pKey1[1] = (char) (pKey1[3] ^ 0x001D);
                                    pKey1[4] = (char) (pKey1[1] ^ 0x000C);
                                    pKey1[0] = (char) (pKey1[5] ^ 0x0016);
                                    char[] pVal1 = new char[8];
                                    pVal1[2] = (char) (0x63C1 ^ 0x63B3);
                                    pVal1[4] = (char) (pVal1[2] ^ 0x0010);
                                    pVal1[1] = (char) (pVal1[2] ^ 0x001B);
                                    pVal1[7] = (char) (pVal1[4] ^ 0x0007);
                                    pVal1[6] = (char) (pVal1[4] ^ 0x0011);
                                    pVal1[5] = (char) (pVal1[7] ^ 0x0004);
                                    pVal1[3] = (char) (pVal1[5] ^ 0x0004);
                                    pVal1[0] = (char) (pVal1[5] ^ 0x0027);
                                    // Both key and value of this first parameter are rebuilt from
                                    // fixed seeds and do not depend on the intent.
                                    params.putString(new String(pKey1).intern(), new String(pVal1).intern());
                                    char[] pKey2 = new char[6];
                                    pKey2[0] = (char) (0xFFFFC29E ^ 0xFFFFC2F3);
                                    pKey2[5] = (char) (pKey2[0] ^ 0x0000);
                                    pKey2[2] = (char) (pKey2[5] ^ 0x0009);
                                    pKey2[4] = (char) (pKey2[0] ^ 0x0018);
                                    pKey2[1] = (char) (pKey2[0] ^ 0x0008);
                                    pKey2[3] = (char) (pKey2[1] ^ 0x000C);
                                    char[] pVal2 = new char[12];
                                    pVal2[3] = (char) (0xFFFF811F ^ 0xFFFF8176);
                                    pVal2[0] = (char) (pVal2[3] ^ 0x0007);
                                    pVal2[7] = (char) (pVal2[0] ^ 0x000F);
                                    pVal2[4] = (char) (pVal2[7] ^ 0x0007);
                                    pVal2[1] = (char) (pVal2[3] ^ 0x0006);
                                    pVal2[11] = (char) (pVal2[7] ^ 0x000F);
                                    pVal2[2] = (char) (pVal2[3] ^ 0x001D);
                                    pVal2[6] = (char) (pVal2[0] ^ 0x000D);
                                    pVal2[9] = (char) (pVal2[6] ^ 0x000A);
                                    pVal2[8] = (char) (pVal2[4] ^ 0x0012);
                                    pVal2[5] = (char) (pVal2[2] ^ 0x001D);
                                    pVal2[10] = (char) (pVal2[7] ^ 0x000E);
                                    // The second fixed pair, built the same way from its own
                                    // seeds.
                                    params.putString(new String(pKey2).intern(), new String(pVal2).intern());
                                    char[] pKey3 = new char[8];
                                    pKey3[2] = (char) (0xFFFFDC1C ^ 0xFFFFDC71);
                                    pKey3[0] = (char) (pKey3[2] ^ 0x000E);
                                    pKey3[5] = (char) (pKey3[0] ^ 0x000A);
                                    pKey3[6] = (char) (pKey3[0] ^ 0x0004);
                                    pKey3[7] = (char) (pKey3[0] ^ 0x000D);
                                    pKey3[3] = (char) (pKey3[5] ^ 0x0019);
                                    pKey3[1] = (char) (pKey3[2] ^ 0x000C);
                                    pKey3[4] = (char) (pKey3[1] ^ 0x0000);
                                    // The only parameter taken from the intent: the same
                                    // propertyValue set as the user property, stored even when it
                                    // is null.
                                    params.putString(new String(pKey3).intern(), propertyValue);
                                    char[] eventName = new char[4];
                                    eventName[1] = (char) (0x57FB ^ 0x5798);
                                    eventName[2] = (char) (eventName[1] ^ 0x000E);
                                    eventName[3] = (char) (eventName[2] ^ 0x001D);
                                    eventName[0] = (char) (eventName[3] ^ 0x002F);
                                    // The event is logged after the user property is set, under
                                    // the same origin, with the four-character name rebuilt just
                                    // above.
                                    connector.logEvent(origin, new String(eventName).intern(), params);
                                } else {
                                    char[] fallbackMsg = new char[82];
                                    fallbackMsg[30] = (char) (0x6DE1 ^ 0x6D93);
                                    fallbackMsg[50] = (char) (fallbackMsg[30] ^ 0x0015);
                                    fallbackMsg[76] = (char) (fallbackMsg[30] ^ 0x001B);
                                    fallbackMsg[8] = (char) (fallbackMsg[76] ^ 0x0006);
                                    fallbackMsg[33] = (char) (fallbackMsg[30] ^ 0x001D);
                                    fallbackMsg[61] = (char) (fallbackMsg[33] ^ 0x000C);
                                    fallbackMsg[31] = (char) (fallbackMsg[76] ^ 0x0049);
                                    fallbackMsg[69] = (char) (fallbackMsg[31] ^ 0x0052);
                                    fallbackMsg[65] = (char) (fallbackMsg[33] ^ 0x0006);
                                    fallbackMsg[79] = (char) (fallbackMsg[61] ^ 0x000A);
                                    fallbackMsg[51] = (char) (fallbackMsg[61] ^ 0x0059);
                                    fallbackMsg[62] = (char) (fallbackMsg[51] ^ 0x0049);
                                    fallbackMsg[38] = (char) (fallbackMsg[51] ^ 0x0049);
                                    fallbackMsg[41] = (char) (fallbackMsg[33] ^ 0x0001);
                                    fallbackMsg[0] = (char) (fallbackMsg[61] ^ 0x0036);
                                    fallbackMsg[60] = (char) (fallbackMsg[50] ^ 0x000E);
                                    fallbackMsg[19] = (char) (fallbackMsg[33] ^ 0x001F);
                                    fallbackMsg[7] = (char) (fallbackMsg[30] ^ 0x0006);
                                    fallbackMsg[32] = (char) (fallbackMsg[50] ^ 0x0004);
                                    fallbackMsg[27] = (char) (fallbackMsg[30] ^ 0x0052);
                                    fallbackMsg[73] = (char) (fallbackMsg[32] ^ 0x0010);
                                    fallbackMsg[24] = (char) (fallbackMsg[51] ^ 0x0048);
                                    fallbackMsg[75] = (char) (fallbackMsg[31] ^ 0x004D);
                                    fallbackMsg[49] = (char) (fallbackMsg[8] ^ 0x0001);
                                    fallbackMsg[54] = (char) (fallbackMsg[33] ^ 0x000E);
                                    fallbackMsg[29] = (char) (fallbackMsg[76] ^ 0x0006);
                                    fallbackMsg[15] = (char) (fallbackMsg[75] ^ 0x001E);
                                    fallbackMsg[36] = (char) (fallbackMsg[0] ^ 0x0030);
                                    fallbackMsg[14] = (char) (fallbackMsg[30] ^ 0x0007);
                                    fallbackMsg[11] = (char) (fallbackMsg[51] ^ 0x005F);
                                    fallbackMsg[9] = (char) (fallbackMsg[33] ^ 0x004F);
                                    fallbackMsg[1] = (char) (fallbackMsg[36] ^ 0x000B);
                                    fallbackMsg[12] = (char) (fallbackMsg[24] ^ 0x0006);
                                    fallbackMsg[81] = (char) (fallbackMsg[27] ^ 0x0047);
                                    fallbackMsg[39] = (char) (fallbackMsg[51] ^ 0x0053);
                                    fallbackMsg[52] = (char) (fallbackMsg[39] ^ 0x0049);
                                    fallbackMsg[44] = (char) (fallbackMsg[61] ^ 0x0011);
                                    fallbackMsg[5] = (char) (fallbackMsg[65] ^ 0x000C);
                                    fallbackMsg[18] = (char) (fallbackMsg[14] ^ 0x0055);
                                    fallbackMsg[78] = (char) (fallbackMsg[52] ^ 0x0053);
                                    fallbackMsg[40] = (char) (fallbackMsg[49] ^ 0x0001);
                                    fallbackMsg[80] = (char) (fallbackMsg[15] ^ 0x001D);
                                    fallbackMsg[25] = (char) (fallbackMsg[8] ^ 0x001B);
                                    fallbackMsg[3] = (char) (fallbackMsg[40] ^ 0x000D);
                                    fallbackMsg[74] = (char) (fallbackMsg[27] ^ 0x0000);
                                    fallbackMsg[16] = (char) (fallbackMsg[79] ^ 0x000C);
                                    fallbackMsg[68] = (char) (fallbackMsg[0] ^ 0x0034);
                                    fallbackMsg[45] = (char) (fallbackMsg[31] ^ 0x0041);
                                    fallbackMsg[59] = (char) (fallbackMsg[45] ^ 0x0015);
                                    fallbackMsg[42] = (char) (fallbackMsg[36] ^ 0x0045);
                                    fallbackMsg[6] = (char) (fallbackMsg[15] ^ 0x0053);
                                    fallbackMsg[58] = (char) (fallbackMsg[42] ^ 0x0059);
                                    fallbackMsg[64] = (char) (fallbackMsg[54] ^ 0x000D);
                                    fallbackMsg[21] = (char) (fallbackMsg[79] ^ 0x0006);
                                    fallbackMsg[72] = (char) (fallbackMsg[40] ^ 0x0006);
                                    fallbackMsg[28] = (char) (fallbackMsg[40] ^ 0x0009);
                                    fallbackMsg[26] = (char) (fallbackMsg[30] ^ 0x000B);
                                    fallbackMsg[17] = (char) (fallbackMsg[60] ^ 0x001B);
                                    fallbackMsg[13] = (char) (fallbackMsg[1] ^ 0x004E);
                                    fallbackMsg[46] = (char) (fallbackMsg[41] ^ 0x000D);
                                    fallbackMsg[70] = (char) (fallbackMsg[5] ^ 0x001C);
                                    fallbackMsg[23] = (char) (fallbackMsg[52] ^ 0x0045);
                                    fallbackMsg[67] = (char) (fallbackMsg[72] ^ 0x001B);
                                    fallbackMsg[35] = (char) (fallbackMsg[25] ^ 0x0002);
                                    fallbackMsg[55] = (char) (fallbackMsg[61] ^ 0x000D);
                                    fallbackMsg[71] = (char) (fallbackMsg[30] ^ 0x0052);
                                    fallbackMsg[22] = (char) (fallbackMsg[79] ^ 0x0019);
                                    fallbackMsg[20] = (char) (fallbackMsg[19] ^ 0x0002);
                                    fallbackMsg[63] = (char) (fallbackMsg[25] ^ 0x0054);
                                    fallbackMsg[48] = (char) (fallbackMsg[11] ^ 0x000C);
                                    fallbackMsg[2] = (char) (fallbackMsg[48] ^ 0x0008);
                                    fallbackMsg[56] = (char) (fallbackMsg[32] ^ 0x0002);
                                    fallbackMsg[57] = (char) (fallbackMsg[17] ^ 0x001E);
                                    fallbackMsg[43] = (char) (fallbackMsg[8] ^ 0x001B);
                                    fallbackMsg[53] = (char) (fallbackMsg[5] ^ 0x0045);
                                    fallbackMsg[37] = (char) (fallbackMsg[2] ^ 0x0013);
                                    fallbackMsg[47] = (char) (fallbackMsg[33] ^ 0x0004);
                                    fallbackMsg[66] = (char) (fallbackMsg[1] ^ 0x000C);
                                    fallbackMsg[34] = (char) (fallbackMsg[49] ^ 0x0000);
                                    fallbackMsg[4] = (char) (fallbackMsg[65] ^ 0x0005);
                                    fallbackMsg[10] = (char) (fallbackMsg[80] ^ 0x001D);
                                    fallbackMsg[77] = (char) (fallbackMsg[41] ^ 0x001D);
                                    // Unlike the catch above, this passes no exception to p_2,
                                    // only the tag and the rebuilt message.
                                    p_2.r(tagStr, new String(fallbackMsg).intern());
                                }
                            }
                        }
                        char[] extrasKey = new char[3];
                        extrasKey[1] = (char) (0xFFFFA659 ^ 0xFFFFA637);
                        extrasKey[2] = (char) (extrasKey[1] ^ 0x0001);
                        extrasKey[0] = (char) (extrasKey[2] ^ 0x0030);
                        // Runs whenever the first gating string matched, whether or not the second
                        // matched or a connector was found. messageBundle is non-null at this
                        // point because of the check at the top of the block.
                        a_2.U(messageBundle, new String(extrasKey).intern());
                    }
                }
                break;
            }
            // This branch covers every mode value other than 0 and 1. Its try and finally
            // guarantee that the screen tracker hears about every creation, even when the intent
            // holds nothing to dispatch.
            default: {
                // This cast sits before the try, so a wrong target type throws ClassCastException
                // straight to the caller, and the finally block's own cast is never reached.
                StringTable stringTable = (StringTable) this.target;
                try {
                    // The trace line is written before the intent is examined, so every creation
                    // in this mode logs it, including ones that then return early.
                    LevelLogger traceLogger = stringTable.getLog().traceLevel;
                    char[] traceMsg = new char[17];
                    traceMsg[6] = (char) (0x5ADF ^ 0x5AA9);
                    traceMsg[4] = (char) (traceMsg[6] ^ 0x0002);
                    traceMsg[15] = (char) (traceMsg[4] ^ 0x0011);
                    traceMsg[5] = (char) (traceMsg[15] ^ 0x000C);
                    traceMsg[14] = (char) (traceMsg[5] ^ 0x001D);
                    traceMsg[1] = (char) (traceMsg[5] ^ 0x0007);
                    traceMsg[7] = (char) (traceMsg[1] ^ 0x0007);
                    traceMsg[11] = (char) (traceMsg[4] ^ 0x0006);
                    traceMsg[3] = (char) (traceMsg[7] ^ 0x000A);
                    traceMsg[2] = (char) (traceMsg[6] ^ 0x0037);
                    traceMsg[13] = (char) (traceMsg[6] ^ 0x0017);
                    traceMsg[16] = (char) (traceMsg[3] ^ 0x0007);
                    traceMsg[8] = (char) (traceMsg[4] ^ 0x0000);
                    traceMsg[0] = (char) (traceMsg[3] ^ 0x000C);
                    traceMsg[9] = (char) (traceMsg[15] ^ 0x001C);
                    traceMsg[12] = (char) (traceMsg[13] ^ 0x0004);
                    traceMsg[10] = (char) (traceMsg[4] ^ 0x0037);
                    traceLogger.log(new String(traceMsg).intern());
                    Intent iv = activity.getIntent();
                    // A return inside the try still runs the finally block, so the screen
                    // tracker's onActivityCreated is called here too, as it is on every other
                    // exit.
                    if (iv == null) {
                        return;
                    }
                    // The intent's data URI is used first. The extras string is consulted only
                    // when the data is missing or opaque.
                    Uri uri = iv.getData();
                    // Example: a data URI whose scheme part has no leading slash is opaque, so
                    // isHierarchical returns false and the code looks for a URL string in the
                    // extras instead.
                    if (uri == null || !uri.isHierarchical()) {
                        Bundle extras = iv.getExtras();
                        if (extras != null) {
                            char[] uKey = LifecycleDispatcher.decodeEpsilon(1303865696 + 528307999 + 67);
                            String urlStr = extras.getString(new String(uKey).intern());
                            if (!TextUtils.isEmpty(urlStr)) {
                                // Uri.parse does not validate its input, so a parsed extras string
                                // can still be opaque and is rejected by the check below.
                                uri = Uri.parse(urlStr);
                            } else {
                                uri = null;
                            }
                        } else {
                            uri = null;
                        }
                    }
                    // Uri.getQueryParameter throws UnsupportedOperationException on opaque URIs,
                    // so this check must come before the query lookup further down.
                    if (uri == null || !uri.isHierarchical()) {
                        return;
                    }
                    // Called only once a usable hierarchical URI is in hand, so intents without
                    // one never reach it.
                    stringTable.ensureReady();
                    String intentKind;
                    // The result of EventParamSanitizer.checkIntent picks between a two-character
                    // and a four-character tag, which is passed to the DispatchTask as its intent
                    // kind.
                    if (EventParamSanitizer.checkIntent(iv)) {
                        char[] kindChars = new char[2];
                        kindChars[1] = (char) (0x20CD ^ 0x20BE);
                        kindChars[0] = (char) (kindChars[1] ^ 0x0014);
                        intentKind = new String(kindChars).intern();
                    } else {
                        char[] kindChars = new char[4];
                        kindChars[1] = (char) (0x5DD3 ^ 0x5DA6);
                        kindChars[2] = (char) (kindChars[1] ^ 0x0001);
                        kindChars[0] = (char) (kindChars[2] ^ 0x0015);
                        kindChars[3] = (char) (kindChars[1] ^ 0x001A);
                        intentKind = new String(kindChars).intern();
                    }
                    char[] queryKey = new char[8];
                    queryKey[7] = (char) (0x471 ^ 0x403);
                    queryKey[4] = (char) (queryKey[7] ^ 0x0000);
                    queryKey[6] = (char) (queryKey[7] ^ 0x0017);
                    queryKey[0] = (char) (queryKey[6] ^ 0x0017);
                    queryKey[5] = (char) (queryKey[7] ^ 0x0000);
                    queryKey[1] = (char) (queryKey[5] ^ 0x0017);
                    queryKey[3] = (char) (queryKey[5] ^ 0x0017);
                    queryKey[2] = (char) (queryKey[3] ^ 0x0003);
                    // Returns null when the URI has no parameter with this name, and the task
                    // receives that null as its query value.
                    String queryValue = uri.getQueryParameter(new String(queryKey).intern());
                    // Android passes a null saved-state bundle on a fresh creation and a non-null
                    // one when the activity is recreated, so this flag tells the task which case
                    // it is.
                    boolean noSavedState = bundle == null;
                    // The URI work is posted, not run inline. The task gets this dispatcher, so it
                    // can reach the StringTable target, plus the values captured during this
                    // callback.
                    stringTable.getScheduler().post(new DispatchTask(this, noSavedState, uri, intentKind, queryValue));
                } catch (RuntimeException exception2) {
                    StringTable stringTable2 = (StringTable) this.target;
                    LevelLogger errorLogger = stringTable2.getLog().errorLevel;
                    char[] errorMsg2 = new char[37];
                    errorMsg2[20] = (char) (0xFFFFA347 ^ 0xFFFFA328);
                    errorMsg2[34] = (char) (errorMsg2[20] ^ 0x001B);
                    errorMsg2[13] = (char) (errorMsg2[20] ^ 0x0008);
                    errorMsg2[23] = (char) (errorMsg2[20] ^ 0x000C);
                    errorMsg2[36] = (char) (errorMsg2[20] ^ 0x000B);
                    errorMsg2[25] = (char) (errorMsg2[34] ^ 0x001D);
                    errorMsg2[35] = (char) (errorMsg2[36] ^ 0x0001);
                    errorMsg2[10] = (char) (errorMsg2[36] ^ 0x0007);
                    errorMsg2[3] = (char) (errorMsg2[25] ^ 0x0006);
                    errorMsg2[24] = (char) (errorMsg2[34] ^ 0x0000);
                    errorMsg2[8] = (char) (errorMsg2[36] ^ 0x0001);
                    errorMsg2[22] = (char) (errorMsg2[20] ^ 0x002E);
                    errorMsg2[15] = (char) (errorMsg2[25] ^ 0x001D);
                    errorMsg2[19] = (char) (errorMsg2[35] ^ 0x0045);
                    errorMsg2[2] = (char) (errorMsg2[24] ^ 0x0006);
                    errorMsg2[16] = (char) (errorMsg2[10] ^ 0x0043);
                    errorMsg2[5] = (char) (errorMsg2[23] ^ 0x0002);
                    errorMsg2[11] = (char) (errorMsg2[3] ^ 0x000E);
                    errorMsg2[32] = (char) (errorMsg2[5] ^ 0x0004);
                    errorMsg2[0] = (char) (errorMsg2[3] ^ 0x003B);
                    errorMsg2[14] = (char) (errorMsg2[10] ^ 0x000B);
                    errorMsg2[31] = (char) (errorMsg2[16] ^ 0x0052);
                    errorMsg2[12] = (char) (errorMsg2[11] ^ 0x0014);
                    errorMsg2[29] = (char) (errorMsg2[20] ^ 0x0016);
                    errorMsg2[17] = (char) (errorMsg2[23] ^ 0x000A);
                    errorMsg2[7] = (char) (errorMsg2[36] ^ 0x0008);
                    errorMsg2[6] = (char) (errorMsg2[14] ^ 0x000A);
                    errorMsg2[33] = (char) (errorMsg2[3] ^ 0x000E);
                    errorMsg2[1] = (char) (errorMsg2[12] ^ 0x001D);
                    errorMsg2[26] = (char) (errorMsg2[8] ^ 0x0013);
                    errorMsg2[4] = (char) (errorMsg2[23] ^ 0x0014);
                    errorMsg2[9] = (char) (errorMsg2[10] ^ 0x0043);
                    errorMsg2[18] = (char) (errorMsg2[16] ^ 0x004E);
                    errorMsg2[30] = (char) (errorMsg2[18] ^ 0x002D);
                    errorMsg2[21] = (char) (errorMsg2[11] ^ 0x000F);
                    errorMsg2[27] = (char) (errorMsg2[3] ^ 0x0006);
                    errorMsg2[28] = (char) (errorMsg2[23] ^ 0x0017);
                    // Logs the rebuilt message together with the exception at error level. The
                    // finally block still notifies the screen tracker afterwards.
                    errorLogger.logWithValue(new String(errorMsg2).intern(), exception2);
                } finally {
                    ((StringTable) this.target).getScreenTracker().onActivityCreated(activity, bundle);
                }
                break;
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Destroy is the only callback in which mode 0 clears state. Mode 1 ignores it, and its
        // deque keeps keys from destroyed activities.
        switch (this.mode) {
            case 0:
                ActivityTracker tracker = (ActivityTracker) this.target;
                // The tracker's lock guards activityRef, the same lock that
                // ActivityTracker.setCurrentActivity is expected to hold while writing it.
                synchronized (tracker.lock) {
                    Reference ref = tracker.activityRef;
                    // The identity check stops an old activity from wiping a newer one. If A
                    // resumes, then B resumes (the reference now points to B), and then A is
                    // destroyed, ref.get() returns B and the reference is kept.
                    if (ref != null && ref.get() == activity) {
                        tracker.activityRef = null;
                    }
                }
                return;
            case 1:
                return;
            default:
                StringTable stringTable = (StringTable) this.target;
                // In the default mode the tracker drops the destroyed activity if it is current,
                // and forgets its stored event record.
                ActivityScreenTracker tracker2 = stringTable.getScreenTracker();
                synchronized (tracker2.lock) {
                    // Compares by identity under the lock, so only the activity that is still
                    // current is cleared.
                    if (activity == tracker2.currentActivity) {
                        tracker2.currentActivity = null;
                    }
                }
                // The map entry is removed outside the lock, and only when the config store
                // reports enabled. With it disabled, records are left in activityEvents.
                if (((AppMeasurementImpl) tracker2.app).configStore.isEnabled()) {
                    tracker2.activityEvents.remove(activity);
                }
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Only the default mode reacts to pause. Modes 0 and 1 return at once.
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:
                StringTable stringTable = (StringTable) this.target;
                ActivityScreenTracker tracker = stringTable.getScreenTracker();
                // Both flags change together under the tracker's lock, so a reader holding the
                // lock never sees one updated without the other.
                synchronized (tracker.lock) {
                    tracker.trackingEnabled = false;
                    tracker.resumed = true;
                }
                // The time is read now, so the posted task uses the moment of the pause rather
                // than the later moment it runs.
                long now = SystemClock.elapsedRealtime();
                // When disabled, the current event is simply cleared and an i_2 is posted with the
                // tracker, the constant 2 and the pause time.
                if (!((AppMeasurementImpl) tracker.app).configStore.isEnabled()) {
                    tracker.currentEvent = null;
                    tracker.getScheduler().post(new com.google.android.material.datepicker.i_2(tracker, 2, now));
                } else {
                    EventRecord2 record = tracker.getActivityEvent(activity);
                    // When enabled, the outgoing event is kept as previousEvent before
                    // currentEvent is cleared, and the s_2 task gets the paused activity's record
                    // and the pause time.
                    tracker.previousEvent = tracker.currentEvent;
                    tracker.currentEvent = null;
                    tracker.getScheduler().post(new s_2(tracker, record, now, 2));
                }
                MainHandlerComponent component = stringTable.getMainHandlerComponent();
                long pauseNow = SystemClock.elapsedRealtime();
                // The session component gets a SessionTask stamped with the pause time. The third
                // argument is 1 here and 0 in onActivityResumed.
                component.getScheduler().post(new SessionTask(component, pauseNow, 1));
                break;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Mode 0 treats resume exactly like start: the tracker is pointed at this activity.
        switch (this.mode) {
            case 0:
                ActivityTracker.setCurrentActivity((ActivityTracker) this.target, activity);
                return;
            case 1:
                return;
            default:
                StringTable stringTable = (StringTable) this.target;
                MainHandlerComponent component = stringTable.getMainHandlerComponent();
                long resumeNow = SystemClock.elapsedRealtime();
                // The session resume task (flag 0) is posted first, before any screen tracking,
                // with a time taken at the start of the callback.
                component.getScheduler().post(new SessionTask(component, resumeNow, 0));
                ActivityScreenTracker tracker = stringTable.getScreenTracker();
                // The tracker's lock is held while tracking is switched back on and the activity
                // is compared, so a concurrent destroy cannot clear currentActivity between the
                // check and the write.
                synchronized (tracker.lock) {
                    tracker.trackingEnabled = true;
                    if (activity != tracker.currentActivity) {
                        // Java monitors are reentrant, so taking the same lock again inside the
                        // outer block does not deadlock.
                        synchronized (tracker.lock) {
                            tracker.currentActivity = activity;
                            tracker.resumed = false;
                        }
                        // A change of activity with the config store enabled also clears
                        // overrideEvent and posts a StateResetTask with flag 1.
                        if (((AppMeasurementImpl) tracker.app).configStore.isEnabled()) {
                            tracker.overrideEvent = null;
                            tracker.getScheduler().post(new StateResetTask(tracker, 1));
                        }
                    }
                }
                // When disabled, any override event becomes the current event, and a
                // StateResetTask with flag 0 is posted.
                if (!((AppMeasurementImpl) tracker.app).configStore.isEnabled()) {
                    tracker.currentEvent = tracker.overrideEvent;
                    tracker.getScheduler().post(new StateResetTask(tracker, 0));
                } else {
                    EventRecord2 record = tracker.getActivityEvent(activity);
                    // When enabled, the activity's stored record becomes the current screen, with
                    // false as the third argument.
                    tracker.setCurrentScreen(activity, record, false);
                    ConsentServiceBase taskMgr = ((AppMeasurementImpl) tracker.app).getTaskManager();
                    long resumeActiveNow = SystemClock.elapsedRealtime();
                    // The task manager's executor gets an i_2 carrying the manager, the constant 1
                    // and the resume time.
                    taskMgr.getTaskExecutor().post(new com.google.android.material.datepicker.i_2(taskMgr, 1, resumeActiveNow));
                }
                break;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Only the default mode writes saved state, and only when tracking is enabled and Android
        // supplied an outgoing bundle.
        switch (this.mode) {
            case 0:
            case 1:
                break;
            default:
                StringTable stringTable = (StringTable) this.target;
                ActivityScreenTracker tracker = stringTable.getScreenTracker();
                if (!((AppMeasurementImpl) tracker.app).configStore.isEnabled() || bundle == null) {
                    break;
                }
                // Activities that never had an event record are skipped, so their saved state
                // carries no extra bundle.
                EventRecord2 activityEvent = (EventRecord2) tracker.activityEvents.get(activity);
                if (activityEvent == null) {
                    break;
                }
                // A separate bundle holds three fields of the record: the activated time as a
                // long, and its key and source strings, each under a two-, four- or
                // thirteen-character key.
                Bundle eventState = new Bundle();
                char[] timestampKey = new char[2];
                timestampKey[0] = (char) (0xFFFF8338 ^ 0xFFFF8351);
                timestampKey[1] = (char) (timestampKey[0] ^ 0x000D);
                eventState.putLong(new String(timestampKey).intern(), activityEvent.activated);
                char[] nameKey = new char[4];
                nameKey[3] = (char) (0x3E1C ^ 0x3E79);
                nameKey[2] = (char) (nameKey[3] ^ 0x0008);
                nameKey[0] = (char) (nameKey[3] ^ 0x000B);
                nameKey[1] = (char) (nameKey[3] ^ 0x0004);
                eventState.putString(new String(nameKey).intern(), activityEvent.key);
                char[] originKey = new char[13];
                originKey[12] = (char) (0xFFFFC1E0 ^ 0xFFFFC185);
                originKey[6] = (char) (originKey[12] ^ 0x0000);
                originKey[9] = (char) (originKey[6] ^ 0x000B);
                originKey[11] = (char) (originKey[9] ^ 0x0003);
                originKey[5] = (char) (originKey[9] ^ 0x001C);
                originKey[1] = (char) (originKey[12] ^ 0x0000);
                originKey[2] = (char) (originKey[6] ^ 0x0003);
                originKey[7] = (char) (originKey[2] ^ 0x0014);
                originKey[8] = (char) (originKey[11] ^ 0x0032);
                originKey[4] = (char) (originKey[7] ^ 0x0000);
                originKey[10] = (char) (originKey[4] ^ 0x0013);
                originKey[3] = (char) (originKey[5] ^ 0x0017);
                originKey[0] = (char) (originKey[7] ^ 0x0000);
                eventState.putString(new String(originKey).intern(), activityEvent.source);
                // The seed is 102039644 - -373893499 + 7, which is 102039644 + 373893499 + 7 =
                // 475933150, well inside the int range.
                char[] stateKey = LifecycleDispatcher.decodeGamma(102039644 - -373893499 + 7);
                // Android hands this outgoing bundle back as the saved state when the activity is
                // recreated. The default branch of onActivityCreated then passes it to the screen
                // tracker.
                bundle.putBundle(new String(stateKey).intern(), eventState);
                break;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only mode 0 reacts to start, updating its tracker just as on resume. Every other mode
        // returns.
        switch (this.mode) {
            case 0:
                ActivityTracker.setCurrentActivity((ActivityTracker) this.target, activity);
                return;
            default:
                return;
        }
    }

    /**
     * No mode reacts to stop. Pause and destroy cover the default mode's bookkeeping, and mode 0
     * clears its reference only on destroy.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
