package app.location.api;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

public abstract class SingleResultCallback extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl {
  public SingleResultCallback(Api api, GoogleApiClient client) {
    super(api, client);
  }

  /**
   * Passes the untyped result to the typed overload. Anything that is not a Result fails with
   * ClassCastException.
   */
  @Override
  public final void setResult(Object object) {
    setResult((Result) object);
  }
}
