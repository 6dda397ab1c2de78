/*
 * Empty abstract class whose subclasses take on the f_2 interface type.
 */
package app.api2;

import com.google.android.gms.common.api.Api;

public abstract class ApiBase implements Api.ApiOptions {

}
