package util;

/**
 * Two values kept together: the task (primary) and what runs it (secondary).
 */
public final class TaskPair {
    public Object primary;
    public Object secondary;

    public TaskPair(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
