package error;

import app.support2.ProtoWire;

/**
 * Single shared ProtoWire value held in INSTANCE for the no-error case.
 */
public final class NoError extends ProtoWire {

  public static final NoError INSTANCE = new NoError();

}
