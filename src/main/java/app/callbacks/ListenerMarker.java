package app.callbacks;

import app.functions.BaseFunction;

/**
 * Declares no methods of its own and adds only the BaseFunction contract.
 */
public interface ListenerMarker extends BaseFunction {
}
