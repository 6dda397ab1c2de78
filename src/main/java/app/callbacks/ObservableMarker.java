package app.callbacks;

import app.functions.BaseFunction;

/**
 * Has an empty body and works only as a tag on BaseFunction.
 */
public interface ObservableMarker extends BaseFunction {
}
