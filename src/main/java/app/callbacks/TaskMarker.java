package app.callbacks;

import app.functions.BaseFunction;

/**
 * Adds no members, so its contract is exactly that of BaseFunction.
 */
public interface TaskMarker extends BaseFunction {
}
