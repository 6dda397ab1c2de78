package app.callbacks;

import app.functions.BaseFunction;

/**
 * Has an empty body, so its whole contract comes from BaseFunction.
 */
public interface HandlerMarker extends BaseFunction {
}
