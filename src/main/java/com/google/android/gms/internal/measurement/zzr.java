package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Where the measurement rule engine sends its log lines: level (1 main, 2 error/warning/info, 4
 * verbose, 5 track/fallback/event, others default), the message, up to three arguments, and two
 * flags that pick the variant of levels 2 and 5.
 */
public interface zzr {
    void zza(int level, String message, List args, boolean first, boolean second);
}
