package scaling;

/**
 * Maps a touch coordinate on the zoomed view back to the unzoomed coordinate space that regions
 * are defined in.
 */
public final class RegionScaler {
  private RegionScaler() {
  }

  public static int scale(int value, float scale) {
    return (int) (value / scale);
  }
}
