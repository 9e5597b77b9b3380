/*
 * Turns an injected Context into the NetworkConfig binding: each get() reads the Context provider
 * and passes the result to SecurityModule.provideKeyStoreCore.
 */
package app.di2;

import android.content.Context;

import keystore.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideKeyStoreCoreFactory implements Factory<NetworkConfig> {
  private final SecurityModule module;
  private final Provider<Context> provider;

  public ProvideKeyStoreCoreFactory(
      SecurityModule module,
      Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NetworkConfig get() {
    // A null return from provideKeyStoreCore becomes a NullPointerException carrying this message
    // rather than being injected.
    return Preconditions.checkNotNull(
        module.provideKeyStoreCore(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkConfig> create(
      SecurityModule module,
      Provider<Context> provider) {
    return new ProvideKeyStoreCoreFactory(module, provider);
  }
}
