package app.gamedata;

import com.google.android.gms.common.data.DataHolder;

import app.base2.DataBufferRef;

/**
 * One score row of a ScoreBuffer: a view over row i of the buffer's DataHolder (ScoreBuffer.get
 * builds it; its callers read nothing else from it).
 */
public final class ScoreEntityRef extends DataBufferRef {
    public ScoreEntityRef(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }
}
