package app.callbacks;

import app.functions.BaseFunction;

/**
 * Has an empty body and carries BaseFunction's contract unchanged.
 */
public interface ReceiverMarker extends BaseFunction {
}
