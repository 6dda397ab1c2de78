package app.callbacks;

import app.functions.BaseFunction;

/**
 * Declares nothing new and acts purely as a marker over BaseFunction.
 */
public interface RequestMarker extends BaseFunction {
}
