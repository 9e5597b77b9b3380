package yubikey;

import version.YubiKeyVersion;

import java.io.Closeable;

/**
 * The self-type T ties each YubiKeyFeature to the applet class it applies to.
 */
public abstract class YubiKeyApplet<T extends YubiKeyApplet<T>> implements Closeable {
  /** The YubiKey firmware version. */
  public abstract YubiKeyVersion getFirmwareVersion();
  /**
   * Whether the applet supports a specified feature.
   *
   * @param feature The {@link YubiKeyFeature} to check for.
   * @return true if the feature is supported on the YubiKey.
   */
  public boolean supports(YubiKeyFeature<T> feature) {
    return feature.isSupportedBy(getFirmwareVersion());
  }

  /**
   * Throws UnsupportedOperationException if the feature is not available.
   *
   * @param feature The {@link YubiKeyFeature} to require.
   * @throws UnsupportedOperationException if the feature is not supported on the YubiKey.
   */
  protected void requireFeature(YubiKeyFeature<T> feature) {
    // The message comes from the feature itself, so VersionedFeature reports the version it
    // requires.
    if (!supports(feature)) {
      throw new UnsupportedOperationException(feature.getUnsupportedMessage());
    }
  }
}
