package passwordstore;

import dagger.internal.Factory;
import javax.inject.Provider;
import keystore.KeyStoreCipher;

/**
 * Builds a new DbPasswordStoreImpl, the database password store, over the key store on each get().
 */
public final class DbPasswordStoreImplFactory implements Factory<DbPasswordStoreImpl> {
  private final Provider<KeyStoreCipher> keyStoreCipherProvider;

  public DbPasswordStoreImplFactory(Provider<KeyStoreCipher> keyStoreCipherProvider) {
    this.keyStoreCipherProvider = keyStoreCipherProvider;
  }

  @Override
  public DbPasswordStoreImpl get() {
    return new DbPasswordStoreImpl(keyStoreCipherProvider.get());
  }

  public static Factory<DbPasswordStoreImpl> create(Provider<KeyStoreCipher> keyStoreCipherProvider) {
    return new DbPasswordStoreImplFactory(keyStoreCipherProvider);
  }
}
