/*
 * A GoogleApi client whose signOut chooses between an immediate local success and the sign-in
 * library's sign-out request. The choice rests on an availability state that is cached in a static
 * field shared by every instance. State 1 means not yet checked, and 4 means the availability
 * check returned 0. State 3 means the check failed with no resolution intent while a
 * DynamiteLoader flag was set, and 2 covers every other failure. signOut logs, runs
 * ClientUtils.prepareSignOut, then wraps the pending result it got in a Task.
 */
package gms.client;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.dynamite.DynamiteLoader;
import app.log.TagLogger;
import app.ping.ClientUtils;
import app.signature.GoogleApiAvailability;
import app.signature.PlayServicesAvailability;

import com.google.android.gms.auth.api.signin.internal.zbm;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import consent2.ConsentMapper;

import io.sentry.hints.i_2;

public final class GoogleAccountClient extends GoogleApi {
    /**
     * Starts at 1. The shown code only ever sets it to 2, 3 or 4, so after the first check later
     * calls return the cached value.
     */
    public static int availabilityState = 1;

    public GoogleAccountClient(Context context, Activity activity, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }

    public GoogleAccountClient(Context context, Api api, Api.ApiOptions options, ConsentMapper consentMapper) {
        super(context, api, options, consentMapper);
    }

    /**
     * Builds 40 chars by XOR, with chars[12] taken from the key and every other slot made from
     * chars[12] or an earlier slot and a fixed constant. The order matters because each line reads
     * slots assigned above it.
     */
    private char[] buildChars(int key) {
        char[] chars = new char[40];
        chars[12] = (char) (0xffffc3e0 ^ key);
        chars[35] = (char) (chars[12] ^ 2);
        chars[15] = (char) (chars[12] ^ 1);
        chars[34] = (char) (chars[35] ^ 0);
        chars[32] = (char) (chars[15] ^ 9);
        chars[14] = (char) (chars[35] ^ 0x1e);
        chars[29] = (char) (chars[12] ^ 0x1e);
        chars[9] = (char) (chars[12] ^ 0xb);
        chars[30] = (char) (chars[29] ^ 0x19);
        chars[17] = (char) (chars[12] ^ 0xa);
        chars[21] = (char) (chars[29] ^ 3);
        chars[25] = (char) (chars[29] ^ 4);
        chars[36] = (char) (chars[25] ^ 0x16);
        chars[39] = (char) (chars[14] ^ 0x19);
        chars[0] = (char) (chars[14] ^ 0x11);
        chars[28] = (char) (chars[36] ^ 3);
        chars[31] = (char) (chars[17] ^ 0x4a);
        chars[11] = (char) (chars[31] ^ 0x4f);
        chars[37] = (char) (chars[14] ^ 0x13);
        chars[20] = (char) (chars[25] ^ 0x19);
        chars[1] = (char) (chars[35] ^ 3);
        chars[4] = (char) (chars[12] ^ 9);
        chars[5] = (char) (chars[25] ^ 0x1b);
        chars[24] = (char) (chars[30] ^ 0x1c);
        chars[19] = (char) (chars[36] ^ 5);
        chars[8] = (char) (chars[29] ^ 0x1c);
        chars[23] = (char) (chars[28] ^ 0);
        chars[2] = (char) (chars[11] ^ 0xc);
        chars[16] = (char) (chars[29] ^ 0x19);
        chars[27] = (char) (chars[20] ^ 0x43);
        chars[22] = (char) (chars[2] ^ 0x43);
        chars[33] = (char) (chars[14] ^ 0x13);
        chars[38] = (char) (chars[22] ^ 0x4d);
        chars[7] = (char) (chars[1] ^ 8);
        chars[18] = (char) (chars[36] ^ 0x4c);
        chars[13] = (char) (chars[25] ^ 0x10);
        chars[26] = (char) (chars[28] ^ 9);
        chars[3] = (char) (chars[15] ^ 0x41);
        chars[6] = (char) (chars[5] ^ 0);
        chars[10] = (char) (chars[28] ^ 0x4f);
        return chars;
    }

    public synchronized int getAvailabilityState() {
        int i = availabilityState;
        // Only the unchecked state runs the check; any other value is returned as is.
        if (i == 1) {
            Context applicationContext = getApplicationContext();
            PlayServicesAvailability availability = GoogleApiAvailability.instance;
            int status = availability.checkAvailabilityForVersion(applicationContext, 12451000);
            if (status == 0) {
                i = 4;
                availabilityState = 4;
            } else {
                // The state can become 3 only when there is no resolution intent and the
                // DynamiteLoader flag named by the built string is nonzero. A resolution intent or
                // a zero flag falls through to 2.
                if (availability.getResolutionIntent(applicationContext, null, status) == null) {
                    // The key is computed at run time and fed to buildChars, and interning makes
                    // equal names share one String.
                    char[] chars = buildChars(97 - 1915349734 ^ 0xf1f9d6f5);
                    if (DynamiteLoader.getFlag(applicationContext, new String(chars).intern()) != 0) {
                        i = 3;
                        availabilityState = 3;
                        // The early return skips the fall-through assignment of 2 below.
                        return i;
                    }
                }
                i = 2;
                availabilityState = 2;
            }
        }
        return i;
    }

    public Task signOut() {
        GoogleApiClient asGoogleApiClient = asGoogleApiClient();
        Context applicationContext = getApplicationContext();
        // State 3 is the only case that avoids the library request, and calling
        // getAvailabilityState here may run the check on first use.
        boolean resolveLocally = getAvailabilityState() == 3;
        Object[] args = new Object[0];
        TagLogger logger = ClientUtils.logger;
        // Logs only when the logger's level is at most 3, the value of Log.DEBUG that Log.d writes
        // at.
        if (logger.logLevel <= 3) {
            // The message text is assembled by XOR from one seed pair and formatted with an empty
            // argument list.
            char[] chars = new char[11];
            chars[1] = (char) (0xffffd27d ^ 0xffffd214);
            chars[5] = (char) (chars[1] ^ 7);
            chars[0] = (char) (chars[5] ^ 0x3d);
            chars[8] = (char) (chars[1] ^ 6);
            chars[7] = (char) (chars[8] ^ 0x4f);
            chars[9] = (char) (chars[8] ^ 0x1a);
            chars[10] = (char) (chars[5] ^ 0x1a);
            chars[2] = (char) (chars[8] ^ 8);
            chars[6] = (char) (chars[1] ^ 0xe);
            chars[4] = (char) (chars[8] ^ 6);
            chars[3] = (char) (chars[8] ^ 1);
            Log.d(logger.tag, logger.format(new String(chars).intern(), args));
        }
        // Runs before either branch, so both outcomes share the same local step.
        ClientUtils.prepareSignOut(applicationContext);
        BasePendingResult result;
        if (resolveLocally) {
            // A StatusPendingResult bound to the client is completed at once with RESULT_SUCCESS,
            // so no sign-in request is made on this path.
            Status status = Status.RESULT_SUCCESS;
            result = new StatusPendingResult(asGoogleApiClient);
            result.setResult(status);
        } else {
            // the served sign-in library's sign-out request (it repeats the log and local step)
            result = (BasePendingResult) zbm.zbf(asGoogleApiClient, applicationContext, false);
        }
        // PendingResultUtil.toTask turns the pending result into a Task, and the i_2 built with 8
        // maps the result.
        i_2 serviceFactory = new i_2(8);
        return PendingResultUtil.toTask(result, serviceFactory);
    }
}
