package debug;

import io.sentry.j2_2;

/**
 * Builds an object's description: the class name, then the values added to the chain, as
 * "Name{value1, value2}". sink is the last entry; callers append an entry by linking it after sink
 * and making it the new sink (tasks.TaskRunnable's toString).
 */
public final class AnalyticsTracker {
    public final String className;
    public final int kind;
    public final j2_2 head = new j2_2(5, false);
    public Object sink = head;

    public AnalyticsTracker(String className, int kind) {
        this.className = className;
        this.kind = kind;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (j2_2 entry = (j2_2) head.c; entry != null; entry = (j2_2) entry.c) {
            sb.append(separator).append(entry.b);
            separator = ", ";
        }
        return sb.append('}').toString();
    }
}
