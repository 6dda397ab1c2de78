package app.strings5;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;

/**
 * A failure that carries only a Status, which is passed on to the served ApiException (the public
 * class whose constructor takes just a Status).
 */
public final class StatusResult extends ApiException {
    public StatusResult(Status status) {
        super(status);
    }
}
