package app.strings4;

import com.google.android.gms.internal.measurement.zzlc;
import com.google.android.gms.internal.measurement.zzlk;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzad;
import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The measurement service's conversions between bundles, maps and events (the rule engine works on
 * maps, the service on bundles).
 */
public final class AppMetricsHelper extends LifecycleSession {
    /** The origin of events the rule engine makes. */
    public static final String ORIGIN_APP = "app";

    public AppMetricsHelper(StringDecoder service) {
        super(service);
    }

    @Override
    public final boolean canFinish() {
        return false;
    }

    /** True for a decimal number (optional sign, digits, at most one point). */
    public static boolean isNumeric(String value) {
        return value != null && value.matches("^(?:[+-]?(?:\\d+(?:\\.\\d*)?|\\.\\d+))$") && value.length() <= 310;
    }

    /**
     * The bundle's values as a map; with nested, bundles and bundle arrays become maps and lists
     * of maps (else they are left out).
     */
    public static HashMap<String, Object> bundleToMap(Bundle bundle, boolean nested) {
        HashMap<String, Object> map = new HashMap<>();
        if (bundle == null) {
            return map;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                if (nested) {
                    map.put(key, bundleToMap((Bundle) value, false));
                }
            } else if (value instanceof Parcelable[]) {
                if (nested) {
                    ArrayList<Map<String, Object>> list = new ArrayList<>();
                    for (Parcelable p : (Parcelable[]) value) {
                        if (p instanceof Bundle) {
                            list.add(bundleToMap((Bundle) p, false));
                        }
                    }
                    map.put(key, list);
                }
            } else if (value instanceof ArrayList) {
                if (nested) {
                    ArrayList<Map<String, Object>> list = new ArrayList<>();
                    for (Object item : (ArrayList<?>) value) {
                        if (item instanceof Bundle) {
                            list.add(bundleToMap((Bundle) item, false));
                        }
                    }
                    map.put(key, list);
                }
            } else if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /** A bundle holding the map's values (nested maps become bundles, lists of maps bundle arrays). */
    public static Bundle mapToBundle(Map<String, Object> map) {
        Bundle bundle = new Bundle();
        if (map == null) {
            return bundle;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> nested = (Map<String, Object>) value;
                bundle.putBundle(key, mapToBundle(nested));
            } else if (value instanceof List) {
                ArrayList<Bundle> bundles = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    if (item instanceof Map) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> nested = (Map<String, Object>) item;
                        bundles.add(mapToBundle(nested));
                    }
                }
                bundle.putParcelableArray(key, bundles.toArray(new Bundle[0]));
            } else {
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }

    /** The list's bundles as an array (other items are skipped). */
    public static Bundle[] toBundleArray(List<?> list) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                if (item instanceof Bundle) {
                    bundles.add((Bundle) item);
                }
            }
        }
        return bundles.toArray(new Bundle[0]);
    }

    /** A measurement event made from a rule engine event (origin app). */
    public static zzbh toEvent(zzad event) {
        Bundle params = mapToBundle(event.zzc());
        return new zzbh(event.zzb(), new zzbc(params), ORIGIN_APP, event.zza());
    }

    /** Reads the encoded message into the builder and returns it. */
    public static zzlc.zzb parseFrom(zzlc.zzb builder, byte[] data) throws zzlk {
        return builder.mergeFrom(data);
    }

    /** Reads the encoded message into the builder and returns it. */
    public static zzlc.zzb mergeFrom(zzlc.zzb builder, byte[] data) throws zzlk {
        return builder.mergeFrom(data);
    }
}
