package app.gamedata;

import com.google.android.gms.common.data.DataHolder;

import app.lifecycle3.ObjectWrapper2;

public final class ScoreBuffer extends z3.a_2 {
    public final ObjectWrapper2 holderInfo;


    public ScoreBuffer(DataHolder dataHolder) {
        super(dataHolder);
        this.holderInfo = new ObjectWrapper2(dataHolder.f);
    }

    @Override
    public final Object get(int i) {
        return new ScoreEntityRef(this.a, i);
    }
}
