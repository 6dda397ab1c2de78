package app.callbacks;

import app.functions.BaseFunction;

/**
 * Declares no members of its own and only narrows the BaseFunction type.
 */
public interface ProducerMarker extends BaseFunction {
}
