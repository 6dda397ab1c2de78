package app.gamedata;

import com.google.android.gms.common.data.DataHolder;

import app.base2.DataBufferRef;

/**
 * One row of a games answer, as TaskDataCallback reads the first row into a GameDataResult.
 */
public final class DataBufferAdapter extends DataBufferRef {
    public DataBufferAdapter(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }
}
