/*
 * Adapts a ScoreBuffer to Releasable, so release() releases the buffer; a null buffer makes
 * release() throw.
 */
package app.strings5;

import app.gamedata.ScoreBuffer;
import com.google.android.gms.common.api.Releasable;

public final class ReleasableClient implements Releasable {
    public final ScoreBuffer client;

    public ReleasableClient(ScoreBuffer client) {
        this.client = client;
    }

    @Override
    public final void release() {
        this.client.release();
    }
}
