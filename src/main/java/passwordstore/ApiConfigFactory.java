package passwordstore;

import dagger.internal.Factory;
import javax.inject.Provider;
import keystore.KeyStoreCipher;

/**
 * Builds a new ApiConfig, the database password store, over the key store on each get().
 */
public final class ApiConfigFactory implements Factory<ApiConfig> {
  private final Provider<KeyStoreCipher> keyStoreCipherProvider;

  public ApiConfigFactory(Provider<KeyStoreCipher> keyStoreCipherProvider) {
    this.keyStoreCipherProvider = keyStoreCipherProvider;
  }

  @Override
  public ApiConfig get() {
    return new ApiConfig(keyStoreCipherProvider.get());
  }

  public static Factory<ApiConfig> create(Provider<KeyStoreCipher> keyStoreCipherProvider) {
    return new ApiConfigFactory(keyStoreCipherProvider);
  }
}
