/*
 * Declares a single conversion from a raw IBinder to an arbitrary object, leaving the result type
 * to each implementer.
 */
package app.billing;

import android.os.IBinder;

public interface BinderConverter {
    Object convert(IBinder binder);
}
