package x6;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * A games snapshot request failed with status 4002 although the snapshot's metadata came back
 * (app.games.TaskResultCallback): an ApiException carrying that status.
 */
public final class a_2 extends ApiException {
    public a_2(Status status) {
        super(status);
    }
}
