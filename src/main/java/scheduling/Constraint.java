package scheduling;

/**
 * A condition the device must meet before a job of a priority may run.
 */
public enum Constraint {
    DEVICE_IDLE
}
