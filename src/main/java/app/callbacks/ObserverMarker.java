package app.callbacks;

import app.functions.BaseFunction;

/**
 * Adds no members, so any BaseFunction implementation can also claim this type.
 */
public interface ObserverMarker extends BaseFunction {
}
