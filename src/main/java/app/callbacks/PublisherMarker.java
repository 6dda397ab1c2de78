package app.callbacks;

import app.functions.BaseFunction;

/**
 * Declares nothing new, so only BaseFunction's members must be implemented.
 */
public interface PublisherMarker extends BaseFunction {
}
