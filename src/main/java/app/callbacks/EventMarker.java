package app.callbacks;

import app.functions.BaseFunction;

/**
 * Adds no methods, so implementing it needs only BaseFunction's members.
 */
public interface EventMarker extends BaseFunction {
}
