package app.ping;

import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.GoogleApiManager;

import app.log.TagLogger;

/**
 * Shared helpers of the sign-in clients: their logger and the local part of a sign-out.
 */
public final class ClientUtils {
    public static final TagLogger logger = new TagLogger("ClientUtils");

    private ClientUtils() {
    }

    /**
     * Forgets the stored account and options, then lets every live client and the API manager drop
     * what they hold for the signed-in user.
     */
    public static void prepareSignOut(Context context) {
        zbn.zba(context).zbb();
        for (GoogleApiClient client : GoogleApiClient.getAllClients()) {
            client.maybeSignOut();
        }
        GoogleApiManager.reportSignOut();
    }
}
