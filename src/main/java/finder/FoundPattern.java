/*
 * A result point that also carries the module size measured at it.
 */
package finder;

import com.google.zxing.ResultPoint;

public final class FoundPattern extends ResultPoint {

  public final float moduleSize;

  public FoundPattern(float x, float y, float moduleSize) {
    super(x, y);
    this.moduleSize = moduleSize;
  }
}
