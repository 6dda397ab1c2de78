package app.time;

import app.duration.DurationMath;

import java.util.Date;

import kotlin.time.DurationUnit;

public final class DurationRecord {
    // Seconds truncated to three decimals, or null when the duration is not positive.
    public static Double toSeconds(long durationMillis) {
        // Scaling by 1000, casting to int and dividing truncates, for example 1.23456 seconds
        // becomes 1.234.
        return DurationMath.compare(durationMillis, 0L) > 0 ?
                (int) (DurationMath.toDouble(durationMillis, DurationUnit.SECONDS) * 1000) / 1000.0 :
                null;
    }

    public Date timestamp;
    public String label;
    public Integer count;

}
