/*
 * A mutable holder for one Result, which stays null until a caller assigns it.
 */
package gms.client;

import com.google.android.gms.common.api.Result;

public final class ApiClientHolder {
    public Result apiClient = null;
}
