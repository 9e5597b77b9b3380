/*
 * Supplies the KeyProvider binding: get() takes an RsaKeyProvider from its provider and returns
 * what SecurityModule.provideUserRsaKeyPairManager makes of it.
 */
package app.di2;

import keys.KeyProvider;
import keys.RsaKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUserRsaKeyPairManagerFactory implements Factory<KeyProvider> {
  private final SecurityModule module;
  private final Provider<RsaKeyProvider> provider;

  public ProvideUserRsaKeyPairManagerFactory(
      SecurityModule module,
      Provider<RsaKeyProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public KeyProvider get() {
    // Nothing is stored between calls; a null from provideUserRsaKeyPairManager throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserRsaKeyPairManager(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyProvider> create(
      SecurityModule module,
      Provider<RsaKeyProvider> provider) {
    return new ProvideUserRsaKeyPairManagerFactory(module, provider);
  }
}
