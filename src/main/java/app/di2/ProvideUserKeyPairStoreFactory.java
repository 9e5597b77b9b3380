/*
 * Supplies the KeyCipher binding: get() takes a SecureKeyCipher from its provider and returns what
 * SecurityModule.provideUserKeyPairStore makes of it.
 */
package app.di2;

import app.keystore.KeyCipher;
import app.keystore.SecureKeyCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUserKeyPairStoreFactory implements Factory<KeyCipher> {
  private final SecurityModule module;
  private final Provider<SecureKeyCipher> provider;

  public ProvideUserKeyPairStoreFactory(
      SecurityModule module,
      Provider<SecureKeyCipher> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public KeyCipher get() {
    // Each call runs both provider.get() and the module method again; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserKeyPairStore(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyCipher> create(
      SecurityModule module,
      Provider<SecureKeyCipher> provider) {
    return new ProvideUserKeyPairStoreFactory(module, provider);
  }
}
