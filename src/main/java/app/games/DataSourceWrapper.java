/*
 * Adapts a zzan value to the zzb base type by keeping it and returning that same instance from
 * zzb().
 */
package app.games;

import com.google.android.gms.games.internal.zzb;
import com.google.android.gms.internal.games_v2.zzan;

public final class DataSourceWrapper extends zzb {

    public final zzan delegate;

    public DataSourceWrapper(zzan zzanVar) {
        this.delegate = zzanVar;
    }

    @Override
    public final zzan zzb() {
        return this.delegate;
    }
}
