package app.callbacks;

import app.functions.BaseFunction;

/**
 * Declares nothing beyond BaseFunction and serves only as a type tag.
 */
public interface DispatcherMarker extends BaseFunction {
}
