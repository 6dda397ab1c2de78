package app.callbacks;

import app.functions.BaseFunction;

/**
 * Has an empty body, so it inherits BaseFunction's contract unchanged.
 */
public interface WorkerMarker extends BaseFunction {
}
