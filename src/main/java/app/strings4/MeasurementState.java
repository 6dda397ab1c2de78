/*
 * Holds identifiers and consent state for a measurement component, with getters that check
 * component state through the CloseGuard base before returning a field. getAppInstanceId, load and
 * getClientId call release() and then ensureClosed(), while getAppId calls only ensureClosed().
 * getAppId and getClientId also reject a null field. resetAnalyticsData sets consentValue either
 * to null, when the stored token info denies analytics storage, or to a formatted random 128-bit
 * number. It then logs which case applied and stamps consentUpdateTime with the wall-clock time.
 */
package app.strings4;

import java.math.BigInteger;
import java.util.List;
import java.util.Locale;

public final class MeasurementState extends CloseGuard {
    public String appInstanceId;
    public int sessionCount;
    public String clientId;
    public String packageName;
    public String consentValue;
    public long consentUpdateTime;
    public String userAgent;
    public String appId;
    public String firebaseInstanceId;
    public int sessionIndex;
    public String consentSource;
    public long lastActiveTime;
    public long firstOpenTime;
    public List eventList;

    @Override
    public final boolean canClose() {
        return true;
    }

    /** The app instance id once this component has started (may be null). */
    public final String getAppInstanceId() {
        // Unlike getAppId and getClientId, this result is not checked for null, so callers must
        // handle an unset id.
        release();
        ensureClosed();
        return appInstanceId;
    }

    /** The app's Firebase instance id once this component has started (may be null). */
    public final String load() {
        // Same checks as getAppInstanceId; a null firebaseInstanceId is returned as is.
        release();
        ensureClosed();
        return firebaseInstanceId;
    }

    public final String getAppId() {
        ensureClosed();
        // An unset appId throws NullPointerException here rather than being returned. This getter
        // skips the release() call that the other getters make first.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(appId);
        return appId;
    }

    public final String getClientId() {
        release();
        ensureClosed();
        // A null clientId throws NullPointerException after both state checks have run.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(clientId);
        return clientId;
    }

    public final void resetAnalyticsData() {
        release();
        String consent;
        // The token info is loaded from storage on each call. When ANALYTICS_STORAGE is denied, no
        // random value is generated and consentValue is cleared to null further down.
        if (!getStorage().loadTokenInfo().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
            AppLogger eventLogger = getEventLogger();
            char[] chars = new char[40];
            chars[25] = (char) (0x29c ^ 0x2bc);
            chars[20] = (char) (chars[25] ^ 0x4e);
            chars[8] = (char) (chars[25] ^ 0x53);
            chars[17] = (char) (chars[20] ^ 0x4e);
            chars[36] = (char) (chars[8] ^ 0x1d);
            chars[32] = (char) (chars[25] ^ 0);
            chars[26] = (char) (chars[36] ^ 7);
            chars[19] = (char) (chars[32] ^ 0x4f);
            chars[9] = (char) (chars[36] ^ 0x4e);
            chars[14] = (char) (chars[8] ^ 0x12);
            chars[21] = (char) (chars[36] ^ 0x1d);
            chars[10] = (char) (chars[25] ^ 0x73);
            chars[12] = (char) (chars[14] ^ 0xe);
            chars[1] = (char) (chars[32] ^ 0x4e);
            chars[37] = (char) (chars[10] ^ 0x27);
            chars[39] = (char) (chars[9] ^ 0x44);
            chars[30] = (char) (chars[9] ^ 0x4f);
            chars[28] = (char) (chars[39] ^ 0x44);
            chars[22] = (char) (chars[19] ^ 0xa);
            chars[4] = (char) (chars[8] ^ 0xa);
            chars[16] = (char) (chars[10] ^ 0x36);
            chars[23] = (char) (chars[39] ^ 0xa);
            chars[33] = (char) (chars[28] ^ 0x47);
            chars[38] = (char) (chars[30] ^ 0xa);
            chars[11] = (char) (chars[25] ^ 0x54);
            chars[27] = (char) (chars[33] ^ 0x14);
            chars[18] = (char) (chars[14] ^ 2);
            chars[24] = (char) (chars[12] ^ 0x1b);
            chars[13] = (char) (chars[38] ^ 0x17);
            chars[2] = (char) (chars[16] ^ 4);
            chars[5] = (char) (chars[21] ^ 7);
            chars[0] = (char) (chars[39] ^ 0x25);
            chars[29] = (char) (chars[14] ^ 0xf);
            chars[34] = (char) (chars[32] ^ 0x52);
            chars[15] = (char) (chars[39] ^ 3);
            chars[7] = (char) (chars[23] ^ 0xd);
            chars[31] = (char) (chars[14] ^ 0x15);
            chars[3] = (char) (chars[1] ^ 2);
            chars[35] = (char) (chars[23] ^ 0xf);
            chars[6] = (char) (chars[14] ^ 8);
            String message = new String(chars).intern();
            eventLogger.debugLogger.logMessage(message);
            // null marks the denied case, and both the log label chosen below and the stored
            // consentValue depend on it.
            consent = null;
        } else {
            // The new value is built from 16 random bytes.
            Object[] formatArgs = new Object[1];
            byte[] randomBytes = new byte[16];
            // The session's random source fills all 16 bytes, giving 128 random bits.
            getSession().getRandom().nextBytes(randomBytes);
            // Locale.US makes the formatted characters independent of the device's default locale.
            Locale locale = Locale.US;
            // Signum 1 reads the bytes as an unsigned magnitude, so the number is never negative.
            // All-zero bytes give 0, and sixteen 0xFF bytes give 2^128 - 1 rather than the -1 a
            // signed reading would give.
            formatArgs[0] = new BigInteger(1, randomBytes);
            char[] chars = new char[5];
            chars[3] = (char) (0x1338 ^ 0x130a);
            chars[1] = (char) (chars[3] ^ 2);
            chars[4] = (char) (chars[3] ^ 0x4a);
            chars[0] = (char) (chars[1] ^ 0x15);
            chars[2] = (char) (chars[3] ^ 1);
            consent = String.format(locale, new String(chars).intern(), formatArgs);
        }
        AppLogger eventLogger = getEventLogger();
        String source;
        // One of two fixed labels is chosen, depending on whether the value was cleared or
        // generated, and it is appended to the common log message.
        if (consent == null) {
            char[] chars = new char[4];
            chars[2] = (char) (0x25a5 ^ 0x25c9);
            chars[1] = (char) (chars[2] ^ 0x19);
            chars[0] = (char) (chars[1] ^ 0x1b);
            chars[3] = (char) (chars[0] ^ 2);
            source = new String(chars).intern();
        } else {
            char[] chars = new char[8];
            chars[3] = (char) (0xfffff489 ^ 0xfffff4a9);
            chars[5] = (char) (chars[3] ^ 0x55);
            chars[6] = (char) (chars[5] ^ 0x19);
            chars[4] = (char) (chars[6] ^ 2);
            chars[7] = (char) (chars[4] ^ 2);
            chars[2] = (char) (chars[7] ^ 0x18);
            chars[1] = (char) (chars[2] ^ 0x1b);
            chars[0] = (char) (chars[1] ^ 1);
            source = new String(chars).intern();
        }
        char[] chars = new char[37];
        chars[21] = (char) (0xffff9d34 ^ 0xffff9d40);
        chars[14] = (char) (chars[21] ^ 0x1d);
        chars[22] = (char) (chars[14] ^ 0xa);
        chars[18] = (char) (chars[21] ^ 7);
        chars[11] = (char) (chars[14] ^ 0xc);
        chars[7] = (char) (chars[21] ^ 0x1a);
        chars[9] = (char) (chars[21] ^ 0x54);
        chars[28] = (char) (chars[7] ^ 0x1a);
        chars[5] = (char) (chars[11] ^ 0x11);
        chars[19] = (char) (chars[22] ^ 0x17);
        chars[23] = (char) (chars[18] ^ 0x1b);
        chars[1] = (char) (chars[21] ^ 0x11);
        chars[36] = (char) (chars[28] ^ 0x54);
        chars[31] = (char) (chars[11] ^ 0);
        chars[0] = (char) (chars[18] ^ 0x21);
        chars[8] = (char) (chars[23] ^ 0xf);
        chars[17] = (char) (chars[9] ^ 0);
        chars[32] = (char) (chars[21] ^ 0x1a);
        chars[29] = (char) (chars[31] ^ 0xa);
        chars[13] = (char) (chars[9] ^ 0x53);
        chars[20] = (char) (chars[5] ^ 0x1d);
        chars[12] = (char) (chars[29] ^ 0x1c);
        chars[15] = (char) (chars[8] ^ 8);
        chars[33] = (char) (chars[7] ^ 0x4e);
        chars[26] = (char) (chars[12] ^ 0x14);
        chars[30] = (char) (chars[19] ^ 0x1f);
        chars[34] = (char) (chars[19] ^ 0);
        chars[35] = (char) (chars[32] ^ 1);
        chars[27] = (char) (chars[14] ^ 0x49);
        chars[3] = (char) (chars[14] ^ 0xc);
        chars[24] = (char) (chars[12] ^ 0x1a);
        chars[16] = (char) (chars[19] ^ 0x1a);
        chars[6] = (char) (chars[12] ^ 0x1a);
        chars[10] = (char) (chars[5] ^ 7);
        chars[25] = (char) (chars[20] ^ 7);
        chars[4] = (char) (chars[8] ^ 0x13);
        chars[2] = (char) (chars[12] ^ 0);
        // concat puts the label after the fixed text. source is never null here, because both
        // branches above assign it.
        String message = new String(chars).intern().concat(source);
        eventLogger.debugLogger.logMessage(message);
        // The value is stored even when it is null, so a denied check wipes any earlier value.
        consentValue = consent;
        AppMeasurementImpl host = (AppMeasurementImpl) this.host;
        // Calling getClass() on the clock throws NullPointerException if the host has no clock,
        // before any time is read. The cast just above likewise throws if this.host is not an
        // AppMeasurementImpl.
        host.clock.getClass();
        // The update time is in epoch milliseconds and is taken after the value is stored, so it
        // advances even when the value stays null.
        consentUpdateTime = System.currentTimeMillis();
    }

    /**
     * The context goes to the CloseGuard base. Every field here starts at null or 0 until it is
     * assigned.
     */
    public MeasurementState(AppMeasurementImpl context) {
        super(context);
    }
}
