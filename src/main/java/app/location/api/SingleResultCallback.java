package app.location.api;

import com.google.android.gms.common.api.j_2;
import com.google.android.gms.common.api.p_2;
import com.google.android.gms.common.api.u_2;

public abstract class SingleResultCallback extends com.google.android.gms.common.api.internal.d_2 {
  public SingleResultCallback(j_2 api, p_2 client) {
    super(api, client);
  }

  /**
   * Passes the untyped result to the typed overload. Anything that is not a u_2 fails with
   * ClassCastException.
   */
  @Override
  public final void setResult(Object object) {
    setResult((u_2) object);
  }
}
