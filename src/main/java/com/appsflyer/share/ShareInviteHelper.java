/*
 * Builds invite links and records invite events through the AppsFlyerLib and AppsFlyerProperties
 * singletons. generateInviteUrl reads three settings from the shared properties, combines them
 * with the device's AppsFlyer UID, the app package name and a customer id into a LinkGenerator,
 * and returns it for further setup without calling generateLink. logInvite runs that same builder,
 * merges the caller's parameters, writes debug lines, then calls AppsFlyerLib.logEvent once,
 * unless the invite value is empty or a boolean setting is on. Every key, fixed value and log text
 * here is computed at run time into a char array and turned into an interned String.
 */
package com.appsflyer.share;

import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AFLogger;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.appsflyer.internal.AFb1vSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds two static entry points and declares no fields, so any state they share lives in the
 * AppsFlyerLib and AppsFlyerProperties singletons.
 */
public class ShareInviteHelper {

    /**
     * Returns a LinkGenerator prefilled for an invite from this device; the caller finishes it
     * with generateLink or more setters. The context serves both the UID lookup and
     * getPackageName, which is used twice: as the third setBaseURL argument and as a parameter
     * value.
     */
    public static LinkGenerator generateInviteUrl(Context context) {
        AppsFlyerLib afInstance = AppsFlyerLib.getInstance();
        // The UID read here is later passed to setReferrerUID, so the link carries this install's
        // id as the referrer.
        String deviceId = afInstance.getAppsFlyerUID(context);
        AppsFlyerProperties urlProperties = AppsFlyerProperties.getInstance();
        // strings below are assembled from XOR-encoded characters
        char[] baseUrlKey = new char[11];
        // Each slot is derived from a slot set in an earlier statement, starting from one seed
        // made of two constants. The statements must keep this order, since reading a slot before
        // it is assigned yields char zero and silently changes the key. The 0xffff high halves of
        // the seed operands cancel under XOR, so the cast to char loses nothing.
        baseUrlKey[4] = (char) (0xffff9ba7 ^ 0xffff9bce);
        baseUrlKey[7] = (char) (baseUrlKey[4] ^ 58);
        baseUrlKey[9] = (char) (baseUrlKey[7] ^ 38);
        baseUrlKey[1] = (char) (baseUrlKey[4] ^ 7);
        baseUrlKey[0] = (char) (baseUrlKey[9] ^ 26);
        baseUrlKey[5] = (char) (baseUrlKey[9] ^ 27);
        baseUrlKey[10] = (char) (baseUrlKey[0] ^ 8);
        baseUrlKey[6] = (char) (baseUrlKey[7] ^ 56);
        baseUrlKey[2] = (char) (baseUrlKey[10] ^ 2);
        baseUrlKey[8] = (char) (baseUrlKey[7] ^ 63);
        baseUrlKey[3] = (char) (baseUrlKey[2] ^ 41);
        // This key selects the base URL setting; no null or empty check is made before setBaseURL
        // receives the value.
        String inviteBaseUrl = urlProperties.getString(new String(baseUrlKey).intern());
        AppsFlyerProperties pathProperties = AppsFlyerProperties.getInstance();
        // Same derivation scheme, with all thirteen slots filled before the String is built; the
        // result is the key of the deep link path setting.
        char[] pathKey = new char[13];
        pathKey[0] = (char) (0xffffddcb ^ 0xffffdda4);
        pathKey[11] = (char) (pathKey[0] ^ 6);
        pathKey[6] = (char) (pathKey[11] ^ 2);
        pathKey[2] = (char) (pathKey[0] ^ 10);
        pathKey[7] = (char) (pathKey[2] ^ 33);
        pathKey[1] = (char) (pathKey[7] ^ 42);
        pathKey[12] = (char) (pathKey[0] ^ 1);
        pathKey[3] = (char) (pathKey[6] ^ 7);
        pathKey[10] = (char) (pathKey[12] ^ 15);
        pathKey[4] = (char) (pathKey[7] ^ 45);
        pathKey[9] = (char) (pathKey[10] ^ 12);
        pathKey[8] = (char) (pathKey[12] ^ 1);
        pathKey[5] = (char) (pathKey[0] ^ 1);
        // The path value becomes the second setBaseURL argument, between the base URL and the
        // package name.
        String inviteDeepLinkPath = pathProperties.getString(new String(pathKey).intern());
        // Whatever AFb1vSDK.AFInAppEventParameterName() returns is forwarded untouched to
        // setReferrerCustomerId below.
        String customerId = AFb1vSDK.AFInAppEventParameterName();
        // Unlike the two keys above, this fourteen-char value is not looked up in properties; it
        // is passed directly to the LinkGenerator constructor.
        char[] sourceChars = new char[14];
        sourceChars[7] = (char) (0xffffa806 ^ 0xffffa86f);
        sourceChars[11] = (char) (sourceChars[7] ^ 29);
        sourceChars[2] = (char) (sourceChars[11] ^ 43);
        sourceChars[3] = (char) (sourceChars[7] ^ 8);
        sourceChars[1] = (char) (sourceChars[3] ^ 7);
        sourceChars[13] = (char) (sourceChars[3] ^ 18);
        sourceChars[6] = (char) (sourceChars[3] ^ 62);
        sourceChars[5] = (char) (sourceChars[6] ^ 47);
        sourceChars[9] = (char) (sourceChars[11] ^ 2);
        sourceChars[0] = (char) (sourceChars[1] ^ 7);
        sourceChars[10] = (char) (sourceChars[9] ^ 31);
        sourceChars[8] = (char) (sourceChars[1] ^ 8);
        sourceChars[12] = (char) (sourceChars[7] ^ 12);
        sourceChars[4] = (char) (sourceChars[6] ^ 47);
        String linkSource = new String(sourceChars).intern();
        // The chained calls run left to right: base URL, path and package name are set first, then
        // the referrer UID and the customer id, and the object the chain ends with is kept in
        // linkGenerator.
        LinkGenerator linkGenerator = new LinkGenerator(linkSource).setBaseURL(inviteBaseUrl, inviteDeepLinkPath, context.getPackageName()).setReferrerUID(deviceId).setReferrerCustomerId(customerId);
        // Nine-char parameter name built the same way; the package name is added as its value, so
        // the link gets the package name both through setBaseURL and as a named parameter.
        char[] paramKeyChars = new char[9];
        paramKeyChars[7] = (char) (0xffffaf5f ^ 0xffffaf36);
        paramKeyChars[2] = (char) (paramKeyChars[7] ^ 54);
        paramKeyChars[6] = (char) (paramKeyChars[7] ^ 12);
        paramKeyChars[0] = (char) (paramKeyChars[7] ^ 8);
        paramKeyChars[1] = (char) (paramKeyChars[2] ^ 57);
        paramKeyChars[3] = (char) (paramKeyChars[0] ^ 18);
        paramKeyChars[8] = (char) (paramKeyChars[1] ^ 2);
        paramKeyChars[5] = (char) (paramKeyChars[8] ^ 16);
        paramKeyChars[4] = (char) (paramKeyChars[6] ^ 12);
        // inviteGenerator is the object that addParameter returns, and it is the one this method
        // returns, so any later setup must go through this reference.
        LinkGenerator inviteGenerator = linkGenerator.addParameter(new String(paramKeyChars).intern(), context.getPackageName());
        AppsFlyerProperties deeplinkProperties = AppsFlyerProperties.getInstance();
        // Key of an optional base deep link template; this seed has no 0xffff high half, and the
        // same dependency-order rule applies.
        char[] deeplinkKey = new char[13];
        deeplinkKey[5] = (char) (0x1461 ^ 0x140f);
        deeplinkKey[3] = (char) (deeplinkKey[5] ^ 2);
        deeplinkKey[0] = (char) (deeplinkKey[5] ^ 1);
        deeplinkKey[4] = (char) (deeplinkKey[5] ^ 7);
        deeplinkKey[7] = (char) (deeplinkKey[4] ^ 58);
        deeplinkKey[10] = (char) (deeplinkKey[3] ^ 9);
        deeplinkKey[2] = (char) (deeplinkKey[7] ^ 54);
        deeplinkKey[8] = (char) (deeplinkKey[2] ^ 6);
        deeplinkKey[1] = (char) (deeplinkKey[8] ^ 13);
        deeplinkKey[9] = (char) (deeplinkKey[1] ^ 6);
        deeplinkKey[12] = (char) (deeplinkKey[3] ^ 9);
        deeplinkKey[11] = (char) (deeplinkKey[0] ^ 2);
        deeplinkKey[6] = (char) (deeplinkKey[12] ^ 14);
        String deepLinkTemplate = deeplinkProperties.getString(new String(deeplinkKey).intern());
        // The template is applied only when present and longer than three chars: null, "" or "abc"
        // leave the generator as is, while "abcd" is passed to setBaseDeeplink. Its return value
        // is ignored, so the effect rests on the change it makes to inviteGenerator itself.
        if (deepLinkTemplate != null && deepLinkTemplate.length() > 3) {
            inviteGenerator.setBaseDeeplink(deepLinkTemplate);
        }
        return inviteGenerator;
    }

    /**
     * Records that an invite was used. It checks inviteValue, then a blocking setting, and in
     * either case may return early having only written a log line, with no event sent. Otherwise
     * it rebuilds the invite link through generateInviteUrl and logs one event named by the link's
     * media source, remapped for two fixed values.
     */
    public static void logInvite(Context context, String inviteValue, Map<String, String> parameters) {
        // TextUtils.isEmpty is true for both null and "", so either input writes a warning and
        // returns before any property or link work.
        if (TextUtils.isEmpty(inviteValue)) {
            // 57-char warning text assembled slot by slot from one seed; each slot depends only on
            // slots set earlier, so the statements cannot be reordered.
            char[] warningChars = new char[57];
            warningChars[17] = (char) (0x6b33 ^ 0x6b56);
            warningChars[14] = (char) (warningChars[17] ^ 17);
            warningChars[39] = (char) (warningChars[14] ^ 26);
            warningChars[7] = (char) (warningChars[39] ^ 51);
            warningChars[45] = (char) (warningChars[39] ^ 3);
            warningChars[26] = (char) (warningChars[39] ^ 67);
            warningChars[11] = (char) (warningChars[14] ^ 26);
            warningChars[56] = (char) (warningChars[45] ^ 1);
            warningChars[15] = (char) (warningChars[45] ^ 77);
            warningChars[37] = (char) (warningChars[45] ^ 5);
            warningChars[50] = (char) (warningChars[7] ^ 62);
            warningChars[42] = (char) (warningChars[45] ^ 1);
            warningChars[24] = (char) (warningChars[39] ^ 30);
            warningChars[46] = (char) (warningChars[24] ^ 0);
            warningChars[6] = (char) (warningChars[46] ^ 21);
            warningChars[55] = (char) (warningChars[39] ^ 11);
            warningChars[43] = (char) (warningChars[14] ^ 91);
            warningChars[48] = (char) (warningChars[7] ^ 36);
            warningChars[10] = (char) (warningChars[7] ^ 60);
            warningChars[32] = (char) (warningChars[43] ^ 74);
            warningChars[0] = (char) (warningChars[32] ^ 62);
            warningChars[34] = (char) (warningChars[24] ^ 7);
            warningChars[53] = (char) (warningChars[14] ^ 26);
            warningChars[5] = (char) (warningChars[7] ^ 41);
            warningChars[36] = (char) (warningChars[53] ^ 26);
            warningChars[52] = (char) (warningChars[43] ^ 78);
            warningChars[49] = (char) (warningChars[36] ^ 84);
            warningChars[54] = (char) (warningChars[43] ^ 65);
            warningChars[12] = (char) (warningChars[50] ^ 13);
            warningChars[16] = (char) (warningChars[15] ^ 82);
            warningChars[38] = (char) (warningChars[43] ^ 15);
            warningChars[4] = (char) (warningChars[55] ^ 12);
            warningChars[19] = (char) (warningChars[45] ^ 2);
            warningChars[35] = (char) (warningChars[37] ^ 1);
            warningChars[22] = (char) (warningChars[19] ^ 79);
            warningChars[47] = (char) (warningChars[34] ^ 3);
            warningChars[27] = (char) (warningChars[55] ^ 44);
            warningChars[41] = (char) (warningChars[36] ^ 24);
            warningChars[30] = (char) (warningChars[55] ^ 12);
            warningChars[25] = (char) (warningChars[54] ^ 30);
            warningChars[28] = (char) (warningChars[37] ^ 6);
            warningChars[18] = (char) (warningChars[6] ^ 21);
            warningChars[21] = (char) (warningChars[50] ^ 23);
            warningChars[1] = (char) (warningChars[0] ^ 18);
            warningChars[13] = (char) (warningChars[42] ^ 3);
            warningChars[40] = (char) (warningChars[46] ^ 5);
            warningChars[9] = (char) (warningChars[26] ^ 110);
            warningChars[2] = (char) (warningChars[47] ^ 26);
            warningChars[31] = (char) (warningChars[48] ^ 13);
            warningChars[51] = (char) (warningChars[47] ^ 28);
            warningChars[3] = (char) (warningChars[14] ^ 2);
            warningChars[8] = (char) (warningChars[41] ^ 76);
            warningChars[23] = (char) (warningChars[7] ^ 28);
            warningChars[29] = (char) (warningChars[10] ^ 23);
            warningChars[33] = (char) (warningChars[25] ^ 80);
            warningChars[20] = (char) (warningChars[48] ^ 11);
            warningChars[44] = (char) (warningChars[2] ^ 11);
            // The warning goes through afWarnLog, and the method ends with no link built and no
            // event.
            AFLogger.afWarnLog(new String(warningChars).intern());
            return;
        }
        // Second gate: a boolean setting read with default false, so an absent key lets the event
        // go ahead.
        AppsFlyerProperties properties = AppsFlyerProperties.getInstance();
        // Seventeen-char key of that boolean setting, derived the same way.
        char[] flagKey = new char[17];
        flagKey[16] = (char) (0x3804 ^ 0x3860);
        flagKey[15] = (char) (flagKey[16] ^ 45);
        flagKey[8] = (char) (flagKey[16] ^ 17);
        flagKey[1] = (char) (flagKey[15] ^ 40);
        flagKey[0] = (char) (flagKey[1] ^ 22);
        flagKey[13] = (char) (flagKey[15] ^ 44);
        flagKey[7] = (char) (flagKey[16] ^ 39);
        flagKey[5] = (char) (flagKey[16] ^ 11);
        flagKey[12] = (char) (flagKey[13] ^ 8);
        flagKey[9] = (char) (flagKey[16] ^ 23);
        flagKey[4] = (char) (flagKey[13] ^ 35);
        flagKey[10] = (char) (flagKey[13] ^ 17);
        flagKey[2] = (char) (flagKey[16] ^ 13);
        flagKey[6] = (char) (flagKey[15] ^ 59);
        flagKey[11] = (char) (flagKey[16] ^ 11);
        flagKey[3] = (char) (flagKey[5] ^ 27);
        flagKey[14] = (char) (flagKey[4] ^ 52);
        // When the setting is true, an info message is logged with the second afInfoLog argument
        // set to true and the method stops; generateInviteUrl and logEvent are never reached.
        if (properties.getBoolean(new String(flagKey).intern(), false)) {
            char[] infoMessage = new char[49];
            infoMessage[19] = (char) (0xffff8bd7 ^ 0xffff8ba4);
            infoMessage[9] = (char) (infoMessage[19] ^ 0);
            infoMessage[27] = (char) (infoMessage[9] ^ 28);
            infoMessage[29] = (char) (infoMessage[19] ^ 7);
            infoMessage[37] = (char) (infoMessage[27] ^ 79);
            infoMessage[45] = (char) (infoMessage[19] ^ 17);
            infoMessage[42] = (char) (infoMessage[19] ^ 26);
            infoMessage[26] = (char) (infoMessage[29] ^ 4);
            infoMessage[47] = (char) (infoMessage[45] ^ 7);
            infoMessage[16] = (char) (infoMessage[47] ^ 10);
            infoMessage[22] = (char) (infoMessage[29] ^ 88);
            infoMessage[18] = (char) (infoMessage[29] ^ 84);
            infoMessage[14] = (char) (infoMessage[27] ^ 79);
            infoMessage[4] = (char) (infoMessage[16] ^ 0);
            infoMessage[41] = (char) (infoMessage[14] ^ 68);
            infoMessage[30] = (char) (infoMessage[47] ^ 69);
            infoMessage[36] = (char) (infoMessage[42] ^ 12);
            infoMessage[33] = (char) (infoMessage[4] ^ 25);
            infoMessage[20] = (char) (infoMessage[33] ^ 19);
            infoMessage[15] = (char) (infoMessage[29] ^ 26);
            infoMessage[5] = (char) (infoMessage[27] ^ 2);
            infoMessage[32] = (char) (infoMessage[47] ^ 11);
            infoMessage[12] = (char) (infoMessage[4] ^ 38);
            infoMessage[17] = (char) (infoMessage[14] ^ 84);
            infoMessage[38] = (char) (infoMessage[9] ^ 26);
            infoMessage[44] = (char) (infoMessage[19] ^ 18);
            infoMessage[48] = (char) (infoMessage[47] ^ 1);
            infoMessage[1] = (char) (infoMessage[47] ^ 16);
            infoMessage[0] = (char) (infoMessage[12] ^ 10);
            infoMessage[13] = (char) (infoMessage[32] ^ 10);
            infoMessage[2] = (char) (infoMessage[15] ^ 29);
            infoMessage[40] = (char) (infoMessage[5] ^ 77);
            infoMessage[23] = (char) (infoMessage[32] ^ 78);
            infoMessage[24] = (char) (infoMessage[18] ^ 82);
            infoMessage[31] = (char) (infoMessage[29] ^ 61);
            infoMessage[6] = (char) (infoMessage[15] ^ 11);
            infoMessage[11] = (char) (infoMessage[16] ^ 29);
            infoMessage[39] = (char) (infoMessage[19] ^ 0);
            infoMessage[10] = (char) (infoMessage[48] ^ 1);
            infoMessage[34] = (char) (infoMessage[14] ^ 73);
            infoMessage[25] = (char) (infoMessage[34] ^ 12);
            infoMessage[3] = (char) (infoMessage[39] ^ 7);
            infoMessage[21] = (char) (infoMessage[13] ^ 16);
            infoMessage[46] = (char) (infoMessage[6] ^ 9);
            infoMessage[43] = (char) (infoMessage[31] ^ 58);
            infoMessage[28] = (char) (infoMessage[31] ^ 59);
            infoMessage[35] = (char) (infoMessage[31] ^ 61);
            infoMessage[7] = (char) (infoMessage[43] ^ 1);
            infoMessage[8] = (char) (infoMessage[27] ^ 58);
            AFLogger.afInfoLog(new String(infoMessage).intern(), true);
            return;
        }
        // A new generator is built on every call and nothing is cached between invites, so
        // property changes made between calls are picked up on the next call.
        LinkGenerator linkGenerator = generateInviteUrl(context);
        // The caller's parameters are merged after generateInviteUrl has added its own parameter;
        // addParameters decides what happens on a clashing key.
        linkGenerator.addParameters(parameters);
        // Prefix of a debug line that shows the invite value. The first check ensures that value
        // is neither null nor empty when concat appends it.
        char[] debugPrefix = new char[43];
        debugPrefix[31] = (char) (0xe83 ^ 0xeea);
        debugPrefix[5] = (char) (debugPrefix[31] ^ 29);
        debugPrefix[14] = (char) (debugPrefix[31] ^ 29);
        debugPrefix[20] = (char) (debugPrefix[5] ^ 4);
        debugPrefix[27] = (char) (debugPrefix[20] ^ 4);
        debugPrefix[13] = (char) (debugPrefix[31] ^ 27);
        debugPrefix[39] = (char) (debugPrefix[31] ^ 12);
        debugPrefix[26] = (char) (debugPrefix[31] ^ 0);
        debugPrefix[38] = (char) (debugPrefix[13] ^ 28);
        debugPrefix[21] = (char) (debugPrefix[27] ^ 4);
        debugPrefix[7] = (char) (debugPrefix[31] ^ 52);
        debugPrefix[37] = (char) (debugPrefix[21] ^ 30);
        debugPrefix[0] = (char) (debugPrefix[31] ^ 50);
        debugPrefix[32] = (char) (debugPrefix[39] ^ 4);
        debugPrefix[12] = (char) (debugPrefix[38] ^ 1);
        debugPrefix[1] = (char) (debugPrefix[32] ^ 40);
        debugPrefix[8] = (char) (debugPrefix[37] ^ 78);
        debugPrefix[15] = (char) (debugPrefix[20] ^ 25);
        debugPrefix[34] = (char) (debugPrefix[5] ^ 23);
        debugPrefix[6] = (char) (debugPrefix[14] ^ 17);
        debugPrefix[28] = (char) (debugPrefix[34] ^ 6);
        debugPrefix[11] = (char) (debugPrefix[8] ^ 80);
        debugPrefix[35] = (char) (debugPrefix[6] ^ 13);
        debugPrefix[4] = (char) (debugPrefix[11] ^ 25);
        debugPrefix[3] = (char) (debugPrefix[11] ^ 6);
        debugPrefix[29] = (char) (debugPrefix[1] ^ 105);
        debugPrefix[10] = (char) (debugPrefix[28] ^ 0);
        debugPrefix[41] = (char) (debugPrefix[27] ^ 78);
        debugPrefix[25] = (char) (debugPrefix[34] ^ 21);
        debugPrefix[42] = (char) (debugPrefix[4] ^ 73);
        debugPrefix[16] = (char) (debugPrefix[34] ^ 13);
        debugPrefix[33] = (char) (debugPrefix[4] ^ 73);
        debugPrefix[36] = (char) (debugPrefix[26] ^ 8);
        debugPrefix[22] = (char) (debugPrefix[1] ^ 100);
        debugPrefix[17] = (char) (debugPrefix[38] ^ 9);
        debugPrefix[30] = (char) (debugPrefix[22] ^ 91);
        debugPrefix[40] = (char) (debugPrefix[6] ^ 9);
        debugPrefix[23] = (char) (debugPrefix[40] ^ 37);
        debugPrefix[24] = (char) (debugPrefix[26] ^ 7);
        debugPrefix[9] = (char) (debugPrefix[39] ^ 55);
        debugPrefix[19] = (char) (debugPrefix[23] ^ 8);
        debugPrefix[18] = (char) (debugPrefix[11] ^ 80);
        debugPrefix[2] = (char) (debugPrefix[15] ^ 7);
        AFLogger.afDebugLog(new String(debugPrefix).intern().concat(String.valueOf(inviteValue)));
        // Prefix of a second debug line; generateLink is called only to build the text of that
        // line, and its result is not kept.
        char[] linkLogPrefix = new char[24];
        linkLogPrefix[16] = (char) (0xffff8608 ^ 0xffff866d);
        linkLogPrefix[17] = (char) (linkLogPrefix[16] ^ 1);
        linkLogPrefix[11] = (char) (linkLogPrefix[17] ^ 10);
        linkLogPrefix[20] = (char) (linkLogPrefix[17] ^ 54);
        linkLogPrefix[19] = (char) (linkLogPrefix[16] ^ 48);
        linkLogPrefix[5] = (char) (linkLogPrefix[17] ^ 16);
        linkLogPrefix[2] = (char) (linkLogPrefix[5] ^ 26);
        linkLogPrefix[18] = (char) (linkLogPrefix[11] ^ 78);
        linkLogPrefix[22] = (char) (linkLogPrefix[11] ^ 84);
        linkLogPrefix[0] = (char) (linkLogPrefix[2] ^ 53);
        linkLogPrefix[23] = (char) (linkLogPrefix[19] ^ 117);
        linkLogPrefix[7] = (char) (linkLogPrefix[2] ^ 51);
        linkLogPrefix[3] = (char) (linkLogPrefix[7] ^ 43);
        linkLogPrefix[14] = (char) (linkLogPrefix[18] ^ 65);
        linkLogPrefix[4] = (char) (linkLogPrefix[23] ^ 73);
        linkLogPrefix[10] = (char) (linkLogPrefix[22] ^ 95);
        linkLogPrefix[8] = (char) (linkLogPrefix[22] ^ 26);
        linkLogPrefix[6] = (char) (linkLogPrefix[17] ^ 1);
        linkLogPrefix[12] = (char) (linkLogPrefix[23] ^ 69);
        linkLogPrefix[15] = (char) (linkLogPrefix[7] ^ 41);
        linkLogPrefix[1] = (char) (linkLogPrefix[23] ^ 105);
        linkLogPrefix[21] = (char) (linkLogPrefix[15] ^ 56);
        linkLogPrefix[13] = (char) (linkLogPrefix[21] ^ 62);
        linkLogPrefix[9] = (char) (linkLogPrefix[18] ^ 103);
        AFLogger.afDebugLog(new String(linkLogPrefix).intern() + linkGenerator.generateLink());
        // The media source read back from the generator is the base of the event name. Two fixed
        // values are remapped below, and any other value, null included, passes through unchanged.
        String mediaSource = linkGenerator.getMediaSource();
        // First candidate value, fourteen chars, compared against the media source.
        char[] sourceToMatch = new char[14];
        sourceToMatch[9] = (char) (0x46c0 ^ 0x46b6);
        sourceToMatch[6] = (char) (sourceToMatch[9] ^ 41);
        sourceToMatch[0] = (char) (sourceToMatch[6] ^ 62);
        sourceToMatch[11] = (char) (sourceToMatch[9] ^ 2);
        sourceToMatch[13] = (char) (sourceToMatch[6] ^ 44);
        sourceToMatch[8] = (char) (sourceToMatch[13] ^ 29);
        sourceToMatch[12] = (char) (sourceToMatch[11] ^ 17);
        sourceToMatch[3] = (char) (sourceToMatch[8] ^ 15);
        sourceToMatch[2] = (char) (sourceToMatch[12] ^ 58);
        sourceToMatch[4] = (char) (sourceToMatch[2] ^ 47);
        sourceToMatch[5] = (char) (sourceToMatch[0] ^ 17);
        sourceToMatch[10] = (char) (sourceToMatch[2] ^ 54);
        sourceToMatch[1] = (char) (sourceToMatch[6] ^ 57);
        sourceToMatch[7] = (char) (sourceToMatch[4] ^ 25);
        // The built constant is the receiver of equals, so a null mediaSource simply fails the
        // test instead of throwing.
        if (new String(sourceToMatch).intern().equals(mediaSource)) {
            // Replacement name used when the first candidate matches.
            char[] replacedSource = new char[9];
            replacedSource[7] = (char) (0xffffc4ab ^ 0xffffc4df);
            replacedSource[2] = (char) (replacedSource[7] ^ 43);
            replacedSource[3] = (char) (replacedSource[7] ^ 29);
            replacedSource[6] = (char) (replacedSource[2] ^ 54);
            replacedSource[8] = (char) (replacedSource[7] ^ 17);
            replacedSource[1] = (char) (replacedSource[7] ^ 18);
            replacedSource[5] = (char) (replacedSource[3] ^ 31);
            replacedSource[4] = (char) (replacedSource[1] ^ 8);
            replacedSource[0] = (char) (replacedSource[4] ^ 15);
            mediaSource = new String(replacedSource).intern();
        } else {
            // Second candidate, checked only when the first does not match. The branches exclude
            // each other, so at most one replacement happens. This seed is a plain decimal pair.
            char[] otherSourceToMatch = new char[13];
            otherSourceToMatch[5] = (char) (24410 ^ 24383);
            otherSourceToMatch[3] = (char) (otherSourceToMatch[5] ^ 16);
            otherSourceToMatch[6] = (char) (otherSourceToMatch[5] ^ 23);
            otherSourceToMatch[8] = (char) (otherSourceToMatch[6] ^ 1);
            otherSourceToMatch[7] = (char) (otherSourceToMatch[5] ^ 58);
            otherSourceToMatch[2] = (char) (otherSourceToMatch[3] ^ 42);
            otherSourceToMatch[9] = (char) (otherSourceToMatch[3] ^ 29);
            otherSourceToMatch[12] = (char) (otherSourceToMatch[7] ^ 58);
            otherSourceToMatch[11] = (char) (otherSourceToMatch[5] ^ 23);
            otherSourceToMatch[1] = (char) (otherSourceToMatch[8] ^ 21);
            otherSourceToMatch[4] = (char) (otherSourceToMatch[2] ^ 44);
            otherSourceToMatch[10] = (char) (otherSourceToMatch[12] ^ 4);
            otherSourceToMatch[0] = (char) (otherSourceToMatch[1] ^ 7);
            if (new String(otherSourceToMatch).intern().equals(mediaSource)) {
                // Replacement name used when the second candidate matches.
                char[] otherReplacedSource = new char[8];
                otherReplacedSource[7] = (char) (0x59ed ^ 0x5988);
                otherReplacedSource[2] = (char) (otherReplacedSource[7] ^ 58);
                otherReplacedSource[3] = (char) (otherReplacedSource[7] ^ 22);
                otherReplacedSource[0] = (char) (otherReplacedSource[2] ^ 62);
                otherReplacedSource[1] = (char) (otherReplacedSource[3] ^ 21);
                otherReplacedSource[6] = (char) (otherReplacedSource[7] ^ 23);
                otherReplacedSource[5] = (char) (otherReplacedSource[7] ^ 4);
                otherReplacedSource[4] = (char) (otherReplacedSource[2] ^ 55);
                mediaSource = new String(otherReplacedSource).intern();
            }
        }
        // Event values start as a copy of the generator's user params when it has any; a null map
        // leaves this empty.
        HashMap<String, Object> eventValues = new HashMap<>();
        if (linkGenerator.getUserParams() != null) {
            eventValues.putAll(linkGenerator.getUserParams());
        }
        // Ten-char key under which the invite value is stored.
        char[] valueKey = new char[10];
        valueKey[7] = (char) (0x559f ^ 0x55f1);
        valueKey[8] = (char) (valueKey[7] ^ 11);
        valueKey[2] = (char) (valueKey[7] ^ 49);
        valueKey[4] = (char) (valueKey[8] ^ 13);
        valueKey[0] = (char) (valueKey[2] ^ 62);
        valueKey[1] = (char) (valueKey[0] ^ 7);
        valueKey[6] = (char) (valueKey[4] ^ 6);
        valueKey[3] = (char) (valueKey[8] ^ 6);
        valueKey[9] = (char) (valueKey[7] ^ 2);
        valueKey[5] = (char) (valueKey[0] ^ 0);
        // The put runs after putAll, so the invite value wins over a user param with the same key:
        // if user params map this key to "x" and inviteValue is "abc", the event carries "abc".
        eventValues.put(new String(valueKey).intern(), inviteValue);
        // AppsFlyerLib.logEvent takes the event name as its second argument, so the possibly
        // remapped media source names the event, and eventValues carries the user params plus the
        // invite value.
        AppsFlyerLib.getInstance().logEvent(context, mediaSource, eventValues);
    }

}
