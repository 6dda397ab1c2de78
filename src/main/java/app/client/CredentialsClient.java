package app.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Client of the credentials service (ClientSettings kind 7). The served auth library no longer
 * carries this client; it binds to the service by its start action and hands the binder on as is.
 * Where Google Play services has no such service, connecting fails and the API reports it.
 */
public final class CredentialsClient extends GmsClient<IInterface> {
    public CredentialsClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, 68, settings, callbacks, listener);
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return () -> binder;
    }
}
