package error;

import app.support2.ProtoWire;

/**
 * Single shared ProtoWire value held in INSTANCE for an unknown error.
 */
public final class UnknownError extends ProtoWire {

  public static final UnknownError INSTANCE = new UnknownError();

}
