package app.callbacks;

import app.functions.BaseFunction;

/**
 * Has no methods of its own and inherits everything from BaseFunction.
 */
public interface SubscriberMarker extends BaseFunction {
}
