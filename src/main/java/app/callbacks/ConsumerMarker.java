package app.callbacks;

import app.functions.BaseFunction;

/**
 * Adds nothing to BaseFunction, so it acts purely as a marker.
 */
public interface ConsumerMarker extends BaseFunction {
}
