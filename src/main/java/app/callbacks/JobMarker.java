package app.callbacks;

import app.functions.BaseFunction;

/**
 * Declares no methods and only marks an implementation of BaseFunction.
 */
public interface JobMarker extends BaseFunction {
}
