/*
 * Base for API calls bound to GeofenceApi.API and a given client; the untyped setResult cannot be
 * overridden and only forwards to the Result overload.
 */
package app.location.api;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

public abstract class ApiResultAdapter extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl {
  public ApiResultAdapter(GoogleApiClient client) {
    super(GeofenceApi.API, client);
  }

  @Override
  public final void setResult(Object object) {
    // A non-Result result throws ClassCastException here.
    setResult((Result) object);
  }
}
