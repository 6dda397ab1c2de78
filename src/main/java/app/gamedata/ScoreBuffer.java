/*
 * Wraps a DataHolder as a buffer of score entries. get builds a new ScoreEntityRef for the
 * requested row, and the holder's metadata is wrapped in holderInfo at construction.
 */
package app.gamedata;

import com.google.android.gms.common.data.DataHolder;

import app.lifecycle3.ObjectWrapper2;

public final class ScoreBuffer extends app.base2.AbstractDataBuffer {
    public final ObjectWrapper2 holderInfo;


    public ScoreBuffer(DataHolder dataHolder) {
        super(dataHolder);
        this.holderInfo = new ObjectWrapper2(dataHolder.getMetadata());
    }

    @Override
    public final Object get(int i) {
        return new ScoreEntityRef(this.holder, i);
    }
}
