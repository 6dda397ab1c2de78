/*
 * Empty abstract class whose subclasses take on the f_2 interface type.
 */
package app.api2;

import com.google.android.gms.common.api.f_2;

public abstract class ApiBase implements f_2 {

}
