package yd;

import java.util.HashMap;
import java.util.Map;

/** Map helpers of the support chat. */
public final class a_2 {
    private a_2() {
    }

    /** A copy of the install config that the setup tasks can keep: entries with a null key or value are left out. */
    public static HashMap<String, Object> v(Map<String, ?> config) {
        HashMap<String, Object> copy = new HashMap<>();
        if (config == null) {
            return copy;
        }
        for (Map.Entry<String, ?> entry : config.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                copy.put(entry.getKey(), entry.getValue());
            }
        }
        return copy;
    }
}
