/*
 * Holds one immutable event record: a required name and origin, an optional tag, a created and an
 * expired time, and its parameters wrapped in a zzbc. One constructor takes a raw Bundle and
 * cleans it. It copies the bundle, drops null keys, converts each value through app.serviceUtils,
 * and drops values that cannot be converted, logging each drop through app.logger. The other
 * constructor takes an already built zzbc as is. withExpiredTime uses that second path to derive a
 * copy that differs only in its expired time. Both constructors warn when expiredTime is nonzero
 * and later than createdTime, but still build the object.
 */
package app.strings4;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzbc;

import java.util.Iterator;

/**
 * Every field is final, so changing a value means building a new instance, as withExpiredTime
 * does.
 */
public final class ConditionalEvent {
    public final String name;
    public final String origin;
    /**
     * Never holds an empty string: the constructors turn "" and null alike into null.
     */
    public final String tag;

    public final long createdTime;
    public final long expiredTime;

    /**
     * Never null after construction: the Bundle path always wraps some Bundle, and the zzbc path
     * rejects null up front.
     */
    public final zzbc params;

    /**
     * The caller's bundle is never changed; all removals and conversions happen on a private copy,
     * and only that copy ends up in params.
     */
    public ConditionalEvent(AppMeasurementImpl app, String tag, String name, String origin, long createdTime, long expiredTime, Bundle bundle) {
        // Both checks run before any field is set or anything is logged, so an empty name or
        // origin fails with no side effects.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        this.name = name;
        this.origin = origin;
        this.tag = TextUtils.isEmpty(tag) ? null : tag;
        this.createdTime = createdTime;
        this.expiredTime = expiredTime;
        // A zero expiredTime skips the check, as does one equal to or below createdTime. For
        // example, created 1000 and expired 500 passes silently, while created 1000 and expired
        // 2000 logs the warning below. In every case the fields above are already assigned and
        // construction goes on.
        if(expiredTime != 0 && expiredTime > createdTime) {
            AppLogger logger = app.logger;
            // Confirms the logger is ready before its warnLogger is used; the same guard comes
            // before every logging call in this class.
            AppMeasurementImpl.checkInitialized(logger);
            // The name is passed wrapped by AppLogger.wrapSensitive rather than as the raw string,
            // and the result goes to the log call as its value argument.
            AppIdentity identity = AppLogger.wrapSensitive(name);
            // The message text is built one char at a time, each from a constant or an earlier
            // slot combined by XOR. Any change to the order of these assignments must keep each
            // source slot written before it is read.
            char[] cs = new char[61];
            cs[25] = (char) (0x2517 ^ 0x2572);
            cs[36] = (char) (cs[25] ^ 6);
            cs[44] = (char) (cs[36] ^ 0x17);
            cs[16] = (char) (cs[25] ^ 0x11);
            cs[8] = (char) (cs[16] ^ 0x11);
            cs[40] = (char) (cs[36] ^ 6);
            cs[17] = (char) (cs[25] ^ 0xd);
            cs[1] = (char) (cs[17] ^ 0x1e);
            cs[27] = (char) (cs[8] ^ 0x15);
            cs[13] = (char) (cs[40] ^ 0x45);
            cs[32] = (char) (cs[36] ^ 0xc);
            cs[4] = (char) (cs[1] ^ 2);
            cs[50] = (char) (cs[36] ^ 2);
            cs[30] = (char) (cs[36] ^ 0x15);
            cs[7] = (char) (cs[50] ^ 0x13);
            cs[19] = (char) (cs[27] ^ 2);
            cs[49] = (char) (cs[25] ^ 0x11);
            cs[39] = (char) (cs[49] ^ 6);
            cs[5] = (char) (cs[36] ^ 0x43);
            cs[33] = (char) (cs[5] ^ 0x55);
            cs[53] = (char) (cs[33] ^ 6);
            cs[38] = (char) (cs[49] ^ 6);
            cs[6] = (char) (cs[44] ^ 0x17);
            cs[41] = (char) (cs[30] ^ 0x18);
            cs[31] = (char) (cs[25] ^ 0xc);
            cs[15] = (char) (cs[33] ^ 0x1c);
            cs[23] = (char) (cs[38] ^ 0);
            cs[59] = (char) (cs[7] ^ 0x3b);
            cs[21] = (char) (cs[13] ^ 0x56);
            cs[43] = (char) (cs[23] ^ 0x52);
            cs[24] = (char) (cs[30] ^ 5);
            cs[55] = (char) (cs[38] ^ 0x52);
            cs[28] = (char) (cs[7] ^ 0);
            cs[0] = (char) (cs[15] ^ 0x2c);
            cs[52] = (char) (cs[8] ^ 0x15);
            cs[34] = (char) (cs[41] ^ 0x1d);
            cs[37] = (char) (cs[43] ^ 0x55);
            cs[18] = (char) (cs[25] ^ 0x45);
            cs[57] = (char) (cs[4] ^ 4);
            cs[56] = (char) (cs[13] ^ 0x41);
            cs[2] = (char) (cs[39] ^ 0x17);
            cs[26] = (char) (cs[49] ^ 0x54);
            cs[42] = (char) (cs[40] ^ 0x11);
            cs[29] = (char) (cs[21] ^ 0x13);
            cs[12] = (char) (cs[28] ^ 0x16);
            cs[10] = (char) (cs[36] ^ 0x17);
            cs[48] = (char) (cs[18] ^ 0x53);
            cs[46] = (char) (cs[15] ^ 4);
            cs[20] = (char) (cs[46] ^ 8);
            cs[3] = (char) (cs[44] ^ 0x1a);
            cs[54] = (char) (cs[27] ^ 0x5e);
            cs[51] = (char) (cs[16] ^ 0x19);
            cs[9] = (char) (cs[29] ^ 4);
            cs[58] = (char) (cs[6] ^ 0x13);
            cs[35] = (char) (cs[18] ^ 0xf);
            cs[14] = (char) (cs[41] ^ 0x19);
            cs[45] = (char) (cs[35] ^ 0x46);
            cs[11] = (char) (cs[51] ^ 8);
            cs[22] = (char) (cs[52] ^ 0x15);
            cs[47] = (char) (cs[36] ^ 6);
            cs[60] = (char) (cs[57] ^ 0x14);
            logger.warnLogger.logWithValue(new String(cs).intern(), identity);
        }
        // A null or empty bundle still yields a non-null zzbc around a fresh empty Bundle, so
        // readers of params never have to test for null.
        if(bundle == null || bundle.isEmpty()) {
            params = new zzbc(new Bundle());
        } else {
            // A shallow copy, so the iterator.remove calls below affect only this instance's
            // bundle.
            bundle = new Bundle(bundle);
            // Keys are removed through the iterator itself, which is the one way the loop changes
            // the key set while walking it.
            Iterator<String> iterator = bundle.keySet().iterator();
            while(iterator.hasNext()) {
                String bundleKey = iterator.next();
                // A null key cannot be converted, so it is logged as an error with a fixed message
                // (no value attached) and dropped.
                if(bundleKey == null) {
                    AppLogger logger = app.logger;
                    AppMeasurementImpl.checkInitialized(logger);
                    char[] cs = new char[24];
                    cs[17] = (char) (0xffffc1e1 ^ 0xffffc183);
                    cs[19] = (char) (cs[17] ^ 0x42);
                    cs[23] = (char) (cs[17] ^ 0xe);
                    cs[13] = (char) (cs[17] ^ 0xc);
                    cs[0] = (char) (cs[23] ^ 0x3c);
                    cs[20] = (char) (cs[0] ^ 0x3e);
                    cs[21] = (char) (cs[17] ^ 0x17);
                    cs[22] = (char) (cs[23] ^ 0);
                    cs[14] = (char) (cs[19] ^ 7);
                    cs[10] = (char) (cs[19] ^ 0);
                    cs[7] = (char) (cs[23] ^ 0xd);
                    cs[12] = (char) (cs[21] ^ 0x14);
                    cs[6] = (char) (cs[19] ^ 0x4e);
                    cs[4] = (char) (cs[6] ^ 3);
                    cs[1] = (char) (cs[0] ^ 0x31);
                    cs[2] = (char) (cs[21] ^ 7);
                    cs[8] = (char) (cs[21] ^ 0x18);
                    cs[3] = (char) (cs[19] ^ 0x41);
                    cs[16] = (char) (cs[7] ^ 0x41);
                    cs[9] = (char) (cs[10] ^ 0x45);
                    cs[18] = (char) (cs[9] ^ 0);
                    cs[11] = (char) (cs[0] ^ 0x33);
                    cs[15] = (char) (cs[20] ^ 0x1a);
                    cs[5] = (char) (cs[15] ^ 0x54);
                    logger.errorLogger.logMessage(new String(cs).intern());
                    iterator.remove();
                } else {
                    // serviceUtils must be active before buildResult and putTypedValue are called,
                    // so the check runs before each use.
                    AppMeasurementImpl.checkActive(app.serviceUtils);
                    // buildResult takes the raw value and its key and returns the converted value,
                    // or null when the value is rejected. Null is the only signal used here to
                    // drop the key.
                    Object obj = app.serviceUtils.buildResult(bundle.get(bundleKey), bundleKey);
                    if(obj == null) {
                        AppLogger logger = app.logger;
                        AppMeasurementImpl.checkInitialized(logger);
                        // The rejected key is logged in the form formatParamName gives it, not as
                        // the raw key.
                        String s = app.scheduler.formatParamName(bundleKey);
                        char[] cs = new char[25];
                        cs[18] = (char) (0xffffeb8b ^ 0xffffebe9);
                        cs[6] = (char) (cs[18] ^ 0x14);
                        cs[4] = (char) (cs[18] ^ 0xf);
                        cs[1] = (char) (cs[18] ^ 3);
                        cs[8] = (char) (cs[6] ^ 0x1a);
                        cs[17] = (char) (cs[4] ^ 0x4d);
                        cs[22] = (char) (cs[6] ^ 3);
                        cs[20] = (char) (cs[22] ^ 0x55);
                        cs[9] = (char) (cs[1] ^ 0x14);
                        cs[14] = (char) (cs[18] ^ 0xc);
                        cs[10] = (char) (cs[17] ^ 0x45);
                        cs[2] = (char) (cs[14] ^ 0x1c);
                        cs[3] = (char) (cs[8] ^ 0xd);
                        cs[7] = (char) (cs[18] ^ 3);
                        cs[0] = (char) (cs[2] ^ 0x22);
                        cs[12] = (char) (cs[6] ^ 0x15);
                        cs[16] = (char) (cs[7] ^ 0x15);
                        cs[21] = (char) (cs[9] ^ 0x1b);
                        cs[13] = (char) (cs[2] ^ 0x13);
                        cs[23] = (char) (cs[18] ^ 0xe);
                        cs[11] = (char) (cs[0] ^ 0x70);
                        cs[24] = (char) (cs[14] ^ 2);
                        cs[19] = (char) (cs[1] ^ 4);
                        cs[15] = (char) (cs[2] ^ 0x55);
                        cs[5] = (char) (cs[14] ^ 0x4e);
                        logger.warnLogger.logWithValue(new String(cs).intern(), s);
                        iterator.remove();
                    } else {
                        AppMeasurementImpl.checkActive(app.serviceUtils);
                        // Writes the converted value back under the same key in the copied bundle,
                        // replacing the raw value in place. Keys kept this way stay in the map.
                        app.serviceUtils.putTypedValue(obj, bundleKey, bundle);
                    }
                }
            }
            // Wraps the cleaned copy once the loop ends. For example, a bundle of three keys where
            // one is null and one is rejected ends up with a single entry.
            params = new zzbc(bundle);
        }
    }

    /**
     * Used when the parameters are already in zzbc form, for example by withExpiredTime. No
     * per-key cleaning is done, and the given zzbc is stored by reference.
     */
    public ConditionalEvent(AppMeasurementImpl app, String tag, String name, String origin, long createdTime, long expiredTime, zzbc params) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        // Unlike the Bundle path, a null params here fails at once instead of being replaced by an
        // empty one.
        Preconditions.checkNotNull(params);
        this.name = name;
        this.origin = origin;
        this.tag = TextUtils.isEmpty(tag) ? null : tag;
        this.createdTime = createdTime;
        this.expiredTime = expiredTime;
        // Same rule and outcome as in the Bundle constructor, but this warning carries two values:
        // the wrapped name and the wrapped origin.
        if(expiredTime != 0 && expiredTime > createdTime) {
            AppLogger logger = app.logger;
            AppMeasurementImpl.checkInitialized(logger);
            AppIdentity identity = AppLogger.wrapSensitive(name);
            AppIdentity identity2 = AppLogger.wrapSensitive(origin);
            char[] cs = new char[67];
            cs[47] = (char) (0xbe2 ^ 0xb87);
            cs[13] = (char) (cs[47] ^ 0x45);
            cs[18] = (char) (cs[13] ^ 0);
            cs[61] = (char) (cs[18] ^ 0xc);
            cs[10] = (char) (cs[18] ^ 0x54);
            cs[7] = (char) (cs[47] ^ 0x17);
            cs[33] = (char) (cs[47] ^ 0x10);
            cs[66] = (char) (cs[47] ^ 0);
            cs[28] = (char) (cs[18] ^ 0x52);
            cs[32] = (char) (cs[10] ^ 0x1b);
            cs[31] = (char) (cs[10] ^ 0x1d);
            cs[5] = (char) (cs[7] ^ 0x52);
            cs[42] = (char) (cs[31] ^ 0x1d);
            cs[62] = (char) (cs[42] ^ 0x54);
            cs[57] = (char) (cs[66] ^ 0x15);
            cs[12] = (char) (cs[66] ^ 1);
            cs[16] = (char) (cs[32] ^ 0x1b);
            cs[54] = (char) (cs[10] ^ 0x5a);
            cs[19] = (char) (cs[42] ^ 6);
            cs[8] = (char) (cs[57] ^ 0x15);
            cs[34] = (char) (cs[28] ^ 1);
            cs[0] = (char) (cs[54] ^ 0x6b);
            cs[40] = (char) (cs[10] ^ 0x11);
            cs[38] = (char) (cs[18] ^ 0x52);
            cs[55] = (char) (cs[61] ^ 0xc);
            cs[20] = (char) (cs[38] ^ 0x17);
            cs[27] = (char) (cs[7] ^ 2);
            cs[25] = (char) (cs[28] ^ 0x17);
            cs[53] = (char) (cs[47] ^ 0x16);
            cs[1] = (char) (cs[20] ^ 0x13);
            cs[50] = (char) (cs[13] ^ 0x41);
            cs[4] = (char) (cs[16] ^ 0);
            cs[17] = (char) (cs[66] ^ 0xd);
            cs[29] = (char) (cs[53] ^ 0x16);
            cs[23] = (char) (cs[8] ^ 0x17);
            cs[2] = (char) (cs[28] ^ 0x17);
            cs[15] = (char) (cs[33] ^ 0x1c);
            cs[59] = (char) (cs[32] ^ 0x26);
            cs[9] = (char) (cs[62] ^ 0x41);
            cs[6] = (char) (cs[28] ^ 0x11);
            cs[46] = (char) (cs[40] ^ 8);
            cs[65] = (char) (cs[38] ^ 0x1f);
            cs[60] = (char) (cs[59] ^ 0x2d);
            cs[26] = (char) (cs[53] ^ 0x53);
            cs[63] = (char) (cs[40] ^ 0xb);
            cs[56] = (char) (cs[59] ^ 0x28);
            cs[49] = (char) (cs[2] ^ 0x11);
            cs[41] = (char) (cs[66] ^ 0xb);
            cs[39] = (char) (cs[16] ^ 6);
            cs[37] = (char) (cs[53] ^ 6);
            cs[36] = (char) (cs[15] ^ 0xa);
            cs[58] = (char) (cs[5] ^ 0x50);
            cs[30] = (char) (cs[50] ^ 0x17);
            cs[35] = (char) (cs[39] ^ 0x5d);
            cs[14] = (char) (cs[20] ^ 0x12);
            cs[22] = (char) (cs[15] ^ 0xc);
            cs[21] = (char) (cs[8] ^ 0x13);
            cs[51] = (char) (cs[36] ^ 0xe);
            cs[11] = (char) (cs[10] ^ 0x11);
            cs[43] = (char) (cs[35] ^ 0xf);
            cs[24] = (char) (cs[21] ^ 5);
            cs[48] = (char) (cs[17] ^ 0x1b);
            cs[64] = (char) (cs[20] ^ 4);
            cs[45] = (char) (cs[30] ^ 0x1f);
            cs[44] = (char) (cs[31] ^ 0x1d);
            cs[52] = (char) (cs[25] ^ 0x15);
            cs[3] = (char) (cs[0] ^ 0x2b);
            logger.warnLogger.logWithTwoValues(new String(cs).intern(), identity, identity2);
        }
        // Set last, after the optional warning, and never replaced, so the new event shares this
        // object with whatever event it came from.
        this.params = params;
    }

    /**
     * Keeps tag, name, origin, createdTime and params, and changes only expiredTime. The new
     * instance goes through the expiry check again and may log a warning. Because tag is already
     * null or non-empty, it carries over unchanged.
     */
    public final ConditionalEvent withExpiredTime(AppMeasurementImpl app, long expiredTime) {
        return new ConditionalEvent(app, tag, name, origin, createdTime, expiredTime, params);
    }

    @Override
    public final String toString() {
        // String.valueOf gives "null" for a null reference instead of throwing, though params is
        // never null here.
        String value = String.valueOf(params);
        char[] cs = new char[13];
        cs[7] = (char) (0xffffd02c ^ 0xffffd05c);
        cs[4] = (char) (cs[7] ^ 4);
        cs[10] = (char) (cs[4] ^ 0x10);
        cs[1] = (char) (cs[7] ^ 6);
        cs[8] = (char) (cs[10] ^ 0x14);
        cs[5] = (char) (cs[10] ^ 0x1f);
        cs[3] = (char) (cs[5] ^ 0x15);
        cs[9] = (char) (cs[3] ^ 0x27);
        cs[12] = (char) (cs[10] ^ 0x43);
        cs[11] = (char) (cs[10] ^ 0x59);
        cs[0] = (char) (cs[9] ^ 0xc);
        cs[2] = (char) (cs[7] ^ 0x15);
        cs[6] = (char) (cs[9] ^ 0x28);
        char[] cs1 = new char[9];
        cs1[1] = (char) (0xffff97b9 ^ 0xffff9795);
        cs1[4] = (char) (cs1[1] ^ 0x4d);
        cs1[7] = (char) (cs1[4] ^ 0x5c);
        cs1[5] = (char) (cs1[1] ^ 0x41);
        cs1[8] = (char) (cs1[4] ^ 0x46);
        cs1[0] = (char) (cs1[1] ^ 0xb);
        cs1[2] = (char) (cs1[8] ^ 7);
        cs1[6] = (char) (cs1[8] ^ 0x42);
        cs1[3] = (char) (cs1[0] ^ 0x49);
        char[] cs2 = new char[10];
        cs2[1] = (char) (0x6bff ^ 0x6bd3);
        cs2[9] = (char) (cs2[1] ^ 0x11);
        cs2[3] = (char) (cs2[9] ^ 0x4d);
        cs2[7] = (char) (cs2[9] ^ 0x50);
        cs2[6] = (char) (cs2[7] ^ 0xc);
        cs2[0] = (char) (cs2[9] ^ 0x1a);
        cs2[8] = (char) (cs2[9] ^ 0x4e);
        cs2[2] = (char) (cs2[6] ^ 0x41);
        cs2[4] = (char) (cs2[2] ^ 0x41);
        cs2[5] = (char) (cs2[3] ^ 2);
        char[] cs3 = {(char) (0xfffff05f ^ 0xfffff022)};
        // The output alternates fixed text and fields: first text, then name, text, origin, text,
        // the params string, and a closing char. Reordering the appends changes the output format.
        return new StringBuilder(new String(cs).intern()).append(name).append(new String(cs1).intern()).append(origin).append(new String(cs2).intern()).append(value).append(new String(cs3).intern()).toString();
    }
}
