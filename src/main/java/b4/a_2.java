package b4;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzaz;

/**
 * Builds the client of one location API, picked by kind: 4 activity recognition
 * (app.location.api.ActivityApi), 5 geofencing (app.location.api.GeofenceApi). Both run on the
 * served location client; the kind goes along as its tag.
 */
public final class a_2 extends Api.AbstractClientBuilder {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings,
            Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        String tag = kind == 4 ? "activity_recognition" : "geofencing";
        return new zzaz(context, looper, callbacks, listener, tag, settings);
    }
}
