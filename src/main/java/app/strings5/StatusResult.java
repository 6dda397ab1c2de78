package app.strings5;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.t_2;

/**
 * A result that carries only a Status, which is passed on to t_2.
 */
public final class StatusResult extends t_2 {
    public StatusResult(Status status) {
        super(status);
    }
}
