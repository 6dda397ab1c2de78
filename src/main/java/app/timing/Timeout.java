package app.timing;

import java.util.concurrent.TimeUnit;

/**
 * A timeout setting of the HTTP options (app.network2.TimeoutOptions): the unit its value is
 * counted in.
 */
public final class Timeout {
    public final TimeUnit unit;

    public Timeout(TimeUnit unit) {
        this.unit = unit;
    }
}
