/*
 * Wraps an Android Context so it can be handed out as a ValueSource; get() returns the stored
 * context as-is.
 */
package app.billing;

import android.app.Service;
import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class ContextSource implements ValueSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }

    /**
     * Stores the service's application context rather than the service itself. It throws if the
     * service or its application context is null.
     */
    public ContextSource(Service service) {
        Preconditions.checkNotNull(service);
        Context applicationContext = service.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
    }

    @Override
    public Object get() {
        return this.context;
    }
}
