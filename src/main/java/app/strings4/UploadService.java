/*
 * Picks where a measurement upload for an app goes. getUploadTarget walks a chain of gates (a
 * feature check and flag, upload eligibility, the stored app record, the app's config and its
 * data-collection state) and returns a KeyedValue whose count is 1 for the default endpoint from
 * getUploadUrl, or 3 for a URL taken from the app's config, optionally with a map of up to two
 * extra values. buildAppUrl separately combines flag-resolved scheme and authority with a fixed
 * path prefix and query parameters. All lookups go through the ServiceHelper getters.
 */
package app.strings4;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzfx;
import com.google.android.gms.internal.measurement.zzrw;

import java.util.HashMap;

public final class UploadService extends ServiceHelper {

    public UploadService(StringDecoder ServiceBase2) {
        super(ServiceBase2);
    }

    // Builds the app-specific URL from the configured scheme and authority
    public static String buildAppUrl(AppRecord appRecord) {

		// The path suffix is the app instance id, falling back to the referrer URL only when the
		// id is null or empty.
		String subpath = appRecord.getAppInstanceId();

		   if(TextUtils.isEmpty(subpath))
			   subpath = appRecord.getReferrerUrl();

	    	   Uri.Builder uriBuilder;

	           // Scheme and authority come from feature-flag tables resolved with a null argument,
	           // so they can change without touching this method.
	           uriBuilder = new Uri.Builder().scheme((String) FeatureFlags.fourthTable.resolve(null))
		                      .encodedAuthority((String) FeatureFlags.fifthTable.resolve(null));

	        // The path prefix and three query key/value pairs are rebuilt at run time: each array
	        // seeds one slot from a constant XOR and derives the rest from slots already set, so
	        // statements within an array must keep their order.
	        char[] pathChars = new char[11];
	        pathChars[0] = (char)( 0xffffb6a7 ^ 0xffffb6c4); pathChars[3] = (char)(pathChars[0] ^ 5);
	        pathChars[8] = (char)(pathChars[3] ^ 0x16); pathChars[2] = (char)(pathChars[8] ^ 30); pathChars[1] = (char)(pathChars[8] ^ 31); pathChars[4] = (char)(pathChars[2] ^ 7); pathChars[9] = (char)(pathChars[8] ^ 0x0);
	        pathChars[10] = (char)(pathChars[4] ^ 0x46); pathChars[7] = (char)(pathChars[10] ^ 0x4e); pathChars[5] = (char)(pathChars[10] ^ 72); pathChars[6] = (char)(pathChars[3] ^ 73);

	        char[] firstKey = new char[8];
	        firstKey[7] = (char)( 0x36b2 ^ 0x36df); firstKey[4] = (char)(firstKey[7] ^ 0xb); firstKey[2] = (char)(firstKey[4] ^ 7);
	        firstKey[5] = (char)(firstKey[2] ^ 14); firstKey[6] = (char)(firstKey[2] ^ 19); firstKey[3] = (char)(firstKey[6] ^ 6); firstKey[0] = (char)(firstKey[7] ^ 29); firstKey[1] = (char)(firstKey[6] ^ 30);

	        char[] firstValue = new char[7];
	        firstValue[2] = (char)( 0xffff9878 ^ 0xffff981c); firstValue[4] = (char)(firstValue[2] ^ 11); firstValue[3] = (char)(firstValue[2] ^ 0x16); firstValue[0] = (char)(firstValue[4] ^ 14); firstValue[1] = (char)(firstValue[0] ^ 15);
	        firstValue[5] = (char)(firstValue[4] ^ 6); firstValue[6] = (char)(firstValue[2] ^ 0x0);

	        char[] secondKey = new char[11];
	        secondKey[3] = (char)( 0xffffb20a ^ 0xffffb255);
	        secondKey[6] = (char)(secondKey[3] ^ 45); secondKey[10] = (char)(secondKey[3] ^ 49); secondKey[2] = (char)(secondKey[6] ^ 2); secondKey[1] = (char)(secondKey[6] ^ 31); secondKey[7] = (char)(secondKey[2] ^ 3);
	        secondKey[4] = (char)(secondKey[3] ^ 41); secondKey[0] = (char)(secondKey[7] ^ 20); secondKey[5] = (char)(secondKey[4] ^ 19); secondKey[8] = (char)(secondKey[4] ^ 31); secondKey[9] = (char)(secondKey[1] ^ 2);

	        char[] secondValue = new char[6];
	        secondValue[5] = (char)( 0x756 ^ 0x767);
	        secondValue[4] = (char)(secondValue[5] ^ 1); secondValue[2] = (char)(secondValue[4] ^ 2); secondValue[0] = (char)(secondValue[5] ^ 0x0); secondValue[3] = (char)(secondValue[5] ^ 1);
	        secondValue[1] = (char)(secondValue[5] ^ 1);

	        char[] thirdKey = new char[15];
	        thirdKey[10] = (char)( 0xffffeac8 ^ 0xffffeaba);
	        thirdKey[1] = (char)(thirdKey[10] ^ 7); thirdKey[3] = (char)(thirdKey[1] ^ 1); thirdKey[8] = (char)(thirdKey[3] ^ 2); thirdKey[0] = (char)(thirdKey[10] ^ 0x0);
	        thirdKey[7] = (char)(thirdKey[1] ^ 0x2a); thirdKey[2] = (char)(thirdKey[1] ^ 0x1b); thirdKey[14] = (char)(thirdKey[0] ^ 0x1c); thirdKey[9] = (char)(thirdKey[0] ^ 0x17);
	        thirdKey[4] = (char)(thirdKey[2] ^ 7); thirdKey[12] = (char)(thirdKey[4] ^ 0x0); thirdKey[11] = (char)(thirdKey[4] ^ 0x1a); thirdKey[5] = (char)(thirdKey[14] ^ 3);
	        thirdKey[6] = (char)(thirdKey[9] ^ 0x0); thirdKey[13] = (char)(thirdKey[11] ^ 0x1c);

	        char[] thirdValue = { (char)( 0xffffddab ^ 0xffffdd9b) };

	        // The suffix is concatenated straight onto the prefix with no separator added here,
	        // and the three parameters are appended in this fixed order.
	        uriBuilder    .path(new String(pathChars).intern() + subpath)
	        .appendQueryParameter(new String(firstKey).intern(), new String(firstValue).intern())
	        .appendQueryParameter(new String(secondKey).intern(), new String(secondValue).intern())
	        .appendQueryParameter(new String(thirdKey).intern(), new String(thirdValue).intern());

	        return     uriBuilder.build().toString();
	 }

    public final KeyedValue getUploadTarget(String requestedAppId) {
        // Gate one: if the zzrw check is off, or the flag read with a null first argument is
        // false, the default endpoint is returned with count 1 and nothing else is consulted.
        if (!zzrw.zza() || !((AppMeasurementImpl) this.host).configStore.getBooleanFlagValue(null, FeatureFlags.flagTrueE)) {
            return new KeyedValue(getUploadUrl(requestedAppId), 1);
        }
        getDispatcher();
        // Gate two: apps the dispatcher does not deem upload eligible also get the default
        // endpoint. The getDispatcher() call above runs only for its not-null check, since
        // isUploadEligible is static.
        if (!EventDispatcher.isUploadEligible(requestedAppId)) {
            return new KeyedValue(getUploadUrl(requestedAppId), 1);
        }
        // Logs a fixed verbose message, built from a char table, before the stored record is read.
        AppLogger verboseLogger = getEventLogger();
        char[] chars3 = new char[26];

		chars3[1]= (char)(0xffffe263 ^ 0xffffe204 );
		chars3[19]= (char)(chars3[ 1 ] ^ 0x9 );
		chars3[ 23]= (char)(chars3[ 19 ] ^ 0xb );
		chars3[ 25]= (char)(chars3[ 19 ] ^ 0x40 );
		chars3[ 21]= (char)(chars3[ 25 ] ^ 0x4c );
		chars3[ 20]= (char)(chars3[ 1 ] ^ 0x6 );
		chars3[ 2]= (char)(chars3[ 21 ] ^ 0x16 );
		chars3[ 10]= (char)(chars3[ 21 ] ^ 0x10 );
		chars3[ 15]= (char)(chars3[ 21 ] ^ 0x3 );
		chars3[ 3]= (char)(chars3[ 23 ] ^ 0x8 );
		chars3[ 11]= (char)(chars3[ 3 ] ^ 0x8 );
		chars3[ 22]= (char)(chars3[ 1 ] ^ 0xb );
		chars3[ 8]= (char)(chars3[ 23 ] ^ 0x11 );
		chars3[ 0]= (char)(chars3[ 21 ] ^ 0x11 );
		chars3[ 14]= (char)(chars3[ 20 ] ^ 0xd );
		chars3[ 12]= (char)(chars3[ 10 ] ^ 0x52 );
		chars3[ 9]= (char)(chars3[ 11 ] ^ 0x10 );
		chars3[ 16]= (char)(chars3[ 19 ] ^ 0x9 );
		chars3[ 24]= (char)(chars3[ 22 ] ^ 0x8 );
		chars3[ 13]= (char)(chars3[ 25 ] ^ 0x48 );
		chars3[ 4]= (char)(chars3[ 1] ^ 0x47 );
		chars3[ 18]= (char)(chars3[ 10 ] ^ 0x17 );
		chars3[ 6]= (char)(chars3[ 12 ] ^ 0x45 );
		chars3[ 7]= (char)(chars3[ 11 ] ^ 0x4 );
		chars3[ 5]= (char)(chars3[ 24 ] ^ 2 );
		chars3[ 17]= (char)(chars3[ 9 ] ^ 0x55 );

        verboseLogger.verboseLogger.logMessage(new String(chars3).intern());

        // Gate three: without a stored record for the app there is nothing to build a custom
        // target from.
        AppRecord appRecord = getMeasurementDatabase().getAppRecord(requestedAppId);
        if (appRecord == null) {
            return new KeyedValue(getUploadUrl(requestedAppId), 1);
        }
        // This gmp app id feeds the hash bucket test below; an empty one fails that test.
        String appInstanceId = appRecord.getGmpAppId();
        // The config is fetched for requestedAppId, and the condition below reads the record a
        // second time into currentRecord, whose signature it checks.
        zzfx.zzd config = getHelper().getConfig(requestedAppId);
        AppRecord currentRecord;
        // Falls back when config or record is missing, or when all three tests fail: zzr() with a
        // threshold of 100, a matching signature, and the hash bucket. Example: threshold 30 and
        // hashCode 1234 give 34, which is not below 30, so the default URL is used; 1229 gives 29
        // and passes. A negative hashCode is mapped into 0..99 before the comparison.
        if (config == null || (currentRecord = getMeasurementDatabase().getAppRecord(requestedAppId)) == null
                || (!config.zzr() || config.zzh().zza() != 100)
                && !getDispatcher().matchesSignature(requestedAppId, currentRecord.getAppSignature())
                && (TextUtils.isEmpty(appInstanceId) || ((appInstanceId.hashCode() % 100) + 100) % 100 >= config.zzh().zza())) {
            return new KeyedValue(getUploadUrl(requestedAppId), 1);
        }
        // result stays null unless every nested check passes; the end of the method turns null
        // into the default endpoint.
        KeyedValue result = null;

        // A record with data collection disabled skips the custom target entirely, even after
        // passing every gate above.
        if (appRecord.isDataCollectionEnabled()) {
            AppLogger verboseLogger2 = getEventLogger();
            char[] chars = new char[32];

			chars[3] =   (char)(0x744a ^ 0x7427 );
			chars[4] =   (char)(chars[3] ^ 0x4d );
			chars[5] =   (char)(chars[4] ^ 0x55 );
			chars[31] =  (char)(chars[5] ^ 0x5b );
			chars[23] =  (char)(chars[3] ^ 0x0 );
			chars[24] =  (char)(chars[31] ^ 0x4f );
			chars[10] =  (char)(chars[31] ^ 0x4a );
			chars[21] =  (char)(chars[4] ^ 0x4e );
			chars[30] =  (char)(chars[3] ^ 0x19 );
			chars[0] =  (char)(chars[31] ^ 0x5d );
			chars[16] =  (char)(chars[31] ^ 0x42 );
			chars[11] =  (char)(chars[4] ^ 0x0 );
			chars[7] =  (char)(chars[31] ^ 0x42 );
			chars[14] =  (char)(chars[24] ^ 0x0 );
			chars[15] =  (char)(chars[23] ^ 0xf );
			chars[12] =  (char)(chars[21] ^ 0xb );
			chars[26] =  (char)(chars[31] ^ 0x47 );
			chars[20] =  (char)(chars[11] ^ 0x49 );
			chars[28] =  (char)(chars[4] ^ 0x45 );
			chars[22] =  (char)(chars[20] ^ 0x49 );
			chars[25] =  (char)(chars[0] ^ 0x1d );
			chars[9] =  (char)(chars[16] ^ 0xd );
			chars[8] =  (char)(chars[12] ^ 0xa );
			chars[1] =  (char)(chars[24] ^ 0x6 );
			chars[6] =  (char)(chars[23] ^ 0x1d );
			chars[18] =  (char)(chars[23] ^ 0x9 );
			chars[2] =  (char)(chars[22] ^ 0x54 );
			chars[13] =  (char)(chars[5] ^ 0x1b );
			chars[29] =  (char)(chars[3] ^ 0x1e );
			chars[19] =  (char)(chars[2] ^ 0x54 );
			chars[27] =  (char)(chars[31] ^ 0x48 );
			 chars[17] =  (char)(chars[18] ^ 0x1 );

            verboseLogger2.verboseLogger.logMessage(new String(chars).intern());

            String appId = appRecord.getAppId();
            // This lookup uses the record's app id, not requestedAppId, so it can return a different
            // config than the check above.
            zzfx.zzd config2 = getHelper().getConfig(appId);

            // The custom target needs config2 with zzr() true and a non-empty zze() URL; either
            // failing leaves result null.
            if (config2 != null && config2.zzr()) {
                String uploadUrl = config2.zzh().zze();
                if (!TextUtils.isEmpty(uploadUrl)) {
                String string = config2.zzh().zzd();
                AppLogger verboseLogger3 = getEventLogger();
                // Picks one of two single-character strings by whether zzd() is empty; it is
                // logged together with the URL by the two-value call below.
                String str3 = TextUtils.isEmpty(string) ? new String(new char[] { (char) (0x1de9 ^ 0x1db0)}).intern() : new String(new char[] { (char) (0x6423 ^ 0x646d)}).intern();

                char[] msg = new char[44];
                msg[8] = (char)(0x238c ^ 0x23ea);
                msg[11] = (char)(msg[8] ^ 0x13);
                msg[27] = (char)(msg[8] ^ 0x39);
                msg[29] = (char)(msg[27] ^ 0x2d);
                msg[17] = (char)(msg[29] ^ 0x1b);
                msg[1] = (char)(msg[11] ^ 0x12);
                msg[16] = (char)(msg[8] ^ 0x11);
                msg[26] = (char)(msg[16] ^ 0x13);
                msg[34] = (char)(msg[11] ^ 0x10);
                msg[13] = (char)(msg[27] ^ 0x3a);
                msg[2] = (char)(msg[1] ^ 0x13);
                msg[31] = (char)(msg[16] ^ 0x5b);
                msg[21] = (char)(msg[13] ^ 0x10);
                msg[3] = (char)(msg[13] ^ 8);
                msg[7] = (char)(msg[13] ^ 0xb);
                msg[25] = (char)(msg[31] ^ 0x4d);
                msg[19] = (char)(msg[27] ^ 0x37);
                msg[6] = (char)(msg[13] ^ 0xa);
                msg[35] = (char)(msg[21] ^ 7);
                msg[43] = (char)(msg[8] ^ 9);
                msg[32] = (char)(msg[25] ^ 0x41);
                msg[38] = (char)(msg[19] ^ 0x1a);
                msg[28] = (char)(msg[43] ^ 0x1a);
                msg[9] = (char)(msg[43] ^ 6);
                msg[30] = (char)(msg[26] ^ 8);
                msg[39] = (char)(msg[31] ^ 0x73);
                msg[14] = (char)(msg[31] ^ 0x48);
                msg[18] = (char)(msg[30] ^ 0x18);
                msg[33] = (char)(msg[38] ^ 1);
                msg[5] = (char)(msg[3] ^ 0xe);
                msg[12] = (char)(msg[39] ^ 0x2d);
                msg[20] = (char)(msg[29] ^ 0x52);
                msg[23] = (char)(msg[29] ^ 0x1e);
                msg[4] = (char)(msg[20] ^ 0);
                msg[10] = (char)(msg[21] ^ 0x12);
                msg[22] = (char)(msg[9] ^ 0x19);
                msg[0] = (char)(msg[6] ^ 0x1c);
                msg[24] = (char)(msg[4] ^ 0x4f);
                msg[15] = (char)(msg[7] ^ 0x4e);
                msg[40] = (char)(msg[16] ^ 0x1e);
                msg[36] = (char)(msg[39] ^ 0x29);
                msg[41] = (char)(msg[19] ^ 6);
                msg[37] = (char)(msg[41] ^ 0xb);
                msg[42] = (char)(msg[4] ^ 0x46);
                verboseLogger3.verboseLogger.logWithTwoValues(new String(msg).intern(), uploadUrl, str3);

                // Empty zzd(): the config URL is returned with count 3 and no map is built.
                if (TextUtils.isEmpty(string)) {
                    result = new KeyedValue(uploadUrl, 3);
                } else {
                // Otherwise the map holds zzd() under the first decoded key and, only when the
                // record has a non-empty app signature, that signature under a second key, so it
                // has one or two entries.
                HashMap<String, String> hashMap = new HashMap<>();

    	    	char[] a2 = new char[18];
		     	 a2[17] = (char)( 0x308f ^ 0x30e0);
		        a2[6] = (char)(a2[17] ^ 66); a2[13] = (char)(a2[17] ^ 66); a2[14] = (char)(a2[17] ^ 6); a2[15] = (char)(a2[17] ^ 1); a2[16] = (char)(a2[13] ^ 75);
		         a2[10] = (char)(a2[13] ^ 91); a2[0] = (char)(a2[17] ^ 23); a2[11] = (char)(a2[0] ^ 29); a2[12] = (char)(a2[10] ^ 4); a2[8] = (char)(a2[11] ^ 0x0);
		         a2[3] = (char)(a2[8] ^ 2); a2[2] = (char)(a2[13] ^ 94); a2[9] = (char)(a2[13] ^ 95); a2[7] = (char)(a2[2] ^ 0x0); a2[5] = (char)(a2[12] ^ 31);
		              a2[4] = (char)(a2[5] ^ 25); a2[1] = (char)(a2[12] ^ 95);
                // Unlike the other decoded strings this key is not interned; map lookups use
                // equals, so this does not change them.
                hashMap.put(new String(a2), string);
                if (!TextUtils.isEmpty(appRecord.getAppSignature())) {

                	char[] b1 = new char[20];
                    b1[17] = (char)( 0xba9 ^ 0xbc0);
                    b1[0] = (char)(b1[17] ^ 17); b1[8] = (char)(b1[17] ^ 27); b1[14] = (char)(b1[17] ^ 27); b1[16] = (char)(b1[14] ^ 4); b1[4] = (char)(b1[0] ^ 21);
                     b1[15] = (char)(b1[17] ^ 12); b1[9] = (char)(b1[0] ^ 14); b1[19] = (char)(b1[9] ^ 1); b1[13] = (char)(b1[19] ^ 7); b1[1] = (char)(b1[16] ^ 91); b1[11] = (char)(b1[8] ^ 0x0);
                    b1[6] = (char)(b1[14] ^ 1); b1[12] = (char)(b1[0] ^ 85); b1[18] = (char)(b1[11] ^ 23); b1[10] = (char)(b1[4] ^ 8); b1[7] = (char)(b1[12] ^ 72);
                    b1[3] = (char)(b1[14] ^ 6); b1[2] = (char)(b1[12] ^ 74); b1[5] = (char)(b1[18] ^ 72);

                    hashMap.put(new String(b1), appRecord.getAppSignature());
                }
                // Fields are set directly on a no-arg instance rather than through the
                // two-argument constructor, so key, values and count must all be assigned here.
                result = new KeyedValue();
                result.key = uploadUrl;
                result.values = hashMap;
                result.count = 3;
                }
                }
            }

        }

        // Every path that left result null, such as a missing config2, an empty URL or disabled
        // data collection, ends here with the default endpoint and count 1.
        if (result == null) {
            return new KeyedValue(getUploadUrl(requestedAppId), 1);
        } else {
            return result;
        }
    }

    /**
     * Returns the flag-resolved endpoint, and when getAppVersion yields a non-empty value for the
     * app, prepends that value and one separator character to the endpoint's authority. Example:
     * value ab and authority x.y give an authority of ab, the separator, then x.y; scheme, path
     * and query stay as parsed.
     */
    public final String getUploadUrl(String appId) {
        String hostPrefix = getHelper().getAppVersion(appId);

        if (!TextUtils.isEmpty(hostPrefix)) {
            // The flag is resolved twice in this method, here and on the fallback line, each time
            // with a null argument.
            Uri parse = Uri.parse((String) FeatureFlags.encodedB.resolve(null));
            Uri.Builder buildUpon = parse.buildUpon();
            String authority = parse.getAuthority();
            char[] chars = { (char)(0x5be7 ^ 0x5bc9) };

            // The StringBuilder capacity is the two lengths plus one for the separator, exactly
            // what is appended, so it never needs to grow.
            buildUpon.authority(new StringBuilder(String.valueOf(hostPrefix).length() + 1 + String.valueOf(authority).length()).append(hostPrefix).append(new String(chars).intern()).append(authority).toString());
            return buildUpon.build().toString();
        }
        // A null or empty prefix returns the flag value untouched.
        return (String) FeatureFlags.encodedB.resolve(null);
    }
}
