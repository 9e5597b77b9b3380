/*
 * Exposes RsaMessageDecryptor to Dagger by handing the RsaMessageDecryptorImpl from its provider
 * to SecurityModule.provideRsaMessageDecryptor; the module method decides what is returned under
 * the interface type.
 */
package app.di2;

import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.security.RsaMessageDecryptorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRsaMessageDecryptorFactory implements Factory<RsaMessageDecryptor> {
  private final SecurityModule module;
  private final Provider<RsaMessageDecryptorImpl> provider;

  public ProvideRsaMessageDecryptorFactory(
      SecurityModule module,
      Provider<RsaMessageDecryptorImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RsaMessageDecryptor get() {
    // The provides method is not @Nullable, so a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideRsaMessageDecryptor(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RsaMessageDecryptor> create(
      SecurityModule module,
      Provider<RsaMessageDecryptorImpl> provider) {
    return new ProvideRsaMessageDecryptorFactory(module, provider);
  }
}
