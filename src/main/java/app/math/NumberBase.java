package app.math;

/**
 * Base of NumberRounder: it only hands its kind number (0) up; nothing reads it back.
 */
public abstract class NumberBase {
    public final int kind;

    public NumberBase(int kind) {
        this.kind = kind;
    }
}
