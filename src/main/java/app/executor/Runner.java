package app.executor;

/**
 * The type TaskRunner is known by; its callers use no member of it.
 */
public interface Runner {
}
