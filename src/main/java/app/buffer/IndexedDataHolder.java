package app.buffer;

import com.google.android.gms.common.data.DataHolder;

/**
 * The rows a games request answered with, and which kind of rows they are (the number the callback
 * that builds it passes); handed on as the request's result.
 */
public final class IndexedDataHolder {
    public final DataHolder holder;
    public final int kind;

    public IndexedDataHolder(DataHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
