package scheduling;

import java.util.Map;

import transport.Priority;

/**
 * The scheduling settings: the clock the delays are measured with and one policy per priority.
 */
public final class SchedulerConfig {
    public final Object clock;
    public final Map<Priority, JobPolicy> policies;

    public SchedulerConfig(Object clock, Map<Priority, JobPolicy> policies) {
        this.clock = clock;
        this.policies = policies;
    }
}
