/*
 * Decides whether the device's services package is present, accepted by the signature verifier,
 * new enough and enabled for this app, returning an int status from checkAvailabilityForVersion.
 * getResolutionIntent builds an Intent that a caller can start for some of those statuses. Each
 * package name, action, key and message string is rebuilt at run time from char arrays filled by
 * XOR chains, either inline or by the private helpers at the end, each seeded with a key int. The
 * manifest version is read once into static fields guarded by metadataLock, and
 * DeviceFeatures.featureSupported caches a system-feature probe, so both are shared by every
 * instance.
 */
package app.signature;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;

import app.compat.DeviceFeatures;

import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException;
import com.google.android.gms.common.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import io.sentry.android.core.p_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class PlayServicesAvailability {
    /**
     * Minimum services version asked for by default: checkAvailability passes it on, and
     * getResolutionIntent writes its decimal digits into the details text of the store link. It is
     * assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant and every read goes through the field.
     */
    public final static int playServicesVersionCode;
    /**
     * Shared instance created once during class initialisation. The class declares only static
     * fields, so any instance behaves the same as this one.
     */
    public final static PlayServicesAvailability sharedInstance;
    /**
     * The app manifest's services version, read once from its metaData under metadataLock
     * (metadataRead is set before the read, so a failed lookup is not retried).
     */
    public static final Object metadataLock = new Object();
    public static boolean metadataRead;
    /**
     * Stays 0 until the metadata read finds an int under the version key. A 0 here makes
     * checkAvailabilityForVersion throw the missing-value exception, so a first read that fails or
     * finds nothing leaves every later non-exempt check throwing.
     */
    public static int manifestVersionCode;

    static {
        // reading the flag makes sure InstallVerifier is initialised first
        AtomicBoolean verifierFlag = InstallVerifier.reportedOnce;
        // The same number also appears as a literal in the manifest comparison in
        // checkAvailabilityForVersion, so the two must be kept in step when either changes.
        playServicesVersionCode = 12451000;
        // Created last in the block, so playServicesVersionCode is already set before any instance
        // exists.
        sharedInstance = new PlayServicesAvailability(0);
    }

    /**
     * Nothing to set up, because all state this class keeps is static.
     */
    public PlayServicesAvailability() {}

    public PlayServicesAvailability(int unused) {}

    /**
     * Returns an Intent for errorCode 1 or 2 (the store or wearable route) and for 3 (the details
     * route), and null for any other code, including 0. context may be null: the wearable test and
     * the package-name and version fields are then skipped. debugId may be null or empty, and then
     * nothing is written between its separators. Nothing here starts an activity; the caller
     * decides whether to launch the result.
     */
    public Intent getResolutionIntent(Context context, String debugId, int errorCode) {
        // Rebuilt once per call and reused both as the scheme-specific part of the details Uri and
        // as the value of the package query parameter on the store Uri, so both routes name the
        // same package.
        final String TARGET_PACKAGE = new String(targetPackageChars(2037583086 - 1869866231 + 25)).intern();

        // Codes 1 and 2 skip this block and reach the wearable or store route below; 3 takes the
        // details route; any other value, such as 0 or 9, returns null.
        if (errorCode != 1 && errorCode != 2) {
            if (errorCode != 3) {
                return null;
            }
            // Seven-character scheme rebuilt from slot 6. Every other slot is slot 6 or an already
            // derived slot XORed with a small constant, so the statements must run in this order:
            // slot 3 reads slot 4 and slot 5 reads slot 1.
            char[] schemeChars = new char[7];
            schemeChars[6] = (char) (0x684e ^ 0x682b);
            schemeChars[0] = (char) (schemeChars[6] ^ 0x15);
            schemeChars[4] = (char) (schemeChars[6] ^ 4);
            schemeChars[2] = (char) (schemeChars[6] ^ 6);
            schemeChars[1] = (char) (schemeChars[6] ^ 4);
            schemeChars[3] = (char) (schemeChars[4] ^ 0xa);
            schemeChars[5] = (char) (schemeChars[1] ^ 6);
            // Uri.fromParts joins the scheme and TARGET_PACKAGE into an opaque Uri; the null third
            // argument means the Uri has no fragment.
            Uri uri = Uri.fromParts(new String(schemeChars).intern(), TARGET_PACKAGE, null);
            // The action comes from detailsActionChars. The Intent gets no explicit package, so
            // the system resolves which app handles it.
            Intent intent = new Intent(new String(detailsActionChars(-7 - 1383371152 ^ 0xa3c1de72)).intern());
            intent.setData(uri);
            return intent;
        }
        // The null test comes first, so DeviceFeatures.isWearable is never called with a null
        // context; a null context always falls through to the store route.
        if (context != null && DeviceFeatures.isWearable(context)) {
            // On a wearable the Intent carries only an action and a target package, with no data
            // Uri and no details text.
            Intent intent = new Intent(new String(wearableActionChars(1636214806 - 770432784 + 83)).intern());
            intent.setPackage(new String(wearablePackageChars((0x7a48a61a ^ 0x5a8076e3) + 84)).intern());
            return intent;
        }
        // Six-character prefix for the details text, rebuilt from slot 1. In the seed expression
        // the upper bits of the two constants are equal, so they cancel and only the low bits
        // reach the char.
        char[] prefixChars = new char[6];
        prefixChars[1] = (char) (0xffffcc42 ^ 0xffffcc21);
        prefixChars[0] = (char) (prefixChars[1] ^ 4);
        prefixChars[3] = (char) (prefixChars[1] ^ 0x11);
        prefixChars[2] = (char) (prefixChars[3] ^ 0x1d);
        prefixChars[5] = (char) (prefixChars[0] ^ 0x38);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x17);
        StringBuilder sb = new StringBuilder(new String(prefixChars).intern());
        // StringBuilder.append(int) writes the decimal digits of the version: eight of them for
        // the value set in the static block.
        sb.append(playServicesVersionCode);
        // One-character separator. The same interned String is appended three times, so the
        // details text always has four fields.
        char[] separatorChars = {(char) (0x1451 ^ 0x147c)};
        final String SEPARATOR = new String(separatorChars).intern();
        sb.append(SEPARATOR);
        // Separators are added whether or not each field is present, which keeps field positions
        // fixed. For example, with an empty debugId and a null context, DETAILS is the prefix, the
        // eight version digits and then three separators in a row.
        if (!TextUtils.isEmpty(debugId)) {
            sb.append(debugId);
        }
        sb.append(SEPARATOR);
        // Second field: the calling app's own package name, taken from the context rather than
        // from TARGET_PACKAGE.
        if (context != null) {
            sb.append(context.getPackageName());
        }
        sb.append(SEPARATOR);
        // Third field: the calling app's installed versionCode, looked up through the wrapper's
        // package manager with flags 0. If that lookup throws NameNotFoundException, the field
        // stays empty and the Intent is still built.
        if (context != null) {
            try {
                PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0);
                sb.append(packageInfo.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                /* no-op */
            }
        }
        // DETAILS always holds the prefix and the version digits, so it is never empty at this
        // point.
        final String DETAILS = sb.toString();
        // The action for the store route comes from storeActionChars.
        Intent intent = new Intent(new String(storeActionChars(1767045525 - 772506237 + 18)).intern());
        // Sixteen-character base Uri rebuilt from slot 1; slot 11 copies slot 5 because XOR with 0
        // changes nothing. Uri.parse below reads it so that buildUpon can add query parameters to
        // it.
        char[] uriChars = new char[16];
        uriChars[1] = (char) (0xffffc552 ^ 0xffffc533);
        uriChars[6] = (char) (uriChars[1] ^ 0x5b);
        uriChars[5] = (char) (uriChars[1] ^ 0x15);
        uriChars[11] = (char) (uriChars[5] ^ 0);
        uriChars[8] = (char) (uriChars[11] ^ 0x5b);
        uriChars[13] = (char) (uriChars[1] ^ 8);
        uriChars[2] = (char) (uriChars[8] ^ 0x5d);
        uriChars[7] = (char) (uriChars[5] ^ 0x5b);
        uriChars[10] = (char) (uriChars[7] ^ 0x4a);
        uriChars[14] = (char) (uriChars[8] ^ 0x43);
        uriChars[4] = (char) (uriChars[11] ^ 0x11);
        uriChars[9] = (char) (uriChars[4] ^ 1);
        uriChars[3] = (char) (uriChars[1] ^ 0xa);
        uriChars[15] = (char) (uriChars[5] ^ 7);
        uriChars[0] = (char) (uriChars[2] ^ 0x1f);
        uriChars[12] = (char) (uriChars[5] ^ 0x15);
        // buildUpon returns a builder preloaded with the parsed base, so parameters appended next
        // come after anything the base already holds.
        Uri.Builder uriBuilder = Uri.parse(new String(uriChars).intern()).buildUpon();
        // Two-character key for the package query parameter; the second char is derived from the
        // first.
        char[] packageKeyChars = new char[2];
        packageKeyChars[0] = (char) (0xffffd336 ^ 0xffffd35f);
        packageKeyChars[1] = (char) (packageKeyChars[0] ^ 0xd);
        // appendQueryParameter encodes the value and returns the same builder, so queryBuilder and
        // uriBuilder refer to one object.
        Uri.Builder queryBuilder = uriBuilder.appendQueryParameter(new String(packageKeyChars).intern(), TARGET_PACKAGE);
        // DETAILS holds at least seventeen characters (six of prefix, eight digits and three
        // separators), so this branch is always taken and the details parameter is always present.
        if (!TextUtils.isEmpty(DETAILS)) {
            // Eleven-character key for the details parameter, rebuilt from slot 0; slot 6 copies
            // slot 9 through XOR with 0.
            char[] detailsKeyChars = new char[11];
            detailsKeyChars[0] = (char) (0xffff9823 ^ 0xffff9853);
            detailsKeyChars[5] = (char) (detailsKeyChars[0] ^ 0x11);
            detailsKeyChars[9] = (char) (detailsKeyChars[5] ^ 8);
            detailsKeyChars[10] = (char) (detailsKeyChars[0] ^ 0x14);
            detailsKeyChars[7] = (char) (detailsKeyChars[10] ^ 3);
            detailsKeyChars[8] = (char) (detailsKeyChars[0] ^ 0x1e);
            detailsKeyChars[6] = (char) (detailsKeyChars[9] ^ 0);
            detailsKeyChars[4] = (char) (detailsKeyChars[10] ^ 0x14);
            detailsKeyChars[3] = (char) (detailsKeyChars[10] ^ 9);
            detailsKeyChars[1] = (char) (detailsKeyChars[4] ^ 0x13);
            detailsKeyChars[2] = (char) (detailsKeyChars[6] ^ 8);
            queryBuilder.appendQueryParameter(new String(detailsKeyChars).intern(), DETAILS);
        }
        // build() produces the final Uri carrying both encoded query parameters.
        intent.setData(queryBuilder.build());
        // Pins the Intent to the package rebuilt by storePackageChars, so only that app can
        // receive it; if that app is not installed, no activity resolves when the caller starts
        // it.
        intent.setPackage(new String(storePackageChars(468176667 + 313223157 + 62)).intern());
        // 524288 is 0x80000, the bit shared by Intent.FLAG_ACTIVITY_NEW_DOCUMENT and the older
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET. addFlags ORs it into any flags already set.
        intent.addFlags(524288);
        return intent;
    }

    /**
     * Checks against the version set in the static block; all of the work and any exception come
     * from checkAvailabilityForVersion.
     */
    public int checkAvailability(Context context) {
        return checkAvailabilityForVersion(context, playServicesVersionCode);
    }

    /**
     * Runs in stages: a resource probe, a manifest-version check that may throw, a feature probe
     * that decides whether a second package must also pass, then package lookups with signature
     * and version checks that set result, and finally a remap of result 1. Throws the missing or
     * incorrect manifest-value exception from the manifest stage, IllegalArgumentException for a
     * negative requiredMinimumVersionCode, and NullPointerException for a null context.
     */
    public int checkAvailabilityForVersion(Context context, int requiredMinimumVersionCode) {
        AtomicBoolean verifierFlag = InstallVerifier.reportedOnce;
        // Probes for a string resource from the services library. The value is discarded; only
        // whether the lookup throws matters. Any Throwable, including one caused by a missing
        // resource or a null context, is caught, and the checks continue.
        try {
            context.getResources().getString(R.string.common_google_play_services_unknown_issue);
        } catch (Throwable t) {
            // Twenty-two-character tag built from slot 3. Most later failure branches rebuild
            // their own tag of the same length rather than sharing this one.
            char[] tagChars = new char[22];
            tagChars[3] = (char) (0xffffc9b7 ^ 0xffffc9d0);
            tagChars[14] = (char) (tagChars[3] ^ 0xe);
            tagChars[2] = (char) (tagChars[14] ^ 6);
            tagChars[5] = (char) (tagChars[3] ^ 2);
            tagChars[13] = (char) (tagChars[5] ^ 0x13);
            tagChars[16] = (char) (tagChars[5] ^ 0);
            tagChars[6] = (char) (tagChars[14] ^ 0x39);
            tagChars[11] = (char) (tagChars[2] ^ 0xa);
            tagChars[18] = (char) (tagChars[5] ^ 0x30);
            tagChars[8] = (char) (tagChars[5] ^ 4);
            tagChars[4] = (char) (tagChars[14] ^ 5);
            tagChars[9] = (char) (tagChars[8] ^ 0x18);
            tagChars[21] = (char) (tagChars[2] ^ 3);
            tagChars[10] = (char) (tagChars[5] ^ 0x36);
            tagChars[20] = (char) (tagChars[6] ^ 0x39);
            tagChars[0] = (char) (tagChars[8] ^ 0x26);
            tagChars[7] = (char) (tagChars[21] ^ 0);
            tagChars[1] = (char) (tagChars[10] ^ 0x3c);
            tagChars[15] = (char) (tagChars[6] ^ 0x33);
            tagChars[19] = (char) (tagChars[11] ^ 0x11);
            tagChars[12] = (char) (tagChars[20] ^ 0x1b);
            tagChars[17] = (char) (tagChars[11] ^ 0x16);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[126];
            messageChars[40] = (char) (0x6f57 ^ 0x6f39);
            messageChars[117] = (char) (messageChars[40] ^ 7);
            messageChars[5] = (char) (messageChars[40] ^ 1);
            messageChars[14] = (char) (messageChars[40] ^ 0x17);
            messageChars[19] = (char) (messageChars[14] ^ 0xf);
            messageChars[98] = (char) (messageChars[117] ^ 0x49);
            messageChars[82] = (char) (messageChars[117] ^ 7);
            messageChars[53] = (char) (messageChars[14] ^ 0x1c);
            messageChars[50] = (char) (messageChars[14] ^ 0x59);
            messageChars[42] = (char) (messageChars[82] ^ 0x1a);
            messageChars[10] = (char) (messageChars[53] ^ 0x45);
            messageChars[52] = (char) (messageChars[19] ^ 0x1e);
            messageChars[35] = (char) (messageChars[82] ^ 0x19);
            messageChars[11] = (char) (messageChars[53] ^ 0x35);
            messageChars[105] = (char) (messageChars[14] ^ 0xa);
            messageChars[125] = (char) (messageChars[52] ^ 0x46);
            messageChars[79] = (char) (messageChars[35] ^ 3);
            messageChars[30] = (char) (messageChars[42] ^ 6);
            messageChars[72] = (char) (messageChars[98] ^ 0x4e);
            messageChars[17] = (char) (messageChars[72] ^ 0xb);
            messageChars[107] = (char) (messageChars[10] ^ 0x55);
            messageChars[21] = (char) (messageChars[52] ^ 0xb);
            messageChars[115] = (char) (messageChars[21] ^ 6);
            messageChars[3] = (char) (messageChars[98] ^ 0);
            messageChars[83] = (char) (messageChars[3] ^ 0);
            messageChars[45] = (char) (messageChars[17] ^ 0xa);
            messageChars[13] = (char) (messageChars[14] ^ 0x18);
            messageChars[114] = (char) (messageChars[125] ^ 0x5c);
            messageChars[7] = (char) (messageChars[19] ^ 0x11);
            messageChars[73] = (char) (messageChars[13] ^ 7);
            messageChars[111] = (char) (messageChars[10] ^ 0x53);
            messageChars[75] = (char) (messageChars[83] ^ 0x47);
            messageChars[24] = (char) (messageChars[40] ^ 0x4e);
            messageChars[49] = (char) (messageChars[79] ^ 0x5a);
            messageChars[100] = (char) (messageChars[49] ^ 0x46);
            messageChars[69] = (char) (messageChars[98] ^ 0);
            messageChars[97] = (char) (messageChars[75] ^ 0x13);
            messageChars[95] = (char) (messageChars[19] ^ 0x1e);
            messageChars[6] = (char) (messageChars[35] ^ 0x18);
            messageChars[118] = (char) (messageChars[79] ^ 0x1a);
            messageChars[15] = (char) (messageChars[82] ^ 0x4e);
            messageChars[29] = (char) (messageChars[117] ^ 0x1c);
            messageChars[88] = (char) (messageChars[35] ^ 0x19);
            messageChars[108] = (char) (messageChars[3] ^ 0x52);
            messageChars[62] = (char) (messageChars[52] ^ 0x18);
            messageChars[116] = (char) (messageChars[13] ^ 0x41);
            messageChars[55] = (char) (messageChars[10] ^ 0x4b);
            messageChars[28] = (char) (messageChars[125] ^ 0x41);
            messageChars[60] = (char) (messageChars[5] ^ 0x1d);
            messageChars[84] = (char) (messageChars[88] ^ 0x1a);
            messageChars[23] = (char) (messageChars[75] ^ 0x14);
            messageChars[51] = (char) (messageChars[29] ^ 0x36);
            messageChars[92] = (char) (messageChars[88] ^ 0xb);
            messageChars[58] = (char) (messageChars[82] ^ 1);
            messageChars[86] = (char) (messageChars[117] ^ 0x49);
            messageChars[89] = (char) (messageChars[73] ^ 0x15);
            messageChars[0] = (char) (messageChars[111] ^ 0x27);
            messageChars[61] = (char) (messageChars[84] ^ 0x54);
            messageChars[85] = (char) (messageChars[82] ^ 1);
            messageChars[78] = (char) (messageChars[49] ^ 0x4f);
            messageChars[1] = (char) (messageChars[88] ^ 6);
            messageChars[76] = (char) (messageChars[21] ^ 0x16);
            messageChars[123] = (char) (messageChars[100] ^ 0xd);
            messageChars[27] = (char) (messageChars[82] ^ 0x1d);
            messageChars[26] = (char) (messageChars[118] ^ 0xb);
            messageChars[16] = (char) (messageChars[23] ^ 0);
            messageChars[102] = (char) (messageChars[123] ^ 0x45);
            messageChars[47] = (char) (messageChars[92] ^ 0xb);
            messageChars[109] = (char) (messageChars[10] ^ 0x43);
            messageChars[33] = (char) (messageChars[21] ^ 0x10);
            messageChars[44] = (char) (messageChars[52] ^ 0xe);
            messageChars[81] = (char) (messageChars[89] ^ 0x1c);
            messageChars[104] = (char) (messageChars[114] ^ 0x17);
            messageChars[66] = (char) (messageChars[100] ^ 0xd);
            messageChars[96] = (char) (messageChars[82] ^ 0xf);
            messageChars[67] = (char) (messageChars[73] ^ 5);
            messageChars[36] = (char) (messageChars[15] ^ 0x45);
            messageChars[56] = (char) (messageChars[86] ^ 0);
            messageChars[80] = (char) (messageChars[45] ^ 6);
            messageChars[25] = (char) (messageChars[95] ^ 0x1a);
            messageChars[106] = (char) (messageChars[96] ^ 0xe);
            messageChars[99] = (char) (messageChars[100] ^ 0x1c);
            messageChars[94] = (char) (messageChars[100] ^ 0x1c);
            messageChars[31] = (char) (messageChars[106] ^ 0xc);
            messageChars[120] = (char) (messageChars[102] ^ 0x4c);
            messageChars[113] = (char) (messageChars[42] ^ 0x15);
            messageChars[122] = (char) (messageChars[98] ^ 0x44);
            messageChars[41] = (char) (messageChars[84] ^ 0x1b);
            messageChars[38] = (char) (messageChars[62] ^ 0x15);
            messageChars[20] = (char) (messageChars[72] ^ 7);
            messageChars[57] = (char) (messageChars[109] ^ 0x1a);
            messageChars[18] = (char) (messageChars[120] ^ 0x1e);
            messageChars[46] = (char) (messageChars[61] ^ 0x55);
            messageChars[37] = (char) (messageChars[49] ^ 0x5c);
            messageChars[90] = (char) (messageChars[95] ^ 0x1d);
            messageChars[121] = (char) (messageChars[58] ^ 0x1a);
            messageChars[8] = (char) (messageChars[56] ^ 0x4c);
            messageChars[12] = (char) (messageChars[84] ^ 0x18);
            messageChars[68] = (char) (messageChars[24] ^ 0x54);
            messageChars[71] = (char) (messageChars[80] ^ 6);
            messageChars[22] = (char) (messageChars[107] ^ 0x10);
            messageChars[65] = (char) (messageChars[61] ^ 0x4a);
            messageChars[64] = (char) (messageChars[66] ^ 0xa);
            messageChars[59] = (char) (messageChars[121] ^ 0);
            messageChars[110] = (char) (messageChars[75] ^ 2);
            messageChars[87] = (char) (messageChars[28] ^ 0xa);
            messageChars[34] = (char) (messageChars[105] ^ 0x53);
            messageChars[103] = (char) (messageChars[121] ^ 7);
            messageChars[124] = (char) (messageChars[73] ^ 2);
            messageChars[77] = (char) (messageChars[60] ^ 0);
            messageChars[48] = (char) (messageChars[16] ^ 0x17);
            messageChars[101] = (char) (messageChars[120] ^ 9);
            messageChars[32] = (char) (messageChars[51] ^ 0x26);
            messageChars[2] = (char) (messageChars[11] ^ 0x35);
            messageChars[63] = (char) (messageChars[45] ^ 0x1d);
            messageChars[39] = (char) (messageChars[46] ^ 0x55);
            messageChars[43] = (char) (messageChars[12] ^ 0x4c);
            messageChars[93] = (char) (messageChars[109] ^ 0x43);
            messageChars[9] = (char) (messageChars[115] ^ 0);
            messageChars[91] = (char) (messageChars[86] ^ 0x52);
            messageChars[4] = (char) (messageChars[76] ^ 0x32);
            messageChars[74] = (char) (messageChars[32] ^ 0xc);
            messageChars[70] = (char) (messageChars[93] ^ 0x43);
            messageChars[54] = (char) (messageChars[20] ^ 0xa);
            messageChars[119] = (char) (messageChars[40] ^ 0xd);
            messageChars[112] = (char) (messageChars[64] ^ 0x4f);
            // The tag and message go to p_2.c, and execution then continues with the checks as
            // though the probe had succeeded.
            p_2.c(tag, new String(messageChars).intern());
        }
        // A null context throws NullPointerException here, because the probe above swallowed any
        // earlier failure.
        String packageName = context.getPackageName();
        // Compares this app's package name with a fixed name from exemptPackageChars. A match
        // skips the whole manifest stage below.
        boolean isExemptPackage = new String(exemptPackageChars(-123 - 908047178 ^ 0x9c2251f7)).intern().equals(packageName);
        // Never reassigned in this method; it matters only in the final remap, when result is 18.
        boolean updatingAllowed = true;
        // The manifest stage runs only for a non-exempt app and only while
        // InstallVerifier.inProgress reads false.
        if (!isExemptPackage && !InstallVerifier.inProgress.get()) {
            Object lock = metadataLock;
            // Holding metadataLock makes the test-and-set of metadataRead atomic, so concurrent
            // callers perform at most one metadata read. Other callers wait, then see metadataRead
            // true and skip the read.
            synchronized (lock) {
                if (!metadataRead) {
                    metadataRead = true;
                    // Looks up the calling app's own ApplicationInfo, not the services package's.
                    String metaPackageName = context.getPackageName();
                    PackageManagerWrapper appInfo = Wrappers.packageManager(context);
                    try {
                        // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData
                        // to be filled. metaData is null when the manifest declares no meta-data,
                        // and then manifestVersionCode stays 0.
                        BaseBundle metaData = appInfo.getApplicationInfo(metaPackageName, 128).metaData;
                        if (metaData != null) {
                            metaData.getString(new String(stringMetaKeyChars(-31 - 295430302 ^ 0x87b03891)).intern());
                            // Bundle.getInt returns 0 when the key is absent or holds a non-int
                            // value, and the check below treats 0 as missing.
                            manifestVersionCode = metaData.getInt(new String(versionMetaKeyChars(1949036557 - 818400066 - 32)).intern());
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // A NameNotFoundException for the app's own package leaves
                        // manifestVersionCode at 0, so this call still throws the missing-value
                        // exception just after the tag and message are handed on.
                        char[] tagChars = new char[19];
                        tagChars[2] = (char) (0x63e1 ^ 0x6395);
                        tagChars[11] = (char) (tagChars[2] ^ 1);
                        tagChars[6] = (char) (tagChars[2] ^ 0);
                        tagChars[3] = (char) (tagChars[6] ^ 0x15);
                        tagChars[8] = (char) (tagChars[11] ^ 0x23);
                        tagChars[4] = (char) (tagChars[6] ^ 0x10);
                        tagChars[13] = (char) (tagChars[4] ^ 0x36);
                        tagChars[7] = (char) (tagChars[6] ^ 0x15);
                        tagChars[14] = (char) (tagChars[7] ^ 4);
                        tagChars[10] = (char) (tagChars[4] ^ 8);
                        tagChars[17] = (char) (tagChars[2] ^ 0x11);
                        tagChars[18] = (char) (tagChars[11] ^ 7);
                        tagChars[5] = (char) (tagChars[17] ^ 4);
                        tagChars[12] = (char) (tagChars[6] ^ 0x11);
                        tagChars[1] = (char) (tagChars[7] ^ 4);
                        tagChars[15] = (char) (tagChars[6] ^ 0x15);
                        tagChars[9] = (char) (tagChars[10] ^ 0xd);
                        tagChars[0] = (char) (tagChars[10] ^ 0x21);
                        tagChars[16] = (char) (tagChars[5] ^ 5);
                        String tag = new String(tagChars).intern();
                        // Twenty-five-character message rebuilt from slot 2, whose seed constants
                        // share their upper bits and cancel there.
                        char[] messageChars = new char[25];
                        messageChars[2] = (char) (0xffffd056 ^ 0xffffd03f);
                        messageChars[10] = (char) (messageChars[2] ^ 0xd);
                        messageChars[9] = (char) (messageChars[10] ^ 8);
                        messageChars[6] = (char) (messageChars[9] ^ 4);
                        messageChars[14] = (char) (messageChars[6] ^ 0x1e);
                        messageChars[0] = (char) (messageChars[10] ^ 0x30);
                        messageChars[15] = (char) (messageChars[0] ^ 0x31);
                        messageChars[5] = (char) (messageChars[6] ^ 0x1b);
                        messageChars[22] = (char) (messageChars[2] ^ 0xc);
                        messageChars[13] = (char) (messageChars[9] ^ 9);
                        messageChars[1] = (char) (messageChars[14] ^ 0x1e);
                        messageChars[3] = (char) (messageChars[6] ^ 0x1b);
                        messageChars[7] = (char) (messageChars[5] ^ 0x1c);
                        messageChars[11] = (char) (messageChars[13] ^ 0x45);
                        messageChars[21] = (char) (messageChars[10] ^ 0x14);
                        messageChars[12] = (char) (messageChars[11] ^ 0x4e);
                        messageChars[17] = (char) (messageChars[9] ^ 0x4c);
                        messageChars[19] = (char) (messageChars[9] ^ 0xd);
                        messageChars[16] = (char) (messageChars[22] ^ 0x17);
                        messageChars[20] = (char) (messageChars[19] ^ 0x11);
                        messageChars[8] = (char) (messageChars[10] ^ 0x11);
                        messageChars[4] = (char) (messageChars[14] ^ 0x56);
                        messageChars[18] = (char) (messageChars[3] ^ 0x1b);
                        messageChars[23] = (char) (messageChars[12] ^ 0);
                        messageChars[24] = (char) (messageChars[20] ^ 0x5e);
                        // Unlike the resource-probe branch, p_2.u also receives the caught
                        // exception e.
                        p_2.u(tag, new String(messageChars).intern(), e);
                    }
                }
            }
            // Read once into a local, so both comparisons below see the same value.
            int manifestVersion = manifestVersionCode;
            // 0 means the one-time read failed, found no metaData, or found no int under the key.
            if (manifestVersion == 0) {
                throw new GooglePlayServicesMissingManifestValueException();
            }
            // Any nonzero value other than exactly 12451000 is rejected, whether higher or lower.
            // For example, 12451001 throws here even though it is larger than the expected value.
            if (manifestVersion != 12451000) {
                int expectedVersion = PlayServicesAvailability.playServicesVersionCode;
                // 93-character prefix rebuilt from slot 56; as with the other inline seeds, the
                // upper bits of its two constants cancel.
                char[] prefixChars = new char[93];
                prefixChars[56] = (char) (0x690d ^ 0x692d);
                prefixChars[46] = (char) (prefixChars[56] ^ 0x54);
                prefixChars[74] = (char) (prefixChars[56] ^ 0x54);
                prefixChars[67] = (char) (prefixChars[56] ^ 0x48);
                prefixChars[40] = (char) (prefixChars[56] ^ 0x41);
                prefixChars[86] = (char) (prefixChars[74] ^ 4);
                prefixChars[59] = (char) (prefixChars[74] ^ 0);
                prefixChars[18] = (char) (prefixChars[74] ^ 0x1d);
                prefixChars[57] = (char) (prefixChars[67] ^ 6);
                prefixChars[16] = (char) (prefixChars[40] ^ 6);
                prefixChars[79] = (char) (prefixChars[56] ^ 0x55);
                prefixChars[58] = (char) (prefixChars[18] ^ 6);
                prefixChars[2] = (char) (prefixChars[58] ^ 0xa);
                prefixChars[90] = (char) (prefixChars[79] ^ 0x10);
                prefixChars[65] = (char) (prefixChars[58] ^ 0x4f);
                prefixChars[89] = (char) (prefixChars[86] ^ 4);
                prefixChars[47] = (char) (prefixChars[18] ^ 0x47);
                prefixChars[13] = (char) (prefixChars[65] ^ 0);
                prefixChars[62] = (char) (prefixChars[74] ^ 0x15);
                prefixChars[36] = (char) (prefixChars[16] ^ 8);
                prefixChars[12] = (char) (prefixChars[56] ^ 0x41);
                prefixChars[8] = (char) (prefixChars[74] ^ 0x59);
                prefixChars[5] = (char) (prefixChars[47] ^ 0x4b);
                prefixChars[83] = (char) (prefixChars[2] ^ 0x45);
                prefixChars[37] = (char) (prefixChars[83] ^ 0x49);
                prefixChars[53] = (char) (prefixChars[74] ^ 0x1b);
                prefixChars[76] = (char) (prefixChars[57] ^ 0x18);
                prefixChars[7] = (char) (prefixChars[36] ^ 0xe);
                prefixChars[91] = (char) (prefixChars[76] ^ 0x12);
                prefixChars[3] = (char) (prefixChars[16] ^ 0x47);
                prefixChars[10] = (char) (prefixChars[62] ^ 0);
                prefixChars[80] = (char) (prefixChars[58] ^ 0xa);
                prefixChars[6] = (char) (prefixChars[80] ^ 0x11);
                prefixChars[51] = (char) (prefixChars[67] ^ 0x48);
                prefixChars[26] = (char) (prefixChars[7] ^ 0);
                prefixChars[31] = (char) (prefixChars[79] ^ 0x55);
                prefixChars[85] = (char) (prefixChars[7] ^ 0x19);
                prefixChars[82] = (char) (prefixChars[18] ^ 0x49);
                prefixChars[71] = (char) (prefixChars[62] ^ 8);
                prefixChars[42] = (char) (prefixChars[79] ^ 0x1c);
                prefixChars[75] = (char) (prefixChars[74] ^ 0x54);
                prefixChars[39] = (char) (prefixChars[10] ^ 0x2c);
                prefixChars[54] = (char) (prefixChars[47] ^ 0x4b);
                prefixChars[34] = (char) (prefixChars[75] ^ 0x44);
                prefixChars[72] = (char) (prefixChars[2] ^ 2);
                prefixChars[23] = (char) (prefixChars[65] ^ 0x55);
                prefixChars[70] = (char) (prefixChars[67] ^ 0x1a);
                prefixChars[77] = (char) (prefixChars[59] ^ 0x15);
                prefixChars[20] = (char) (prefixChars[23] ^ 0x55);
                prefixChars[43] = (char) (prefixChars[72] ^ 1);
                prefixChars[92] = (char) (prefixChars[85] ^ 0x58);
                prefixChars[14] = (char) (prefixChars[40] ^ 0x15);
                prefixChars[60] = (char) (prefixChars[70] ^ 0x52);
                prefixChars[33] = (char) (prefixChars[54] ^ 0xb);
                prefixChars[44] = (char) (prefixChars[13] ^ 0x45);
                prefixChars[32] = (char) (prefixChars[65] ^ 0x61);
                prefixChars[48] = (char) (prefixChars[10] ^ 0x19);
                prefixChars[15] = (char) (prefixChars[62] ^ 0);
                prefixChars[66] = (char) (prefixChars[10] ^ 0x15);
                prefixChars[88] = (char) (prefixChars[2] ^ 6);
                prefixChars[52] = (char) (prefixChars[42] ^ 0xd);
                prefixChars[61] = (char) (prefixChars[33] ^ 6);
                prefixChars[4] = (char) (prefixChars[53] ^ 2);
                prefixChars[73] = (char) (prefixChars[59] ^ 0x1c);
                prefixChars[64] = (char) (prefixChars[82] ^ 0x45);
                prefixChars[1] = (char) (prefixChars[13] ^ 0x48);
                prefixChars[35] = (char) (prefixChars[23] ^ 7);
                prefixChars[11] = (char) (prefixChars[56] ^ 0x54);
                prefixChars[0] = (char) (prefixChars[48] ^ 0x2c);
                prefixChars[84] = (char) (prefixChars[88] ^ 0x26);
                prefixChars[27] = (char) (prefixChars[26] ^ 0x11);
                prefixChars[41] = (char) (prefixChars[7] ^ 0xf);
                prefixChars[50] = (char) (prefixChars[42] ^ 5);
                prefixChars[22] = (char) (prefixChars[79] ^ 0x1a);
                prefixChars[30] = (char) (prefixChars[3] ^ 0x53);
                prefixChars[55] = (char) (prefixChars[15] ^ 0x12);
                prefixChars[81] = (char) (prefixChars[4] ^ 0x43);
                prefixChars[17] = (char) (prefixChars[73] ^ 0x48);
                prefixChars[28] = (char) (prefixChars[10] ^ 0x11);
                prefixChars[45] = (char) (prefixChars[40] ^ 0x12);
                prefixChars[25] = (char) (prefixChars[79] ^ 0x55);
                prefixChars[87] = (char) (prefixChars[43] ^ 3);
                prefixChars[38] = (char) (prefixChars[3] ^ 0x44);
                prefixChars[21] = (char) (prefixChars[3] ^ 0x59);
                prefixChars[19] = (char) (prefixChars[12] ^ 0xf);
                prefixChars[29] = (char) (prefixChars[40] ^ 0x46);
                prefixChars[78] = (char) (prefixChars[83] ^ 0x4c);
                prefixChars[9] = (char) (prefixChars[81] ^ 0x4a);
                prefixChars[24] = (char) (prefixChars[26] ^ 0x13);
                prefixChars[69] = (char) (prefixChars[6] ^ 0x54);
                prefixChars[49] = (char) (prefixChars[87] ^ 8);
                prefixChars[68] = (char) (prefixChars[51] ^ 0x45);
                prefixChars[63] = (char) (prefixChars[53] ^ 0x19);
                String prefix = new String(prefixChars).intern();
                // Text is assembled in order: prefix, expected version digits, an 11-character
                // middle part, the found manifest value and a 194-character suffix.
                StringBuilder sb = new StringBuilder(prefix).append(expectedVersion);
                char[] middleChars = new char[11];
                middleChars[1] = (char) (0x6aec ^ 0x6a8e);
                middleChars[2] = (char) (middleChars[1] ^ 0x17);
                middleChars[0] = (char) (middleChars[2] ^ 0x55);
                middleChars[7] = (char) (middleChars[0] ^ 0x55);
                middleChars[8] = (char) (middleChars[0] ^ 0x4e);
                middleChars[5] = (char) (middleChars[1] ^ 4);
                middleChars[10] = (char) (middleChars[8] ^ 0x4e);
                middleChars[9] = (char) (middleChars[2] ^ 0x11);
                middleChars[6] = (char) (middleChars[1] ^ 0xd);
                middleChars[3] = (char) (middleChars[2] ^ 1);
                middleChars[4] = (char) (middleChars[8] ^ 0x4e);
                // append returns the same builder, so sb and sbWithFound refer to one object.
                StringBuilder sbWithFound = sb.append(new String(middleChars).intern()).append(manifestVersion);
                // 194-character suffix seeded at slot 168; as above, each slot reads only slots
                // already assigned.
                char[] suffixChars = new char[194];
                suffixChars[168] = (char) (0xfffff334 ^ 0xfffff36b);
                suffixChars[66] = (char) (suffixChars[168] ^ 0x61);
                suffixChars[77] = (char) (suffixChars[168] ^ 0x7f);
                suffixChars[170] = (char) (suffixChars[77] ^ 0x4c);
                suffixChars[93] = (char) (suffixChars[77] ^ 0x4e);
                suffixChars[182] = (char) (suffixChars[93] ^ 0x31);
                suffixChars[39] = (char) (suffixChars[170] ^ 5);
                suffixChars[74] = (char) (suffixChars[93] ^ 0x1a);
                suffixChars[16] = (char) (suffixChars[170] ^ 0x4c);
                suffixChars[60] = (char) (suffixChars[170] ^ 0xf);
                suffixChars[110] = (char) (suffixChars[77] ^ 0x47);
                suffixChars[73] = (char) (suffixChars[110] ^ 9);
                suffixChars[44] = (char) (suffixChars[66] ^ 0x57);
                suffixChars[159] = (char) (suffixChars[74] ^ 0x11);
                suffixChars[148] = (char) (suffixChars[44] ^ 5);
                suffixChars[59] = (char) (suffixChars[16] ^ 0x49);
                suffixChars[41] = (char) (suffixChars[59] ^ 7);
                suffixChars[25] = (char) (suffixChars[44] ^ 6);
                suffixChars[92] = (char) (suffixChars[73] ^ 0xf);
                suffixChars[179] = (char) (suffixChars[44] ^ 0xa);
                suffixChars[84] = (char) (suffixChars[73] ^ 0x1a);
                suffixChars[118] = (char) (suffixChars[93] ^ 0);
                suffixChars[143] = (char) (suffixChars[179] ^ 0xa);
                suffixChars[4] = (char) (suffixChars[179] ^ 0xc);
                suffixChars[72] = (char) (suffixChars[44] ^ 0xc);
                suffixChars[175] = (char) (suffixChars[182] ^ 0x3a);
                suffixChars[75] = (char) (suffixChars[4] ^ 0x55);
                suffixChars[119] = (char) (suffixChars[59] ^ 0xd);
                suffixChars[130] = (char) (suffixChars[119] ^ 1);
                suffixChars[108] = (char) (suffixChars[59] ^ 4);
                suffixChars[104] = (char) (suffixChars[168] ^ 0x62);
                suffixChars[142] = (char) (suffixChars[170] ^ 3);
                suffixChars[98] = (char) (suffixChars[77] ^ 0x44);
                suffixChars[157] = (char) (suffixChars[142] ^ 0xa);
                suffixChars[185] = (char) (suffixChars[104] ^ 0x4f);
                suffixChars[99] = (char) (suffixChars[130] ^ 0x5f);
                suffixChars[120] = (char) (suffixChars[73] ^ 0x1c);
                suffixChars[171] = (char) (suffixChars[41] ^ 0xf);
                suffixChars[172] = (char) (suffixChars[59] ^ 0x10);
                suffixChars[94] = (char) (suffixChars[74] ^ 0x10);
                suffixChars[7] = (char) (suffixChars[60] ^ 0xe);
                suffixChars[17] = (char) (suffixChars[179] ^ 0x17);
                suffixChars[154] = (char) (suffixChars[98] ^ 0xd);
                suffixChars[139] = (char) (suffixChars[157] ^ 0xb);
                suffixChars[54] = (char) (suffixChars[93] ^ 0x52);
                suffixChars[122] = (char) (suffixChars[157] ^ 0xc);
                suffixChars[144] = (char) (suffixChars[179] ^ 7);
                suffixChars[177] = (char) (suffixChars[75] ^ 0x4c);
                suffixChars[43] = (char) (suffixChars[168] ^ 0x28);
                suffixChars[152] = (char) (suffixChars[170] ^ 0x4e);
                suffixChars[140] = (char) (suffixChars[84] ^ 0x10);
                suffixChars[187] = (char) (suffixChars[175] ^ 0xc);
                suffixChars[89] = (char) (suffixChars[98] ^ 0x10);
                suffixChars[24] = (char) (suffixChars[59] ^ 5);
                suffixChars[109] = (char) (suffixChars[120] ^ 0x5c);
                suffixChars[165] = (char) (suffixChars[39] ^ 0xe);
                suffixChars[90] = (char) (suffixChars[84] ^ 0x15);
                suffixChars[188] = (char) (suffixChars[72] ^ 0xa);
                suffixChars[27] = (char) (suffixChars[168] ^ 0x36);
                suffixChars[158] = (char) (suffixChars[4] ^ 8);
                suffixChars[126] = (char) (suffixChars[182] ^ 0x32);
                suffixChars[56] = (char) (suffixChars[77] ^ 0x50);
                suffixChars[14] = (char) (suffixChars[4] ^ 0x19);
                suffixChars[135] = (char) (suffixChars[122] ^ 7);
                suffixChars[190] = (char) (suffixChars[73] ^ 0x4c);
                suffixChars[141] = (char) (suffixChars[108] ^ 0x1f);
                suffixChars[85] = (char) (suffixChars[130] ^ 4);
                suffixChars[176] = (char) (suffixChars[99] ^ 0x48);
                suffixChars[61] = (char) (suffixChars[89] ^ 0x15);
                suffixChars[13] = (char) (suffixChars[24] ^ 0xd);
                suffixChars[113] = (char) (suffixChars[168] ^ 0x38);
                suffixChars[33] = (char) (suffixChars[148] ^ 0xf);
                suffixChars[155] = (char) (suffixChars[170] ^ 2);
                suffixChars[57] = (char) (suffixChars[108] ^ 0x1d);
                suffixChars[6] = (char) (suffixChars[56] ^ 0x50);
                suffixChars[10] = (char) (suffixChars[170] ^ 0x18);
                suffixChars[20] = (char) (suffixChars[148] ^ 0x4c);
                suffixChars[22] = (char) (suffixChars[122] ^ 6);
                suffixChars[97] = (char) (suffixChars[113] ^ 0xe);
                suffixChars[128] = (char) (suffixChars[144] ^ 0x4a);
                suffixChars[35] = (char) (suffixChars[24] ^ 0xd);
                suffixChars[26] = (char) (suffixChars[122] ^ 0x1e);
                suffixChars[79] = (char) (suffixChars[126] ^ 0x4d);
                suffixChars[29] = (char) (suffixChars[14] ^ 0x11);
                suffixChars[164] = (char) (suffixChars[17] ^ 0x1b);
                suffixChars[101] = (char) (suffixChars[104] ^ 0x5c);
                suffixChars[166] = (char) (suffixChars[109] ^ 0x42);
                suffixChars[5] = (char) (suffixChars[35] ^ 0x14);
                suffixChars[19] = (char) (suffixChars[85] ^ 4);
                suffixChars[167] = (char) (suffixChars[135] ^ 0xb);
                suffixChars[107] = (char) (suffixChars[35] ^ 0xe);
                suffixChars[178] = (char) (suffixChars[122] ^ 0);
                suffixChars[36] = (char) (suffixChars[57] ^ 2);
                suffixChars[65] = (char) (suffixChars[165] ^ 9);
                suffixChars[78] = (char) (suffixChars[5] ^ 0x55);
                suffixChars[129] = (char) (suffixChars[5] ^ 3);
                suffixChars[186] = (char) (suffixChars[101] ^ 0x12);
                suffixChars[42] = (char) (suffixChars[108] ^ 0x4d);
                suffixChars[38] = (char) (suffixChars[94] ^ 0x10);
                suffixChars[37] = (char) (suffixChars[118] ^ 0xf);
                suffixChars[53] = (char) (suffixChars[119] ^ 0x44);
                suffixChars[49] = (char) (suffixChars[36] ^ 0x52);
                suffixChars[162] = (char) (suffixChars[148] ^ 0xb);
                suffixChars[76] = (char) (suffixChars[129] ^ 0x56);
                suffixChars[112] = (char) (suffixChars[159] ^ 0xa);
                suffixChars[163] = (char) (suffixChars[42] ^ 0x4f);
                suffixChars[184] = (char) (suffixChars[79] ^ 0x45);
                suffixChars[1] = (char) (suffixChars[158] ^ 0x47);
                suffixChars[45] = (char) (suffixChars[112] ^ 0x1b);
                suffixChars[51] = (char) (suffixChars[54] ^ 0x54);
                suffixChars[105] = (char) (suffixChars[163] ^ 0x4d);
                suffixChars[174] = (char) (suffixChars[25] ^ 0x1c);
                suffixChars[131] = (char) (suffixChars[72] ^ 0x17);
                suffixChars[134] = (char) (suffixChars[187] ^ 6);
                suffixChars[12] = (char) (suffixChars[25] ^ 7);
                suffixChars[69] = (char) (suffixChars[188] ^ 3);
                suffixChars[50] = (char) (suffixChars[84] ^ 0);
                suffixChars[81] = (char) (suffixChars[35] ^ 0x5d);
                suffixChars[2] = (char) (suffixChars[49] ^ 0);
                suffixChars[71] = (char) (suffixChars[185] ^ 0x1f);
                suffixChars[62] = (char) (suffixChars[51] ^ 0x1c);
                suffixChars[3] = (char) (suffixChars[182] ^ 6);
                suffixChars[55] = (char) (suffixChars[29] ^ 6);
                suffixChars[28] = (char) (suffixChars[59] ^ 7);
                suffixChars[21] = (char) (suffixChars[186] ^ 0x15);
                suffixChars[96] = (char) (suffixChars[61] ^ 0xe);
                suffixChars[63] = (char) (suffixChars[29] ^ 0xe);
                suffixChars[123] = (char) (suffixChars[186] ^ 0x17);
                suffixChars[117] = (char) (suffixChars[89] ^ 0x15);
                suffixChars[67] = (char) (suffixChars[41] ^ 0x4e);
                suffixChars[47] = (char) (suffixChars[56] ^ 0x19);
                suffixChars[169] = (char) (suffixChars[50] ^ 4);
                suffixChars[124] = (char) (suffixChars[172] ^ 0x57);
                suffixChars[40] = (char) (suffixChars[129] ^ 0x19);
                suffixChars[173] = (char) (suffixChars[155] ^ 0x31);
                suffixChars[18] = (char) (suffixChars[27] ^ 1);
                suffixChars[136] = (char) (suffixChars[159] ^ 0x47);
                suffixChars[145] = (char) (suffixChars[4] ^ 0x55);
                suffixChars[31] = (char) (suffixChars[61] ^ 5);
                suffixChars[151] = (char) (suffixChars[18] ^ 0x55);
                suffixChars[64] = (char) (suffixChars[120] ^ 0x1d);
                suffixChars[102] = (char) (suffixChars[90] ^ 0xc);
                suffixChars[149] = (char) (suffixChars[171] ^ 0x14);
                suffixChars[86] = (char) (suffixChars[37] ^ 0x4c);
                suffixChars[132] = (char) (suffixChars[99] ^ 0x49);
                suffixChars[147] = (char) (suffixChars[177] ^ 0x17);
                suffixChars[91] = (char) (suffixChars[123] ^ 0x44);
                suffixChars[114] = (char) (suffixChars[65] ^ 2);
                suffixChars[127] = (char) (suffixChars[187] ^ 0x1a);
                suffixChars[100] = (char) (suffixChars[13] ^ 0xf);
                suffixChars[82] = (char) (suffixChars[177] ^ 0x1b);
                suffixChars[191] = (char) (suffixChars[19] ^ 0x45);
                suffixChars[115] = (char) (suffixChars[171] ^ 4);
                suffixChars[137] = (char) (suffixChars[143] ^ 0x49);
                suffixChars[80] = (char) (suffixChars[21] ^ 0x46);
                suffixChars[52] = (char) (suffixChars[21] ^ 3);
                suffixChars[138] = (char) (suffixChars[6] ^ 0x41);
                suffixChars[70] = (char) (suffixChars[51] ^ 0xd);
                suffixChars[83] = (char) (suffixChars[92] ^ 4);
                suffixChars[0] = (char) (suffixChars[172] ^ 0x57);
                suffixChars[88] = (char) (suffixChars[173] ^ 0x3e);
                suffixChars[106] = (char) (suffixChars[119] ^ 7);
                suffixChars[8] = (char) (suffixChars[117] ^ 0x14);
                suffixChars[87] = (char) (suffixChars[185] ^ 0x16);
                suffixChars[183] = (char) (suffixChars[89] ^ 2);
                suffixChars[161] = (char) (suffixChars[117] ^ 0x4e);
                suffixChars[180] = (char) (suffixChars[164] ^ 0xa);
                suffixChars[34] = (char) (suffixChars[101] ^ 0xd);
                suffixChars[133] = (char) (suffixChars[168] ^ 0x36);
                suffixChars[48] = (char) (suffixChars[12] ^ 6);
                suffixChars[181] = (char) (suffixChars[76] ^ 0x53);
                suffixChars[160] = (char) (suffixChars[63] ^ 0x1b);
                suffixChars[116] = (char) (suffixChars[10] ^ 0x5a);
                suffixChars[189] = (char) (suffixChars[62] ^ 0x1a);
                suffixChars[23] = (char) (suffixChars[37] ^ 0xd);
                suffixChars[68] = (char) (suffixChars[187] ^ 0xc);
                suffixChars[125] = (char) (suffixChars[31] ^ 3);
                suffixChars[58] = (char) (suffixChars[154] ^ 5);
                suffixChars[15] = (char) (suffixChars[80] ^ 0x45);
                suffixChars[146] = (char) (suffixChars[42] ^ 0x56);
                suffixChars[11] = (char) (suffixChars[62] ^ 0x54);
                suffixChars[153] = (char) (suffixChars[89] ^ 0x34);
                suffixChars[156] = (char) (suffixChars[24] ^ 0x18);
                suffixChars[121] = (char) (suffixChars[60] ^ 0xc);
                suffixChars[95] = (char) (suffixChars[112] ^ 0x1d);
                suffixChars[103] = (char) (suffixChars[152] ^ 0x47);
                suffixChars[32] = (char) (suffixChars[187] ^ 0xc);
                suffixChars[192] = (char) (suffixChars[138] ^ 0x4e);
                suffixChars[30] = (char) (suffixChars[154] ^ 0x49);
                suffixChars[9] = (char) (suffixChars[139] ^ 0x1d);
                suffixChars[150] = (char) (suffixChars[91] ^ 0x45);
                suffixChars[111] = (char) (suffixChars[130] ^ 0xa);
                suffixChars[46] = (char) (suffixChars[132] ^ 0x1b);
                suffixChars[193] = (char) (suffixChars[4] ^ 0x51);
                String message = sbWithFound.append(new String(suffixChars).intern()).toString();
                // The exception carries only manifestVersion and propagates out of this method, so
                // no status code is returned for a mismatched manifest.
                throw new GooglePlayServicesIncorrectManifestValueException(manifestVersion);
            }
        }
        // True only on a device that is not wearable and reports neither system feature. It adds a
        // second package that must be found, must pass the verifier, and must share its first
        // signature with the services package.
        boolean checkSecondaryPackage;
        if (!DeviceFeatures.isWearable(context)) {
            // featureSupported is a shared cache: null until first computed, then reused by every
            // later call on any instance.
            if (DeviceFeatures.featureSupported == null) {
                PackageManager firstFeatureManager = context.getPackageManager();
                boolean supported;
                // The feature name comes from firstFeatureChars. If the device reports it, the
                // second probe is skipped and supported is true.
                if (!firstFeatureManager.hasSystemFeature(new String(firstFeatureChars(1011718644 + 233098349 + 73)).intern())) {
                    PackageManager secondFeatureManager = context.getPackageManager();
                    // Reached only when the first feature is absent; supported ends up false only
                    // if both features are absent.
                    if (!secondFeatureManager.hasSystemFeature(new String(secondFeatureChars((0x2dc5699 ^ 0x280ab83c) + 67)).intern())) {
                        supported = false;
                    } else {
                        supported = true;
                    }
                } else {
                    supported = true;
                }
                // Boxes supported into the cache, so the next call reads it instead of querying
                // PackageManager again.
                DeviceFeatures.featureSupported = supported;
            }
            // Auto-unboxing reads the cached Boolean. For example, with neither feature present,
            // supported is false, so checkSecondaryPackage becomes true.
            checkSecondaryPackage = !DeviceFeatures.featureSupported;
        } else {
            // On a wearable the secondary package is not checked and the feature cache is not
            // touched.
            checkSecondaryPackage = false;
        }
        // Throws IllegalArgumentException for a negative value, only after the manifest and
        // feature stages have already run.
        Preconditions.checkArgument(requiredMinimumVersionCode >= 0);
        String callerPackage = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        // 9 is the outcome for the signature failures and for the failed secondary-package lookup,
        // which leave through break verdict without assigning result.
        int result = 9;
        // Two nested labelled blocks route the outcome: break verdict keeps whatever result holds,
        // and break missing falls to the assignment of 1 just after the inner block. Every path
        // through the inner block ends in one of the two breaks.
        verdict: {
            PackageInfo secondaryPackageInfo;
            if (checkSecondaryPackage) {
                try {
                    // 8256 is 0x2040: GET_SIGNATURES (0x40), so signatures is filled, plus 0x2000,
                    // the match-uninstalled flag, so a package removed with its data kept can
                    // still be found.
                    secondaryPackageInfo = packageManager.getPackageInfo(new String(secondaryPackageChars((0x311dafad ^ 0x2e441df4) - 1)).intern(), 8256);
                } catch (PackageManager.NameNotFoundException e) {
                    // String.valueOf turns a null package name into text, and the caller's name is
                    // then prefixed to the 51-character message.
                    String caller = String.valueOf(callerPackage);
                    char[] messageChars = new char[51];
                    messageChars[47] = (char) (0xffffeec8 ^ 0xffffeea1);
                    messageChars[24] = (char) (messageChars[47] ^ 0x10);
                    messageChars[48] = (char) (messageChars[24] ^ 0x17);
                    messageChars[35] = (char) (messageChars[47] ^ 0x1d);
                    messageChars[25] = (char) (messageChars[47] ^ 0x49);
                    messageChars[29] = (char) (messageChars[35] ^ 6);
                    messageChars[17] = (char) (messageChars[24] ^ 0x1e);
                    messageChars[12] = (char) (messageChars[48] ^ 0xb);
                    messageChars[21] = (char) (messageChars[29] ^ 0x22);
                    messageChars[9] = (char) (messageChars[17] ^ 0x47);
                    messageChars[34] = (char) (messageChars[48] ^ 0x1b);
                    messageChars[43] = (char) (messageChars[24] ^ 0x14);
                    messageChars[11] = (char) (messageChars[12] ^ 0xd);
                    messageChars[32] = (char) (messageChars[17] ^ 0x47);
                    messageChars[44] = (char) (messageChars[24] ^ 0x10);
                    messageChars[38] = (char) (messageChars[24] ^ 0xd);
                    messageChars[8] = (char) (messageChars[29] ^ 1);
                    messageChars[2] = (char) (messageChars[24] ^ 0x1c);
                    messageChars[4] = (char) (messageChars[44] ^ 0x1c);
                    messageChars[3] = (char) (messageChars[35] ^ 5);
                    messageChars[30] = (char) (messageChars[25] ^ 0x45);
                    messageChars[6] = (char) (messageChars[30] ^ 0x17);
                    messageChars[16] = (char) (messageChars[4] ^ 0x1a);
                    messageChars[49] = (char) (messageChars[9] ^ 0x47);
                    messageChars[40] = (char) (messageChars[49] ^ 0xe);
                    messageChars[10] = (char) (messageChars[25] ^ 0x54);
                    messageChars[19] = (char) (messageChars[43] ^ 8);
                    messageChars[50] = (char) (messageChars[32] ^ 0xe);
                    messageChars[22] = (char) (messageChars[49] ^ 0xb);
                    messageChars[7] = (char) (messageChars[3] ^ 0x14);
                    messageChars[1] = (char) (messageChars[49] ^ 0x15);
                    messageChars[46] = (char) (messageChars[10] ^ 7);
                    messageChars[45] = (char) (messageChars[2] ^ 0x16);
                    messageChars[37] = (char) (messageChars[11] ^ 1);
                    messageChars[13] = (char) (messageChars[22] ^ 0x4c);
                    messageChars[31] = (char) (messageChars[22] ^ 0x40);
                    messageChars[5] = (char) (messageChars[3] ^ 0x18);
                    messageChars[15] = (char) (messageChars[21] ^ 0x3f);
                    messageChars[14] = (char) (messageChars[24] ^ 0x3e);
                    messageChars[27] = (char) (messageChars[44] ^ 0x1d);
                    messageChars[26] = (char) (messageChars[1] ^ 0x21);
                    messageChars[33] = (char) (messageChars[40] ^ 0xb);
                    messageChars[0] = (char) (messageChars[31] ^ 0xc);
                    messageChars[39] = (char) (messageChars[49] ^ 0x47);
                    messageChars[18] = (char) (messageChars[47] ^ 5);
                    messageChars[20] = (char) (messageChars[38] ^ 0x54);
                    messageChars[42] = (char) (messageChars[33] ^ 0x42);
                    messageChars[23] = (char) (messageChars[30] ^ 4);
                    messageChars[36] = (char) (messageChars[24] ^ 0x59);
                    messageChars[41] = (char) (messageChars[31] ^ 0x5f);
                    messageChars[28] = (char) (messageChars[4] ^ 0x1a);
                    String message = new String(messageChars).intern();
                    char[] tagChars = new char[22];
                    tagChars[3] = (char) (0x7d2d ^ 0x7d4a);
                    tagChars[9] = (char) (tagChars[3] ^ 0x1e);
                    tagChars[17] = (char) (tagChars[3] ^ 0x14);
                    tagChars[4] = (char) (tagChars[3] ^ 0xb);
                    tagChars[19] = (char) (tagChars[9] ^ 0xd);
                    tagChars[14] = (char) (tagChars[3] ^ 0xe);
                    tagChars[18] = (char) (tagChars[9] ^ 0x2c);
                    tagChars[21] = (char) (tagChars[14] ^ 5);
                    tagChars[13] = (char) (tagChars[18] ^ 0x23);
                    tagChars[11] = (char) (tagChars[19] ^ 0x11);
                    tagChars[8] = (char) (tagChars[13] ^ 0x17);
                    tagChars[0] = (char) (tagChars[14] ^ 0x2e);
                    tagChars[16] = (char) (tagChars[8] ^ 4);
                    tagChars[12] = (char) (tagChars[3] ^ 0x15);
                    tagChars[20] = (char) (tagChars[21] ^ 5);
                    tagChars[10] = (char) (tagChars[20] ^ 0x3a);
                    tagChars[7] = (char) (tagChars[8] ^ 0xd);
                    tagChars[5] = (char) (tagChars[8] ^ 4);
                    tagChars[2] = (char) (tagChars[18] ^ 0x3a);
                    tagChars[6] = (char) (tagChars[5] ^ 0x35);
                    tagChars[15] = (char) (tagChars[13] ^ 0x15);
                    tagChars[1] = (char) (tagChars[15] ^ 0xc);
                    // The tag and the caller-prefixed message go to p_2.r; break verdict then
                    // leaves with result still 9, so a missing secondary package is never reported
                    // as 1.
                    p_2.r(new String(tagChars).intern(), caller.concat(message));
                    break verdict;
                }
            } else {
                // Keeps the variable definitely assigned; the later checks read it only when
                // checkSecondaryPackage is true.
                secondaryPackageInfo = null;
            }
            // Everything in this block needs the services package; a failed package or application
            // lookup exits through break missing.
            missing: {
                PackageInfo servicesPackageInfo;
                try {
                    // 64 is PackageManager.GET_SIGNATURES, so signatures[0] is available for the
                    // comparison further down.
                    servicesPackageInfo = packageManager.getPackageInfo(new String(servicesPackageChars(1540544542 - 1075721092 + 41)).intern(), 64);
                } catch (PackageManager.NameNotFoundException e) {
                    // Together with a failed application lookup below, a missing services package
                    // is one of the two cases that lead to result 1 rather than 9.
                    String caller = String.valueOf(callerPackage);
                    String message = new String(missingPackageMessageChars(521549321 + 1212205274 + 121)).intern();
                    // Here both the message and the tag come from helper methods rather than
                    // inline arrays; break missing then reaches the assignment of 1.
                    p_2.r(new String(logTagChars(428786604 - -70222602 - 33)).intern(), caller.concat(message));
                    break missing;
                }
                // The verifier is fetched for each call with the context; its answer decides
                // whether the installed services package carries an accepted signing certificate.
                com.google.android.gms.common.GoogleSignatureVerifier verifier = com.google.android.gms.common.GoogleSignatureVerifier.getInstance(context);
                // A package that is found but not accepted by the verifier gives result 9, not 1,
                // and the secondary and version checks are skipped.
                if (!verifier.isGooglePublicSignedPackage(servicesPackageInfo)) {
                    String caller = String.valueOf(callerPackage);
                    // 63-character message seeded at slot 34.
                    char[] messageChars = new char[63];
                    messageChars[34] = (char) (0xfffff375 ^ 0xfffff301);
                    messageChars[41] = (char) (messageChars[34] ^ 0x54);
                    messageChars[36] = (char) (messageChars[41] ^ 0x54);
                    messageChars[28] = (char) (messageChars[36] ^ 0x11);
                    messageChars[58] = (char) (messageChars[34] ^ 0x15);
                    messageChars[10] = (char) (messageChars[41] ^ 0x67);
                    messageChars[50] = (char) (messageChars[36] ^ 0x11);
                    messageChars[55] = (char) (messageChars[58] ^ 8);
                    messageChars[7] = (char) (messageChars[34] ^ 0x11);
                    messageChars[15] = (char) (messageChars[7] ^ 0);
                    messageChars[39] = (char) (messageChars[15] ^ 0xc);
                    messageChars[5] = (char) (messageChars[58] ^ 8);
                    messageChars[46] = (char) (messageChars[50] ^ 4);
                    messageChars[54] = (char) (messageChars[58] ^ 0x41);
                    messageChars[38] = (char) (messageChars[28] ^ 0);
                    messageChars[59] = (char) (messageChars[55] ^ 5);
                    messageChars[32] = (char) (messageChars[36] ^ 0x16);
                    messageChars[0] = (char) (messageChars[41] ^ 0);
                    messageChars[43] = (char) (messageChars[0] ^ 0x49);
                    messageChars[33] = (char) (messageChars[7] ^ 0x10);
                    messageChars[20] = (char) (messageChars[46] ^ 0x18);
                    messageChars[8] = (char) (messageChars[28] ^ 0x16);
                    messageChars[37] = (char) (messageChars[8] ^ 0x1b);
                    messageChars[31] = (char) (messageChars[36] ^ 0x54);
                    messageChars[52] = (char) (messageChars[15] ^ 0xc);
                    messageChars[60] = (char) (messageChars[55] ^ 0);
                    messageChars[49] = (char) (messageChars[33] ^ 7);
                    messageChars[30] = (char) (messageChars[32] ^ 0x4e);
                    messageChars[11] = (char) (messageChars[58] ^ 0xe);
                    messageChars[51] = (char) (messageChars[0] ^ 0);
                    messageChars[3] = (char) (messageChars[36] ^ 5);
                    messageChars[6] = (char) (messageChars[11] ^ 0x1d);
                    messageChars[61] = (char) (messageChars[33] ^ 0x11);
                    messageChars[22] = (char) (messageChars[31] ^ 0x53);
                    messageChars[42] = (char) (messageChars[10] ^ 0x34);
                    messageChars[2] = (char) (messageChars[54] ^ 0x45);
                    messageChars[17] = (char) (messageChars[36] ^ 0x24);
                    messageChars[14] = (char) (messageChars[22] ^ 0x1f);
                    messageChars[44] = (char) (messageChars[54] ^ 0x47);
                    messageChars[45] = (char) (messageChars[51] ^ 0x4e);
                    messageChars[57] = (char) (messageChars[54] ^ 0x56);
                    messageChars[27] = (char) (messageChars[22] ^ 0x10);
                    messageChars[62] = (char) (messageChars[32] ^ 0x4c);
                    messageChars[26] = (char) (messageChars[46] ^ 8);
                    messageChars[13] = (char) (messageChars[10] ^ 0x20);
                    messageChars[4] = (char) (messageChars[46] ^ 0x14);
                    messageChars[21] = (char) (messageChars[10] ^ 0x67);
                    messageChars[25] = (char) (messageChars[20] ^ 0xf);
                    messageChars[53] = (char) (messageChars[28] ^ 0x16);
                    messageChars[24] = (char) (messageChars[20] ^ 0xb);
                    messageChars[1] = (char) (messageChars[10] ^ 0x35);
                    messageChars[29] = (char) (messageChars[2] ^ 0x16);
                    messageChars[18] = (char) (messageChars[7] ^ 9);
                    messageChars[16] = (char) (messageChars[8] ^ 0x53);
                    messageChars[48] = (char) (messageChars[39] ^ 0x1c);
                    messageChars[47] = (char) (messageChars[6] ^ 6);
                    messageChars[35] = (char) (messageChars[7] ^ 0x45);
                    messageChars[9] = (char) (messageChars[6] ^ 0x52);
                    messageChars[12] = (char) (messageChars[28] ^ 0xa);
                    messageChars[19] = (char) (messageChars[34] ^ 0x15);
                    messageChars[40] = (char) (messageChars[30] ^ 0x5e);
                    messageChars[56] = (char) (messageChars[2] ^ 0xb);
                    messageChars[23] = (char) (messageChars[42] ^ 0x16);
                    String message = new String(messageChars).intern();
                    char[] tagChars = new char[22];
                    tagChars[18] = (char) (0xffffce9e ^ 0xffffcecb);
                    tagChars[19] = (char) (tagChars[18] ^ 0x21);
                    tagChars[15] = (char) (tagChars[18] ^ 0x36);
                    tagChars[14] = (char) (tagChars[18] ^ 0x3c);
                    tagChars[2] = (char) (tagChars[15] ^ 0xc);
                    tagChars[13] = (char) (tagChars[2] ^ 0x19);
                    tagChars[21] = (char) (tagChars[18] ^ 0x39);
                    tagChars[0] = (char) (tagChars[13] ^ 0x31);
                    tagChars[10] = (char) (tagChars[13] ^ 0x25);
                    tagChars[1] = (char) (tagChars[0] ^ 0x28);
                    tagChars[11] = (char) (tagChars[2] ^ 0xa);
                    tagChars[17] = (char) (tagChars[1] ^ 0x1c);
                    tagChars[8] = (char) (tagChars[18] ^ 0x34);
                    tagChars[9] = (char) (tagChars[1] ^ 0x16);
                    tagChars[3] = (char) (tagChars[15] ^ 4);
                    tagChars[20] = (char) (tagChars[0] ^ 0x2e);
                    tagChars[6] = (char) (tagChars[3] ^ 0x37);
                    tagChars[4] = (char) (tagChars[15] ^ 0xf);
                    tagChars[16] = (char) (tagChars[15] ^ 6);
                    tagChars[7] = (char) (tagChars[3] ^ 0xb);
                    tagChars[12] = (char) (tagChars[6] ^ 0x22);
                    tagChars[5] = (char) (tagChars[8] ^ 4);
                    // The tag and caller-prefixed message go to p_2.r before leaving with result
                    // 9.
                    p_2.r(new String(tagChars).intern(), caller.concat(message));
                    break verdict;
                }
                // The secondary package faces the same verifier test as the services package.
                if (checkSecondaryPackage) {
                    // Guards the read below; Preconditions.checkNotNull throws
                    // NullPointerException for null.
                    Preconditions.checkNotNull(secondaryPackageInfo);
                    if (!com.google.android.gms.common.GoogleSignatureVerifier.getInstance(context).isGooglePublicSignedPackage(secondaryPackageInfo)) {
                        String caller = String.valueOf(callerPackage);
                        // 58-character message seeded at slot 19.
                        char[] messageChars = new char[58];
                        messageChars[19] = (char) (0x1a51 ^ 0x1a30);
                        messageChars[47] = (char) (messageChars[19] ^ 8);
                        messageChars[13] = (char) (messageChars[47] ^ 0xe);
                        messageChars[34] = (char) (messageChars[19] ^ 0x15);
                        messageChars[51] = (char) (messageChars[47] ^ 7);
                        messageChars[36] = (char) (messageChars[51] ^ 0x4e);
                        messageChars[26] = (char) (messageChars[19] ^ 4);
                        messageChars[56] = (char) (messageChars[47] ^ 0xd);
                        messageChars[9] = (char) (messageChars[13] ^ 0x47);
                        messageChars[55] = (char) (messageChars[56] ^ 0xd);
                        messageChars[49] = (char) (messageChars[47] ^ 0x49);
                        messageChars[6] = (char) (messageChars[51] ^ 0x1c);
                        messageChars[37] = (char) (messageChars[9] ^ 0x53);
                        messageChars[44] = (char) (messageChars[19] ^ 0x13);
                        messageChars[11] = (char) (messageChars[26] ^ 0xa);
                        messageChars[20] = (char) (messageChars[19] ^ 0x18);
                        messageChars[39] = (char) (messageChars[56] ^ 3);
                        messageChars[31] = (char) (messageChars[9] ^ 0x54);
                        messageChars[38] = (char) (messageChars[26] ^ 0xc);
                        messageChars[17] = (char) (messageChars[39] ^ 0x37);
                        messageChars[45] = (char) (messageChars[19] ^ 4);
                        messageChars[10] = (char) (messageChars[55] ^ 0x2e);
                        messageChars[50] = (char) (messageChars[11] ^ 6);
                        messageChars[41] = (char) (messageChars[49] ^ 0x41);
                        messageChars[46] = (char) (messageChars[36] ^ 0);
                        messageChars[33] = (char) (messageChars[49] ^ 0x49);
                        messageChars[30] = (char) (messageChars[39] ^ 0x12);
                        messageChars[22] = (char) (messageChars[56] ^ 0x37);
                        messageChars[27] = (char) (messageChars[26] ^ 0x49);
                        messageChars[1] = (char) (messageChars[49] ^ 0x52);
                        messageChars[29] = (char) (messageChars[31] ^ 0x16);
                        messageChars[42] = (char) (messageChars[33] ^ 0x1d);
                        messageChars[15] = (char) (messageChars[29] ^ 7);
                        messageChars[8] = (char) (messageChars[50] ^ 0x1a);
                        messageChars[12] = (char) (messageChars[11] ^ 0);
                        messageChars[25] = (char) (messageChars[46] ^ 0x52);
                        messageChars[5] = (char) (messageChars[11] ^ 6);
                        messageChars[21] = (char) (messageChars[47] ^ 0x49);
                        messageChars[57] = (char) (messageChars[6] ^ 0x5c);
                        messageChars[35] = (char) (messageChars[5] ^ 0x1a);
                        messageChars[0] = (char) (messageChars[45] ^ 0x45);
                        messageChars[52] = (char) (messageChars[44] ^ 4);
                        messageChars[40] = (char) (messageChars[31] ^ 0x1a);
                        messageChars[48] = (char) (messageChars[57] ^ 0x5d);
                        messageChars[7] = (char) (messageChars[21] ^ 0x45);
                        messageChars[43] = (char) (messageChars[21] ^ 0x55);
                        messageChars[2] = (char) (messageChars[45] ^ 0);
                        messageChars[32] = (char) (messageChars[15] ^ 0x45);
                        messageChars[53] = (char) (messageChars[15] ^ 4);
                        messageChars[28] = (char) (messageChars[35] ^ 0x53);
                        messageChars[14] = (char) (messageChars[55] ^ 5);
                        messageChars[23] = (char) (messageChars[27] ^ 0x58);
                        messageChars[18] = (char) (messageChars[37] ^ 0x1f);
                        messageChars[24] = (char) (messageChars[17] ^ 0x3f);
                        messageChars[16] = (char) (messageChars[41] ^ 0x41);
                        messageChars[4] = (char) (messageChars[15] ^ 0x10);
                        messageChars[54] = (char) (messageChars[22] ^ 0x3f);
                        messageChars[3] = (char) (messageChars[31] ^ 5);
                        String message = new String(messageChars).intern();
                        char[] tagChars = new char[22];
                        tagChars[16] = (char) (0xffffb178 ^ 0xffffb11d);
                        tagChars[6] = (char) (tagChars[16] ^ 0x35);
                        tagChars[9] = (char) (tagChars[16] ^ 0x1c);
                        tagChars[11] = (char) (tagChars[16] ^ 0);
                        tagChars[0] = (char) (tagChars[9] ^ 0x3e);
                        tagChars[15] = (char) (tagChars[16] ^ 6);
                        tagChars[5] = (char) (tagChars[9] ^ 0x1c);
                        tagChars[4] = (char) (tagChars[9] ^ 0x15);
                        tagChars[2] = (char) (tagChars[6] ^ 0x3f);
                        tagChars[1] = (char) (tagChars[6] ^ 0x3f);
                        tagChars[12] = (char) (tagChars[9] ^ 0xb);
                        tagChars[20] = (char) (tagChars[4] ^ 5);
                        tagChars[21] = (char) (tagChars[20] ^ 5);
                        tagChars[3] = (char) (tagChars[1] ^ 8);
                        tagChars[17] = (char) (tagChars[2] ^ 0x1c);
                        tagChars[19] = (char) (tagChars[3] ^ 0x13);
                        tagChars[13] = (char) (tagChars[6] ^ 0x26);
                        tagChars[10] = (char) (tagChars[15] ^ 0x30);
                        tagChars[14] = (char) (tagChars[2] ^ 6);
                        tagChars[18] = (char) (tagChars[21] ^ 0x39);
                        tagChars[7] = (char) (tagChars[15] ^ 0xf);
                        tagChars[8] = (char) (tagChars[19] ^ 0x15);
                        p_2.r(new String(tagChars).intern(), caller.concat(message));
                        break verdict;
                    }
                }
                // Compares only the first signature of each package using Signature.equals. A
                // different first signer gives result 9 even when both packages passed the
                // verifier. When checkSecondaryPackage is false, the && stops at once.
                if (checkSecondaryPackage && secondaryPackageInfo != null && !secondaryPackageInfo.signatures[0].equals(servicesPackageInfo.signatures[0])) {
                    String caller = String.valueOf(callerPackage);
                    // 90-character message seeded at slot 69.
                    char[] messageChars = new char[90];
                    messageChars[69] = (char) (0xffffb14e ^ 0xffffb109);
                    messageChars[83] = (char) (messageChars[69] ^ 0x35);
                    messageChars[84] = (char) (messageChars[69] ^ 0x31);
                    messageChars[34] = (char) (messageChars[84] ^ 2);
                    messageChars[8] = (char) (messageChars[34] ^ 7);
                    messageChars[61] = (char) (messageChars[34] ^ 0);
                    messageChars[49] = (char) (messageChars[69] ^ 0x22);
                    messageChars[48] = (char) (messageChars[8] ^ 0x1c);
                    messageChars[42] = (char) (messageChars[48] ^ 0x1b);
                    messageChars[86] = (char) (messageChars[69] ^ 0x24);
                    messageChars[21] = (char) (messageChars[49] ^ 0x45);
                    messageChars[85] = (char) (messageChars[42] ^ 0x1d);
                    messageChars[45] = (char) (messageChars[85] ^ 0xc);
                    messageChars[71] = (char) (messageChars[48] ^ 0);
                    messageChars[70] = (char) (messageChars[49] ^ 0xa);
                    messageChars[77] = (char) (messageChars[8] ^ 0x1f);
                    messageChars[58] = (char) (messageChars[86] ^ 0);
                    messageChars[38] = (char) (messageChars[77] ^ 5);
                    messageChars[22] = (char) (messageChars[21] ^ 0x73);
                    messageChars[39] = (char) (messageChars[69] ^ 0x20);
                    messageChars[76] = (char) (messageChars[38] ^ 0x39);
                    messageChars[18] = (char) (messageChars[21] ^ 0x4c);
                    messageChars[52] = (char) (messageChars[61] ^ 0x53);
                    messageChars[33] = (char) (messageChars[21] ^ 0x49);
                    messageChars[9] = (char) (messageChars[42] ^ 0x54);
                    messageChars[75] = (char) (messageChars[9] ^ 0);
                    messageChars[17] = (char) (messageChars[42] ^ 0x24);
                    messageChars[54] = (char) (messageChars[42] ^ 0x54);
                    messageChars[1] = (char) (messageChars[71] ^ 0x1d);
                    messageChars[46] = (char) (messageChars[21] ^ 0);
                    messageChars[47] = (char) (messageChars[49] ^ 1);
                    messageChars[63] = (char) (messageChars[70] ^ 0xe);
                    messageChars[4] = (char) (messageChars[85] ^ 0x1c);
                    messageChars[53] = (char) (messageChars[84] ^ 2);
                    messageChars[43] = (char) (messageChars[9] ^ 0x55);
                    messageChars[57] = (char) (messageChars[75] ^ 0x54);
                    messageChars[78] = (char) (messageChars[48] ^ 0xe);
                    messageChars[32] = (char) (messageChars[54] ^ 0);
                    messageChars[3] = (char) (messageChars[78] ^ 0x10);
                    messageChars[27] = (char) (messageChars[47] ^ 0x48);
                    messageChars[81] = (char) (messageChars[58] ^ 0x10);
                    messageChars[73] = (char) (messageChars[71] ^ 3);
                    messageChars[20] = (char) (messageChars[34] ^ 0xd);
                    messageChars[62] = (char) (messageChars[32] ^ 0x48);
                    messageChars[19] = (char) (messageChars[85] ^ 8);
                    messageChars[30] = (char) (messageChars[49] ^ 0x10);
                    messageChars[64] = (char) (messageChars[83] ^ 6);
                    messageChars[50] = (char) (messageChars[75] ^ 0x53);
                    messageChars[25] = (char) (messageChars[86] ^ 0x11);
                    messageChars[87] = (char) (messageChars[9] ^ 0x45);
                    messageChars[59] = (char) (messageChars[49] ^ 0xd);
                    messageChars[66] = (char) (messageChars[58] ^ 0xc);
                    messageChars[65] = (char) (messageChars[85] ^ 0x49);
                    messageChars[26] = (char) (messageChars[78] ^ 4);
                    messageChars[44] = (char) (messageChars[19] ^ 0x13);
                    messageChars[67] = (char) (messageChars[34] ^ 0x12);
                    messageChars[2] = (char) (messageChars[62] ^ 0xd);
                    messageChars[82] = (char) (messageChars[8] ^ 0x16);
                    messageChars[68] = (char) (messageChars[9] ^ 0);
                    messageChars[28] = (char) (messageChars[49] ^ 0x45);
                    messageChars[12] = (char) (messageChars[64] ^ 0x1b);
                    messageChars[80] = (char) (messageChars[33] ^ 0x49);
                    messageChars[56] = (char) (messageChars[53] ^ 0x15);
                    messageChars[0] = (char) (messageChars[2] ^ 0x45);
                    messageChars[37] = (char) (messageChars[48] ^ 0x1c);
                    messageChars[14] = (char) (messageChars[77] ^ 0);
                    messageChars[5] = (char) (messageChars[45] ^ 0xc);
                    messageChars[36] = (char) (messageChars[57] ^ 0x54);
                    messageChars[11] = (char) (messageChars[75] ^ 0x4f);
                    messageChars[10] = (char) (messageChars[85] ^ 0x2e);
                    messageChars[60] = (char) (messageChars[67] ^ 0x46);
                    messageChars[13] = (char) (messageChars[86] ^ 4);
                    messageChars[88] = (char) (messageChars[2] ^ 0x16);
                    messageChars[15] = (char) (messageChars[33] ^ 0xc);
                    messageChars[74] = (char) (messageChars[8] ^ 0x16);
                    messageChars[79] = (char) (messageChars[77] ^ 0x15);
                    messageChars[51] = (char) (messageChars[62] ^ 6);
                    messageChars[24] = (char) (messageChars[3] ^ 0x1e);
                    messageChars[23] = (char) (messageChars[62] ^ 0x1c);
                    messageChars[41] = (char) (messageChars[52] ^ 0x46);
                    messageChars[29] = (char) (messageChars[52] ^ 0x45);
                    messageChars[72] = (char) (messageChars[23] ^ 0x13);
                    messageChars[16] = (char) (messageChars[78] ^ 0x41);
                    messageChars[55] = (char) (messageChars[73] ^ 1);
                    messageChars[7] = (char) (messageChars[52] ^ 0x42);
                    messageChars[6] = (char) (messageChars[26] ^ 0x17);
                    messageChars[40] = (char) (messageChars[88] ^ 0x1d);
                    messageChars[89] = (char) (messageChars[66] ^ 0x41);
                    messageChars[35] = (char) (messageChars[27] ^ 0x5f);
                    messageChars[31] = (char) (messageChars[71] ^ 0x1b);
                    String message = new String(messageChars).intern();
                    // Tag rebuilt from slot 19; the tag is rebuilt here rather than shared with
                    // the other branches.
                    char[] tagChars = new char[22];
                    tagChars[19] = (char) (0x14a1 ^ 0x14d5);
                    tagChars[8] = (char) (tagChars[19] ^ 0x15);
                    tagChars[9] = (char) (tagChars[8] ^ 0x18);
                    tagChars[2] = (char) (tagChars[19] ^ 0x1b);
                    tagChars[14] = (char) (tagChars[9] ^ 0x10);
                    tagChars[11] = (char) (tagChars[19] ^ 0x11);
                    tagChars[5] = (char) (tagChars[11] ^ 0);
                    tagChars[15] = (char) (tagChars[5] ^ 6);
                    tagChars[0] = (char) (tagChars[15] ^ 0x24);
                    tagChars[13] = (char) (tagChars[5] ^ 0x13);
                    tagChars[1] = (char) (tagChars[11] ^ 0xa);
                    tagChars[4] = (char) (tagChars[9] ^ 0x15);
                    tagChars[10] = (char) (tagChars[9] ^ 0x2a);
                    tagChars[7] = (char) (tagChars[0] ^ 0x2b);
                    tagChars[18] = (char) (tagChars[19] ^ 0x21);
                    tagChars[17] = (char) (tagChars[8] ^ 0x12);
                    tagChars[21] = (char) (tagChars[0] ^ 0x2b);
                    tagChars[20] = (char) (tagChars[4] ^ 5);
                    tagChars[3] = (char) (tagChars[8] ^ 6);
                    tagChars[12] = (char) (tagChars[14] ^ 0x1b);
                    tagChars[6] = (char) (tagChars[21] ^ 0x3c);
                    tagChars[16] = (char) (tagChars[10] ^ 0x36);
                    p_2.r(new String(tagChars).intern(), caller.concat(message));
                    break verdict;
                }
                // PackageInfo.versionCode is the int form of the version; on newer platform levels
                // it holds the low 32 bits of the long version code.
                int versionCode = servicesPackageInfo.versionCode;
                // Both sides drop their last three digits before comparing, with -1 kept as -1.
                // For example, installed 12450999 becomes 12450 and required 12451000 becomes
                // 12451; 12450 < 12451, so result is 2. Installed 12451999 becomes 12451, which is
                // not less, so it passes.
                if ((versionCode == -1 ? -1 : versionCode / 1000) < (requiredMinimumVersionCode != -1 ? requiredMinimumVersionCode / 1000 : -1)) {
                    // 37-character message prefix; the caller package name, the required code and
                    // the found code are appended to it.
                    char[] prefixChars = new char[37];
                    prefixChars[2] = (char) (0xffffbde0 ^ 0xffffbd8f);
                    prefixChars[18] = (char) (prefixChars[2] ^ 0xa);
                    prefixChars[35] = (char) (prefixChars[18] ^ 0x17);
                    prefixChars[13] = (char) (prefixChars[2] ^ 0xa);
                    prefixChars[27] = (char) (prefixChars[13] ^ 0x45);
                    prefixChars[10] = (char) (prefixChars[13] ^ 0x1c);
                    prefixChars[28] = (char) (prefixChars[10] ^ 0x1d);
                    prefixChars[26] = (char) (prefixChars[27] ^ 0x46);
                    prefixChars[14] = (char) (prefixChars[27] ^ 0x52);
                    prefixChars[3] = (char) (prefixChars[13] ^ 2);
                    prefixChars[7] = (char) (prefixChars[2] ^ 0x3f);
                    prefixChars[22] = (char) (prefixChars[35] ^ 7);
                    prefixChars[19] = (char) (prefixChars[7] ^ 0x23);
                    prefixChars[30] = (char) (prefixChars[19] ^ 7);
                    prefixChars[29] = (char) (prefixChars[7] ^ 0x31);
                    prefixChars[24] = (char) (prefixChars[30] ^ 0x54);
                    prefixChars[34] = (char) (prefixChars[2] ^ 0);
                    prefixChars[8] = (char) (prefixChars[10] ^ 0x15);
                    prefixChars[20] = (char) (prefixChars[28] ^ 0x44);
                    prefixChars[23] = (char) (prefixChars[19] ^ 7);
                    prefixChars[25] = (char) (prefixChars[30] ^ 0x1b);
                    prefixChars[15] = (char) (prefixChars[10] ^ 0xf);
                    prefixChars[36] = (char) (prefixChars[20] ^ 0);
                    prefixChars[33] = (char) (prefixChars[28] ^ 2);
                    prefixChars[4] = (char) (prefixChars[3] ^ 0xb);
                    prefixChars[12] = (char) (prefixChars[28] ^ 0x17);
                    prefixChars[1] = (char) (prefixChars[7] ^ 0x3f);
                    prefixChars[17] = (char) (prefixChars[8] ^ 0xf);
                    prefixChars[31] = (char) (prefixChars[33] ^ 3);
                    prefixChars[5] = (char) (prefixChars[1] ^ 0xa);
                    prefixChars[21] = (char) (prefixChars[36] ^ 0x4f);
                    prefixChars[9] = (char) (prefixChars[24] ^ 0x41);
                    prefixChars[16] = (char) (prefixChars[4] ^ 5);
                    prefixChars[6] = (char) (prefixChars[5] ^ 0x45);
                    prefixChars[11] = (char) (prefixChars[18] ^ 0x45);
                    prefixChars[0] = (char) (prefixChars[15] ^ 0x31);
                    prefixChars[32] = (char) (prefixChars[11] ^ 0);
                    String prefix = new String(prefixChars).intern();
                    // StringBuilder.append(String) writes "null" for a null callerPackage instead
                    // of throwing.
                    StringBuilder sb = new StringBuilder(prefix).append(callerPackage);
                    // Twelve-character text placed before requiredMinimumVersionCode; an
                    // 11-character text from foundChars precedes versionCode.
                    char[] requiredChars = new char[12];
                    requiredChars[0] = (char) (0xffffdc9d ^ 0xffffdcb3);
                    requiredChars[1] = (char) (requiredChars[0] ^ 0xe);
                    requiredChars[5] = (char) (requiredChars[0] ^ 0x5f);
                    requiredChars[7] = (char) (requiredChars[0] ^ 0x47);
                    requiredChars[4] = (char) (requiredChars[1] ^ 0x45);
                    requiredChars[8] = (char) (requiredChars[0] ^ 0x5c);
                    requiredChars[6] = (char) (requiredChars[1] ^ 0x55);
                    requiredChars[2] = (char) (requiredChars[7] ^ 0x49);
                    requiredChars[9] = (char) (requiredChars[4] ^ 0);
                    requiredChars[10] = (char) (requiredChars[7] ^ 0x1a);
                    requiredChars[3] = (char) (requiredChars[5] ^ 0x23);
                    requiredChars[11] = (char) (requiredChars[5] ^ 0x51);
                    StringBuilder sbWithRequired = sb.append(new String(requiredChars).intern()).append(requiredMinimumVersionCode);
                    char[] foundChars = new char[11];
                    foundChars[2] = (char) (0xffffae0e ^ 0xffffae7b);
                    foundChars[10] = (char) (foundChars[2] ^ 0x55);
                    foundChars[1] = (char) (foundChars[10] ^ 0x42);
                    foundChars[9] = (char) (foundChars[1] ^ 6);
                    foundChars[8] = (char) (foundChars[1] ^ 0xc);
                    foundChars[6] = (char) (foundChars[1] ^ 0xd);
                    foundChars[7] = (char) (foundChars[2] ^ 0);
                    foundChars[0] = (char) (foundChars[1] ^ 0x42);
                    foundChars[3] = (char) (foundChars[8] ^ 0x1a);
                    foundChars[5] = (char) (foundChars[1] ^ 4);
                    foundChars[4] = (char) (foundChars[9] ^ 0x44);
                    // The message prints the raw codes, not the values divided by 1000 that were
                    // compared, so 12450999 against 12451000 is shown as given.
                    String message = sbWithRequired.append(new String(foundChars).intern()).append(versionCode).toString();
                    char[] tagChars = new char[22];
                    tagChars[10] = (char) (0x3892 ^ 0x38c1);
                    tagChars[20] = (char) (tagChars[10] ^ 0x3a);
                    tagChars[16] = (char) (tagChars[20] ^ 0xc);
                    tagChars[19] = (char) (tagChars[10] ^ 0x27);
                    tagChars[3] = (char) (tagChars[10] ^ 0x34);
                    tagChars[7] = (char) (tagChars[19] ^ 0x18);
                    tagChars[6] = (char) (tagChars[16] ^ 0x35);
                    tagChars[8] = (char) (tagChars[10] ^ 0x32);
                    tagChars[4] = (char) (tagChars[16] ^ 9);
                    tagChars[0] = (char) (tagChars[16] ^ 0x22);
                    tagChars[11] = (char) (tagChars[3] ^ 2);
                    tagChars[5] = (char) (tagChars[3] ^ 2);
                    tagChars[9] = (char) (tagChars[7] ^ 0x15);
                    tagChars[15] = (char) (tagChars[16] ^ 6);
                    tagChars[2] = (char) (tagChars[8] ^ 0xe);
                    tagChars[13] = (char) (tagChars[19] ^ 2);
                    tagChars[18] = (char) (tagChars[15] ^ 0x36);
                    tagChars[17] = (char) (tagChars[7] ^ 0x1f);
                    tagChars[14] = (char) (tagChars[9] ^ 0x10);
                    tagChars[12] = (char) (tagChars[11] ^ 0x17);
                    tagChars[1] = (char) (tagChars[12] ^ 0x1d);
                    tagChars[21] = (char) (tagChars[20] ^ 5);
                    // Unlike most branches, this one hands p_2.r the message without the bare
                    // caller prefix, because callerPackage is already inside it.
                    p_2.r(new String(tagChars).intern(), message);
                    // 2 marks a services package that is present and accepted but older than
                    // required; the enabled check is not reached.
                    result = 2;
                    break verdict;
                }
                // PackageInfo.applicationInfo can be null; only then is a separate
                // getApplicationInfo lookup made.
                ApplicationInfo applicationInfo = servicesPackageInfo.applicationInfo;
                if (applicationInfo == null) {
                    try {
                        // Looks up the package named by applicationPackageChars with flags 0;
                        // afterwards only the enabled field is read.
                        applicationInfo = packageManager.getApplicationInfo(new String(applicationPackageChars((0x2ae22539 ^ 0x7f571c2c) - 22)).intern(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        String caller = String.valueOf(callerPackage);
                        String message = new String(appInfoMissingMessageChars(963953493 + 316641024 - 58)).intern();
                        // The message comes from appInfoMissingMessageChars and the tag from this
                        // inline array; p_2.u also receives the exception.
                        char[] tagChars = new char[22];
                        tagChars[7] = (char) (0xffff9d7c ^ 0xffff9d10);
                        tagChars[1] = (char) (tagChars[7] ^ 3);
                        tagChars[13] = (char) (tagChars[7] ^ 0x1a);
                        tagChars[8] = (char) (tagChars[13] ^ 0x17);
                        tagChars[10] = (char) (tagChars[1] ^ 0x3c);
                        tagChars[14] = (char) (tagChars[8] ^ 8);
                        tagChars[19] = (char) (tagChars[8] ^ 0x15);
                        tagChars[15] = (char) (tagChars[13] ^ 0x15);
                        tagChars[6] = (char) (tagChars[15] ^ 0x33);
                        tagChars[21] = (char) (tagChars[7] ^ 0);
                        tagChars[20] = (char) (tagChars[21] ^ 5);
                        tagChars[11] = (char) (tagChars[15] ^ 6);
                        tagChars[0] = (char) (tagChars[6] ^ 0x17);
                        tagChars[9] = (char) (tagChars[19] ^ 0xd);
                        tagChars[2] = (char) (tagChars[10] ^ 0x3c);
                        tagChars[5] = (char) (tagChars[8] ^ 4);
                        tagChars[16] = (char) (tagChars[0] ^ 0x22);
                        tagChars[12] = (char) (tagChars[13] ^ 4);
                        tagChars[18] = (char) (tagChars[11] ^ 0x30);
                        tagChars[3] = (char) (tagChars[19] ^ 0x13);
                        tagChars[17] = (char) (tagChars[14] ^ 0x1a);
                        tagChars[4] = (char) (tagChars[0] ^ 0x2b);
                        p_2.u(new String(tagChars).intern(), caller.concat(message), e);
                        // Handled like a missing services package: the break leads to result 1.
                        break missing;
                    }
                }
                // A disabled package gives 3 even though it passed every earlier check.
                if (!applicationInfo.enabled) {
                    result = 3;
                    break verdict;
                }
                // 0 is set only after the existence, verifier, secondary, version and enabled
                // checks have all passed.
                result = 0;
                break verdict;
            }
            // Reached only through break missing.
            result = 1;
        }
        // Remaps result. For 1, InstallVerifier.isInstallerActive(context) decides whether 18 is
        // returned instead; for 18, updatingAllowed decides; every other value passes through
        // unchanged. For example, an absent services package while the installer reports active
        // returns 18, not 1.
        boolean reportUpdating = result != 18 ? (result == 1 ? InstallVerifier.isInstallerActive(context) : false) : updatingAllowed;
        if (reportUpdating) {
            return 18;
        }
        // Without the remap, the value returned is one of 0, 1, 2, 3 or 9.
        return result;
    }

    /* Each helper below rebuilds an obfuscated string from its key. */

    private static char[] versionMetaKeyChars(int key) {
        // Builds the 30-character key that checkAvailabilityForVersion passes to Bundle.getInt
        // when reading the manifest version. Every slot derives from chars[8] through XOR chains,
        // so each char equals chars[8] XORed with a fixed constant, and a different key shifts all
        // chars by the same bits.
        char[] chars = new char[30];
        // Seed: the key XORed with a constant and cast to char, which keeps the low 16 bits. The
        // caller's key expression is made of constants, so the compiler folds it into one int.
        chars[8] = (char) (0x24c7 ^ key);
        chars[6] = (char) (chars[8] ^ 3);
        chars[20] = (char) (chars[6] ^ 2);
        chars[14] = (char) (chars[6] ^ 0x1d);
        chars[9] = (char) (chars[14] ^ 0x17);
        chars[15] = (char) (chars[9] ^ 0xa);
        chars[18] = (char) (chars[14] ^ 0x5c);
        chars[12] = (char) (chars[15] ^ 1);
        chars[3] = (char) (chars[14] ^ 0x5c);
        chars[7] = (char) (chars[14] ^ 0x15);
        chars[4] = (char) (chars[9] ^ 2);
        // XOR with 0 copies a value: chars[29] equals chars[12], and chars[28] equals chars[15].
        chars[29] = (char) (chars[12] ^ 0);
        chars[28] = (char) (chars[15] ^ 0);
        chars[0] = (char) (chars[28] ^ 0xc);
        chars[19] = (char) (chars[3] ^ 0x49);
        chars[25] = (char) (chars[19] ^ 0x15);
        chars[17] = (char) (chars[9] ^ 1);
        chars[10] = (char) (chars[25] ^ 0x5c);
        chars[21] = (char) (chars[4] ^ 0x14);
        chars[27] = (char) (chars[4] ^ 0xe);
        chars[16] = (char) (chars[7] ^ 0xe);
        chars[1] = (char) (chars[20] ^ 2);
        chars[2] = (char) (chars[20] ^ 0);
        chars[24] = (char) (chars[12] ^ 0xb);
        chars[26] = (char) (chars[9] ^ 0x16);
        chars[13] = (char) (chars[25] ^ 0x16);
        chars[22] = (char) (chars[6] ^ 0x41);
        chars[5] = (char) (chars[25] ^ 0x1d);
        chars[11] = (char) (chars[2] ^ 0xc);
        chars[23] = (char) (chars[19] ^ 0x11);
        // Returns a new array on each call; the caller wraps it in a String and interns it, so the
        // string pool shares one instance across calls.
        return chars;
    }

    private static char[] appInfoMissingMessageChars(int key) {
        // 82-character message used when the services application info cannot be found. It is
        // seeded at slot 36, and each slot reads only slots assigned earlier in the method.
        char[] chars = new char[82];
        // The seed constant is below 0x10000, so the cast only trims high bits coming from the
        // key.
        chars[36] = (char) (0x526f ^ key);
        chars[79] = (char) (chars[36] ^ 0x12);
        chars[37] = (char) (chars[79] ^ 0xe);
        chars[64] = (char) (chars[79] ^ 0x46);
        chars[73] = (char) (chars[37] ^ 1);
        chars[6] = (char) (chars[73] ^ 0x1b);
        chars[40] = (char) (chars[37] ^ 0x4f);
        chars[74] = (char) (chars[40] ^ 0x48);
        chars[81] = (char) (chars[74] ^ 0x41);
        chars[68] = (char) (chars[81] ^ 0x42);
        chars[0] = (char) (chars[73] ^ 0x49);
        chars[31] = (char) (chars[36] ^ 0x54);
        chars[45] = (char) (chars[74] ^ 6);
        chars[51] = (char) (chars[31] ^ 0);
        chars[16] = (char) (chars[81] ^ 0xe);
        chars[80] = (char) (chars[16] ^ 0x4f);
        chars[3] = (char) (chars[64] ^ 0x51);
        chars[17] = (char) (chars[81] ^ 0x7e);
        chars[11] = (char) (chars[51] ^ 0x4f);
        chars[23] = (char) (chars[16] ^ 0x45);
        chars[65] = (char) (chars[11] ^ 0xe);
        chars[59] = (char) (chars[40] ^ 0x53);
        chars[5] = (char) (chars[74] ^ 6);
        chars[21] = (char) (chars[3] ^ 0x51);
        chars[71] = (char) (chars[36] ^ 0x15);
        chars[25] = (char) (chars[37] ^ 0x1e);
        chars[77] = (char) (chars[25] ^ 0x1f);
        chars[62] = (char) (chars[65] ^ 0xf);
        chars[27] = (char) (chars[59] ^ 0x17);
        chars[9] = (char) (chars[80] ^ 0x4f);
        chars[12] = (char) (chars[45] ^ 6);
        chars[7] = (char) (chars[81] ^ 0x4b);
        chars[4] = (char) (chars[77] ^ 0x1c);
        chars[15] = (char) (chars[11] ^ 0xa);
        chars[39] = (char) (chars[74] ^ 0x16);
        chars[38] = (char) (chars[6] ^ 0x17);
        chars[67] = (char) (chars[81] ^ 0x5e);
        chars[75] = (char) (chars[77] ^ 7);
        chars[10] = (char) (chars[68] ^ 0x2b);
        chars[18] = (char) (chars[59] ^ 0x18);
        chars[30] = (char) (chars[68] ^ 0x40);
        chars[78] = (char) (chars[64] ^ 0x4e);
        chars[42] = (char) (chars[6] ^ 0x17);
        chars[47] = (char) (chars[71] ^ 0x12);
        chars[28] = (char) (chars[78] ^ 0xb);
        chars[29] = (char) (chars[17] ^ 0x23);
        chars[61] = (char) (chars[78] ^ 7);
        chars[72] = (char) (chars[4] ^ 1);
        chars[33] = (char) (chars[73] ^ 0x1c);
        chars[52] = (char) (chars[6] ^ 5);
        chars[13] = (char) (chars[75] ^ 9);
        chars[49] = (char) (chars[30] ^ 0x42);
        chars[20] = (char) (chars[59] ^ 0xd);
        chars[41] = (char) (chars[18] ^ 0x1e);
        chars[63] = (char) (chars[51] ^ 0x47);
        chars[1] = (char) (chars[15] ^ 0x17);
        chars[60] = (char) (chars[52] ^ 3);
        chars[46] = (char) (chars[74] ^ 0x1c);
        chars[50] = (char) (chars[9] ^ 0x47);
        chars[24] = (char) (chars[73] ^ 0x1b);
        chars[54] = (char) (chars[27] ^ 6);
        chars[69] = (char) (chars[40] ^ 0x4e);
        chars[8] = (char) (chars[18] ^ 0x1f);
        chars[70] = (char) (chars[9] ^ 0x43);
        chars[22] = (char) (chars[31] ^ 0x53);
        chars[35] = (char) (chars[20] ^ 0x59);
        chars[26] = (char) (chars[35] ^ 0x49);
        chars[14] = (char) (chars[77] ^ 5);
        chars[58] = (char) (chars[23] ^ 0);
        chars[55] = (char) (chars[9] ^ 0x4e);
        chars[53] = (char) (chars[63] ^ 0xf);
        chars[19] = (char) (chars[78] ^ 0xf);
        chars[57] = (char) (chars[13] ^ 0);
        chars[76] = (char) (chars[14] ^ 0x4c);
        chars[34] = (char) (chars[10] ^ 0x33);
        chars[44] = (char) (chars[40] ^ 0x4a);
        chars[2] = (char) (chars[18] ^ 9);
        chars[56] = (char) (chars[71] ^ 0x41);
        chars[43] = (char) (chars[34] ^ 0x54);
        chars[32] = (char) (chars[36] ^ 0x16);
        chars[48] = (char) (chars[53] ^ 1);
        chars[66] = (char) (chars[28] ^ 0x15);
        // The returned array backs the message handed to p_2.u together with the exception.
        return chars;
    }

    private static char[] storeActionChars(int key) {
        // 26-character action for the store Intent, built from slot 23.
        char[] chars = new char[26];
        chars[23] = (char) (0x7763 ^ key);
        chars[18] = (char) (chars[23] ^ 0x20);
        chars[0] = (char) (chars[23] ^ 0x28);
        chars[16] = (char) (chars[18] ^ 0xa);
        chars[14] = (char) (chars[18] ^ 0x47);
        chars[19] = (char) (chars[23] ^ 0x26);
        chars[21] = (char) (chars[0] ^ 0x4f);
        chars[20] = (char) (chars[19] ^ 1);
        chars[12] = (char) (chars[18] ^ 7);
        chars[1] = (char) (chars[21] ^ 0x40);
        chars[6] = (char) (chars[21] ^ 0x4a);
        chars[7] = (char) (chars[12] ^ 0x40);
        chars[5] = (char) (chars[21] ^ 0x47);
        chars[3] = (char) (chars[0] ^ 0x13);
        chars[2] = (char) (chars[16] ^ 7);
        chars[13] = (char) (chars[14] ^ 0x5a);
        // chars[8] and chars[18] are both computed as chars[23] ^ 0x20, so they hold the same
        // char.
        chars[8] = (char) (chars[23] ^ 0x20);
        chars[10] = (char) (chars[2] ^ 0x10);
        chars[9] = (char) (chars[7] ^ 0x40);
        chars[4] = (char) (chars[16] ^ 0xc);
        chars[24] = (char) (chars[16] ^ 0x26);
        chars[25] = (char) (chars[13] ^ 0x23);
        chars[15] = (char) (chars[2] ^ 5);
        chars[22] = (char) (chars[18] ^ 0x3f);
        chars[17] = (char) (chars[19] ^ 0x1b);
        chars[11] = (char) (chars[3] ^ 0x17);
        // The caller interns the resulting String before using it as the Intent action.
        return chars;
    }

    private static char[] logTagChars(int key) {
        // 22-character tag used when the services package lookup fails, seeded at slot 19.
        char[] chars = new char[22];
        chars[19] = (char) (0x46e1 ^ key);
        chars[21] = (char) (chars[19] ^ 0x18);
        chars[18] = (char) (chars[19] ^ 0x21);
        chars[1] = (char) (chars[19] ^ 0x1b);
        chars[16] = (char) (chars[21] ^ 9);
        chars[13] = (char) (chars[21] ^ 0x1a);
        chars[14] = (char) (chars[21] ^ 5);
        chars[10] = (char) (chars[18] ^ 6);
        chars[8] = (char) (chars[21] ^ 0xd);
        chars[7] = (char) (chars[14] ^ 5);
        chars[4] = (char) (chars[1] ^ 3);
        chars[9] = (char) (chars[16] ^ 0x1c);
        chars[20] = (char) (chars[16] ^ 0xc);
        chars[2] = (char) (chars[4] ^ 3);
        chars[0] = (char) (chars[20] ^ 0x2e);
        chars[5] = (char) (chars[9] ^ 0x1c);
        chars[11] = (char) (chars[1] ^ 0xa);
        chars[6] = (char) (chars[20] ^ 0x39);
        chars[17] = (char) (chars[0] ^ 0x34);
        chars[12] = (char) (chars[7] ^ 0x1e);
        chars[15] = (char) (chars[19] ^ 0x17);
        // chars[3] derives from chars[0], which itself comes from chars[20]; the order keeps every
        // read after its write.
        chars[3] = (char) (chars[0] ^ 0x20);
        return chars;
    }

    private static char[] secondFeatureChars(int key) {
        // 30-character system feature name for the second hasSystemFeature probe.
        char[] chars = new char[30];
        // The upper half of the constant is dropped by the char cast, so only the low 16 bits of
        // the XOR survive.
        chars[18] = (char) (0xffffee91 ^ key);
        chars[5] = (char) (chars[18] ^ 0x10);
        chars[15] = (char) (chars[5] ^ 0xc);
        chars[12] = (char) (chars[5] ^ 0x1e);
        chars[21] = (char) (chars[15] ^ 0x4b);
        chars[2] = (char) (chars[15] ^ 1);
        chars[29] = (char) (chars[18] ^ 0x1d);
        chars[4] = (char) (chars[29] ^ 0xb);
        chars[13] = (char) (chars[5] ^ 8);
        chars[10] = (char) (chars[29] ^ 0x16);
        chars[22] = (char) (chars[21] ^ 0x4b);
        chars[8] = (char) (chars[29] ^ 0xc);
        chars[0] = (char) (chars[5] ^ 8);
        chars[7] = (char) (chars[13] ^ 0x4f);
        chars[16] = (char) (chars[22] ^ 0x4b);
        chars[28] = (char) (chars[5] ^ 0xc);
        chars[24] = (char) (chars[29] ^ 6);
        chars[14] = (char) (chars[24] ^ 0x10);
        chars[25] = (char) (chars[14] ^ 0x17);
        chars[1] = (char) (chars[0] ^ 0xf);
        chars[20] = (char) (chars[12] ^ 0x12);
        chars[27] = (char) (chars[5] ^ 0xd);
        chars[9] = (char) (chars[12] ^ 0x16);
        chars[3] = (char) (chars[28] ^ 0x17);
        chars[26] = (char) (chars[29] ^ 0);
        chars[17] = (char) (chars[8] ^ 0x1c);
        // chars[26] copies chars[29], and chars[6] copies chars[26], so slots 6, 26 and 29 share
        // one char.
        chars[6] = (char) (chars[26] ^ 0);
        chars[11] = (char) (chars[17] ^ 0x10);
        chars[19] = (char) (chars[24] ^ 0x12);
        chars[23] = (char) (chars[22] ^ 8);
        return chars;
    }

    private static char[] detailsActionChars(int key) {
        // 45-character action for the details Intent, seeded at slot 25.
        char[] chars = new char[45];
        chars[25] = (char) (0xffffb052 ^ key);
        chars[22] = (char) (chars[25] ^ 0xa);
        chars[20] = (char) (chars[22] ^ 0xf);
        chars[38] = (char) (chars[20] ^ 9);
        chars[18] = (char) (chars[25] ^ 0x19);
        chars[6] = (char) (chars[25] ^ 0x2d);
        chars[1] = (char) (chars[38] ^ 0x2b);
        chars[24] = (char) (chars[6] ^ 0x30);
        // chars[21], and later chars[41], copy chars[25] through XOR with 0.
        chars[21] = (char) (chars[25] ^ 0);
        chars[27] = (char) (chars[24] ^ 0x1a);
        chars[14] = (char) (chars[18] ^ 0x37);
        chars[8] = (char) (chars[38] ^ 0x36);
        chars[13] = (char) (chars[25] ^ 0x27);
        chars[41] = (char) (chars[25] ^ 0);
        chars[11] = (char) (chars[38] ^ 0x31);
        chars[43] = (char) (chars[6] ^ 0x23);
        chars[44] = (char) (chars[41] ^ 0x1a);
        chars[10] = (char) (chars[38] ^ 0x31);
        chars[12] = (char) (chars[10] ^ 0x1d);
        chars[36] = (char) (chars[27] ^ 0x11);
        chars[3] = (char) (chars[43] ^ 0x35);
        chars[35] = (char) (chars[11] ^ 0x27);
        chars[0] = (char) (chars[8] ^ 0x12);
        chars[26] = (char) (chars[27] ^ 1);
        chars[17] = (char) (chars[36] ^ 0x1e);
        chars[19] = (char) (chars[10] ^ 0x24);
        chars[34] = (char) (chars[43] ^ 0xb);
        chars[42] = (char) (chars[12] ^ 0x27);
        chars[7] = (char) (chars[24] ^ 0x7a);
        chars[4] = (char) (chars[1] ^ 1);
        chars[32] = (char) (chars[17] ^ 0);
        chars[28] = (char) (chars[14] ^ 0x38);
        chars[29] = (char) (chars[20] ^ 8);
        chars[23] = (char) (chars[18] ^ 0x11);
        chars[33] = (char) (chars[19] ^ 0x19);
        chars[16] = (char) (chars[33] ^ 0x67);
        chars[9] = (char) (chars[28] ^ 0x3a);
        chars[40] = (char) (chars[32] ^ 0x15);
        chars[39] = (char) (chars[20] ^ 0x18);
        chars[31] = (char) (chars[43] ^ 0x13);
        chars[5] = (char) (chars[12] ^ 0);
        chars[2] = (char) (chars[36] ^ 0x3b);
        chars[15] = (char) (chars[3] ^ 1);
        chars[30] = (char) (chars[23] ^ 4);
        chars[37] = (char) (chars[42] ^ 0x1d);
        // The caller wraps this array in an interned String that becomes the action of the details
        // Intent.
        return chars;
    }

    private static char[] wearableActionChars(int key) {
        // 60-character action for the wearable Intent, seeded at slot 33; it is the longest of the
        // three action strings built here.
        char[] chars = new char[60];
        chars[33] = (char) (0xffffc977 ^ key);
        chars[51] = (char) (chars[33] ^ 0x6f);
        chars[13] = (char) (chars[51] ^ 0x25);
        chars[30] = (char) (chars[51] ^ 0x2e);
        chars[54] = (char) (chars[30] ^ 0x2e);
        chars[35] = (char) (chars[33] ^ 0x7e);
        chars[18] = (char) (chars[35] ^ 0x7e);
        chars[8] = (char) (chars[13] ^ 8);
        chars[43] = (char) (chars[8] ^ 0x28);
        chars[52] = (char) (chars[33] ^ 0x7c);
        chars[58] = (char) (chars[52] ^ 0x1d);
        chars[17] = (char) (chars[33] ^ 0x4a);
        chars[23] = (char) (chars[51] ^ 0x2a);
        // chars[10] copies chars[18], which itself was derived from chars[35].
        chars[10] = (char) (chars[18] ^ 0);
        chars[5] = (char) (chars[35] ^ 0x3f);
        chars[44] = (char) (chars[30] ^ 0x3d);
        chars[9] = (char) (chars[17] ^ 1);
        chars[40] = (char) (chars[23] ^ 0x34);
        chars[56] = (char) (chars[23] ^ 0x3f);
        chars[31] = (char) (chars[33] ^ 0x43);
        chars[34] = (char) (chars[10] ^ 0x7b);
        chars[39] = (char) (chars[34] ^ 0x10);
        chars[46] = (char) (chars[44] ^ 0x1b);
        chars[24] = (char) (chars[44] ^ 0x25);
        chars[27] = (char) (chars[58] ^ 0x24);
        chars[57] = (char) (chars[13] ^ 0x2d);
        chars[41] = (char) (chars[39] ^ 4);
        chars[42] = (char) (chars[56] ^ 0x1a);
        chars[16] = (char) (chars[17] ^ 0xd);
        chars[1] = (char) (chars[18] ^ 0x41);
        chars[32] = (char) (chars[52] ^ 0x37);
        chars[4] = (char) (chars[41] ^ 0x26);
        chars[28] = (char) (chars[24] ^ 0x59);
        chars[20] = (char) (chars[1] ^ 3);
        chars[50] = (char) (chars[42] ^ 0xb);
        chars[53] = (char) (chars[44] ^ 0xd);
        chars[55] = (char) (chars[40] ^ 0x1c);
        chars[47] = (char) (chars[40] ^ 0x1b);
        chars[48] = (char) (chars[40] ^ 0);
        chars[7] = (char) (chars[40] ^ 0x38);
        chars[45] = (char) (chars[41] ^ 0xe);
        chars[22] = (char) (chars[35] ^ 0x33);
        chars[12] = (char) (chars[39] ^ 0x2b);
        chars[3] = (char) (chars[54] ^ 0x6f);
        chars[26] = (char) (chars[41] ^ 0x33);
        chars[2] = (char) (chars[26] ^ 0x1f);
        chars[6] = (char) (chars[41] ^ 0x2e);
        chars[14] = (char) (chars[42] ^ 0x3c);
        chars[0] = (char) (chars[27] ^ 8);
        chars[59] = (char) (chars[4] ^ 0x29);
        chars[38] = (char) (chars[3] ^ 0x7a);
        chars[25] = (char) (chars[47] ^ 0x2b);
        chars[15] = (char) (chars[55] ^ 0x2c);
        chars[37] = (char) (chars[5] ^ 0x2e);
        chars[49] = (char) (chars[10] ^ 0x79);
        chars[36] = (char) (chars[45] ^ 0xb);
        chars[19] = (char) (chars[37] ^ 0x22);
        chars[21] = (char) (chars[16] ^ 6);
        chars[11] = (char) (chars[30] ^ 0xe);
        chars[29] = (char) (chars[55] ^ 0x2b);
        // The caller pairs the resulting action with the package from wearablePackageChars.
        return chars;
    }

    private static char[] missingPackageMessageChars(int key) {
        // 53-character message appended to the caller's name when the services package is missing,
        // seeded at slot 33.
        char[] chars = new char[53];
        chars[33] = (char) (0xffffff29 ^ key);
        chars[26] = (char) (chars[33] ^ 0x1c);
        chars[16] = (char) (chars[33] ^ 0x55);
        chars[45] = (char) (chars[26] ^ 4);
        chars[41] = (char) (chars[45] ^ 0xc);
        chars[10] = (char) (chars[45] ^ 0x2a);
        chars[34] = (char) (chars[26] ^ 0x1d);
        chars[38] = (char) (chars[16] ^ 0x45);
        chars[31] = (char) (chars[38] ^ 0x45);
        chars[11] = (char) (chars[31] ^ 0x4f);
        chars[6] = (char) (chars[16] ^ 0x52);
        chars[52] = (char) (chars[31] ^ 0xe);
        chars[8] = (char) (chars[34] ^ 7);
        chars[39] = (char) (chars[31] ^ 0x59);
        chars[48] = (char) (chars[45] ^ 0x1e);
        chars[3] = (char) (chars[45] ^ 0x1c);
        chars[47] = (char) (chars[48] ^ 0);
        chars[14] = (char) (chars[48] ^ 0x1f);
        chars[1] = (char) (chars[48] ^ 1);
        chars[51] = (char) (chars[34] ^ 0x13);
        chars[22] = (char) (chars[52] ^ 0x5d);
        chars[49] = (char) (chars[34] ^ 0x1d);
        chars[18] = (char) (chars[11] ^ 3);
        chars[13] = (char) (chars[41] ^ 6);
        chars[50] = (char) (chars[1] ^ 0x1c);
        chars[23] = (char) (chars[48] ^ 0x16);
        chars[2] = (char) (chars[14] ^ 9);
        chars[9] = (char) (chars[45] ^ 0x4d);
        chars[5] = (char) (chars[31] ^ 0x49);
        chars[21] = (char) (chars[33] ^ 0x55);
        chars[24] = (char) (chars[18] ^ 0x1e);
        chars[46] = (char) (chars[21] ^ 0x49);
        chars[25] = (char) (chars[22] ^ 5);
        chars[37] = (char) (chars[1] ^ 0x1a);
        chars[35] = (char) (chars[13] ^ 0x47);
        chars[40] = (char) (chars[11] ^ 0x4f);
        chars[28] = (char) (chars[14] ^ 9);
        chars[27] = (char) (chars[24] ^ 0x11);
        chars[17] = (char) (chars[38] ^ 0x35);
        chars[44] = (char) (chars[25] ^ 0x56);
        chars[42] = (char) (chars[28] ^ 0x17);
        chars[7] = (char) (chars[31] ^ 0x45);
        chars[43] = (char) (chars[21] ^ 0x45);
        chars[30] = (char) (chars[2] ^ 0x49);
        chars[36] = (char) (chars[7] ^ 0x11);
        chars[15] = (char) (chars[8] ^ 0x16);
        chars[29] = (char) (chars[1] ^ 1);
        chars[20] = (char) (chars[10] ^ 0x3e);
        chars[32] = (char) (chars[14] ^ 0xe);
        chars[12] = (char) (chars[37] ^ 7);
        // chars[0] copies chars[16]; placing it near the end is harmless because chars[16] was set
        // early.
        chars[0] = (char) (chars[16] ^ 0);
        chars[4] = (char) (chars[15] ^ 0x10);
        chars[19] = (char) (chars[15] ^ 4);
        return chars;
    }

    private static char[] servicesPackageChars(int key) {
        // 22-character package name queried with GET_SIGNATURES in checkAvailabilityForVersion,
        // seeded at slot 10.
        char[] chars = new char[22];
        chars[10] = (char) (0xffffa4ed ^ key);
        chars[2] = (char) (chars[10] ^ 0x43);
        chars[0] = (char) (chars[10] ^ 0x4d);
        chars[17] = (char) (chars[2] ^ 9);
        // chars[3], and later chars[18], copy the seed unchanged.
        chars[3] = (char) (chars[10] ^ 0);
        chars[18] = (char) (chars[10] ^ 0);
        chars[15] = (char) (chars[2] ^ 2);
        chars[16] = (char) (chars[3] ^ 0x47);
        chars[1] = (char) (chars[10] ^ 0x41);
        chars[19] = (char) (chars[10] ^ 0x49);
        chars[8] = (char) (chars[3] ^ 0x42);
        chars[6] = (char) (chars[17] ^ 0xb);
        chars[7] = (char) (chars[0] ^ 4);
        chars[21] = (char) (chars[10] ^ 0x5d);
        chars[14] = (char) (chars[18] ^ 0x5c);
        chars[13] = (char) (chars[0] ^ 7);
        chars[11] = (char) (chars[15] ^ 0xe);
        chars[9] = (char) (chars[0] ^ 6);
        chars[4] = (char) (chars[3] ^ 0x49);
        chars[12] = (char) (chars[21] ^ 0x1d);
        chars[5] = (char) (chars[4] ^ 8);
        chars[20] = (char) (chars[1] ^ 2);
        return chars;
    }

    private static char[] targetPackageChars(int key) {
        // 22-character package name used by getResolutionIntent in both the details Uri and the
        // store query, seeded at slot 3.
        char[] chars = new char[22];
        chars[3] = (char) (0x283e ^ key);
        chars[13] = (char) (chars[3] ^ 0x4a);
        chars[0] = (char) (chars[3] ^ 0x4d);
        chars[2] = (char) (chars[0] ^ 0xe);
        chars[6] = (char) (chars[0] ^ 0xc);
        chars[19] = (char) (chars[13] ^ 3);
        chars[1] = (char) (chars[13] ^ 0xb);
        chars[8] = (char) (chars[1] ^ 3);
        chars[18] = (char) (chars[1] ^ 0x41);
        // chars[15], and later chars[5], copy chars[1].
        chars[15] = (char) (chars[1] ^ 0);
        chars[7] = (char) (chars[8] ^ 0xb);
        chars[5] = (char) (chars[1] ^ 0);
        chars[11] = (char) (chars[19] ^ 6);
        chars[17] = (char) (chars[18] ^ 0x4a);
        chars[21] = (char) (chars[2] ^ 0x1e);
        chars[14] = (char) (chars[6] ^ 0x1d);
        chars[20] = (char) (chars[6] ^ 2);
        chars[9] = (char) (chars[7] ^ 2);
        chars[16] = (char) (chars[8] ^ 5);
        chars[12] = (char) (chars[3] ^ 0x40);
        chars[10] = (char) (chars[2] ^ 0x43);
        chars[4] = (char) (chars[12] ^ 9);
        return chars;
    }

    private static char[] firstFeatureChars(int key) {
        // 25-character system feature name for the first probe; a device reporting it counts as
        // supported without the second probe.
        char[] chars = new char[25];
        chars[20] = (char) (0x66cf ^ key);
        chars[5] = (char) (chars[20] ^ 0xc);
        chars[21] = (char) (chars[5] ^ 0x47);
        chars[18] = (char) (chars[20] ^ 0x1c);
        chars[12] = (char) (chars[5] ^ 0x1e);
        chars[15] = (char) (chars[18] ^ 0x1c);
        chars[10] = (char) (chars[18] ^ 0xb);
        // chars[7] copies chars[21], and chars[24] later copies chars[17], through XOR with 0.
        chars[7] = (char) (chars[21] ^ 0);
        chars[8] = (char) (chars[20] ^ 0xd);
        chars[22] = (char) (chars[8] ^ 1);
        chars[19] = (char) (chars[8] ^ 0x18);
        chars[9] = (char) (chars[19] ^ 0x11);
        chars[1] = (char) (chars[20] ^ 0xb);
        chars[17] = (char) (chars[8] ^ 0x1c);
        chars[24] = (char) (chars[17] ^ 0);
        chars[2] = (char) (chars[15] ^ 1);
        chars[14] = (char) (chars[7] ^ 0x5c);
        chars[3] = (char) (chars[17] ^ 6);
        chars[13] = (char) (chars[22] ^ 8);
        chars[4] = (char) (chars[20] ^ 0xa);
        chars[23] = (char) (chars[18] ^ 0x16);
        chars[16] = (char) (chars[8] ^ 0x46);
        chars[11] = (char) (chars[17] ^ 0x10);
        chars[0] = (char) (chars[3] ^ 0x13);
        chars[6] = (char) (chars[17] ^ 0x10);
        return chars;
    }

    private static char[] wearablePackageChars(int key) {
        // 31-character package that the wearable Intent is pinned to, seeded at slot 27.
        char[] chars = new char[31];
        chars[27] = (char) (0xffffd163 ^ key);
        chars[1] = (char) (chars[27] ^ 0x41);
        chars[28] = (char) (chars[1] ^ 0xe);
        // chars[23] copies chars[28], and chars[3] later copies chars[10].
        chars[23] = (char) (chars[28] ^ 0);
        chars[30] = (char) (chars[28] ^ 0x11);
        chars[9] = (char) (chars[23] ^ 4);
        chars[22] = (char) (chars[1] ^ 0x1d);
        chars[20] = (char) (chars[27] ^ 0x4b);
        chars[25] = (char) (chars[22] ^ 0x1e);
        chars[10] = (char) (chars[22] ^ 0x5c);
        chars[16] = (char) (chars[10] ^ 0x47);
        chars[3] = (char) (chars[10] ^ 0);
        chars[17] = (char) (chars[3] ^ 0x4a);
        chars[24] = (char) (chars[1] ^ 0xd);
        chars[8] = (char) (chars[3] ^ 0x42);
        chars[13] = (char) (chars[3] ^ 0x4a);
        chars[21] = (char) (chars[20] ^ 4);
        chars[7] = (char) (chars[10] ^ 0x49);
        chars[26] = (char) (chars[24] ^ 7);
        chars[15] = (char) (chars[7] ^ 8);
        chars[5] = (char) (chars[23] ^ 0xe);
        chars[11] = (char) (chars[15] ^ 0xe);
        chars[18] = (char) (chars[1] ^ 0x41);
        chars[0] = (char) (chars[20] ^ 6);
        chars[4] = (char) (chars[5] ^ 8);
        chars[12] = (char) (chars[28] ^ 0xf);
        chars[2] = (char) (chars[16] ^ 4);
        chars[6] = (char) (chars[3] ^ 0x41);
        chars[14] = (char) (chars[16] ^ 0x1b);
        chars[29] = (char) (chars[7] ^ 0x17);
        chars[19] = (char) (chars[12] ^ 0x19);
        return chars;
    }

    private static char[] secondaryPackageChars(int key) {
        // 19-character package name for the secondary lookup, which runs only on a device that is
        // not wearable and lacks both features; seeded at slot 0.
        char[] chars = new char[19];
        // Each other slot derives from chars[0] through XOR chains, so every char is chars[0]
        // XORed with a fixed constant.
        chars[0] = (char) (0xffffb23b ^ key);
        chars[7] = (char) (chars[0] ^ 0x11);
        chars[3] = (char) (chars[0] ^ 0x4d);
        chars[4] = (char) (chars[7] ^ 0x13);
        chars[5] = (char) (chars[3] ^ 0x40);
        chars[15] = (char) (chars[5] ^ 0xa);
        chars[8] = (char) (chars[4] ^ 0xe);
        chars[17] = (char) (chars[3] ^ 0x40);
        chars[16] = (char) (chars[4] ^ 8);
        chars[2] = (char) (chars[17] ^ 3);
        chars[11] = (char) (chars[5] ^ 0x40);
        chars[10] = (char) (chars[16] ^ 0xd);
        chars[13] = (char) (chars[4] ^ 4);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[6] = (char) (chars[17] ^ 0xa);
        chars[14] = (char) (chars[10] ^ 0xa);
        chars[12] = (char) (chars[2] ^ 0x1b);
        chars[18] = (char) (chars[16] ^ 0xe);
        chars[9] = (char) (chars[2] ^ 4);
        return chars;
    }

    private static char[] storePackageChars(int key) {
        // 19-character package that the store Intent is pinned to, seeded at slot 1, which
        // chars[8] copies.
        char[] chars = new char[19];
        chars[1] = (char) (0x3721 ^ key);
        chars[8] = (char) (chars[1] ^ 0);
        chars[4] = (char) (chars[8] ^ 0xe);
        chars[6] = (char) (chars[4] ^ 5);
        chars[18] = (char) (chars[4] ^ 6);
        chars[14] = (char) (chars[4] ^ 0xf);
        chars[17] = (char) (chars[14] ^ 0);
        chars[0] = (char) (chars[17] ^ 0xd);
        chars[9] = (char) (chars[14] ^ 7);
        chars[10] = (char) (chars[8] ^ 0xb);
        chars[7] = (char) (chars[9] ^ 0x1b);
        chars[3] = (char) (chars[14] ^ 0x40);
        chars[16] = (char) (chars[17] ^ 7);
        chars[2] = (char) (chars[18] ^ 0xa);
        chars[13] = (char) (chars[16] ^ 0xc);
        chars[12] = (char) (chars[16] ^ 0x1f);
        chars[5] = (char) (chars[2] ^ 3);
        chars[11] = (char) (chars[4] ^ 0x4f);
        chars[15] = (char) (chars[17] ^ 0xa);
        return chars;
    }

    private static char[] exemptPackageChars(int key) {
        // 22-character package name whose owner skips the manifest version check, seeded at slot
        // 4.
        char[] chars = new char[22];
        chars[4] = (char) (0x1dab ^ key);
        chars[9] = (char) (chars[4] ^ 2);
        chars[1] = (char) (chars[4] ^ 8);
        chars[13] = (char) (chars[9] ^ 1);
        chars[16] = (char) (chars[9] ^ 0xc);
        chars[17] = (char) (chars[9] ^ 1);
        chars[12] = (char) (chars[4] ^ 9);
        chars[3] = (char) (chars[4] ^ 0x49);
        chars[8] = (char) (chars[12] ^ 2);
        chars[6] = (char) (chars[17] ^ 0xb);
        chars[10] = (char) (chars[13] ^ 0x4a);
        chars[19] = (char) (chars[8] ^ 0xb);
        // chars[15] copies chars[6], which comes from chars[17].
        chars[15] = (char) (chars[6] ^ 0);
        chars[7] = (char) (chars[1] ^ 8);
        chars[2] = (char) (chars[12] ^ 3);
        chars[21] = (char) (chars[13] ^ 0x17);
        chars[11] = (char) (chars[8] ^ 0xd);
        chars[18] = (char) (chars[16] ^ 0x47);
        chars[5] = (char) (chars[19] ^ 8);
        chars[14] = (char) (chars[9] ^ 0x17);
        chars[0] = (char) (chars[16] ^ 0xa);
        chars[20] = (char) (chars[3] ^ 0x43);
        return chars;
    }

    private static char[] applicationPackageChars(int key) {
        // 22-character package whose ApplicationInfo is fetched when PackageInfo.applicationInfo
        // is null, seeded at slot 20.
        char[] chars = new char[22];
        chars[20] = (char) (0x3892 ^ key);
        chars[5] = (char) (chars[20] ^ 2);
        chars[12] = (char) (chars[5] ^ 1);
        chars[17] = (char) (chars[5] ^ 0xb);
        // chars[6] and, later, chars[15] are both chars[20] ^ 2, the same value as chars[5].
        chars[6] = (char) (chars[20] ^ 2);
        chars[13] = (char) (chars[12] ^ 0xa);
        chars[7] = (char) (chars[6] ^ 8);
        chars[0] = (char) (chars[17] ^ 7);
        chars[4] = (char) (chars[0] ^ 4);
        chars[11] = (char) (chars[17] ^ 5);
        chars[10] = (char) (chars[12] ^ 0x40);
        chars[18] = (char) (chars[17] ^ 0x4a);
        chars[9] = (char) (chars[6] ^ 0xa);
        chars[19] = (char) (chars[0] ^ 4);
        chars[15] = (char) (chars[20] ^ 2);
        chars[14] = (char) (chars[18] ^ 0x5c);
        chars[2] = (char) (chars[18] ^ 0x43);
        chars[3] = (char) (chars[9] ^ 0x4b);
        chars[16] = (char) (chars[11] ^ 8);
        chars[8] = (char) (chars[2] ^ 1);
        chars[21] = (char) (chars[10] ^ 0x5d);
        chars[1] = (char) (chars[12] ^ 1);
        return chars;
    }

    private static char[] stringMetaKeyChars(int key) {
        // 17-character metadata key read with Bundle.getString during the one-time manifest read,
        // seeded at slot 1.
        char[] chars = new char[17];
        chars[1] = (char) (0x2fbd ^ key);
        chars[10] = (char) (chars[1] ^ 0x41);
        chars[6] = (char) (chars[10] ^ 0x41);
        chars[9] = (char) (chars[10] ^ 0x4b);
        chars[15] = (char) (chars[10] ^ 0x47);
        chars[12] = (char) (chars[9] ^ 0x15);
        // chars[3] copies chars[10] through XOR with 0.
        chars[3] = (char) (chars[10] ^ 0);
        chars[0] = (char) (chars[15] ^ 0xa);
        chars[5] = (char) (chars[3] ^ 0x41);
        chars[13] = (char) (chars[15] ^ 0x19);
        chars[8] = (char) (chars[1] ^ 3);
        chars[11] = (char) (chars[9] ^ 4);
        chars[4] = (char) (chars[0] ^ 4);
        chars[7] = (char) (chars[3] ^ 0x49);
        chars[16] = (char) (chars[0] ^ 7);
        chars[2] = (char) (chars[7] ^ 0xa);
        chars[14] = (char) (chars[13] ^ 0x5e);
        // The caller interns the resulting String before passing it to Bundle.getString.
        return chars;
    }
}
