package app.location.api;

import com.google.android.gms.common.api.p_2;
import com.google.android.gms.common.api.u_2;

public abstract class ApiResultAdapter extends com.google.android.gms.common.api.internal.d_2 {
  /**
   * Always bound to GeofenceApi.API. Unlike SingleResultCallback, callers cannot choose the API.
   */
  public ApiResultAdapter(p_2 client) {
    super(GeofenceApi.API, client);
  }

  @Override
  public final void setResult(Object object) {
    // A non-u_2 result throws ClassCastException here.
    setResult((u_2) object);
  }
}
