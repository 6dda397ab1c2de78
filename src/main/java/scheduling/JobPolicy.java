package scheduling;

import java.util.Set;

/**
 * How one priority's uploads are scheduled: the base delay in ms, the longest delay allowed in ms
 * and the conditions the device must meet.
 */
public final class JobPolicy {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<Constraint> constraints;

    public JobPolicy(long delta, long maxAllowedDelay, Set<Constraint> constraints) {
        if (constraints == null) {
            throw new NullPointerException("Null flags");
        }
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.constraints = constraints;
    }
}
