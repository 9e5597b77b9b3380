package yubikey;

import version.YubiKeyVersion;

public abstract class YubiKeyFeature<T extends YubiKeyApplet<T>> {
  /** The name of this feature. */
  protected final String featureName;

  /**
   * Creates a {@link YubiKeyFeature} with the specified name.
   *
   * @param featureName Name of the feature.
   */
  protected YubiKeyFeature(String featureName) {
    this.featureName = featureName;
  }

  /**
   * Get the unsupported message.
   *
   * @return The generated unsupported message, for use when generating the {@link
   *     UnsupportedOperationException} when the feature is not supported.
   */
  protected String getUnsupportedMessage() {
    return String.format("%s is not supported by this YubiKey", featureName);
  }

  /**
   * Check whether the feature is supported by the specified firmware version.
   *
   * @param yubikeyVersion The {@link YubiKeyVersion} to check.
   * @return Whether the feature is supported by the firmware.
   */
  public abstract boolean isSupportedBy(YubiKeyVersion yubikeyVersion);

  /**
   * A {@link YubiKeyFeature} supported by firmwares greater than or equal to the specified version,
   * or by firmwares with major version 0.
   */
  public static class VersionedFeature<T extends YubiKeyApplet<T>>
    extends YubiKeyFeature<T> {
    private final YubiKeyVersion requiredVersion;

    /**
     * Create a {@link YubiKeyFeature.VersionedFeature} with the specified name.
     *
     * @param featureName Name of the feature.
     * @param requiredMajor minimum required firmware major version.
     * @param requiredMinor minimum required firmware minor version.
     * @param requiredPatch minimum required firmware patch version.
     */
    public VersionedFeature(
        String featureName, int requiredMajor, int requiredMinor, int requiredPatch) {
      super(featureName);
      // Stored as a YubiKeyVersion, so support checks can use its compareTo ordering.
      requiredVersion = new YubiKeyVersion(requiredMajor, requiredMinor, requiredPatch);
    }

    @Override
    protected String getUnsupportedMessage() {
      // The required version is formatted through its toString.
      return String.format("%s requires YubiKey %s or later", featureName, requiredVersion);
    }

    /**
     * Major 0 skips the comparison entirely. For example, with 4.3.0 required, firmware 0.1.0
     * passes whatever compareTo would say. A null version throws NullPointerException.
     */
    @Override
    public boolean isSupportedBy(YubiKeyVersion yubikeyVersion) {
      // A major version of 0 is always treated as supported
      return yubikeyVersion.major == 0 || yubikeyVersion.compareTo(requiredVersion) >= 0;
    }
  }
}
