/*
 * Maps a fixed integer kind to one static accessor call in the measurement library and returns its
 * result as an Object through supply(). The kind is stored once at construction. Each supply()
 * call invokes the accessor again rather than caching a value.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzow;
import com.google.android.gms.internal.measurement.zzpd;
import com.google.android.gms.internal.measurement.zzqa;
import com.google.android.gms.internal.measurement.zzqb;
import com.google.android.gms.internal.measurement.zzqg;
import com.google.android.gms.internal.measurement.zzqs;
import com.google.android.gms.internal.measurement.zzqz;
import com.google.android.gms.internal.measurement.zzrf;
import com.google.android.gms.internal.measurement.zzrk;
import com.google.android.gms.internal.measurement.zzrl;
import com.google.android.gms.internal.measurement.zzrq;
import com.google.android.gms.internal.measurement.zzrw;
import com.google.android.gms.internal.measurement.zzsc;

public final class ValueSupplier implements ValueSupplier2 {
    /**
     * Chooses the accessor: 0 through 26 have explicit cases, and anything else uses the default.
     */
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object supply() {
        // No range check is made; an unmatched kind, including a negative one, is never rejected.
        switch (kind) {
            case 0:
                return zzow.zzaz();
            case 1:
                return zzow.zzas();
            case 2:
                return zzqa.zzb();
            case 3:
                return zzow.zzs();
            case 4:
                return zzow.zzt();
            case 5:
                return zzow.zzaa();
            case 6:
                return zzow.zzaj();
            case 7:
                return zzow.zzg();
            case 8:
                return zzrf.zze();
            case 9:
                return zzrf.zzd();
            case 10:
                return zzrf.zza();
            case 11:
                // The result is cast to int before boxing, so callers receive an Integer here;
                // case 13 does the same.
                return (int) zzow.zzl();
            case 12:
                return zzow.zzy();
            case 13:
                return (int) zzow.zzo();
            case 14:
                return zzow.zzav();
            case 15:
                return zzow.zzaw();
            case 16:
                return zzow.zzax();
            case 17:
                return zzow.zzw();
            case 18:
                return zzrk.zza();
            case 19:
                return zzqb.zzc();
            case 20:
                return zzsc.zza();
            case 21:
                return zzpd.zze();
            case 22:
                return zzrq.zzb();
            case 23:
                return zzrw.zzd();
            case 24:
                return zzqg.zza();
            case 25:
                return zzqs.zzb();
            case 26:
                return zzqz.zzc();
            // Reached for every kind outside 0 to 26, so an out-of-range kind still yields a value
            // instead of an error.
            default:
                return zzrl.zzh();
        }
    }
}
