package finder;

import com.google.zxing.ResultPoint;

// Point with an estimated module size and a count
public final class CountedPattern extends ResultPoint {

  public final float estimatedModuleSize;

  /**
   * Primary sort key in PatternComparator mode 0, highest first.
   */
  public final int count;

  public CountedPattern(float x, float y, float estimatedModuleSize, int count) {
    super(x, y);
    this.estimatedModuleSize = estimatedModuleSize;
    this.count = count;
  }
}
