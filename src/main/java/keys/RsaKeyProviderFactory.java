package keys;

import app.keystore.KeyCipher;
import com.belretec.floor.services.AppSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RsaKeyProvider on each get().
 */
public final class RsaKeyProviderFactory implements Factory<RsaKeyProvider> {
  private final Provider<KeyCipher> keyCipherProvider;
  private final Provider<AppSettings> appSettingsProvider;

  public RsaKeyProviderFactory(Provider<KeyCipher> keyCipherProvider, Provider<AppSettings> appSettingsProvider) {
    this.keyCipherProvider = keyCipherProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public RsaKeyProvider get() {
    return new RsaKeyProvider(keyCipherProvider.get(), appSettingsProvider.get());
  }

  public static Factory<RsaKeyProvider> create(Provider<KeyCipher> keyCipherProvider, Provider<AppSettings> appSettingsProvider) {
    return new RsaKeyProviderFactory(keyCipherProvider, appSettingsProvider);
  }
}
