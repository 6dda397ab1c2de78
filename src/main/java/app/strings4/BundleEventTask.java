/*
 * Runs one of two jobs as a Runnable, chosen by the final kind field. The (host, params)
 * constructor sets kind 1: run() then builds an event and a conditional-property record from the
 * bundle and submits them to the client manager, stopping early if the app is not initialized or
 * the event cannot be built. The no-argument constructor sets kind 0: run() then filters the
 * params bundle, stores it in persisted state and may enqueue a task that sends it to the service.
 * Both paths read the public host and params fields, so those must be assigned before run() is
 * called. Every bundle key and message is rebuilt at call time from an int key by the private
 * char-array helpers.
 */
package app.strings4;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.recaptcha.internal.a_2;

public final class BundleEventTask implements Runnable {
    /**
     * Selects the path in run(): 0 runs the bundle-storage path, and any other value runs
     * __ownerSync(). It is final and only the constructors set it.
     */
    public final int kind;
    /**
     * Public and mutable. The no-argument constructor leaves it null, and the kind-0 path calls
     * isEmpty() on it, so it must be set first.
     */
    public Bundle params;
    /**
     * Public and mutable. It is null after the no-argument constructor, and both paths dereference
     * it.
     */
    public StringTable host;

    public BundleEventTask(StringTable host, Bundle params) {
        this.kind = 1;
        this.params = params;
        this.host = host;
    }

    // Builds a conditional property from the bundle and hands it to the client manager.
    private void __ownerSync() {
        // Two keys are built once because each is read twice: longKey for the createEvent
        // timestamp and for the record, stringKey for the discarded lookup and for the record.
        String longKey = new String(unmaskChars18(944612487 - 332148393 - 43)).intern();
        String stringKey = new String(unmaskChars6(1314475697 - 123353553 - 111)).intern();
        StringTable me = this.host;
        // Both host checks run before the bundle is read, so a failing check leaves nothing built
        // or submitted.
        me.checkThread();
        me.checkReady();
        String requiredValue = this.params.getString(new String(unmaskChars4(76 - 354407925 ^ 0xbf6a5635)).intern());
        // Preconditions.checkNotEmpty throws on a null or empty value, so a missing required entry
        // aborts the task before any logging or submission.
        Preconditions.checkNotEmpty(requiredValue);
        AppMeasurementImpl app = (AppMeasurementImpl) me.host;
        // When the app is not initialized, only a verbose log line is written and nothing reaches
        // the client manager.
        if (!app.isInitialized()) {
            String message = new String(unmaskChars66(-93 - 1632357627 ^ 0xab796e3f)).intern();
            me.logger().verboseLogger.log(message);
            return;
        }
        String tag = new String(emptyCharsAlt((0x258668a4 ^ 0x1c29f8b5) - 52)).intern();
        // The required value is wrapped with a zero long and a null, and is passed as the record's
        // third argument.
        zzok source = new zzok(0L, null, requiredValue, tag);
        zzbh eventSource = null;
        try {
            this.params.getString(stringKey);
            // Reads the event name and nested bundle from params, and passes the longKey value as
            // the timestamp. Bundle.getLong returns 0 for a missing key, so an absent timestamp
            // gives 0L here.
            eventSource = me.eventBuilder().createEvent(this.params.getString(new String(unmaskChars18Alt(1602661363 - 486815156 - 82)).intern()),
                    this.params.getBundle(new String(unmaskChars20(-113 - 306270548 ^ 0xbdf0f16b)).intern()),
                    new String(emptyCharsAlt2(-99 - 1403028660 ^ 0x88798779)).intern(),
                    this.params.getLong(longKey),
                    true);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from createEvent ends the task quietly, with no log and
            // no submission.
            return;
        }
        Bundle p = this.params;
        // Fields come from the same bundle through the standard getters, so missing entries turn
        // into null strings, false, or 0L. For example, a bundle that lacks the key read as the
        // eighth argument passes 0L there. The event built above is the last argument.
        zzaf eventParams = new zzaf(p.getString(stringKey),
                new String(emptyChars(985294753 - -62889024 + 80)).intern(),
                source,
                p.getLong(longKey),
                p.getBoolean(new String(unmaskChars6Alt(552646921 + 228945857 - 7)).intern()),
                p.getString(new String(unmaskChars18Alt2(-14 - 802024679 ^ 0xa7961613)).intern()),
                null,
                p.getLong(new String(unmaskChars15(1825213363 - 867299998 - 55)).intern()),
                null,
                p.getLong(new String(unmaskChars12(1976855423 - 711205732 - 78)).intern()),
                eventSource);
        // This is reached only when the required value is non-empty, the app is initialized and
        // createEvent did not throw.
        app.getClientManager().submit(eventParams);
    }

    /**
     * Sets kind 0 only. The caller must assign host and params before run().
     */
    public BundleEventTask() {
        this.kind = 0;
    }

    @Override
    public final void run() {
        // Any non-zero kind goes to __ownerSync(), so only 0 reaches the storage path below.
        if (this.kind != 0) {
            this.__ownerSync();
            return;
        }
        StringTable me = this.host;
        // This dereferences host, so a null host fails here with a NullPointerException before
        // anything is stored.
        me.getClass();
        Bundle input = this.params;
        // An empty bundle is stored as it is, and only a non-empty one goes through filterParams.
        Bundle bundle = input.isEmpty() ? input : me.filterParams(input);
        // The bundle is stored on every kind-0 run, even when it is empty and nothing is sent
        // afterwards.
        me.persistedState().bundleSetting.set(bundle);
        AppMeasurementImpl app = (AppMeasurementImpl) me.host;
        // The test uses the unfiltered input. A non-empty input that filters down to empty is
        // still sent. An empty input is stored but only sent when the flag is enabled, so with the
        // flag off nothing is enqueued.
        if (!input.isEmpty() || app.configStore.isEnabled(null, FeatureFlags.SEND_EMPTY_PARAMS)) {
            StringTables manager = a_2.n(app);
            // Builds the app info with false and sends it together with the filtered bundle in a
            // ServiceTask3 created with 0.
            zzp appInfo = manager.buildParams(false);
            manager.enqueue(new ServiceTask3(manager, appInfo, bundle, 0));
        }
    }

    /**
     * Each char-array helper fills a fixed-length array by XOR-ing the key with a constant for one
     * slot. Every other slot is an earlier-filled slot XOR another constant, so the whole string
     * follows from the one int. The assignment order matters because each source slot is written
     * before it is read. Callers pass int expressions that wrap on overflow, and the char cast
     * keeps only the low 16 bits.
     */
    private char[] unmaskChars20(int lcKey) {
        char[] buf = new char[20];
        buf[6] = (char) (lcKey ^ (0x5f34));
        buf[9] = (char) (buf[6] ^ (0x12));
        buf[13] = (char) (buf[9] ^ (0x29));
        buf[1] = (char) (buf[9] ^ (0xe));
        buf[17] = (char) (buf[6] ^ (0x5));
        buf[10] = (char) (buf[13] ^ (0x3a));
        buf[3] = (char) (buf[1] ^ (0x11));
        buf[8] = (char) (buf[3] ^ (0xc));
        buf[16] = (char) (buf[8] ^ (0x17));
        buf[19] = (char) (buf[3] ^ (0x1a));
        buf[12] = (char) (buf[19] ^ (0x7));
        buf[11] = (char) (buf[8] ^ (0xb));
        buf[15] = (char) (buf[12] ^ (0x15));
        buf[18] = (char) (buf[11] ^ (0x3));
        buf[4] = (char) (buf[11] ^ (0x1c));
        buf[0] = (char) (buf[13] ^ (0x3a));
        // XOR with 0 copies slot 10 unchanged.
        buf[5] = (char) (buf[10] ^ (0x0));
        buf[14] = (char) (buf[18] ^ (0x1d));
        buf[2] = (char) (buf[11] ^ (0x1e));
        buf[7] = (char) (buf[8] ^ (0x3a));
        return buf;
    }

    /**
     * Uses the same chained scheme, starting at slot 14. Its result is the longKey used twice in
     * __ownerSync.
     */
    private char[] unmaskChars18(int lcKey) {
        char[] buf = new char[18];
        buf[14] = (char) (lcKey ^ (0x75c7));
        buf[5] = (char) (buf[14] ^ (0x1d));
        buf[12] = (char) (buf[14] ^ (0x11));
        buf[0] = (char) (buf[5] ^ (0xa));
        buf[11] = (char) (buf[14] ^ (0x19));
        buf[10] = (char) (buf[12] ^ (0xc));
        buf[6] = (char) (buf[0] ^ (0xc));
        buf[17] = (char) (buf[14] ^ (0x4));
        buf[4] = (char) (buf[5] ^ (0x1d));
        buf[1] = (char) (buf[11] ^ (0x1f));
        buf[2] = (char) (buf[11] ^ (0x8));
        buf[7] = (char) (buf[17] ^ (0x1e));
        buf[8] = (char) (buf[6] ^ (0x30));
        buf[15] = (char) (buf[17] ^ (0x11));
        buf[3] = (char) (buf[12] ^ (0x4));
        buf[9] = (char) (buf[12] ^ (0x11));
        buf[16] = (char) (buf[7] ^ (0x3));
        buf[13] = (char) (buf[15] ^ (0x12));
        return buf;
    }

    private char[] unmaskChars18Alt(int lcKey) {
        char[] buf = new char[18];
        // All eighteen slots descend from slot 2. For example, slot 13 and slot 7 both equal slot
        // 2 XOR 0x2f, so they always match.
        buf[2] = (char) (lcKey ^ (0x759d));
        buf[13] = (char) (buf[2] ^ (0x2f));
        buf[7] = (char) (buf[2] ^ (0x2f));
        buf[3] = (char) (buf[7] ^ (0x36));
        buf[10] = (char) (buf[3] ^ (0xc));
        buf[1] = (char) (buf[2] ^ (0x8));
        buf[14] = (char) (buf[7] ^ (0x31));
        buf[15] = (char) (buf[13] ^ (0x3e));
        buf[8] = (char) (buf[1] ^ (0x1d));
        buf[9] = (char) (buf[1] ^ (0xe));
        buf[11] = (char) (buf[8] ^ (0xb));
        buf[5] = (char) (buf[10] ^ (0x0));
        buf[6] = (char) (buf[13] ^ (0x3b));
        buf[0] = (char) (buf[5] ^ (0x0));
        buf[4] = (char) (buf[14] ^ (0x1c));
        buf[12] = (char) (buf[15] ^ (0x15));
        buf[16] = (char) (buf[1] ^ (0x15));
        buf[17] = (char) (buf[0] ^ (0x0));
        return buf;
    }

    private char[] unmaskChars18Alt2(int lcKey) {
        char[] buf = new char[18];
        buf[12] = (char) (lcKey ^ (0x56c));
        buf[1] = (char) (buf[12] ^ (0x6));
        buf[2] = (char) (buf[1] ^ (0x1b));
        buf[8] = (char) (buf[12] ^ (0x11));
        buf[9] = (char) (buf[1] ^ (0x4));
        buf[3] = (char) (buf[9] ^ (0x11));
        buf[14] = (char) (buf[9] ^ (0x18));
        buf[11] = (char) (buf[1] ^ (0x1c));
        buf[10] = (char) (buf[11] ^ (0xb));
        buf[7] = (char) (buf[14] ^ (0x31));
        buf[5] = (char) (buf[3] ^ (0x2));
        buf[6] = (char) (buf[3] ^ (0x15));
        buf[4] = (char) (buf[1] ^ (0x15));
        buf[16] = (char) (buf[6] ^ (0x1f));
        buf[13] = (char) (buf[16] ^ (0x32));
        buf[15] = (char) (buf[8] ^ (0x4));
        buf[17] = (char) (buf[4] ^ (0x2));
        buf[0] = (char) (buf[10] ^ (0x11));
        return buf;
    }

    /**
     * Builds the 66-char verbose message logged when the app is not initialized. Slot 2 seeds
     * every other slot.
     */
    private char[] unmaskChars66(int lcKey) {
        char[] buf = new char[66];
        buf[2] = (char) (lcKey ^ (0x5cf9));
        buf[9] = (char) (buf[2] ^ (0xf));
        buf[11] = (char) (buf[2] ^ (0x4e));
        buf[50] = (char) (buf[9] ^ (0xc));
        buf[7] = (char) (buf[50] ^ (0x2));
        buf[12] = (char) (buf[2] ^ (0x1e));
        buf[4] = (char) (buf[9] ^ (0x8));
        buf[35] = (char) (buf[12] ^ (0x1e));
        buf[47] = (char) (buf[50] ^ (0x18));
        buf[55] = (char) (buf[2] ^ (0x7));
        buf[38] = (char) (buf[9] ^ (0x41));
        buf[36] = (char) (buf[2] ^ (0xd));
        buf[19] = (char) (buf[55] ^ (0x10));
        buf[60] = (char) (buf[11] ^ (0x53));
        buf[42] = (char) (buf[12] ^ (0x50));
        buf[40] = (char) (buf[11] ^ (0x50));
        buf[51] = (char) (buf[47] ^ (0x10));
        buf[1] = (char) (buf[19] ^ (0x16));
        buf[59] = (char) (buf[51] ^ (0xc));
        buf[14] = (char) (buf[36] ^ (0xc));
        buf[30] = (char) (buf[9] ^ (0x4));
        buf[52] = (char) (buf[19] ^ (0x17));
        buf[64] = (char) (buf[59] ^ (0xc));
        buf[53] = (char) (buf[12] ^ (0x4));
        buf[15] = (char) (buf[11] ^ (0x50));
        buf[48] = (char) (buf[19] ^ (0xb));
        buf[37] = (char) (buf[2] ^ (0xb));
        buf[28] = (char) (buf[35] ^ (0xf));
        buf[39] = (char) (buf[36] ^ (0x2));
        buf[34] = (char) (buf[47] ^ (0x1c));
        buf[27] = (char) (buf[42] ^ (0x45));
        buf[41] = (char) (buf[64] ^ (0x15));
        buf[5] = (char) (buf[36] ^ (0x17));
        buf[62] = (char) (buf[53] ^ (0x16));
        buf[8] = (char) (buf[19] ^ (0x17));
        buf[58] = (char) (buf[51] ^ (0x1));
        buf[23] = (char) (buf[51] ^ (0x11));
        buf[29] = (char) (buf[1] ^ (0x1d));
        buf[16] = (char) (buf[9] ^ (0x4));
        buf[13] = (char) (buf[47] ^ (0x7));
        buf[25] = (char) (buf[47] ^ (0x16));
        buf[63] = (char) (buf[4] ^ (0x5));
        buf[6] = (char) (buf[7] ^ (0x6));
        buf[10] = (char) (buf[50] ^ (0x1));
        buf[45] = (char) (buf[14] ^ (0xe));
        buf[3] = (char) (buf[51] ^ (0x1));
        buf[43] = (char) (buf[60] ^ (0x1e));
        buf[26] = (char) (buf[40] ^ (0x1c));
        buf[65] = (char) (buf[23] ^ (0x10));
        buf[24] = (char) (buf[45] ^ (0x41));
        buf[17] = (char) (buf[19] ^ (0xb));
        buf[32] = (char) (buf[13] ^ (0x52));
        buf[46] = (char) (buf[65] ^ (0x17));
        buf[21] = (char) (buf[26] ^ (0x2));
        buf[44] = (char) (buf[59] ^ (0xc));
        buf[49] = (char) (buf[59] ^ (0xc));
        buf[0] = (char) (buf[17] ^ (0x31));
        buf[54] = (char) (buf[50] ^ (0x4d));
        buf[56] = (char) (buf[2] ^ (0x1d));
        buf[18] = (char) (buf[11] ^ (0x54));
        buf[57] = (char) (buf[63] ^ (0x4c));
        buf[33] = (char) (buf[13] ^ (0x1));
        buf[31] = (char) (buf[44] ^ (0x1));
        buf[20] = (char) (buf[34] ^ (0x49));
        buf[22] = (char) (buf[53] ^ (0x1b));
        buf[61] = (char) (buf[24] ^ (0x41));
        return buf;
    }

    /**
     * Ignores its key and returns a zero-length array. The other two empty helpers below do the
     * same.
     */
    private char[] emptyChars(int lcKey) {
        return new char[0];
    }

    private char[] emptyCharsAlt(int lcKey) {
        return new char[0];
    }

    private char[] emptyCharsAlt2(int lcKey) {
        return new char[0];
    }

    private char[] unmaskChars15(int lcKey) {
        char[] buf = new char[15];
        // The high bits of the constant are dropped by the char cast, so only its low 16 bits
        // affect slot 12.
        buf[12] = (char) (lcKey ^ (0xffff98b1));
        buf[10] = (char) (buf[12] ^ (0x2));
        buf[7] = (char) (buf[12] ^ (0x30));
        buf[2] = (char) (buf[12] ^ (0x6));
        buf[1] = (char) (buf[12] ^ (0x1d));
        buf[6] = (char) (buf[12] ^ (0x1d));
        buf[13] = (char) (buf[1] ^ (0x7));
        buf[11] = (char) (buf[7] ^ (0x3a));
        buf[14] = (char) (buf[13] ^ (0x1));
        buf[8] = (char) (buf[12] ^ (0x1b));
        buf[9] = (char) (buf[12] ^ (0x6));
        buf[4] = (char) (buf[14] ^ (0x13));
        buf[3] = (char) (buf[13] ^ (0x12));
        buf[5] = (char) (buf[7] ^ (0x3a));
        buf[0] = (char) (buf[11] ^ (0x11));
        return buf;
    }

    private char[] unmaskChars6Alt(int lcKey) {
        char[] buf = new char[6];
        buf[0] = (char) (lcKey ^ (0x28a2));
        buf[5] = (char) (buf[0] ^ (0x4));
        buf[4] = (char) (buf[0] ^ (0x17));
        buf[1] = (char) (buf[4] ^ (0x15));
        buf[3] = (char) (buf[5] ^ (0xc));
        buf[2] = (char) (buf[4] ^ (0x2));
        return buf;
    }

    /**
     * Worked chain: slot 2 is key XOR 0x7c0f, slot 3 is slot 2 XOR 8, slot 0 is slot 2 XOR 3, and
     * slot 1 is slot 0 XOR 0xf, which equals slot 2 XOR 0xc.
     */
    private char[] unmaskChars4(int lcKey) {
        char[] buf = new char[4];
        buf[2] = (char) (lcKey ^ (0x7c0f));
        buf[3] = (char) (buf[2] ^ (0x8));
        buf[0] = (char) (buf[2] ^ (0x3));
        buf[1] = (char) (buf[0] ^ (0xf));
        return buf;
    }

    private char[] unmaskChars6(int lcKey) {
        char[] buf = new char[6];
        buf[2] = (char) (lcKey ^ (0x1401));
        // XOR with 0 makes slots 1 and 2 equal.
        buf[1] = (char) (buf[2] ^ (0x0));
        buf[3] = (char) (buf[1] ^ (0x2f));
        buf[4] = (char) (buf[3] ^ (0x36));
        buf[0] = (char) (buf[4] ^ (0x8));
        buf[5] = (char) (buf[0] ^ (0x5));
        return buf;
    }

    private char[] unmaskChars12(int lcKey) {
        char[] buf = new char[12];
        buf[2] = (char) (lcKey ^ (0x47a0));
        buf[6] = (char) (buf[2] ^ (0x2));
        buf[5] = (char) (buf[2] ^ (0x19));
        buf[3] = (char) (buf[2] ^ (0x8));
        buf[4] = (char) (buf[2] ^ (0x32));
        buf[8] = (char) (buf[6] ^ (0x3));
        buf[7] = (char) (buf[5] ^ (0x2b));
        buf[0] = (char) (buf[6] ^ (0x1b));
        buf[9] = (char) (buf[3] ^ (0xc));
        buf[10] = (char) (buf[9] ^ (0x1f));
        buf[1] = (char) (buf[7] ^ (0x36));
        buf[11] = (char) (buf[10] ^ (0x13));
        return buf;
    }
}
