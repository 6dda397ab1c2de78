/*
 * Reads the device advertising ID through Google Play services, caches it per key with an expiry
 * time, and turns either that ID or a fixed built-in string into a formatted message-digest
 * string. fetchAdIdInfo does the work: it answers from the cache while an entry is unexpired,
 * otherwise queries AdvertisingIdClient and stores what it gets. hashAdId calls fetchAdIdInfo when
 * asked for the real ID. The constructor also registers six long-valued preferences, each
 * defaulting to 0, in the storage returned by getStorage. The cache map is the only state these
 * methods share.
 */
package app.strings4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;

public final class AdIdProvider extends LifecycleSession {
    /**
     * Ignores its argument and always returns a zero-length array, so any string built from it has
     * no characters.
     */
    private static char[] emptyChars(int length) {
        return new char[0];
    }

    public final LongPreference primarySetting;
    public final LongPreference secondarySetting;
    public final LongPreference tertiarySetting;
    public final LongPreference quaternarySetting;
    public final LongPreference quinarySetting;
    public final LongPreference senarySetting;
    /**
     * Maps the key passed to fetchAdIdInfo to a FlagEntry holding the advertising ID, its expiry
     * in elapsed-realtime milliseconds and the limit-ad-tracking flag. It is raw-typed, and only
     * fetchAdIdInfo reads or writes it.
     */
    public final HashMap cache = new HashMap();

    /**
     * Always reports false, whatever state the provider is in.
     */
    @Override
    public final boolean canFinish() {
        return false;
    }

    public AdIdProvider(StringDecoder decoder) {
        super(decoder);
        // getStorage is called again before each preference is built, so every preference is bound
        // to whatever storage it returns at that moment.
        MessageStore storageInstance = this.getStorage();
        // Each key name starts from one seed character set by a constant XOR, and every other slot
        // is XORed from a slot already filled. The assignment order therefore matters: reordering
        // these lines would read slots that are still zero.
        char[] chars = new char[17];
        chars[9] = (char) (0xffffca4d ^ 0xffffca39);
        chars[11] = (char) (chars[9] ^ 0x2b);
        chars[6] = (char) (chars[9] ^ 0x11);
        chars[5] = (char) (chars[11] ^ 0x3b);
        chars[12] = (char) (chars[6] ^ 0x16);
        chars[2] = (char) (chars[5] ^ 0x17);
        chars[14] = (char) (chars[5] ^ 5);
        chars[8] = (char) (chars[2] ^ 0x16);
        chars[15] = (char) (chars[8] ^ 9);
        chars[7] = (char) (chars[15] ^ 0);
        chars[13] = (char) (chars[8] ^ 0x11);
        chars[4] = (char) (chars[7] ^ 0x33);
        chars[16] = (char) (chars[8] ^ 0);
        chars[3] = (char) (chars[4] ^ 0x2b);
        chars[1] = (char) (chars[8] ^ 4);
        chars[10] = (char) (chars[15] ^ 9);
        chars[0] = (char) (chars[9] ^ 0x18);
        // Interning makes equal key names share one String instance.
        String name1 = new String(chars).intern();
        // A default of 0 means the preference reads as zero until something stores a value under
        // this key.
        this.primarySetting = new LongPreference(storageInstance, name1, 0L);
        storageInstance = this.getStorage();
        chars = new char[23];
        chars[11] = (char) (0xffffdeee ^ 0xffffdeb1);
        chars[18] = (char) (chars[11] ^ 0x3d);
        chars[5] = (char) (chars[18] ^ 6);
        chars[7] = (char) (chars[18] ^ 0xe);
        chars[0] = (char) (chars[11] ^ 0x33);
        chars[6] = (char) (chars[7] ^ 9);
        chars[10] = (char) (chars[18] ^ 7);
        chars[17] = (char) (chars[11] ^ 0);
        chars[13] = (char) (chars[17] ^ 0x2b);
        chars[21] = (char) (chars[6] ^ 6);
        chars[2] = (char) (chars[13] ^ 7);
        chars[20] = (char) (chars[0] ^ 0x18);
        chars[9] = (char) (chars[10] ^ 0x11);
        chars[16] = (char) (chars[20] ^ 0x11);
        chars[4] = (char) (chars[18] ^ 0x3d);
        chars[22] = (char) (chars[10] ^ 0xd);
        chars[1] = (char) (chars[20] ^ 0x15);
        chars[15] = (char) (chars[11] ^ 0x33);
        chars[8] = (char) (chars[18] ^ 7);
        chars[14] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[14] ^ 0x15);
        chars[12] = (char) (chars[17] ^ 0x2c);
        chars[19] = (char) (chars[20] ^ 0x15);
        String name2 = new String(chars).intern();
        this.secondarySetting = new LongPreference(storageInstance, name2, 0L);
        storageInstance = this.getStorage();
        chars = new char[7];
        chars[3] = (char) (0x1b86 ^ 0x1bed);
        chars[0] = (char) (chars[3] ^ 9);
        chars[2] = (char) (chars[3] ^ 8);
        chars[4] = (char) (chars[2] ^ 0xc);
        chars[6] = (char) (chars[0] ^ 4);
        chars[1] = (char) (chars[0] ^ 3);
        chars[5] = (char) (chars[2] ^ 5);
        String name3 = new String(chars).intern();
        this.tertiarySetting = new LongPreference(storageInstance, name3, 0L);
        storageInstance = this.getStorage();
        chars = new char[11];
        chars[7] = (char) (0x2761 ^ 0x270d);
        chars[0] = (char) (chars[7] ^ 0);
        chars[1] = (char) (chars[7] ^ 0xd);
        chars[10] = (char) (chars[7] ^ 8);
        chars[4] = (char) (chars[10] ^ 0x3b);
        chars[3] = (char) (chars[10] ^ 0x10);
        chars[2] = (char) (chars[0] ^ 0x1f);
        chars[8] = (char) (chars[7] ^ 3);
        chars[5] = (char) (chars[4] ^ 0x2a);
        chars[6] = (char) (chars[10] ^ 0x14);
        chars[9] = (char) (chars[1] ^ 0);
        String name4 = new String(chars).intern();
        this.quaternarySetting = new LongPreference(storageInstance, name4, 0L);
        storageInstance = this.getStorage();
        chars = new char[19];
        chars[13] = (char) (0xfffff6e9 ^ 0xfffff69d);
        chars[12] = (char) (chars[13] ^ 0x15);
        chars[1] = (char) (chars[13] ^ 0x15);
        chars[4] = (char) (chars[12] ^ 0x3e);
        chars[14] = (char) (chars[12] ^ 0x15);
        chars[2] = (char) (chars[4] ^ 0x2c);
        chars[3] = (char) (chars[12] ^ 0x15);
        chars[11] = (char) (chars[14] ^ 0x2b);
        chars[0] = (char) (chars[4] ^ 0x33);
        chars[18] = (char) (chars[3] ^ 0);
        chars[17] = (char) (chars[14] ^ 4);
        chars[6] = (char) (chars[4] ^ 0x2f);
        chars[15] = (char) (chars[13] ^ 0x11);
        chars[9] = (char) (chars[2] ^ 0x12);
        chars[7] = (char) (chars[0] ^ 0);
        chars[10] = (char) (chars[9] ^ 5);
        chars[8] = (char) (chars[9] ^ 0xe);
        chars[16] = (char) (chars[10] ^ 9);
        chars[5] = (char) (chars[17] ^ 5);
        String name5 = new String(chars).intern();
        this.quinarySetting = new LongPreference(storageInstance, name5, 0L);
        storageInstance = this.getStorage();
        chars = new char[15];
        chars[8] = (char) (0xffffed9b ^ 0xffffedc4);
        chars[11] = (char) (chars[8] ^ 0x39);
        chars[3] = (char) (chars[11] ^ 8);
        chars[2] = (char) (chars[8] ^ 0x3b);
        chars[12] = (char) (chars[2] ^ 0x17);
        chars[10] = (char) (chars[12] ^ 0x15);
        chars[9] = (char) (chars[11] ^ 9);
        chars[14] = (char) (chars[8] ^ 0x2b);
        chars[4] = (char) (chars[8] ^ 0x36);
        chars[1] = (char) (chars[8] ^ 0x36);
        chars[5] = (char) (chars[11] ^ 1);
        chars[7] = (char) (chars[2] ^ 0x10);
        chars[6] = (char) (chars[12] ^ 0x1b);
        chars[13] = (char) (chars[7] ^ 0x11);
        chars[0] = (char) (chars[6] ^ 5);
        String name6 = new String(chars).intern();
        this.senarySetting = new LongPreference(storageInstance, name6, 0L);
    }

    /**
     * Returns null when no digest is available; otherwise returns the digest of the chosen text
     * rendered through the format pattern.
     */
    public final String hashAdId(String adId, boolean saltExists) {
        this.release();
        String text;
        // When saltExists is true, the real advertising ID from the cache or the service is
        // hashed. When it is false, a fixed 36-character string built below is hashed, so the
        // result does not depend on the device.
        if (saltExists) {
            text = (String) this.fetchAdIdInfo(adId).first;
        } else {
            char[] chars = new char[36];
            chars[28] = (char) (0x5b40 ^ 0x5b70);
            chars[20] = (char) (chars[28] ^ 0);
            chars[33] = (char) (chars[20] ^ 0);
            chars[2] = (char) (chars[33] ^ 0);
            chars[19] = (char) (chars[33] ^ 0);
            chars[6] = (char) (chars[28] ^ 0);
            chars[12] = (char) (chars[2] ^ 0);
            chars[32] = (char) (chars[6] ^ 0);
            chars[24] = (char) (chars[20] ^ 0);
            chars[25] = (char) (chars[32] ^ 0);
            chars[18] = (char) (chars[32] ^ 0x1d);
            chars[9] = (char) (chars[33] ^ 0);
            chars[4] = (char) (chars[32] ^ 0);
            chars[29] = (char) (chars[24] ^ 0);
            chars[1] = (char) (chars[6] ^ 0);
            chars[11] = (char) (chars[33] ^ 0);
            chars[16] = (char) (chars[28] ^ 0);
            chars[21] = (char) (chars[18] ^ 0x1d);
            chars[14] = (char) (chars[4] ^ 0);
            chars[10] = (char) (chars[11] ^ 0);
            chars[26] = (char) (chars[1] ^ 0);
            chars[13] = (char) (chars[28] ^ 0x1d);
            chars[27] = (char) (chars[26] ^ 0);
            chars[22] = (char) (chars[13] ^ 0x1d);
            chars[31] = (char) (chars[1] ^ 0);
            chars[23] = (char) (chars[11] ^ 0x1d);
            chars[35] = (char) (chars[28] ^ 0);
            chars[0] = (char) (chars[29] ^ 0);
            chars[17] = (char) (chars[26] ^ 0);
            chars[30] = (char) (chars[12] ^ 0);
            chars[34] = (char) (chars[6] ^ 0);
            chars[3] = (char) (chars[4] ^ 0);
            chars[15] = (char) (chars[1] ^ 0);
            chars[5] = (char) (chars[20] ^ 0);
            chars[8] = (char) (chars[25] ^ 0x1d);
            chars[7] = (char) (chars[32] ^ 0);
            text = new String(chars).intern();
        }
        // The digest comes from EventParamSanitizer, and a null return is passed on to the caller
        // as null instead of throwing.
        MessageDigest digest = EventParamSanitizer.getMessageDigest();
        if (digest == null) {
            return null;
        }
        Locale locale = Locale.US;
        Object[] args = new Object[1];
        // The signum of 1 makes BigInteger read the digest bytes as a non-negative magnitude. A
        // digest whose first byte is 0x80 or higher still prints as a positive number. getBytes
        // uses the platform default charset.
        args[0] = new BigInteger(1, digest.digest(text.getBytes()));
        // The five-character format pattern is built the same XOR way, from a seed in slot 0.
        char[] chars = new char[5];
        chars[0] = (char) (0x5f54 ^ 0x5f71);
        chars[4] = (char) (chars[0] ^ 0x7d);
        chars[3] = (char) (chars[0] ^ 0x17);
        chars[2] = (char) (chars[4] ^ 0x6b);
        chars[1] = (char) (chars[4] ^ 0x68);
        String format = new String(chars).intern();
        // Locale.US keeps the formatted digits the same whatever the device's default locale is.
        return String.format(locale, format, args);
    }

    /**
     * The returned Pair holds the ID string first and the limit-ad-tracking Boolean second.
     * Results are cached under adId until their expiry, and the same key is used for both config
     * flag lookups.
     */
    public final Pair fetchAdIdInfo(String adId) {
        // This is the fallback ID stored when the service returns a null ID or throws. It is
        // always built from a zero-length array.
        String adId2 = new String(emptyChars((0x67516c47 ^ 0x7c70d629) + 89)).intern();
        this.release();
        AppMeasurementImpl host = (AppMeasurementImpl) super.host;
        // The getClass calls only force a NullPointerException if clock or configStore is null;
        // their results are discarded.
        host.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AdIdProvider adIdProvider = this;
        HashMap adIds = adIdProvider.cache;
        FlagEntry entry = (FlagEntry) adIds.get(adId);
        // entry.timestamp is an absolute expiry time, not a creation time. With expiry 90000 and a
        // current time of 89999 the cached pair is returned; at 90000 the service is queried
        // again.
        if (entry != null && elapsedRealtime < entry.timestamp) {
            return new Pair(entry.name, entry.enabled);
        }
        // The Play services version check is skipped only for this lookup. Each path below that
        // caches a result sets it back to false.
        AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);
        MeasurementFlags measurementFlags = host.configStore;
        measurementFlags.getClass();
        // The expiry is the current elapsed realtime plus a per-key duration from the config
        // flags. For example, a flag value of 60000 at time 1000 gives an expiry of 61000.
        long expiresAt = measurementFlags.getLongFlag(adId, StringTables3.handleB) + elapsedRealtime;
        try {
            AdvertisingIdClient.Info info;
            try {
                // Never runs; lets the NameNotFoundException handler below compile.
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                Context context = host.context;
                info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (PackageManager.NameNotFoundException notFoundException) {
                // If the Play services package is not found, a stale entry is still used while the
                // current time is within a second, flag-controlled grace period after its expiry.
                // For example, with an expiry of 61000 and a grace flag of 30000, the entry is
                // reused until time 91000.
                if (entry != null && elapsedRealtime < entry.timestamp + measurementFlags.getLongFlag(adId, StringTables3.firstTable)) {
                    return new Pair(entry.name, entry.enabled);
                }
                info = null;
            }
            if (info != null) {
                String id = info.getId();
                // A null ID from the service is stored as the fallback ID, but the service's
                // limit-ad-tracking flag is kept.
                FlagEntry flagEntry = id != null ? new FlagEntry(id, expiresAt, info.isLimitAdTrackingEnabled()) : new FlagEntry(adId2, expiresAt, info.isLimitAdTrackingEnabled());
                adIdProvider.cache.put(adId, flagEntry);
                AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
                return new Pair(flagEntry.name, flagEntry.enabled);
            }
            // With no Info object, a fixed 36-character string is returned with FALSE. Nothing is
            // cached here, so the next call queries the service again.
            char[] chars = charsForIndex(366997889 - -1521437424 + 124);
            return new Pair(new String(chars).intern(), Boolean.FALSE);
        } catch (Exception error) {
            AppLogger appLogger = this.getEventLogger();
            char[] chars = charsForCode(128740111 - -1052325009 - 124);
            appLogger.debugLogger.logError(new String(chars).intern(), error);
            FlagEntry flagEntry = new FlagEntry(adId2, expiresAt, false);
            adIdProvider.cache.put(adId, flagEntry);
            AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
            return new Pair(flagEntry.name, flagEntry.enabled);
        }
    }

    /**
     * Every character derives from slot 11, which is seeded by XORing a constant with index, so
     * the output depends entirely on the argument. The caller passes one fixed expression.
     */
    private static char[] charsForIndex(int index) {
        char[] chars = new char[36];
        chars[11] = (char) (0x3cdd ^ index);
        chars[35] = (char) (chars[11] ^ 0);
        chars[18] = (char) (chars[35] ^ 0x1d);
        chars[28] = (char) (chars[18] ^ 0x1d);
        chars[23] = (char) (chars[11] ^ 0x1d);
        chars[14] = (char) (chars[28] ^ 0);
        chars[33] = (char) (chars[14] ^ 0);
        chars[22] = (char) (chars[35] ^ 0);
        chars[29] = (char) (chars[22] ^ 0);
        chars[16] = (char) (chars[14] ^ 0);
        chars[5] = (char) (chars[22] ^ 0);
        chars[19] = (char) (chars[35] ^ 0);
        chars[25] = (char) (chars[5] ^ 0);
        chars[0] = (char) (chars[18] ^ 0x1d);
        chars[17] = (char) (chars[22] ^ 0);
        chars[26] = (char) (chars[16] ^ 0);
        chars[9] = (char) (chars[5] ^ 0);
        chars[20] = (char) (chars[33] ^ 0);
        chars[2] = (char) (chars[33] ^ 0);
        chars[32] = (char) (chars[11] ^ 0);
        chars[21] = (char) (chars[17] ^ 0);
        chars[13] = (char) (chars[25] ^ 0x1d);
        chars[30] = (char) (chars[20] ^ 0);
        chars[8] = (char) (chars[35] ^ 0x1d);
        chars[6] = (char) (chars[5] ^ 0);
        chars[15] = (char) (chars[28] ^ 0);
        chars[4] = (char) (chars[15] ^ 0);
        chars[24] = (char) (chars[28] ^ 0);
        chars[3] = (char) (chars[24] ^ 0);
        chars[12] = (char) (chars[21] ^ 0);
        chars[27] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[4] ^ 0);
        chars[10] = (char) (chars[28] ^ 0);
        chars[31] = (char) (chars[12] ^ 0);
        chars[34] = (char) (chars[28] ^ 0);
        chars[7] = (char) (chars[34] ^ 0);
        return chars;
    }

    /**
     * As in charsForIndex, slot 9 is seeded from code and every other slot is XORed from it. The
     * result is the message text that fetchAdIdInfo logs with a caught exception.
     */
    private static char[] charsForCode(int code) {
        char[] chars = new char[28];
        chars[9] = (char) (0xffff9f04 ^ code);
        chars[10] = (char) (chars[9] ^ 0x47);
        chars[3] = (char) (chars[9] ^ 0x42);
        chars[21] = (char) (chars[3] ^ 0x11);
        chars[24] = (char) (chars[9] ^ 0x47);
        chars[20] = (char) (chars[24] ^ 0xe);
        chars[18] = (char) (chars[21] ^ 1);
        chars[19] = (char) (chars[10] ^ 0x13);
        chars[4] = (char) (chars[10] ^ 0xb);
        chars[0] = (char) (chars[9] ^ 0x75);
        chars[6] = (char) (chars[4] ^ 0x4c);
        chars[8] = (char) (chars[24] ^ 8);
        chars[15] = (char) (chars[10] ^ 3);
        chars[22] = (char) (chars[15] ^ 0xd);
        chars[1] = (char) (chars[19] ^ 0x1a);
        chars[26] = (char) (chars[4] ^ 5);
        chars[5] = (char) (chars[3] ^ 7);
        chars[13] = (char) (chars[4] ^ 0x4c);
        chars[11] = (char) (chars[15] ^ 1);
        chars[2] = (char) (chars[4] ^ 0xd);
        chars[7] = (char) (chars[24] ^ 0x13);
        chars[23] = (char) (chars[24] ^ 9);
        chars[27] = (char) (chars[11] ^ 1);
        chars[16] = (char) (chars[22] ^ 0x1f);
        chars[12] = (char) (chars[2] ^ 0x15);
        chars[25] = (char) (chars[26] ^ 0x49);
        chars[17] = (char) (chars[8] ^ 0xa);
        chars[14] = (char) (chars[3] ^ 3);
        return chars;
    }
}
