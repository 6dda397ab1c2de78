package app.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.AuthProxyOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.auth.zzbe;

/**
 * Builds the client of one auth API, picked by kind: 7 the credentials API (AuthApi.firstClient),
 * 8 the Google sign-in API (AuthApi.secondClient), 9 the auth proxy API (AuthClientHolder.client).
 */
public final class ClientSettings extends Api.AbstractClientBuilder {
    public final int kind;

    public ClientSettings(int kind) {
        this.kind = kind;
    }

    @Override
    public Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings,
            Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        switch (kind) {
            case 8:
                return new zbe(context, looper, settings, (GoogleSignInOptions) options, callbacks, listener);
            case 9:
                return new zzbe(context, looper, settings, (AuthProxyOptions) options, callbacks, listener);
            default:
                return new CredentialsClient(context, looper, settings, callbacks, listener);
        }
    }
}
