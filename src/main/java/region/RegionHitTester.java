package region;

import java.util.Iterator;
import java.util.LinkedList;

import scaling.RegionScaler;

public class RegionHitTester {
  private float scale = 1f;
  private LinkedList<TouchRegion> regions = new LinkedList<>();

  public void setScale(float scale) {
    this.scale = scale;
  }

  public void setCallback(TouchRegion.RegionCallback callback) {
  }

  /*
   * Searches for a region that contains the specified coordinate.
   */
  private TouchRegion findRegion(int x, int y) {
    // Scale the coordinates by the current factor:
    x = RegionScaler.scale(x, scale);
    y = RegionScaler.scale(y, scale);

    // Search from the last added region backwards for one that matches the coordinate:
    for (Iterator<TouchRegion> it = regions.descendingIterator(); it.hasNext(); ) {
      TouchRegion region = it.next();
      if (region.contains(x, y)) {
        return region;
      }
    }
    return null;
  }

  /**
   * Does nothing when no region contains the scaled point.
   */
  public void dispatchTouch(int x, int y) {
    TouchRegion region = findRegion(x, y);
    if (region != null) {
      region.getCallback();
    }
  }
}
