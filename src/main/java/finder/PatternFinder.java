package finder;

import java.util.ArrayList;

import com.google.zxing.common.BitMatrix;

public final class PatternFinder {

  public final BitMatrix      image;
  public final ArrayList      candidates;

  public final int      startX;
  public final int      startY;
  public final int      width;
  public final int      height;
  public final float    expectedModuleSize;
  public final int[]    crossCheckStates;

  public PatternFinder(BitMatrix image, int startX, int startY, int width, int height, float moduleSize) {
    this.image = image;
    this.candidates = new ArrayList(5);
    this.startX = startX;
    this.startY = startY;
    this.width = width;
    this.height = height;
    this.expectedModuleSize = moduleSize;
    // Scratch counts reused by every findCandidate call and zeroed at its start, so concurrent
    // calls would overwrite each other.
    this.crossCheckStates = new int[3];
  }

  // each of the three counts must lie within half a module of the expected module size
  public final boolean isRatioValid(int[] stateCount) {
    float m = expectedModuleSize;
    float v = m / 2.0f;
    for (int i = 0, l = 3; i < l; i++) {
      // The test is strict: with an expected size of 4, each count must lie strictly between 2 and
      // 6, so 2 or 6 fails.
      if (Math.abs(m - stateCount[i]) >= v) {
        return false;
      }
    }
    return true;
  }

  // checks the column through the horizontal center vertically; merges with or stores a candidate
  public final FoundPattern findCandidate(int i, int j, int[] stateCount) {

    int countat1    = stateCount[0];
    int stateCount0 = stateCount[1];
    int stateCount1 = stateCount[2];

    int n           = countat1 + stateCount0 + stateCount1;
    // Center column: with j = 20 and counts [3, 4, 3], this is 20 - 3 - 4 / 2 = 15.0.
    float v         = (float)(j - stateCount1) - ((float) stateCount0) / 2.0f;
    int x           = (int) v;
    // Any vertical run longer than twice the horizontal center count rejects the candidate.
    int k           = stateCount0 * 2;
    BitMatrix image = this.image;
    int l           = image.getHeight();
    int[] acs       = this.crossCheckStates;
    acs[0]          = 0;
    acs[1]          = 0;
    acs[2]          = 0;
    int row         = i;

    // upwards through the center
    while (row >= 0 && image.get(x, row)) {
      if (acs[1] > k) break;
      acs[1] = acs[1] + 1;
      row--;
    }
    // Running off the top while still in the center run leaves no border above, so reject.
    if (row < 0 || acs[1] > k) return null;

    // upwards through the border above
    while (row >= 0 && !image.get(x, row)) {
      if (acs[0] > k) break;
      acs[0] = acs[0] + 1;
      row--;
    }
    // Reaching the top edge inside the border run is allowed; only its length is limited.
    if (acs[0] > k) return null;

    // downwards from the row below the start
    row = i + 1;

    while (row < l && image.get(x, row)) {
      if (acs[1] > k) break;
      acs[1] = acs[1] + 1;
      row++;
    }
    // Reaching the last row inside the center run leaves no border below.
    if (row == l || acs[1] > k) return null;

    // downwards through the border below
    while (row < l && !image.get(x, row)) {
      if (acs[2] > k) break;
      acs[2] = acs[2] + 1;
      row++;
    }
    if (acs[2] > k) return null;

    // the vertical total must be close to the horizontal one
    if (Math.abs(acs[0] + acs[1] + acs[2] - n) * 5 >= n * 2) return null;

    // The check above allows a difference under 40 % of n, so n = 10 tolerates up to 3. Each
    // vertical count must also match the module size.
    if (!isRatioValid(acs)) return null;

    // row is one past the lower border: row = 30, border 3, center 4 gives 30 - 3 - 2 = 25.0.
    float ax = (float) row - ((float) acs[2]) - ((float) acs[1] / 2.0f);

    if (!Float.isNaN(ax)) {

      // Module size comes from the horizontal counts only.
      float averageSize = (float)(stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;

      // look for a stored candidate near the same position with a similar module size
      ArrayList collection = this.candidates;
      // Only FoundPattern objects are ever added, so this cast holds.
      for (FoundPattern found : ((ArrayList<FoundPattern>) collection)) {

        // if one matches, return the average of both
        if (Math.abs(ax - found.getY()) <= averageSize && Math.abs(v - found.getX()) <= averageSize) {
          float m = found.moduleSize;
          float sizeDiff = Math.abs(averageSize - m);
          // Sizes match if they differ by at most 1 or by no more than the stored size.
          if (sizeDiff <= 1.0f || sizeDiff <= m) {
            float mergedX = (found.getX() + v) / 2.0f;
            float mergedY = (found.getY() + ax) / 2.0f;
            // The stored candidate stays in the list unchanged; only the averaged copy is
            // returned.
            return new FoundPattern(mergedX, mergedY, (m + averageSize) / 2.0f);
          }
        }
      }

      // remember as a new candidate
      collection.add(new FoundPattern(v, ax, averageSize));
    }

    // Null means either rejected or newly stored; only a match with an earlier candidate yields a
    // result.
    return null;
  }

}
