package app.strings4;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The service's helpers for the parameters of stored events (EventTask): the app's default event
 * parameters fill in what an event lacks, and an event keeps at most a given number of the app's
 * own parameters (internal ones, starting with "_", always stay).
 */
public final class EventParamUtils extends ServiceHelper {
    public EventParamUtils(StringDecoder service) {
        super(service);
    }

    /** Puts into params each default the event does not hold already. */
    public final void copyMissing(Bundle params, Bundle defaults) {
        if (params == null || defaults == null) {
            return;
        }
        Bundle missing = new Bundle(defaults);
        for (String key : params.keySet()) {
            missing.remove(key);
        }
        params.putAll(missing);
    }

    /** Drops the app's own params past max (in name order) and logs how many went. */
    public final void trimExcessParams(EventRecord record, int max) {
        List<String> own = new ArrayList<>();
        for (String key : record.params.keySet()) {
            if (!key.startsWith("_")) {
                own.add(key);
            }
        }
        if (own.size() <= max) {
            return;
        }
        Collections.sort(own);
        for (String key : own.subList(max, own.size())) {
            record.params.remove(key);
        }
        zzj().errorLogger.logWithTwoValues("Too many event params, dropped. event, count", record.name, own.size() - max);
    }
}
