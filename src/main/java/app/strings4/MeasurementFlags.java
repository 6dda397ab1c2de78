/*
 * Resolves typed configuration flags for one package and reads boolean entries from the app's
 * manifest metadata. The int, long, double, boolean and string getters ask `source` for a raw
 * string stored under the flag's name. They parse it and hand the parsed value, or null, to the
 * flag's resolve method, which yields the final value. Metadata reads go through
 * getMetaDataBundle, which logs and returns null on failure; getMetaDataBoolean, getConsentStatus,
 * isAllowedByDefault and isEnabled build on it. Lookup keys, a class name and log messages are
 * assembled at run time from XOR-chained character arrays, and isEnabled caches its metadata
 * result in cachedEnabled.
 */
package app.strings4;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.database.core.ConsentServiceBase;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzqy;
import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.InvocationTargetException;

/**
 * The inherited host field, cast to AppMeasurementImpl here, and the inherited getEventLogger
 * supply the context, configuration store, debug state and loggers that the methods below use.
 */
public final class MeasurementFlags extends ConsentServiceBase {

    public Boolean cachedOverride;
    /**
     * Stays null until isEnabled first runs, then holds the metadata value, or false when the key
     * is absent. No method here clears it, so the metadata is read at most once per instance.
     */
    public Boolean cachedEnabled;
    public String cachedString;
    /**
     * Per-package raw configuration values, queried by flag name. Every typed getter dereferences
     * it once the package name is non-empty, and isValueTrue uses it unconditionally, so it must
     * be assigned before those calls.
     */
    public ConfigSource source;

    // Decodes the metadata key compared in isValueTrue from the given seed.
    private static char[] buildKeyChars(int seed) {
        // Each slot is the seed or an earlier slot XORed with a constant, so the statement order
        // matters: a slot must be written before any later line reads it. The output depends only
        // on the seed, and changing the seed changes every character.
        char[] chars = new char[34];
        // This is the only slot taken directly from the seed. The cast to char keeps the low 16
        // bits of the XOR result, so the upper bits of the seed do not reach the output.
        chars[24] = (char) (seed ^ 0xffffa1d6);
        chars[6] = (char) (chars[24] ^ 0x0b);
        chars[18] = (char) (chars[6] ^ 0x16);
        chars[3] = chars[18];
        chars[12] = chars[6];
        chars[1] = (char) (chars[3] ^ 0x16);
        chars[31] = (char) (chars[1] ^ 0x09);
        chars[20] = (char) (chars[3] ^ 0x1E);
        chars[25] = (char) (chars[3] ^ 0x14);
        chars[23] = (char) (chars[24] ^ 0x07);
        chars[16] = (char) (chars[31] ^ 0x18);
        chars[17] = (char) (chars[6] ^ 0x3A);
        chars[27] = chars[1];
        chars[4] = (char) (chars[25] ^ 0x12);
        chars[11] = (char) (chars[1] ^ 0x4B);
        chars[15] = (char) (chars[4] ^ 0x1B);
        chars[2] = (char) (chars[3] ^ 0x12);
        chars[26] = (char) (chars[6] ^ 0x3A);
        chars[32] = chars[6];
        chars[30] = (char) (chars[23] ^ 0x0B);
        chars[9] = (char) (chars[3] ^ 0x1D);
        chars[21] = (char) (chars[17] ^ 0x2F);
        chars[22] = (char) (chars[20] ^ 0x01);
        chars[29] = (char) (chars[20] ^ 0x0C);
        chars[19] = (char) (chars[27] ^ 0x04);
        chars[28] = (char) (chars[16] ^ 0x1A);
        chars[0] = (char) (chars[9] ^ 0x03);
        chars[7] = (char) (chars[29] ^ 0x0C);
        chars[33] = (char) (chars[26] ^ 0x3B);
        chars[13] = (char) (chars[19] ^ 0x17);
        chars[8] = chars[32];
        chars[5] = (char) (chars[1] ^ 0x17);
        chars[14] = (char) (chars[31] ^ 0x09);
        chars[10] = (char) (chars[1] ^ 0x11);
        return chars;
    }

    // Decodes the class name loaded reflectively in lookupRemoteString.
    private static char[] buildClassNameChars(int seed) {
        // Built the same way as buildKeyChars. Slot 7 comes from the seed and every other slot is
        // chained from slots already filled, so reordering these lines would read unset zero
        // characters.
        char[] chars = new char[27];
        chars[7] = (char) (seed ^ 0x00002FB2);
        chars[23] = (char) (chars[7] ^ 0x5A);
        chars[14] = chars[23];
        chars[8] = (char) (chars[23] ^ 0x1B);
        chars[10] = (char) (chars[14] ^ 0x5A);
        chars[21] = (char) (chars[10] ^ 0x4B);
        chars[26] = (char) (chars[23] ^ 0x07);
        chars[22] = (char) (chars[10] ^ 0x5C);
        chars[16] = (char) (chars[23] ^ 0x19);
        chars[18] = (char) (chars[23] ^ 0x06);
        chars[5] = (char) (chars[7] ^ 0x47);
        chars[19] = (char) (chars[10] ^ 0x41);
        chars[25] = (char) (chars[19] ^ 0x0A);
        chars[11] = (char) (chars[21] ^ 0x36);
        chars[4] = (char) (chars[16] ^ 0x02);
        chars[17] = (char) (chars[23] ^ 0x24);
        chars[2] = (char) (chars[25] ^ 0x01);
        chars[24] = (char) (chars[18] ^ 0x1B);
        chars[20] = (char) (chars[21] ^ 0x15);
        chars[1] = (char) (chars[18] ^ 0x1C);
        chars[0] = (char) (chars[20] ^ 0x11);
        chars[13] = (char) (chars[24] ^ 0x1A);
        chars[6] = (char) (chars[17] ^ 0x34);
        chars[9] = (char) (chars[20] ^ 0x03);
        chars[12] = (char) (chars[23] ^ 0x0D);
        chars[15] = (char) (chars[6] ^ 0x01);
        chars[3] = (char) (chars[12] ^ 0x0B);
        return chars;
    }

    /**
     * Stores the delegate in the base class as host. getEventLimit, isEnabled and
     * getMetaDataBundle later cast host back to AppMeasurementImpl.
     */
    public MeasurementFlags(AppMeasurementImpl delegate) {
        super(delegate);
    }

    /**
     * Resolves FeatureFlags.cache28days with no override, so the flag's own default is returned
     * without consulting source or any package. If the resolver returns something other than a
     * Long, the cast throws ClassCastException.
     */
    public static long getLongConstant() {
        return ((Long) FeatureFlags.cache28days.resolve(null)).longValue();
    }

    public final boolean isAllowedByDefault() {
        // The metadata key is assembled at run time. Slot 24 comes from two constants and every
        // other slot is XOR-derived from slots set earlier, so the statement order cannot change.
        char[] chars = new char[51];
        chars[24] = (char) (0xffffff9a ^ 0xfffffff3);
        chars[10] = (char) (chars[24] ^ 0x05);
        chars[25] = (char) (chars[10] ^ 0x0F);
        chars[47] = (char) (chars[10] ^ 0x0E);
        chars[49] = (char) (chars[25] ^ 0x06);
        chars[4] = (char) (chars[47] ^ 0x0E);
        chars[33] = (char) (chars[25] ^ 0x3C);
        chars[48] = (char) (chars[24] ^ 0x05);
        chars[17] = (char) (chars[25] ^ 0x02);
        chars[6] = (char) (chars[49] ^ 0x3A);
        chars[30] = (char) (chars[24] ^ 0x0C);
        chars[5] = chars[49];
        chars[8] = (char) (chars[24] ^ 0x07);
        chars[2] = (char) (chars[47] ^ 0x0D);
        chars[36] = (char) (chars[25] ^ 0x13);
        chars[28] = chars[25];
        chars[1] = (char) (chars[47] ^ 0x0D);
        chars[12] = (char) (chars[1] ^ 0x1B);
        chars[43] = (char) (chars[12] ^ 0x2B);
        chars[21] = (char) (chars[5] ^ 0x08);
        chars[22] = (char) (chars[47] ^ 0x03);
        chars[50] = (char) (chars[24] ^ 0x0D);
        chars[16] = (char) (chars[48] ^ 0x33);
        chars[41] = (char) (chars[16] ^ 0x31);
        chars[19] = (char) (chars[21] ^ 0x19);
        chars[34] = (char) (chars[48] ^ 0x1E);
        chars[32] = (char) (chars[28] ^ 0x0D);
        chars[13] = (char) (chars[22] ^ 0x08);
        chars[45] = (char) (chars[12] ^ 0x1A);
        chars[40] = (char) (chars[17] ^ 0x08);
        chars[26] = (char) (chars[17] ^ 0x3E);
        chars[9] = (char) (chars[40] ^ 0x08);
        chars[0] = (char) (chars[24] ^ 0x0E);
        chars[46] = chars[17];
        chars[37] = (char) (chars[8] ^ 0x01);
        chars[27] = (char) (chars[16] ^ 0x2C);
        chars[20] = (char) (chars[0] ^ 0x08);
        chars[14] = (char) (chars[33] ^ 0x3C);
        chars[39] = (char) (chars[49] ^ 0x11);
        chars[42] = (char) (chars[25] ^ 0x04);
        chars[18] = (char) (chars[33] ^ 0x2A);
        chars[29] = (char) (chars[22] ^ 0x13);
        chars[7] = (char) (chars[32] ^ 0x0F);
        chars[44] = (char) (chars[22] ^ 0x04);
        chars[35] = (char) (chars[37] ^ 0x0A);
        chars[3] = (char) (chars[20] ^ 0x08);
        chars[11] = (char) (chars[21] ^ 0x14);
        chars[15] = (char) (chars[17] ^ 0x12);
        chars[31] = (char) (chars[43] ^ 0x3A);
        chars[23] = (char) (chars[29] ^ 0x06);
        chars[38] = (char) (chars[39] ^ 0x06);

        // getMetaDataBoolean returns null both when the bundle is unavailable and when the key is
        // absent. It returns the stored boolean otherwise.
        Boolean allowed = getMetaDataBoolean(new String(chars).intern());
        // Treats a missing entry as permitted, so the method returns false only when the manifest
        // holds an explicit false under this key.
        if (allowed == null) {
            return true;
        }

        return allowed.booleanValue();
    }

    public final double getDoubleFlag(String packageName, FlagResolver flag) {
        // A null or empty package name skips the per-package lookup and returns the flag's default
        // through resolve(null).
        if (TextUtils.isEmpty(packageName)) {
            return ((Double) flag.resolve(null)).doubleValue();
        }

        // Raw values are looked up by the flag's name. The same FlagResolver therefore serves
        // every package, with only the stored text differing.
        String raw = this.source.getConfigValue(packageName, flag.flagName);
        // No stored value, or an empty one, counts as unset and falls back to the default instead
        // of reaching the parser.
        if (TextUtils.isEmpty(raw)) {
            return ((Double) flag.resolve(null)).doubleValue();
        }

        try {
            // The parsed number still goes through resolve, which decides the final result. For
            // example, the raw text "0.25" becomes resolve(0.25).
            double parsed = Double.parseDouble(raw);
            return ((Double) flag.resolve(Double.valueOf(parsed))).doubleValue();
        } catch (NumberFormatException e) {
            return ((Double) flag.resolve(null)).doubleValue();
        }
    }

    public final int getEventLimit(String appId, boolean disableAnalytics) {
        // The limit rises above 100 only when zzqy.zza() is true and flagTrueT resolves true at
        // the global level; the null package means no per-app value is consulted for that check.
        if (zzqy.zza()) {
            AppMeasurementImpl delegate = (AppMeasurementImpl) this.host;
            if (delegate.configStore.getBooleanFlagValue(null, FeatureFlags.flagTrueT)) {
                if (disableAnalytics) {
                    // Clamps the per-app handleUpperT value into the range 100 to 500. For
                    // example, 50 becomes 100, 300 stays 300 and 800 becomes 500.
                    return Math.max(Math.min(getIntFlag(appId, FeatureFlags.handleUpperT), 500), 100);
                }
                // With the gate open and disableAnalytics false, the limit is the fixed upper
                // bound, with no per-app lookup.
                return 500;
            }
        }
        // Fallback limit whenever either gate check fails.
        return 100;
    }

    // Reads a value through a reflectively loaded static (String, String) method; returns "" on failure.
    public final String lookupRemoteString(String packageName) {
        // invoke receives this array as the method's arguments, so element order must match the
        // (String, String) parameter order declared in getMethod below.
        Object[] args = new Object[2];
        args[0] = packageName;
        args[1] = "";

        try {
            // The seed expression is evaluated at run time and passed to buildClassNameChars.
            // Class.forName then loads the resulting class through this class's own class loader.
            char[] utilsName = buildClassNameChars(-44 - 284607481 ^ 0x85661447);
            Class<?> clazz = Class.forName(new String(utilsName).intern());
            // The three-character method name is built like the other strings. Only the first
            // character comes from constants, and the next two each chain from the one before.
            char[] methodName = new char[]{(char) (0x0F60 ^ 0x0F07), 0, 0};
            methodName[1] = (char) (methodName[0] ^ 0x0002);
            methodName[2] = (char) (methodName[1] ^ 0x0011);
            // getMethod finds only public methods, inherited ones included, and requires exactly
            // two String parameters. A method with any other signature raises
            // NoSuchMethodException.
            java.lang.reflect.Method method = clazz.getMethod(new String(methodName).intern(), String.class, String.class);
            // The receiver is null because the method is called as a static method. Its return
            // value is cast straight to String, so a different return type would throw
            // ClassCastException.
            String result = (String) method.invoke(null, args);
            // A null result makes checkNotNull throw NullPointerException. None of the catch
            // blocks below handle that, so it reaches the caller instead of yielding "".
            Preconditions.checkNotNull(result);
            return result;
        } catch (ClassNotFoundException e) {
            app.strings4.AppLogger logger = this.getEventLogger();
            char[] msg6 = new char[37];
            // The log text is assembled character by character, using the same XOR chaining as the
            // key builders.
            msg6[35] = (char) (0xFFFFA673 ^ 0xFFFFA600);
            msg6[19] = (char) (msg6[35] ^ 0x16);
            msg6[34] = (char) (msg6[19] ^ 0x04);
            msg6[22] = (char) (msg6[35] ^ 0x01);
            msg6[8] = (char) (msg6[35] ^ 0x07);
            msg6[17] = (char) (msg6[22] ^ 0x01);
            msg6[5] = (char) (msg6[22] ^ 0x52);
            msg6[27] = (char) (msg6[22] ^ 0x06);
            msg6[26] = (char) (msg6[19] ^ 0x17);
            msg6[25] = (char) (msg6[26] ^ 0x17);
            msg6[36] = (char) (msg6[26] ^ 0x01);
            msg6[4] = (char) (msg6[8] ^ 0x10);
            msg6[9] = (char) (msg6[17] ^ 0x53);
            msg6[23] = (char) (msg6[19] ^ 0x0A);
            msg6[28] = (char) (msg6[5] ^ 0x49);
            msg6[15] = (char) (msg6[23] ^ 0x3C);
            msg6[16] = (char) (msg6[8] ^ 0x0D);
            msg6[30] = (char) (msg6[4] ^ 0x17);
            msg6[7] = (char) (msg6[23] ^ 0x00);
            msg6[11] = (char) (msg6[36] ^ 0x1A);
            msg6[18] = (char) (msg6[15] ^ 0x27);
            msg6[14] = (char) (msg6[28] ^ 0x49);
            msg6[1] = (char) (msg6[22] ^ 0x1D);
            msg6[2] = (char) (msg6[19] ^ 0x10);
            msg6[32] = (char) (msg6[19] ^ 0x06);
            msg6[10] = (char) (msg6[5] ^ 0x46);
            msg6[33] = (char) (msg6[8] ^ 0x18);
            msg6[3] = (char) (msg6[8] ^ 0x18);
            msg6[29] = (char) (msg6[15] ^ 0x36);
            msg6[13] = (char) (msg6[10] ^ 0x02);
            msg6[24] = (char) (msg6[22] ^ 0x02);
            msg6[21] = (char) (msg6[25] ^ 0x35);
            msg6[0] = (char) (msg6[14] ^ 0x63);
            msg6[12] = (char) (msg6[5] ^ 0x4E);
            msg6[31] = (char) (msg6[33] ^ 0x4C);
            msg6[20] = (char) (msg6[0] ^ 0x2E);
            msg6[6] = (char) (msg6[19] ^ 0x0B);
            String msgE0 = new String(msg6).intern();
            logger.errorLogger.logWithArg(msgE0, e);
        } catch (NoSuchMethodException e) {
            app.strings4.AppLogger logger = this.getEventLogger();
            char[] msg10 = new char[44];
            msg10[27] = (char) (0x5006 ^ 0x5072);
            msg10[28] = (char) (msg10[27] ^ 0x1D);
            msg10[24] = (char) (msg10[27] ^ 0x04);
            msg10[12] = (char) (msg10[24] ^ 0x1E);
            msg10[13] = (char) (msg10[27] ^ 0x10);
            msg10[42] = (char) (msg10[12] ^ 0x01);
            msg10[26] = (char) (msg10[24] ^ 0x02);
            msg10[22] = (char) (msg10[42] ^ 0x1D);
            msg10[21] = (char) (msg10[22] ^ 0x22);
            msg10[31] = (char) (msg10[21] ^ 0x7E);
            msg10[29] = (char) (msg10[24] ^ 0x15);
            msg10[37] = (char) (msg10[27] ^ 0x54);
            msg10[20] = (char) (msg10[24] ^ 0x1D);
            msg10[8] = (char) (msg10[26] ^ 0x06);
            msg10[10] = (char) (msg10[27] ^ 0x12);
            msg10[34] = (char) (msg10[21] ^ 0x24);
            msg10[38] = (char) (msg10[8] ^ 0x19);
            msg10[16] = (char) (msg10[31] ^ 0x57);
            msg10[19] = (char) (msg10[16] ^ 0x1C);
            msg10[39] = (char) (msg10[28] ^ 0x0C);
            msg10[0] = (char) (msg10[37] ^ 0x63);
            msg10[6] = (char) (msg10[29] ^ 0x0B);
            msg10[30] = (char) (msg10[26] ^ 0x01);
            msg10[18] = (char) (msg10[39] ^ 0x11);
            msg10[2] = (char) (msg10[30] ^ 0x06);
            msg10[9] = (char) (msg10[8] ^ 0x54);
            msg10[33] = (char) (msg10[31] ^ 0x4B);
            msg10[43] = (char) (msg10[10] ^ 0x02);
            msg10[25] = (char) (msg10[0] ^ 0x26);
            msg10[7] = (char) (msg10[8] ^ 0x1B);
            msg10[15] = (char) (msg10[12] ^ 0x3D);
            msg10[41] = (char) (msg10[8] ^ 0x1C);
            msg10[1] = (char) (msg10[2] ^ 0x1A);
            msg10[11] = (char) (msg10[10] ^ 0x0F);
            msg10[36] = (char) (msg10[0] ^ 0x6A);
            msg10[17] = (char) (msg10[36] ^ 0x5A);
            msg10[35] = (char) (msg10[9] ^ 0x08);
            msg10[14] = (char) (msg10[15] ^ 0x73);
            msg10[23] = (char) (msg10[37] ^ 0x4F);
            msg10[3] = (char) (msg10[34] ^ 0x18);
            msg10[40] = (char) (msg10[31] ^ 0x5A);
            msg10[5] = (char) (msg10[13] ^ 0x44);
            msg10[32] = (char) (msg10[15] ^ 0x34);
            msg10[4] = (char) (msg10[3] ^ 0x08);
            String msgE1 = new String(msg10).intern();
            logger.errorLogger.logWithArg(msgE1, e);
        } catch (IllegalAccessException e) {
            app.strings4.AppLogger logger = this.getEventLogger();
            char[] msg14 = new char[39];
            msg14[3] = (char) (0xFFFFB8F8 ^ 0xFFFFB894);
            msg14[23] = (char) (msg14[3] ^ 0x3C);
            msg14[15] = (char) (msg14[3] ^ 0x1F);
            msg14[21] = (char) (msg14[15] ^ 0x16);
            msg14[29] = (char) (msg14[3] ^ 0x18);
            msg14[10] = (char) (msg14[23] ^ 0x31);
            msg14[38] = (char) (msg14[21] ^ 0x4C);
            msg14[2] = (char) (msg14[10] ^ 0x14);
            msg14[14] = (char) (msg14[10] ^ 0x12);
            msg14[4] = (char) (msg14[2] ^ 0x11);
            msg14[5] = (char) (msg14[38] ^ 0x09);
            msg14[34] = (char) (msg14[21] ^ 0x02);
            msg14[9] = (char) (msg14[4] ^ 0x44);
            msg14[32] = (char) (msg14[3] ^ 0x1F);
            msg14[26] = (char) (msg14[34] ^ 0x17);
            msg14[35] = (char) (msg14[4] ^ 0x01);
            msg14[12] = (char) (msg14[14] ^ 0x10);
            msg14[36] = (char) (msg14[26] ^ 0x04);
            msg14[8] = (char) (msg14[15] ^ 0x07);
            msg14[6] = (char) (msg14[26] ^ 0x1E);
            msg14[18] = (char) (msg14[15] ^ 0x0A);
            msg14[16] = (char) (msg14[34] ^ 0x47);
            msg14[25] = (char) (msg14[23] ^ 0x3F);
            msg14[33] = (char) (msg14[9] ^ 0x0E);
            msg14[13] = (char) (msg14[6] ^ 0x0B);
            msg14[28] = (char) (msg14[34] ^ 0x15);
            msg14[19] = (char) (msg14[38] ^ 0x5A);
            msg14[0] = (char) (msg14[29] ^ 0x37);
            msg14[22] = (char) (msg14[0] ^ 0x2E);
            msg14[11] = (char) (msg14[14] ^ 0x10);
            msg14[24] = (char) (msg14[10] ^ 0x13);
            msg14[17] = (char) (msg14[36] ^ 0x27);
            msg14[1] = (char) (msg14[17] ^ 0x3C);
            msg14[31] = (char) (msg14[12] ^ 0x06);
            msg14[37] = (char) (msg14[26] ^ 0x58);
            msg14[20] = (char) (msg14[3] ^ 0x18);
            msg14[27] = (char) (msg14[23] ^ 0x35);
            msg14[7] = (char) (msg14[19] ^ 0x1C);
            msg14[30] = (char) (msg14[12] ^ 0x0A);
            String msgE2 = new String(msg14).intern();
            logger.errorLogger.logWithArg(msgE2, e);
        } catch (InvocationTargetException e) {
            app.strings4.AppLogger logger = this.getEventLogger();
            char[] msg20 = new char[41];
            msg20[36] = (char) (0x7E70 ^ 0x7E00);
            msg20[15] = (char) (msg20[36] ^ 0x03);
            msg20[9] = (char) (msg20[36] ^ 0x00);
            msg20[37] = (char) (msg20[36] ^ 0x04);
            msg20[7] = (char) (msg20[36] ^ 0x02);
            msg20[21] = (char) (msg20[15] ^ 0x5A);
            msg20[40] = (char) (msg20[9] ^ 0x1E);
            msg20[35] = (char) (msg20[9] ^ 0x15);
            msg20[19] = (char) (msg20[40] ^ 0x1A);
            msg20[39] = (char) (msg20[40] ^ 0x01);
            msg20[26] = (char) (msg20[9] ^ 0x15);
            msg20[11] = (char) (msg20[36] ^ 0x02);
            msg20[22] = (char) (msg20[40] ^ 0x4E);
            msg20[33] = (char) (msg20[19] ^ 0x0C);
            msg20[2] = (char) (msg20[37] ^ 0x07);
            msg20[3] = (char) (msg20[40] ^ 0x1A);
            msg20[23] = (char) (msg20[3] ^ 0x00);
            msg20[29] = (char) (msg20[15] ^ 0x12);
            msg20[27] = (char) (msg20[11] ^ 0x05);
            msg20[18] = (char) (msg20[7] ^ 0x17);
            msg20[4] = (char) (msg20[29] ^ 0x04);
            msg20[8] = (char) (msg20[26] ^ 0x0A);
            msg20[14] = (char) (msg20[39] ^ 0x0A);
            msg20[25] = (char) (msg20[22] ^ 0x52);
            msg20[17] = (char) (msg20[40] ^ 0x09);
            msg20[12] = (char) (msg20[3] ^ 0x00);
            msg20[0] = (char) (msg20[12] ^ 0x27);
            msg20[30] = (char) (msg20[33] ^ 0x16);
            msg20[6] = (char) (msg20[17] ^ 0x37);
            msg20[34] = (char) (msg20[35] ^ 0x06);
            msg20[38] = (char) (msg20[34] ^ 0x0A);
            msg20[10] = (char) (msg20[27] ^ 0x12);
            msg20[28] = (char) (msg20[4] ^ 0x45);
            msg20[1] = (char) (msg20[7] ^ 0x0B);
            msg20[32] = (char) (msg20[8] ^ 0x0A);
            msg20[16] = (char) (msg20[26] ^ 0x4B);
            msg20[20] = (char) (msg20[1] ^ 0x51);
            msg20[24] = (char) (msg20[14] ^ 0x0D);
            msg20[13] = (char) (msg20[33] ^ 0x11);
            msg20[5] = (char) (msg20[2] ^ 0x1E);
            msg20[31] = (char) (msg20[25] ^ 0x52);
            String msgE3 = new String(msg20).intern();
            logger.errorLogger.logWithArg(msgE3, e);
        }

        // Returned on every caught failure, so a caller cannot tell a failed lookup from a method
        // that really returned an empty string.
        return "";
    }

    /** The typed getters under the names some callers use. */
    public final boolean isEnabled(String packageName, FlagResolver flag) {
        return getBooleanFlagValue(packageName, flag);
    }

    public final boolean isFlagEnabled(String packageName, FlagResolver flag) {
        return getBooleanFlagValue(packageName, flag);
    }

    public final long getLong(String packageName, FlagResolver flag) {
        return getLongFlag(packageName, flag);
    }

    public final long getFlagLong(String packageName, FlagResolver flag) {
        return getLongFlag(packageName, flag);
    }

    public final String getFlagString(String packageName, FlagResolver flag) {
        return getStringFlag(packageName, flag);
    }

    public final int getIntValue(String packageName, FlagResolver flag) {
        return getIntFlag(packageName, flag);
    }

    /**
     * The null package makes getBooleanFlagValue skip source entirely, so the result is always the
     * flag's default from resolve(null).
     */
    public final boolean getDefaultBooleanFlag(FlagResolver flag) {
        return getBooleanFlagValue(null, flag);
    }

    public final boolean isEnabled() {
        // The metadata lookup runs only on the first call; later calls reuse cachedEnabled, so
        // each call after the first costs no package manager query.
        if (this.cachedEnabled == null) {
            char[] keyCec = new char[20];
            // Builds the metadata key from slot 7 outward. Each later slot depends on slots
            // written above it.
            keyCec[7] = (char) (0x2DB2 ^ 0x2DC1);
            keyCec[4] = (char) (keyCec[7] ^ 0x1E);
            keyCec[2] = (char) (keyCec[7] ^ 0x03);
            keyCec[17] = (char) (keyCec[7] ^ 0x1A);
            keyCec[19] = (char) (keyCec[17] ^ 0x0C);
            keyCec[13] = (char) (keyCec[7] ^ 0x1D);
            keyCec[6] = (char) (keyCec[19] ^ 0x04);
            keyCec[8] = (char) (keyCec[6] ^ 0x14);
            keyCec[5] = (char) (keyCec[17] ^ 0x0C);
            keyCec[18] = (char) (keyCec[5] ^ 0x11);
            keyCec[0] = (char) (keyCec[8] ^ 0x14);
            keyCec[11] = (char) (keyCec[17] ^ 0x04);
            keyCec[9] = (char) (keyCec[19] ^ 0x17);
            keyCec[10] = (char) (keyCec[17] ^ 0x0C);
            keyCec[1] = (char) (keyCec[5] ^ 0x15);
            keyCec[14] = (char) (keyCec[4] ^ 0x19);
            keyCec[3] = (char) (keyCec[0] ^ 0x3E);
            keyCec[15] = (char) (keyCec[19] ^ 0x3A);
            keyCec[16] = (char) (keyCec[9] ^ 0x1E);
            keyCec[12] = (char) (keyCec[11] ^ 0x08);
            this.cachedEnabled = getMetaDataBoolean(new String(keyCec).intern());
            // An absent key, or an unavailable bundle, is stored as false. The lookup is therefore
            // never retried, even if it failed because the package manager was unavailable.
            if (this.cachedEnabled == null) {
                this.cachedEnabled = Boolean.valueOf(false);
            }
        }

        boolean flagEnabled = this.cachedEnabled.booleanValue();

        // debugEnabled is read fresh on each call rather than cached, unlike the metadata value.
        app.strings4.AppMeasurementImpl delegate = (app.strings4.AppMeasurementImpl) this.host;
        if (!flagEnabled) {
            // With the metadata value false, the result is the inverse of the host's debugEnabled.
            // Debug on gives false and debug off gives true. A true metadata value returns true
            // whatever the debug state.
            return !delegate.debugEnabled;
        }
        return true;
    }

    public final Bundle getMetaDataBundle() {
        AppMeasurementImpl delegate = (AppMeasurementImpl) this.host;

        try {
            // A missing package manager is logged as an error. The method then reaches return null
            // below without attempting the lookup.
            if (delegate.context.getPackageManager() == null) {
                app.strings4.LevelLogger errorLogger = this.getEventLogger().errorLogger;
                char[] msgError = new char[47];
                msgError[35] = (char) (0x742B ^ 0x744A);
                msgError[41] = (char) (msgError[35] ^ 0x12);
                msgError[36] = (char) (msgError[35] ^ 0x06);
                msgError[17] = (char) (msgError[36] ^ 0x13);
                msgError[1] = (char) (msgError[35] ^ 0x00);
                msgError[23] = (char) (msgError[41] ^ 0x49);
                msgError[13] = (char) (msgError[23] ^ 0x5E);
                msgError[16] = (char) (msgError[1] ^ 0x04);
                msgError[34] = (char) (msgError[35] ^ 0x0F);
                msgError[32] = (char) (msgError[36] ^ 0x2A);
                msgError[30] = (char) (msgError[41] ^ 0x14);
                msgError[3] = (char) (msgError[1] ^ 0x0D);
                msgError[9] = (char) (msgError[3] ^ 0x4C);
                msgError[46] = (char) (msgError[36] ^ 0x0B);
                msgError[21] = (char) (msgError[32] ^ 0x39);
                msgError[31] = (char) (msgError[32] ^ 0x28);
                msgError[10] = (char) (msgError[17] ^ 0x18);
                msgError[5] = (char) (msgError[35] ^ 0x05);
                msgError[27] = (char) (msgError[13] ^ 0x07);
                msgError[24] = (char) (msgError[1] ^ 0x41);
                msgError[0] = (char) (msgError[30] ^ 0x21);
                msgError[12] = (char) (msgError[36] ^ 0x06);
                msgError[18] = (char) (msgError[21] ^ 0x15);
                msgError[14] = (char) (msgError[21] ^ 0x54);
                msgError[38] = (char) (msgError[21] ^ 0x06);
                msgError[33] = (char) (msgError[3] ^ 0x0D);
                msgError[39] = (char) (msgError[5] ^ 0x44);
                msgError[37] = (char) (msgError[30] ^ 0x02);
                msgError[28] = (char) (msgError[16] ^ 0x0E);
                msgError[20] = (char) (msgError[30] ^ 0x06);
                msgError[42] = (char) (msgError[10] ^ 0x4C);
                msgError[44] = (char) (msgError[10] ^ 0x19);
                msgError[25] = (char) (msgError[24] ^ 0x70);
                msgError[8] = (char) (msgError[12] ^ 0x0E);
                msgError[6] = (char) (msgError[35] ^ 0x41);
                msgError[4] = (char) (msgError[24] ^ 0x45);
                msgError[22] = (char) (msgError[32] ^ 0x2C);
                msgError[15] = (char) (msgError[14] ^ 0x4D);
                msgError[26] = (char) (msgError[44] ^ 0x14);
                msgError[11] = (char) (msgError[8] ^ 0x00);
                msgError[45] = (char) (msgError[25] ^ 0x3C);
                msgError[43] = (char) (msgError[33] ^ 0x0F);
                msgError[40] = (char) (msgError[37] ^ 0x0C);
                msgError[29] = (char) (msgError[25] ^ 0x31);
                msgError[19] = (char) (msgError[36] ^ 0x03);
                msgError[7] = (char) (msgError[25] ^ 0x24);
                msgError[2] = (char) (msgError[4] ^ 0x0C);
                errorLogger.log(new String(msgError).intern());

            } else {
                // Flag 128 is PackageManager.GET_META_DATA. Without it the returned
                // ApplicationInfo would not carry the manifest metaData bundle.
                ApplicationInfo applicationInfo = Wrappers.packageManager(delegate.context).getApplicationInfo(delegate.context.getPackageName(), 128);
                // A null ApplicationInfo is logged and also ends in return null, so callers see
                // the same result for every failure.
                if (applicationInfo == null) {
                    app.strings4.LevelLogger errorLogger = this.getEventLogger().errorLogger;
                    char[] msgError = new char[48];
                    msgError[2] = (char) (0xFFFF8E23 ^ 0xFFFF8E4A);
                    msgError[20] = (char) (msgError[2] ^ 0x08);
                    msgError[29] = (char) (msgError[20] ^ 0x08);
                    msgError[44] = (char) (msgError[2] ^ 0x07);
                    msgError[21] = (char) (msgError[20] ^ 0x15);
                    msgError[22] = (char) (msgError[21] ^ 0x15);
                    msgError[1] = (char) (msgError[20] ^ 0x00);
                    msgError[5] = (char) (msgError[21] ^ 0x10);
                    msgError[40] = (char) (msgError[1] ^ 0x41);
                    msgError[13] = (char) (msgError[22] ^ 0x05);
                    msgError[11] = (char) (msgError[44] ^ 0x01);
                    msgError[35] = (char) (msgError[2] ^ 0x07);
                    msgError[30] = (char) (msgError[44] ^ 0x0D);
                    msgError[36] = (char) (msgError[1] ^ 0x28);
                    msgError[41] = (char) (msgError[29] ^ 0x00);
                    msgError[3] = (char) (msgError[13] ^ 0x08);
                    msgError[4] = (char) (msgError[41] ^ 0x0C);
                    msgError[12] = (char) (msgError[44] ^ 0x0F);
                    msgError[42] = (char) (msgError[22] ^ 0x12);
                    msgError[39] = (char) (msgError[42] ^ 0x1C);
                    msgError[18] = (char) (msgError[13] ^ 0x05);
                    msgError[26] = (char) (msgError[3] ^ 0x1C);
                    msgError[37] = (char) (msgError[40] ^ 0x4E);
                    msgError[43] = (char) (msgError[21] ^ 0x54);
                    msgError[9] = (char) (msgError[21] ^ 0x54);
                    msgError[25] = (char) (msgError[44] ^ 0x2F);
                    msgError[0] = (char) (msgError[2] ^ 0x2F);
                    msgError[38] = (char) (msgError[35] ^ 0x08);
                    msgError[8] = (char) (msgError[36] ^ 0x26);
                    msgError[14] = (char) (msgError[41] ^ 0x49);
                    msgError[24] = (char) (msgError[29] ^ 0x49);
                    msgError[34] = (char) (msgError[4] ^ 0x0A);
                    msgError[33] = (char) (msgError[20] ^ 0x08);
                    msgError[7] = (char) (msgError[25] ^ 0x35);
                    msgError[10] = (char) (msgError[18] ^ 0x0D);
                    msgError[45] = (char) (msgError[8] ^ 0x1A);
                    msgError[32] = (char) (msgError[5] ^ 0x10);
                    msgError[15] = (char) (msgError[2] ^ 0x04);
                    msgError[28] = (char) (msgError[34] ^ 0x03);
                    msgError[16] = (char) (msgError[41] ^ 0x0C);
                    msgError[23] = (char) (msgError[12] ^ 0x5B);
                    msgError[46] = (char) (msgError[18] ^ 0x0D);
                    msgError[47] = (char) (msgError[36] ^ 0x25);
                    msgError[31] = (char) (msgError[38] ^ 0x07);
                    msgError[17] = (char) (msgError[3] ^ 0x18);
                    msgError[27] = (char) (msgError[36] ^ 0x39);
                    msgError[19] = (char) (msgError[46] ^ 0x08);
                    msgError[6] = (char) (msgError[39] ^ 0x4F);
                    String msgError1 = new String(msgError).intern();
                    errorLogger.log(msgError1);
                } else {
                    // May still be null when the manifest declares no meta-data entries, so
                    // callers must null-check this value as well.
                    return applicationInfo.metaData;
                }
            }

            return null;
        } catch (PackageManager.NameNotFoundException e) {
            app.strings4.AppLogger errorLogger2 = this.getEventLogger();
            char[] msgError2 = new char[47];
            msgError2[23] = (char) (0x4B6F ^ 0x4B55);
            msgError2[35] = (char) (msgError2[23] ^ 0x57);
            msgError2[45] = (char) (msgError2[23] ^ 0x54);
            msgError2[12] = (char) (msgError2[23] ^ 0x5B);
            msgError2[26] = (char) (msgError2[23] ^ 0x5B);
            msgError2[19] = (char) (msgError2[35] ^ 0x09);
            msgError2[15] = (char) (msgError2[19] ^ 0x09);
            msgError2[11] = (char) (msgError2[45] ^ 0x01);
            msgError2[33] = (char) (msgError2[19] ^ 0x0A);
            msgError2[10] = (char) (msgError2[33] ^ 0x02);
            msgError2[38] = (char) (msgError2[26] ^ 0x0F);
            msgError2[42] = (char) (msgError2[45] ^ 0x08);
            msgError2[43] = (char) (msgError2[38] ^ 0x01);
            msgError2[24] = (char) (msgError2[23] ^ 0x1A);
            msgError2[9] = (char) (msgError2[15] ^ 0x4D);
            msgError2[41] = (char) (msgError2[11] ^ 0x4F);
            msgError2[20] = (char) (msgError2[41] ^ 0x41);
            msgError2[21] = (char) (msgError2[43] ^ 0x1B);
            msgError2[17] = (char) (msgError2[26] ^ 0x15);
            msgError2[25] = (char) (msgError2[43] ^ 0x3F);
            msgError2[13] = (char) (msgError2[38] ^ 0x0A);
            msgError2[14] = (char) (msgError2[13] ^ 0x44);
            msgError2[28] = (char) (msgError2[43] ^ 0x04);
            msgError2[31] = (char) (msgError2[20] ^ 0x04);
            msgError2[4] = (char) (msgError2[25] ^ 0x35);
            msgError2[46] = (char) (msgError2[21] ^ 0x10);
            msgError2[30] = (char) (msgError2[20] ^ 0x06);
            msgError2[3] = (char) (msgError2[35] ^ 0x01);
            msgError2[32] = (char) (msgError2[14] ^ 0x00);
            msgError2[39] = (char) (msgError2[4] ^ 0x0A);
            msgError2[22] = (char) (msgError2[14] ^ 0x41);
            msgError2[44] = (char) (msgError2[45] ^ 0x1B);
            msgError2[18] = (char) (msgError2[20] ^ 0x00);
            msgError2[8] = (char) (msgError2[38] ^ 0x01);
            msgError2[5] = (char) (msgError2[15] ^ 0x09);
            msgError2[40] = (char) (msgError2[32] ^ 0x54);
            msgError2[36] = (char) (msgError2[21] ^ 0x11);
            msgError2[6] = (char) (msgError2[38] ^ 0x4E);
            msgError2[29] = (char) (msgError2[41] ^ 0x41);
            msgError2[37] = (char) (msgError2[30] ^ 0x47);
            msgError2[0] = (char) (msgError2[35] ^ 0x2B);
            msgError2[1] = (char) (msgError2[14] ^ 0x41);
            msgError2[34] = (char) (msgError2[8] ^ 0x0E);
            msgError2[7] = (char) (msgError2[4] ^ 0x11);
            msgError2[16] = (char) (msgError2[28] ^ 0x0E);
            msgError2[2] = (char) (msgError2[35] ^ 0x04);
            msgError2[27] = (char) (msgError2[7] ^ 0x17);
            String msgError3 = new String(msgError2).intern();
            errorLogger2.errorLogger.logWithArg(msgError3, e);
            return null;
        }
    }

    public final int getIntFlag(String packageName, FlagResolver flag) {
        // Follows the same path as getDoubleFlag: an empty package name, an empty raw value or
        // unparseable text each fall back to resolve(null).
        if (TextUtils.isEmpty(packageName)) {
            return ((Integer) flag.resolve(null)).intValue();
        }

        String raw = this.source.getConfigValue(packageName, flag.flagName);
        if (TextUtils.isEmpty(raw)) {
            return ((Integer) flag.resolve(null)).intValue();
        }

        try {
            // Integer.parseInt accepts only whole numbers within int range. For example, "42"
            // becomes resolve(42), while "4.2" or "3000000000" throws NumberFormatException and
            // falls back to the default.
            int parsed = Integer.parseInt(raw);
            return ((Integer) flag.resolve(Integer.valueOf(parsed))).intValue();
        } catch (NumberFormatException e) {
            return ((Integer) flag.resolve(null)).intValue();
        }
    }

    public final long getLongFlag(String packageName, FlagResolver flag) {
        if (TextUtils.isEmpty(packageName)) {
            return ((Long) flag.resolve(null)).longValue();
        }

        String raw = this.source.getConfigValue(packageName, flag.flagName);
        if (TextUtils.isEmpty(raw)) {
            return ((Long) flag.resolve(null)).longValue();
        }

        try {
            // Long.parseLong accepts values beyond int range, such as "3000000000", which
            // getIntFlag would reject. Decimals and non-numeric text still fall to the default.
            long parsed = Long.parseLong(raw);
            return ((Long) flag.resolve(Long.valueOf(parsed))).longValue();
        } catch (NumberFormatException e) {
            return ((Long) flag.resolve(null)).longValue();
        }
    }

    public final ConsentStatus getConsentStatus(String key, boolean isForced) {
        // Throws when the key is null or empty, before any package manager query is made.
        Preconditions.checkNotEmpty(key);
        // The bundle is fetched again on every call and nothing here caches it, so each consent
        // check queries the package manager.
        Bundle metaDataBundle = getMetaDataBundle();
        Object rawValue = null;
        // With no bundle, the error is logged and rawValue stays null. The method then returns
        // UNINITIALIZED at the next check without logging the warning below.
        if (metaDataBundle == null) {
            app.strings4.AppLogger notify1 = this.getEventLogger();
            char[] jsonNotify = new char[48];
            // The error text is built with the same XOR chaining, starting from slot 3.
            jsonNotify[3] = (char) (0xFFFFBC89 ^ 0xFFFFBCE5);
            jsonNotify[18] = (char) (jsonNotify[3] ^ 0x0D);
            jsonNotify[29] = (char) (jsonNotify[3] ^ 0x08);
            jsonNotify[8] = (char) (jsonNotify[18] ^ 0x0E);
            jsonNotify[21] = (char) (jsonNotify[8] ^ 0x1B);
            jsonNotify[34] = (char) (jsonNotify[8] ^ 0x0D);
            jsonNotify[26] = (char) (jsonNotify[29] ^ 0x01);
            jsonNotify[27] = (char) (jsonNotify[34] ^ 0x16);
            jsonNotify[0] = (char) (jsonNotify[26] ^ 0x23);
            jsonNotify[2] = (char) (jsonNotify[27] ^ 0x1D);
            jsonNotify[12] = (char) (jsonNotify[2] ^ 0x08);
            jsonNotify[47] = (char) (jsonNotify[2] ^ 0x05);
            jsonNotify[4] = (char) (jsonNotify[12] ^ 0x04);
            jsonNotify[19] = (char) (jsonNotify[29] ^ 0x00);
            jsonNotify[17] = (char) (jsonNotify[4] ^ 0x11);
            jsonNotify[42] = (char) (jsonNotify[12] ^ 0x12);
            jsonNotify[32] = (char) (jsonNotify[42] ^ 0x12);
            jsonNotify[35] = (char) (jsonNotify[12] ^ 0x14);
            jsonNotify[7] = (char) (jsonNotify[2] ^ 0x1D);
            jsonNotify[22] = (char) (jsonNotify[0] ^ 0x27);
            jsonNotify[38] = (char) (jsonNotify[3] ^ 0x00);
            jsonNotify[46] = (char) (jsonNotify[4] ^ 0x09);
            jsonNotify[11] = (char) (jsonNotify[8] ^ 0x00);
            jsonNotify[25] = (char) (jsonNotify[4] ^ 0x28);
            jsonNotify[45] = (char) (jsonNotify[35] ^ 0x00);
            jsonNotify[30] = (char) (jsonNotify[2] ^ 0x08);
            jsonNotify[16] = (char) (jsonNotify[7] ^ 0x11);
            jsonNotify[31] = (char) (jsonNotify[17] ^ 0x00);
            jsonNotify[44] = (char) (jsonNotify[3] ^ 0x02);
            jsonNotify[33] = (char) (jsonNotify[11] ^ 0x4F);
            jsonNotify[13] = (char) (jsonNotify[25] ^ 0x29);
            jsonNotify[5] = (char) (jsonNotify[0] ^ 0x22);
            jsonNotify[23] = (char) (jsonNotify[44] ^ 0x54);
            jsonNotify[37] = (char) (jsonNotify[33] ^ 0x44);
            jsonNotify[40] = (char) (jsonNotify[16] ^ 0x45);
            jsonNotify[9] = (char) (jsonNotify[13] ^ 0x44);
            jsonNotify[20] = (char) (jsonNotify[29] ^ 0x05);
            jsonNotify[14] = (char) (jsonNotify[26] ^ 0x45);
            jsonNotify[36] = (char) (jsonNotify[16] ^ 0x0B);
            jsonNotify[15] = (char) (jsonNotify[22] ^ 0x0C);
            jsonNotify[41] = (char) (jsonNotify[8] ^ 0x06);
            jsonNotify[43] = (char) (jsonNotify[40] ^ 0x00);
            jsonNotify[10] = (char) (jsonNotify[21] ^ 0x18);
            jsonNotify[39] = (char) (jsonNotify[15] ^ 0x08);
            jsonNotify[1] = (char) (jsonNotify[2] ^ 0x08);
            jsonNotify[24] = (char) (jsonNotify[12] ^ 0x41);
            jsonNotify[28] = (char) (jsonNotify[24] ^ 0x41);
            jsonNotify[6] = (char) (jsonNotify[10] ^ 0x4C);
            String notify = new String(jsonNotify).intern();
            notify1.errorLogger.log(notify);

        } else {
            rawValue = metaDataBundle.get(key);
        }

        // UNINITIALIZED is both the result for a missing key and the fallback for an unrecognised
        // value.
        ConsentStatus status = ConsentStatus.UNINITIALIZED;
        if (rawValue == null) {
            return status;
        }

        // Only real Boolean objects map to GRANTED or DENIED. A string value such as "true"
        // matches neither branch and continues below.
        if (Boolean.TRUE.equals(rawValue)) {
            return ConsentStatus.GRANTED;
        } else if (Boolean.FALSE.equals(rawValue)) {
            return ConsentStatus.DENIED;
        } else if (isForced) {
            char[] policy = new char[17];
            policy[1] = (char) (0xFFFFFB77 ^ 0xFFFFFB02);
            policy[11] = (char) (policy[1] ^ 0x05);
            policy[15] = (char) (policy[11] ^ 0x13);
            policy[5] = (char) (policy[15] ^ 0x0D);
            policy[3] = (char) (policy[11] ^ 0x13);
            policy[9] = (char) (policy[3] ^ 0x17);
            policy[7] = (char) (policy[3] ^ 0x06);
            policy[2] = (char) (policy[1] ^ 0x2A);
            policy[8] = (char) (policy[3] ^ 0x0D);
            policy[14] = (char) (policy[5] ^ 0x07);
            policy[13] = (char) (policy[5] ^ 0x02);
            policy[10] = (char) (policy[14] ^ 0x36);
            policy[4] = (char) (policy[14] ^ 0x06);
            policy[16] = (char) (policy[14] ^ 0x10);
            policy[6] = (char) (policy[3] ^ 0x10);
            policy[12] = (char) (policy[14] ^ 0x06);
            policy[0] = (char) (policy[5] ^ 0x0B);
            if (new String(policy).intern().equals(rawValue)) {
                return ConsentStatus.POLICY;
            }
        }

        // Reached for any non-null value that did not map to a status. The warning logs the
        // metadata key, not the value, and the result stays UNINITIALIZED.
        app.strings4.AppLogger notify22 = this.getEventLogger();
        char[] jsonNotify28 = new char[29];
        jsonNotify28[15] = (char) (0xFFFFC4F4 ^ 0xFFFFC480);
        jsonNotify28[25] = (char) (jsonNotify28[15] ^ 0x54);
        jsonNotify28[3] = (char) (jsonNotify28[15] ^ 0x15);
        jsonNotify28[20] = (char) (jsonNotify28[3] ^ 0x00);
        jsonNotify28[28] = (char) (jsonNotify28[15] ^ 0x06);
        jsonNotify28[11] = (char) (jsonNotify28[3] ^ 0x08);
        jsonNotify28[12] = (char) (jsonNotify28[20] ^ 0x07);
        jsonNotify28[16] = (char) (jsonNotify28[20] ^ 0x41);
        jsonNotify28[26] = (char) (jsonNotify28[28] ^ 0x14);
        jsonNotify28[8] = (char) (jsonNotify28[25] ^ 0x4D);
        jsonNotify28[23] = (char) (jsonNotify28[26] ^ 0x12);
        jsonNotify28[1] = (char) (jsonNotify28[16] ^ 0x4E);
        jsonNotify28[13] = (char) (jsonNotify28[28] ^ 0x17);
        jsonNotify28[24] = (char) (jsonNotify28[28] ^ 0x13);
        jsonNotify28[0] = (char) (jsonNotify28[8] ^ 0x24);
        jsonNotify28[14] = (char) (jsonNotify28[16] ^ 0x53);
        jsonNotify28[22] = (char) (jsonNotify28[16] ^ 0x41);
        jsonNotify28[27] = (char) (jsonNotify28[28] ^ 0x1D);
        jsonNotify28[6] = (char) (jsonNotify28[14] ^ 0x17);
        jsonNotify28[21] = (char) (jsonNotify28[14] ^ 0x17);
        jsonNotify28[4] = (char) (jsonNotify28[21] ^ 0x08);
        jsonNotify28[10] = (char) (jsonNotify28[26] ^ 0x08);
        jsonNotify28[9] = (char) (jsonNotify28[14] ^ 0x12);
        jsonNotify28[7] = (char) (jsonNotify28[25] ^ 0x00);
        jsonNotify28[2] = (char) (jsonNotify28[20] ^ 0x17);
        jsonNotify28[5] = (char) (jsonNotify28[12] ^ 0x0F);
        jsonNotify28[19] = (char) (jsonNotify28[0] ^ 0x3D);
        jsonNotify28[17] = (char) (jsonNotify28[15] ^ 0x19);
        jsonNotify28[18] = (char) (jsonNotify28[28] ^ 0x17);
        String notify2 = new String(jsonNotify28).intern();
        notify22.warnLogger.logWithArg(notify2, key);

        return status;
    }

    public final String getStringFlag(String packageName, FlagResolver flag) {
        if (TextUtils.isEmpty(packageName)) {
            // An empty package name skips source. resolve(null) then supplies the default, and its
            // result is cast to String.
            return (String) flag.resolve(null);
        }
        // Unlike the numeric and boolean getters, the raw value goes to resolve unparsed, even
        // when null or empty. Any fallback for those cases is left to the resolver.
        String result = (String) flag.resolve(this.source.getConfigValue(packageName, flag.flagName));
        return result;
    }

    public final Boolean getMetaDataBoolean(String key) {
        // Rejects a null or empty key by throwing, before the bundle is fetched.
        Preconditions.checkNotEmpty(key);
        Bundle metaDataBundle = getMetaDataBundle();
        // An unavailable bundle is logged as an error and then reported as null, the same result
        // as an absent key, so callers cannot tell the two cases apart.
        if (metaDataBundle == null) {
            app.strings4.AppLogger notify11 = this.getEventLogger();
            char[] jsonNotify1 = new char[48];
            jsonNotify1[18] = (char) (0x2927 ^ 0x2946);
            jsonNotify1[10] = (char) (jsonNotify1[18] ^ 0x0D);
            jsonNotify1[11] = (char) (jsonNotify1[10] ^ 0x03);
            jsonNotify1[7] = (char) (jsonNotify1[18] ^ 0x15);
            jsonNotify1[5] = (char) (jsonNotify1[18] ^ 0x05);
            jsonNotify1[31] = (char) (jsonNotify1[5] ^ 0x10);
            jsonNotify1[14] = (char) (jsonNotify1[11] ^ 0x4F);
            jsonNotify1[27] = (char) (jsonNotify1[14] ^ 0x54);
            jsonNotify1[0] = (char) (jsonNotify1[18] ^ 0x27);
            jsonNotify1[36] = (char) (jsonNotify1[11] ^ 0x01);
            jsonNotify1[23] = (char) (jsonNotify1[36] ^ 0x54);
            jsonNotify1[4] = (char) (jsonNotify1[31] ^ 0x11);
            jsonNotify1[38] = (char) (jsonNotify1[10] ^ 0x00);
            jsonNotify1[2] = (char) (jsonNotify1[23] ^ 0x53);
            jsonNotify1[43] = (char) (jsonNotify1[10] ^ 0x4C);
            jsonNotify1[32] = (char) (jsonNotify1[5] ^ 0x05);
            jsonNotify1[16] = (char) (jsonNotify1[31] ^ 0x11);
            jsonNotify1[24] = (char) (jsonNotify1[38] ^ 0x4C);
            jsonNotify1[19] = (char) (jsonNotify1[43] ^ 0x44);
            jsonNotify1[13] = (char) (jsonNotify1[36] ^ 0x0A);
            jsonNotify1[22] = (char) (jsonNotify1[7] ^ 0x15);
            jsonNotify1[47] = (char) (jsonNotify1[4] ^ 0x09);
            jsonNotify1[45] = (char) (jsonNotify1[10] ^ 0x19);
            jsonNotify1[39] = (char) (jsonNotify1[24] ^ 0x45);
            jsonNotify1[25] = (char) (jsonNotify1[36] ^ 0x23);
            jsonNotify1[30] = (char) (jsonNotify1[13] ^ 0x05);
            jsonNotify1[6] = (char) (jsonNotify1[23] ^ 0x1A);
            jsonNotify1[3] = (char) (jsonNotify1[14] ^ 0x4C);
            jsonNotify1[21] = (char) (jsonNotify1[22] ^ 0x15);
            jsonNotify1[29] = (char) (jsonNotify1[6] ^ 0x44);
            jsonNotify1[17] = (char) (jsonNotify1[2] ^ 0x1D);
            jsonNotify1[20] = (char) (jsonNotify1[19] ^ 0x05);
            jsonNotify1[42] = (char) (jsonNotify1[3] ^ 0x1F);
            jsonNotify1[35] = (char) (jsonNotify1[23] ^ 0x4F);
            jsonNotify1[8] = (char) (jsonNotify1[16] ^ 0x0A);
            jsonNotify1[46] = (char) (jsonNotify1[25] ^ 0x21);
            jsonNotify1[44] = (char) (jsonNotify1[3] ^ 0x02);
            jsonNotify1[28] = (char) (jsonNotify1[13] ^ 0x05);
            jsonNotify1[41] = (char) (jsonNotify1[46] ^ 0x05);
            jsonNotify1[40] = (char) (jsonNotify1[10] ^ 0x4C);
            jsonNotify1[15] = (char) (jsonNotify1[3] ^ 0x01);
            jsonNotify1[12] = (char) (jsonNotify1[45] ^ 0x14);
            jsonNotify1[33] = (char) (jsonNotify1[3] ^ 0x4C);
            jsonNotify1[9] = (char) (jsonNotify1[5] ^ 0x44);
            jsonNotify1[34] = (char) (jsonNotify1[20] ^ 0x03);
            jsonNotify1[37] = (char) (jsonNotify1[31] ^ 0x10);
            jsonNotify1[1] = (char) (jsonNotify1[18] ^ 0x00);
            jsonNotify1[26] = (char) (jsonNotify1[1] ^ 0x04);
            String notify111 = new String(jsonNotify1).intern();
            notify11.errorLogger.log(notify111);

            return null;
        } else if (!metaDataBundle.containsKey(key)) {
            // A key that is absent from the bundle returns null, which lets callers such as
            // isAllowedByDefault and isEnabled apply their own defaults.
            return null;
        } else {
            // Bundle.getBoolean returns false when the stored value is not a boolean, so a present
            // but non-boolean entry yields Boolean.FALSE, not null.
            return Boolean.valueOf(metaDataBundle.getBoolean(key));
        }
    }

    /**
     * Same behaviour as getBooleanFlagValue, kept as a further alias.
     */
    public final boolean getBooleanFlagAlt(String packageName, FlagResolver flag) {
        return getBooleanFlagValue(packageName, flag);
    }

    public final boolean getBooleanFlagValue(String packageName, FlagResolver flag) {
        // Same fallbacks as the other typed getters: an empty package name or an empty raw value
        // resolves with null and returns the flag's default.
        if (TextUtils.isEmpty(packageName)) {
            return ((Boolean) flag.resolve(null)).booleanValue();
        }
        String raw = this.source.getConfigValue(packageName, flag.flagName);
        if (TextUtils.isEmpty(raw)) {
            return ((Boolean) flag.resolve(null)).booleanValue();
        }

        // The raw text must equal a one-character constant exactly. Any other non-empty text,
        // including a multi-character value such as "true", becomes false and is passed to resolve
        // as false rather than as the default.
        boolean boolValue = new String(new char[] {(char) (0x2555 ^ 0x2564)}).intern().equals(raw);
        return ((Boolean) flag.resolve(Boolean.valueOf(boolValue))).booleanValue();
    }

    public final boolean isValueTrue(String params) {
        // Unlike the typed getters, params goes to source unchecked, so a null or empty value is
        // passed through to the lookup. The key comes from buildKeyChars with a fixed seed
        // expression computed at run time.
        String v1 = this.source.getConfigValue(params, new String(buildKeyChars((0x462578ED ^ 0x50EFDAC5) - 112)).intern());

        // The expected value is a single-character string built from two constants, the same
        // construction used for raw boolean flags.
        String v2 = new String(new char[] {(char) (0xFFFFC45B ^ 0xFFFFC46A)}).intern();

        // Calling equals on the constant means a null v1 returns false rather than throwing
        // NullPointerException.
        return v2.equals(v1);
    }
}
