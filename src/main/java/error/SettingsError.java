package error;

import app.support2.ProtoWire;

/**
 * Abstract ProtoWire subtype used as the base for settings errors.
 */
public abstract class SettingsError extends ProtoWire {
}
