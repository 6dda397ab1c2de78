/*
 * Abstract ProtoWire subtype used as the common base for API error kinds.
 */
package error;

import app.support2.ProtoWire;

public abstract class ApiError extends ProtoWire {
}
