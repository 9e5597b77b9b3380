/*
 * Builds the KeyStoreCipher binding: get() pulls a NetworkConfig from its provider and passes it
 * to SecurityModule.provideKeyStore, so the cipher depends on whichever NetworkConfig binding the
 * component wires in.
 */
package app.di2;

import keystore.KeyStoreCipher;
import keystore.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideKeyStoreFactory implements Factory<KeyStoreCipher> {
  private final SecurityModule module;
  private final Provider<NetworkConfig> provider;

  public ProvideKeyStoreFactory(
      SecurityModule module,
      Provider<NetworkConfig> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public KeyStoreCipher get() {
    // Null from provideKeyStore fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideKeyStore(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyStoreCipher> create(
      SecurityModule module,
      Provider<NetworkConfig> provider) {
    return new ProvideKeyStoreFactory(module, provider);
  }
}
