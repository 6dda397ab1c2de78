package app.proto;

import android.os.Bundle;
import android.os.Parcelable;

import app.strings4.ConditionalEvent;
import app.strings4.ServiceHelper;
import app.strings4.StringDecoder;

import com.google.android.gms.internal.measurement.zzgn;

/**
 * Turns the service's events into their stored message form (zzgn.zzf): name, creation time,
 * the earlier time (when set) and one parameter per bundle value, the origin among them as "_o"
 * (app.strings4.EventTask reads it back from there). Values of other types than string, long,
 * int, double, float and nested bundles are logged and left out.
 */
public final class ProtoHelper extends ServiceHelper {
    public static final String ORIGIN_PARAM = "_o";

    public ProtoHelper(StringDecoder service) {
        super(service);
    }

    public final zzgn.zzf toProto(ConditionalEvent event) {
        zzgn.zzf.zza builder = zzgn.zzf.zze().zza(event.name).zzb(event.createdTime);
        if (event.expiredTime != 0L) {
            builder.zzc(event.expiredTime);
        }
        Bundle params = event.params.m1();
        for (String key : params.keySet()) {
            zzgn.zzh param = toParam(key, params.get(key));
            if (param != null) {
                builder.zza(param);
            }
        }
        if (event.origin != null && !params.containsKey(ORIGIN_PARAM)) {
            builder.zza(zzgn.zzh.zze().zza(ORIGIN_PARAM).zzb(event.origin).zzai());
        }
        return builder.zzai();
    }

    /** One parameter of name and value; null (logged) for a value no parameter can hold. */
    public final zzgn.zzh toParam(String name, Object value) {
        zzgn.zzh.zza param = zzgn.zzh.zze().zza(name);
        if (value instanceof String) {
            param.zzb((String) value);
        } else if (value instanceof Long || value instanceof Integer) {
            param.zza(((Number) value).longValue());
        } else if (value instanceof Double) {
            param.zza(((Double) value).doubleValue());
        } else if (value instanceof Float) {
            param.zza(((Float) value).floatValue());
        } else if (value instanceof Bundle[] || value instanceof Parcelable[]) {
            for (Parcelable item : (Parcelable[]) value) {
                if (!(item instanceof Bundle)) {
                    continue;
                }
                Bundle nested = (Bundle) item;
                zzgn.zzh.zza group = zzgn.zzh.zze().zza(name);
                for (String key : nested.keySet()) {
                    zzgn.zzh inner = toParam(key, nested.get(key));
                    if (inner != null) {
                        group.zza(inner);
                    }
                }
                param.zza(group.zzai());
            }
        } else {
            zzj().errorLogger.logWithValue("Ignoring invalid (type) event param value", value);
            return null;
        }
        return param.zzai();
    }
}
