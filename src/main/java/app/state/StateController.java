package app.state;

/**
 * Something whose state the hub sets from a posted task (app.strings.DispatchTask kind 16 sets
 * state 0 on its target); the implementer decides what a state means.
 */
public interface StateController {
    void setState(int state);
}
