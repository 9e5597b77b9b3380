/*
 * An android Region whose getCallback returns null and whose equals accepts only TouchRegions,
 * then defers to Region.equals.
 */
package region;

import android.graphics.Region;

public class TouchRegion extends Region {
  public interface RegionCallback {}

  public RegionCallback getCallback() {
    return null;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof TouchRegion)) {
      return false;
    }
    TouchRegion other = (TouchRegion) obj;
    if (!super.equals(other)) {
      return false;
    }
    return true;
  }
}
