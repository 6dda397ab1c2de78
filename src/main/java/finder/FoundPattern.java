package finder;

import p8.i_2;

/**
 * Position x, y kept together with the module size it was measured with.
 */
public final class FoundPattern extends i_2 {

  public final float moduleSize;

  public FoundPattern(float x, float y, float moduleSize) {
    super(x, y);
    this.moduleSize = moduleSize;
  }
}
