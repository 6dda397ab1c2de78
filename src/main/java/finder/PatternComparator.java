package finder;

import java.io.Serializable;
import java.util.Comparator;

// Mode 0 orders patterns by count, highest first, then by closeness of the
// estimated module size to the expected one; any other mode puts the
// module sizes farthest from the expected one first.
public final class PatternComparator implements Serializable, Comparator {

  public final float   expectedModuleSize;
  public final int     mode;

  public PatternComparator(float expectedModuleSize, int mode) {
    this.mode = mode;
    this.expectedModuleSize = expectedModuleSize;
  }

  @Override
  public final int compare(Object point1, Object point2) {
    int ret;
    switch (mode) {
      case 0:
        // Both arguments must be CountedPattern in every mode, or the cast throws
        // ClassCastException.
        CountedPattern countedPoint1 = (CountedPattern) point1;
        CountedPattern countedPoint2 = (CountedPattern) point2;
        // Arguments are swapped so the higher count sorts first.
        ret = Integer.compare(countedPoint2.count, countedPoint1.count);
        if (0 == ret) {
          float expected = this.expectedModuleSize;
          // On equal counts the smaller distance wins: with 4 expected, size 3.5 sorts before 5.
          ret = Float.compare(
                         Math.abs(countedPoint1.estimatedModuleSize - expected),
                         Math.abs(countedPoint2.estimatedModuleSize - expected)
                        );
        }
      break;
      default:
        CountedPattern countedPoint00 = (CountedPattern) point1;
        CountedPattern countedPoint11 = (CountedPattern) point2;
        // Operands swapped, so the larger distance sorts first; count is ignored here.
        ret = Float.compare(
                       Math.abs(countedPoint11.estimatedModuleSize - this.expectedModuleSize),
                       Math.abs(countedPoint00.estimatedModuleSize - this.expectedModuleSize)
                      );
      break;
    }
    return ret;
  }
}
