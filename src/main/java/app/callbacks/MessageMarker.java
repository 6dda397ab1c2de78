package app.callbacks;

import app.functions.BaseFunction;

/**
 * Has no members of its own and only narrows the BaseFunction type.
 */
public interface MessageMarker extends BaseFunction {
}
