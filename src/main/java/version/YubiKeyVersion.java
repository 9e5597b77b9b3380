package version;

import java.util.Locale;

/**
 * A YubiKey firmware version, ordered by major, then minor, then patch.
 */
public final class YubiKeyVersion implements Comparable<YubiKeyVersion> {
  public final int major;
  public final int minor;
  public final int patch;

  public YubiKeyVersion(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }

  @Override
  public int compareTo(YubiKeyVersion other) {
    if (major != other.major) {
      return Integer.compare(major, other.major);
    }
    if (minor != other.minor) {
      return Integer.compare(minor, other.minor);
    }
    return Integer.compare(patch, other.patch);
  }

  @Override
  public String toString() {
    return String.format(Locale.ROOT, "%d.%d.%d", major, minor, patch);
  }
}
