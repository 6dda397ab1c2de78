package error;

import app.support2.ProtoWire;

/**
 * Abstract ProtoWire subtype used as the base for validation errors.
 */
public abstract class ValidationError extends ProtoWire {
}
