package securekey;

import app.keystore.SecureKeyCipher;
import dagger.internal.Factory;
import javax.inject.Provider;
import keystore.KeyStoreCipher;

/**
 * Builds a new SecureKeyCipher over the key store on each get().
 */
public final class SecureKeyCipherFactory implements Factory<SecureKeyCipher> {
  private final Provider<KeyStoreCipher> keyStoreCipherProvider;

  public SecureKeyCipherFactory(Provider<KeyStoreCipher> keyStoreCipherProvider) {
    this.keyStoreCipherProvider = keyStoreCipherProvider;
  }

  @Override
  public SecureKeyCipher get() {
    return new SecureKeyCipher(keyStoreCipherProvider.get());
  }

  public static Factory<SecureKeyCipher> create(Provider<KeyStoreCipher> keyStoreCipherProvider) {
    return new SecureKeyCipherFactory(keyStoreCipherProvider);
  }
}
