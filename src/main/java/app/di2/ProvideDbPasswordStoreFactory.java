/*
 * Binds DbPasswordStore for a Dagger component through SecurityModule, with the implementation
 * object coming from an injected provider; create() and the constructor build the same factory.
 */
package app.di2;

import passwordstore.DbPasswordStoreImpl;
import passwordstore.DbPasswordStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: each get() takes a fresh DbPasswordStoreImpl from the provider and passes it to
 * provideDbPasswordStore; nothing is cached here.
 */
public final class ProvideDbPasswordStoreFactory implements Factory<DbPasswordStore> {
  private final SecurityModule module;
  private final Provider<DbPasswordStoreImpl> provider;

  public ProvideDbPasswordStoreFactory(
      SecurityModule module,
      Provider<DbPasswordStoreImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DbPasswordStore get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideDbPasswordStore(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DbPasswordStore> create(
      SecurityModule module,
      Provider<DbPasswordStoreImpl> provider) {
    return new ProvideDbPasswordStoreFactory(module, provider);
  }
}
